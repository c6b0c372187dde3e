/*
 * Activity base that sets a subclass-made adapter on the ViewPager found in the activity_viewpager
 * layout.
 */
package com.tickaroo.kickerlib.core.activity.v2;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;

public abstract class KikActivityViewPager extends KikActivity {

	protected ViewPager viewPager;
	protected PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is created before the pager is looked up, so viewPager is still null inside
		// createAdapter.
		adapter = createAdapter();
		viewPager = (ViewPager) findViewById(R.id.contentView);
		viewPager.setAdapter(adapter);
	}

	@Override
	public int getContentViewLayoutRes() {
		return R.layout.activity_viewpager;
	}

	protected abstract PagerAdapter createAdapter();
}
