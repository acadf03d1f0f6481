package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A view the host floats over the game page (CmGameSdk.setMoveView); it can be dragged. */
public class FloatView extends FrameLayout {
    public interface ScreenCallback {
        void onDrag(MotionEvent event);
    }

    public FloatView(Context context) {
        super(context);
    }
}
