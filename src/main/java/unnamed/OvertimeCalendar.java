/*
 * Builds a month or pay-cycle calendar grid for an overtime tracker and fills it with holiday
 * names, leave and overtime hours, and income figures fetched from the server. getList picks the
 * month and calls GetnewStartday, which lays out 35 or 42 cells in calendarCells and hands off to
 * addday. addday turns each cell into a display map in dayItems plus a RiliQJAndJbBean in
 * dayBeans, then starts three requests over the visible date span. The holiday and interval
 * callbacks overlay their results onto the shared dayItems and each pushes the whole list to the
 * view, while the summary request reports totals separately. Saving an overtime entry through
 * getData reruns addday on success, so the data is refetched without rebuilding the grid.
 */
package unnamed;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.IntervalBean;
import com.example.overtime.bean.RiliBean;
import com.example.overtime.bean.RiliQJAndJbBean;
import com.example.overtime.bean.SimpleBean;
import com.example.overtime.tools.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives input through the CallbackContracts2.DataCallback methods getData and getList, and
 * reports out through the UrlCallback held in view.
 */
public class OvertimeCalendar implements CallbackContracts2.DataCallback {

    public String currentYear;
    public String currentMonth;
    public String currentDay;
    public String selectedMonth;
    public String selectedYear;
    /**
     * One map per grid cell, built by GetnewStartday: "isgongzuo" is "1" or "0", and "data"
     * (yyyyMMdd) and "hxdata" (yyyy-MM-dd) hold a date, or "0" for padding cells.
     */
    public List<Map<String, String>> calendarCells;
    /**
     * Five or six weeks of seven cells; set to 42 when the leading padding plus the days do not
     * fit in 35.
     */
    public int cellCount;
    public String selectedDate;
    /**
     * Day-of-week value of the period's first date; GetnewStartday treats firstWeekday - 1 as the
     * number of leading padding cells.
     */
    public int firstWeekday;
    /**
     * Length of the month the period starts in, used to decide where dates overflow into the next
     * month.
     */
    public int daysInMonth;
    /**
     * Display maps, one per cell in calendarCells and in the same order, rebuilt by addday and
     * then filled in by the request callbacks.
     */
    public List<Map<String, String>> dayItems;
    public String label;
    /**
     * Readable span of the grid's real dates, built by addday and passed to the view with every
     * updateUrl.
     */
    public String dateRange;
    public String nextRange;
    public String previousRange;
    /**
     * Parallel to dayItems; each bean's day is the cell's yyyyMMdd string, or empty for padding,
     * and GetIntervar replaces its record list with the fetched records.
     */
    public List<RiliQJAndJbBean> dayBeans;
    public String title;
    public String tag;
    public String note;
    /**
     * Day of the month a period starts on; 1 means plain calendar months, while any other value
     * makes a period start on that day and run on into the next month.
     */
    public int workCycle;
    /**
     * Seven flags, one per grid column, compared with "1" to mark working days.
     */
    public List<String> workdayFlags;
    /**
     * Ranges loaded by GetJieri, each with "start_day", "end_day" and "name".
     */
    public List<Map<String, String>> holidays;
    /**
     * Per-day figures loaded by GetIntervar under "day", "qinjia", "jiaban", "gongshi", "shouru"
     * and "zhichu".
     */
    public List<Map<String, String>> attendanceRecords;
    public DenluBean userBean;
    public CallbackContracts2.UrlCallback view;

    /**
     * Starts on today's month. MyApplication must already hold the user bean, because workCycle is
     * read from it here. GetnewStartday runs only from getList, so the grid is built only once
     * getList is called.
     */
    public OvertimeCalendar(CallbackContracts2.UrlCallback callback) {
        currentYear = DateUtil.getday("yyyy");// 现在的年份
        currentMonth = DateUtil.getday("MM");// 现在的月份
        currentDay = DateUtil.getday("dd");// 现在的天
        selectedMonth = currentMonth;
        selectedYear = currentYear;
        calendarCells = new ArrayList<>();
        //默认值35个
        cellCount = 35;
        dayItems = new ArrayList<>();
        dayBeans = new ArrayList<>();
        userBean = MyApplication.getApplication().getDenluBean();
        workCycle = userBean.getData().getWork_cycle();
        //工作日标记
        workdayFlags = new ArrayList<>();
        //节假日数据
        holidays = new ArrayList<>();
        //初始化记录数据
        attendanceRecords = new ArrayList<>();
        view = callback;
    }

