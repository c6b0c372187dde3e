/*
 * Turns a tip group model into the ordered rows of its home screen and shows them in a
 * RecyclerView. getListItemsFromModel builds the rows in this order: a header image, an optional
 * known-members line, the description, the admins, the ranking participants, a show-all button,
 * the league rankings under a section and header, an optional remove button, and footer ads. For
 * the current admin it also inserts an edit row near the top. getItemViewType maps each row's
 * class to a view type constant, and onCreateViewHolder and onBindViewHolder choose the layout and
 * holder from that constant. View holders report clicks back through the implemented listener
 * interfaces, and the adapter forwards them to TipGroupHomeAdapterListener. Preview mode and the
 * removeEnabled flag, which list building can switch off, block some of those clicks.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImageItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipImagePreviewItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipInfoItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipGroupHomeLeagueHeaderViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipInfoViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRemoveButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipSectionViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipSummaryScore;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeLeagueHeader;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupLeagueRanking;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipSectionItem;
import com.tickaroo.kickerlib.tippspiel.api.KikTipImageApi;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.views.tippspiel.KikLeagueRankViewHolder;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.viewholder.TipImageViewHolder;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the click listener for the ranking, detail, button, league rank and remove button
 * holders it creates, so each holder gets this adapter as its callback target.
 */
