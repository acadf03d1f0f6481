/*
 * Collects a pay slip from the form and sends it to the server. The two select commands only fire
 * events that the screen observes to open its pickers, and save reads whatever salaryMonth and
 * workStatus hold at that moment. The photo goes through uploadImage first. image and uploading
 * are the state that the upload callback and save share. save refuses to run while an upload is in
 * flight, then sends every field as a list of name,value entries.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.overtime.tools.MyApplication;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ActionCommand;
import unnamed.OssManager;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ToastUtils;
import unnamed.VoidCallback;

/**
 * Adds a pay slip: month ("yyyy-MM") and work status come from the screen's pickers, the photo is
 * uploaded to OSS first; save sends them as XiugaigztActivity does (paystub/edit).
 */
public class AddGongzitiaoViewModel extends BaseViewModel {
    /**
     * The placeholder holds no '-', so save rejects the form until a real month in yyyy-MM form
     * replaces it.
     */
    public ObservableField<String> salaryMonth = new ObservableField<>("点击选择时间");
    /**
     * Preset to a status, so save never has to check this field.
     */
    public ObservableField<String> workStatus = new ObservableField<>("正常上班");
    public ObservableField<String> pay = new ObservableField<>("");
    public ObservableField<String> company = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * OSS object key of the uploaded photo. It stays empty until an upload succeeds, and save
     * sends whatever it holds, so a slip can be saved with no photo.
     */
    public String image = "";
    /**
     * True while a put is in flight. uploadImage ignores new picks and save refuses while it is
     * set.
     */
    public boolean uploading = false;
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events the screen observes to open its pickers; none carries data.
     */
    public class UIChangeObservable {
        public SingleLiveEvent selectMonthEvent = new SingleLiveEvent<>();
        public SingleLiveEvent selectWorkStatusEvent = new SingleLiveEvent<>();
    }

    public AddGongzitiaoViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionCommand selectMonthCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            uc.selectMonthEvent.call();
        }
    });

    public ActionCommand selectWorkStatusCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            uc.selectWorkStatusEvent.call();
        }
    });

    public ActionCommand saveCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            save();
        }
    });

    /**
     * Only the first picked item is uploaded, read from its compressed file path. A null or empty
     * pick, or a pick made during an upload, is dropped without any message.
     */
    public void uploadImage(List<LocalMedia> list) {
        if (list == null || list.size() == 0 || uploading) return;
        uploading = true;
        // The key is a fixed prefix, the user id, "_", the current millis and a fixed suffix, so
        // repeated uploads by one user get distinct keys.
        final String objectKey = "upload/avatar/paystub" + MyApplication.getApplication().getUserInfo().getId() + "_" + System.currentTimeMillis() + "slect_tx.png";
        PutObjectRequest request = new PutObjectRequest(OssManager.bucketName, objectKey, list.get(0).getCompressPath());
        OssManager.getInstance().getOssClient().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploading = false;
                // save sends this key, not a URL.
                image = objectKey;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Clearing the flag lets the user pick again. image keeps any key from an earlier
                // successful upload.
                uploading = false;
                if (clientException != null) clientException.printStackTrace();
                ToastUtils.showShortSafe("图片上传失败");
            }
        });
    }

    /**
     * The checks run in this order, and only the first failure is shown: month, company, pay, then
     * upload in progress.
     */
    public void save() {
        if (!salaryMonth.get().contains("-")) {
            ToastUtils.showShortSafe("请选择时间");
        } else if (company.get().equals("")) {
            ToastUtils.showShortSafe("请填写公司");
        } else if (pay.get().equals("")) {
            ToastUtils.showShortSafe("请填写工资");
        } else if (uploading) {
            ToastUtils.showShortSafe("图片上传中，请稍后");
        } else {
            List<String> strings = new ArrayList<>();
            // Strips every '-', so yyyy-MM is sent as yyyyMM. Each entry is one "name,value"
            // string.
            strings.add("month," + salaryMonth.get().replace("-", ""));
            strings.add("work_status," + workStatus.get());
            strings.add("pay," + pay.get());
            strings.add("company," + company.get());
            strings.add("image," + image);
            strings.add("content," + content.get());
            OvertimeApi api = new OvertimeApi();
            // The callback is handed to the api before setGongzitiao sends the request.
            api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
                @Override
                public void success(String tag, JSONObject json) {
                    try {
                        // Server code "0000" means saved, and only then does the screen close. Any
                        // other code shows the server's msg and leaves the form as it is.
                        if (json.getString("code").equals("0000")) {
                            ToastUtils.showShortSafe("保存成功");
                            finish();
                        } else {
                            ToastUtils.showShortSafe(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String tag, String msg) {
                    // A transport failure shows a generic message and leaves the form open for a
                    // retry.
                    ToastUtils.showShortSafe("保存失败");
                }
            });
            api.setGongzitiao(RequestParams.message(strings));
        }
    }
}
