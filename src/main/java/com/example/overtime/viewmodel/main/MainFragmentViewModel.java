/*
 * Drives the main attendance screen. The constructor and onResume compute today's date and the
 * current attendance cycle. They then fetch a cycle summary and today's first record through
 * OvertimeApi and publish the results into observable fields for data binding. Getkaoqin derives
 * startDate and endDate from the login's work_cycle and hands them to GetSimple; OverTime later
 * reuses those same fields to refresh the summary after a save. Static binding adapters turn the
 * stored SimpleBean and NowDayJiliBean, together with the application login flag, into view
 * visibility. Button commands either go through LoginViewModel.Login with a target activity or
 * fire SingleLiveEvents in commands for the fragment to observe.
 */
package com.example.overtime.viewmodel.main;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.AllTypeBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.NowDayJiliBean;
import com.example.overtime.bean.SimpleBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.NewMinxiActivity;
import com.example.overtime.ui.activity.main.RiliActivity;
import com.example.overtime.ui.activity.main.TongjiActivity;
import com.example.overtime.ui.activity.person.DixinActivity;
import com.example.overtime.viewmodel.login.LoginViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.DateUtil;
import unnamed.LoginSessionHelper;
import unnamed.MoneyUtil;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ToastUtils;
import unnamed.VoidCallback;

public class MainFragmentViewModel extends BaseViewModel {
    //总工时
    public ObservableField<String> hours = new ObservableField<>("00");
    /**
     * Overtime income for the cycle as text; GetSimple writes the server value on code "0000" and
     * resets it to "0.00" on "0006".
     */
    public ObservableField<String> overtimeIncome = new ObservableField<>("0.00");
    /**
     * Last summary returned by GetSimple for code "0000" or "0006"; the "visible" and
     * "visible_txt" adapters below read its code and total_income.
     */
    public ObservableField<SimpleBean> simpleBean = new ObservableField<>();
    /**
     * Always receives the same bean as simpleBean, so a second binding can observe the identical
     * summary.
     */
    public ObservableField<SimpleBean> simpleBeanCopy = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>("");
    /**
     * Today's record response, set by GetDayMessage whatever its code; setNewMessage and
     * setNoMessage choose one of two layouts from it.
     */
    public ObservableField<NowDayJiliBean> dayMessage = new ObservableField<>();
    /**
     * Always set to the same object as dayMessage, letting a second view bind the identical
     * response.
     */
    public ObservableField<NowDayJiliBean> dayMessageCopy = new ObservableField<>();

    //加班类型文字
    public ObservableField<String> typeLabel = new ObservableField<>();
    public ObservableField<String> typeValue = new ObservableField<>();
    /**
     * Money of today's first record, set by GetDayMessage after MoneyUtil.BaoliuInt with argument
     * 2.
     */
    public ObservableField<String> moneyText = new ObservableField<>();
    /**
     * Duration of today's first record in hours; set to empty for records that are neither
     * overtime_new nor leave_new.
     */
    public ObservableField<String> durationText = new ObservableField<>();
    /**
     * True for overtime and leave records and false for other record types; the TextView "visible"
     * adapter maps null to no change, true to VISIBLE and false to INVISIBLE.
     */
    public ObservableField<Boolean> isPositive = new ObservableField<>();


    /**
     * Readable range of the current attendance cycle, written by Getkaoqin; cycle day 26 in late
     * December gives "12月26-01月25".
     */
    public ObservableField<String> cycleText = new ObservableField<>("");
    /**
     * These fields are set in the constructor and refreshed in onResume.
     * GetDayMessage always queries this date and dateText always shows it.
     */
    public String year;
    public String month;
    public String day;
    public String weekDay;

    //开始日期
    public String startDate;
    //结束日期
    public String endDate;

