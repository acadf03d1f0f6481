/*
 * Hosts a draggable floating menu button inside a FrameLayout. ViewDragHelper moves it within the
 * padded bounds. On release, it settles at the left or right screen edge, depending on which half
 * of the screen its center is in. A touch that moves less than the touch slop counts as a tap and
 * opens a PopupMenu beside the button on its docked side. dockPosition keeps the docked spot so
 * onLayout can place the button there again.
 */
package com.cmcm.cmgame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.customview.widget.ViewDragHelper;

import com.cmcm.cmgame.R;

import unnamed.DeviceInfo4;
import unnamed.DisplayUtils;
import unnamed.PopupMenu;

public class FloatMenuView extends FrameLayout {
	PopupMenu.OnItemClickListener itemClickListener;

	View menuView;
	ViewDragHelper dragHelper;
	/**
	 * Stays (0, 0) until the first release. onLayout treats (0, 0) as not yet docked.
	 */
	private Point dockPosition = new Point();

	public FloatMenuView(Context context) {
        super(context);
        initView();
    }

    public FloatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        menuView = findViewById(R.id.menu_view);
    }

    private void initView() {
    	LayoutInflater.from(getContext()).inflate(R.layout.cmgame_sdk_float_menu,this,true);
    	menuView = findViewById(R.id.menu_view);
    	touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    	setupDragHelper();
	}

	private void setupDragHelper() {
		// A sensitivity of 1 is the helper's default touch-slop scale.
		dragHelper = ViewDragHelper.create(this, 1, new ViewDragHelper.Callback() {
			@Override
			public boolean tryCaptureView(@NonNull View child, int pointerId) {
				return child == menuView;
			}

			@Override
			public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
				int minX = getPaddingLeft();
				// Keeps the button inside the padded area. For example, a 1080 px parent with a
				// 120 px button and no padding allows left values from 0 to 960.
				int maxX = getWidth() - menuView.getWidth() - getPaddingRight();
				return Math.min(Math.max(left, minX), maxX);
			}

			@Override
			public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
				int minY = getPaddingTop();
				int maxY = getHeight() - menuView.getHeight() - getPaddingBottom();
				return Math.min(Math.max(top, minY), maxY);
			}

			@Override
			public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
				if (releasedChild == menuView) {
					handleDockSide(new DockCallback() {
						@Override
						public void onDockLeft() {
							dockPosition.x = 0;
							dockPosition.y = (int) menuView.getY();
						}

						@Override
						public void onDockRight() {
							// Uses screen width rather than this view's width for the right edge.
							dockPosition.x = DisplayUtils.getScreenWidth(getContext()) - menuView.getWidth();
							dockPosition.y = (int) menuView.getY();
						}
					});
					// Starts a settle animation that computeScroll continues frame by frame.
					dragHelper.settleCapturedViewAt(dockPosition.x, dockPosition.y);
					invalidate();
				}
			}
		});
	}

    @Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
    	// Touches inside the button are intercepted and handled by onTouchEvent; all other touches
    	// go to the children.
    	return isTouchInMenu(ev.getX(), ev.getY());
	}

	// 防止误触发，记录mousedown的位置和mouseup的位置。
    private float downX, downY;
	private int touchSlop;
	PopupMenu popupMenu;
	private boolean popupShowing = false;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
    	boolean result = false;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
			// Returning true for a down inside the button keeps the gesture coming to this view.
			// Outside the button, the rest of the gesture is not delivered here.
			result = isTouchInMenu(downX, downY);

			// Recorded at touch-down. showPopup checks it, so a tap that began while a popup was
			// open does not open another.
			if (popupMenu != null && popupMenu.isShowing()) {
				popupShowing = true;
			} else {
				popupShowing = false;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			// With a slop of 24 px, a release 10 px right and 5 px down from the down point counts
			// as a tap.
			if(Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop){
				onMenuClicked();
			}
		}

		// Every event goes to the drag helper, including the up event of a tap.
		dragHelper.processTouchEvent(event);

		return result;
    }

    private void onMenuClicked() {
		handleDockSide(new DockCallback() {
			@Override
			public void onDockLeft() {
				showPopup(true);
			}

			@Override
			public void onDockRight() {
				showPopup(false);
			}
		});
	}

	private void showPopup(boolean isLeft) {
    	if (popupShowing) {
    		return;
		}
		popupMenu = new PopupMenu(getContext());
    	popupMenu.setup();

		int height = popupMenu.getMenuHeight();
		int menuHeight = menuView.getHeight();
		// Shifts the popup up by the button height plus half the height difference to center the
		// two vertically. For a 300 px popup and a 100 px button, the offset is -200, so the popup
		// spans from 100 px above the button's top to 200 px below it.
		int yOffset = (int) ((menuHeight + (height - menuHeight) / 2.0f) * - 1.0f);
		int direction;
		int xOffset;
		if (isLeft) {
			direction = 2;
			xOffset = 0;
		} else {
			direction = 1;
			// On the right side, the popup is offset left by the button width plus the popup
			// width.
			xOffset = (menuView.getWidth() + popupMenu.getMenuWidth()) * -1;
		}

		popupMenu.setOnItemClickListener(itemClickListener);
        PopupWindowCompat.showAsDropDown(popupMenu, menuView, xOffset, yOffset, Gravity.END);
        popupMenu.setDirection(direction);
	}

	private void handleDockSide(DockCallback callback) {
		// Compares the button's center with half of the screen width.
		if (menuView.getX() + menuView.getWidth() / 2f > DisplayUtils.getScreenWidth(getContext()) / 2f) {
			callback.onDockRight();
		} else {
			callback.onDockLeft();
		}
	}

	private boolean isTouchInMenu(float x, float y) {
		float menuX = menuView.getX();
		float menuY = menuView.getY();

		// The bounds are strict, so a touch exactly on an edge counts as outside.
		boolean touchInMenu = x > menuX && x < menuX + menuView.getWidth()
			&& y > menuY && y < menuY + menuView.getHeight();
		return touchInMenu;
	}

	@Override
	public void computeScroll() {
		if (dragHelper.continueSettling(true)) {
			invalidate();
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// A positive dock coordinate restores the settled spot after layout, which would otherwise
		// put the button back at its XML position.
		if (dockPosition.x > 0 || dockPosition.y > 0 ) {
			menuView.layout(dockPosition.x, dockPosition.y, menuView.getWidth() + dockPosition.x, dockPosition.y + menuView.getHeight());
		} else {
			// 横屏时按导航栏高度向左偏移
			if (!DeviceInfo4.isPortrait(getContext())) {
				int realOffset = DeviceInfo4.getNavigationBarHeight(getContext());

				// Used only before the first dock.
				menuView.layout(menuView.getLeft() - realOffset, menuView.getTop(), menuView.getRight() - realOffset, menuView.getBottom());
			}
		}
	}

	public void setClickItemListener(PopupMenu.OnItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}

	private interface DockCallback {
		void onDockLeft();
		void onDockRight();
	}
}
