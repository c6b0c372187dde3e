/*
 * Runs a dialog where the user tips a score from 0 to 9 per side for a list of matches, one match
 * at a time. The static show builds and displays the dialog, then stores the matches, start
 * position and callback view, and renders the chosen match with setMatch. setMatch fills logos and
 * names, sets the pickers from any existing tip, and wires the button either to advance to the
 * next match or to close. When a picker stops scrolling, its value is written into the tip,
 * reported to the view, stored by the tip engine and followed by a sync start. A match without a
 * tip gets a 0:0 tip saved at once. When saving fails because of authentication, the dialog
 * prompts for login or registers a participant first.
 */
package com.tickaroo.kickerlib.tippspiel;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipStorage;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBaseView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Dialog for setting a tip
 */
public class KikTipDialog extends MaterialDialog implements Injector {

  /**
   * Tip engine
   */
  @Inject KikTipEngine tipEngine;

  /**
   * Loginmanager
   */
  @Inject KikIUserManager userManager;

  @Inject LoginApi loginApi;

  /**
   * Image loader
   */
  @Inject IImageLoader imageLoader;

  /**
   * Index into matches of the match on screen. Only the next button moves it forward.
   */
  private int currentPosition;

  private ArrayList<KikMatch> matches;

  /**
   * May be null. Then picker changes are not listened for, and only the automatic 0:0 tip is
   * saved.
   */
  private KikTipBaseView tipView;

  /**
   * Keys under which the match list and position are saved and restored with the dialog state.
   */
  private final String KEY_MATCH = "com.tickaroo.kickerlib.tipp.MATCHES";

  private final String KEY_CURRENT_POSITION = "com.tickaroo.kickerlib.tipp.POSITION";

  private KikTipDialog(Builder builder) {
    super(builder);
  }

  /**
   * The application context must implement Injector. Injection happens here, during the first
   * show, before setMatch uses the injected fields.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector injector = ((Injector) getContext().getApplicationContext());
    injector.getObjectGraph().inject(this);
  }

  @Override public void show() {
    super.show();

  }

  /**
   * Each getter searches the custom view from view_tip_chooser again, which returns the same views
   * every time a new match is rendered.
   */
  private ImageView getHomeLogo() {
    return (ImageView) getCustomView().findViewById(R.id.homeLogo);
  }

  private ImageView getAwayLogo() {
    return (ImageView) getCustomView().findViewById(R.id.awayLogo);
  }

  private NumberPicker getHomePicker() {
    return (NumberPicker) getCustomView().findViewById(R.id.homeScore);
  }

  private NumberPicker getAwayPicker() {
    return (NumberPicker) getCustomView().findViewById(R.id.awayScore);
  }

  private TextView getHomeTeam() {
    return (TextView) getCustomView().findViewById(R.id.homeTeam);
  }

  private TextView getAwayTeam() {
    return (TextView) getCustomView().findViewById(R.id.awayTeam);
  }

  private TextView getNextGameButton() {
    return (TextView) getCustomView().findViewById(R.id.nextMatch);
  }

  /**
   * Returns the match's own tip or a new one keyed by the match id, always with a result object. A
   * new tip is not stored on the match, so each call for a tip-less match yields a fresh tip.
   */
  private KikTipTip getTip(KikMatch match) {
    KikTipTip tip = match.getTip();
    if (tip == null) {
      tip = new KikTipTip();
      tip.setId(match.getId());
    }
    if (tip.getResult() == null) {
      tip.setResult(new KikTipResultTip());
    }

    return tip;
  }

