package com.tickaroo.kickertippspiel.league.table;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseRetrofitRxPresenter;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.league.table.KikLeagueTableView;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the tipp league table and turns it into one flat list of group headers and entries for the
 * view.
 */
public class TipLeagueTablePresenter extends KikBaseRetrofitRxPresenter<KikLeagueTableView, KikTableWrapper> {

    @Inject
    KikTippApi kikTippApi;


    public TipLeagueTablePresenter(Injector injector, KikLeagueTableView view) {
        super(injector, view);
    }

    public void loadGamedayData(String leagueId) {
        kikTippApi.getLeagueSeasonInfo(leagueId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<KikLeagueWrapper>() {
            @Override
            public void call(KikLeagueWrapper kikLeagueWrapper) {
                // A response can arrive after the view has gone. It is dropped then.
                if (isViewAttached()) {
                    getView().setLeagueData(kikLeagueWrapper);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                //errors are ignored
            }
        });
    }

    public void loadTableData(String matchdayId, String leagueId, String seasonId, boolean forceUpdate) {
        // handle season Id if the season is not a single season we send in Tipp the API a different argument:
        // So we do not send 19/20 but 19-20 to the API.
        seasonId = seasonId.replaceAll("/", "-");
        Observable<KikTableWrapper> observable = kikTippApi.getTableInfo(matchdayId, seasonId, leagueId);
        subscribe(observable, forceUpdate);
    }

    @Override
    //Needed beacuse T of KikBaseRetrofitRxPresenter is KikTableWrapper
    protected void onNext(KikTableWrapper data) {
        buildNormalTable(data);
    }

    private void buildNormalTable(KikTableWrapper data) {
        // A missing table still ends the loading state with an empty list.
        if (!isViewAttached()) {
            return;
        }
        if (data == null|| data.getTable() == null || data.getEntries().isEmpty()) {
            getView().setTableData(null, null, false);
            getView().showContent();
            return;
        }

        List<KikTableItem> dataList;

        //Reserve some extra space for the group headers
        dataList = new ArrayList<>(data.getEntries().size() + 8);

        //Check whether table will be showed with references to groups or no
        if ((data.getEntries().get(0).getGroupId() == null) || StringUtils.isEmpty(data.getEntries().get(0).getGroupId())) {
            //No groups but the order of the entries is specified by their place in the returned json array
        } else {
            //groups
            Collections.sort(data.getEntries(), new KikFootballComparator());
        }

        List<KikTableItem> tmpDataList = null;

        List<List<KikTableItem>> result;

        //Start with room for eight groups, the list grows if needed.
        result = new ArrayList<>(8);

        String currentGroupName = null;
        String currentRank = "0";
        String currentRankHome = "0";
        String currentRankAway = "0";
        int groupedPosCounter = 0;
        int nontotalColumnsPosCounter = 0;

        for (KikTableEntry tableEntry : data.getEntries()) {

            //fill in the leage id to be sure that all entries know their league
            tableEntry.setLeagueId(data.getTable().getLeagueId());

            //should we use a new list that gathers the data for the current group
            boolean useNewList = true;

            // A new group starts whenever the group name differs from the previous entry's.
            // Entries of one group must therefore be adjacent, and an entry with a null group name
            // always opens a group with its own header.
            if (currentGroupName != null && currentGroupName.equals(tableEntry.getGroupName())) {
                //do not use a new list but add the current entry to the previous list
                useNewList = false;
            }

            if (useNewList) {
                tmpDataList = new ArrayList<>();
                result.add(tmpDataList);
                currentGroupName = tableEntry.getGroupName();

                //Fill in the table name to the header
                KikTableHeader header = new KikTableHeader(tableEntry.getGroupName());
                tmpDataList.add(header);

                //We start a new group, so forget the ranks of the previous one
                currentRank = "0";
                currentRankHome = "0";
                currentRankAway = "0";
                groupedPosCounter = 0;
            }

            //increase because we have a new entry to show
            groupedPosCounter++;

            //if the table has a line we note if the table entry has a line and should show it
            boolean isLineToShow = data.isLine(groupedPosCounter);
            tableEntry.setLine(isLineToShow);

            //remember if we need to show the position number
            boolean showPosition = !currentRank.equals(tableEntry.getRank());
            tableEntry.setShowPosition(showPosition);

            //remember if we need to show the position number
            boolean showHomePosition = !currentRankHome.equals(Integer.toString(tableEntry.getHomeRank()));
            tableEntry.setShowHomePosition(showHomePosition);

            //remember if we need to show the position number
            boolean showAwayPosition = !currentRankAway.equals(Integer.toString(tableEntry.getAwayRank()));
            tableEntry.setShowAwayPosition(showAwayPosition);

            //Position of the entry inside its group, starting at 0
            tableEntry.setModuloValue(groupedPosCounter - 1);
            tmpDataList.add(tableEntry);

            currentRank = tableEntry.getRank();
            // Home and away ranks are turned into strings so they compare the same way as getRank.
            currentRankHome = Integer.toString(tableEntry.getHomeRank());
            currentRankAway = Integer.toString(tableEntry.getAwayRank());

            nontotalColumnsPosCounter++;
        }

        //the group rows are gathered in "result", now we flatten them into "dataList"
        for (List<KikTableItem> tmp : result) {
            dataList.addAll(tmp);

            //Fast clear of list to fast deallochte the memory of the table entries. We won't need them anymore
            tmp.clear();
        }

        //free up some mem
        result.clear();

        // groupedPosCounter holds only the size of the last group, so it equals the total only
        // when there is a single group. For example, groups of 4 and 4 give 4 != 8, so hasGroup is
        // true. One group of 18 gives 18 == 18, so it is false.
        boolean hasGroup = groupedPosCounter != nontotalColumnsPosCounter;

        getView().setTableData(dataList, data.getHintText(), hasGroup);
    }

    public class KikFootballComparator implements Comparator<KikTableEntry> {

        public int compare(KikTableEntry t1, KikTableEntry t2) {

            // Group ids are compared as numbers, so "10" sorts after "9".
            int first = Integer.parseInt(t1.getGroupId());

            int second = Integer.parseInt(t2.getGroupId());

            return first - second;

        }
    }
}
