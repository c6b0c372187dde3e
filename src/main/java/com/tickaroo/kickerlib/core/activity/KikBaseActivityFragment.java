package com.tickaroo.kickerlib.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

/**
 * A base class for all activities which simple should display a fragment
 *
 * @param <P> The presenter
 * @param <D> The data
 */
public abstract class KikBaseActivityFragment<P extends KikBaseHttpPresenter, D>
    extends KikBaseActivity<P, FrameLayout, D> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on a fresh create. After recreation the fragment manager restores the fragment, so
    // adding it again would duplicate it.
    if (savedInstanceState == null) {
      Fragment f = getFragmentToDisplay();
      if (f != null) {
        getSupportFragmentManager().beginTransaction().replace(R.id.contentView, f).commit();
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override public Integer getContentViewLayoutRes() {
    // This layout must contain R.id.contentView, the container used by the replace above.
    return R.layout.activity_fragment_mvp;
  }

  /**
   * @return The fragment which shall be displayed inside this activity
   */
  protected abstract Fragment getFragmentToDisplay();
}
