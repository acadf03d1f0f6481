package unnamed;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Creates the file and its missing parent directories; an existing file is kept. */
    public static boolean createFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            createDirectory(parent.getPath());
        }
        return file.exists() || file.createNewFile();
    }

    /** Deletes the directory with everything in it. */
    public static boolean deleteDirectory(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child.getPath());
            }
        }
        return file.delete();
    }
}
