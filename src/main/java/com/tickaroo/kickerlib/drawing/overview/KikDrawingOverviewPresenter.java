package com.tickaroo.kickerlib.drawing.overview;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawing;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingMatch;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemGroup;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemMatch;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemPot;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingPot;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingRound;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingTeam;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Presenter to load drawing
 */
public class KikDrawingOverviewPresenter extends KikBaseHttpPresenter<KikDrawingOverviewView, KikDrawingWrapper> {

  /**
   * Request to load data
   */
  @Inject
  protected KikRequests requests;

  public KikDrawingOverviewPresenter(Injector injector, KikDrawingOverviewView view) {
    super(injector, view);
  }

  /**
   * Loading DrawingData
   */
  public void loadDrawingOverviewData(Context context, String auaId, boolean pullToRefresh) throws UnsupportedEncodingException {

    /* get request and set owner to presenter, so that presenter can cancel later the call */
    HttpGetRequest drawingData = requests.getDrawingFeeds(context,auaId);
    // The presenter is the owner, so it can cancel this request later.
    drawingData.setOwner(KikDrawingOverviewPresenter.this);

    /* Start loading list */
    loadData(drawingData, pullToRefresh);
  }

  @Override
  protected void onHttpSuccess(HttpResponse<KikDrawingWrapper> response, boolean pullToRefresh) {

    /* Convert Loaded Data and Pass to view, only if view is attached */
    if (isViewAttached() && (response.getValue() != null) && (response.getValue().getDrawing() != null)) {
      /* All data */
      KikDrawing wrapper = response.getValue().getDrawing();

      /* Convert wrapper */
      KikDrawingOverviewData data = buildDrawingOverviewData(wrapper);

      /* Give data to View */
      getView().setDrawingOverviewData(data);

    }

    // Runs in every case, after the view has been given its data.
    super.onHttpSuccess(response, pullToRefresh);
  }

  private KikDrawingOverviewData buildDrawingOverviewData(KikDrawing drawing) {

    KikDrawingOverviewData returnData = new KikDrawingOverviewData();

    /* Copy some metadata also to another object */
    String drawingName = drawing.getDescription().toUpperCase(Locale.GERMANY);
    returnData.setHeaderTitle(drawingName);
    returnData.setCity(drawing.getCity());
    returnData.setDate(drawing.getDate());
    returnData.setLeagueId(drawing.getLeagueId());
    returnData.setSeasonId(drawing.getSeasonId());
    returnData.setName(drawing.getName());
    returnData.setHeaderIconUrl(drawing.getIconSmall());

    // A missing rounds container or round list gives a count of 0.
    if (drawing.getRounds() != null && drawing.getRounds().getRound() != null) {
      returnData.setRoundCount(drawing.getRounds().getRound().size());
    } else {
      returnData.setRoundCount(0);
    }

    /* Create now a list of drawings */
    List<KikDrawingOverviewItem> items = new ArrayList<>();

    // Matches take precedence: a drawing with both flags set to "1" shows matches only, never
    // groups.
    if (drawing.getMatchesJN().equals("1")) {

      buildDrawingOverviewMatchData(drawing, items);

    } else if (drawing.getGroupsJN().equals("1")) {

      buildDrawingOverviewGroupData(drawing, items);

    }

    // Pot rows are appended after the match or group rows. The sort below then decides the final
    // order, and because Collections.sort is stable, items that compare equal keep this insertion
    // order.
    if (drawing.getPots() != null && drawing.getPots().getPot() != null) {

      for (KikDrawingPot pot : drawing.getPots().getPot()) {
        /* Each row shows two teams of the pot */

        int teamCount = (pot.getTeams() != null && pot.getTeams().getTeam() != null) ? pot.getTeams().getTeam().size() : 0;

        /*
        * Step by two teams per row; a pot may contain an odd number of teams,
        * e.g. 3 or 5, so the second team of the last row may be missing
        */
        for (int j = 0; j < teamCount; j += 2) {

          if (pot.getTeams() != null && pot.getTeams().getTeam() != null) {

            KikDrawingTeam firstTeamToAdd = pot.getTeams().getTeam().get(j);
            KikDrawingTeam secondTeamToAdd = null;

            // For example, with 5 teams j takes the values 0, 2 and 4. At j = 4 the test 5 < 5
            // fails, so the third row has only a first team.
            if (j + 1 < teamCount)
              secondTeamToAdd = pot.getTeams().getTeam().get(j + 1);

            KikDrawingOverviewItemPot currentPot = new KikDrawingOverviewItemPot();

            /* set Name of the pot only at first element */
            if (j == 0) {
              // Only the first row of a pot carries its name, so the name heads the pot's rows and
              // later rows leave it null.
              currentPot.setPotName(pot.getName().toUpperCase(Locale.GERMANY));
            }

            if (firstTeamToAdd != null) {
              currentPot.setFirstTeam(firstTeamToAdd.getShortName());
              currentPot.setFirstTeamId(firstTeamToAdd.getId());
              currentPot.setFirstTeamDrawn(firstTeamToAdd.getDrawJN().equals("1"));
            }

            if (secondTeamToAdd != null) {
              currentPot.setSecondTeam(secondTeamToAdd.getShortName());
              currentPot.setSecondTeamId(secondTeamToAdd.getId());
              currentPot.setSecondTeamDrawn(secondTeamToAdd.getDrawJN().equals("1"));
            }

            items.add(currentPot);
          }
        }

      }

    }

    /* Sort all items */
    Collections.sort(items);

    returnData.setDrawingItems(items);
    return returnData;
  }