  /**
   * Renders one match into the reused views and wires its listeners. Calling it again for the next
   * match replaces the previous listeners.
   */
  private void setMatch(final KikMatch match) {
    NumberPicker homePicker = getHomePicker();
    // Both pickers allow 0 to 9 goals. This is why stored tips above 9 are shown as 0 further
    // down.
    homePicker.setMinValue(0);
    homePicker.setMaxValue(9);

    NumberPicker awayPicker = getAwayPicker();
    awayPicker.setMinValue(0);
    awayPicker.setMaxValue(9);

    if (tipView != null) {
      homePicker.setOnScrollListener(new NumberPicker.OnScrollListener() {

        @Override public void onScrollStateChange(NumberPicker view, int scrollState) {
          // Acts only once scrolling stops, so one update is made per gesture rather than one for
          // each value passed.
          if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            KikTipTip tip = getTip(match);
            KikTipStorage result = new KikTipStorage();

            tip.getResult().setHomeResult(view.getValue());
            tipView.updateTip(tip);

            try {
              tipEngine.update(tip);
              KikTipSyncService.start(getContext());
            } catch (KikTipNotAuthenticatedException e) {
              tipView.showTipLogin();
            }
          }
        }
      });

      awayPicker.setOnScrollListener(new NumberPicker.OnScrollListener() {

        @Override public void onScrollStateChange(NumberPicker view, int scrollState) {
          if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            KikTipTip tip = getTip(match);

            tip.getResult().setAwayResult(view.getValue());
            tipView.updateTip(tip);

            try {
              tipEngine.update(tip);
              KikTipSyncService.start(getContext());
            } catch (KikTipNotAuthenticatedException e) {
              tipView.showTipLogin();
            }
          }
        }
      });
    }

    setDividerColor(homePicker);
    setDividerColor(awayPicker);

    if (match != null) {

      // A logo loads only for a team whose id is all digits. Otherwise the image is cleared, so
      // the previous match's logo is not left on screen.
      if (match.getHomeTeam() != null && TextUtils.isDigitsOnly(match.getHomeTeam().getId())) {
        imageLoader.loadTeamLogo(getHomeLogo(), match.getSeasonId(), match.getHomeTeam().getId());
      }
      else
      {
        getHomeLogo().setImageDrawable(null);
      }

      if (match.getGuestTeam() != null && TextUtils.isDigitsOnly(match.getGuestTeam().getId())) {
        imageLoader.loadTeamLogo(getAwayLogo(), match.getSeasonId(), match.getGuestTeam().getId());
      }
      else
      {
        getAwayLogo().setImageDrawable(null);
      }

      // A missing team leaves its name empty.
      getHomeTeam().setText(match.getHomeTeam() != null ? match.getHomeTeam().getShortName() : "");
      getAwayTeam().setText(match.getGuestTeam() != null ? match.getGuestTeam().getShortName() : "");

      // An existing tip sets the pickers. A side above 9 is shown as 0; for example, a tip of 12:1
      // appears as 0:1.
      if (match.getTip() != null && match.getTip().getTip() != null) {
        if (match.getTip().getTip().getHomeResult() > 9) {
          homePicker.setValue(0);
        } else {
          homePicker.setValue(match.getTip().getTip().getHomeResult());
        }
        if (match.getTip().getTip().getAwayResult() > 9) {
          awayPicker.setValue(0);
        } else {
          awayPicker.setValue(match.getTip().getTip().getAwayResult());
        }
      } else {
        // With no existing tip, a 0:0 tip holding both teams' shortest names is created and saved
        // at once.
        homePicker.setValue(0);
        awayPicker.setValue(0);

        KikTipTip tip = getTip(match);
        tip.getResult().setHomeResult(0);
        tip.getResult().setAwayResult(0);
        if (match.getHomeTeam() != null) {
          tip.setHomeToken(match.getHomeTeam().getShortestAvailableName());
        }
        if (match.getGuestTeam() != null) {
          tip.setGuestToken(match.getGuestTeam().getShortestAvailableName());
        }
        // Without a tipView, the tip is only saved and synced.
        if (tipView != null) {
          tipView.updateTip(tip);
        }

        try {
          tipEngine.update(tip);
          KikTipSyncService.start(getContext());
        } catch (KikTipNotAuthenticatedException e) {
          if (e.isLoggedIn() && !e.hasParticipantId()) {
            //Wenn der Nutzer eingeloggt ist, hat aber noch keine Teilnehmerid, erstellen wir eine neue Teilnehmerid.
            //Ansonsten kann der Nutzer nicht dazu gezwungen werden, sich einzuloggen
            userManager.registerParticipant(userManager.getUser().getUserId(), "tippspiel")
                .compose(new AndroidSchedulerTransformer<KikUser>())
                .subscribe(new InsertParticipantSubscriber(tip));
          } else {
            // A user who is not logged in, or who already has a participant id, is only asked to
            // log in, and only when a tipView exists.
            if (tipView != null) {
              tipView.showTipLogin();
            }
          }
        }
      }
    }

    // The button either advances to the next match or closes the dialog.
    TextView btn = getNextGameButton();

    //Nächstes Spiel tippen Button
    if (currentPosition < matches.size() - 1 && matches.size() > 1) {
      // More matches follow. For example, with three matches, positions 0 and 1 advance and
      // position 2 closes.
      btn.setText("Nächstes Spiel tippen");
      btn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          setMatch(matches.get(++currentPosition));
        }
      });
    } else {
      // On the last match, or when there is only one match, the button dismisses the dialog.
      btn.setText("Schließen");
      btn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          dismiss();
        }
      });
    }
  }

  /**
   * position must be a valid index into matches. show() must come before setMatch, because
   * injection happens in onCreate during the first show.
   */
  @Deprecated public static void show(Activity activity, ArrayList<KikMatch> matches,
      int position, KikTipBaseView tipView) {
    Builder builder = new MaterialDialog.Builder(activity).title("")
        .customView(R.layout.view_tip_chooser, true)
        .title("Ergebnis tippen")
        .titleColorRes(R.color.kicker_red)
        .dividerColorRes(R.color.kicker_red)
        .theme(Theme.LIGHT);

    KikTipDialog dialog = new KikTipDialog(builder);

    dialog.getCustomView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
    dialog.show();

    // The fields are set after show and before setMatch, which reads matches and currentPosition.
    dialog.currentPosition = position;
    dialog.matches = matches;
    dialog.tipView = tipView;

    dialog.setMatch(matches.get(position));
  }

  /**
   * The match list is saved as parcelables together with the position, so a restore can render the
   * same match again.
   */
  @Override public Bundle onSaveInstanceState() {
    Bundle bundle = super.onSaveInstanceState();
    bundle.putParcelableArrayList(KEY_MATCH, matches);
    bundle.putInt(KEY_CURRENT_POSITION, currentPosition);
    return bundle;
  }

  @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    matches = savedInstanceState.getParcelableArrayList(KEY_MATCH);
    currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
    setMatch(matches.get(currentPosition));
  }

  /**
   * Hands back the application's object graph, the same one used for injection in onCreate.
   */
  @Override public ObjectGraph getObjectGraph() {
    return ((Injector) getContext().getApplicationContext()).getObjectGraph();
  }

  /**
   * Uses reflection on NumberPicker's private selection divider and paints it transparent, which
   * hides the divider lines. If the field cannot be read or the value is null, the exception is
   * printed and the default divider stays.
   */
  private void setDividerColor(NumberPicker picker) {
    try {
      Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
      selectionDivider.setAccessible(true);
      Drawable divider =
          ((Drawable) selectionDivider.get(picker));
      divider.setColorFilter(getContext().getResources().getColor(android.R.color.transparent),
          PorterDuff.Mode.SRC);
    } catch (Exception e) { // too bad :(
      e.printStackTrace();
    }
  }

  /**
   * Receives the result of registering a participant. A returned user with a non-empty id makes it
   * push the tip to tipView; an empty result or an error prompts for login.
   */
  class InsertParticipantSubscriber extends Subscriber<KikUser> {

    private KikTipTip tip;

    public InsertParticipantSubscriber(KikTipTip tip) {
      this.tip = tip;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
      if (tipView != null) {
        tipView.showTipLogin();
      }
    }

    @Override public void onNext(KikUser s) {
      if (s != null && KikStringUtils.isNotEmpty(s.getUserId())) {
        tipView.updateTip(tip);
      } else {
        if (tipView != null) {
          tipView.showTipLogin();
        }
      }
    }
  }
}
