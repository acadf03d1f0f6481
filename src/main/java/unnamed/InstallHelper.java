package unnamed;

/** Follows a task app's download and install; listeners hear its progress and its end. */
public class InstallHelper {
    public interface TaskListener {
        void setProgress(int progress);

        void onInstallFinish();
    }
}
