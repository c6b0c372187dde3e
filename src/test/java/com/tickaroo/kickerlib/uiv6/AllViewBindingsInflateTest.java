/*
 * Walks the generated view binding classes of several packages on the test class path and inflates
 * each one's layout under Robolectric. It collects every failure with its root cause instead of
 * stopping at the first one. A binding counts as inflated when its inflate call returns without
 * throwing, and a null root is also recorded as a failure. The test then requires an empty failure
 * list and more than 100 inflated bindings, so a class path that yields too few classes also
 * fails.
 */
package com.tickaroo.kickerlib.uiv6;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllViewBindingsInflateTest {

    private static final String[] PACKAGES = {
            "com.tickaroo.kickerlib.uiv6.databinding",
            "com.tickaroo.kickerlib.uiv6.common.views.databinding",
            "com.tickaroo.kickerlib.uiv6.resources.databinding",
            "com.tickaroo.kickerlib.ui.databinding", "com.tickaroo.kickerlib.ui.common.views.databinding"};

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // as TippApplication does at start; the custom views read their fonts and sizes from it
        ViewStyleHelper.init(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            // Each package is read as a directory from the class loader's resource URL, so the
            // classes must lie on disk as files for File and list to work.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) continue;
                // Cutting the six characters of ".class" gives the class name, e.g.
                // "RowBinding.class" becomes "RowBinding".
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // Only types that have an inflate method are inflated; other classes whose names
                // end in Binding are skipped.
                if (java.util.Arrays.stream(type.getMethods()).noneMatch(m -> m.getName().equals("inflate"))) continue;
                FrameLayout parent = new FrameLayout(context);
                try {
                    ViewBinding binding;
                    try {
                        // A regular layout has inflate(inflater, parent, attachToParent). A layout
                        // with a merge root has only the two-argument form, which attaches to the
                        // parent, so the first lookup throws and the second form is tried.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException mergeLayout) {
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                    }
                    if (binding.getRoot() == null) failures.add(type.getSimpleName() + ": no root");
                    inflated++;
                } catch (Exception e) {
                    // Reflection wraps a layout's failure in InvocationTargetException, so the
                    // chain is walked to its innermost cause for a readable message.
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(failures.size() + " failed: " + String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 100);
    }
}
