package com.tickaroo.tiklib.dagger.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpFragment;

import dagger.ObjectGraph;

/**
 * Fragment that can Activate Injection of Fragments with Dagger. You MUST use the fragment within
 * an Activity that implements {@link Injector}, e.g. {@link TikDaggerMvpActivity} or {@link TikDaggerActivity}
 */
public abstract class TikDaggerMvpFragment<V extends View, D> extends TikMvpFragment<V, D> implements Injector {

    /**
     * The graph comes from the host activity. A null activity before attach fails the instanceof
     * check as well, so calling this too early throws.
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
        // Runs after super.onCreate. Injected members are unavailable inside the superclass's
        // onCreate but ready for every later lifecycle callback.
        getObjectGraph().inject(this);
    }

}
