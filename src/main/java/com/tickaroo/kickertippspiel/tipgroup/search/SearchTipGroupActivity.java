/*
 * Shows tip-group search results: the first page comes in the intent extras, and later pages come
 * from the presenter when the adapter binds its load-more row. setData fills the adapter and
 * tracks in currentOffset how many results are shown, turning load-more off once the total is
 * reached. Apply clicks open a confirmation dialog and go through the presenter, whose success or
 * error callbacks mark the row as applied and show a snackbar. The public tip-group screen reports
 * applications back through onActivityResult.
 */
package com.tickaroo.kickertippspiel.tipgroup.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.List;

public class SearchTipGroupActivity extends KikBaseActivityToolbar<SearchTipGroupPresenter, RecyclerView, KikTipGroupsWrapper> implements
        SearchTipGroupView,
        SearchTipGroupAdapter.SearchTipGroupAdapterCallback {

    public static final String INTENT_EXTRA_TIPGROUPSEARCH_SEARCHSTRING = "searchstring";
    public static final String INTENT_EXTRA_TIPGROUPSEARCH_RESULTS = "search_results";
    public static final String INTENT_EXTRA_TIPGROUPSEARCH_ITEMCOUNT = "item_count";

    /**
     * Request code for the public tip-group screen, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_PUBLIC_TIPGROUP = 10;
    /**
     * Compared with the league id from the extras to set isEmMode, which is passed on to the
     * public tip-group intent.
     */
    private static String LEAGUE_ID_EM = "107";

    private String searchString;
    private List<KikTipGroup> searchResults;
    private int resultCount = 0;
    /**
     * Number of results already loaded; compared with resultCount to decide when no more pages
     * remain.
     */
    private int currentOffset = 0;
    /**
     * Page 1 is the page delivered in the extras; onLoadMoreBound increments this before each
     * server request.
     */
    private int currentPage = 1;
    private boolean isEmMode;
    private KikTipLeague league;

    private SearchTipGroupAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new SearchTipGroupAdapter(this, contentView, this);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setAdapter(adapter);


        // Fills the adapter from the extras' results right away, since currentPage is still 1; the
        // empty view is then shown only when the adapter counts no rows.
        setData(null);
        if (adapter.getItemCount() == 0) {
            findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.emptyView).setVisibility(View.GONE);
        }

        setToolbarTitle("Suchergebnisse");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        if (extras != null) {
            searchResults = extras.getParcelableArrayList(INTENT_EXTRA_TIPGROUPSEARCH_RESULTS);
            resultCount = extras.getInt(INTENT_EXTRA_TIPGROUPSEARCH_ITEMCOUNT);
            searchString = extras.getString(INTENT_EXTRA_TIPGROUPSEARCH_SEARCHSTRING);

            // The first page counts as at most 200 results: resultCount 350 gives offset 200 and
            // more pages to load, while 120 gives offset 120, which setData treats as complete.
            if (searchResults != null && resultCount > 0) {
                if (resultCount > 200) {
                    currentOffset = 200;
                } else {
                    currentOffset = resultCount;
                }
            }

            league = extras.getParcelable("leagueId");
            isEmMode = league != null && LEAGUE_ID_EM.equals(league.getLeagueId());
        }


    }

    @Override public Integer getContentViewLayoutRes() {
        return R.layout.activity_search_tipgroup;
    }

    @Override public SearchTipGroupPresenter createPresenter() {
        return new SearchTipGroupPresenter(this,this);
    }

    @Override public void loadData(boolean upToDateData) {

    }

    @Override public void setData(KikTipGroupsWrapper data) {

        if (adapter != null) {
            // On page 1 the data argument is ignored and the extras' list is shown; load-more is
            // switched off when the offset already equals the total, e.g. 120 of 120, or 0 of 0
            // when no results came.
            if (currentPage == 1) {
                adapter.setData(searchResults);
                if (currentOffset == resultCount) {
                    adapter.setLoadMoreEnabled(false);
                }
            }
            else {
                if (data != null && data.getWrapper() != null && data.getWrapper().getTipgroup() != null) {
                    // Paging stops when this page reaches the total or comes back empty. Example:
                    // total 350, offset 200, a page of 100 gives 300 and paging continues; a next
                    // page of 50 gives 350 and load-more is turned off.
                    if (currentOffset+(data.getWrapper().getTipgroup().size()) >= resultCount || data.getWrapper().getTipgroup().size() == 0) {
                        adapter.setLoadMoreEnabled(false);
                    }
                    currentOffset += data.getWrapper().getTipgroup().size();

                    adapter.addData(data.getWrapper().getTipgroup());
                } else {
                    // A missing wrapper or tip-group list also removes the load-more row, so no
                    // further page is requested from it.
                    adapter.setLoadMoreEnabled(false);
                }
            }
            adapter.notifyDataSetChanged();
        }


    }


    @Override public void onApplyClicked(final long tipGroupId) {
        // The dialog needs the group's title, so the id is looked up among the adapter's rows; an
        // id not found shows no dialog.
        KikTipGroup tipGroup = adapter.getTipGroupById(tipGroupId);

        if (tipGroup != null) {
            String tipGroupName = tipGroup.getTitle();

            new MaterialDialog.Builder(this)
                    .content("Willst Du Dich wirklich bei der Tippgruppe \"" + tipGroupName + "\" bewerben?")
                    .negativeText("Nein")
                    .positiveText("Ja")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(MaterialDialog dialog, DialogAction which) {

                            KikTracking.viewAppeared("69320,tippboerse_beitreten", SearchTipGroupActivity.this);
                            // Only confirmed applications reach the presenter; its outcome comes
                            // back through onApplicationSuccess or onApplicationError.
                            presenter.insertApplication(tipGroupId);
                        }
                    }).build().show();
        }

    }

    @Override public void onTipGroupClicked(KikTipGroup tipGroup) {
        if (tipGroup != null && tipGroup.getId() > 0) {

            Intent intent = (((LinkService) linkService).getTipGroupPublicIntent(this, String.valueOf(tipGroup.getId()), tipGroup.getTitle(), "69220,profil_tippgruppe", isEmMode));
            // Started for a result so groups applied for on the opened screen can be marked here.
            startActivityForResult(intent, REQUEST_CODE_PUBLIC_TIPGROUP);
        }
    }


    @Override public void onLoadMoreBound() {
        // The page counter moves before the request, so each binding of the load-more row asks for
        // the next page; the presenter replaces a null league id with "0".
        currentPage++;
        String leagueId = null;

        if (league != null) {
            leagueId = league.getLeagueId();
        }

        presenter.loadTipGroups(searchString, currentPage, true, leagueId);
    }

    @Override public void onApplicationSuccess(long tipGroupId) {
        adapter.onApplicationSuccess(tipGroupId);
        int position = adapter.getTipGroupPosition(tipGroupId);
        adapter.notifyItemChanged(position);

        Snackbar snackbar = Snackbar.make(findViewById(R.id.rootLayout), "Die Bewerbung wurde abgeschickt.", Snackbar.LENGTH_LONG);
        TextView snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);

        snackbar.show();
    }

    @Override public void onApplicationError(KikUserStatusWrapper data, long tipGroupId) {
        Snackbar snackbar = null;

        if (data != null) {
            String message = data.getStatus().getMessage();
            snackbar = Snackbar.make(findViewById(R.id.rootLayout), message, Snackbar.LENGTH_LONG);

            // Status id "602" is handled like a success: the row is marked as applied and redrawn,
            // while the server message is still shown.
            if (data.getStatus().getId().equals("602")) {
                adapter.onApplicationSuccess(tipGroupId);
                int position = adapter.getTipGroupPosition(tipGroupId);
                adapter.notifyItemChanged(position);
            }

        }
        else {
            // Reached when the presenter could not read a status body from the error.
            snackbar = Snackbar.make(findViewById(R.id.rootLayout), "Ein unbekannter Fehler ist aufgetreten.", Snackbar.LENGTH_LONG);
        }

        TextView snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);

        snackbar.show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PUBLIC_TIPGROUP && resultCode == RESULT_OK) {
            // The public screen reports an application via "has_applied" and sends the group id as
            // a string in "tipgroup_id". The id is parsed, and the row is marked and redrawn as
            // after a successful apply here.
            boolean result = data.getBooleanExtra("has_applied", false);
            if (result) {
                String tipGroupIdString = data.getStringExtra("tipgroup_id");
                int tipGroupId = Integer.parseInt(tipGroupIdString);
                adapter.onApplicationSuccess(tipGroupId);
                int position  = adapter.getTipGroupPosition(tipGroupId);
                adapter.notifyItemChanged(position);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public String getIvwTrackingTag() {
        return "69300,tippboerse";
    }


}
