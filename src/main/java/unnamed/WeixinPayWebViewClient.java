package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cmcm.cmgame.R;

public class WeixinPayWebViewClient extends WebViewClient {

    public Activity mActivity;

    public WeixinPayWebViewClient(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleWeixinPayUrl(null, url);
    }


    /**
     * Returns true for every pay link, even when nothing launches, so the WebView never loads it
     * itself. getPackageInfo throws when the package is not installed, which is treated as the
     * missing case. uri is null from the shown caller, so the intent uses Uri.parse(url).
     */
    private boolean handleWeixinPayUrl(Uri uri, String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            Log.i("MemberCenter", "on weixin pay");
            try {
                PackageInfo info = GameSdkConfig.getContext().getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_META_DATA);
                Log.i("MemberCenter", "on weixin pay check install " + info.packageName);
            } catch (Exception e) {
                showToast(R.string.cmgame_sdk_membership_failed_no_wx_install);
                Log.i("MemberCenter", "on weixin pay no install");
                return true;
            }

            // A destroyed or finishing activity skips both the launch and the toast without any
            // message.
            if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                long uid = GameSdkConfig.getServerTime();
                if (uid > 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri == null ? Uri.parse(url) : uri);
                    mActivity.startActivity(intent);
                    Log.i("MemberCenter", "on weixin pay start");
                    onPayStarted();
                } else {
                    showToast(R.string.cmgame_sdk_membership_failed_no_login);
                    Log.i("MemberCenter", "on weixin pay no login uid=" + uid);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Empty hook that runs after the pay intent starts, so subclasses can override it.
     */
    public void onPayStarted() {
    }

    /**
     * Posting to the main looper allows calls from any thread. The activity is checked again when
     * the post runs because it may have finished in the meantime.
     */
    private void showToast(int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                    Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
