package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** How the SDK loads game icons; the host may pass its own at init (placeholder 0 = none). */
public interface ImageLoader2 {
    void loadImage(Context context, String url, ImageView view, int placeholder);
}
