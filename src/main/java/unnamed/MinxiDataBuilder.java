/*
 * Builds sample ledger data and flattens nested ledger beans into one list for a multi-type list
 * view. getDateBeans makes one date entry per day, starting today; day i+1 gets i+1 day entries
 * from getLogLists, and each of those gets a growing number of detail rows from getminxi. sortData
 * and sortDataMinxi walk such trees depth-first and emit each parent before its children, so the
 * flat list keeps the grouping order.
 */
package unnamed;

import com.example.overtime.bean.MinXiBean;
import com.example.overtime.bean.MonthMinxiBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MinxiDataBuilder {

    /**
     * Number of consecutive days to generate; zero or a negative value yields an empty list.
     */
    public int dayCount = 0; // 生成多少天的数据
    public MinxiDataBuilder(int dayCount){
        this.dayCount = dayCount;
    }
    /**
     * 获取天
     */
    private List<MinXiBean.ArraryBean>  getDateBeans(){
        List<MinXiBean.ArraryBean>dates = null;
        dates = new ArrayList<>();
        for(int i = 0; i< dayCount;++i) {
            // A fresh Calendar on each pass, offset by i days, lets month and year roll over: two
            // days after the 30th of a 31-day month gives the 1st of the next month. The month
            // gets +1 because Calendar.MONTH counts from 0, and the text is written unpadded as
            // year-M-d.
            Calendar today = Calendar.getInstance();
            today.add(Calendar.DAY_OF_MONTH, i);
            int year  = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH)+1;
            int day = today.get(Calendar.DAY_OF_MONTH);
            MinXiBean.ArraryBean dateBean = new MinXiBean.ArraryBean();
            dateBean.setYear(String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day));
            // Day index i gets i+1 log entries, so with dayCount 3 the days hold 1, 2 and 3
            // entries.
            dateBean.setDay(getLogLists(i+1));
            dateBean.setItemtype("1");
            dates.add(dateBean);
        }
        return dates;
    }
    /**
     * 获取当天日志logLists
     * @param flag 日志条数
     */
    private List<MinXiBean.ArraryBean.DayBean>getLogLists(int flag){
        List<MinXiBean.ArraryBean.DayBean>logLists = new ArrayList<>();
        for (int i = 0; i < flag; i++) {
            MinXiBean.ArraryBean.DayBean dayBean = new MinXiBean.ArraryBean.DayBean();
            dayBean.setDay("周四");
            dayBean.setGongshi("2");
            dayBean.setShouru("100");
            dayBean.setZhichu("100");
            // Entry i gets i+1 details; with flag 3 the entries hold 1, 2 and 3 details.
            dayBean.setMinxi(getminxi(i+1));
            dayBean.setItemtype("2");
            logLists.add(dayBean);
        }
        return logLists;
    }
    /**
     * 获取明细集合
     * @param i 明细条数
     */
    private List<MinXiBean.ArraryBean.DayBean.MinxiBean> getminxi(int i){
        List<MinXiBean.ArraryBean.DayBean.MinxiBean> minxis = new ArrayList<>();
        for (int j = 0; j<i;++j){
            // The last detail of each list is the filler row, with this_itemType "1" and an empty
            // time; the other details use type "2" and carry a time.
            if(j ==i-1){ //补齐
                MinXiBean.ArraryBean.DayBean.MinxiBean minxi = new MinXiBean.ArraryBean.DayBean.MinxiBean();
                minxi.setThis_itemType("1");//补齐
                minxi.setType("记账");
                minxi.setLeixin("红包");
                minxi.setTime("");
                minxi.setMoney("100元");
                // Only the second detail (j equal to 1) gets an empty remark, and that detail is
                // the filler row when the list has exactly two details.
                if(j==1){
                    minxi.setBeizhu("");
                }else {
                    minxi.setBeizhu("测试测试");
                }
                minxi.setItemtype("3");
                minxis.add(minxi);
            }else {//正常明细
                MinXiBean.ArraryBean.DayBean.MinxiBean minxi = new MinXiBean.ArraryBean.DayBean.MinxiBean();
                minxi.setThis_itemType("2");//正常明细
                minxi.setType("记账");
                minxi.setLeixin("红包");
                minxi.setTime("2小时");
                minxi.setMoney("100元");
                if(j==1){
                    minxi.setBeizhu("");
                }else {
                    minxi.setBeizhu("测试测试");
                }
                minxi.setItemtype("3");
                minxis.add(minxi);
            }

        }
        return minxis;
    }
    //处理数据
    private List<Object> sortData(MinXiBean minXiBean){
        List<MinXiBean.ArraryBean> dateBeans = minXiBean.getArrary();
        List<Object> dateBeans1 = new ArrayList<>();
        for (MinXiBean.ArraryBean dateBean:dateBeans
        ) {
            List<MinXiBean.ArraryBean.DayBean> dayBeans =dateBean.getDay();
            dateBeans1.add(dateBean);
            for (MinXiBean.ArraryBean.DayBean dayBean:dayBeans
            ) {
                List<MinXiBean.ArraryBean.DayBean.MinxiBean> minxiBeans = dayBean.getMinxi();
                dateBeans1.add(dayBean);
                // A null or empty detail list adds nothing beyond the day bean itself.
                if(minxiBeans!=null && minxiBeans.size()>0){
                    for (MinXiBean.ArraryBean.DayBean.MinxiBean minxiBean : minxiBeans) {
                        dateBeans1.add(minxiBean);
                    }
                }
            }
        }
       return dateBeans1;
    }

    public List<Object> getData() {
        MinXiBean minXiBean = new MinXiBean();
        minXiBean.setArrary(getDateBeans());
        return sortData(minXiBean);
    }
    /**
     * Builds the same generated tree as getData but returns it without flattening.
     */
    public MinXiBean getData1() {
        MinXiBean minXiBean = new MinXiBean();
        minXiBean.setArrary(getDateBeans());
        return minXiBean;
    }

    //处理数据
    public List<Object> sortDataMinxi(MonthMinxiBean minXiBean) {
        List<Object> dateBeans1 = new ArrayList<>();
        // The first element is the month's time value boxed as an Integer, placed ahead of all day
        // and record rows.
        dateBeans1.add(Integer.valueOf(minXiBean.getData().getTime()));
        for (int i = 0; i < minXiBean.getData().getDays().size(); i++) {
            //天
            dateBeans1.add(minXiBean.getData().getDays().get(i));
            for (int j = 0; j < minXiBean.getData().getDays().get(i).getRecords().size(); j++) {
                //明细
                dateBeans1.add( minXiBean.getData().getDays().get(i).getRecords().get(j));
            }
        }
        return dateBeans1;
    }
}
