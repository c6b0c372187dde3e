/*
 * Gives view-state fragments member injection from the object graph of their host activity.
 * onCreate runs the parent's setup and then injects this fragment. getObjectGraph keeps no graph
 * of its own and fetches the activity's graph on every call.
 */
package com.tickaroo.tiklib.dagger.mvp.viewstate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import com.tickaroo.tiklib.mvp.viewstate.TikViewStateFragment;

import dagger.ObjectGraph;

/**
 * A simple ViewState fragment that injects by Dagger-Injection
 */
public abstract class TikDaggerViewStateFragment<AV extends View, D, V extends TikMvpView<D>, P extends TikPresenter<V, D>>
        extends TikViewStateFragment<AV, D, V, P> implements Injector {

    /**
     * Throws IllegalStateException when there is no activity, since null fails the instanceof
     * test, or when the activity does not implement Injector.
     */
    @Override
    public ObjectGraph getObjectGraph() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof Injector)) {
            throw new IllegalStateException(
                    "A Fragment that has "
                            + TikDaggerViewStateFragment.class.getCanonicalName()
                            + " as super class MUST be used within an Activity that implements "
                            + Injector.class.getCanonicalName());
        }
        return ((Injector) activity).getObjectGraph();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the parent's onCreate cannot use injected fields yet.
        getObjectGraph().inject(this);
    }

}
