package com.tickaroo.kicker.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import at.markushi.ui.RevealColorView;

import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.event.ShowCreateAccountEvent;
import com.tickaroo.kicker.login.event.ShowFacebookLoginEvent;
import com.tickaroo.kicker.login.event.ShowLoginEvent;
import com.tickaroo.kicker.login.fragments.chooser.LoginChooserFragment;
import com.tickaroo.kicker.login.fragments.create.CreateAccountFragment;
import com.tickaroo.kicker.login.fragments.facebook.FacebookLoginFragment;
import com.tickaroo.kicker.login.fragments.login.LoginFragment;
import com.tickaroo.tiklib.dagger.mvp.TikDaggerActivity;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Hosts the login fragments in one container, swaps them on EventBus events and finishes on a
 * successful login. If a target activity was passed in, it is started first.
 */
public class LoginActivity extends TikDaggerActivity {

   private final static String KEY_INTEND             = "com.tickaroo.android.user.intend";
   private final static String KEY_CLASS_TO_START     = "com.tickaroo.android.user.classtostart";

   public final static String  KEY_REVEAL_X           = "com.tickaroo.android.account.TikAuthenticatorActivity.X";
   public final static String  KEY_REVEAL_Y           = "com.tickaroo.android.account.TikAuthenticatorActivity.Y";
   private final static String KEY_RUN_ANIMATION      = "com.tickaroo.android.account.TikAuthenticatorActivity.animation";

   private static final String F_TAG                  = "TikAuthenticatorActivity.currentFragment";

   private Class               activityToStart;

   private String              intend;

   private boolean             hasStarted             = false;

   private Fragment            currentFragment;

   @Inject
   EventBus                    eventBus;

   RevealColorView             background;

   View                        scrollView;

