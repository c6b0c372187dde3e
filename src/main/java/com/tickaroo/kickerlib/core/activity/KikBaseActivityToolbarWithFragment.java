/*
 * Toolbar activity that hosts a single fragment from getFragmentToDisplay in its contentView
 * container, using a fragment-with-toolbar layout.
 */
package com.tickaroo.kickerlib.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public abstract class KikBaseActivityToolbarWithFragment<P extends KikBaseHttpPresenter, D>
    extends KikBaseActivityToolbar<P, FrameLayout, D> {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on first creation; after recreation the fragment manager restores the fragment, so
    // adding it again would duplicate it.
    if (savedInstanceState == null) {
      Fragment f = getFragmentToDisplay();
      // A null fragment leaves the container empty.
      if (f != null) {
        getSupportFragmentManager().beginTransaction().replace(R.id.contentView, f).commit();
      }
    }
  }

  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_fragment_with_toolbar_mvp;
  }

  /**
   * @return The fragment which shall be displayed inside this activity
   */
  protected abstract Fragment getFragmentToDisplay();
}
