/*
 * Inflates the chooser layout and wires its three buttons. Two of them post an event at once,
 * while the Facebook button starts the SDK's login, and ShowFacebookLoginEvent is posted only from
 * facebookCallback's success. The fragment holds no state besides that callback, and every resume
 * posts ShowLoginChooserEvent.
 */
package com.tickaroo.kicker.login.fragments.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.tickaroo.kicker.login.R;
import com.tickaroo.kicker.login.event.ShowCreateAccountEvent;
import com.tickaroo.kicker.login.event.ShowFacebookLoginEvent;
import com.tickaroo.kicker.login.event.ShowLoginChooserEvent;
import com.tickaroo.kicker.login.event.ShowLoginEvent;

import java.util.Arrays;

import de.greenrobot.event.EventBus;

/**
 * The first login screen: login with email, account creation or Facebook sign-in. Each choice is
 * posted as an event that LoginActivity answers by showing its fragment; the chooser's own
 * appearance is posted too, for the app's tracking.
 */
public class LoginChooserFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_chooser_fragment, container, false);
        view.findViewById(R.id.loginButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowLoginEvent());
            }
        });
        view.findViewById(R.id.createAccountButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShowCreateAccountEvent());
            }
        });
        view.findViewById(R.id.facebookButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is registered on every click, right before the login starts, so the
                // result reaches facebookCallback; the read permissions requested are the public
                // profile and the email address.
                LoginManager.getInstance().registerCallback(facebookCallback);
                LoginManager.getInstance().logInWithReadPermissions(LoginChooserFragment.this, Arrays.asList("public_profile", "email"));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on each resume, so also when the user comes back to the chooser from another
        // screen or app.
        EventBus.getDefault().post(new ShowLoginChooserEvent());
    }

    private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            EventBus.getDefault().post(new ShowFacebookLoginEvent(result));
        }

        // A cancelled sign-in posts nothing, so the chooser simply stays on screen.
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // The error can arrive after the fragment has been detached; in that case there is no
            // activity to show the toast, so it is skipped.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    };
}
