// Stand-in for franmontiel PersistentCookieJar's ClearableCookieJar (library not served by Maven Central).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();
}
