/*
 * Lets the user find existing members by name or type an email address to invite, and returns the
 * chosen invitees to the calling activity as its result. Each edit of the search field schedules a
 * delayed search through the presenter. Its response arrives in setData, which stores
 * searchResults and the count shown on the member button. Tapping that button opens a results
 * screen, whose returned users are forwarded through onActivityResult before the activity
 * finishes. A matching email address enables the invite button, whose tap goes through the
 * presenter into onMailInvitation, which also sets the result and finishes; emModeEnabled, read
 * from the extras, switches headers, colors and button drawables.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.textview.KikNormalTextView;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.kickertippspiel.utils.view.SoftKeyboardHandledFrameLayout;
import com.tickaroo.tiklib.keyboard.KeyboardUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UserSearch-Activity.
 * Shows a dialogue for the user to search for users to invite.
 *
 * @see com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar
 * @see UserSearchPresenter
 */
public class UserSearchActivity extends KikBaseActivityToolbar<UserSearchPresenter, SoftKeyboardHandledFrameLayout, KikTipUsersWrapper> implements UserSearchView {

    /**
     * Request code for the results screen started from the member button; onActivityResult only
     * acts on results that carry this code.
     */
    public static int REQUEST_SEARCH_RESULTS = 201;
    /**
     * Extra key under which onMailInvitation stores the KikTipInvitation in the result intent.
     */
    public static final String INTENT_EXTRA_MAIL_INVITATION = "invitation_mail";
    private TextView headerMembers, description, headerInvitation;
    private EditText editTextSearch, editTextInvite;
    private KikNormalTextView showResultsCount, showInvitationReady;
    private View rippleMembers, rippleInvite;
    private ScrollView scrollContainer;
    private int resultCount;
    /**
     * Last non-empty search response; null while there is nothing to show, and the member button's
     * click does nothing while it is null.
     */
    private KikTipUsersWrapper searchResults;
    /**
     * Current content of the invite field, refreshed after every edit and passed to the presenter
     * when the invite button is tapped.
     */
    private String emailText;
    /**
     * Query of the last search started, passed to the results screen together with searchResults.
     */
    private String searchString;
    /**
     * Single background thread that runs the delayed search; shut down in onDestroy so that a
     * pending search does not start after teardown.
     */
    private final ScheduledExecutorService searchExecutor = Executors.newSingleThreadScheduledExecutor();

    private Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    public final static  String KEY_EM_ENABLED = "em_mode_enabled";
    /**
     * Set from the intent extras in readExtras; when true, the alternate headers, the status bar
     * and toolbar colors and blue enabled buttons are used instead of red ones.
     */
    private boolean emModeEnabled = false;

