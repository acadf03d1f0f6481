package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** The image loader used until the host supplies one: Glide. */
public class DefaultNetProvider implements ImageLoader2 {
    @Override
    public void loadImage(Context context, String url, ImageView view, int placeholder) {
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }
}
