/*
 * Declares storage for OkHttp cookies keyed by HttpUrl: saving one or many, loading or listing
 * them, and removing by cookie, by URL or all.
 */
package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

	void saveCookie(HttpUrl url, Cookie cookie);

	void saveCookie(HttpUrl url, List<Cookie> cookies);

	List<Cookie> loadCookie(HttpUrl url);

	List<Cookie> getCookie(HttpUrl url);

	List<Cookie> getAllCookie();

	boolean removeCookie(HttpUrl url, Cookie cookie);

	boolean removeCookie(HttpUrl url);

	boolean removeAllCookie();

}
