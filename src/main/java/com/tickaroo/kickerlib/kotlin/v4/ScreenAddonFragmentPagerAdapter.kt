package com.tickaroo.kickerlib.kotlin.v4

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A fragment pager adapter that gives access to its FragmentManager, so that the fragment of the
 * current page can be looked up by its tag.
 */
abstract class ScreenAddonFragmentPagerAdapter(val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager)
