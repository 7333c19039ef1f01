/*
 * Keeps one process-wide, synchronized list of activities in which the last one added is the top.
 * An activity stays listed until removeActivity is called for it.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities in start order; the last one still open is the top.
 */
public class BackStackManager {
    private static BackStackManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized BackStackManager getInstance() {
        if (instance == null) {
            instance = new BackStackManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Removing first moves an activity that is already listed to the end instead of listing it
        // twice.
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
