package unnamed;

import android.content.Context;

/** The TMS base library's settings: the app context and the product id that names its stores. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private static Context context;
    private int productId;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static void init(Context appContext, int productId) {
        context = appContext.getApplicationContext();
        INSTANCE.productId = productId;
    }

    public static Context getContext() {
        return context;
    }

    public int getProductId() {
        return productId;
    }
}
