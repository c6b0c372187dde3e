package com.tickaroo.standin;

import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * Stand-in for Android's media session service, which Robolectric leaves out: there a MediaSession
 * gets no session binder, so no MediaController reaches it. As the system's service does, a
 * session's controllers hand their transport controls and commands to the session's callback, and
 * the session hands its playback state, metadata and events to the controllers' callbacks.
 * Registered for every run in src/test/resources/robolectric.properties, with {@link Controller}.
 */
@Implements(MediaSessionManager.class)
public class ShadowMediaSessionService extends ShadowMediaSessionManager {

    /** Lets MediaController run as it is, on the session binder given below (Robolectric's shadow keeps it apart). */
    @Implements(MediaController.class)
    public static class Controller {
    }

    private interface Call {
        Object answer(String name, Object[] args) throws Exception;
    }

    @Implementation
    protected ISession createSession(MediaSession.CallbackStub session, String tag, Bundle info) {
        List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        Map<String, Object> values = new HashMap<>();
        ISessionController controller = binder(ISessionController.class, (name, args) -> {
            switch (name) {
                case "registerCallback":
                    return controllers.add((ISessionControllerCallback) args[1]);
                case "unregisterCallback":
                    return controllers.remove(args[0]);
                case "getPackageName":
                    return RuntimeEnvironment.getApplication().getPackageName();
                case "getTag":
                    return tag;
                default:
                    if (values.containsKey(name)) {
                        return values.get(name);
                    }
                    // A command (play, pause, seekTo, sendCommand, ...): the session's callback gets it
                    // as on<Command>, with the caller's ids after its package name.
                    String command = name.replaceFirst("^send", "");
                    Method on = method(session, "on" + Character.toUpperCase(command.charAt(0)) + command.substring(1), args == null ? 0 : args.length + 2);
                    if (on != null) {
                        Object[] with = new Object[args.length + 2];
                        with[0] = args[0];
                        with[1] = Process.myPid();
                        with[2] = Process.myUid();
                        System.arraycopy(args, 1, with, 3, args.length - 1);
                        on.invoke(session, with);
                    }
                    return null;
            }
        });
        return binder(ISession.class, (name, args) -> {
            switch (name) {
                case "getController":
                    return controller;
                case "getBinderForSetQueue":
                    return new Binder();
                case "sendEvent":
                    tell(controllers, "onEvent", args);
                    return null;
                case "destroySession":
                    tell(controllers, "onSessionDestroyed");
                    return null;
                default:
                    // setX(value): the controllers read it as getX and hear of it as onXChanged.
                    if (name.startsWith("set") && args != null) {
                        values.put("get" + name.substring(3), args[0]);
                        tell(controllers, "on" + name.substring(3) + "Changed", args[0]);
                    }
                    return null;
            }
        });
    }

    /** An in-process binder of the interface, answering each call by name. */
    @SuppressWarnings("unchecked")
    private static <T> T binder(Class<T> type, Call call) {
        Binder binder = new Binder();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object result = "asBinder".equals(method.getName()) ? binder : call.answer(method.getName(), args);
            Class<?> returns = method.getReturnType();
            if (returns == void.class) {
                return null;
            } else if (returns == long.class) {
                return result == null ? 0L : ((Number) result).longValue();
            } else if (returns == int.class) {
                return result == null ? 0 : result;
            } else if (returns == boolean.class) {
                return result != null && (Boolean) result;
            }
            return returns.isInstance(result) ? result : null;
        });
    }

    private static Method method(Object target, String name, int parameters) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parameters) {
                return method;
            }
        }
        return null;
    }

    private static void tell(List<ISessionControllerCallback> controllers, String name, Object... args) throws Exception {
        for (ISessionControllerCallback controller : controllers) {
            Method on = method(controller, name, args.length);
            if (on != null) {
                on.invoke(controller, args);
            }
        }
    }
}
