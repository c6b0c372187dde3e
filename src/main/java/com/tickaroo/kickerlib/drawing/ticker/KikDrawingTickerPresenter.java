/*
 * Loads a drawing feed over HTTP and turns the response into ticker data for the view. The ticker
 * holds comment entries, then match-pairing or group-assignment entries built from the sorted
 * drawlogs, or a single placeholder entry when nothing was produced. loadDrawingTickerData stores
 * the Context that the build steps later read for string resources, so it has to run before a
 * success callback builds items. The drawing's matches flag is checked before its groups flag to
 * pick the item kind. Pots, groups and matches are found by scanning the drawing's nested lists in
 * order.
 */
package com.tickaroo.kickerlib.drawing.ticker;

import android.content.Context;
import android.util.SparseArray;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawing;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingComment;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingDrawlog;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingMatch;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingPot;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingRound;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTeam;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemComment;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTickerItemMatch;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KikDrawingTickerPresenter extends KikBaseHttpPresenter<KikDrawingTickerView, KikDrawingWrapper> {

  @Inject protected KikRequests requests;
  /**
   * Set by loadDrawingTickerData and read by the build methods for string resources; it stays null
   * until a load has been started.
   */
  private Context context;

  public KikDrawingTickerPresenter(Injector injector, KikDrawingTickerView view) {
    super(injector, view);
  }

  public void loadDrawingTickerData(Context context, String drawingId, boolean refresh)
      throws UnsupportedEncodingException {

    HttpGetRequest request = requests.getDrawingFeeds(context, drawingId);
    request.setOwner(this);
    // Stored before loadData so the context is already in place when the response is turned into
    // items.
    this.context = context;

    loadData(request, refresh);
  }

  @Override protected void onHttpSuccess(HttpResponse<KikDrawingWrapper> response, boolean isCache) {

    // Items are built only when a view is attached and both the wrapper and its drawing are
    // present; otherwise the view is left untouched.
    if (isViewAttached() && response.getValue() != null && response.getValue().getDrawing() != null) {

      KikDrawing kikDrawing = response.getValue().getDrawing();

      KikDrawingTickerData drawingTickerData = buildDrawingTickerData(kikDrawing);
      getView().setDrawingTickerData(drawingTickerData);
    }

    // The base handling runs in every case, including when nothing was built.
    super.onHttpSuccess(response, isCache);
  }

  private KikDrawingTickerData buildDrawingTickerData(KikDrawing kikDrawing) {
    KikDrawingTickerData drawingTickerData = new KikDrawingTickerData();

    // The description is upper-cased with German locale rules, so it must be non-null.
    drawingTickerData.setHeaderTitle(kikDrawing.getDescription().toUpperCase(Locale.GERMANY));
    drawingTickerData.setCity(kikDrawing.getCity());
    drawingTickerData.setDate(kikDrawing.getDate());
    drawingTickerData.setLeagueId(kikDrawing.getLeagueId());
    drawingTickerData.setName(kikDrawing.getName());
    drawingTickerData.setHeaderIconUrl(kikDrawing.getIconSmall());

    List<KikDrawingTickerItem> items = new ArrayList<>();

    if (kikDrawing.getComments() != null && kikDrawing.getComments().getComment() != null) {
      // Sorts the response's own comment list in place by its natural order, which changes the
      // model that was received.
      Collections.sort(kikDrawing.getComments().getComment());
      for (KikDrawingComment comment : kikDrawing.getComments().getComment()) {
        KikDrawingTickerItemComment tickerComment = new KikDrawingTickerItemComment();
        tickerComment.setTime(comment.getTime());
        tickerComment.setText(comment.getText());

        // Only the first attached team supplies title, season id and team id; a comment without
        // teams keeps just its time and text.
        if (comment.getTeam() != null && comment.getTeam().size() > 0) {
          tickerComment.setTitle(comment.getTeam().get(0).getLongName());
          tickerComment.setSeasonId(kikDrawing.getSeasonId());
          tickerComment.setTeamId(comment.getTeam().get(0).getId());
        }
        items.add(tickerComment);
      }
    }

    if (kikDrawing.getDrawlogs() != null && kikDrawing.getDrawlogs().getDrawlog() != null) {
      Collections.sort(kikDrawing.getDrawlogs().getDrawlog());

      // The matches flag wins: when both flags are "1" only match items are built, and when
      // neither is "1" the drawlogs add no items. Both flags must be non-null strings.
      if (kikDrawing.getMatchesJN().equals("1")) {
        buildDrawingTickerMatchData(kikDrawing, items);
      } else if (kikDrawing.getGroupsJN().equals("1")) {
        buildDrawingTickerGroupData(kikDrawing, items);
      }
    }

    // The placeholder has only text and no time, so the final sort places it by whatever its
    // ordering gives an unset time.
    if (items.size() == 0) {
      KikDrawingTickerItemComment tickerComment = new KikDrawingTickerItemComment();
      tickerComment.setText(context.getString(R.string.list_drawing_no_items));
      items.add(tickerComment);
    }

    // The final sort interleaves comments and drawlog items by the items' natural ordering.
    Collections.sort(items);
    drawingTickerData.setDrawingTickerItems(items);
    return drawingTickerData;
  }

  /**
   * Every drawlog becomes one match item. Example: match 7 has drawlogs at t1 (team A) and t2
   * (team B). The t1 item gets A as home team and the home text. The t2 item takes home and away
   * names and ids from match 7 in the rounds, with the away text.
   */
  private void buildDrawingTickerMatchData(KikDrawing kikDrawing, List<KikDrawingTickerItem> items) {
    // The first drawlog seen for a match is the home team, the second one the away team
    SparseArray<KikDrawingDrawlog> firstTimeTeams = new SparseArray<>();

    for (KikDrawingDrawlog drawlog : kikDrawing.getDrawlogs().getDrawlog()) {
      KikDrawingTickerItemMatch drawingTickerItem = new KikDrawingTickerItemMatch();
      drawingTickerItem.setTime(drawlog.getTime());
      drawingTickerItem.setSeasonId(kikDrawing.getSeasonId());

      // A drawlog without teams still adds an item, carrying only its time and season id.
      if(drawlog.getTeam() != null){
        // The match id arrives as a string; a non-numeric value throws NumberFormatException here.
        int matchId = Integer.valueOf(drawlog.getMatchId());
        KikDrawingDrawlog firstDrawlog = firstTimeTeams.get(matchId);

        drawingTickerItem.setTitle(drawlog.getTeam().get(0).getLongName());
        if (firstDrawlog != null) {
          // The pairing's names and ids come from the match found in the rounds, not from the two
          // drawlogs.
          KikDrawingMatch drawingMatch = getMatch(kikDrawing, matchId);
          drawingTickerItem.setHomeTeam(drawingMatch.getHomeTeam().getShortName());
          drawingTickerItem.setHomeTeamId(drawingMatch.getHomeTeam().getId());
          drawingTickerItem.setAwayTeam(drawingMatch.getGuestTeam().getShortName());
          drawingTickerItem.setAwayTeamId(drawingMatch.getGuestTeam().getId());

          // A pot name goes into the text only when the drawing has more than one pot; otherwise
          // the text without a pot is used.
          if (kikDrawing.getPots() != null && kikDrawing.getPots().getPot() != null && kikDrawing.getPots().getPot().size() > 1) {
            String potName = getPotName(kikDrawing.getPots().getPot(), drawlog.getTeam().get(0).getDrawId());
            drawingTickerItem.setText(String.format(context.getResources().getString(R.string.list_drawing_awayteam_text), potName));
          } else {
            drawingTickerItem.setText(context.getResources().getString(R.string.list_drawing_awayteam_text_without_pot));
          }
        } else {

          // Remembering the drawlog marks this match as half filled, so the next drawlog with the
          // same id takes the away branch.
          firstTimeTeams.put(matchId, drawlog);
          drawingTickerItem.setHomeTeam(drawlog.getTeam().get(0).getShortName());
          drawingTickerItem.setHomeTeamId(drawlog.getTeam().get(0).getId());

          if (kikDrawing.getPots() != null && kikDrawing.getPots().getPot() != null && kikDrawing.getPots().getPot().size() > 1) {
            String potName = getPotName(kikDrawing.getPots().getPot(), drawlog.getTeam().get(0).getDrawId());
            drawingTickerItem.setText(String.format(context.getResources().getString(R.string.list_drawing_hometeam_text), potName));
          } else {
            drawingTickerItem.setText(context.getResources().getString(R.string.list_drawing_hometeam_text_without_pot));
          }
        }
      }
      items.add(drawingTickerItem);
    }
  }

  /**
   * Each group item carries a snapshot of its group's slots at that moment. Example: in a group
   * with team count 4, the first drawlog places team X with sort order 2 into a fresh array,
   * giving [null, X, null, null]. A later drawlog in the same group copies that array and adds its
   * own team, so the earlier item's list stays as it was.
   */
  private void buildDrawingTickerGroupData(KikDrawing kikDrawing, List<KikDrawingTickerItem> items){
    SparseArray<KikDrawingTeam[]> drawlogTeams = new SparseArray<>();

    if (kikDrawing.getDrawlogs() != null && kikDrawing.getDrawlogs()
        .getDrawlog() != null) {

      for (KikDrawingDrawlog drawlog : kikDrawing.getDrawlogs()
          .getDrawlog()) {

        KikDrawingTickerItemGroup drawingTickerItem = new KikDrawingTickerItemGroup();

        drawingTickerItem.setTime(drawlog.getTime());
        if (drawlog.getTeam() != null && kikDrawing.getPots() != null && kikDrawing.getPots().getPot() != null) {
          drawingTickerItem.setPotName(
              getPotName(kikDrawing.getPots().getPot(), drawlog.getTeam().get(0).getDrawId()));
        }

        drawingTickerItem.setGroupName(drawlog.getGroupName());
        drawingTickerItem.setSeasonId(kikDrawing.getSeasonId());

        if(drawlog.getTeam() != null){
          drawingTickerItem.setDrawnTeam(drawlog.getTeam().get(0));
        }

        // The group's team count sizes the slot array; an unknown group gives 0 and an empty
        // array.
        drawingTickerItem.setTeamsInGroupCount(getTeamsInGroup(kikDrawing, drawlog.getGroupId()));


        KikDrawingTeam[] teams = null;
        // The group id is parsed from a string and is the key into the per-group slot arrays.
        int groupId = Integer.valueOf(drawlog.getGroupId());
        if (drawlogTeams.get(groupId, null) != null) {
          // Cloning keeps the lists of earlier items unchanged, because Arrays.asList below is
          // backed by the array it wraps.
          teams  = drawlogTeams.get(groupId).clone();
        } else {
          teams = new KikDrawingTeam[drawingTickerItem.getTeamsInGroupCount()];
        }

        if (drawlog.getTeam() != null) {
          // Sort orders are 1-based and become array indexes here; a team not found in its group
          // falls back to order 1, which is index 0.
          int sortOrder = getSortOrderForTeamInGroup(kikDrawing, drawlog.getGroupId(),
              drawlog.getTeam().get(0).getId()) - 1;

          // A placement at or beyond the group's team count is dropped, but the item is still
          // added.
          if (sortOrder < drawingTickerItem.getTeamsInGroupCount()) {
            teams[sortOrder] = drawlog.getTeam().get(0);
          }
        }

        // The new array becomes the group's current state for its next drawlog.
        drawlogTeams.put(groupId, teams);

        drawingTickerItem.setTeams(Arrays.asList(teams));
        items.add(drawingTickerItem);

      }
    }
  }

  /**
   * Returns the name of the first pot whose team list holds the given draw id, or null when no pot
   * has it.
   */
  private String getPotName(List<KikDrawingPot> pots, String drawId) {
    for (KikDrawingPot pot : pots) {
      for (KikDrawingTeam team : pot.getTeams().getTeam()) {
        if (team.getDrawId().equals(drawId)) {
          return pot.getName();
        }
      }
    }
    return null;
  }

  /**
   * Returns the team's sort order from the matching group, or 1 when the group or team is not
   * found or either id is empty.
   */
  private int getSortOrderForTeamInGroup(KikDrawing kikDrawing, String groupId, String teamId) {
    if (kikDrawing.getGroups().getGroup() != null) {
      for (KikDrawingGroup drawingGroup : kikDrawing.getGroups().getGroup()) {
        if (drawingGroup.getId().equals(groupId)) {
          if (drawingGroup.getTeams() != null && drawingGroup.getTeams().getTeam() != null) {
            for (KikDrawingTeam team : drawingGroup.getTeams().getTeam()) {
              if (team != null && KikStringUtils.isNotEmpty(team.getId()) && KikStringUtils.isNotEmpty(teamId) && team.getId().equals(teamId)) {
                return team.getSortOrder();
              }
            }
          }
        }
      }
    }
    return 1;
  }

  /**
   * Returns the team count of the first group with this id, or 0 when there is none.
   */
  private int getTeamsInGroup(KikDrawing kikDrawing, String groupId) {
    if (kikDrawing.getGroups().getGroup() != null) {
      for (KikDrawingGroup drawingGroup : kikDrawing.getGroups().getGroup()) {
        if (drawingGroup.getId().equals(groupId)) {
          return drawingGroup.getTeamCount();
        }
      }
    }
    return 0;
  }

  /**
   * Searches every round's matches for the numeric id and returns the first hit, or null.
   */
  private KikDrawingMatch getMatch(KikDrawing drawing, int matchId) {
    if (drawing.getRounds() != null && drawing.getRounds().getRound() != null) {
      for (KikDrawingRound round : drawing.getRounds().getRound()) {
        if (round.getMatches() != null && round.getMatches().getMatch() != null) {
          for (KikDrawingMatch match : round.getMatches().getMatch()) {
            if (match.getId() == matchId) {
              return match;
            }
          }
        }
      }
    }
    return null;
  }
}
