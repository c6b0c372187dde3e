/*
 * Shows the user's notifications as swipeable tabs: a pager holds one fragment for the user's own
 * notifications and, for admins only, a second for tip-group admin notifications. The admin flag
 * comes from the launching extras in readExtras, the views are looked up in onContentChanged, and
 * onCreate then wires the toolbar, the pager adapter and the tab strip. Each page selection is
 * reported to tracking with the same tag that getIvwTrackingTag returns.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbar;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.TipGroupNotificationFragmentBuilder;
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationFragmentBuilder;

public class MyNotificationsActivity extends KikActivityToolbar {

    /**
     * Extra key read in readExtras; when the key is absent the screen is treated as non-admin.
     */
    public static final String KEY_IS_ADMIN = "isAdmin";

    private ViewPager pager;

    private PagerSlidingTabStrip tabs;

    /**
     * Read on every getCount call, so it decides whether the second tab exists.
     */
    private boolean isAdmin = false;



    @Override public void readExtras(Bundle extras) {
        super.readExtras(extras);
        isAdmin = extras.getBoolean(KEY_IS_ADMIN,false);

    }

    /**
     * onCreate uses tabs and pager right after super.onCreate, so the content view must already be
     * set by then for these lookups to have run.
     */
    @Override public void onContentChanged() {
        super.onContentChanged();
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        pager = (ViewPager) findViewById(R.id.contentView);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Benachrichtigungen");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final MyNotificationsTabsAdapter adapter = new MyNotificationsTabsAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);

        tabs.setViewPager(pager);
        tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        // Underline and indicator get the same background color as the strip itself.
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override public void onPageSelected(int position) {
                // getItem builds a new fragment on every call, so tracking receives a fresh
                // instance for the selected position, not the fragment held by the pager.
                KikTracking.viewAppeared("69210,profil_tippnews", adapter.getItem(position));
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Drops the view references only after the base teardown has run.
        tabs = null;
        pager = null;
    }

    @Override public int getContentViewLayoutRes() {
        return R.layout.activity_list_invitations;
    }

    @Override public String getIvwTrackingTag() {
        return "69210,profil_tippnews";
    }

    class MyNotificationsTabsAdapter extends FragmentStatePagerAdapter {

        public MyNotificationsTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is reachable only when getCount returns 2, that is for admins; the
            // default branch lies outside the count, and getPageTitle below uses the same position
            // order.
            switch (position) {
                case 0:
                    return new UserNotificationFragmentBuilder().build();
                case 1:
                    return new TipGroupNotificationFragmentBuilder().build();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return isAdmin ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Benutzer";
                case 1:
                    return "Tippgruppen-Admin";
                default:
                    return null;
            }
        }
    }
}
