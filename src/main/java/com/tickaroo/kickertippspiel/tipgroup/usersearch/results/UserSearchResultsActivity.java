/*
 * Shows a user search result list that arrives through the intent extras and lets the user pick
 * people to invite. The picked users go back to the caller in the activity result. readExtras
 * stores the search string, the first result set and its total count. onCreate builds an empty
 * invite list and hands the first set to UserSearchResultsAdapter, which calls back here when an
 * invite is toggled, a name is tapped or the load-more row is bound. Further pages are requested
 * from the presenter by page number and appended in setData, which compares a running offset with
 * the total to switch paging off.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch.results;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsers;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;

public class UserSearchResultsActivity extends
  KikBaseActivityToolbar<UserSearchResultsPresenter, RecyclerView, KikTipUsersWrapper> implements UserSearchResultsView, UserSearchResultsAdapter.UserSearchAdapterListener {

  /**
   * Extra keys: the search string and first results are read in readExtras, and the invite key
   * carries the chosen users back in the result intent.
   */
  public static final String INTENT_EXTRA_USERSEARCH_SEARCHSTRING = "usersearch_searchstring";
  public static final String INTENT_EXTRA_USERSEARCH_RESULTS = "usersearch_results";
  public static final String INTENT_EXTRA_USERSEARCH_USERS_TO_INVITE = "usersearch_users_to_invite";

  /**
   * The query is sent again with every following page request in onLoadMoreBound.
   */
  private String searchString;

  private TextView resultsButton;
  /**
   * onInviteAdded and onInviteRemoved look up users by id in this result list.
   */
  private KikTipUsersWrapper searchResults;
  /**
   * Built empty in onCreate; the invite callbacks, updateInviteButton and the back handling all
   * read its inner list without a null check of their own.
   */
  private KikTipUsersWrapper usersToInvite;

  private UserSearchResultsAdapter adapter;

  /**
   * Page 1 is the result set from the extras, so the first load-more request asks for page 2.
   */
  private int currentPage = 1;
  /**
   * Counts results received so far; setData compares it with resultCount to decide when to stop
   * offering the load-more row.
   */
  private int currentOffset = 0;
  /**
   * Total number of hits, taken from getItemsCount of the result set in the extras; stays 0 when
   * that set or its list is missing.
   */
  private int resultCount;

  private TextView description;
  private View resultsButtonContainer;
  private View divider;
  private View ripple;
  /**
   * Read from the extras; switches the header text, theme, colours and item backgrounds.
   */
  private boolean emModeEnabled = false;

  @Override
  protected void injectViews() {
    super.injectViews();

    resultsButton = (TextView) findViewById(R.id.activity_usersearch_results_button);
    resultsButtonContainer =  findViewById(R.id.activity_usersearch_results_button_container);
    description =  (TextView) findViewById(R.id.activity_usersearch_results_description);
    divider = findViewById(R.id.divider);
    ripple = findViewById(R.id.ripple);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setToolbarTitle("Suchergebnisse");

    // An empty list up front means the size checks see 0 and updateInviteButton hides the button
    // until something is picked.
    usersToInvite = new KikTipUsersWrapper();
    KikTipUsers users = new KikTipUsers();
    users.setUserList(new ArrayList<KikTipUser>());
    usersToInvite.setUsers(users);

    adapter = new UserSearchResultsAdapter(this, this);
    contentView.setAdapter(adapter);
    contentView.setLayoutManager(new LinearLayoutManager(this));
    // getListItemsFromModel chooses the circle background from this flag, so it is set before the
    // first data is handed over.
    adapter.setEmModeEnabled(emModeEnabled);
    // currentPage is still 1 here, so this replaces the adapter data with the results from the
    // extras, or with null when none came.
    setData(searchResults);

    resultsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // Returns the chosen users with RESULT_OK; the caller reads them under
        // INTENT_EXTRA_USERSEARCH_USERS_TO_INVITE.
        intent.putExtra(INTENT_EXTRA_USERSEARCH_USERS_TO_INVITE, usersToInvite);
        setResult(RESULT_OK, intent);
        finish();
      }
    });

    if (emModeEnabled) {
      toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
      ripple.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
      divider.setBackgroundColor(getResources().getColor(R.color.em_2016_blue_dark));

      Window window = getWindow();

// let the window draw the system bar backgrounds:
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
      window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
    }
  }

  @Override
  public Integer getContentViewLayoutRes() {
    return R.layout.activity_usersearch_results;
  }

  @Override
  public void onBackPressed() {
    // Asks for confirmation only when at least one user is picked. "Ja" discards the picks with
    // RESULT_CANCELED; "Nein" just closes the dialog.
    if (usersToInvite != null && usersToInvite.getUsers() != null && usersToInvite.getUsers().getUserList() != null && usersToInvite.getUsers().getUserList().size() > 0) {
      new MaterialDialog.Builder(this)
        .title("Achtung!")
        .content(getString(R.string.tip_group_usersearch_invite_results_discard))
        .negativeText("Nein")
        .positiveText("Ja")
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            setResult(RESULT_CANCELED);
            // The qualified super call is needed inside the callback; calling onBackPressed()
            // there would run this override again and show the dialog once more.
            UserSearchResultsActivity.super.onBackPressed();
          }
        }).build().show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar home button follows the back handling, but it finishes directly and sets
      // RESULT_CANCELED on both branches.
      case android.R.id.home:
        if (usersToInvite != null && usersToInvite.getUsers() != null && usersToInvite.getUsers().getUserList() != null && usersToInvite.getUsers().getUserList().size() > 0) {
          new MaterialDialog.Builder(this)
            .title("Achtung!")
            .content(getString(R.string.tip_group_usersearch_invite_results_discard))
            .negativeText("Nein")
            .positiveText("Ja")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                setResult(RESULT_CANCELED);
                UserSearchResultsActivity.this.finish();
              }
            }).build().show();
        } else {
          setResult(RESULT_CANCELED);
          finish();
        }
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public UserSearchResultsPresenter createPresenter() {
    return new UserSearchResultsPresenter(this, this);
  }

  @Override
  protected void readExtras(@Nullable Bundle extras) {
    super.readExtras(extras);

    // Without extras every field keeps its default, so searchResults stays null and resultCount
    // stays 0.
    if (extras != null) {
      searchString = extras.getString(INTENT_EXTRA_USERSEARCH_SEARCHSTRING);
      searchResults = extras.getParcelable(INTENT_EXTRA_USERSEARCH_RESULTS);
      emModeEnabled = extras.getBoolean(UserSearchActivity.KEY_EM_ENABLED, false);

      if (searchResults != null && searchResults.getUsers() != null && searchResults.getUsers().getUserList() != null) {
        resultCount = searchResults.getUsers().getItemsCount();

        if (!emModeEnabled) {
          description.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_usersearch_results_header, resultCount, resultCount)));
        } else {
          description.setText(Html.fromHtml(getResources().getQuantityString(R.plurals.tip_group_usersearch_results_header_em, resultCount, resultCount)));
          setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }

        // The starting offset is capped at 200: with 350 hits it starts at 200 and paging stays
        // on; with 12 hits it starts at 12.
        if (resultCount > 200) {
          currentOffset = 200;
        } else {
          currentOffset = resultCount;
        }

      }
    }
  }

  /**
   * Page 1 replaces the adapter data; later pages are appended, and each adds its size to
   * currentOffset.
   */
  @Override
  public void setData(KikTipUsersWrapper groupsWrapper) {
    if (adapter != null) {
      if (currentPage == 1) {
        adapter.setData(groupsWrapper);

        // For example, 12 hits give an offset of 12, which equals resultCount, so no load-more row
        // is shown.
        if (currentOffset == resultCount) {
          adapter.setLoadMoreEnabled(false);
        }
      } else {
        if (groupsWrapper != null && groupsWrapper.getUsers() != null && groupsWrapper.getUsers().getUserList() != null) {
          int count = groupsWrapper.getUsers().getUserList().size();
          currentOffset += count;
          // An empty page also stops paging, so a short server total cannot keep firing requests;
          // e.g. 200 plus a page of 150 reaches 350 of 350.
          if (currentOffset >= resultCount || count == 0) {
            adapter.setLoadMoreEnabled(false);
          }
          adapter.addData(groupsWrapper);
        } else {
          // A null response or a missing list ends paging.
          adapter.setLoadMoreEnabled(false);
        }
      }

      // Runs after both branches so the view picks up new rows and the removed or added load-more
      // row.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public String getIvwTrackingTag() {
    return "69330,tippboerse_gruenden";
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    // Nothing to load here; the results come in through the intent extras
  }

  @Override
  public void onInviteAdded(String id) {
    if (id != null) {
      boolean alreadyIn = false;
      for (KikTipUser user : usersToInvite.getUsers().getUserList()) {
        if (id.equals(user.getId())) {
          alreadyIn = true;
          break;
        }
      }
      if (!alreadyIn) {
        for (KikTipUser user : searchResults.getUsers().getUserList()) {
          if (id.equals(user.getId())) {
            usersToInvite.getUsers().getUserList().add(user);
            break;
          }
        }
      }
    }

    updateInviteButton();
    KikTracking.viewAppeared(getIvwTrackingTag(), this);
  }

  @Override
  public void onInviteRemoved(String id) {
    if (id != null) {
      for (KikTipUser user : searchResults.getUsers().getUserList()) {
        if (id.equals(user.getId())) {
          usersToInvite.getUsers().getUserList().remove(user);
          break;
        }
      }
    }

    updateInviteButton();
    KikTracking.viewAppeared(getIvwTrackingTag(), this);
  }

  @Override
  public void onLoadMoreBound() {
    currentPage++;
    presenter.loadMembers(searchString, currentPage, true);
  }

  @Override
  public void onUserClicked(String userID, String participantID, String username) {
    Intent intent = ((LinkService) linkService).getPublicProfileIntent(this, participantID, userID, username, null, 4);
    startActivity(intent);
  }

  private void updateInviteButton() {
    // The container is hidden at zero picks; otherwise the label uses the plural string with the
    // count, e.g. 3 picks give the "3" form.
    int count = usersToInvite.getUsers().getUserList().size();

    if (count == 0) {
      resultsButtonContainer.setVisibility(View.GONE);
    } else {
      resultsButtonContainer.setVisibility(View.VISIBLE);
      String buttonTitle = getResources().getQuantityString(R.plurals.tip_group_usersearch_invite, count, count);
      resultsButton.setText(buttonTitle);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // View references are dropped after the base teardown.
    resultsButton = null;
    resultsButtonContainer = null;
    description = null;
    divider = null;
    ripple = null;
  }
}