public class TipGroupHomeAdapter extends
    KikBaseRecyclerAdAdapter<KikTipGroupWrapper, KikTipGroupHomeItem>
    implements
    KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener,
    KikTipRankingViewHolder.KikTipRankingViewHolderListener,
    KikTipButtonViewHolder.KikTipButtonViewHolderListener,
    KikLeagueRankViewHolder.KikLeagueRankViewHolderListener,
    KikTipRemoveButtonViewHolder.KikTipRemoveButtonViewHolderListener {

  /**
   * These values are only used inside this adapter to link getItemViewType with the create and
   * bind switches, so each constant must keep a matching case in both switches.
   */
  private static final int VIEW_TYPE_SECTION = 0;
  private static final int VIEW_TYPE_RANKING = 1;
  private static final int VIEW_TYPE_DETAIL = 2;
  private static final int VIEW_TYPE_INFO = 3;
  private static final int VIEW_TYPE_TEXT = 4;
  private static final int VIEW_TYPE_BUTTON = 5;
  private static final int VIEW_TYPE_IMAGE = 6;
  private static final int VIEW_TYPE_LEAGUERANK = 7;
  private static final int VIEW_TYPE_IMAGE_PREVIEW = 8;
  private static final int VIEW_TYPE_LEAGUERANK_HEADER = 9;
  private static final int VIEW_TYPE_AD = 10;
  private static final int VIEW_TYPE_REMOVE_BUTTON = 11;

  /**
   * Filled by the members binding. userManager is dereferenced while the list is built, so
   * injection has to happen before getListItemsFromModel runs.
   */
  @Inject KikIUserManager userManager;
  @Inject KikTipImageApi imageApi;

  private TipGroupHomeAdapterListener listener;

  /**
   * Preview mode shows the base64 image, hides the admins section, gives league rows a fixed rank
   * and ignores the show-all click.
   */
  private boolean isPreview;
  private boolean isPublicTipGroup;
  private boolean emModeEnabled;
  /**
   * Mutable: list building clears it when the current user is the only admin, and after that it
   * stays false for later rebuilds and for the remove click check.
   */
  private boolean removeEnabled;

  private KikAdBannerInjector bannerInjector;

  /**
   * Picked once per adapter and passed on every rebuild, so the footer ads always get the same
   * group id while this adapter exists.
   */
  private int bannerGroupId;

  public TipGroupHomeAdapter(Injector injector, RecyclerView recyclerView,
      TipGroupHomeAdapterListener listener, boolean isPreview, boolean isPublicTipGroup,
      boolean emModeEnabled, boolean removeEnabled) {
    super(injector, recyclerView);
    this.listener = listener;
    this.isPreview = isPreview;
    this.isPublicTipGroup = isPublicTipGroup;
    this.emModeEnabled = emModeEnabled;
    this.removeEnabled = removeEnabled;
    bannerInjector = KikAdBannerInjector.getInstance(injector.getObjectGraph());
    bannerGroupId = KikMathUtils.randomInt();
  }

  /**
   * Returns an empty list when the model or its tip group is null. Otherwise the order of the
   * steps below sets the order of the rows on screen.
   */
  @Override protected List<KikTipGroupHomeItem> getListItemsFromModel() {
    List<KikTipGroupHomeItem> list = new ArrayList<>();
    if (model != null) {
      KikTipGroup tipGroup = model.getTipgroup();

      if (tipGroup != null) {
        // The full display width is passed as the width of the header image row.
        int width = KikDisplayUtils.getDisplayWidth(context);
        KikDimensionConverter.dpToPx(context, 200.0F);

        // A preview carries the image inline as a base64 string. A saved group carries a media id,
        // which the image holder resolves through imageApi at bind time.
        if (isPreview) {
          list.add(new KikTipImagePreviewItem(tipGroup.getImageBase64String(),
              1, 3, width, 0,
              tipGroup.getTitle(), tipGroup.getLocationString(), String.valueOf(tipGroup.getNumberMembers())));
        } else {
          list.add(new KikTipImageItem(tipGroup.getMediaId(),
              1, 3, width, 0,
              tipGroup.getTitle(), tipGroup.getLocationString(), String.valueOf(tipGroup.getNumberMembers())));
        }

        // Index where the edit row gets inserted, directly below the top rows. It is 1 right after
        // the image, or 2 when the known-members line is added, so the edit row lands below that
        // line instead of inside the admins section.
        int nextPosition = 1;
        // The null check comes first because the count is a boxed value and would throw when
        // unboxed from null.
        if (tipGroup.getNumberMembersKnown() != null && tipGroup.getNumberMembersKnown() > 0) {
          nextPosition++;
          KikTipTextItem nonInteractiveInfoItem =
              new KikTipTextItem(null, R.color.text_white, Gravity.START, 14, R.color.green_grass);
          nonInteractiveInfoItem.setSpannable(tipGroup.getNumberMembersKnownSpannable(context));
          list.add(nonInteractiveInfoItem);
        }

        if (KikStringUtils.isNotEmpty(tipGroup.getDescription())) {
          list.add(new KikTipSectionItem(
              context.getString(R.string.tip_group_home_section_description)));
          list.add(
              new KikTipTextItem(tipGroup.getDescription(), R.color.text_black, Gravity.START, 14,
                  R.color.white));
        }

        // The admins section is skipped in preview mode and when there are no admins.
        if (!isPreview && tipGroup.getAdmins() != null
            && tipGroup.getAdmins().getParticipant() != null
            && tipGroup.getAdmins().getParticipant().size() > 0) {

          // A single admin gets the singular heading, two or more get the plural one.
          String title = "ADMINISTRATOR";
          if (tipGroup.getAdmins().getParticipant().size() > 1) {
            title = "ADMINISTRATOREN";
          }

          list.add(new KikTipSectionItem(title));

          for (KikTipParticipant admin : tipGroup.getAdmins().getParticipant()) {
            // Points are hidden for admin rows, which go through the same ranking view holder as
            // the ranking entries further down.
            admin.setShowPoints(false);
            list.add(admin);

            // add edit button if user is admin
            if (admin.getId().equals(userManager.getUser().getParticipantId())) {

              // Inserted at an index rather than appended. With the image and known-members rows
              // present, it goes to index 2 and pushes the description section down by one.
              list.add(nextPosition, new KikTipTextWithIconItem(
                  context.getString(R.string.tip_group_home_section_edit_tip_group),
                  R.drawable.live_conference_button_default, false));

              // disable removal if the user is the only admin
              if (removeEnabled &&  tipGroup.getAdmins().getParticipant().size() == 1) {
                removeEnabled = false;
              }
            }
          }
        }

        KikTipRanking kikTipRanking = tipGroup.getTipranking();

        if (kikTipRanking != null) {
          // Ranking rows are fetched for the current user's id. Only entries that are also home
          // rows get added; any other entries are skipped.
          List<KikTipGroupLeagueItem> itemsFromModel =
              kikTipRanking.getItemsFromModel(userManager.getUser().getUserId());

          if (itemsFromModel != null && itemsFromModel.size() > 0) {
            for (KikTipGroupLeagueItem item : itemsFromModel) {
              if (item instanceof KikTipGroupHomeItem) {

                if (item instanceof KikTipParticipant) {
                  KikTipParticipant part = (KikTipParticipant) item;
                  String userId = part.getId();

                  // Marks the current user's own row. A zig-zag is shown when the rank is above 4,
                  // so rank "7" gets one and rank "3" does not. Integer.parseInt throws if the
                  // rank is not numeric.
                  if (userManager.getUser().getParticipantId().equals(userId)) {
                    part.setMe(true);
                    if (KikStringUtils.isNotEmpty(part.getRank())
                        && Integer.parseInt(part.getRank()) > 4) {
                      part.setShowZigZag(true);
                    }
                  }
                }

                list.add((KikTipGroupHomeItem) item);
              }
            }

            // Shows the button when the member count is at least the number of ranking entries.
            // With 10 members and 8 entries, 10 > 7 adds the button; with 5 members and 6 entries,
            // 5 > 5 does not.
            if (tipGroup.getNumberMembers() > itemsFromModel.size() - 1) {
              KikTipButtonItem buttonItem =
                  new KikTipButtonItem(context.getString(R.string.tip_group_home_button_show_all));
              list.add(buttonItem);
            }
          }
        }

        List<KikLeague> leagues = tipGroup.getLeagues().getLeagues();
        if (leagues != null && leagues.size() > 0) {
          // Remembers where the league rows start, so the section and header can be inserted in
          // front of them afterwards.
          int startList = list.size();
          for (KikLeague league : leagues) {
            KikTipSummaryScore summaryScore = league.getSummaryScore();
            String value;
            // When the rank is missing, the HTML entity for an em dash is used; Html.fromHtml
            // further down turns it into the dash character.
            if (summaryScore == null || !KikStringUtils.isNotEmpty(summaryScore.getRank())) {
              value = "&mdash;";
            } else {
              value = summaryScore.getRank();
            }

            if (isPreview) {
              KikTipGroupLeagueRanking item = new KikTipGroupLeagueRanking(league.getLongName(), "1");
              list.add(item);
            } else {
              // In a public group the rows have no rank and no league id.
              if (isPublicTipGroup) {
                KikTipGroupLeagueRanking item = new KikTipGroupLeagueRanking(league.getLongName(),
                    null);
                item.setShowRank(false);
                list.add(item);
              } else {
                // Concatenating with "" turns the Spanned from Html.fromHtml into a plain String.
                KikTipGroupLeagueRanking item = new KikTipGroupLeagueRanking(league.getLongName(),
                    "" + Html.fromHtml(value));
                item.setLeagueId(league.getId());
                Boolean personallyActivated = league.isPersonallyActivated();

                // When the activation state is null, the item's default is left as it is;
                // otherwise a row that is not personally activated is marked inactive.
                if (personallyActivated != null) {
                  item.setNotActive(!personallyActivated);
                }
                list.add(item);
              }
            }
          }

          // Each league adds exactly one row, so this holds whenever leagues is non-empty. The
          // section goes in at startList, and in private groups the column header follows at
          // startList + 1, both ahead of the league rows.
          if (startList < list.size()) {
            list.add(startList, new KikTipSectionItem(
                context.getString(R.string.tip_group_home_section_leagues),
                Gravity.CENTER, isPublicTipGroup));

            if (!isPublicTipGroup) {
              list.add(startList + 1, new KikTipGroupHomeLeagueHeader(true));
            }
          }
        }

        if (removeEnabled) {

          // The remove button is drawn with the blue selector in EM mode and the red one
          // otherwise.
          if (emModeEnabled) {
            list.add(new KikTipRemoveButton(context.getString(R.string.group_delete),
                R.drawable.selector_button_blue));
          } else {
            list.add(new KikTipRemoveButton(context.getString(R.string.group_delete),
                R.drawable.selector_button_red));
          }
        }

        // Footer ads are added to the finished list using the fixed group id.
        bannerInjector.injectTippFooter(bannerGroupId, list, context);
      }
    }

    return list;
  }

  /**
   * Checks run in order and the first match wins, so a row class that extends one tested earlier
   * gets that earlier type. Unmatched rows fall back to the superclass.
   */
  @Override public int getItemViewType(int position) {
    KikTipGroupHomeItem item = getItem(position);


    if (item instanceof KikTipParticipant) {
      return VIEW_TYPE_RANKING;
    }

    if (item instanceof KikTipSectionItem) {
      return VIEW_TYPE_SECTION;
    }

    if (item instanceof KikTipTextWithIconItem) {
      return VIEW_TYPE_DETAIL;
    }

    if (item instanceof KikTipInfoItem) {
      return VIEW_TYPE_INFO;
    }

    if (item instanceof KikTipTextItem) {
      return VIEW_TYPE_TEXT;
    }

    if (item instanceof KikTipButtonItem) {
      return VIEW_TYPE_BUTTON;
    }

    if (item instanceof KikTipImageItem) {
      return VIEW_TYPE_IMAGE;
    }

    if (item instanceof KikTipImagePreviewItem) {
      return VIEW_TYPE_IMAGE_PREVIEW;
    }

    if (item instanceof KikTipGroupLeagueRanking) {
      return VIEW_TYPE_LEAGUERANK;
    }

    if (item instanceof KikTipRemoveButton) {
      return VIEW_TYPE_REMOVE_BUTTON;
    }

    if (item instanceof KikTipGroupHomeLeagueHeader) {
      return VIEW_TYPE_LEAGUERANK_HEADER;
    }

    if (item instanceof KikAdBannerItem) {
      return VIEW_TYPE_AD;
    }

    return super.getItemViewType(position);
  }

  /**
   * Image and image preview rows share one layout and holder class but are bound differently. An
   * unknown view type returns null.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_SECTION:
        View sectionView = inflater.inflate(R.layout.list_tip_section, parent, false);
        return new KikTipSectionViewHolder(sectionView);

      case VIEW_TYPE_RANKING:
        View rankingView = inflater.inflate(R.layout.list_tip_ranking, parent, false);
        return new KikTipRankingViewHolder(rankingView, this);

      case VIEW_TYPE_DETAIL:
        View detailView =
            inflater.inflate(R.layout.list_tip_text_with_icon_ripple_complete, parent, false);
        return new KikTipTextWithIconRippleViewHolder(detailView);

      case VIEW_TYPE_INFO:
        View infoView = inflater.inflate(R.layout.list_tip_info, parent, false);
        return new KikTipInfoViewHolder(infoView);

      case VIEW_TYPE_TEXT:
        View textView = inflater.inflate(R.layout.list_tip_text, parent, false);
        return new KikTipTextViewHolder(textView);

      case VIEW_TYPE_BUTTON:
        View buttonView = inflater.inflate(R.layout.list_tip_button, parent, false);
        return new KikTipButtonViewHolder(buttonView);

      case VIEW_TYPE_IMAGE_PREVIEW:
      case VIEW_TYPE_IMAGE:
        View imageView = inflater.inflate(R.layout.list_tipgroup_image_item, parent, false);
        return new TipImageViewHolder(imageView);

      case VIEW_TYPE_LEAGUERANK:

        View leagueRankView =
            inflater.inflate(R.layout.list_tipgroup_home_leagueranking, parent, false);
        return new KikLeagueRankViewHolder(leagueRankView);

      case VIEW_TYPE_LEAGUERANK_HEADER:

        View tipGroupHomeHeader =
            inflater.inflate(R.layout.list_tipgroup_home_leagueranking_header, parent, false);
        return new KikTipGroupHomeLeagueHeaderViewHolder(tipGroupHomeHeader);

      case VIEW_TYPE_AD:
        return newAdViewHolder(parent);

      case VIEW_TYPE_REMOVE_BUTTON:
        View linkButtonView = inflater.inflate(R.layout.list_tip_link_button, parent, false);
        return new KikTipRemoveButtonViewHolder(linkButtonView, this);

      default:
        return null;
    }
  }

  /**
   * Each cast relies on getItemViewType having given that view type to the matching row class at
   * this position.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, int viewType,
      List payloads) {
    switch (viewType) {
      case VIEW_TYPE_SECTION:
        KikTipSectionViewHolder sectionViewHolder = (KikTipSectionViewHolder) vh;
        sectionViewHolder.bindView((KikTipSectionItem) getItem(position));
        break;

      case VIEW_TYPE_RANKING:
        // EM mode renders ranking rows with the EM variant of the holder's bind method; both
        // variants get imageApi for participant images.
        if (emModeEnabled) {
          KikTipRankingViewHolder viewHolder = (KikTipRankingViewHolder) vh;
          viewHolder.bindViewForEM((KikTipParticipant) getItem(position), imageApi, true);
        } else {
          KikTipRankingViewHolder viewHolder = (KikTipRankingViewHolder) vh;
          viewHolder.bindView((KikTipParticipant) getItem(position), imageApi, true);
        }
        break;

      case VIEW_TYPE_DETAIL:
        KikTipTextWithIconRippleViewHolder detailViewHolder = (KikTipTextWithIconRippleViewHolder) vh;
        detailViewHolder.bindView((KikTipTextWithIconItem) getItem(position), this);
        break;

      case VIEW_TYPE_INFO:
        KikTipInfoViewHolder infoViewHolder = (KikTipInfoViewHolder) vh;
        infoViewHolder.bindView((KikTipInfoItem) getItem(position));
        break;

      case VIEW_TYPE_TEXT:
        KikTipTextViewHolder textViewHolder = (KikTipTextViewHolder) vh;
        textViewHolder.bindView((KikTipTextItem) getItem(position));
        break;

      case VIEW_TYPE_BUTTON:
        KikTipButtonViewHolder buttonViewHolder = (KikTipButtonViewHolder) vh;
        buttonViewHolder.bindView((KikTipButtonItem) getItem(position), this);
        break;

      case VIEW_TYPE_IMAGE:
        TipImageViewHolder imageViewHolder = (TipImageViewHolder) vh;
        imageViewHolder.bindView((KikTipImageItem) getItem(position),
            imageApi);
        break;

      case VIEW_TYPE_IMAGE_PREVIEW:
        TipImageViewHolder previewImageViewHolder = (TipImageViewHolder) vh;
        previewImageViewHolder.bindView((KikTipImagePreviewItem) getItem(position));
        break;

      case VIEW_TYPE_LEAGUERANK:

        KikLeagueRankViewHolder leagueRankViewHolder = (KikLeagueRankViewHolder) vh;
        leagueRankViewHolder.bind((KikTipGroupLeagueRanking) getItem(position), this);
        break;

      case VIEW_TYPE_LEAGUERANK_HEADER:

        KikTipGroupHomeLeagueHeaderViewHolder tipGroupHomeHeaderViewHolder =
            (KikTipGroupHomeLeagueHeaderViewHolder) vh;
        tipGroupHomeHeaderViewHolder.bindView((KikTipGroupHomeLeagueHeader) getItem(position));
        break;

      case VIEW_TYPE_AD:
        bindAdView(position, vh);
        break;

      case VIEW_TYPE_REMOVE_BUTTON:
        KikTipRemoveButtonViewHolder linkButtonViewHolder = (KikTipRemoveButtonViewHolder) vh;
        linkButtonViewHolder.bindView((KikTipRemoveButton) getItem(position));
        break;
    }
  }

  /**
   * Clicks are dropped while no listener is set.
   */
  @Override public void onDetailClicked(KikTipTextWithIconItem item) {
    if (listener != null) {
      this.listener.onDetailItemClicked(item);
    }
  }

  @Override public void onRankingClicked(KikTipParticipant participant) {
    if (listener != null) {
      this.listener.onRankingClicked(participant);
    }
  }

  /**
   * In preview mode the show-all click is ignored even though the button is shown.
   */
  @Override public void onButtonClicked(KikTipButtonItem item) {
    if (listener != null && !isPreview) {
      this.listener.onShowCompleteRankingClicked(item);
    }
  }

  @Override public void onLeagueRankViewClicked(String leagueId) {
    if (listener != null) {
      listener.onLeagueRankViewClicked(leagueId);
    }
  }

  /**
   * Checked again here because removeEnabled can be cleared during list building.
   */
  @Override public void onRemoveButtonClicked(KikTipRemoveButton kikTipRemoveButton) {

    if (removeEnabled && listener != null) {
      listener.onRemoveButtonClicked(kikTipRemoveButton);
    }
  }

  /**
   * Receives the user actions from the rows: editing the group, opening a participant, showing the
   * full ranking, opening a league, and removing the group.
   */
  public interface TipGroupHomeAdapterListener {
    void onDetailItemClicked(KikTipTextWithIconItem detailItem);
    void onRankingClicked(KikTipParticipant model);
    void onShowCompleteRankingClicked(KikTipButtonItem item);
    void onLeagueRankViewClicked(String leagueId);
    void onRemoveButtonClicked(KikTipRemoveButton kikTipRemoveButton);
  }
}
