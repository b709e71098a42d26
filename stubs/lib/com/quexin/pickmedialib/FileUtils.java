package com.quexin.pickmedialib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media-picker library's file helpers (the library is not served by any registry). */
public final class FileUtils {
    public static void copyFile(String src, String dst) throws IOException {
        Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Like copyFile, but answers whether the copy was made instead of throwing. */
    public static boolean tryCopyFile(String src, String dst) {
        try {
            copyFile(src, dst);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** The paths of the plain files directly in dir; empty when dir holds none. */
    public static List<String> getFilePaths(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) paths.add(f.getPath());
            }
        }
        return paths;
    }
}
