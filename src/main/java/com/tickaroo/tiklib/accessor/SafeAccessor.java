package com.tickaroo.tiklib.accessor;

/**
 * Reads a value through a chain of getters: any exception on the way (such as a null in the chain)
 * gives null instead.
 *
 * @param <T> the type read from
 * @param <R> the type of the value
 */
public abstract class SafeAccessor<T, R> {

    protected abstract R getSafe(T item) throws Throwable;

    public R get(T item) {
        try {
            return getSafe(item);
        } catch (Throwable t) {
            return null;
        }
    }
}
