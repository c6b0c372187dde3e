package com.tickaroo.kickerlib.core.activity.v2.mvp;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;

/**
 * An activity whose content view is a simple viewpager.
 * <p/>
 * Sub-classes have to provide a {@link PagerAdapter} via {@link KikMvpActivityViewPager#createAdapter()} method.
 */
public abstract class KikMvpActivityViewPager<M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends KikMvpActivity<ViewPager, M, V, P> {

    /**
     * The adapter
     */
    protected PagerAdapter adapter;


    /**
     * contentView is the ViewPager from the layout. A new adapter is created each time the content
     * changes.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Obtain the adapter
        adapter = createAdapter();
        // Fails fast here with a clear message, rather than later inside the pager.
        if (adapter == null) {
            throw new NullPointerException("PagerAdapter is null. Did you return null in createAdapter()?");
        }

        // Set the adapter
        contentView.setAdapter(adapter);
    }


    /**
     * Creates the underlying {@link PagerAdapter} for this ViewPager.
     *
     * @return The Adapter, never null!
     */
    protected abstract PagerAdapter createAdapter();


    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_viewpager;
    }


}
