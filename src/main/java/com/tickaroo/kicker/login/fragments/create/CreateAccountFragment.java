/*
 * Collects and validates a registration form, then hands the entered values and the hosting
 * LoginActivity's intend string to CreateAccountPresenter. Submission starts from the submit
 * button or from Enter or Done in any of the six fields. Validation stops at the first bad field,
 * which gets focus and an error. The presenter then drives showLoading, showContent, showError and
 * setData. The first three cross-fade between the content and loading views and toggle the submit
 * button; setData posts LoginSuccessfulEvent on the injected EventBus. loadData only shows the
 * content, so nothing is fetched up front.
 */
package com.tickaroo.kicker.login.fragments.create;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.R;
import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.mvp.viewstate.TikDaggerViewStateFragment;
import com.tickaroo.tiklib.keyboard.KeyboardUtils;
import com.tickaroo.tiklib.mvp.viewstate.RetainingFragmentViewState;
import com.tickaroo.tiklib.mvp.viewstate.ViewState;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class CreateAccountFragment extends TikDaggerViewStateFragment<View, KikUser, CreateAccountView, CreateAccountPresenter>
        implements CreateAccountView {

   ShakingEditText     username;

   ShakingEditText     password;

   ShakingEditText     email;

   View                submit;

   View                rootLayout;

   View                contentContainer;

   ShakingEditText     surName;

   ShakingEditText     name;

   ShakingEditText     passwordConfirm;

   private Pattern     emailPattern    = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
   private final int   DURATION        = 300;
   private AnimatorSet crossFadeSet    = null;

   /**
    * Accepts 6 to 20 of letters, digits, _, . or -, so the 5-character "abc12" fails.
    */
   private static final Pattern passwordPattern = Pattern.compile("^[a-zA-Z0-9_\\.-]{6,20}$");
   /**
    * Each group is a run of letters, _, . or - followed by optional digits, so a nickname can't
    * start with a digit: "ball9" matches, "9ball" fails. The {1,49} counts groups, not characters.
    */
   private static final Pattern nicknamePattern = Pattern.compile("^([a-zA-Z_\\.-]+[\\d]*){1,49}$");
   /**
    * Any 1 to 50 characters other than line terminators; an empty field fails.
    */
   private static final Pattern namePattern = Pattern.compile("^.{1,50}$");

   TextView.OnEditorActionListener submitListener = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         // Fires on a key-down of Enter from a hardware key or on the keyboard's Done action.
         // Returning false still lets the field do its default handling.
         if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            onSubmitClicked();
         }

         return false;
      }
   };

   @Inject
   EventBus eventbus;

   @Override
   protected Integer getLayoutRes() {
      return R.layout.login_create_account_fragment;
   }

   @Override
   protected void init(View view, ViewGroup container, Bundle savedInstanceState) {
      username = (ShakingEditText) view.findViewById(R.id.username);
      password = (ShakingEditText) view.findViewById(R.id.password);
      email = (ShakingEditText) view.findViewById(R.id.email);
      rootLayout = view.findViewById(R.id.rootLayout);
      contentContainer = view.findViewById(R.id.contentContainer);

      surName = (ShakingEditText) view.findViewById(R.id.surname);
      name = (ShakingEditText) view.findViewById(R.id.name);
      passwordConfirm = (ShakingEditText) view.findViewById(R.id.password_retry);

      submit = view.findViewById(R.id.submit);
      submit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onSubmitClicked();
         }
      });

      email.setOnEditorActionListener(submitListener);
      username.setOnEditorActionListener(submitListener);
      name.setOnEditorActionListener(submitListener);
      surName.setOnEditorActionListener(submitListener);
      passwordConfirm.setOnEditorActionListener(submitListener);
      password.setOnEditorActionListener(submitListener);
   }

   @Override
   protected ViewState<KikUser> createViewState() {
      return new RetainingFragmentViewState<KikUser>();
   }

   @Override
   protected CreateAccountPresenter createPresenter(Bundle savedInstanceState) {
      return new CreateAccountPresenter(this);
   }

   @Override
   protected void loadData(boolean pullToRefresh) {
      showContent();
   }

   /**
    * The keyboard is hidden and the request sent only for a valid form. The cast requires this
    * fragment to be hosted by LoginActivity.
    */
   private void onSubmitClicked() {
      if (isFormValid()) {
         KeyboardUtils.hideKeyboard(contentView);

         presenter.register(email.getTextString(), username.getTextString(), password.getTextString(),
               name.getTextString(), surName.getTextString(), ((LoginActivity) getActivity()).getIntend());

      }

   }

   private boolean isFormValid() {

      // Checks run in form order: surname, name, nickname, email, then passwords. Because &&
      // short-circuits, only the first failing field gets focus and an error.
      return (isValidName(surName, R.string.input_error_surname_regex) && isValidName(name, R.string.input_error_name_regex) &&
              isValidNickname(username) && isValidEmail(email, emailPattern, R.string.input_error_not_valid_email) &&
              isValidPassword(password, passwordConfirm));
   }

   /**
    * Both fields must first pass the password pattern on their own. A mismatch after that is
    * reported on the first password field.
    */
   private boolean isValidPassword(ShakingEditText pwd, ShakingEditText pwdConfirm) {
      if ( isValidPassword(pwd) && isValidPassword(pwdConfirm) ) {
         if ( !pwd.getTextString().equals(pwdConfirm.getTextString()) ) {
            pwd.requestFocus();
            pwd.setError(R.string.input_error_password_different);
            return false;
         }

         return true;
      }
      return false;
   }

   private boolean isValidPassword(ShakingEditText et) {
      if ( !passwordPattern.matcher(et.getTextString()).matches() ) {
         et.requestFocus();
         et.setError(R.string.input_error_password_regex);
         return false;
      }
      return true;
   }

   private boolean isValidEmail(ShakingEditText et, Pattern pattern, int errorResId) {

      // An empty email, or a null pattern, passes this check. Text is trimmed only for matching.
      if (pattern != null && StringUtils.isNotEmpty(et.getTextString()) && !pattern.matcher(et.getTextString().trim()).matches()) {
         et.requestFocus();

         et.setError(errorResId);

         return false;
      }

      return true;
   }

   private boolean isValidName(ShakingEditText et, int errorResId) {
      if ( !namePattern.matcher(et.getTextString()).matches() ) {
         et.requestFocus();
         et.setError(errorResId);
         return false;
      }

      return true;
   }

   private boolean isValidNickname(ShakingEditText et) {

      String nick = et.getTextString();
      if ( !nicknamePattern.matcher(nick).matches() ) {
         et.requestFocus();
         et.setError(R.string.input_error_nickname_regex);
         return false;
      }

      return true;
   }

   @Override
   public void showError(Exception e, boolean pullToRefresh) {
      // Fades the form back in over the loading view with shake set, so the root layout shakes
      // once the fade ends, then shows the exception message as a toast.
      crossFade(contentView, loadingView, true);
      setErrorViewState(e, true);
      Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
      submit.setVisibility(View.VISIBLE);

   }

   @Override
   public void setData(KikUser data) {
      // Any returned user counts as success. The data is not stored here, and getData always
      // returns null.
      eventbus.post(new LoginSuccessfulEvent());
   }

   @Override
   protected String getErrorMessage(Exception e, boolean pullToRefresh) {
      return null;
   }

   @Override
   public KikUser getData() {
      return null;
   }

   @Override
   public void showLoading(boolean pullToRefresh) {
      // INVISIBLE rather than GONE keeps the button's space in the layout while loading.
      setLoadingViewState(pullToRefresh);
      crossFade(loadingView, contentView, false);
      submit.setVisibility(View.INVISIBLE);
   }

   @Override
   public void showContent() {
      setContentViewState();
      crossFade(contentView, loadingView, false);
      submit.setVisibility(View.VISIBLE);

   }

   /**
    * Fades showView in and hideView out over DURATION ms. Any running fade is cancelled first so
    * two animations never drive the same alphas.
    */
   private void crossFade(final View showView, final View hideView, final boolean shake) {
      showView.clearAnimation();
      hideView.clearAnimation();

      if (crossFadeSet != null) {
         crossFadeSet.cancel();
      }
      // If showView is already visible, this path just hides the other view with no animation, so
      // no shake happens. For example, showError called while the form is still visible only hides
      // the loading view.
      if (showView.getVisibility() == View.VISIBLE) {
         hideView.setVisibility(View.INVISIBLE);
         showView.setAlpha(1.f);
      }
      else {
         crossFadeSet = new AnimatorSet();
         crossFadeSet.playTogether(ObjectAnimator.ofFloat(showView, "alpha", 0.f, 1.f), ObjectAnimator.ofFloat(hideView, "alpha", 1.f, 0.f));
         crossFadeSet.setDuration(DURATION).addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
               // Both views must be visible during the fade so the alpha change shows on each.
               showView.setVisibility(View.VISIBLE);
               hideView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
               // Hides the faded-out view once the fade ends. The shake runs only on this animated
               // path, after the fade completes.
               hideView.setVisibility(View.INVISIBLE);
               if (shake) {
                  Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.edittext_shake);
                  rootLayout.startAnimation(shake);
               }
            }

         });
         crossFadeSet.start();

      }

   }

}
