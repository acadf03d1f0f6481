/*
 * Lets the user mark each of seven days as a workday or not, and uploads that pattern. onCreate
 * loads the stored pattern and the two multiple labels from the user info held by MyApplication,
 * then refreshes each day's checked flag and label through setInfo. Each toggle command flips one
 * flag in workdays, refreshes that day and enables uploading. uploadUserInfo sends the flags as a
 * comma-joined string with a begin day, and on a "0000" reply WcDenlu fetches a fresh DenluBean
 * and stores it back into MyApplication.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.tools.MyApplication;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCommand;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.VoidCallback;

/**
 * 工作日的viewModel
 */
public class GongzuoriViewModel extends BaseViewModel {

    /**
     * One flag per day, 1 for a workday and 0 otherwise; index i drives dayiChecked and dayiLabel.
     * These defaults stand only until onCreate replaces the array with the stored pattern.
     */
    public int[] workdays = {1, 1, 1, 1, 1, 0, 0};
    /**
     * Shown for a day whose flag is 1, while restMultipleLabel is shown for 0; onCreate rebuilds
     * both from work_config.
     */
    public String normalMultipleLabel = "1.5倍工资";
    public String restMultipleLabel = "2.0倍工资";
    /**
     * Becomes true on the first toggle and is never reset here; canUploadState mirrors it for the
     * view.
     */
    public boolean canUpload = false;

    public GongzuoriViewModel(@NonNull Application application) {
        super(application);
    }


    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Wraps a SingleLiveEvent so the view can observe holder.command; holderCommand is what fires
     * it.
     */
    public class CommandHolder {
        public SingleLiveEvent command = new SingleLiveEvent<>();
    }

    public CommandHolder holder = new CommandHolder();


