/*
 * Raw-typed base activity that lays out a ViewPager and attaches the adapter from createAdapter
 * right after base onCreate.
 */
package com.tickaroo.kickerlib.core.activity;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;

public abstract class KikBaseActivityViewPager extends KikBaseActivity {

  protected PagerAdapter adapter;
  protected ViewPager viewPager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The adapter is created only after base onCreate has run its startup steps.
    adapter = createAdapter();
    viewPager = (ViewPager) findViewById(R.id.view_pager);
    viewPager.setAdapter(adapter);
  }

  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_viewpager;
  }

  protected abstract PagerAdapter createAdapter();
}
