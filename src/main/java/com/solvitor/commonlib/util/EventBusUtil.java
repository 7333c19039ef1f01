/*
 * Wraps the default EventBus so that null subscribers, repeat registrations and unregistering an
 * unknown subscriber are all skipped.
 */
package com.solvitor.commonlib.util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public class EventBusUtil {

    /**
     * Registers subscriber once; an object whose class has no @Subscribe method is skipped (EventBus
     * would refuse it).
     */
    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber) || !hasSubscribeMethod(subscriber.getClass())) {
            return;
        }
        EventBus.getDefault().register(subscriber);
    }

    public static void unRegister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Class<?> cls) {
        // Walks the class and its superclasses and stops at the first class whose name starts with
        // android. getDeclaredMethods also finds private methods.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
