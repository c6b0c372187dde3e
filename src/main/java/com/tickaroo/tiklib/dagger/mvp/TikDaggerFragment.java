/*
 * Lets fragments have their members injected from the object graph of their host activity.
 * onCreate runs the parent's setup and then injects this fragment through getObjectGraph, which
 * borrows the activity's graph each time.
 */
package com.tickaroo.tiklib.dagger.mvp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikFragment;

import dagger.ObjectGraph;

/**
 * Implements the Injector Interface so deriving classes have automatically the possibility to
 * inject the members of this fragment
 * 
 */
public abstract class TikDaggerFragment extends TikFragment implements Injector {

    /**
     * Throws IllegalStateException when the fragment is not attached, because getActivity is then
     * null, or when the activity does not implement Injector.
     */
    @Override
    public ObjectGraph getObjectGraph() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof Injector)) {
            throw new IllegalStateException("A Fragment that has "
                    + TikDaggerFragment.class.getCanonicalName() + " or "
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
        // Injection runs after super.onCreate, so injected fields are still unset during the
        // parent's onCreate work.
        getObjectGraph().inject(this);
    }

}
