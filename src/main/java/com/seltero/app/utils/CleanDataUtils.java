/*
 * Measures and empties the app's internal and external cache folders. Sizes are found by walking
 * each tree recursively and are then formatted into a short K/M/G label.
 */
package com.seltero.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // Either folder may be null, for example external storage that is not available, and
        // folderSize counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A plain file gives its length, and a directory gives the sum over its children. A missing
     * path or an unlistable directory counts as 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied before they are deleted, so directories are empty by the time
        // delete runs. The two cache roots themselves are kept.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /** "0K" for an empty cache, else the size in K, M or G with two decimals. */
    static String formatSize(long bytes) {
        // 1023 bytes is under 1 K and gives "0K". 1536 bytes is 1.5 K and gives "1.50K". 5 MiB
        // divides once to 5 and gives "5.00M".
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"K", "M", "G"};
        int unit = 0;
        // The unit stops at G, so a size above 1024 G stays in G.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
