/*
 * Supplies one pager fragment per KikRessort and picks the fragment builder from the ressort's
 * type. News lists get each non-empty id the ressort holds, web views get its tag and ivw value,
 * and documents get its tag along with a random number. Until setRessorts is called the count is
 * 0. Titles come from the ressorts, and getRessortPosition finds the first ressort of a given
 * type.
 */
package com.tickaroo.kickerlib.core.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentFragmentBuilder;
import com.tickaroo.kickerlib.news.list.KikNewsListFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.web.KikWebViewFragmentBuilder;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

public abstract class KikBaseRessortAdapter extends FragmentPagerAdapter {

    /**
     * Returned by getRessortPosition when no list is set, the searched type is empty, or no
     * ressort matches.
     */
    public final static int POSITION_NOT_EXIST = -1;

    protected List<KikRessort> ressorts;

    protected Context context;

    public KikBaseRessortAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setRessorts(List<KikRessort> ressorts) {
        this.ressorts = ressorts;
    }

    @Override
    public int getCount() {
        return ressorts == null ? 0 : ressorts.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be in range of the list set by setRessorts.
        KikRessort r = ressorts.get(position);

        if (KikRessort.TYPE_RESSORT.equals(r.getType())) {
            KikNewsListFragmentBuilder builder = new KikNewsListFragmentBuilder(true);

            if (KikStringUtils.isNotEmpty(r.getRessortId())) {
                builder.ressortId(r.getRessortId());
            }

            if (KikStringUtils.isNotEmpty(r.getTeamId())) {
                builder.teamId(r.getTeamId());
            }

            if (KikStringUtils.isNotEmpty(r.getLeagueId())) {
                builder.leagueId(r.getLeagueId());
            }

            if (KikStringUtils.isNotEmpty(r.getSportId())) {
                builder.sportId(r.getSportId());
            }

            return builder.ressortType(r.getType()).build();
        } else if (KikRessort.TYPE_WEBVIEW.equals(r.getType())) {
            return new KikWebViewFragmentBuilder(r.getTag()).ivwTag(r.getIvw()).build();
        } else if (KikRessort.TYPE_DOCUMENT.equals(r.getType())) {
            // Each call passes a fresh KikMathUtils.randomInt() as the first argument and 0 as the
            // third.
            return new KikNewsDocumentFragmentBuilder(KikMathUtils.randomInt(), r.getTag(), 0).build();
        }

        // Any other type yields no fragment.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ressorts.get(position).getTitle();
    }

    /**
     * return the position of the fragment with specific type
     *
     * @param ressortType - the type which is searched
     * @return the index of the fragment
     */
    public int getRessortPosition(String ressortType) {
        if (ressorts == null || !StringUtils.isNotEmpty(ressortType)) {
            return POSITION_NOT_EXIST;
        }

        // Example: for types ressort, webview, webview, searching webview returns 1, the first
        // match; ressorts with empty types are skipped but still counted.
        int position = 0;
        for (KikRessort r : ressorts) {
            String type = r.getType();
            if (StringUtils.isNotEmpty(type) && (type.equals(ressortType))) {
                return position;
            }
            position++;
        }

        return POSITION_NOT_EXIST;
    }

    public KikRessort getRessortAtPosition(int position) {
        if (ressorts != null) {
            // Only a missing list is handled here; the position must still be in range.
            return ressorts.get(position);
        }
        return null;
    }
}
