/*
 * Gives presenter fragments member injection from the object graph of their host activity.
 * onCreate runs the parent's setup first and then injects this fragment through getObjectGraph,
 * which asks the activity for its graph on every call.
 */
package com.tickaroo.tiklib.dagger.mvp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikPresenterFragment;

import dagger.ObjectGraph;

/**
 * Implements the Injector Interface so deriving classes have automatically the possibility to
 * inject the members of this fragment
 * 
 */
public abstract class TikDaggerPresenterFragment extends TikPresenterFragment implements Injector {

    /**
     * A detached fragment has a null activity, which fails the instanceof check, so it throws
     * IllegalStateException just as an activity that does not implement Injector does.
     */
    @Override
    public ObjectGraph getObjectGraph() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof Injector)) {
            throw new IllegalStateException("A Fragment that has "
                    + TikDaggerPresenterFragment.class.getCanonicalName() + " or "
                    + TikDaggerMvpFragment.class.getCanonicalName()
                    + " as super class MUST be used within an Activity that derives from "
                    + TikDaggerMvpActivity.class.getCanonicalName() + " or "
                    + TikDaggerActivity.class.getCanonicalName());
        }
        return ((Injector) activity).getObjectGraph();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected fields are only set once super.onCreate has returned.
        getObjectGraph().inject(this);
    }

}
