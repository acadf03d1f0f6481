/*
 * Adapts a CookieStore to OkHttp's CookieJar: the cookies to send are loaded from the store for
 * each URL, and the cookies from each response are saved back to it.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl
implements CookieJar {
    public CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore){
        // Rejecting null here lets load and save call the store without checks.
        if(cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    //加载cookie
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // Both methods lock this jar, so a load never runs while a save to the same jar is in
        // progress.
        return cookieStore.loadCookie(httpUrl);
    }

    //保存cookie
    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        cookieStore.saveCookie(httpUrl,cookies);
    }
}
