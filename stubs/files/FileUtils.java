// Stand-in for Alipay's file helper: delete removes a file or a directory tree.
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean delete(String path) {
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }
}
