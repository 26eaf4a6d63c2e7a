package com.hyphenate.easeui.utils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * File sizes for the chat's attachments.
 */
public class FileSizeUtil {

    /** The size in bytes; a missing file throws. */
    public static long getFileSize(File file) throws FileNotFoundException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file.length();
    }
}
