/*
 * Shows toast messages through one shared Toast. A non-null context recreates that Toast from its
 * application context. A null context reuses the last Toast, or only logs the message if there is
 * none. The Safe variants post to the main looper and use MyApplication's context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.example.overtime.tools.MyApplication;

public final class ToastUtils {
	public static Toast lastToast;

	@SuppressLint("ShowToast")
	public static Toast getToast(Context context) {
		if (context == null) {
			return lastToast;
		}

		// Creating it from the application context means the cached Toast does not keep the
		// caller's Context.
		return lastToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
	}

	public static void reset() {
		// After this, calls with a null context only log until a non-null context creates a new
		// Toast.
		lastToast = null;
	}
	/**
	 * 显示短时间的 Toast
	 */
	public static void show(Context context, String msg) {
		show(context, msg, Toast.LENGTH_SHORT);
	}

	/**
	 * 显示 Toast
	 */
	public static void show(Context context, String msg, int duration) {
		Toast toast = getToast(context);
		if (null != toast) {
			toast.setDuration(duration);
			// String.valueOf makes a null msg display as "null".
			toast.setText(String.valueOf(msg));
			toast.show();
		} else {
			Log.i("TToast", "toast msg: " + msg);
		}
	}

	/** 短或长 Toast，isShort 为 true 时短 */
	public static void messageToals(Context context, String msg, boolean isShort) {
		show(context, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
	}

	/** 可在任意线程调用 */
	public static void showShortSafe(String msg) {
		showSafe(msg, Toast.LENGTH_SHORT);
	}

	public static void showLongSafe(String msg) {
		showSafe(msg, Toast.LENGTH_LONG);
	}

	private static void showSafe(final String msg, final int duration) {
		// The post runs the show on the main thread, whichever thread calls this.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				show(MyApplication.getApplication(), msg, duration);
			}
		});
	}
}
