// Small stand-in for Mosby's dagger1 module (com.hannesdorfmann.mosby.dagger1; no registry serves
// it), written from the tree's callers: gives access to the Dagger 1 object graph.
package com.hannesdorfmann.mosby.dagger1;

import dagger.ObjectGraph;

public interface Injector {

    ObjectGraph getObjectGraph();
}