   View                        fragmentContainer;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Turns off the window transition so that the circular reveal is the only enter effect.
      overridePendingTransition(0, 0);
      setContentView(R.layout.login_activity);
      background = (RevealColorView) findViewById(R.id.background);
      scrollView = findViewById(R.id.scrollView);
      fragmentContainer = findViewById(R.id.fragmentContainer);
      intend = getIntent().getStringExtra(KEY_INTEND);
      String className = getIntent().getStringExtra(KEY_CLASS_TO_START);
      // An empty, missing or unresolvable class name leaves activityToStart null, so a successful
      // login only closes this activity.
      if (StringUtils.isNotEmpty(className)) {
         try {
            activityToStart = Class.forName(className);
         }
         catch (ClassNotFoundException e) {
            activityToStart = null;
         }
      }
      // The chooser is added only on first creation. After recreation the fragment manager
      // restores the fragment under F_TAG, so it is looked up here to keep back handling correct.
      if (savedInstanceState == null) {
         setCurrentFragment(new LoginChooserFragment(), false);
      }
      else {
         currentFragment = getSupportFragmentManager().findFragmentByTag(F_TAG);
      }
      setupEnterAnimation();

   }

   @Override
   protected void onStart() {
      super.onStart();
      // Events are received only between onStart and onStop. An event posted while this activity
      // is stopped does not reach these handlers.
      eventBus.register(this);
   }

   @Override
   protected void onStop() {

      eventBus.unregister(this);
      super.onStop();
   }

   /**
    * Sets the enter animation if it hasnt already been done
    */
   private void setupEnterAnimation() {
      // The extra is missing on first launch, so the default of true runs the animation once.
      if (getIntent().getBooleanExtra(KEY_RUN_ANIMATION, true)) {
         // Set the run animation to false so that the animation isnt runned again if the activity will be restarted due to orientation or language change
         getIntent().putExtra(KEY_RUN_ANIMATION, false);
         final int duration = 800;
         // The size of the background is zero until layout, so the reveal waits for the first
         // pre-draw.
         background.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
               // Removes the listener first so the reveal starts only once.
               background.getViewTreeObserver().removeOnPreDrawListener(this);
               int buttonOffset = DimensionConverter.dpToPx(LoginActivity.this, 30);
               int x = getIntent().getIntExtra(KEY_REVEAL_X, -1);
               int y = getIntent().getIntExtra(KEY_REVEAL_Y, -1);

               // -1 means no reveal point was passed, so the reveal starts from the centre. For
               // example, a 1080x1920 view gives (540, 960).
               if (x == -1 || y == -1) {
                  x = background.getWidth() / 2;
                  y = background.getHeight() / 2;
               }

               background.reveal(x, y, getResources().getColor(R.color.kicker_red), 0, duration, new AnimatorListenerAdapter() {

                  @Override
                  public void onAnimationEnd(Animator animation) {
                     // The form stays hidden until the reveal has finished.
                     setViewsVisible();
                  }
               });
               // Returning true lets this frame draw.
               return true;
            }
         });
      }
      else {
         // Without the animation, the final colour and views are set at once.
         background.setBackgroundColor(getResources().getColor(R.color.kicker_red));
         setViewsVisible();
      }
   }

   @Override
   public void onBackPressed() {
      // Going back from any fragment other than the login chooser returns to the login chooser
      if (currentFragment != null && !(currentFragment instanceof LoginChooserFragment)) {
         setCurrentFragment(new LoginChooserFragment(), true);
      }
      else {
         super.onBackPressed();
      }

   }

   private void setViewsVisible() {
      scrollView.setVisibility(View.VISIBLE);
      fragmentContainer.setVisibility(View.VISIBLE);
   }

   private void setCurrentFragment(Fragment f, boolean anim) {
      currentFragment = f;
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      if (anim) {
         int inAnim = R.anim.login_slide_right_in;
         int outAnim = R.anim.login_slide_left_out;

         // The chooser slides in from the left as a backward step. Every other fragment slides in
         // from the right.
         if (currentFragment instanceof LoginChooserFragment) {
            inAnim = R.anim.login_slide_left_in;
            outAnim = R.anim.login_slide_right_out;
         }
         // The pop animations are 0 because no transaction is added to the back stack.
         fragmentTransaction.setCustomAnimations(inAnim, outAnim, 0, 0);
      }
      fragmentTransaction.replace(R.id.fragmentContainer, currentFragment, F_TAG).commit();
   }

   @SuppressWarnings("unused")
   public void onEventMainThread(LoginSuccessfulEvent event) {
      // Guards against a repeated LoginSuccessfulEvent starting the target activity twice.
      if (hasStarted == false) {
         if (activityToStart != null) {
            startActivity(new Intent(this, activityToStart));
         }
         hasStarted = true;
         finish();
      }
   }

   @SuppressWarnings("unused")
   public void onEventMainThread(ShowCreateAccountEvent event) {
      setCurrentFragment(new CreateAccountFragment(), true);
   }

   @SuppressWarnings("unused")
   public void onEventMainThread(ShowLoginEvent event) {
      setCurrentFragment(new LoginFragment(), true);
   }

   @SuppressWarnings("unused")
   public void onEventMainThread(ShowFacebookLoginEvent event) {
      setCurrentFragment(FacebookLoginFragment.newInstance(event.getResult()), true);
   }

   /**
    * Starts the LoginActivity from anywhere
    *
    * @param c
    *           The context the activity should be started from
    * @param intend
    *           The compare string for the action to complete aftert the login
    */
   public static Intent startLoginActivity(Context c, String intend, View revealView) {
      Intent i = startLoginActivity(c, intend);
      if (revealView != null) {
         try {
            int[] coords = new int[2];
            revealView.getLocationOnScreen(coords);
            // Passes the centre of revealView in screen coordinates. For example, a view at (100,
            // 200) sized 60x40 gives (130, 220).
            i.putExtra(KEY_REVEAL_X, coords[0] + revealView.getWidth() / 2);
            i.putExtra(KEY_REVEAL_Y, coords[1] + revealView.getHeight() / 2);
         }
         catch (Exception e) {
            e.printStackTrace();
         }

      }
      return i;

   }

   /**
    * Starts the LoginActivity from anywhere with the posibillity to set an activity to start after the login was completed successfully
    * 
    * @param context
    *           The context the activity should be started from
    * @param intend
    *           The compare string for the action to complete aftert the login
    * @param aClass
    *           The activity that should be started once the sign in is successfull
    */
   public static Intent startLoginActivity(Context context, String intend, View revealView, Class aClass) {
      Intent i = startLoginActivity(context, intend, revealView);
      // aClass must not be null. onCreate resolves the stored name with Class.forName.
      i.putExtra(KEY_CLASS_TO_START, aClass.getName());
      return i;
   }

   public static Intent startLoginActivity(Context context, String intend) {
      Intent intent = new Intent(context, LoginActivity.class);
      intent.putExtra(KEY_INTEND, intend);
      return intent;
   }

   /**
    * Starts the LoginActivity from anywhere with the posibillity to set an activity to start after the login was completed successfully
    * 
    * @param context
    *           The context the activity should be started from
    * @param intend
    *           The compare string for the action to complete aftert the login
    * @param aClass
    *           The activity that should be started once the sign in is successfull
    */
   public static Intent startLoginActivity(Context context, String intend, Class aClass) {
      Intent i = startLoginActivity(context, intend);
      i.putExtra(KEY_CLASS_TO_START, aClass.getName());
      return i;
   }

   /**
    * Passed through by the fragments, for example into the registration request.
    */
   public String getIntend() {
      return intend;
   }
}