    /**
     * Lays out the grid for selectedYear and selectedMonth, then calls addday. Three cases choose
     * the first date: workCycle 1 starts on day 1 of the selected month; otherwise, when workCycle
     * is not past today's day of month, the period starts on day workCycle of the selected month;
     * else it starts on day workCycle of the previous month, or of December of the previous year
     * when January is selected.
     */
    private void GetnewStartday() {
        calendarCells.clear();
        for (int i = 0; i < 7; i++) {
            // workdayFlags is not cleared here, so each call appends seven more entries; only
            // indices 0 to 6 are read below.
            workdayFlags.add(StringUtil2.strchaifen(userBean.getData().getWorkdays_config().get(0).getDays(), ",").get(i));
        }
        // This first pass only sizes the grid; the loop below recomputes the same two values for
        // every cell.
        if (workCycle == 1) {
            firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + selectedMonth + "-" + "01");// 该月第一天为星期几
            daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
        } else {
            // Compares with today's day of month, not with anything in the selected month.
            if (workCycle <= Integer.valueOf(currentDay)) {
                firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + selectedMonth + "-" + workCycle);// 周期起始日为星期几
                daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
            } else {
                if (selectedMonth.equals("01")) {
                    firstWeekday = DateUtil.getDayofWeek(Integer.valueOf(selectedYear) - 1 + "-12-" + workCycle);// 周期起始日为星期几
                    // For January the length is read for month 1 of the selected year, not month
                    // 12 of the year before.
                    daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
                } else {
                    firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + (Integer.valueOf(selectedMonth) - 1) + "-" + workCycle);// 周期起始日为星期几
                    daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1);// 上月的天数
                }
            }
        }
        // Example: 31 days starting at firstWeekday 6 leave 5 padding cells, and 31 + 5 = 36 > 35,
        // so six rows are used.
        if (daysInMonth + (firstWeekday - 1) > 35) {
            cellCount = 42;
        } else {
            cellCount = 35;
        }
        for (int i = 0; i < cellCount; i++) {
            Map<String, String> map = new HashMap<>();
            // Column within the week row; cell 9 is column 2.
            int col = i % 7;
            if (workdayFlags.get(col).equals("1")) {
                map.put("isgongzuo", "1");
            } else {
                map.put("isgongzuo", "0");
            }
            if (workCycle == 1) {
                firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + selectedMonth + "-" + "01");// 该月第一天为星期几
                daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
                // Leading padding: with firstWeekday 3, cells 0 and 1 are blank.
                if (i < firstWeekday - 1) {
                    map.put("data", "0");
                    map.put("hxdata", "0");
                } else if (i > daysInMonth - workCycle + 1 + firstWeekday - 1 - 1) {
                    map.put("data", "0");
                    map.put("hxdata", "0");
                } else {
                    // The day number is i + 2 - firstWeekday here; cell 2 with firstWeekday 3 is
                    // day 1.
                    map.put("data", selectedYear + Add0(selectedMonth) + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                    map.put("hxdata", selectedYear + "-" + Add0(selectedMonth) + "-" + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                }
            } else {
                if (workCycle <= Integer.valueOf(currentDay)) {
                    firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + selectedMonth + "-" + workCycle);// 周期起始日为星期几
                    daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
                    if (i < firstWeekday - 1) {
                        map.put("data", "0");
                        map.put("hxdata", "0");
                    } else {
                        // The bound simplifies to daysInMonth + firstWeekday - 2, so exactly
                        // daysInMonth cells hold dates, starting at day workCycle.
                        if (i > daysInMonth - workCycle + 1 + firstWeekday - 1 - 1 + workCycle - 1) {
                            map.put("data", "0");
                            map.put("hxdata", "0");
                        } else {
                            // Example: workCycle 26 in a 30-day month with firstWeekday 2 puts day
                            // 26 in cell 1 and day 30 in cell 5; cell 6 gives 31, which overflows
                            // into the next month.
                            if (workCycle + (i + 1) - firstWeekday <= daysInMonth) {
                                map.put("data", selectedYear + Add0(selectedMonth) + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                                map.put("hxdata", selectedYear + "-" + Add0(selectedMonth) + "-" + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                            } else {
                                if (selectedMonth.equals("12")) {
                                    // Overflowing days restart at 1, because the expression equals
                                    // workCycle + i + 1 - firstWeekday - daysInMonth; cell 6 in
                                    // the example is day 1, and December rolls into January of the
                                    // next year.
                                    map.put("data", (Integer.valueOf(selectedYear) + 1) + "01" + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                                    map.put("hxdata", Integer.valueOf(selectedYear) + 1 + "-" + "01" + "-" + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                                } else {
                                    map.put("data", selectedYear + Add0(String.valueOf(Integer.valueOf(selectedMonth) + 1)) + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                                    map.put("hxdata", selectedYear + "-" + Add0(String.valueOf(Integer.valueOf(selectedMonth) + 1)) + "-" + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                                }
                            }
                        }
                    }
                } else {
                    // Here the period began in the previous month, so daysInMonth counts that
                    // month and any overflow lands in the selected month.
                    if (selectedMonth.equals("01")) {
                        firstWeekday = DateUtil.getDayofWeek(Integer.valueOf(selectedYear) - 1 + "-12-" + workCycle);// 周期起始日为星期几
                        daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth));// 该月的天数
                    } else {
                        firstWeekday = DateUtil.getDayofWeek(selectedYear + "-" + (Integer.valueOf(selectedMonth) - 1) + "-" + workCycle);// 周期起始日为星期几
                        daysInMonth = DateUtil.getMonthOfDay(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1);// 上月的天数
                    }
                    if (i < firstWeekday - 1) {
                        map.put("data", "0");
                        map.put("hxdata", "0");
                    } else {
                        if (i > daysInMonth - workCycle + 1 + firstWeekday - 1 - 1 + workCycle - 1) {
                            map.put("data", "0");
                            map.put("hxdata", "0");
                        } else {
                            // Dates up to the previous month's end belong to that month; with
                            // January selected they are dated December of the previous year.
                            if (workCycle + (i + 1) - firstWeekday <= daysInMonth) {
                                if (selectedMonth.equals("01")) {
                                    map.put("data", Integer.valueOf(selectedYear) - 1 + "12" + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                                    map.put("hxdata", Integer.valueOf(selectedYear) - 1 + "-" + "12" + "-" + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                                } else {
                                    map.put("data", selectedYear + Add0(String.valueOf(Integer.valueOf(selectedMonth) - 1)) + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                                    map.put("hxdata", selectedYear + "-" + Add0(String.valueOf(Integer.valueOf(selectedMonth) - 1)) + "-" + Add0(String.valueOf(workCycle + (i + 1) - firstWeekday)));
                                }
                            } else {
                                // Same overflow formula as above, now dated in the selected month
                                // itself.
                                map.put("data", selectedYear + Add0(selectedMonth) + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                                map.put("hxdata", selectedYear + "-" + Add0(selectedMonth) + "-" + Add0(String.valueOf((i + 1) - firstWeekday + 1 - daysInMonth + workCycle - 1)));
                            }
                        }
                    }
                }
            }
            calendarCells.add(map);
        }
        addday();
    }

    /**
     * Pads a one-character month or day to two characters, so "5" becomes "05"; longer strings
     * come back unchanged.
     */
    public String Add0(String time) {
        return time.length() > 1 ? time : "0" + time;
    }

    //添加节日数据
    public void Addjieri() {
        // Compares yyyyMMdd strings as integers, which orders them like dates because all are
        // eight digits; padding items with empty data are skipped. A later holiday covering the
        // same day overwrites an earlier one, and "jieri" gets the first element
        // StringUtil2.strchaifen returns for the name and "节".
        for (int i = 0; i < holidays.size(); i++) {
            for (int j = 0; j < dayItems.size(); j++) {
                if (!dayItems.get(j).get("data").equals("")) {
                    if ((Integer.valueOf(dayItems.get(j).get("data")) >= Integer.valueOf(holidays.get(i).get("start_day"))) &&
                            (Integer.valueOf(dayItems.get(j).get("data")) <= Integer.valueOf(holidays.get(i).get("end_day")))) {
                        dayItems.get(j).put("jieri", StringUtil2.strchaifen(holidays.get(i).get("name"), "节").get(0));
                    }
                }
            }
        }
        // Runs even when holidays is empty, so a successful holiday response always refreshes the
        // view.
        view.updateUrl(dateRange, dayItems, dayBeans);
    }

    //添加请假加班记录
    public void Addmessage() {
        // Matches by exact string equality of a record's "day" and an item's "data", then copies
        // the five figures onto the item; items without a match keep their empty strings.
        for (int i = 0; i < attendanceRecords.size(); i++) {
            for (int j = 0; j < dayItems.size(); j++) {
                if (!dayItems.get(j).get("data").equals("")) {
                    if (dayItems.get(j).get("data").equals(attendanceRecords.get(i).get("day"))) {
                        dayItems.get(j).put("jiaqi", attendanceRecords.get(i).get("qinjia"));
                        dayItems.get(j).put("jiaban", attendanceRecords.get(i).get("jiaban"));
                        dayItems.get(j).put("gongshi", attendanceRecords.get(i).get("gongshi"));
                        dayItems.get(j).put("shouru", attendanceRecords.get(i).get("shouru"));
                        dayItems.get(j).put("zhichu", attendanceRecords.get(i).get("zhichu"));
                    }
                }
            }
        }
        view.updateUrl(dateRange, dayItems, dayBeans);
    }

    //获取一段时间期间的考勤记录
    public void GetIntervar(String start, String end) {
        //初始化记录数据
        attendanceRecords.clear();
        // Parameters are passed to RequestParams.message as "key,value" strings, the same pattern
        // every request in this class uses.
        List<String> string = new ArrayList<>();
        string.add("start," + start);
        string.add("end," + end);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setIntervar(RequestParams.message(string));
        overtimeApi.setIntervarInterface(new OvertimeApi.IntervalCallback() {
            @Override
            public void fail(String ex, String e) {

            }

            @Override
            public void success(String json, IntervalBean bean) {
                for (int i = 0; i < bean.getData().getDays().size(); i++) {
                    //一条记录 一个天一个实体类
                    Map<String, String> map = new HashMap<>();
                    // The day key comes from the first record, so each day in the response needs
                    // at least one record, and its string form must equal a cell's yyyyMMdd "data"
                    // to match later.
                    map.put("day", String.valueOf(bean.getData().getDays().get(i).getRecords().get(0).getDate()));
                    int qingjia = 0;
                    int jiaban = 0;
                    for (int j = 0; j < bean.getData().getDays().get(i).getRecords().size(); j++) {
                        if (bean.getData().getDays().get(i).getRecords().get(j).getRecord_type().equals("leave_new")) {
                            // Durations are summed separately for the two record types; records of
                            // any other type add to neither total.
                            qingjia = qingjia + bean.getData().getDays().get(i).getRecords().get(j).getDuration();
                        } else if (bean.getData().getDays().get(i).getRecords().get(j).getRecord_type().equals("overtime_new")) {
                            jiaban = jiaban + bean.getData().getDays().get(i).getRecords().get(j).getDuration();
                        }
                    }
                    // Minutes become hours before MoneyUtil.BaoliuStr is applied with 1; 90
                    // minutes of leave gives 1.5.
                    map.put("qinjia", MoneyUtil.BaoliuStr(String.valueOf(qingjia / 60.0), 1));
                    map.put("jiaban", MoneyUtil.BaoliuStr(String.valueOf(jiaban / 60.0), 1));
                    map.put("gongshi", String.valueOf(bean.getData().getDays().get(i).getDuration()));
                    map.put("shouru", String.valueOf(bean.getData().getDays().get(i).getIncome()));
                    map.put("zhichu", String.valueOf(bean.getData().getDays().get(i).getOutcome()));
                    attendanceRecords.add(map);
                    for (int j = 0; j < dayBeans.size(); j++) {
                        // Only the bean for the same day receives the copied records;
                        // setRecordsBean is called after each copy with the same list, so the bean
                        // ends up holding all of them.
                        if (String.valueOf(bean.getData().getDays().get(i).getRecords().get(0).getDate()).equals(dayBeans.get(j).getDay())) {
                            List<RiliQJAndJbBean.RecordsBean> recordsBeanList = new ArrayList<>();
                            for (int p = 0; p < bean.getData().getDays().get(i).getRecords().size(); p++) {
                                RiliQJAndJbBean.RecordsBean recordsBean = new RiliQJAndJbBean.RecordsBean();
                                recordsBean.setContent(bean.getData().getDays().get(i).getRecords().get(p).getContent());
                                recordsBean.setDate(bean.getData().getDays().get(i).getRecords().get(p).getDate());
                                recordsBean.setDuration(bean.getData().getDays().get(i).getRecords().get(p).getDuration());
                                recordsBean.setHourly_pay(bean.getData().getDays().get(i).getRecords().get(p).getHourly_pay());
                                recordsBean.setId(bean.getData().getDays().get(i).getRecords().get(p).getId());
                                recordsBean.setMoney(bean.getData().getDays().get(i).getRecords().get(p).getMoney());
                                recordsBean.setMultiple(bean.getData().getDays().get(i).getRecords().get(p).getMultiple());
                                recordsBean.setName(bean.getData().getDays().get(i).getRecords().get(p).getName());
                                recordsBean.setRecord_type(bean.getData().getDays().get(i).getRecords().get(p).getRecord_type());
                                recordsBean.setSetting_id(bean.getData().getDays().get(i).getRecords().get(p).getSetting_id());
                                recordsBean.setWork_type(bean.getData().getDays().get(i).getRecords().get(p).getWork_type());
                                recordsBeanList.add(recordsBean);
                                dayBeans.get(j).setRecordsBean(recordsBeanList);
                            }
                        }
                    }
                }
                // Called once after all days are collected, so the overlay and the view update
                // happen once per response.
                Addmessage();
            }
        });
    }

    //获取节日数据
    public void GetJieri(String start, String end) {
        //初始化节日数据
        holidays.clear();
        List<String> string = new ArrayList<>();
        string.add("start," + start);
        string.add("end," + end);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setrili(RequestParams.message(string));
        overtimeApi.setRiliinterface(new OvertimeApi.RiliCallback() {
            @Override
            public void fail(String ex, String e) {

            }

            @Override
            public void success(String json, RiliBean riliBean) {
                // "0000" loads the holiday ranges and applies them, "0006" clears the login
                // session through LoginSessionHelper, and any other code changes nothing.
                if (riliBean.getCode().equals("0000")) {
                    if (riliBean.getData().size() > 0) {
                        for (int i = 0; i < riliBean.getData().size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            map.put("end_day", String.valueOf(riliBean.getData().get(i).getEnd_day()));
                            map.put("start_day", String.valueOf(riliBean.getData().get(i).getStart_day()));
                            map.put("name", String.valueOf(riliBean.getData().get(i).getName()));
                            holidays.add(map);
                        }
                    }
                    Addjieri();
                } else if (riliBean.getCode().equals("0006")) {
                    LoginSessionHelper.clear();
                }
            }
        });
    }

    //获取加班收入和工时
    public void GetSimple(String start, String end) {
        List<String> string = new ArrayList<>();
        string.add("start," + start);
        string.add("end," + end);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setSimple(RequestParams.message(string));
        overtimeApi.setSimpleInterface(new OvertimeApi.SimpleCallback() {
            @Override
            public void fail(String ex, String e) {

            }

            @Override
            public void success(String json, SimpleBean simpleBean) {
                // Totals bypass dayItems; the duration is in minutes and is divided by 60.0, so
                // 150 is reported as 2.5.
                view.updateTjUrl(String.valueOf(simpleBean.getData().getOvertime_income()), String.valueOf(simpleBean.getData().getDuration() / 60.0));
            }
        });
    }

    //保存新加班记录
    public void OverTime(List<Map<String, String>> message) {
        List<String> string = new ArrayList<>();
        // Only the first map in message is sent, and its "data" value goes out as the "date"
        // parameter.
        string.add("money," + message.get(0).get("money"));
        string.add("type_id," + message.get(0).get("type_id"));
        string.add("date," + message.get(0).get("data"));
        string.add("duration," + message.get(0).get("duration"));
        string.add("work_type," + message.get(0).get("work_type"));
        string.add("content," + message.get(0).get("content"));
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setOverTime(RequestParams.message(string));
        overtimeApi.setOverTimeInterface(new OvertimeApi.OverTimeCallback() {
            @Override
            public void fail(String ex, String e) {

            }

            @Override
            public void success(String json, GonggBean gonggBean) {
                // On success addday rebuilds dayItems from the existing calendarCells and
                // refetches everything; the grid layout is not recomputed.
                if (gonggBean.getCode().equals("0000")) {
                    addday();
                }
            }
        });
    }

    //向每日的记录类添加数据
    public void addday() {
        // Clearing both lists drops anything earlier callbacks attached before the new requests
        // run. Each cell yields a map with fixed keys, left empty until the callbacks fill them,
        // and a bean holding one empty record.
        dayItems.clear();
        dayBeans.clear();
        List<String> hys = new ArrayList<>();
        for (int i = 0; i < calendarCells.size(); i++) {
            //日历数据 每一天一个Map
            Map<String, String> map = new HashMap<>();
            //每日加班请假实体类
            RiliQJAndJbBean riliQJAndJbBean = new RiliQJAndJbBean();
            if (calendarCells.get(i).get("hxdata").equals("0")) {
                map.put("day", "");
                map.put("data", "");
                map.put("isgongzuo", calendarCells.get(i).get("isgongzuo"));
                map.put("this_day", "0");
                map.put("jieri", "");
                map.put("jiaqi", "");
                map.put("jiaban", "");
                map.put("hxdata", calendarCells.get(i).get("hxdata"));
                map.put("gongshi", "");
                map.put("shouru", "");
                map.put("zhichu", "");
                riliQJAndJbBean.setDay("");
                List<RiliQJAndJbBean.RecordsBean> recordsBeanList = new ArrayList<>();
                RiliQJAndJbBean.RecordsBean recordsBean = new RiliQJAndJbBean.RecordsBean();
                recordsBeanList.add(recordsBean);
                riliQJAndJbBean.setRecordsBean(recordsBeanList);
            } else {
                // The day is shown as a number without padding, so "05" becomes "5".
                map.put("day", String.valueOf(Integer.valueOf(StringUtil2.strchaifen(calendarCells.get(i).get("hxdata"), "-").get(2))));
                map.put("data", calendarCells.get(i).get("data"));
                map.put("isgongzuo", calendarCells.get(i).get("isgongzuo"));
                // hys collects real dates in grid order, so its first and last entries bound the
                // requests.
                hys.add(calendarCells.get(i).get("hxdata"));
                map.put("this_day", "0");
                map.put("jieri", "");
                map.put("jiaqi", "");
                map.put("jiaban", "");
                map.put("hxdata", calendarCells.get(i).get("hxdata"));
                map.put("gongshi", "");
                map.put("shouru", "");
                map.put("zhichu", "");
                riliQJAndJbBean.setDay(calendarCells.get(i).get("data"));
                List<RiliQJAndJbBean.RecordsBean> recordsBeanList = new ArrayList<>();
                RiliQJAndJbBean.RecordsBean recordsBean = new RiliQJAndJbBean.RecordsBean();
                recordsBeanList.add(recordsBean);
                riliQJAndJbBean.setRecordsBean(recordsBeanList);
            }
            dayItems.add(map);
            dayBeans.add(riliQJAndJbBean);
            // Rescans every item on each pass to set "this_day"; the state after the last pass is
            // what remains.
            getnow_day();
        }
        String start = hys.get(0);
        String end = hys.get(hys.size() - 1);
        // Within one year the span reads yyyy.MM.dd-MM.dd; a span that crosses the new year
        // repeats the year on the end date.
        if (StringUtil2.strchaifen(start, "-").get(0).equals(StringUtil2.strchaifen(end, "-").get(0))) {
            dateRange = StringUtil2.strchaifen(start, "-").get(0) + "." + StringUtil2.strchaifen(start, "-").get(1) + "." + StringUtil2.strchaifen(start, "-").get(2) + "-" + StringUtil2.strchaifen(end, "-").get(1) + "." + StringUtil2.strchaifen(end, "-").get(2);
        } else {
            dateRange = StringUtil2.strchaifen(start, "-").get(0) + "." + StringUtil2.strchaifen(start, "-").get(1) + "." + StringUtil2.strchaifen(start, "-").get(2) + "-" + StringUtil2.strchaifen(end, "-").get(0) + "." + StringUtil2.strchaifen(end, "-").get(1) + "." + StringUtil2.strchaifen(end, "-").get(2);
        }
        // Start and end are converted to yyyyMMdd for the three requests, which are sent together;
        // nothing here orders their callbacks, and each of them edits dayItems.
        List<String> starts = StringUtil2.strchaifen(start, "-");
        List<String> ends = StringUtil2.strchaifen(end, "-");
        //添加节假日
        GetJieri(starts.get(0) + Add0(starts.get(1)) + Add0(starts.get(2)), ends.get(0) + Add0(ends.get(1)) + Add0(ends.get(2)));
        //添加加班收入 工时
        GetSimple(starts.get(0) + Add0(starts.get(1)) + Add0(starts.get(2)), ends.get(0) + Add0(ends.get(1)) + Add0(ends.get(2)));
        //获取考勤记录 请假加班
        GetIntervar(starts.get(0) + Add0(starts.get(1)) + Add0(starts.get(2)), ends.get(0) + Add0(ends.get(1)) + Add0(ends.get(2)));

    }

    @Override
    public void getData(List<Map<String, String>> message) {
        // Hands the entered record straight to OverTime.
        OverTime(message);
    }

    @Override
    public void getList(int type, String time, String time1) {
        // type 0 moves back a month, 1 moves forward, and any other value keeps the current
        // selection; non-empty time and time1 then replace the year and month outright.
        if (type == 0) {//上月
            if (Integer.valueOf(selectedMonth) == 1) {
                selectedYear = String.valueOf(Integer.valueOf(selectedYear) - 1);
                selectedMonth = "12";
            } else {
                selectedMonth = Add0(String.valueOf(Integer.valueOf(selectedMonth) - 1));
            }
        } else if (type == 1) {//下月
            if (Integer.valueOf(selectedMonth) == 12) {
                selectedYear = String.valueOf(Integer.valueOf(selectedYear) + 1);
                selectedMonth = "01";
            } else {
                selectedMonth = Add0(String.valueOf(Integer.valueOf(selectedMonth) + 1));
            }
        }
        // time1 is used as given, and GetnewStartday compares the month with "01" and "12" as
        // strings, so it needs two digits.
        if (!time.equals("") && !time1.equals("")) {
            selectedYear = time;
            selectedMonth = time1;
        }
        GetnewStartday();
    }

    /**
     * Marks the item whose "data" equals today's yyyyMMdd with "1" and resets every other item to
     * "0".
     */
    public void getnow_day() {
        for (int i = 0; i < dayItems.size(); i++) {
            if (dayItems.get(i).get("data").equals(currentYear + Add0(currentMonth) + Add0(currentDay))) {
                dayItems.get(i).put("this_day", "1");
            } else {
                dayItems.get(i).put("this_day", "0");
            }
        }
    }

}
