/*
 * Backs the profile edit screen: it shows the stored user's name and avatar and saves changes to
 * both. A new avatar goes through uploadImage, which puts the first selected image into OSS under
 * a unique key and then calls uploadUserInfo with that key. uploadCommand instead resends the
 * avatar already stored, so only the name changes. On a successful save the shared user info in
 * MyApplication is updated, the fields are rebuilt by setInfo, and the user object is posted on
 * RxBus for other screens. logoutCommand clears the session and broadcasts a login change before
 * closing.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.tools.MyApplication;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginSessionHelper;
import unnamed.OssManager;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ToastUtils;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import me.goldze.mvvmhabit.bus.RxBus;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import unnamed.ApiHosts;
import unnamed.VoidCallback;
import unnamed.ActionCommand;

public class PersonDetailViewModel extends BaseViewModel {
    public PersonDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> nameField = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>(); //头像地址

    /*
    * 加载图片
    * */
    @BindingAdapter(requireAll = false, value = {"url", "placeholderRes"})
    public static void userAvatar(ImageView imageView, String url, int placeholderRes) {
        // Binding adapter with requireAll false, so either attribute may be absent; the same
        // placeholder is used while loading and on error, and the result is cropped to a circle.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /*
     * 返回
     * */
    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /*
     * 退出登录
     * */
    public ActionCommand logoutCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // The session is cleared before the broadcast so that listeners reacting to
            // login_change already see the logged-out state.
            LoginSessionHelper.clear();
            BusUtils.post("login_change");
            finish();
        }
    });

    /*
     * 更新信息
     * */
    public ActionCommand uploadCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Passes the avatar value already stored for the user, so this save changes only the
            // name.
            uploadUserInfo(MyApplication.getApplication().getUserInfo().getImg_url());
        }
    });

    private List<String> getInfoList(String path) {
        List<String> infoList = new ArrayList<>();
        //姓名
        infoList.add("name," + nameField.get());
        // path is sent as given: an OSS object key after an upload, or whatever img_url already
        // holds.
        infoList.add("avatar," + path);
        return infoList;
    }

    /**
     * Set while an OSS upload is in flight so a second selection is ignored; both upload callbacks
     * clear it.
     */
    public boolean uploading = false;

    private String loadImageName(){
        // The user id plus the current time in milliseconds keeps each upload's key distinct; user
        // 42 at time 123 gives "avatar42_123slect_tx.png".
        return "avatar"+MyApplication.getApplication().getUserInfo().getId()+"_"+ System.currentTimeMillis()+"slect_tx.png";
    }

    private void setInfo() {
        DenluBean.DataBean data = MyApplication.getApplication().getUserInfo();
        nameField.set(data == null?"未登陆用户":data.getName());
        // Stored avatars without "http" are relative keys and get the image host prefixed, so
        // "upload/avatar/a.png" becomes ApiHosts.images() + "/upload/avatar/a.png"; a missing user
        // or empty img_url yields "", and full URLs pass through.
        avatarUrl.set(data == null || TextUtils.isEmpty(data.getImg_url())?"":!data.getImg_url().contains("http") ? ApiHosts.images() + "/" + data.getImg_url() : data.getImg_url());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInfo();
    }

    /*
    * 上传头像
    * */
    public void uploadImage(List<LocalMedia> imageList) {
        // Only the first selected item is uploaded, using its compressed path as the source file.
        if(imageList!= null && imageList.size() != 0 && !uploading) {
            uploading = true;

            // This relative key, not a full URL, is what ends up stored in the profile; setInfo
            // adds the host when displaying it.
            String ossName = "upload/avatar"+"/"+loadImageName();
            PutObjectRequest put = new PutObjectRequest(OssManager.bucketName, ossName, imageList.get(0).getCompressPath());
            OssManager.getInstance().getOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    uploading = false;
                    // The profile is saved only after the object is stored, passing the relative
                    // key.
                    uploadUserInfo(ossName);
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    uploading = false;
                    if (null != clientException) {
                        clientException.printStackTrace();
                    }
                }
            });
        }
    }

    public void uploadUserInfo(String ossurl) {

        // An empty name blocks the whole update, including an avatar that was just uploaded. The
        // upload's callback runs off the main thread, so the toast is posted to it.
        if(nameField.get().equals("")) {
            ToastUtils.showShortSafe("请输入昵称");
            return;
        }

        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setUserInfoOrWorkdaySet(RequestParams.message(getInfoList(ossurl)));
        overtimeApi.getCodeInterface(new OvertimeApi.GetCodeCallback() {
            @Override
            public void success(String type, JSONObject result) {
                try {
                    if(result.getString("code").equals("0000")) {
                        // Both fields are written from what was sent, so local state is changed
                        // only after a "0000" reply.
                        MyApplication.getApplication().getUserInfo().setImg_url(ossurl);
                        MyApplication.getApplication().getUserInfo().setName(nameField.get());

                        // Rebuilds the display fields from the updated user, which turns the new
                        // relative key into a loadable URL.
                        setInfo();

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
