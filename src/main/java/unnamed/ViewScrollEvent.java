package unnamed;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewScrollEvent {
    public static ViewScrollEvent create(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        return new AutoValue_ViewScrollEvent(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public abstract View view();

    public abstract int scrollX();

    public abstract int scrollY();

    public abstract int oldScrollX();

    public abstract int oldScrollY();
}
