package com.tickaroo.tiklib.dagger;

import dagger.ObjectGraph;

/**
 * Gives access to the Dagger object graph that members are injected from (the application, or an
 * activity or fragment that hands on its host's graph).
 */
public interface Injector {

    ObjectGraph getObjectGraph();
}
