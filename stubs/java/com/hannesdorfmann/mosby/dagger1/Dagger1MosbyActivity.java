// Small stand-in for Mosby's dagger1 module (no registry serves it): an activity whose members are
// injected in onCreate from the application's object graph (the application implements Injector).
package com.hannesdorfmann.mosby.dagger1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.ObjectGraph;

public abstract class Dagger1MosbyActivity extends AppCompatActivity implements Injector {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getObjectGraph().inject(this);
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return ((Injector) getApplication()).getObjectGraph();
    }
}