    /**
     * 触发holder中的事件
     */
    public ActionCommand holderCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            holder.command.call();
        }
    });

    /**
     * Stays null until the first toggle sets it to true.
     */
    public ObservableField<Boolean> canUploadState = new ObservableField<>();

    public ObservableField<Boolean> day0Checked = new ObservableField<>();
    public ObservableField<String> day0Label = new ObservableField<>();
    /**
     * The six commands below work the same way: flip the day's flag between 1 and 0, refresh that
     * day's checked flag and label, then mark upload as possible.
     */
    public ActionCommand toggleDay0Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[0] == 1) {
                workdays[0] = 0;
            } else {
                workdays[0] = 1;
            }
            setInfo(0);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day1Checked = new ObservableField<>();
    public ObservableField<String> day1Label = new ObservableField<>();
    public ActionCommand toggleDay1Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[1] == 1) {
                workdays[1] = 0;
            } else {
                workdays[1] = 1;
            }
            setInfo(1);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day2Checked = new ObservableField<>();
    public ObservableField<String> day2Label = new ObservableField<>();
    public ActionCommand toggleDay2Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[2] == 1) {
                workdays[2] = 0;
            } else {
                workdays[2] = 1;
            }
            setInfo(2);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day3Checked = new ObservableField<>();
    public ObservableField<String> day3Label = new ObservableField<>();
    public ActionCommand toggleDay3Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[3] == 1) {
                workdays[3] = 0;
            } else {
                workdays[3] = 1;
            }
            setInfo(3);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day4Checked = new ObservableField<>();
    public ObservableField<String> day4Label = new ObservableField<>();
    public ActionCommand toggleDay4Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[4] == 1) {
                workdays[4] = 0;
            } else {
                workdays[4] = 1;
            }
            setInfo(4);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day5Checked = new ObservableField<>();
    public ObservableField<String> day5Label = new ObservableField<>();
    public ActionCommand toggleDay5Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[5] == 1) {
                workdays[5] = 0;
            } else {
                workdays[5] = 1;
            }
            setInfo(5);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public ObservableField<Boolean> day6Checked = new ObservableField<>();
    public ObservableField<String> day6Label = new ObservableField<>();
    public ActionCommand toggleDay6Command = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (workdays[6] == 1) {
                workdays[6] = 0;
            } else {
                workdays[6] = 1;
            }
            setInfo(6);
            setCanUpload(); //参数发生变化，就可以点击上传
        }
    });

    public void WcDenlu() {
        List<String> list = new ArrayList<>();
        // This value is the sole request parameter; only a "0000" reply is acted on, and failures
        // are ignored.
        list.add("-9999");
        OvertimeApi api = new OvertimeApi();
        api.WcDenlu(RequestParams.message(list));
        api.setWcDenluInterface(new OvertimeApi.WcDenluCallback() {
            @Override
            public void success(String tag, DenluBean bean) {
                if (bean.getCode().equals("0000")) {
                    // Replaces the DenluBean held by MyApplication with the fresh reply before the
                    // success toast.
                    MyApplication.getApplication().setDenluBean(bean);
                    Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String tag, String message) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first entry of work_config and of workdays_config is read; an empty list makes
        // get(0) throw.
        List<DenluBean.DataBean.WorkConfigBean> workConfig = MyApplication.getApplication().getUserInfo().getWork_config();
        DenluBean.DataBean.WorkConfigBean bean = workConfig.get(0);
        // Labels are built before the setInfo loop below, which reads them; e.g. a normal multiple
        // of 1.5 yields "1.5倍工资".
        normalMultipleLabel = String.valueOf(bean.getNormal_multiple()) + "倍工资";
        restMultipleLabel = String.valueOf(bean.getRest_multiple()) + "倍工资";


        List<DenluBean.DataBean.WorkdaysConfigBean> workdaysConfig = MyApplication.getApplication().getUserInfo().getWorkdays_config();
        // This local array shadows the field, hence this.workdays below; the field's length
        // follows the stored string, e.g. "1,1,1,1,1,1,0" gives seven flags.
        String[] workdays = workdaysConfig.get(0).getDays().split(",");
        this.workdays = new int[workdays.length];
        // A token that is not an integer ends the loop silently; that flag and all later ones stay
        // 0, the int array default.
        try { //可能崩溃
            for (int i = 0; i < workdays.length; i++) {
                this.workdays[i] = Integer.valueOf(workdays[i]);
            }
        } catch (Exception e) {
        }

        // setInfo has cases only for 0 to 6, so any further flags update no view.
        for (int i = 0; i < this.workdays.length; i++) {
            setInfo(i);
        }
    }

    /**
     * 上传工作日
     */
    public void uploadUserInfo(String begin_day) {
        OvertimeApi api = new OvertimeApi();
        // A "0000" code in the reply triggers WcDenlu to refresh the cached user data; any other
        // code shows the server's msg as a toast, and a failure is only logged.
        api.setUserWorkdays(RequestParams.gzrmessage(getWorkday(begin_day)));
        api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
            @Override
            public void success(String tag, JSONObject json) {
                try {
                    if (json.getString("code").equals("0000")) {
                        WcDenlu();
                    } else {
                        Toast.makeText(getApplication(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String tag, String message) {
                Log.i(tag, message);
            }
        });
    }

    /**
     * Joins the flags with commas and no trailing one: {1,1,1,1,1,0,0} gives "days-1,1,1,1,1,0,0".
     * Each entry is a key and a value joined by '-', the form passed to RequestParams.gzrmessage.
     */
    private List<String> getWorkday(String begin_day) {
        String days = "";
        for (int i = 0; i < workdays.length; i++) {
            if (i != workdays.length - 1) {
                days += workdays[i] + ",";
            } else {
                days += workdays[i];
            }
        }
        List<String> list = new ArrayList<>();
        list.add("days-" + days);
        list.add("begin_day-" + begin_day);
        return list;
    }

    private void setCanUpload() {
        // Sets canUploadState only on the first change, so later toggles do not notify again.
        if (!canUpload) {
            canUpload = true;
            canUploadState.set(true);
        }
    }

    /**
     * Copies workdays[index] into that day's checked flag and picks its label: 1 gives
     * normalMultipleLabel and 0 gives restMultipleLabel. An index outside 0 to 6 matches no case
     * and changes nothing.
     */
    private void setInfo(int index) {
        int workday = workdays[index];
        switch (index) {
            case 0:
                day0Checked.set(workday == 1 ? true : false);
                day0Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 1:
                day1Checked.set(workday == 1 ? true : false);
                day1Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 2:
                day2Checked.set(workday == 1 ? true : false);
                day2Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 3:
                day3Checked.set(workday == 1 ? true : false);
                day3Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 4:
                day4Checked.set(workday == 1 ? true : false);
                day4Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 5:
                day5Checked.set(workday == 1 ? true : false);
                day5Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
            case 6:
                day6Checked.set(workday == 1 ? true : false);
                day6Label.set(workday == 1 ? normalMultipleLabel : restMultipleLabel);
                break;
        }
    }
}
