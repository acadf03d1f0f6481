/*
 * Wraps one CardBean for a data-bound list item owned by FunctionYwFragmentViewModel. Its command
 * starts LoadingWeb with the card's link, and a static binding adapter sizes and loads the card
 * image.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.tools.ScreenUtils;
import com.example.overtime.bean.CardBean;
import com.example.overtime.ui.activity.web.LoadingWeb;
import com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel;

public class CardItemViewModel extends ItemViewModel<FunctionYwFragmentViewModel> {
    public ObservableField<CardBean> card = new ObservableField<>();

    public CardItemViewModel(@NonNull FunctionYwFragmentViewModel viewModel, CardBean cardBean) {
        super(viewModel);
        card.set(cardBean);
    }

    /**
     * Puts a fixed title and the link of the card stored in the constructor into the bundle before
     * starting the screen.
     */
    public ActionCommand loadWebCommand = new ActionCommand(new VoidCallback() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "办卡通道");
            bundle.putString("url", card.get().getLink());
            viewModel.startActivity(LoadingWeb.class, bundle);
        }
    });
    @BindingAdapter(value = {"grildimg"}) //“grildimg”就是在xml中设置的属性
    public static void getImage(ImageView img, String imgurl) {
        // The image spans the screen width minus 32 dp on each side and keeps a 630:250 ratio. For
        // example, a 1000 px width gives 1000 / 630 × 250 ≈ 396.8, which is truncated to 396 px.
        // The view's context must be an Activity for the cast to succeed.
        int width = ScreenUtils.getScreenWidth((Activity) img.getContext()) - ScreenUtils.dip2px(img.getContext(), 32) * 2;
        float scaleHeight = width / 630.0f * 250.0f;
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        params.height = (int) scaleHeight;

        // The memory cache is skipped, and only the transformed resource is kept on disk.
        Glide.with(img.getContext()).load(imgurl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(img);
    }
}
