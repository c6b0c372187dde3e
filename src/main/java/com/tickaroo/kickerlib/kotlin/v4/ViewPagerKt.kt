/*
 * Finds the fragment a ViewPager currently shows by looking it up by tag in the adapter's fragment
 * manager.
 */
package com.tickaroo.kickerlib.kotlin.v4

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/**
 * Get current fragment of a ViewPager
 */
fun <T : Fragment> ViewPager.currentFragment(): T? {
    // Any other adapter type throws here.
    if (adapter !is ScreenAddonFragmentPagerAdapter) throw RuntimeException("Adapter of ViewPager is not supported. It must provide a way to access the FragmentManager")

    val screenAddonAdapter = adapter as ScreenAddonFragmentPagerAdapter
    // The tag joins the pager's view id and its current page index; a missing fragment or a type
    // other than T gives null.
    return screenAddonAdapter.fragmentManager.findFragmentByTag("android:switcher:" + id + ":" + currentItem) as? T
}
