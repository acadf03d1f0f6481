/*
 * Groups two nested callback interfaces: one receives a String, the other a List and a String.
 */
package unnamed;

import java.util.List;

public interface CallbackContracts {

    interface ListCallback {
        void getList(String itemList);
    }

    interface UrlUpdateCallback {
        void updateUrl(List<Object> list, String value);
    }
}
