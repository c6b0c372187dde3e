/*
 * Flattens a TableConfiguration into RecyclerView rows with ads: description texts, block headers,
 * group rows, match tip rows and a winner row. getListItemsFromModel builds the row list,
 * getItemViewType maps each row's class to a type id, onCreateViewHolder inflates that type's
 * layout and onBindViewHolder fills it. Which rows appear depends on whether the model is valid,
 * whether any game is filled, and the kicker and tipp boolean resources.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockListItemViewHolder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockListItemsCallbacks;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockViewHolder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.DescriptionViewHolder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.GroupViewHolder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.GroupItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.winner.BlockWinnerItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.winner.BlockWinnerViewHolder;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp.MatchHelper;
import com.tickaroo.kickerlib.tablecalculator.model.Block;
import com.tickaroo.kickerlib.tablecalculator.model.Description;
import com.tickaroo.kickerlib.tablecalculator.model.Group;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Team;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikMatchTippViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class BlockListAdapter extends KikBaseRecyclerAdAdapter<TableConfiguration, BlockListItem> {

  /**
   * Passed to every BlockListItemViewHolder on bind, while listener goes only to match tip rows.
   */
  private BlockListItemsCallbacks callbacks;
  private KikMatchTippViewHolder.KikMatchTippViewHolderListener listener;

  private Team winner;

  /**
   * Ids returned by getItemViewType and switched on in onCreateViewHolder and onBindViewHolder;
   * all three must use the same value for a row class.
   */
  private static final int VIEWTYPE_BLOCK = 0;
  private static final int VIEWTYPE_GROUP = 1;
  private static final int VIEWTYPE_MATCH = 2;
  private static final int VIEWTYPE_DESCRIPTION = 3;
  private static final int VIEWTYPE_WINNER = 4;
  private static final int VIEW_TYPE_ADVERTISMENT = 5;

  public BlockListAdapter(Injector injector, BlockListItemsCallbacks callbacks,
      KikMatchTippViewHolder.KikMatchTippViewHolderListener listener,
      RecyclerView recyclerView) {
    super(injector, recyclerView);
    this.callbacks = callbacks;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Each type gets its own layout; the group and winner holders also receive the base adapter's
    // imageLoader.
    switch (viewType) {
      case VIEWTYPE_BLOCK: {
        View item = inflater.inflate(R.layout.list_tablecalculator_block_item, parent, false);
        return new BlockViewHolder(item);
      }
      case VIEWTYPE_GROUP: {
        View item = inflater.inflate(R.layout.list_tablecalculator_group_item, parent, false);
        return new GroupViewHolder(item, imageLoader);
      }
      case VIEWTYPE_DESCRIPTION: {
        View item =
            inflater.inflate(R.layout.list_tablecalculator_description_item, parent, false);
        return new DescriptionViewHolder(item);
      }
      case VIEWTYPE_WINNER: {
        View item =
            inflater.inflate(R.layout.list_tablecalculator_winner_item, parent, false);
        return new BlockWinnerViewHolder(item, imageLoader);
      }
      case VIEWTYPE_MATCH: {
        View item = inflater.inflate(R.layout.list_matchday_tipp, parent, false);
        KikMatchTippViewHolder tippViewHolder = new KikMatchTippViewHolder(item);
        return tippViewHolder;
      }
      case VIEW_TYPE_ADVERTISMENT: {
        return newAdViewHolder(parent);
      }

    }

    return null;
  }

  @Override public int getItemViewType(int position) {

    // The first matching instanceof wins, so a class that passes two checks gets the earlier type;
    // unmatched rows fall back to the superclass.
    BlockListItem item = getItem(position);
    if (item instanceof BlockItem) {
      return VIEWTYPE_BLOCK;
    }
    if (item instanceof GroupItem) {
      return VIEWTYPE_GROUP;
    }
    if (item instanceof BlockWinnerItem) {
      return VIEWTYPE_WINNER;
    }
    if(item instanceof Match){
      return VIEWTYPE_MATCH;
    }
    if (item instanceof Description) {
      return VIEWTYPE_DESCRIPTION;
    }
    if (item instanceof KikAdBannerItem) {
      return VIEW_TYPE_ADVERTISMENT;
    }
    return super.getItemViewType(position);
  }

  @Override
  public void setData(TableConfiguration model) {
    super.setData(model);
  }

  @Override protected List<BlockListItem> getListItemsFromModel() {

    List<BlockListItem> items = new ArrayList<>();

    List<Block> blocks = model.getBlocks();

    //fall back text describtion when data is not valid
    if(!model.isValid()){

      // An invalid model yields just this one fixed text row, with no block, match or winner rows.
      items.add(new Description("Aktuell sind die 24 qualifizierten Teams den sechs Vierergruppen der EURO 2016 in Frankreich noch nicht zugelost worden. Sobald die Endrunden-Auslosung am 12. Dezember erfolgt ist, werden die Teams im Turnierrechner den zugelosten Gruppen zugeordnet und dieser dann freigeschaltet.\n\nBis dahin bitten wir noch um etwas Geduld."));
    }else {

      // Without any filled game, non-group blocks add no match rows; the header text shows in that
      // case, and always when the tipp resource flag is set.
      boolean tipped = model.isOneGameFilled();
      if (!tipped || context.getResources().getBoolean(R.bool.tipp)) {
        items.add(new Description(
            context.getString(R.string.tablecalculator_block_description_header)));
      }

      for (Block block : blocks) {
        boolean isAdded = false;
        // position is the index before this block's rows, so the block header inserted there lands
        // above them: with 3 rows present and 4 matches added at 3 to 6, the header goes to 3 and
        // the matches shift to 4 to 7.
        int position = items.size();

        if (block.getType().equals("gr")) {
          List<Group> groups = block.getGroupList();
          if (groups != null && groups.size() > 0) {
            // groupPos passes each group's zero-based index within the block to its GroupItem.
            int groupPos = 0;
            for (Group group : groups) {
              items.add(GroupItem.buildFromGroup(model, group, groupPos));
              groupPos++;
              isAdded = true;
            }
          }
          // This hint follows the group rows even when the block has no groups; isAdded then stays
          // false, so no header is inserted.
          if (!tipped) items.add(new Description(
              "Zuerst muss die Gruppenphase komplett getippt werden, woraus sich dann automatisch die Paarungen des Achtelfinales ergeben."));
        } else if (tipped && (context.getResources().getBoolean(R.bool.kicker)
            || (context.getResources().getBoolean(R.bool.tipp)
            && block.atLeastOneTeamQualified()))) {
          // Non-group blocks list their matches only once some game is filled, and then either
          // under the kicker flag or, under the tipp flag, when the block has a qualified team.
          List<Match> matches = block.getMatchList();
          for (Match match : matches) {
            items.add(match);
            isAdded = true;
          }
        }
        // Blocks that contributed no group or match rows get no header.
        if(isAdded) items.add(position, BlockItem.buildFromBlock(block));

        // The winner row is appended after this block's rows once the first final match is tipped
        // and its winner id resolves to a team; this check does not depend on whether the match
        // rows above were shown.
        if (block.getName().equals("Finale")) {
          List<Match> finals = block.getMatchList();
          if (finals != null && !finals.isEmpty()) {
            Match finalMatch = finals.get(0);
            if (finalMatch.isTipped()) {
              String winnerId = finalMatch.getWinnerId();
              if (KikStringUtils.isNotEmpty(winnerId)) {
                Team winner = model.findTeamById(winnerId);
                if (winner != null) {
                  BlockWinnerItem item =
                      new BlockWinnerItem(winner.getLongName(), winner.getId(), winner.getIconBig(),
                          winner.getIconWinner());
                  items.add(item);
                }
              }
            }
          }
        }
      }
    }
    return items;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType,
      List payloads) {
    // Rows whose holder implements BlockListItemViewHolder bind themselves with the shared
    // callbacks; the rest dispatch on the view type.
    if (holder instanceof BlockListItemViewHolder) {
      ((BlockListItemViewHolder) holder).bind(getItem(position), callbacks);
    } else {
      switch (viewType) {
        case VIEWTYPE_DESCRIPTION: {
          ((DescriptionViewHolder) holder).bindView((Description) getItem(position));
        }
          break;
        case VIEWTYPE_MATCH:{
          // The stored Match is turned into a KikMatch through MatchHelper, which also gets the
          // tipp resource flag, before binding with the imageLoader and the tipp listener.
          KikMatch match = MatchHelper.matchToKikMatch(model, (Match) getItem(position), context.getResources().getBoolean(R.bool.tipp));
          ((KikMatchTippViewHolder)holder).setMatch(match,imageLoader,listener,true,true);
        }break;
        case VIEW_TYPE_ADVERTISMENT: {
          // Ad rows are bound by the base ad adapter at the same position.
          bindAdView(position, holder);
        }break;
      }
    }
  }
}
