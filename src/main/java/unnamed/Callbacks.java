/*
 * Two callback contracts: one receives a URL string for fetching a list, the other receives beans,
 * week, hour and holiday maps, and labels.
 */
package unnamed;

import com.example.overtime.bean.TjFragment1Bean;

import java.util.List;
import java.util.Map;

public interface Callbacks {

    interface ListCallback {
        void getList(String url);
    }

    interface UrlCallback {
        void updateUrl(List<TjFragment1Bean> beans, List<Map<String, String>> weeks, List<Map<String,String>> hours, List<Map<String,String>> holidays, List<String> labels);
    }
}
