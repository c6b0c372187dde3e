/*
 * Turns the league wrapper into the flat row list for the league screen, wrapped in an Observable
 * that emits it once. With country grouping on, a section header is inserted before each run of
 * consecutive leagues that share a country id. Otherwise only league rows are produced.
 */
package com.tickaroo.kickerlib.league.list.page.rx;

import com.tickaroo.kickerlib.core.model.league.KikLeagueItem;
import com.tickaroo.kickerlib.core.model.league.KikLeagueListSection;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.functions.Func1;

public class KikLeaguesWrapperToLeagueListItemFunc implements Func1<KikLeaguesWrapper, Observable<List<KikLeagueListItem>>> {

    @Override
    public Observable<List<KikLeagueListItem>> call(KikLeaguesWrapper wrapper) {
        // A null wrapper fails at once with a NullPointerException carrying this message.
        Objects.requireNonNull(wrapper, "No leagues found!");
        List<KikLeagueListItem> finalList = new ArrayList<>();
        List<KikLeague> leagues = wrapper.getLeaguesList();

        // Grouping mode is used only for a non-empty list, because it reads the first league.
        // Without grouping the rows are the leagues alone, with no headers.
        if (wrapper.getLeagues().getGroupCountry() != null && !leagues.isEmpty()) {
            KikLeague currentLeague = leagues.get(0);
            finalList.add(new KikLeagueListSection(currentLeague.getCountryName(), currentLeague.getCountryIcon()));
            finalList.add(new KikLeagueItem(currentLeague));
            for (int elementIndex = 1; elementIndex < leagues.size(); elementIndex++) {
                KikLeague league = leagues.get(elementIndex);
                // Compares against the first league of the current group, ignoring case. Only
                // adjacent leagues merge: ids A, A, B give Section A, Item, Item, Section B, Item,
                // while A, B, A give three sections.
                if (!league.getCountryId().equalsIgnoreCase(currentLeague.getCountryId())) {
                    finalList.add(new KikLeagueListSection(league.getCountryName(), league.getCountryIcon()));
                    currentLeague = league;
                }
                finalList.add(new KikLeagueItem(league));
            }
        } else {
            for (KikLeague league : leagues) {
                finalList.add(new KikLeagueItem(league));
            }
        }

        return Observable.just(finalList);
    }
}
