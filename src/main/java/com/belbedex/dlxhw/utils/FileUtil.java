/*
 * Helpers for the app's external files directory, for creating directories and for emptying them.
 */
package com.belbedex.dlxhw.utils;

import java.io.File;

import com.belbedex.dlxhw.base.BaseApplication;

/**
 * 说明: 文件和目录
 */
public class FileUtil {

    /**
     * 应用的外部文件目录
     */
    public static File getRootPath() {
        return BaseApplication.getInstance().getExternalFilesDir(null);
    }

    /**
     * 创建目录
     *
     * @return the directory exists
     */
    public static boolean initDirectory(String path) {
        File dir = new File(path);
        // False when mkdirs cannot create the path, for example when a plain file already sits
        // there.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 删除目录下的所有文件, keeping the directory
     */
    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first, because delete removes only an empty directory.
            if (file.isDirectory()) {
                delAllFile(file.getPath());
            }
            file.delete();
        }
    }
}
