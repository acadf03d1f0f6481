/*
 * A horizontal bar with refresh and close icons. Each tap goes to a single OnMenuClickListener,
 * and taps are ignored while no listener is set. updateRefreshIcon picks the refresh button's icon
 * from two flags.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cmcm.cmgame.R;

public class FixedMenuView extends LinearLayout implements View.OnClickListener {
	ImageView refreshButton;
	ImageView closeButton;

	OnMenuClickListener itemClickListener;

	public interface OnMenuClickListener {
		void onRefresh();

		void onClose();
	}

	public FixedMenuView(Context context) {
		super(context);
		initView();
	}

	public FixedMenuView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FixedMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setOrientation(HORIZONTAL);
		setBackgroundResource(R.drawable.cmgame_sdk_h5_game_refresh_bg);
		setGravity(Gravity.CENTER);

		// Inflated into this layout, so the two buttons are found among its children immediately
		// afterwards.
		LayoutInflater.from(getContext()).inflate(R.layout.cmgame_sdk_fixed_menu, this, true);

		refreshButton = findViewById(R.id.cmgame_sdk_refresh_button);
		refreshButton.setOnClickListener(this);
		closeButton = findViewById(R.id.cmgame_sdk_close_button);
		closeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Compares view identity because both buttons share this one listener.
		if (v == refreshButton) {
			if (itemClickListener != null) {
				itemClickListener.onRefresh();
			}
		} else if (v == closeButton) {
			if (itemClickListener != null) {
				itemClickListener.onClose();
			}
		}
	}

	public void setOnItemClickListener(OnMenuClickListener listener) {
		this.itemClickListener = listener;
	}

	public void updateRefreshIcon(boolean isNewGame, boolean landScape) {
		// The "more" icon is used only when both flags are true; otherwise the refresh icon is
		// shown.
		if (isNewGame && landScape) {
			refreshButton.setImageResource(R.drawable.cmgame_sdk_ic_more);
		} else {
			refreshButton.setImageResource(R.drawable.cmgame_sdk_h5_refresh);
		}
	}
}
