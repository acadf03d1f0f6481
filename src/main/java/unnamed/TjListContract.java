/*
 * Groups two callbacks: one passes a single String, the other a TjFragment1Bean list plus a list
 * of string maps.
 */
package unnamed;

import com.example.overtime.bean.TjFragment1Bean;

import java.util.List;
import java.util.Map;

public interface TjListContract {

    public interface ListCallback {
        void getList(String result);
    }

    public interface UrlUpdateCallback {
        void updateUrl(List<TjFragment1Bean> days, List<Map<String, String>> yearTradeCountList);
    }
}
