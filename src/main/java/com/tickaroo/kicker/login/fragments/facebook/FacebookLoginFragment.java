/*
 * Finishes a sign-in that started with a Facebook login result and shows the outcome. newInstance
 * stores the LoginResult, and each loadData passes it to the presenter's doLogin. The presenter
 * answers through setData, showError or showNickNameProposal. A non-null user posts
 * LoginSuccessfulEvent on the injected event bus. Any error posts LogoutEvent and logs out of the
 * SDK session, and a submitted nickname is sent back with the same stored result.
 */
package com.tickaroo.kicker.login.fragments.facebook;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.R;
import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.event.LogoutEvent;
import com.tickaroo.kicker.login.exception.FBEmailNotVerifiedThrowable;
import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.mvp.viewstate.TikDaggerViewStateFragment;
import com.tickaroo.tiklib.mvp.viewstate.RetainingFragmentViewState;
import com.tickaroo.tiklib.mvp.viewstate.ViewState;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FacebookLoginFragment extends TikDaggerViewStateFragment<View, KikUser, FacebookLoginView, FacebookLoginPresenter>
        implements FacebookLoginView {

    @Inject
    EventBus eventbus;

    /**
     * Set only through newInstance/setLoginResult and never put in a Bundle, so this field is the
     * only copy of the result for later nickname submissions.
     */
    private LoginResult result;
    private ShakingEditText nicknameProposal;
    private TextView errorText;
    private Button submitButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps result and the other fields across configuration changes,
        // which matters because nothing restores result from savedInstanceState.
        setRetainInstance(true);
    }

    public void setLoginResult(LoginResult result) {
        this.result = result;
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.login_facebook_fragment;
    }

    @Override
    protected void init(View view, ViewGroup containerView, Bundle savedInstanceState) {
        nicknameProposal = (ShakingEditText) view.findViewById(R.id.name);
        errorText = (TextView) view.findViewById(R.id.errorText);
        submitButton = (Button) view.findViewById(R.id.submit);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRegisterWithNicknameProposal();
            }
        });

    }

    @Override
    protected ViewState<KikUser> createViewState() {
        return new RetainingFragmentViewState<KikUser>();
    }

    @Override
    protected FacebookLoginPresenter createPresenter(Bundle savedInstanceState) {
        // The host activity must be a LoginActivity, or this cast throws ClassCastException; its
        // getIntend value is passed to the presenter.
        return new FacebookLoginPresenter(this, ((LoginActivity) getActivity()).getIntend());
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Every load runs the login again with the same stored result, so a reload does not need a
        // new LoginResult.
        presenter.doLogin(result);
    }

    @Override
    public void setData(KikUser data) {
        // Null data posts nothing, so listeners hear of success only when a user is actually
        // delivered.
        if (data != null) {
            eventbus.post(new LoginSuccessfulEvent());
        }
    }

    @Override
    public KikUser getData() {
        return null;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        // The submit button is hidden with the content so no nickname can be sent while a request
        // is running; pullToRefresh is ignored.
        submitButton.setVisibility(View.GONE);
        setLoadingViewState(false);
    }


    @Override
    protected String getErrorMessage(Exception e, boolean pullToRefresh) {
        if (e instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) e;
            Response response = retrofitError.getResponse();
            // Only an HTTP 403 gets the string resource; a RetrofitError with no response, as when
            // no reply arrived, falls through to the exception's own localized message.
            if (response != null && response.getStatus() == 403) {
                return getString(R.string.retrofit_loading_status403_error);
            }
        }
        return e.getLocalizedMessage();
    }


    public static FacebookLoginFragment newInstance(LoginResult result) {
        final FacebookLoginFragment fragment = new FacebookLoginFragment();
        fragment.setLoginResult(result);
        return fragment;
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        // Every error ends the session, both for listeners and for the SDK login, so the next
        // attempt starts from a logged-out state.
        eventbus.post(new LogoutEvent());

        final LoginManager instance = LoginManager.getInstance();

        if (instance != null) {
            instance.logOut();
        }

        // The unverified-email case is found on the cause, not on e itself; its message is shown
        // inside the content area with the nickname field and button hidden, so the user gets no
        // retry control.
        if (e.getCause() instanceof FBEmailNotVerifiedThrowable) {
            nicknameProposal.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            errorText.setText(e.getCause().getMessage());
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        } else {
            // Any other error brings back the nickname controls for another try before the base
            // class shows its error view.
            nicknameProposal.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            super.showError(e, pullToRefresh);
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        nicknameProposal.setVisibility(View.GONE);
    }

    @Override
    public void showNickNameProposal(String nicknameProposal, boolean takenEarly) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        this.nicknameProposal.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.GONE);
        this.nicknameProposal.getEditText().setText(nicknameProposal);
        // takenEarly marks the proposed name as already in use; otherwise setError(null) clears an
        // error left from an earlier attempt.
        if (takenEarly) {
            this.nicknameProposal.setError("Nickname ist schon vergeben!");
        } else {
            this.nicknameProposal.setError(null);
        }
    }

    private void doRegisterWithNicknameProposal() {
        boolean valid = true;
        // An empty nickname only sets an error on the field, and the presenter is not called.
        if (StringUtils.isEmpty(nicknameProposal.getTextString())) {
            valid = false;
            nicknameProposal.setError("Nickname: Pflichtfeld!");
        }

        if (valid) {
            presenter.getNickNameProposal(nicknameProposal.getTextString(), result);
        }
    }
}
