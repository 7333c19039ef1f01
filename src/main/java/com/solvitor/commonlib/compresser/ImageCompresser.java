/*
 * Saves a Bitmap as a JPEG file, creating missing parent folders first; an I/O error is printed
 * and returns false.
 */
package com.solvitor.commonlib.compresser;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompresser {

    /**
     * Writes bitmap to file as JPEG at quality (0-100); a null bitmap writes nothing.
     */
    public static boolean saveImage(Bitmap bitmap, File file, int quality) {
        if (bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        // A bare file name has no parent, so no folder is created.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result; the stream is closed by try-with-resources even on
            // this return.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
