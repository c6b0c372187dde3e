/*
 * Activity whose FrameLayout content hosts one fragment chosen by the subclass. After the base
 * setup, onCreate places that fragment into the contentView container only on a fresh start. On
 * recreation the fragment manager restores the earlier fragment, so it is kept instead of being
 * replaced by a new instance.
 */
package com.tickaroo.kickerlib.core.activity.v2.mvp;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;

public abstract class KikMvpActivityFragment<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends KikMvpActivity<FrameLayout, M, V, P> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            Fragment fragmentToDisplay = getFragmentToDisplay();
            if (fragmentToDisplay != null) {
                // A null fragment leaves the container empty. The commit runs asynchronously, so
                // the fragment is not attached yet when onCreate returns.
                getSupportFragmentManager().beginTransaction().replace(R.id.contentView, fragmentToDisplay).commit();
            }

        }


    }


    /**
     * Get the fragment, which should be shown inside this activity.
     */
    protected abstract Fragment getFragmentToDisplay();


    @Override
    public int getContentViewLayoutRes() {
        // This layout has to provide the contentView container that the transaction above targets.
        return R.layout.activity_fragment_mvp;
    }
}
