/*
 * Requests one year's overtime records through OvertimeApi and turns them into chart data for the
 * view. getList sends the year. On success, but only when the code is "0000" and there is at least
 * one record, AddMessage builds one TjFragment1Bean bar and one string map per record. It hands
 * both lists to the view's updateUrl in a single call. A failure or an empty result is dropped, so
 * the view gets no update for that request.
 */
package unnamed;

import com.example.overtime.bean.TjFragment1Bean;
import com.example.overtime.bean.YearOverTimeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads a year's overtime per attendance period: one bar (hours, percent of the top period) and one figure map each. */
public class TjPresenter implements TjListContract.ListCallback {
    public TjListContract.UrlUpdateCallback view;

    public TjPresenter(TjListContract.UrlUpdateCallback view) {
        this.view = view;
    }

    @Override
    public void getList(String year) {
        List<String> list = new ArrayList<>();
        // The request parameter is a "key,value" string, here "year,<year>", passed through
        // RequestParams.message.
        list.add("year," + year);
        OvertimeApi api = new OvertimeApi();
        api.setYearOverTime(RequestParams.message(list));
        api.setYearOverTimeInterface(new OvertimeApi.YearOverTimeCallback() {
            @Override
            public void success(String code, YearOverTimeBean bean) {
                if (bean.getCode().equals("0000") && bean.getData().size() > 0) {
                    AddMessage(bean);
                }
            }

            @Override
            public void fail(String code, String msg) {
            }
        });
    }

    public void AddMessage(YearOverTimeBean bean) {
        List<TjFragment1Bean> bars = new ArrayList<>();
        List<Map<String, String>> maps = new ArrayList<>();
        // The first pass finds the largest total of the three time fields (gzr, xxr, jjr) over all
        // records; that total is the 100% reference for every bar.
        int max = 0;
        for (YearOverTimeBean.DataBean d : bean.getData()) {
            max = Math.max(max, d.getGzr_time() + d.getXxr_time() + d.getJjr_time());
        }
        for (YearOverTimeBean.DataBean d : bean.getData()) {
            TjFragment1Bean bar = new TjFragment1Bean();
            String start = String.valueOf(d.getStart_day()), end = String.valueOf(d.getEnd_day());
            // start_day and end_day are used as digit strings: characters 4–5 and 6 onward form
            // "xx.yy". For example, 11110203 and 11110304 give "02.03-03.04". Each value needs at
            // least seven digits.
            bar.setRiqi(start.substring(4, 6) + "." + start.substring(6) + "-" + end.substring(4, 6) + "." + end.substring(6));
            int minutes = d.getGzr_time() + d.getXxr_time() + d.getJjr_time();
            // This is an integer percent of the largest total, truncated: a total of 90 against a
            // max of 240 gives 9000 / 240 = 37. When max is 0 (all totals zero), every bar gets 0
            // instead of a division by zero.
            bar.setBili(String.valueOf(max == 0 ? 0 : minutes * 100 / max));
            bars.add(bar);
            Map<String, String> m = new HashMap<>();
            // Only all_money goes through MoneyUtil.BaoliuStr with 2 decimals; the other figures
            // are plain String.valueOf.
            m.put("all_money", MoneyUtil.BaoliuStr(String.valueOf(d.getAll_money()), 2));
            m.put("morning_days", String.valueOf(d.getMorning_days()));
            m.put("day_days", String.valueOf(d.getDay_days()));
            m.put("mid_days", String.valueOf(d.getMid_days()));
            m.put("night_days", String.valueOf(d.getNight_days()));
            m.put("late_night_days", String.valueOf(d.getLate_night_days()));
            m.put("gzr_time", String.valueOf(d.getGzr_time()));
            m.put("gzr_money", String.valueOf(d.getGzr_money()));
            m.put("xxr_time", String.valueOf(d.getXxr_time()));
            m.put("xxr_money", String.valueOf(d.getXxr_money()));
            m.put("jjr_time", String.valueOf(d.getJjr_time()));
            m.put("jjr_money", String.valueOf(d.getJjr_money()));
            // Five leave slots, xj_1 to xj_5, are always written. A null leave list or a missing
            // slot gives an empty name and a count of "0", and leaves past the fifth are not
            // carried into the map.
            for (int i = 0; i < 5; i++) {
                boolean has = d.getLeaves() != null && i < d.getLeaves().size();
                m.put("xj_" + (i + 1) + "_name", has ? d.getLeaves().get(i).getName() : "");
                m.put("xj_" + (i + 1) + "_count", has ? String.valueOf(d.getLeaves().get(i).getCount()) : "0");
            }
            maps.add(m);
        }
        // The two lists are index-aligned: bar i and map i describe the same record, in the order
        // the server returned them.
        view.updateUrl(bars, maps);
    }
}
