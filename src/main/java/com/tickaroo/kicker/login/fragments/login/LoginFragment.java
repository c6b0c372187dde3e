/*
 * Signs a user in with email and password. init wires the submit button, Enter/Done keys, focus
 * changes and a layout listener; a submit checks both fields are non-empty and passes them with
 * the activity's getIntend value to the presenter. The presenter reports back through showLoading,
 * showContent, showError and setData, and setData posts LoginSuccessfulEvent. State changes go
 * through crossFade, which shares one AnimatorSet that each call cancels first, so only the latest
 * fade runs. The focus and height listeners keep the focused field near the middle of the scroll
 * view when the keyboard changes its size.
 */
package com.tickaroo.kicker.login.fragments.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.R;
import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.mvp.viewstate.TikDaggerViewStateFragment;
import com.tickaroo.tiklib.keyboard.KeyboardUtils;
import com.tickaroo.tiklib.mvp.viewstate.RetainingFragmentViewState;
import com.tickaroo.tiklib.mvp.viewstate.ViewState;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginFragment extends TikDaggerViewStateFragment<View, KikUser, LoginView, LoginPresenter>
        implements LoginView {

    ShakingEditText email;
    ShakingEditText password;
    View submit;
    View rootLayout;
    ScrollView scrollView;


    @Inject
    EventBus eventbus;

    @Inject
    KikIUserManager userManager;


    @Override
    protected Integer getLayoutRes() {
        return R.layout.login_account_fragment;
    }

    @Override
    protected void init(View view, ViewGroup container, Bundle savedInstanceState) {
        email = (ShakingEditText) view.findViewById(R.id.email);
        password = (ShakingEditText) view.findViewById(R.id.password);
        // The scroll view is looked up in the activity rather than in this fragment's view, so the
        // activity layout must contain R.id.scrollView; if it does not, the getViewTreeObserver
        // call below throws NullPointerException.
        scrollView = (ScrollView) getActivity().findViewById(R.id.scrollView);

        submit = view.findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });

        view.findViewById(R.id.forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPasswordClicked();
            }
        });

        rootLayout = view.findViewById(R.id.rootLayout);

        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollToView(v);
                }
            }
        });

        password.setTypeface(Typeface.DEFAULT);
        // Masks the password with a transformation method in code, after setting the default
        // typeface, rather than leaving this to the layout.
        password.setTransformationMethod(new PasswordTransformationMethod());
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollToView(v);
                }
            }
        });

        // Runs on every layout pass but acts only when the scroll view's height changes, so
        // ordinary relayouts do not scroll.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 means that no height has been recorded yet.
            int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                int currentHeight = scrollView.getHeight();
                if (lastHeight != currentHeight) {
                    if (lastHeight == -1) {
                        // Remember the first height we receive
                        lastHeight = currentHeight;
                    } else {
                        // Height changed (e.g. keyboard shown), scroll the focused field into view
                        if (email.hasFocus()) {
                            scrollToView(email);
                        } else if (password.hasFocus()) {
                            scrollToView(password);
                        }
                        lastHeight = currentHeight;
                    }
                }
            }
        });

        email.setOnEditorActionListener(submitListener);
        password.setOnEditorActionListener(submitListener);
    }

    /**
     * Enter submits only on ACTION_DOWN, so one press (down, then up) submits once; without a key
     * event, the IME Done action submits. Returning false leaves the event unconsumed, so default
     * handling still runs.
     */
    TextView.OnEditorActionListener submitListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onSubmitClicked();
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitClicked();
            }
            return false;
        }
    };


    /**
     * Scrolls so the given view sits around the middle of the scroll view.
     */
    private void scrollToView(View child) {
        // The target is the child's on-screen y minus half the scroll view height. For example, a
        // height of 800 with the child at y 1000 scrolls to 600.
        final int height = scrollView.getHeight();

        int[] location = new int[2];
        child.getLocationOnScreen(location);

        scrollView.smoothScrollTo(0, (int) ((float) location[1] - ((float) height / 2f)));
    }

    @Override
    protected ViewState<KikUser> createViewState() {
        return new RetainingFragmentViewState<KikUser>();
    }

    @Override
    protected LoginPresenter createPresenter(Bundle savedInstanceState) {
        return new LoginPresenter(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // There is nothing to fetch, so a load just shows the form.
        showContent();
    }

    @Override
    public void setData(KikUser data) {
        // Posts for any value, including null, because the presenter calls this only for a
        // finished login.
        eventbus.post(new LoginSuccessfulEvent());
    }

    @Override
    public KikUser getData() {
        return null;
    }

    void onSubmitClicked() {
        // The && stops at the first empty field, so focus and the error go to email before
        // password; a null pattern means that only emptiness is checked.
        if (isValid(email, null, 0) && isValid(password, null, 0)) {
            KeyboardUtils.hideKeyboard(contentView);
            presenter.doLogin(email.getTextString(), password.getTextString(), ((LoginActivity) getActivity()).getIntend());
        }
    }

    /**
     * An empty field always fails with the empty-input error. The pattern is checked only when it
     * is non-null and the text is non-empty, and errorResourceId is used only when that match
     * fails. On failure the field also takes focus.
     */
    private boolean isValid(ShakingEditText textField, Pattern pattern, int errorResourceId) {
        boolean valid = true;

        if (StringUtils.isEmpty(textField.getTextString())) {
            valid = false;
            textField.requestFocus();
            textField.setError(R.string.input_error_empty);
        } else if (pattern != null) {
            if (!pattern.matcher(textField.getTextString()).matches()) {
                valid = false;
                textField.requestFocus();
                textField.setError(errorResourceId);
            }
        }

        return valid;
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        // Fades the form back in with shake on, records the error in the view state and shows
        // e.getMessage() as a long toast.
        crossFade(contentView, loadingView, true);
        setErrorViewState(e, true);
        Toast.makeText(getActivity(),e.getMessage(), Toast.LENGTH_LONG).show();
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        setLoadingViewState(pullToRefresh);
        crossFade(loadingView, contentView, false);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not jump while
        // loading.
        submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        setContentViewState();
        crossFade(contentView, loadingView, false);
        submit.setVisibility(View.VISIBLE);
    }

    /**
     * The duration of the animation sequence.
     */
    private final int DURATION = 300;

    /**
     * Crossfade between loadingview, contentview and errorview
     */
    private AnimatorSet crossFadeSet = null;

    /**
     * Cancels any running fade first so that two animators do not fight over alpha. If in is
     * already visible, out is hidden at once and no animation or shake runs; for example,
     * showError while the form is still showing does not shake.
     */
    private void crossFade(final View in, final View out, final boolean shake) {
        in.clearAnimation();
        out.clearAnimation();
        if (crossFadeSet != null) {
            crossFadeSet.cancel();
        }
        if (in.getVisibility() == View.VISIBLE) {
            out.setVisibility(View.INVISIBLE);
            in.setAlpha(1.0f);
        } else {
            crossFadeSet = new AnimatorSet();
            crossFadeSet.playTogether(ObjectAnimator.ofFloat(in, "alpha", 0.0f, 1.0f), ObjectAnimator.ofFloat(out,
                    "alpha", 1.0f, 0.0f));
            crossFadeSet.setDuration(DURATION).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Both views are made visible at the start so that both alpha changes can be
                    // seen during the 300 ms fade.
                    in.setVisibility(View.VISIBLE);
                    out.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // out ends INVISIBLE, not GONE, so its layout space is kept.
                    out.setVisibility(View.INVISIBLE);

                    if (shake) {
                        Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.edittext_shake);
                        rootLayout.startAnimation(shake);
                    }
                }
            });
            crossFadeSet.start();
        }
    }

    public void onForgotPasswordClicked() {
        // Opens the reset page in whatever app handles ACTION_VIEW for the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.login-service.example/users/reset_password_request")));
    }

    @Override
    protected String getErrorMessage(Exception e, boolean pullToRefresh) {
        return null;
    }
}
