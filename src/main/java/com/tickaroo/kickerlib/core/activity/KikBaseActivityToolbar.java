package com.tickaroo.kickerlib.core.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

/**
 * A base class for all Activities using the MVP concept, which have a toolbar at the top.
 */
public abstract class KikBaseActivityToolbar<P extends TikPresenter, V extends View, D>
    extends KikBaseActivity<P, V, D> {

  protected Toolbar toolbar;
  protected Drawable backIcon;

  private String templateType;

  /**
   * Runs inside onCreate after the layout is set, so R.id.toolbar must exist in the layout or the
   * next line fails.
   */
  @Override public void onPresenterCreated() {
    super.onPresenterCreated();

    toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
    toolbar.setTitleTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
    setSupportActionBar(toolbar);

    KikBaseSharedPrefs basePrefs = KikBaseSharedPrefs.getInstance(this);
    // Read once per instance, so a changed template only shows in newly created activities.
    templateType = basePrefs.getTemplateType();

    backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
    // Alpha 204 of 255, roughly 80% opacity.
    backIcon.setAlpha(204);

    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setHomeButtonEnabled(true);
      ab.setDisplayShowTitleEnabled(false);
    }

    if (getResources().getBoolean(R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override protected void onResume() {
    super.onResume();

    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      // Colours are re-applied on every resume. With the team template, "type_3" gets a dark title
      // and black icon and every other template a white icon.
      if (styleBackButtonForTeamTemplate()) {
        if (KikStringUtils.isNotEmpty(templateType) && templateType.equals("type_3")) {
          toolbar.setTitleTextColor(KikThemeHelper.getTextColorResId(this));
          backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        } else {
          backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
      } else if (isDetailsActivity()) {
        backIcon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
      } else {
        backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
      }
      ab.setHomeAsUpIndicator(backIcon);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_toolbar_mvp;
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // This ID represents the Home or Up button. In the case of this
        // activity, the Up button is shown. Use NavUtils to allow users
        // to navigate up one level in the application structure.

        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // With a declared parent, Up rebuilds the parent back stack. Without one, Up just
        // finishes.
        if (upIntent != null){
          TaskStackBuilder.create(this)
                  // Add all of this activity's parents to the back stack
                  .addNextIntentWithParentStack(upIntent)
                  // Navigate up to the closest parent
                  .startActivities();
        }else{
          finish();
        }
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void setToolbarTitle(CharSequence title) {
    super.setTitle(title);
    toolbar.setTitle(title);
  }

  /**
   * The game and club details screens return true: their back icon is drawn black.
   */
  protected boolean isDetailsActivity() {
    return false;
  }

  /**
   * Subclasses return false to fall back to the activity-type colours.
   */
  protected boolean styleBackButtonForTeamTemplate() {
    return true;
  }
}
