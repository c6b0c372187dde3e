// Stand-in for the maker's tietokanta database library (not in the tree): the result callback of an
// asynchronous database query, written from its callers.
package com.tickaroo.tietokanta.async;

public interface DatabaseResultReceiver<T> {
    void onSuccesful(T result);
}
