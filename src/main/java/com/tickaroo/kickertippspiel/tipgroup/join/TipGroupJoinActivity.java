/*
 * Screen for finding or founding a tip group. Typing schedules a delayed search through
 * TipGroupJoinPresenter, and setData turns the answer into a count on the results button. That
 * button opens the search results screen with the first page, the search text and the count. Both
 * the results and found buttons pass on the league from the extras. showResults keeps
 * searchResults, resultCount and the button state in step.
 */
package com.tickaroo.kickertippspiel.tipgroup.join;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tracking.TipTracking;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry to the tip groups: search a tip group by name and open the results to apply, or found a
 * new one. The "leagueId" extra (a whole KikTipLeague) narrows both to that league.
 */
public class TipGroupJoinActivity extends KikBaseActivityToolbar<TipGroupJoinPresenter, View, KikTipGroupsWrapper>
        implements TipGroupJoinView {

    /**
     * Milliseconds that typing must pause before a search starts.
     */
    private static final int TIMEOUT_SEARCH = 1000;

    private EditText searchText;
    private TextView resultsButton;
    private View foundButton;

    private KikTipLeague league;
    private String searchString;
    private ArrayList<KikTipGroup> searchResults;
    private int resultCount;

    @Override protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // Null when the extra is absent. It is passed on as is to the next screens.
        league = extras.getParcelable("leagueId");
    }

    @Override protected void injectViews() {
        super.injectViews();
        searchText = (EditText) findViewById(R.id.activity_tipgroup_join_search);
        resultsButton = (TextView) findViewById(R.id.activity_tipgroup_join_results);
        foundButton = findViewById(R.id.activity_tipgroup_join_found);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.found_join_tipgroup));
        // Starts in the no-results state, with a disabled gray button.
        showResults(null);

        searchText.addTextChangedListener(new TextWatcher() {
            // Created in onCreate on the main thread, so the delayed search also runs there.
            private final Handler handler = new Handler();
            private Runnable pendingSearch;

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Each change cancels the search still waiting, so only text left unchanged for a
                // full second is searched. Typing "ab" quickly sends one search for "ab".
                if (pendingSearch != null) {
                    handler.removeCallbacks(pendingSearch);
                }
                final String text = s.toString();
                if (KikStringUtils.isNotEmpty(text)) {
                    pendingSearch = () -> {
                        // searchString is set only when the search actually starts, which lets
                        // setData tell a live search from cleared text.
                        searchString = text;
                        presenter.loadTipGroups(text, league != null ? league.getLeagueId() : null);
                    };
                    handler.postDelayed(pendingSearch, TIMEOUT_SEARCH);
                } else {
                    // Clearing the field resets the results at once. A reply that arrives later is
                    // dropped in setData because searchString is null.
                    searchString = null;
                    showResults(null);
                }
            }
        });

        resultsButton.setOnClickListener(v -> {
            // Nothing opens until a search has found groups.
            if (searchResults != null) {
                Intent intent = ((LinkService) linkService).getTipGroupSearchIntent(this, searchResults, searchString, resultCount);
                // The league is stored under the same "leagueId" key it was read from, so the next
                // screen gets the whole object.
                intent.putExtra("leagueId", league);
                startActivity(intent);
            }
        });

        foundButton.setOnClickListener(v -> {
            Intent intent = ((LinkService) linkService).getTipGroupFoundWizardIntent(this);
            intent.putExtra("leagueId", league);
            startActivity(intent);
        });
    }

    @Override public Integer getContentViewLayoutRes() {
        return R.layout.activity_tipgroup_join;
    }

    @Override public TipGroupJoinPresenter createPresenter() {
        return new TipGroupJoinPresenter(this, this);
    }

    /**
     * Nothing loads on start; results come only from typed names.
     */
    @Override public void loadData(boolean pullToRefresh) {
    }

    @Override public void setData(KikTipGroupsWrapper data) {
        // Ignores answers that arrive after the field was cleared.
        if (searchString == null) {
            return;
        }
        // A missing wrapper or a missing group list counts as no results.
        List<KikTipGroup> groups = data != null && data.getWrapper() != null ? data.getWrapper().getTipgroup() : null;
        if (groups == null || groups.isEmpty()) {
            showResults(null);
        } else {
            searchResults = new ArrayList<>(groups);
            // The count reported by the server can exceed the first page.
            resultCount = Math.max(data.getWrapper().getItemsCount(), groups.size());
            // For example, 20 groups on the page with a server count of 57 shows 57, while a
            // server count of 0 shows 20.
            showResults(searchResults);
        }
    }

    private void showResults(ArrayList<KikTipGroup> results) {
        // searchResults is assigned here even when null, because the results button checks it.
        searchResults = results;
        if (results == null) {
            resultCount = 0;
            resultsButton.setText(getString(R.string.activity_tipgroup_join_no_results));
            resultsButton.setEnabled(false);
            resultsButton.setBackgroundResource(R.drawable.button_gray_round_corners);
        } else {
            // resultCount must already be set; setData sets it just before this call, and it picks
            // both the plural form and the shown number.
            resultsButton.setText(getResources().getQuantityString(R.plurals.activity_tipgroup_join_results, resultCount, resultCount));
            resultsButton.setEnabled(true);
            resultsButton.setBackgroundResource(R.drawable.button_red_round_corners);
        }
    }

    @Override public String getIvwTrackingTag() {
        return TipTracking.TIPGROUP_JOIN;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        searchText = null;
        resultsButton = null;
        foundButton = null;
    }
}
