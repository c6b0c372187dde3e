/*
 * Walks the user through creating a tip group. initTipGroup builds one KikTipGroupWrapper, the
 * step fragments write into it through the public setters, and saveTipgroup hands it to the
 * presenter, whose success arrives in onTipGroupSaved. The continue button moves forward by
 * replacing the content fragment and adding a back-stack entry. changeFragment opens an earlier
 * step in an editing mode that swaps in SaveChangesButtonClickListener and later returns to the
 * finish step. fragmentPosition, updating and the back stack must stay in step, so onBackPressed
 * and both listeners change all three together; the progress strip is redrawn from prevPercentage
 * and prevStep.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipResponseStatusWrapper;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.animation.KikMaterialInterpolator;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.event.TipGroupSavedEvent;
import com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardCommonFragment;
import com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardFinishFragment;
import com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardImageFragment;
import com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardLeagueAndMemberFragmentBuilder;
import com.tickaroo.kickertippspiel.tipgroup.found.fragments.TipFoundGroupWizardVisibilityFragment;
import com.tickaroo.kickertippspiel.tipgroup.found.progressView.BackgroundCropImageView;
import com.tickaroo.kickertippspiel.tipgroup.found.progressView.BackgroundCropTextView;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.kickertippspiel.utils.view.SoftKeyboardHandledFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * Six-step wizard that builds one tip group in memory and saves it at the end. The POS_* constants
 * are fragment indices; progress steps are 1-based, so index + 1. The manifest keeps it running
 * through a rotation and the other configuration changes it names, since neither the group nor
 * the step would survive a re-creation.
 */
public class TipFoundGroupWizardActivity extends KikBaseActivityToolbar<TipFoundGroupWizardPresenter, SoftKeyboardHandledFrameLayout, KikTipGroupWrapper> implements TipFoundGroupWizardView {

	/**
	 * Result code set in onTipGroupSaved just before the activity finishes.
	 */
	public final static int RESULT_TIPGROUP_FOUNDED = 101;


	public final static int POS_COMMON_FRAGMENT = 0;
	public final static int POS_IMAGE_FRAGMENT = 1;
	public final static int POS_VISIBILITY_FRAGMENT = 2;
	public final static int POS_LEAGUES_FRAGMENT = 3;
	public final static int POS_MEMBERS_FRAGMENT = 4;
	public final static int POS_FINISH_FRAGMENT = 5;

	/**
	 * Compared with the league id in setupViewsForLeague; only a match switches the screen to the
	 * alternate colour scheme.
	 */
	private static String LEAGUE_ID_EM = "107";

	@Inject
	KikIUserManager userManager;

	private View animatedBackground;
	private TextView continueBtn;
	private LinearLayout steps;
	private View divider;

	private FragmentManager manager;
	private List<Fragment> fragments;
	/**
	 * 0-based index into fragments of the step on screen. The progress strip uses fragmentPosition
	 * + 1.
	 */
	private int fragmentPosition;
	/**
	 * True while changeFragment has an earlier step open for editing. It changes the button text
	 * and colours, and it makes onBackPressed return to the finish step instead of one step back.
	 */
	private boolean updating;

	/**
	 * Filled from the "leagueId" extra. initTipGroup only pre-seeds the group's leagues from it if
	 * readExtras has already run by then.
	 */
	private KikTipLeague league;

	private KikTipGroupWrapper tipGroupWrapper;

