/*
 * Groups two callback contracts. DataCallback delivers an order number, order id and money, or a
 * list of string maps. UrlCallback delivers a URL with data lists, or a URL with a name.
 */
package unnamed;

import com.example.overtime.bean.RiliQJAndJbBean;

import java.util.List;
import java.util.Map;

public interface CallbackContracts2 {

    public interface DataCallback {
        void getList(int order, String orderId, String money);

        void getData(List<Map<String, String>> datas);
    }

    public interface UrlCallback{
        void updateUrl(String url, List<Map<String, String>> datas, List<RiliQJAndJbBean> lists);
        void updateTjUrl(String url, String name);
    }
}
