package com.tickaroo.kickerlib.kotlin

/** A lazy value for views and decorations, which are only touched on the main thread: no locking. */
fun <T> lazyAndroid(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
