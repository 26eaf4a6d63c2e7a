package com.norsarix.simgalibrary.utils;

import android.content.Context;

import java.io.File;

/**
 * Makes the app's working folders in its own storage, which needs no permission.
 */
public class SdCardUtil {

    public static void initFileDir(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        new File(root, "download").mkdirs();
        new File(context.getCacheDir(), "image").mkdirs();
    }
}
