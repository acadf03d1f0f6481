/*
 * Picks app storage directories, downloads images, and reads or writes small text files.
 * getStorageDir prefers the external files directory while storage is mounted and otherwise uses
 * internal storage. getExternalDir takes the first external files directory and creates it at most
 * once per process, tracked by dirCreated. getExternalPath and getStoragePath turn that directory
 * into a path, and getStoragePath retries through the app context. Most failures are caught and
 * returned as null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class StorageUtil {
    /**
     * Set the first time a directory is found, so later calls skip the exists and mkdirs check
     * even if the directory is deleted afterwards.
     */
    public static volatile boolean dirCreated;

    public static File getStorageDir(Context context) {
        if (context == null) {
            return null;
        }
        // May be null when external storage is unavailable. In that case, or when the storage
        // state is not mounted, the internal files directory is returned.
        File dir = context.getExternalFilesDir(null);
        if (dir != null) {
            try {
                if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    return dir;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context.getFilesDir();
    }

    /**
     * get external save dir
     */
    public static File getExternalDir() {
        File[] dirs = null;
        Context context = GameSdkConfig.getContext();
        try {
            // If any of these exceptions is caught, dirs stays null and the method returns null.
            dirs = ContextCompat.getExternalFilesDirs(context, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        if (dirs != null && dirs.length > 0) {
            // Only the first entry is used; it matches the primary external files directory, and
            // other volumes are ignored.
            File dir = dirs[0];
            if (dir != null) {
                if (!dirCreated) {
                    // The flag is set before mkdirs runs and whatever its result, so creation is
                    // attempted at most once.
                    dirCreated = true;
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
                return dir;
            }
        }
        return null;
    }

    public static String getExternalPath() {
        File dir = getExternalDir();
        return dir != null ? dir.getAbsolutePath() : null;
    }

    public static Bitmap downloadBitmap(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Bitmap bitmap = null;
        // Runs the request synchronously on the calling thread, and try-with-resources closes the
        // response. An IOException, or a body that BitmapFactory cannot decode, yields null.
        try (Response response = HttpClientManager.getInstance().getClient().newCall(request)
                .execute()) {
            if (response != null && response.body() != null) {
                InputStream inputStream = response.body().byteStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            // ignore
        }
        return bitmap;
    }

    public static String getStoragePath() {
        // Falls back only when the external path is null or empty. The fallback asks the app
        // context for its external files directory, ignores any exception, and may still return
        // null.
        String path = getExternalPath();
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        String location = null;
        try {
            File dir = GameSdkConfig.getContext().getExternalFilesDir(null);
            if (dir != null) {
                location = dir.getAbsolutePath();
            }
        } catch (Exception e) {
            //ignore
        }
        return location;
    }

    public static void writeText(String filePath, String text) {
        FileWriter fileWriter = null;
        try {
            // Replaces the file's contents using the platform default charset. On an IOException
            // the writer is closed quietly and the error is dropped.
            fileWriter = new FileWriter(filePath);
            fileWriter.write(text);
            fileWriter.close();
        } catch (IOException e) {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e2) {
                }
            }
        }
    }

    @Nullable
    public static String readText(String filePath) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(filePath);
            bufferedReader = new BufferedReader(fileReader);
            // Lines are joined without separators, so a file holding "a", a newline, then "b"
            // reads back as "ab".
            String s = bufferedReader.readLine();
            StringBuilder builder = new StringBuilder();
            while (s != null) {
                builder.append(s);
                s = bufferedReader.readLine();
            }
            return builder.toString();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each reader is closed quietly, on success and on failure alike.
            IoUtils.closeQuietly(fileReader);
            IoUtils.closeQuietly(bufferedReader);
        }
        // Reached only after a caught error. A missing file returns null silently; other errors
        // are printed first.
        return null;
    }
}
