/*
 * Loads an image URL into an ImageView with Glide. The same resource serves as placeholder and as
 * error image, and only the original source data is cached on disk.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class GlideImageLoader implements ImageLoader2 {
    @Override
    public void loadImage(Context context, String url, ImageView view, int placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new DrawableImageViewTarget(view));
    }
}