    @Override
    protected void injectViews() {
        super.injectViews();
        headerMembers = (TextView) findViewById(R.id.activity_usersearch_header);
        description = (TextView) findViewById(R.id.activity_usersearch_description);
        headerInvitation = (TextView) findViewById(R.id.activity_usersearch_email_header);
        editTextSearch = (EditText) findViewById(R.id.activity_usersearch_name);
        showResultsCount = (KikNormalTextView) findViewById(R.id.activity_usersearch_search);
        editTextInvite = (EditText) findViewById(R.id.activity_usersearch_email_name);
        showInvitationReady = (KikNormalTextView) findViewById(R.id.activity_usersearch_email_invite);
        rippleMembers = findViewById(R.id.ripple);
        rippleInvite = findViewById(R.id.ripple2);
        scrollContainer = (ScrollView) findViewById(R.id.activity_usersearch_scroll_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Mitglieder einladen");
        // Both action buttons start disabled until a search returns users or a matching address is
        // typed.
        showResultsCount.setEnabled(false);
        showInvitationReady.setEnabled(false);

        if (!emModeEnabled) {
            headerMembers.setText(Html.fromHtml(getString(R.string.tip_group_usersearch_header)));
            headerInvitation.setText(Html.fromHtml(getString(R.string.tip_group_usersearch_email_header)));
        } else {
            headerMembers.setText(Html.fromHtml(getString(R.string.tip_group_usersearch_header_em)));
            headerInvitation.setText(Html.fromHtml(getString(R.string.tip_group_usersearch_email_header_em)));
            // Status bar and toolbar colors
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
            toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
        }


        // Runs on the searchExecutor thread, not the UI thread. If the field is non-empty it
        // searches with its text; otherwise it posts to the main looper to reset the member button
        // and drop the old results, because views may only be changed on the UI thread.
        final Runnable delayedTask = new Runnable() {
            @Override
            public void run() {
                if (KikStringUtils.isNotEmpty(editTextSearch.getText().toString())) {
                    searchString = editTextSearch.getText().toString();
                    presenter.loadMembers(searchString, true);
                } else {
                    // im UI Thread
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            enableMemberBtn(false, 0);
                            searchResults = null;
                        }
                    });

                }
            }
        };

        rippleInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This enabled flag is the one set by enableInviteBtn, so taps are ignored until
                // the address matches emailPattern.
                if (showInvitationReady.isEnabled()) {
                    presenter.inviteUser(emailText);
                }
            }
        });


        contentView.setOnSoftKeyboardVisibilityChangeListener(new SoftKeyboardHandledFrameLayout.SoftKeyboardVisibilityChangeListener() {
            @Override
            public void onSoftKeyboardShow() {
                // Posting delays the scroll until layout has settled after the keyboard appears;
                // focus in the search field scrolls to just below the description, focus in the
                // invite field scrolls to the bottom.
                scrollContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // scrollContainer is set to null in onDestroy, and this posted runnable
                        // can still run after that.
                        if (scrollContainer != null) {
                            if (editTextSearch.hasFocus()) {
                                scrollContainer.smoothScrollTo(0, description.getBottom());
                            } else if (editTextInvite.hasFocus()) {
                                scrollContainer.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                    }
                });
            }

            @Override
            public void onSoftKeyboardHide() {
                // nothing
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            // Handle of the pending search, kept so that each keystroke can cancel the previous
            // one.
            ScheduledFuture sf;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the scheduled search and schedules a new one 1000 ms ahead,
                // so typing "a" and then "b" within a second starts a single search for "ab", one
                // second after the last keystroke.
                if (sf != null) {
                    sf.cancel(true);
                }
                sf = searchExecutor
                        .schedule(delayedTask, 1000, TimeUnit.MILLISECONDS);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing
            }
        });

        rippleMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchResults != null) {
                    // The results screen receives the stored results, the query and the mode;
                    // whatever it returns comes back through onActivityResult under
                    // REQUEST_SEARCH_RESULTS.
                    startActivityForResult(((LinkService) linkService).getMemberSearchResultsIntent(UserSearchActivity.this, searchResults, searchString, emModeEnabled), REQUEST_SEARCH_RESULTS);
                }
            }
        });

        editTextInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailText = editTextInvite.getText().toString();
                // Text without "@" never reaches the regex; every path other than a full match
                // disables the button.
                if (emailText.length() > 0 && emailText.contains("@")) {
                    Matcher emailMatcher = emailPattern.matcher(emailText);
                    if (emailMatcher.matches()) {
                        enableInviteBtn(true);
                    } else {
                        enableInviteBtn(false);
                    }
                } else {
                    enableInviteBtn(false);
                }
            }
        });
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // The mode defaults to false when the extra is absent; setTheme only affects views
        // inflated after it is called.
        emModeEnabled = extras.getBoolean(KEY_EM_ENABLED, false);
        if (emModeEnabled) {
            setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }
    }

    @Override
    public String getIvwTrackingTag() {
        return "69330,tippboerse_gruenden";
    }

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_usersearch;
    }

    @Override
    public UserSearchPresenter createPresenter() {
        // The activity is passed both as the Injector and as the view.
        return new UserSearchPresenter(this, this);
    }

    /**
     * The member button is enabled only when the response holds a non-empty user list, and the
     * count shown is taken from getItemsCount rather than from the size of that list.
     */
    @Override
    public void setData(KikTipUsersWrapper data) {
        if (data == null
                || data.getUsers() == null
                || data.getUsers().getUserList() == null
                || data.getUsers().getUserList().isEmpty()) {
            this.searchResults = null;
            enableMemberBtn(false, 0);
        } else {
            resultCount = data.getUsers().getItemsCount();
            this.searchResults = data;
            enableMemberBtn(true, resultCount);
        }
    }

    private void enableMemberBtn(boolean enabled, int resultCount) {
        Drawable dwbl;

        // A count of 0 shows the plain label; any other count picks the plural string and fills it
        // in, so 3 selects the plural form with the number 3.
        if (resultCount == 0) {
            showResultsCount.setText(getString(R.string.activity_usersearch_results));
        } else {
            showResultsCount.setText(getResources().getQuantityString(R.plurals.tip_group_usersearch_results, resultCount, resultCount));
        }

        // Enabled buttons are red, or blue in EM mode; disabled ones are always gray. The enabled
        // flag set at the end only changes how showResultsCount looks, because the member click
        // handler checks searchResults instead.
        if (enabled) {
            // enabled
            dwbl = !emModeEnabled
                    ? getResources().getDrawable(R.drawable.button_red_round_corners)
                    : getResources().getDrawable(R.drawable.button_blue_round_corners);
        } else {
            dwbl = getResources().getDrawable(R.drawable.button_gray_round_corners);
        }
        rippleMembers.setBackground(dwbl);

        showResultsCount.setEnabled(enabled);
    }

    private void enableInviteBtn(boolean enabled) {
        Drawable dwbl;

        // Uses the same colors as enableMemberBtn; the enabled flag set at the end is the one the
        // invite click handler checks.
        if (enabled) {
            // enabled
            dwbl = !emModeEnabled
                    ? getResources().getDrawable(R.drawable.button_red_round_corners)
                    : getResources().getDrawable(R.drawable.button_blue_round_corners);
        } else {
            dwbl = getResources().getDrawable(R.drawable.button_gray_round_corners);
        }
        rippleInvite.setBackground(dwbl);

        showInvitationReady.setEnabled(enabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only a successful return from the results screen that carries a non-null user list is
        // forwarded; any other result leaves this screen open.
        if (requestCode == REQUEST_SEARCH_RESULTS && resultCode == Activity.RESULT_OK && intent != null) {
            KikTipUsersWrapper invitedUsers = intent.getParcelableExtra("usersearch_users_to_invite");
            if (invitedUsers != null) {
                Intent result = new Intent();
                // The same extra key is reused, so the caller reads the invitees under the key the
                // results screen wrote them to.
                result.putExtra("usersearch_users_to_invite", invitedUsers);
                setResult(Activity.RESULT_OK, result);
                finish();
            }

        }
    }

    @Override
    public void onMailInvitation(String emailText) {

        // Wraps the address in an invitation for the caller; the keyboard is hidden before
        // finishing so that it does not stay open over the previous screen.
        KikTipInvitation invitation = new KikTipInvitation(emailText);
        Intent result = new Intent();
        result.putExtra(INTENT_EXTRA_MAIL_INVITATION, invitation);
        setResult(Activity.RESULT_OK, result);
        KeyboardUtils.hideKeyboard(contentView);
        finish();
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hide the keyboard when navigating up
        switch (item.getItemId()) {
            case android.R.id.home:
                KeyboardUtils.hideKeyboard(contentView);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels a search that is still scheduled and interrupts one that is running;
        // the view fields are cleared after it.
        searchExecutor.shutdownNow();
        headerMembers = null;
        description = null;
        headerInvitation = null;
        editTextSearch = null;
        showResultsCount = null;
        editTextInvite = null;
        showInvitationReady = null;
        rippleMembers = null;
        rippleInvite = null;
        scrollContainer = null;
    }
}
