/*
 * Toolbar activity that fills the container under the toolbar with one fragment supplied by the
 * subclass. After the toolbar base onCreate, the fragment is placed into contentView only when
 * there is no saved state. A recreated activity therefore keeps the fragment the fragment manager
 * restored. A null fragment leaves the container empty.
 */
package com.tickaroo.kickerlib.core.activity.v2.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;

/**
 * A toolbar activity which shows a fragment inside the FrameLayout below the toolbar.
 */

public abstract class KikMvpActivityToolbarWithFragment<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends KikMvpActivityToolbar<M, V, P> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            Fragment fragmentToDisplay = getFragmentToDisplay();
            if (fragmentToDisplay != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.contentView, fragmentToDisplay).commit();
            }

        }

    }


    /**
     * Get the fragment to display in the FrameLayout
     */
    protected abstract Fragment getFragmentToDisplay();

    @Override
    public int getContentViewLayoutRes() {
        // This layout has to contain both the toolbar id used by the base class and the
        // contentView container used above.
        return R.layout.activity_fragment_with_toolbar_mvp;
    }

}