  private void buildDrawingOverviewMatchData(KikDrawing drawing,
                                            List<KikDrawingOverviewItem> items) {

    if (drawing.getRounds() != null && drawing.getRounds().getRound() != null) {

      /* Iterate over all rounds */
      for (KikDrawingRound round : drawing.getRounds().getRound()) {

        // The match list of the round is sorted in place, so the source data is reordered too. The
        // round name then goes onto the first match in that sorted order.
        if (round.getMatches() != null && round.getMatches().getMatch() != null) {

          /* Sort elements */

          Collections.sort(round.getMatches().getMatch());

          boolean isFirst = true;

          /* one item for each match */
          for (KikDrawingMatch match : round.getMatches().getMatch()) {
            KikDrawingOverviewItemMatch newMatchItem = new KikDrawingOverviewItemMatch();

            newMatchItem.setRoundId(match.getRoundId());
            newMatchItem.setMatchId(match.getId());

            /* Add round name to only the first element */
            if (isFirst) {
              newMatchItem.setRoundName(round.getName());
              isFirst = false;
            }

            if (null != match.getHomeTeam()) {
              newMatchItem.setHomeTeam(match.getHomeTeam().getShortName());
              newMatchItem.setHomeTeamId(match.getHomeTeam().getId());
            }

            if (null != match.getGuestTeam()) {
              newMatchItem.setAwayTeam(match.getGuestTeam().getShortName());
              newMatchItem.setAwayTeamId(match.getGuestTeam().getId());
            }

            items.add(newMatchItem);
          }
        }
      }
    }
  }

  private void buildDrawingOverviewGroupData(KikDrawing drawing,
                                             List<KikDrawingOverviewItem> items) {

    /* Cache list size of groups */
    int groupCount = 0;
    // With no groups, groupCount stays 0 and the loop below adds nothing.
    if (null != drawing) {
      if (null != drawing.getGroups()) {
        if (null != drawing.getGroups().getGroup()) {
          groupCount = drawing.getGroups().getGroup().size();
        }
      }
    }

    /* with step 2, because each step we are looking for two groups */
    for (int i = 0; i < groupCount; i += 2) {

      /* Case: 1. Group of current list entry */

      KikDrawingGroup firstGroup = drawing.getGroups().getGroup().get(i);

      // Row counts come from the group's team count, not from the size of its team list.
      int firstGroupTeamCount = firstGroup.getTeamCount();

      /* Case: 2. Group of current list entry */

      int secondGroupTeamCount = 0;
      KikDrawingGroup secondGroup = null;
      // With an odd number of groups, the last pair has no second group, and its count of 0 leaves
      // the right column empty.
      if (i + 1 < groupCount) {
        secondGroup = drawing.getGroups().getGroup().get(i + 1);
        secondGroupTeamCount = secondGroup.getTeamCount();
      }

      /* Find group which has more teams */
      int maxTeamCount = Math.max(firstGroupTeamCount, secondGroupTeamCount);

      // For example, groups with 4 and 3 teams give 4 rows, and the fourth row has no second team.
      for (int k = 0; k < maxTeamCount; k++) {

        KikDrawingTeam firstTeamInRow = null;
        KikDrawingTeam secondTeamInRow = null;

        if (null != firstGroup && null != firstGroup.getTeams() && null != firstGroup.getTeams().getTeam()) {
          // Row k shows the team whose sortOrder is k + 1, so sort orders count from 1. If no team
          // has that order, the cell stays empty.
          if (k < firstGroupTeamCount) {
            /* Get current team as sortOrder info are not per se continuously */
            firstTeamInRow = getTeamWithSortOrder(firstGroup.getTeams().getTeam(), k + 1);
          }
        }

        if (null != secondGroup && null != secondGroup.getTeams() && null != secondGroup.getTeams().getTeam()) {
          if (k < secondGroupTeamCount) {
            /* Get current team as sortOrder info are not per se continuously */
            secondTeamInRow = getTeamWithSortOrder(secondGroup.getTeams().getTeam(), k + 1);
          }
        }

        KikDrawingOverviewItemGroup overviewItem = new KikDrawingOverviewItemGroup();

        /* set group names only at first row */
        if (k == 0 && null != firstGroup) {
          overviewItem.setFirstGroupName(firstGroup.getName());
        }

        if (k == 0 && null != secondGroup) {
          overviewItem.setSecondGroupName(secondGroup.getName());
        }

        /* Set Teams of items */
        if (null != firstTeamInRow) {
          overviewItem.setFirstTeam(firstTeamInRow.getShortName());
          overviewItem.setFirstTeamId(firstTeamInRow.getId());
        }

        if (null != secondTeamInRow) {
          overviewItem.setSecondTeam(secondTeamInRow.getShortName());
          overviewItem.setSecondTeamId(secondTeamInRow.getId());
        }

        items.add(overviewItem);
      }
    }
  }

  /**
   * Linear search that returns the first team with the given order, or null if none has it.
   */
  private KikDrawingTeam getTeamWithSortOrder(List<KikDrawingTeam> teams, int order) {
    for (KikDrawingTeam team : teams) {
      if (team.getSortOrder() == order) {
        return team;
      }
    }

    return null;
  }

}
