/*
 * Screen for picking users to invite to a tip group. Typing in the query field either shows a
 * typed e-mail address as a single candidate or, after a pause, asks InvitePresenter to search,
 * with the results shown in the InviteAdapter list. Picking a candidate moves it into
 * invitedUsers, shown with a count in a two-column grid, and tapping a user there asks whether to
 * remove them again. The save button returns the list as the activity result, while leaving with a
 * non-empty list first asks for confirmation.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUser;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickertippspiel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InviteActivity extends KikBaseActivityToolbar<InvitePresenter, RecyclerView, KikTipUsersWrapper>
    implements InviteView, UserClickedListener, AddedUserClickedListener {
  private InviteAdapter adapter;
  private AlreadyAddedAdapter addedAdapter;
  private EditText query;
  private RecyclerView alreadyAdded;
  private View addedContainer;
  private View saveFab;
  private TextView userCount;
  private TextView emptyView;

  /**
   * Users picked so far, in the order chosen; the list backs addedAdapter, is what the save button
   * returns, and while it is non-empty, leaving asks for confirmation.
   */
  private List<KikTipUser> invitedUsers;

  /**
   * Row count of the added grid, set by animateToCorrectHeight; with two columns, 3 users give 3 /
   * 2 + 1 = 2.
   */
  int currRowCount = 0;

  /**
   * Key of the parcelable list of invited users in the result intent.
   */
  public static final String INTENT_EXTRA_INVITED_USERS = "invite_activity_invited_users";

  /**
   * Used as the span count of the vertical staggered grid, so added users fill two per row.
   */
  private static final int ADDED_USER_ROW_COUNT = 2;

  private Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

  @Override protected void injectViews() {
    super.injectViews();
    query = (EditText) findViewById(R.id.activity_invite_search_query);
    alreadyAdded = (RecyclerView) findViewById(R.id.activity_invite_already_added);
    addedContainer = findViewById(R.id.activity_invite_added_container);
    saveFab = findViewById(R.id.activity_invite_added_save);
    userCount = (TextView) findViewById(R.id.activity_invite_user_count);
    emptyView = (TextView) findViewById(R.id.emptyView);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle("Einladen");
    adapter = new InviteAdapter(this, this);
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(ADDED_USER_ROW_COUNT, StaggeredGridLayoutManager.VERTICAL);
    contentView.setItemAnimator(new DefaultItemAnimator());
    alreadyAdded.setLayoutManager(layoutManager);
    addedAdapter = new AlreadyAddedAdapter(this, this);
    alreadyAdded.setAdapter(addedAdapter);

    contentView.setLayoutManager(new LinearLayoutManager(this));
    contentView.setAdapter(adapter);

    query.addTextChangedListener(new TextWatcher() {
      // Created on the first edit, on the main thread where text callbacks run, so delayed
      // searches also run there.
      private Handler handler;
      // Delay in milliseconds between the last keystroke and the search request.
      private static final int TIMEOUT_SEARCH = 1800;
      private Runnable pendingSearch;

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        if (handler == null) {
          handler = new Handler();
        }

        // Each edit cancels the search still waiting, so only text left unchanged for 1800 ms
        // reaches the presenter; emptied or e-mail input drops the pending search entirely.
        if (pendingSearch != null) {
          handler.removeCallbacks(pendingSearch);
        }

        final String text = s.toString();
        if (text.length() > 0) {
          // Input with an @ never reaches the server: a complete address becomes a local
          // KikTipUser whose nickname is the text, while an incomplete one shows a hint on each
          // keystroke.
          if (text.contains("@")) {
            Matcher matcher = emailPattern.matcher(text);
            if (matcher.matches()) {
              List<KikTipUser> users = new ArrayList<>();
              KikTipUser user = new KikTipUser();
              user.setNickName(text);
              users.add(user);
              showContent();
              adapter.setItems(users);
              adapter.notifyDataSetChanged();
            } else {
              Snackbar.make(findViewById(R.id.main_content),
                  "Keine gültige E-Mail Adresse.", Snackbar.LENGTH_SHORT).show();
            }
          } else {
            // Loading shows at once, covering the wait before the search fires.
            showLoading(false);
            // Debounce the search until typing pauses
            pendingSearch = new Runnable() {
              @Override public void run() {
                presenter.loadInvitations(text);
              }
            };
            handler.postDelayed(pendingSearch, TIMEOUT_SEARCH);
          }
        } else {
          // Clearing the field hides the previous results behind the empty hint.
          showEmpty();
        }
      }
    });

    // The list must exist before any selection or back press, since canFinish and onUserSelected
    // read it.
    invitedUsers = new ArrayList<>();
    showEmpty();

    saveFab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent i = new Intent();
        // Copying into an ArrayList<Parcelable> needs KikTipUser to be Parcelable; the caller
        // reads the list under INTENT_EXTRA_INVITED_USERS.
        i.putParcelableArrayListExtra(INTENT_EXTRA_INVITED_USERS, new ArrayList<Parcelable>(invitedUsers));
        setResult(Activity.RESULT_OK, i);
        finish();
      }
    });
  }

  /**
   * The toolbar's up button gets the same confirmation as the back key once users have been
   * picked.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      if (!canFinish()) {
        showFinishDialog();
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The empty hint is hidden whenever loading or content is shown, so it never overlays them.
   */
  @Override public void showLoading(boolean pullToRefresh) {
    super.showLoading(pullToRefresh);
    emptyView.setVisibility(View.INVISIBLE);
  }

  @Override public void showContent() {
    super.showContent();
    emptyView.setVisibility(View.INVISIBLE);
  }

  /**
   * Shows only the empty hint by setting the base activity's loading, content and error views
   * invisible directly.
   */
  private void showEmpty() {
    loadingView.setVisibility(View.INVISIBLE);
    emptyView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.INVISIBLE);
    errorView.setVisibility(View.INVISIBLE);
  }

  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_invite;
  }

  @Override public InvitePresenter createPresenter() {
    return new InvitePresenter(this, this);
  }

  /**
   * Nothing is loaded on start; data arrives only from the debounced search in the query watcher.
   */
  @Override public void loadData(boolean pullToRefresh) {
  }

  @Override public void setData(KikTipUsersWrapper data) {
    adapter.setData(data);
    adapter.notifyDataSetChanged();
  }

  /**
   * The list grows before notifyItemInserted and scrolling, so both use the new last index, e.g.
   * the third pick is inserted and shown at index 2; the count text takes the plural form for the
   * new size.
   */
  @Override public void onUserSelected(KikTipUser user) {
    hideKeyboard();
    makeIntroAnimation();
    invitedUsers.add(user);
    addedAdapter.setItems(invitedUsers);
    addedAdapter.notifyItemInserted(invitedUsers.size() - 1);
    alreadyAdded.scrollToPosition(invitedUsers.size() - 1);
    userCount.setText(getResources().getQuantityString(R.plurals.activity_invite_count_string,
        invitedUsers.size(), invitedUsers.size()));
    animateToCorrectHeight();
  }

  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(query.getWindowToken(), 0);
  }

  /**
   * Runs only while the grid is GONE, so the slide-in plays on the first pick and again after
   * removals have emptied the list. The container slides up from one of its own heights below, and
   * the save button scales in starting at 300 ms, inside the 500 ms slide.
   */
  private void makeIntroAnimation() {
    if (addedContainer.getVisibility() == View.GONE) {
      TranslateAnimation transAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_PARENT, 0);
      transAnim.setDuration(500);
      transAnim.setInterpolator(new KikMaterialInterpolator());

      addedContainer.setVisibility(View.VISIBLE);
      addedContainer.startAnimation(transAnim);

      ScaleAnimation scaleAnim = new ScaleAnimation(0, 1, 0, 1);
      scaleAnim.setDuration(400);
      scaleAnim.setStartOffset(300);
      scaleAnim.setInterpolator(new KikMaterialInterpolator());

      saveFab.setVisibility(View.VISIBLE);
      saveFab.startAnimation(scaleAnim);
    }
  }

  private void animateToCorrectHeight() {
    // Integer division plus one, e.g. 3 users give 1 + 1 = 2 rows and 4 users give 3, while the
    // log line prints the unrounded value, 2.5 for 3 users.
    int numRows = (invitedUsers.size()) / ADDED_USER_ROW_COUNT + 1;
    currRowCount = numRows;
    Log.d("TAG", "currRowCount: " + currRowCount + " numRows: " + (((double) invitedUsers.size()) / ADDED_USER_ROW_COUNT + 1));
    if (invitedUsers.size() % ADDED_USER_ROW_COUNT != 0) {
      if (((double) invitedUsers.size() / ADDED_USER_ROW_COUNT + 1) < 3) {
        numRows--;
      } else if (((double) invitedUsers.size() / ADDED_USER_ROW_COUNT + 1) == 3) {
      } else {
        numRows++;
      }
    }
  }

  @Override public void onBackPressed() {
    if (canFinish()) {
      super.onBackPressed();
    } else {
      showFinishDialog();
    }
  }

  private void showFinishDialog() {
    MaterialDialog dialog = new MaterialDialog.Builder(this).content("Willst Du die Einladungen wirklich verwerfen?")
        .negativeText("Nein")
        .positiveText("Ja")
        .callback(new MaterialDialog.ButtonCallback() {
          @Override public void onPositive(MaterialDialog dialog) {
            finish();
          }
        })
        .build();
    dialog.show();
  }

  /**
   * True only when nothing has been picked, so leaving then loses nothing.
   */
  private boolean canFinish() {
    return invitedUsers.size() <= 0;
  }

  @Override public void onAddedUserClicked(final KikTipUser user) {
    String question = "Willst Du " + user.getDisplayName() + " wirklich wieder ausladen?";
    MaterialDialog dialog = new MaterialDialog.Builder(this).content(question)
        .negativeText("Nein")
        .positiveText("Ja")
        .callback(new MaterialDialog.ButtonCallback() {
          @Override public void onPositive(MaterialDialog dialog) {
            super.onPositive(dialog);
            // indexOf relies on KikTipUser equality, and the user must still be in the list,
            // because an index of -1 would make remove throw.
            int index = invitedUsers.indexOf(user);
            invitedUsers.remove(index);
            addedAdapter.setItems(invitedUsers);
            addedAdapter.notifyItemRemoved(index);

            // The removed user is handed back to the search list, which scrolls to the top to show
            // it.
            adapter.addUser(user);
            contentView.scrollToPosition(0);
            // An emptied list hides the grid, so the next pick replays the intro animation;
            // otherwise the count text is refreshed.
            if (invitedUsers.size() == 0) {
              addedContainer.setVisibility(View.GONE);
            } else {
              userCount.setText(getResources().getQuantityString(R.plurals.activity_invite_count_string,
                  invitedUsers.size(), invitedUsers.size()));
            }
            animateToCorrectHeight();
          }
        })
        .build();
    dialog.show();
  }

  /**
   * Clears the view references after destruction so these fields do not keep the destroyed layout.
   */
  @Override public void onDestroy() {
    super.onDestroy();

    query = null;
    alreadyAdded = null;
    addedContainer = null;
    saveFab = null;
    userCount = null;
    emptyView = null;
  }
}
