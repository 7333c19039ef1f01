/*
 * A lazily created singleton keeps listeners in the order added, ignoring null and repeated ones,
 * and passes each code to all of them.
 */
package com.solvitor.commonlib.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands result codes that concern the whole app (logged out) to the registered listeners.
 */
public class HttpCodeResultManager {
    private static HttpCodeResultManager instance;
    private final List<HttpCodeListener> listeners = new ArrayList<>();

    public static synchronized HttpCodeResultManager getInstance() {
        if (instance == null) {
            instance = new HttpCodeResultManager();
        }
        return instance;
    }

    public void addListener(HttpCodeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(HttpCodeListener listener) {
        listeners.remove(listener);
    }

    public void onHttpCode(int code) {
        // Iterating a copy lets a listener add or remove listeners inside its callback without a
        // ConcurrentModificationException.
        for (HttpCodeListener listener : new ArrayList<>(listeners)) {
            listener.httpCodeCallBack(code);
        }
    }
}
