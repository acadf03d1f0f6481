/*
 * Data-binding adapter that loads the url attribute into an ImageView through Glide, with
 * placeholderRes as placeholder; a null or empty url returns early, leaving the view's current
 * image.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class GlideBindingAdapter {
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String imageUrl, int placeholderRes) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }
}
