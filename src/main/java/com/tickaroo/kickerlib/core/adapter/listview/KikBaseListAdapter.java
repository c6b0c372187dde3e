package com.tickaroo.kickerlib.core.adapter.listview;

import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.dagger.adapter.TikDaggerAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * ListView adapter whose rows are derived from a model of type M by subclasses; a row's view is
 * made once per view type by newView and filled by bindView.
 */
public abstract class KikBaseListAdapter<M, I> extends TikDaggerAdapter<I> {

    @Inject
    protected IImageLoader imageLoader;

    protected M model;

    public KikBaseListAdapter(Injector injector) {
        super(injector);
    }

    public M getModel() {
        return model;
    }

    public void setData(M data) {
        model = data;
        items = getListItemsFromModel();
    }

    /** Returns the rows to show for the current model. */
    protected abstract List<I> getListItemsFromModel();

    public abstract View newView(int viewType, ViewGroup viewGroup);

    public abstract void bindView(int position, int type, View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView != null ? convertView : newView(type, parent);
        bindView(position, type, view);
        return view;
    }
}
