/*
 * Backs the attendance-cycle settings screen. On creation it reads the user's stored one-based
 * work cycle into workday and shows the matching label from TimePeriodPickerDialog.pickerValues.
 * uploadCommand sends workday to the server. A successful reply writes the value back into the
 * shared user info held by MyApplication and posts that object on RxBus, so subscribers such as
 * the person tab view model refresh. A failed reply is only toasted or logged, and workday is not
 * rolled back.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.overtime.tools.MyApplication;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.TimePeriodPickerDialog;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.VoidCallback;
import unnamed.ActionCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class KaoqinZhouViewModel extends BaseViewModel {
    public KaoqinZhouViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starting label, shown only until onCreate replaces it with the label for the stored cycle.
     */
    public ObservableField<String> cycleText = new ObservableField<String>("16号-下月15号");

    /**
     * One-based index into pickerValues; setWorkday changes the value the next upload sends but
     * does not update cycleText.
     */
    public int workday = 1;

    public int getWorkday() {
        return workday;
    }

    public void setWorkday(int workday) {
        this.workday = workday;
    }

    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand eventCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Only signals the view through toastEvent; what appears is decided by whoever
            // observes that event.
            uiEvents.toastEvent.call();
        }
    });

    public class UiEvents {
        //显示触发的事件
        public SingleLiveEvent toastEvent= new SingleLiveEvent();
        public SingleLiveEvent refreshEvent= new SingleLiveEvent();
    }

    public UiEvents uiEvents = new UiEvents();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the next line, which indexes pickerValues with workday minus one, so a
        // stored cycle of 3 selects pickerValues[2].
        workday = MyApplication.getApplication().getUserInfo().getWork_cycle();
        cycleText.set(TimePeriodPickerDialog.pickerValues[workday-1]);
    }

    /*
     * 更新信息
     * */
    public ActionCommand uploadCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            uploadUserInfo();
        }
    });

    private List<String> getInfoList() {
        List<String> infoList = new ArrayList<>();
        // Each entry is a "key,value" string, for example "work_cycle,3" for workday 3; the list
        // is wrapped by RequestParams.message before being set on the request.
        infoList.add("work_cycle," + workday);
        return infoList;
    }

    public void uploadUserInfo() {

        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setUserInfoOrWorkdaySet(RequestParams.message(getInfoList()));
        overtimeApi.getCodeInterface(new OvertimeApi.GetCodeCallback() {
            @Override
            public void success(String type, JSONObject result) {
                try {
                    // Only a code of "0000" counts as saved; any other code shows the server's msg
                    // and leaves the local user info unchanged.
                    if(result.getString("code").equals("0000")) {
                        MyApplication.getApplication().getUserInfo().setWork_cycle(workday);

                        // The posted object is the same shared user info instance just updated, so
                        // listeners that reread it see the new cycle.
                        RxBus.getDefault().post(MyApplication.getApplication().getUserInfo());

                        Toast.makeText(getApplication(),"保存成功",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplication(),result.getString("msg"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String type, String msg) {
                Log.i(type,msg);
            }
        });
    }
}
