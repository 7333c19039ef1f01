/*
 * Reads and writes one private preferences file named app_sp through App.getApp, which must return
 * the Application before any call. Writes use apply, so they are saved asynchronously.
 * Serializable objects are stored as Base64 text of their Java serialization.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.solvitor.commonlib.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's SharedPreferences. getString(key) gives "" for a missing key, never null.
 */
public class SPUtils {
    private static final String NAME = "app_sp";

    private static SharedPreferences sp() {
        // Looked up again on every call rather than kept in a field.
        return App.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void saveObject(String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the Base64 text on one line; readObject decodes it with the same flag.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Any failure, such as a field inside the object that is not serializable, is only
            // logged, and the previous value stays in place.
            e.printStackTrace();
        }
    }

    /**
     * The object stored by saveObject, or null when there is none or it can't be read back.
     */
    public static Object readObject(String key) {
        String text = getString(key);
        // An empty string means the key is missing, because getString defaults to "".
        if (text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            // Text not written by saveObject, or a class that has changed since it was saved, ends
            // up here as null.
            return null;
        }
    }

    public static void clear() {
        // Removes every key in app_sp, saved objects included.
        sp().edit().clear().apply();
    }
}
