/*
 * Gives the login screens under test an object graph with two bindings: the default EventBus and a
 * KikUserManager wired to a FakeLoginServer. The first getObjectGraph call starts the server,
 * builds the manager from the server's two login APIs and creates the graph from Module. Later
 * calls return that same graph. The adapter lists the login activity, fragments and presenters as
 * injectable and answers each KikIUserManager request by reading the app's userManager field. So
 * tests that reach the public server and userManager fields see the same objects the screens are
 * given.
 */
package com.tickaroo.kicker.login;

import android.app.Application;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.KikSaltGenerator;
import com.tickaroo.kicker.login.manager.KikUserCredentialStorage;
import com.tickaroo.kicker.login.manager.KikUserManager;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;
import de.greenrobot.event.EventBus;

/**
 * An application whose object graph gives the login screens the default EventBus and a
 * KikUserManager that talks to a FakeLoginServer.
 */
public class LoginTestApp extends Application implements Injector {
    /**
     * Public so tests can reach the server and the manager directly; both stay null until the
     * first getObjectGraph call.
     */
    public FakeLoginServer server;
    public KikUserManager userManager;
    private ObjectGraph graph;

    @Override
    public ObjectGraph getObjectGraph() {
        // Built once, in this order: the server first, since the manager takes its loginApi and
        // ssoLoginApi; then the manager, since the graph's KikIUserManager binding reads it.
        if (graph == null) {
            try {
                server = new FakeLoginServer();
            } catch (Exception e) {
                // The server's constructor may throw a checked exception that getObjectGraph
                // cannot declare, so it is rethrown unchecked and graph stays null.
                throw new RuntimeException(e);
            }
            userManager = new KikUserManager(this, new KikUserCredentialStorage(this), new KikSaltGenerator(), server.loginApi(), server.ssoLoginApi());
            graph = ObjectGraph.create(new Module(this));
        }
        return graph;
    }

    public static class Module {
        final LoginTestApp app;

        Module(LoginTestApp app) {
            this.app = app;
        }
    }

    /** The adapter that Dagger looks up for Module, in the form of the generated ones. */
    public static class Module$$ModuleAdapter extends ModuleAdapter<Module> {
        /**
         * Members-injection keys of the five login classes that this module declares it injects.
         */
        private static final String[] INJECTS = {"members/com.tickaroo.kicker.login.LoginActivity",
                "members/com.tickaroo.kicker.login.fragments.login.LoginFragment",
                "members/com.tickaroo.kicker.login.fragments.login.LoginPresenter",
                "members/com.tickaroo.kicker.login.fragments.create.CreateAccountFragment",
                "members/com.tickaroo.kicker.login.fragments.create.CreateAccountPresenter"};

        public Module$$ModuleAdapter() {
            super(Module.class, INJECTS, new Class<?>[0], false, new Class<?>[0], false, true);
        }

        @Override
        public void getBindings(BindingsGroup bindings, final Module module) {
            bindings.contributeProvidesBinding("de.greenrobot.event.EventBus",
                    new ProvidesBinding<EventBus>("de.greenrobot.event.EventBus", true, Module.class.getName(), "eventBus") {
                        @Override
                        public EventBus get() {
                            return EventBus.getDefault();
                        }
                    });
            bindings.contributeProvidesBinding("com.tickaroo.kicker.login.manager.KikIUserManager",
                    new ProvidesBinding<KikIUserManager>("com.tickaroo.kicker.login.manager.KikIUserManager", true, Module.class.getName(), "userManager") {
                        @Override
                        public KikIUserManager get() {
                            // Read at each get, so the binding hands out whatever userManager
                            // holds at that moment; getObjectGraph assigns it before the graph
                            // exists.
                            return module.app.userManager;
                        }
                    });
        }
    }
}