    /**
     * Passes this view model and DixinActivity to LoginViewModel.Login; the next three commands
     * follow the same pattern, each with its own activity class.
     */
    public ActionCommand dixinCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(MainFragmentViewModel.this, DixinActivity.class);
        }
    });

    public ActionCommand newMinxiCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(MainFragmentViewModel.this, NewMinxiActivity.class);
        }
    });
    //考勤日历
    public ActionCommand riliCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(MainFragmentViewModel.this, RiliActivity.class);
        }
    });
    //考勤统计
    public ActionCommand tongjiCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            LoginViewModel.Login(MainFragmentViewModel.this, TongjiActivity.class);
        }
    });

    //加班
    public ActionCommand overtimeCommand = new ActionCommand(new VoidCallback() {
        // The three commands here only fire events on commands, and the observing fragment decides
        // what to show. commands is declared later in the class, but it is read only when call()
        // runs, after construction.
        @Override
        public void call() {
            //加班
            commands.overtimeAction.call();
        }
    });
    //请假
    public ActionCommand leaveCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            //请假
            commands.leaveAction.call();
        }
    });
    //记账
    public ActionCommand recordCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            //记账
            commands.recordAction.call();
        }
    });


    /**
     * Java runs all field initializers after super(application) and before the rest of this body,
     * so cycleText, commands and the observable fields already exist when Alltype and Getkaoqin
     * run. Getkaoqin computes the cycle from the current login and starts the first summary
     * request.
     */
    public MainFragmentViewModel(@NonNull Application application) {
        super(application);

        //公共字典接口
        Alltype();
        //获取考勤周期
        Getkaoqin();

        // The date fields are filled after Getkaoqin has run; Getkaoqin reads the date itself, so
        // it does not depend on them.
        year = DateUtil.getday("yyyy");
        month = DateUtil.getday("MM");
        day = DateUtil.getday("dd");
        weekDay = DateUtil.getDayofChWeek(DateUtil.getday("yyyy-MM-dd"));

        //个位数补0
        dateText.set(Add0(month) + "月" + Add0(day) + "日" + " . " + weekDay);
    }


    //补齐0的位数为2
    public String Add0(String string) {
        // Pads only single-character input: "5" becomes "05", and "12" is returned unchanged.
        return string.length() > 1 ? string : "0" + string;
    }


    //设置是否可见
    @BindingAdapter(value = "visible")
    public static void setDixin(final LinearLayout view, SimpleBean simpleBean) {
        // For a LinearLayout bound to a SimpleBean. When logged in, the layout is shown only when
        // total_income is exactly 0.0; otherwise it is INVISIBLE, keeping its space. When logged
        // out it is always shown. A null bean or a code other than "0000" leaves the current
        // visibility unchanged.
        if (MyApplication.getApplication().getIslogin()) {
            //是否登陆
            if (simpleBean == null) {
                return;
            }
            if (simpleBean.getCode().equals("0000")) {
                if (simpleBean.getData().getTotal_income() == 0.0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }


    }

    //设置是否可见
    @BindingAdapter(value = "visible_txt")
    public static void setDixin_txt(final TextView view, SimpleBean simpleBean) {
        // Inverse of setDixin for a TextView: hidden when total_income is 0.0 or when logged out,
        // otherwise visible with the income as text. A null bean or a non-"0000" code leaves the
        // view untouched.
        if (MyApplication.getApplication().getIslogin()) {
            //是否登陆
            if (simpleBean == null) {
                return;
            }
            if (simpleBean.getCode().equals("0000")) {
                if (simpleBean.getData().getTotal_income() == 0.0) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    view.setText(String.valueOf(simpleBean.getData().getTotal_income()));
                }
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }

    //设置是否可见
    @BindingAdapter(value = "visible")
    public static void setHasShi(final TextView view, Boolean etuis) {
        // Data binding picks among the "visible" adapters by view and value type, so this one
        // handles a TextView bound to a Boolean such as isPositive; null means no update.
        if (etuis == null) {
            return;
        }
        if (etuis) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    //有打卡信息
    @BindingAdapter(value = "visible")
    public static void setNewMessage(RelativeLayout layout, NowDayJiliBean nowDayJiliBean) {

        // Shown only when logged in and today's response has at least one record. A null bean,
        // null data or an empty list hides it with GONE, removing its space. setNoMessage is the
        // exact inverse, so exactly one of the two layouts is visible.
        if (MyApplication.getApplication().getIslogin()) {
            if (nowDayJiliBean == null || nowDayJiliBean.getData() == null) {
                layout.setVisibility(View.GONE);
                return;
            }
            if (nowDayJiliBean.getData().size() == 0) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);

            }
        } else {
            layout.setVisibility(View.GONE);

        }
    }

    //无打卡信息
    @BindingAdapter(value = "visible")
    public static void setNoMessage(LinearLayout layout, NowDayJiliBean nowDayJiliBean) {
        if (MyApplication.getApplication().getIslogin()) {
            if (nowDayJiliBean == null || nowDayJiliBean.getData() == null) {
                layout.setVisibility(View.VISIBLE);
                return;
            }
            if (nowDayJiliBean.getData().size() == 0) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);

            }
        } else {
            layout.setVisibility(View.VISIBLE);

        }
    }


    //获取公共字典接口
    public void Alltype() {
        // Requests the common dictionary with one fixed parameter and caches the result in
        // MyApplication only on code "0000". Failures are ignored, so the cache keeps whatever it
        // held before.
        List<String> list = new ArrayList<>();
        list.add("-9999");
        OvertimeApi api = new OvertimeApi();
        api.setAlltype(RequestParams.message(list));
        api.setAlltypeinterface(new OvertimeApi.AllTypeCallback() {
            @Override
            public void success(String paramsType, AllTypeBean allTypeBean) {
                if (allTypeBean.getCode().equals("0000")) {
                    MyApplication myapplication = (MyApplication) getApplication();
                    myapplication.setAllTypeBean(allTypeBean);
                }
            }

            @Override
            public void fail(String paramsType, String message) {

            }
        });
    }


    //获取当前日的纪律信息
    public void GetDayMessage() {
        List<String> list = new ArrayList<>();
        // The date parameter uses the yyyyMMdd form, built from the year, month and day
        // fields.
        list.add("date," + year + Add0(month) + Add0(day));
        OvertimeApi api = new OvertimeApi();
        api.setDayOverTime(RequestParams.message(list));
        api.setDayOverTimeInterface(new OvertimeApi.DayOverTimeCallback() {
            @Override
            public void success(String paramsType, NowDayJiliBean nowDayJiliBean) {
                // Only the first record of the day drives the texts. Overtime shows String.valueOf
                // of its multiple followed by 倍, while leave and every other type show the record
                // name.
                if (nowDayJiliBean.getCode().equals("0000")) {
                    if (nowDayJiliBean.getData().size() > 0) {
                        if (nowDayJiliBean.getData().get(0).getRecord_type().equals("overtime_new")) {
                            typeLabel.set("加班");
                            isPositive.set(true);
                            typeValue.set(String.valueOf(nowDayJiliBean.getData().get(0).getMultiple()) + "倍");
                            // The duration is divided by 60.0 to turn minutes into hours, so 90
                            // gives "1.5" before MoneyUtil.BaoliuStr formats it with argument 2.
                            durationText.set(MoneyUtil.BaoliuStr(String.valueOf(nowDayJiliBean.getData().get(0).getDuration() / 60.0), 2));
                        } else if (nowDayJiliBean.getData().get(0).getRecord_type().equals("leave_new")) {
                            typeLabel.set("请假");
                            isPositive.set(true);
                            typeValue.set(nowDayJiliBean.getData().get(0).getName());
                            durationText.set(MoneyUtil.BaoliuStr(String.valueOf(nowDayJiliBean.getData().get(0).getDuration() / 60.0), 2));
                        } else {
                            typeLabel.set("记账");
                            isPositive.set(false);
                            typeValue.set(nowDayJiliBean.getData().get(0).getName());
                            durationText.set("");
                        }

                        // Runs for all three record types once at least one record exists; with no
                        // records the previous texts stay as they were.
                        moneyText.set(String.valueOf(MoneyUtil.BaoliuInt(nowDayJiliBean.getData().get(0).getMoney(), 2)));
                    }

                }
                // Stored even when the code is not "0000", so the layout adapters re-evaluate on
                // every successful response; the fail callback changes nothing.
                dayMessage.set(nowDayJiliBean);
                dayMessageCopy.set(nowDayJiliBean);
            }

            @Override
            public void fail(String paramsType, String message) {

            }
        });
    }

    //获取考勤简报
    public void GetSimple(String start, String end) {
        // start and end are the yyyyMMdd strings computed by Getkaoqin as startDate and endDate.
        List<String> list = new ArrayList<>();
        list.add("start," + start);
        list.add("end," + end);
        OvertimeApi api = new OvertimeApi();
        api.setSimple(RequestParams.message(list));
        api.setSimpleInterface(new OvertimeApi.SimpleCallback() {
            @Override
            public void success(String paramsType, SimpleBean simpleBean) {
                // Code "0006" clears the local login through LoginSessionHelper and zeroes the
                // totals. The bean is still published so bindings refresh, although the SimpleBean
                // adapters act only on "0000". Any other code leaves every field unchanged.
                if (simpleBean.getCode().equals("0006")) {
                    //登录失效  清除本地数据
                    LoginSessionHelper.clear();
                    hours.set("0");
                    overtimeIncome.set("0.00");
                    // The qualified this is needed because the callback parameter simpleBean
                    // shadows the field.
                    MainFragmentViewModel.this.simpleBean.set(simpleBean);
                    MainFragmentViewModel.this.simpleBeanCopy.set(simpleBean);
                } else if (simpleBean.getCode().equals("0000")) {
                    // Duration is divided by 60.0, so 150 becomes "2.5"; the result is not padded
                    // like the "00" initial value.
                    hours.set(String.valueOf(simpleBean.getData().getDuration() / 60.0));
                    overtimeIncome.set(String.valueOf(simpleBean.getData().getOvertime_income()));
                    MainFragmentViewModel.this.simpleBean.set(simpleBean);
                    MainFragmentViewModel.this.simpleBeanCopy.set(simpleBean);
                }

            }

            @Override
            public void fail(String paramsType, String message) {

            }
        });
    }

    //获取考勤日历  根据时间
    public void Getkaoqin() {

        // These locals shadow the year, month and day fields. They are read fresh on every call,
        // so onResume picks up a new date here.
        String year = DateUtil.getday("yyyy");
        String month = DateUtil.getday("MM");
        String day = DateUtil.getday("dd");
        String mouth = Add0(month);
        String tian = Add0(day);
        //用户信息中取得周期  没有登陆默认1
        DenluBean denluBean = MyApplication.getApplication().getDenluBean();
        // work_cycle is used as the day of the month on which a cycle starts; without a stored
        // login the cycle starts on the 1st.
        int dayCycle;
        if (denluBean != null) {
            //已登陆
            dayCycle = denluBean.getData().getWork_cycle();
        } else {
            dayCycle = 1;
            //未登陆
        }
        // dangqian is what DateUtil.getMonthOfDay returns for this year and month. With cycle day
        // 1 it is the end day, so the range runs from the 1st to that day of the current month.
        String dangqian = String.valueOf(DateUtil.getMonthOfDay(Integer.parseInt(year), Integer.parseInt(mouth)));
        if (dayCycle == 1) {
            //周期为一号
            cycleText.set(mouth + "月" + Add0(String.valueOf(dayCycle)) + "-" + mouth + "月" + dangqian);
            startDate = year + Add0(mouth) + Add0(String.valueOf(dayCycle));
            endDate = year + Add0(mouth) + Add0(dangqian);
        } else {
            //周期不为1号
            if (dayCycle <= Integer.valueOf(tian)) {
                //周期号数不大于当前号数
                if (mouth.equals("12")) {
                    //决定年份
                    cycleText.set(mouth + "月" + Add0(String.valueOf(dayCycle)) + "-" + "01" + "月" + Add0(String.valueOf(dayCycle - 1)));
                    startDate = year + Add0(mouth) + Add0(String.valueOf(dayCycle));
                    endDate = Integer.valueOf(year) + 1 + "01" + Add0(String.valueOf(dayCycle - 1));
                } else {
                    // In other months the cycle runs into the next month; cycle 26 on 2024-03-28
                    // gives 20240326 to 20240425.
                    cycleText.set(mouth + "月" + Add0(String.valueOf(dayCycle)) + "-" + (Integer.valueOf(mouth) + 1) + "月" + Add0(String.valueOf(dayCycle - 1)));
                    startDate = year + Add0(mouth) + Add0(String.valueOf(dayCycle));
                    endDate = year + Add0(String.valueOf(Integer.valueOf(mouth) + 1)) + Add0(String.valueOf(dayCycle - 1));
                }
            } else {
                // Today is before the start day, so the cycle began last month. Cycle 26 on
                // 2024-01-10 gives 20231226 to 20240125, and on 2024-03-10 it gives 20240226 to
                // 20240325.
                if (mouth.equals("01")) {
                    cycleText.set("12月" + Add0(String.valueOf(dayCycle)) + "-" + "01月" + (dayCycle - 1));
                    startDate = (Integer.valueOf(year) - 1) + "12" + Add0(String.valueOf(dayCycle));
                    endDate = year + "01" + Add0(String.valueOf(dayCycle - 1));
                } else {
                    cycleText.set((Integer.valueOf(mouth) - 1) + "月" + Add0(String.valueOf(dayCycle)) + "-" + mouth + "月" + Add0(String.valueOf(dayCycle - 1)));
                    startDate = year + Add0(String.valueOf(Integer.valueOf(mouth) - 1)) + Add0(String.valueOf(dayCycle));
                    endDate = year + Add0(mouth) + Add0(String.valueOf(dayCycle - 1));
                }
            }

        }
        // Every call ends with a summary request for the range just computed.
        GetSimple(startDate, endDate);
    }


    //加班接口
    public void OverTime(final List<Map<String, String>> map, final String type) {
        // Only the first map in the list is read. Each parameter is a "name,value" string for
        // RequestParams.message, and the date comes from the map key "data".
        List<String> list = new ArrayList<>();
        //金额
        list.add("money," + map.get(0).get("money"));
        //加班类型type_id
        list.add("type_id," + map.get(0).get("type_id"));
        //日期
        list.add("date," + map.get(0).get("data"));
        //加班时长（单位：分钟）
        list.add("duration," + map.get(0).get("duration"));
        //加班场所
        list.add("work_type," + map.get(0).get("work_type"));
        //备注content
        list.add("content," + map.get(0).get("content"));
        //调用接口
        OvertimeApi api = new OvertimeApi();
        api.setOverTime(RequestParams.message(list));
        api.setOverTimeInterface(new OvertimeApi.OverTimeCallback() {
            @Override
            public void success(String paramsType, GonggBean gonggBean) {
                // On "0000" the summary is reloaded with the stored cycle range, today's record is
                // reloaded and a toast confirms. Then jijiabanAction fires for type "1", and any
                // other type fires jizhangAction. Failures and other codes do nothing.
                if (gonggBean.getCode().equals("0000")) {
                    //请求接口刷新页面
                    GetSimple(startDate, endDate);
                    //刷新当天信息
                    GetDayMessage();
                    ToastUtils.messageToals(getApplication(), "添加成功", true);
                    if (type.equals("1")) {
                        //加班
                        commands.jijiabanAction.call();
                    } else {
                        //记账
                        commands.jizhangAction.call();
                    }
                }

            }

            @Override
            public void fail(String paramsType, String message) {

            }
        });
    }


    //加班
    public void sedJijiaban(final List<Map<String, String>> map) {
        // Type "1" selects the jijiabanAction event after a successful save; sedJizhang passes
        // "2", which selects jizhangAction.
        OverTime(map, "1");
    }


    //记账
    public void sedJizhang(final List<Map<String, String>> map) {
        OverTime(map, "2");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This summary uses the range from the previous Getkaoqin run. Getkaoqin at the end
        // recomputes the range for today and requests again, so a change of day or cycle is picked
        // up.
        GetSimple(startDate, endDate);
        // Refreshing the date fields before GetDayMessage makes the day request use today's date.
        year = DateUtil.getday("yyyy");
        month = DateUtil.getday("MM");
        day = DateUtil.getday("dd");
        weekDay = DateUtil.getDayofChWeek(DateUtil.getday("yyyy-MM-dd"));
        dateText.set(Add0(month) + "月" + Add0(day) + "日" + " . " + weekDay);
        GetDayMessage();
        Getkaoqin();
    }

    /**
     * Events the fragment observes: the first three come from button commands, and the last two
     * come from OverTime after a successful save.
     */
    public class MainCommands {
        //加班
        public SingleLiveEvent overtimeAction = new SingleLiveEvent();
        //请假
        public SingleLiveEvent leaveAction = new SingleLiveEvent();
        //记账
        public SingleLiveEvent recordAction = new SingleLiveEvent();
        //记加班
        public SingleLiveEvent jijiabanAction = new SingleLiveEvent();
        //记账
        public SingleLiveEvent jizhangAction = new SingleLiveEvent();
    }

    public MainCommands commands = new MainCommands();


}
