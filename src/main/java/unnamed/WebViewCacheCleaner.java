/*
 * Deletes WebView local storage files from the app's databases directory on a background task.
 * clearWebViewCache derives that directory and hands it to deleteLocalStorage. That method walks
 * subdirectories recursively and deletes only files ending in .localstorage or
 * .localstorage-journal; other files and the directories themselves remain. deleteDirectory simply
 * forwards to that walk.
 */
package unnamed;

import java.io.File;

public class WebViewCacheCleaner {

    public static void deleteDirectory(File file) {
        deleteLocalStorage(file);
    }
    
        public static void clearWebViewCache() {
            // Runs off the calling thread, so this method returns before any file is removed.
            ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
                @Override
                public void run() {
                    //删除data/data/包名/databases下的localstorage文件
                    try {
                        // Uses the parent of the files dir; for example, a files dir of
                        // /data/data/pkg/files gives /data/data/pkg/databases/.
                        String filesDir = GameSdkConfig.getAppContext().getFilesDir().getParentFile().getPath();
                        String libDir = filesDir + "/databases/";
                        deleteDirectory(new File(libDir));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
    
                @Override
                public String getTaskName() {
                    return "cleanWebViewCache";
                }
            });
        }
    
        public static void deleteLocalStorage(File file) {
            // A missing or non-directory path only logs and returns, so an app without that folder
            // is left untouched.
            if (file == null || !file.exists() || !file.isDirectory()) {
                Logger3.debug("gamesdk_clean", "deleteFileByDirectory directory is null");
                return;
            }
    
            try {
                File[] files = file.listFiles();
                for (File file1 : files) {
                    if (file1.isFile()) {
                        // Only these two suffixes match; any other file in the tree stays.
                        if (file1.getName().endsWith(".localstorage") || file1.getName().endsWith(".localstorage-journal")) {
                            Logger3.debug("gamesdk_clean", "localstorage name: " + file1.getParent() + " name2: " + file1.getName());
                            file1.delete();
                        }
                    } else if (file1.isDirectory()) {
                        deleteLocalStorage(file1);
                    }
                }
            } catch (Exception e) {
                // An exception stops the walk at this level, but files already deleted stay
                // deleted.
                e.printStackTrace();
            }
        }
}
