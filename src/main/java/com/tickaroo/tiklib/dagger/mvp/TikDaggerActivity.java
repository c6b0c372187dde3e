package com.tickaroo.tiklib.dagger.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

/**
 * An activity whose members are injected from the application's object graph in onCreate. The
 * application must implement {@link Injector}.
 */
public abstract class TikDaggerActivity extends AppCompatActivity implements Injector {

    @Override
    public ObjectGraph getObjectGraph() {
        return ((Injector) getApplication()).getObjectGraph();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getObjectGraph().inject(this);
    }
}
