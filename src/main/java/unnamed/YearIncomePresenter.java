/*
 * Loads one year's income records and turns them into display lists for a view. getList starts a
 * request through OvertimeApi. Only a success reply whose code is "0000" reaches AddMessage, which
 * rebuilds every list field from scratch and pushes the lists to the view through updateUrl. A
 * fail callback leaves the lists and the view unchanged.
 */
package unnamed;

import com.example.overtime.bean.TjFragment1Bean;
import com.example.overtime.bean.YearIncomeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearIncomePresenter implements Callbacks.ListCallback {

    public List<TjFragment1Bean> tjBeans = new ArrayList<>();
    public Callbacks.UrlCallback view;
    public double sum = 0;
    public int count = 0;
    public double maxIncome=0;
    public List<Map<String,String>> baseItems = new ArrayList<>();
    public List<Map<String,String>> otherIncomeItems = new ArrayList<>();
    public List<Map<String,String>> otherOutcomeItems = new ArrayList<>();
    public List<String> incomeValues = new ArrayList<>();
    public YearIncomePresenter(Callbacks.UrlCallback view) {
        this.view = view;
    }

    /**
     * Each call first empties every list and resets maxIncome, so the results reflect only this
     * reply; the view receives these same list instances.
     */
    public void AddMessage(YearIncomeBean f_wage_Bean) {
        baseItems.clear();
        otherIncomeItems.clear();
        otherOutcomeItems.clear();
        tjBeans.clear();
        incomeValues.clear();
        maxIncome = 0;
        // The first pass finds the largest income and flattens each entry's base, other-income and
        // other-outcome items into name/count maps, appended in entry order with no separator
        // between entries.
        for (int j = 0; j < f_wage_Bean.getData().size(); j++) {

            // Because the comparison is >= and maxIncome starts at 0, maxIncome stays 0 when every
            // income is 0 or below.
            if(f_wage_Bean.getData().get(j).getIncome()>=maxIncome){
                maxIncome = f_wage_Bean.getData().get(j).getIncome();
            }
            for (int i = 0; i < f_wage_Bean.getData().get(j).getBase().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("name", f_wage_Bean.getData().get(j).getBase().get(i).getName());
                map.put("count", String.valueOf(f_wage_Bean.getData().get(j).getBase().get(i).getCount()));
                baseItems.add(map);
            }

            for (int i = 0; i < f_wage_Bean.getData().get(j).getOther_income().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("name", f_wage_Bean.getData().get(j).getOther_income().get(i).getName());
                map.put("count", String.valueOf(f_wage_Bean.getData().get(j).getOther_income().get(i).getCount()));
                otherIncomeItems.add(map);
            }

            for (int i = 0; i < f_wage_Bean.getData().get(j).getOther_outcome().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("name", f_wage_Bean.getData().get(j).getOther_outcome().get(i).getName());
                map.put("count", String.valueOf(f_wage_Bean.getData().get(j).getOther_outcome().get(i).getCount()));
                otherOutcomeItems.add(map);
            }
            // incomeValues holds one string per entry, index-aligned with the tjBeans built in the
            // next loop.
            incomeValues.add(String.valueOf(f_wage_Bean.getData().get(j).getIncome()));
        }
        // A second pass is needed because each percentage depends on the maximum found in the
        // first.
        for (int i = 0; i < f_wage_Bean.getData().size(); i++) {
            TjFragment1Bean tjFragment3Bean = new TjFragment1Bean();

            // start_day is a yyyyMMdd number reformatted to yyyy-MM-dd, so splitting on '-' gives
            // the month at index 1 and the day at index 2.
            String start_date = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(f_wage_Bean.getData().get(i).getStart_day()), "yyyyMMdd"),"yyyy-MM-dd");
            String start_month = StringUtil2.strchaifen(start_date,"-").get(1);
            String start_day = StringUtil2.strchaifen(start_date,"-").get(2);

            String end_date = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(f_wage_Bean.getData().get(i).getEnd_day()), "yyyyMMdd"),"yyyy-MM-dd");
            String end_month = StringUtil2.strchaifen(end_date,"-").get(1);
            String end_day = StringUtil2.strchaifen(end_date,"-").get(2);

            tjFragment3Bean.setRiqi(MoneyUtil.Add0(start_month)+"."+MoneyUtil.Add0(start_day)+"-"+MoneyUtil.Add0(end_month)+"."+MoneyUtil.Add0(end_day));

            // Percentage of the year's maximum, truncated: an income of 4500 with a maximum of
            // 6000 gives 4500/6000*100 = 75. If maxIncome is 0, a zero income gives 0/0 = NaN, and
            // casting NaN to int yields 0.
            tjFragment3Bean.setBili(String.valueOf((int)(f_wage_Bean.getData().get(i).getIncome()/maxIncome*100)));

            tjBeans.add(tjFragment3Bean);
        }
        view.updateUrl(tjBeans,baseItems,otherIncomeItems,otherOutcomeItems,incomeValues);
    }


    @Override
    public void getList(String year) {
        yearIncome(year);
    }

    public void yearIncome(String year){
        List<String> list = new ArrayList<>();
        // The year is sent as a "year,<value>" string for RequestParams.message.
        list.add("year," + year);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setYearIncome(RequestParams.message(list));
        overtimeApi.setYearIncomeInterface(new OvertimeApi.YearIncomeCallback() {
            @Override
            public void success(String message, YearIncomeBean data) {
                if (data.getCode().equals("0000")) {
                    AddMessage(data);
                }
            }

            @Override
            public void fail(String message, String data) {
            }
        });
    }


}
