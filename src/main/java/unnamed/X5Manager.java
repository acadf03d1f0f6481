/*
 * Loads an optional X5 web engine at runtime through reflection, so the engine's classes are never
 * referenced at compile time. initX5 uses a flag from AdPlayUtils and the SDK level to decide
 * whether to start the engine, and records the outcome in needInitX5. getX5WebView and getIWebView
 * build engine views and bridge wrappers only while needInitX5 is true, returning null on any
 * failure. Cookie and local-storage cleanup depends on the separate x5InitSuccess flag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public class X5Manager {
    /**
     * In this class, only setMX5InitSuccess writes this flag, and cleanCookieAndLocalStorage
     * requires it to be true.
     */
    public static boolean x5InitSuccess;
    /**
     * True only after initX5 invoked initX5Sdk without an exception; false when initX5 skips the
     * engine.
     */
    public static boolean needInitX5;
    public static int x5State;
    public static String x5Message = "";

    public static boolean getMX5InitSuccess() {
        return x5InitSuccess;
    }

    public static void setMX5InitSuccess(boolean initSuccess) {
        x5InitSuccess = initSuccess;
    }

    public static boolean isNeedInitX5() {
        return needInitX5;
    }

    /**
     * Builds the engine's WebView by class name through its Context constructor and returns it
     * typed only as View; returns null if init was not requested or reflection fails.
     */
    public static View getX5WebView(Context context) {
        if (!isNeedInitX5()) {
            return null;
        }
        try {
            Class aClass = Class.forName("com.tencent.smtt.sdk.WebView");
            return (View) aClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads X5WebViewModule through the view's own class loader without initializing it, then
     * looks up a constructor that takes the view's exact runtime class. A view of any other class
     * makes that lookup fail, which returns null.
     */
    public static WebViewBridge getIWebView(View webView) {
        if (!isNeedInitX5()) {
            return null;
        }
        if (webView == null) {
            return null;
        }
        try {
            Class aClass = Class.forName("com.talrario.x5fit.X5WebViewModule", false, webView.getClass().getClassLoader());
            return (WebViewBridge) aClass.getConstructor(webView.getClass()).newInstance(webView);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Invokes the static cleanWebViewCookieAnd and returns its boolean. It returns false when init
     * was not marked successful or the call fails, and logs the failure message.
     */
    public static boolean cleanCookieAndLocalStorage() {
        if (!getMX5InitSuccess()) {
            return false;
        }
        try {
            Class aClass = Class.forName("com.talrario.x5fit.X5CmGameSdk");
            Method m = aClass.getMethod("cleanWebViewCookieAnd");
            return (boolean) m.invoke(null);
        } catch (Exception e) {
            Logger3.log("gamesdk_X5", e.getMessage());
        }
        return false;
    }

    public static void initX5(Application application) {
        boolean isSupportX5 = AdPlayUtils.getInteractionAdTyped("", "all_use_x5", true, boolean.class);
        // If all_use_x5 reads false and the SDK level is above 22, for example 23, needInitX5
        // becomes false and nothing loads; at level 22 or lower the engine is tried regardless of
        // the flag.
        boolean isNewSys = Build.VERSION.SDK_INT > 22;
        if (!isSupportX5 && isNewSys) {
            needInitX5 = false;
            return;
        }

        try {
            Logger3.log("gamesdk_X5", "initqqx5");
            Class aClass = Class.forName("com.talrario.x5fit.X5CmGameSdk");
            Method m = aClass.getMethod("initX5Sdk", Application.class);
            m.invoke(null, application);
            // Set only after invoke returns, so a failed attempt leaves needInitX5 unchanged and
            // the view factories keep returning null.
            needInitX5 = true;
        } catch (Exception e) {
            Logger3.log("gamesdk_X5", "initX5 error: " + e.getMessage());
        }

    }

}
