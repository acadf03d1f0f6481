package unnamed;

import com.example.overtime.bean.MonthMinxiBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the record history one month at a time: the cursor "0" asks for the latest month with
 * records, a yyyyMM cursor for the one before it. Replies with the month's rows and its yyyyMM as
 * the next cursor; an empty list when no earlier month is left.
 */
public class ListPresenter implements CallbackContracts.ListCallback {
    public CallbackContracts.UrlUpdateCallback view;

    public ListPresenter(CallbackContracts.UrlUpdateCallback view) {
        this.view = view;
    }

    @Override
    public void getList(final String cursor) {
        List<String> list = new ArrayList<>();
        list.add("month," + cursor);
        OvertimeApi api = new OvertimeApi();
        api.setMonthMinxi1(RequestParams.message(list));
        api.setMonthMinxiInterface(new OvertimeApi.MonthMinxiCallback() {
            @Override
            public void success(String code, String message) {
                try {
                    JSONObject json = new JSONObject(message);
                    if (!json.getString("code").equals("0000")) return;
                    if (json.getString("data").equals("")) {
                        view.updateUrl(new ArrayList<Object>(), cursor);
                    } else {
                        MonthMinxiBean bean = JsonUtil.stringToBean(message, MonthMinxiBean.class);
                        view.updateUrl(new MinxiDataBuilder(0).sortDataMinxi(bean), String.valueOf(bean.getData().getTime()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String code, String message) {
            }
        });
    }
}
