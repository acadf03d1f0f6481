/*
 * Turns a button into a 60-second countdown. start disables and restyles it and launches a Timer
 * that fires every second on a background thread. Each tick posts a decrement to the UI thread and
 * shows the remaining seconds. At zero, stop cancels the timer and restores the clickable state,
 * text and colors.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.cmcm.cmgame.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownButton extends Button {
	Timer timer;
	int secondsLeft = 60;

	public CountDownButton(Context context) {
		super(context);
	}

	public CountDownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void start() {
		// Clickability doubles as the running flag, so calling start during a countdown does
		// nothing.
		if (!isClickable()) {
			return;
		}
		secondsLeft = 60;

		setClickable(false);
		setTextColor(Color.parseColor("#FFFFFF"));
		setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmgame_sdk_common_submit_selector_no_enable));
		timer = new Timer();

		// The first run has no delay, so the label shows "59s" right away and reaches "0s" about
		// 59 seconds later.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				CountDownButton.this.tick();
			}
		},0,1000);
	}

	public void tick() {
		// Timer callbacks run off the UI thread, so the view update is posted to the UI thread.
		post(new Runnable() {
			@Override
			public void run() {
				secondsLeft--;
				setText(secondsLeft + "s");
				if (secondsLeft == 0) {
					stop();
				}
			}
		});
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
		secondsLeft = 0;

		setClickable(true);
		setText(getContext().getString(R.string.cmgame_sdk_login_get_verify_code));
		setTextColor(ContextCompat.getColor(getContext(),R.color.cmgame_sdk_common_title));
		setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmgame_sdk_common_submit_selector));
	}
}
