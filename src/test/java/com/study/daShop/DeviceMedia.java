/*
 * Serves the "media" authority in Robolectric tests from an in-memory list of file rows. A test
 * calls install, then add for each file; queries then return those rows, optionally filtered by
 * MIME type. insert, update and delete change nothing, and getType returns null.
 */
package com.study.daShop;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device's MediaStore as the photo picker reads it: the files a test put there. */
public class DeviceMedia extends ContentProvider {
    /**
     * Static, so it is shared by every instance and test in the JVM. install clears it, which
     * stops rows leaking between tests that install first.
     */
    private static final List<Object[]> FILES = new ArrayList<>();

    /** Installs an empty MediaStore for this test. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        FILES.clear();
    }

    public static void add(String path, String mime, long size, int width, int height) {
        // _id is the list position counted from one. After install, the first add gets 1 and the
        // second gets 2. Values follow the column order used in query.
        FILES.add(new Object[]{FILES.size() + 1L, path, mime, size, width, height});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "_size", "width", "height"});
        for (Object[] row : FILES) {
            // selection is ignored and args is read as accepted MIME types. Null args returns
            // every row, {"image/png"} keeps only PNG rows, and an empty array returns none.
            if (args == null || Arrays.asList(args).contains(row[2])) {
                c.addRow(row);
            }
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
