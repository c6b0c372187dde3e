package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.Method;

/**
 * The injector that FragmentArgs.inject looks up by this name (FragmentArgs' annotation processor
 * generates it; none runs here): hands the fragment to the injectArguments of the nearest
 * {@code <Fragment>Builder} of its class or a superclass, which the tree holds as source.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method inject = Class.forName(type.getName() + "Builder").getMethod("injectArguments", type);
                inject.invoke(null, target);
                return;
            } catch (ClassNotFoundException | NoSuchMethodException notThisClass) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
