package com.tickaroo.tiklib.dagger.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.tickaroo.tiklib.adapter.TikAdapter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Objects;

import javax.inject.Inject;

/**
 * This is a base adapter class that injects the members of your Adapter in its constructor with
 * {@code injector.getObjectGraph().inject(this)};
 * 
 * @param <D> the type of your elements
 */
public abstract class TikDaggerAdapter<D> extends TikAdapter<D> {

    @Inject
    protected Context context;

    public TikDaggerAdapter(Injector injector) {
        super();
        // Injection must run before the check below, because the Context it verifies is only set
        // by the graph. The inflater is then taken from that Context.
        injector.getObjectGraph().inject(this);
        Objects.requireNonNull(context,
                "Context is null! You have to provide a context from your Dagger Module");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
