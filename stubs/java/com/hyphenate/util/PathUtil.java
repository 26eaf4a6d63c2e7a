// Stand-in for the Hyphenate chat SDK (not served by any registry here): the client's folders in the app's storage.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();
    private File imagePath;

    public static PathUtil getInstance() {
        return instance;
    }

    public void initDirs(Context context) {
        imagePath = new File(context.getFilesDir(), "hyphenate/image");
        imagePath.mkdirs();
    }

    public File getImagePath() {
        return imagePath;
    }
}
