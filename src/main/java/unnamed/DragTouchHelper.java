/*
 * Lets a view be dragged by touch while keeping it inside another view's bounds. attachDrag
 * installs a DragTouchListener, which moves the view with view.layout() on each move past the
 * touch slop. On release the listener stores the final spot as FrameLayout margins so it survives
 * later layout passes. Every event is also forwarded to an optional ScreenCallback.
 */
package unnamed;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragTouchHelper {

    /**
     * v supplies the clamping bounds, and the slop comes from view's context so it scales with
     * screen density.
     */
    public static void attachDrag(View view, View v, FloatView.ScreenCallback dragCallback) {
        DragTouchListener listener = new DragTouchListener(v,
                ViewConfiguration.get(view.getContext()).getScaledTouchSlop());
        listener.setDragCallback(dragCallback);
        view.setOnTouchListener(listener);
    }

    public static class DragTouchListener implements View.OnTouchListener {
        public float downX = 0;
        public float downY = 0;
        public boolean moved;
        public FloatView.ScreenCallback dragCallback;
        public View clickView;
        public int touchSlop;
        public int newLeft;
        public int newTop;
        public int newRight;
        public int newBottom;

        public DragTouchListener(View v, int touchSlop) {
            this.clickView = v;
            this.touchSlop = touchSlop;
        }

        public void setDragCallback(FloatView.ScreenCallback callback) {
            this.dragCallback = callback;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    moved = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // getX/getY are relative to the view, which is laid out again under the
                    // finger, so this is the offset since the last applied move, not since touch
                    // down.
                    float eventX = event.getX() - downX;
                    float eventY = event.getY() - downY;

                    if (Math.abs(eventX) >= touchSlop || Math.abs(eventY) >= touchSlop) {
                        newLeft = (int) (view.getLeft() + eventX);
                        newRight = newLeft + view.getWidth();
                        newTop = (int) (view.getTop() + eventY);
                        newBottom = newTop + view.getHeight();

                        int containerLeft = clickView.getLeft();
                        int containerRight = clickView.getRight();
                        int containerTop = clickView.getTop();
                        int containerBottom = clickView.getBottom();

                        // keep the dragged view inside the container bounds
                        if (newLeft < containerLeft) {
                            // Left is clamped before right, so a view wider than the container
                            // ends up aligned to its right edge. For example, with a container
                            // spanning 0..300 and a view width of 100, newLeft -20 gives left 0
                            // and right 100.
                            newLeft = containerLeft;
                            newRight = newLeft + view.getWidth();
                        }

                        if (newRight > containerRight) {
                            newRight = containerRight;
                            newLeft = newRight - view.getWidth();
                        }

                        if (newTop < containerTop) {
                            newTop = containerTop;
                            newBottom = newTop + view.getHeight();
                        }

                        if (newBottom > containerBottom) {
                            newBottom = containerBottom;
                            newTop = newBottom - view.getHeight();
                        }

                        // layout() moves the view at once, but a later layout pass resets it,
                        // which is why the margins are written on ACTION_UP.
                        view.layout(newLeft, newTop, newRight, newBottom);
                        moved = true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (moved) {
                        // Assumes the parent is a FrameLayout, since other params would throw
                        // ClassCastException. START gravity with right and bottom margins cleared
                        // leaves the left and top margins alone to place the view.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                        params.leftMargin = newLeft;
                        params.topMargin = newTop;
                        params.gravity = Gravity.START;
                        params.rightMargin = 0;
                        params.bottomMargin = 0;
                        view.setLayoutParams(params);
                    }
                    break;
            }
            if (dragCallback != null) {
                dragCallback.onDrag(event);
            }
            // Returning false until a drag starts lets taps fall through to the view's own
            // onTouchEvent, so clicks still work. moved stays true until the next ACTION_DOWN.
            return moved;
        }
    }
}
