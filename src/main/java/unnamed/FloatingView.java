/*
 * Bundles a view with FrameLayout layout parameters, a click listener and an optional
 * ScreenCallback for visibility, drag and touch events. onClick passes clicks straight to the
 * listener given at construction, and a null listener makes it throw. moveEnable and
 * needShowInGame both start true. needShowInGame is written by setNeedShowAfterGameShow and read
 * by isNeedShowInGame.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FloatingView {

    public boolean moveEnable = true;
    public View view;
    /**
     * Stays null until setLayoutParams is called, because the constructor does not set it.
     */
    public FrameLayout.LayoutParams layoutParams;
    public ClickListener clickListener;
    public boolean needShowInGame = true;

    public ScreenCallback screenCallback;

    public FloatingView(View view, ClickListener clickListener) {
        this.view = view;
        this.clickListener = clickListener;
    }

    public void onClick(View v) {
        clickListener.onClick(v);
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public boolean getMoveEnable() {
        return moveEnable;
    }

    public ScreenCallback getScreenCallback() {
        return screenCallback;
    }

    public void setScreenCallback(ScreenCallback screenCallback) {
        this.screenCallback = screenCallback;
    }

    public View getView() {
        return view;
    }

    public void setMoveEnable(boolean moveEnable) {
        this.moveEnable = moveEnable;
    }

    /**
     * This class only stores the callback and never invokes these methods itself.
     */
    public interface ScreenCallback {
        void onViewVisible();

        void onDrag(MotionEvent event);

        void onScreenTouch(MotionEvent ev);
    }

    public boolean isNeedShowInGame() {
        return needShowInGame;
    }

    /**
     * 设置是否需要在游戏展示出现后再展示
     */
    public void setNeedShowAfterGameShow(boolean needShowInGame) {
        this.needShowInGame = needShowInGame;
    }


    public interface ClickListener {
        void onClick(View view);
    }
}