	@Override
	protected void injectViews() {
		super.injectViews();
		animatedBackground = findViewById(R.id.animatedBackground);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTipGroup();
		// Built once per activity, in the same order as the POS_* constants. Indices 3 and 4 are
		// the same fragment type, created with arguments 0 and 1.
		fragments = new ArrayList<Fragment>() {{
			add(new TipFoundGroupWizardCommonFragment());
			add(new TipFoundGroupWizardImageFragment());
			add(new TipFoundGroupWizardVisibilityFragment());
			add(TipFoundGroupWizardLeagueAndMemberFragmentBuilder.newTipFoundGroupWizardLeagueAndMemberFragment(0));
			add(TipFoundGroupWizardLeagueAndMemberFragmentBuilder.newTipFoundGroupWizardLeagueAndMemberFragment(1));
			add(new TipFoundGroupWizardFinishFragment());
		}};
		fragmentPosition = 0;
		manager = getSupportFragmentManager();

		FragmentTransaction trans = manager.beginTransaction();
		// The first step is not added to the back stack, so the back-stack count is 0 on step one
		// and onBackPressed shows the discard dialog.
		trans.replace(R.id.contentView, fragments.get(0));
		trans.commit();

		continueBtn = (TextView) findViewById(R.id.activity_found_group_wizard_next);
		// fragmentPosition + 2 is the 1-based number of the next step, so step one's button names
		// step 2.
		continueBtn.setText(getString(R.string.tip_group_found_wizard_continue, fragmentPosition + 2));
		continueBtn.setOnClickListener(new NextButtonClickListener());
		divider = findViewById(R.id.activity_found_group_wizard_divider);
		steps = (LinearLayout) findViewById(R.id.activity_found_group_wizard_steps);
		setToolbarTitle("Tippgruppe gründen");
		// prevStep starts at 0, so this colours step 1 only and scales the bar to 1/6.
		setProgressView(1, false);

		contentView.setOnSoftKeyboardVisibilityChangeListener(new SoftKeyboardHandledFrameLayout.SoftKeyboardVisibilityChangeListener() {
			@Override
			public void onSoftKeyboardShow() {
				// Only the first step hides the button and divider while the keyboard is up. Every
				// other step keeps them visible.
				if (fragmentPosition == 0) {
					continueBtn.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
				}
				else {
					continueBtn.setVisibility(View.VISIBLE);
					divider.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onSoftKeyboardHide() {
				continueBtn.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	protected void readExtras(Bundle extras) {
		super.readExtras(extras);
		league = extras.getParcelable("leagueId");
	}

	private void initTipGroup() {
		tipGroupWrapper = new KikTipGroupWrapper();
		KikTipGroup tipgroup = new KikTipGroup();
		KiKTipParticipantListWrapper participantListWrapper = new KiKTipParticipantListWrapper();

		// Without a user, the activity finishes. tipGroupWrapper then holds no group, a case
		// showPreview's null check catches.
		if (userManager.getUser() == null) {
			finish();
			return;
		}

		// The current user becomes the only initial participant, as founder.
		// getParticipantIdOrZero supplies the id.
		KikTipParticipant founder = KikTipParticipant.createFounder(userManager.getParticipantIdOrZero(), userManager.getUser().getDisplayName());
		List<KikTipParticipant> participantList = new ArrayList<>();
		participantList.add(founder);
		participantListWrapper.setParticipant(participantList);
		tipgroup.setParticipants(participantListWrapper);

		KikTipCandidatesWrapper candidatesWrapper = new KikTipCandidatesWrapper();
		// Starts with an empty invitation list, not null, so later steps have a list to work with.
		candidatesWrapper.setInvitation(new ArrayList<>());
		tipgroup.setCandidates(candidatesWrapper);

		// With a league passed in, the group starts with one KikLeague copied from its id and both
		// names.
		if (league != null) {
			KikLeague dummyLeague = new KikLeague();
			dummyLeague.setId(league.getLeagueId());
			dummyLeague.setShortName(league.getShortName());
			dummyLeague.setLongName(league.getLongName());

			tipgroup.setLeagues(new KikLeagueListWrapper());
			tipgroup.addLeague(dummyLeague);
		}

		tipGroupWrapper.setTipgroup(tipgroup);

	}

	/**
	 * Acts only for the league in LEAGUE_ID_EM. It recolours the status bar, toolbar, button,
	 * divider and every step view in the strip, then calls enableEmMode on each listener fragment.
	 */
	private void setupViewsForLeague(KikTipLeague league) {
		if (league.getLeagueId().equals(LEAGUE_ID_EM)) {

			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

			int colorPrimary = getResources().getColor(R.color.em_2016_blue);
			toolbar.setBackgroundColor(colorPrimary);

			continueBtn.setBackgroundColor(colorPrimary);
			divider.setBackgroundColor(getResources().getColor(R.color.em_2016_blue_dark));

			if (steps != null) {
				for (int i = 0; i < steps.getChildCount(); i++) {
					View child = steps.getChildAt(i);
					if (child instanceof BackgroundCropTextView) {
						((BackgroundCropTextView) child).setColor(R.color.em_2016_blue);
					}
					if (child instanceof BackgroundCropImageView) {
						((BackgroundCropImageView) child).setColor(R.color.em_2016_blue);
					}
				}
			}

			if (fragments != null) {
				for (Fragment fragment : fragments) {
					if (fragment instanceof TipFoundGroupWizardActivityListener) {
						((TipFoundGroupWizardActivityListener) fragment).enableEmMode();
					}
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Toolbar home never navigates at once. It asks for confirmation and finishes only on
			// the positive button. Returning true consumes the event.
			case android.R.id.home: {
				new MaterialDialog.Builder(this)
								.title("Achtung!")
								.content(getString(R.string.tip_group_found_wizard_discard))
								.negativeText("Nein")
								.positiveText("Ja")
								.callback(new MaterialDialog.ButtonCallback() {
									@Override
									public void onPositive(MaterialDialog dialog) {
										finish();
									}
								})
								.build()
								.show();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back-stack entries exist for every step after the first and for an open edit.
		if (manager.getBackStackEntryCount() > 0) {
			// During an edit, the finish fragment lies under the edited step. So back restores the
			// normal listener and sets the position to the finish step, not one step back.
			if (updating) {
				continueBtn.setOnClickListener(new NextButtonClickListener());
				fragmentPosition = POS_FINISH_FRAGMENT;
			}
			else if (fragmentPosition > 0) {
				fragmentPosition = fragmentPosition - 1;
			}
			setContinueBtnText();
			// Passing !updating as isBackPressed means leaving an edit recolours forward. For
			// example, with prevStep 2 and position 6, steps 3 to 6 turn active again.
			setProgressView(fragmentPosition + 1, !updating);
			// setContinueBtnText above still saw updating as true. enableContinueBtn below runs
			// after the reset and rewrites the colours and text for normal mode.
			updating = false;
			manager.popBackStackImmediate();
			enableContinueBtn(true);
		}
		else {
			// On step one, leaving needs confirmation. The framework's back handling runs only on
			// the positive button.
			new MaterialDialog.Builder(this)
							.title("Achtung!")
							.content(getString(R.string.tip_group_found_wizard_discard))
							.negativeText("Nein")
							.positiveText("Ja")
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(MaterialDialog dialog, DialogAction which) {
									TipFoundGroupWizardActivity.super.onBackPressed();
								}
							})
							.build()
							.show();
		}
	}

	/**
	 * End scale of the last progress animation, so the next animation starts where the bar
	 * stopped.
	 */
	float prevPercentage = 0;

	/**
	 * Scales the bar to position/6 and recolours the steps between prevStep and position. Moving
	 * forward from 2 to 3 scales 0.333 to 0.5 and activates step 3. With isBackPressed, going from
	 * 6 to 2 deactivates steps 6, 5, 4 and 3. Both branches leave the new position in prevStep.
	 */
	private void setProgressView(int position, boolean isBackPressed) {
		float percentage = (float) position / 6;
		ScaleAnimation colorFaeAnimation = new ScaleAnimation(prevPercentage, percentage, 1, 1);
		colorFaeAnimation.setDuration(1000);
		// FillAfter keeps the bar at its final width after the animation ends.
		colorFaeAnimation.setFillAfter(true);
		colorFaeAnimation.setInterpolator(new KikMaterialInterpolator());
		animatedBackground.startAnimation(colorFaeAnimation);
		prevPercentage = percentage;

		if (isBackPressed) {
			for (int i = prevStep; i > position; i--) {
				setProgressStep(i, isBackPressed);
			}
		}
		else {
			for (int i = prevStep + 1; i <= position; i++) {
				setProgressStep(i, isBackPressed);
			}
		}
		prevStep = position;

	}

	/**
	 * Last progress step coloured by setProgressView; the colouring loops start from it.
	 */
	int prevStep = 0;

	private void setProgressStep(int position, boolean isBackPressed) {
		// Step 6, which is POS_FINISH_FRAGMENT + 1, is an image tinted green. Steps 1 to 5 are
		// text views looked up by the id name "progress_view_" plus the step.
		if (position != POS_FINISH_FRAGMENT + 1) {
			TextView tv = (TextView) findViewByString("progress_view_" + position);
			// The null checks skip steps whose id resolves to no view in the layout.
			if (tv != null) {
				ObjectAnimator anim;
				if (!isBackPressed) {
					anim = ObjectAnimator.ofObject(tv, "textColor", new ArgbEvaluator(), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.kicker_red));
				}
				else {
					anim = ObjectAnimator.ofObject(tv, "textColor", new ArgbEvaluator(), ContextCompat.getColor(this, R.color.kicker_red), ContextCompat.getColor(this, R.color.white));
				}
				anim.setDuration(300);
				// The 350 ms delay starts the colour change after the bar has begun to grow.
				anim.setStartDelay(350);
				anim.start();
			}
		}
		else {
			ImageView iv = (ImageView) findViewById(R.id.progress_view_fin);
			if (iv != null) {
				ObjectAnimator anim;
				if (!isBackPressed) {
					anim = ObjectAnimator.ofObject(iv, "colorFilter", new ArgbEvaluator(), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.green_grass));
				}
				else {
					anim = ObjectAnimator.ofObject(iv, "colorFilter", new ArgbEvaluator(), ContextCompat.getColor(this, R.color.green_grass), ContextCompat.getColor(this, R.color.white));
				}
				anim.setDuration(300);
				anim.setStartDelay(350);
				anim.start();

			}

		}
	}

	/**
	 * With the six fragments, positions 0 to 3 name the next step, position 4 shows the confirm
	 * text and position 5 the found text. An open edit overrides all of them.
	 */
	private void setContinueBtnText() {
		if (updating) {
			continueBtn.setText(R.string.tip_group_found_wizard_save_changes);
		}
		else if (fragmentPosition < fragments.size() - 2) {
			continueBtn.setText(getString(R.string.tip_group_found_wizard_continue, fragmentPosition + 2));
		}
		else if (fragmentPosition == fragments.size() - 2) {
			continueBtn.setText(getString(R.string.tip_group_found_wizard_confirm));
		}
		else {
			continueBtn.setText(getString(R.string.tip_group_found_wizard_found));
		}
	}

	private View findViewByString(String s) {
		// Resolves an id from its resource name at run time, for ids built from a step number.
		return findViewById(getResources().getIdentifier(s, "id", getPackageName()));
	}

	@Override
	public Integer getContentViewLayoutRes() {
		return R.layout.activity_found_group_wizard;
	}

	@Override
	public void loadData(boolean forceRefresh) {

	}

	@Override
	public void setData(KikTipGroupWrapper tipGroups) {

	}

	@Override
	public TipFoundGroupWizardPresenter createPresenter() {
		return new TipFoundGroupWizardPresenter(this, this);
	}

	/**
	 * When enabled, an edit gives a white button with red text and a red divider, and normal mode
	 * gives a red button with a dark divider. Disabled replaces the text with the incomplete
	 * message until it is enabled again.
	 */
	public void enableContinueBtn(boolean enabled) {
		continueBtn.setEnabled(enabled);

		int colorActive = getResources().getColor(R.color.kicker_red);
		int colorDark = getResources().getColor(R.color.kicker_red_dark);

		if (enabled) {
			if (updating) {
				divider.setBackgroundColor(colorActive);
				continueBtn.setBackgroundColor(getResources().getColor(R.color.white));
				continueBtn.setTextColor(colorActive);
			}
			else {
				divider.setBackgroundColor(colorDark);
				continueBtn.setBackgroundColor(colorActive);
				continueBtn.setTextColor(getResources().getColor(R.color.text_white));
			}

			setContinueBtnText();
		}
		else {
			divider.setBackgroundColor(getResources().getColor(R.color.gray_dark));
			continueBtn.setBackgroundColor(getResources().getColor(R.color.gray_light));
			continueBtn.setTextColor(getResources().getColor(R.color.text_gray));
			continueBtn.setText(R.string.tip_group_found_wizard_incomplete);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards each result to every fragment the manager holds, skipping null entries.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	private class NextButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Clamps fragmentPosition into the list range before indexing, so an out-of-range
			// value cannot throw here.
			if (fragments != null && fragments.size() != 0) {
				if (fragmentPosition < 0) fragmentPosition = 0;
				if (fragmentPosition >= fragments.size()) fragmentPosition = fragments.size() - 1;

				Fragment fragment = fragments.get(fragmentPosition);
				// The current step is notified before the step changes.
				if (fragment instanceof TipFoundGroupWizardActivityListener) {
					((TipFoundGroupWizardActivityListener) fragment).onContinued();
				}
				View view = getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}

				// On the last fragment nothing advances. The click only notifies the fragment and
				// hides the keyboard.
				if (fragmentPosition < fragments.size() - 1) {

					fragmentPosition++;

					Fragment frag = fragments.get(fragmentPosition);

					setProgressView(fragmentPosition + 1, false);

					FragmentTransaction trans = manager.beginTransaction();
					trans.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
					trans.replace(R.id.contentView, frag);
					// Each step gets a back-stack entry, so back pops exactly one step.
					trans.addToBackStack(null);
					trans.commit();
					setContinueBtnText();

					// The new step receives the group built so far, so it can show earlier input.
					if (frag instanceof TipFoundGroupWizardActivityListener) {
						((TipFoundGroupWizardActivityListener) frag).presetData(tipGroupWrapper);
					}

					KikTracking.viewAppeared(getIvwTrackingTag(), frag);
				}
			}
		}
	}

	/**
	 * Installed by changeFragment while an earlier step is being edited. It notifies that step,
	 * then returns to the finish step.
	 */
	private class SaveChangesButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (fragments != null && fragments.size() != 0) {
				if (fragmentPosition < 0) fragmentPosition = 0;
				if (fragmentPosition >= fragments.size()) fragmentPosition = fragments.size() - 1;

				Fragment fragment = fragments.get(fragmentPosition);
				if (fragment instanceof TipFoundGroupWizardActivityListener) {
					((TipFoundGroupWizardActivityListener) fragment).onContinued();
				}

				// The position is set before the pop so the progress strip and tracking refer to
				// the finish step.
				fragmentPosition = POS_FINISH_FRAGMENT;
				setProgressView(fragmentPosition + 1, false);

				updating = false;
				enableContinueBtn(true);
				continueBtn.setOnClickListener(new NextButtonClickListener());
				// Popping removes the edited step's entry and uncovers the finish fragment below
				// it.
				manager.popBackStackImmediate();
				KikTracking.viewAppeared(getIvwTrackingTag(), fragments.get(fragmentPosition));
			}
		}

	}

	/**
	 * Writes the first step's fields into the shared group. Every setter here needs initTipGroup
	 * to have created the group.
	 */
	public void setCommonData(String title, String zipCode, String location, String description) {
		tipGroupWrapper.getTipgroup().setTitle(title);
		tipGroupWrapper.getTipgroup().setZipCode(zipCode);
		tipGroupWrapper.getTipgroup().setLocation(location);
		tipGroupWrapper.getTipgroup().setDescription(description);
	}

	public void setImage(String imageBase64String) {
		tipGroupWrapper.getTipgroup().setImageBase64String(imageBase64String);
	}

	public void setLeagues(KikLeagueListWrapper leaguesWrapper) {
		tipGroupWrapper.getTipgroup().setLeagues(leaguesWrapper);
	}

	/**
	 * A null wrapper or null candidates leaves the existing invitation list unchanged.
	 */
	public void setCandidates(KikTipCandidatesWrapper candidatesWrapper) {
		if (tipGroupWrapper != null && candidatesWrapper != null) {
			tipGroupWrapper.getTipgroup().setCandidates(candidatesWrapper);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		animatedBackground = null;
	}

	public void saveTipgroup() {
		presenter.insertTipGroup(false, tipGroupWrapper);
	}

	public void setMarket(boolean visibleInMarket) {
		tipGroupWrapper.getTipgroup().setMarket(visibleInMarket);
	}

	/**
	 * Opens the step at the given index on top of the current one. The animations are reversed so
	 * it slides in from the left. Its back-stack entry lets back or the save listener pop it
	 * again.
	 */
	public void changeFragment(int fragmentPosition) {
		updating = true;
		this.fragmentPosition = fragmentPosition;

		// true makes setProgressView deactivate the steps after the edited one.
		setProgressView(fragmentPosition + 1, true);

		FragmentTransaction trans = manager.beginTransaction();
		trans.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out);
		trans.replace(R.id.contentView, fragments.get(this.fragmentPosition));
		trans.addToBackStack(null);
		trans.commit();

		continueBtn.setOnClickListener(new SaveChangesButtonClickListener());

		if (fragments.get(this.fragmentPosition) instanceof TipFoundGroupWizardActivityListener) {
			((TipFoundGroupWizardActivityListener) fragments.get(this.fragmentPosition)).presetData(tipGroupWrapper);
		}

		enableContinueBtn(true);

		KikTracking.viewAppeared(getIvwTrackingTag(), fragments.get(this.fragmentPosition));
	}

	@Override
	public void onTipGroupSaved(String memberId) {

		// Other listeners on the default EventBus learn of the save before this screen closes.
		EventBus.getDefault().post(new TipGroupSavedEvent());

		// The cast requires the leagues list to be an ArrayList.
		ArrayList<KikLeague> leagues = (ArrayList<KikLeague>) tipGroupWrapper.getTipgroup().getLeagues().getLeagues();

		Intent mainIntent = ((LinkService) linkService).getTipGroupMemberIntent(this, memberId, tipGroupWrapper.getTipgroup().getTitle(), leagues);


		startActivity(mainIntent);
		setResult(RESULT_TIPGROUP_FOUNDED);
		finish();
	}

	public boolean isUpdating() {
		return updating;
	}

	/**
	 * Checks each link from the wrapper to its leagues first. On any null, it shows an error, sets
	 * RESULT_CANCELED and finishes.
	 */
	public void showPreview() {

		if (tipGroupWrapper == null || tipGroupWrapper.getTipgroup() == null || tipGroupWrapper.getTipgroup().getLeagues() == null) {
			Toast.makeText(this, "Fehlerhafte Tippgruppe! Bitte versuche es erneut!", Toast.LENGTH_LONG).show();
			setResult(RESULT_CANCELED);
			finish();
			return;
		}

		ArrayList<KikLeague> leagues = (ArrayList<KikLeague>) tipGroupWrapper.getTipgroup().getLeagues().getLeagues();

		// Hands the group to the preview screen through a static field on TipGroupActivity, not
		// through the intent.
		TipGroupActivity.preview = tipGroupWrapper;

		startActivity(((LinkService) linkService).getTipGroupPreviewIntent(this, "Vorschau", leagues));
	}

	@Override
	protected String getErrorMessage(Exception e, boolean pullToRefresh) {

		// A RetrofitError cause has its body parsed as a status wrapper, and the server's message
		// is used. Any other error, or a body without a status, falls back to the base message.
		if (e.getCause() != null && e.getCause() instanceof RetrofitError) {
			KikTipResponseStatusWrapper status = (KikTipResponseStatusWrapper) ((RetrofitError) e.getCause()).getBodyAs(KikTipResponseStatusWrapper.class);
			if (status != null && status.getStatus() != null) {
				return status.getStatus().getMessage();
			}
			else {
				return super.getErrorMessage(e, pullToRefresh);
			}
		}
		else {
			return super.getErrorMessage(e, pullToRefresh);
		}

	}

	@Override
	public void showError(Exception e, boolean pullToRefresh) {
		showLightError(getErrorMessage(e, pullToRefresh));
		// A failed save shows a short error and keeps the form visible, so the user's input is not
		// hidden.
		showContent();
	}

	@Override
	public void showLoading(boolean ptr) {
		super.showLoading(ptr);
		// The content stays visible while loading, unlike the base behaviour this overrides.
		contentView.setVisibility(View.VISIBLE);
	}

	@Override
	public String getIvwTrackingTag() {
		// The same tag is passed to each KikTracking.viewAppeared call in this activity.
		return "69330,tippboerse_gruenden";
	}

	/**
	 * onContinued runs before a step is left or an edit is saved, presetData runs after a step is
	 * put on screen, and enableEmMode runs from setupViewsForLeague.
	 */
	public interface TipFoundGroupWizardActivityListener {
		void onContinued();

		void presetData(KikTipGroupWrapper tipGroupWrapper);

		void enableEmMode();
	}
}
