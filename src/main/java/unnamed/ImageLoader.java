/*
 * Routes image loads to the ImageLoader2 held by GameSdkConfig. Every overload ends in
 * load(context, url, view, placeholder), and the three-argument forms pass 0, meaning no
 * placeholder. downloadBitmap goes to StorageUtil instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Loads images through the configured ImageLoader2; with none set, only the placeholder shows. */
public class ImageLoader {
    public static void load(Context context, String url, ImageView view, int placeholder) {
        ImageLoader2 provider = GameSdkConfig.getNetProvider();
        if (provider != null && context != null && view != null) {
            provider.loadImage(context, url, view, placeholder);
        } else if (view != null && placeholder != 0) {
            // With no provider or no context, a non-zero placeholder is shown and the url is
            // ignored. With placeholder 0 the view is left unchanged, and a null view does
            // nothing.
            view.setImageResource(placeholder);
        }
    }

    public static void load(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view, 0);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static Bitmap downloadBitmap(String url) {
        return StorageUtil.downloadBitmap(url);
    }
}
