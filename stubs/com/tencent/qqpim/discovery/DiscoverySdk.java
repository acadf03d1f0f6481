// Stand-in for Tencent's discovery ad SDK entry point; a plain stand-in that only holds the application context.
package com.tencent.qqpim.discovery;

import android.content.Context;

public class DiscoverySdk {
    private static final DiscoverySdk INSTANCE = new DiscoverySdk();
    private Context context;

    public static DiscoverySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }
}
