/*
 * Edits one existing pay slip passed in as the "bean" extra. xianshichushi fills the form from the
 * slip, two bottom pickers set the month and work status, and a picked image is uploaded to OSS
 * before saving. The upload callbacks and uploadUserInfo share mUploading and image: a save is
 * refused while an upload runs. The save then sends the stored object key, or the slip's original
 * key if no new image was chosen, along with the other fields. It posts through OvertimeApi and
 * closes the screen when the response code is "0000".
 */
package com.example.overtime.ui.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.example.overtime.R;
import com.example.overtime.bean.GongzitiaoBean;
import com.example.overtime.tools.MyApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiHosts;
import unnamed.DateFormatUtil;
import unnamed.DateUtil;
import unnamed.MonthPickerDialog;
import unnamed.MoneyUtil;
import unnamed.OptionPickerDialog;
import unnamed.OssManager;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ShenseHelper;
import unnamed.StringUtil2;
import unnamed.ToastUtils;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class XiugaigztActivity extends AppCompatActivity {
    /**
     * The slip being edited; its id is sent on save, so the screen needs the "bean" extra.
     */
    public GongzitiaoBean.DataBean.PaystubsBean paystub;
    public RelativeLayout select_yuefen, isshangban;
    public EditText company, gongzi, beizhu;
    public TextView month, zhuangtai;
    public String month_string;
    public String work_status;
    public String pay;
    public String content;
    /**
     * Holds an OSS object key, not a URL. It is set from the slip on load and replaced after a
     * successful upload.
     */
    public String image;
    public String Company;
    public Button baocun;
    public ImageView select_image;

    public OptionPickerDialog shangbanDialog;//上班状态选择对话框
    public List<Map<String, String>> shangbanDate = new ArrayList<>();//上班状态数据
    public String[] shangbanStrings = new String[]{"正常上班", "未上班"};//上班状态选项
    /**
     * The last picked work-status index, passed back as the initial selection when the picker
     * reopens.
     */
    public int shangbanPosition = 0;
    public MonthPickerDialog timeDialog;//显示时间的对话框
    public List<Map<String, String>> timeDate = new ArrayList<>();//时间数据
    public String[] timeStrings = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};//月份数据
    /**
     * Same as above for the month picker; it indexes timeStrings.
     */
    public int timePosition = 0;

    public boolean mUploading = false;//上传文件标记为  false为可以上传文件 true为暂停上传

    private void init() {
        select_yuefen = findViewById(R.id.select_yuefen);
        isshangban = findViewById(R.id.isshangban);
        company = findViewById(R.id.gongsi);
        gongzi = findViewById(R.id.gongzi);
        beizhu = findViewById(R.id.beizhu);
        select_image = findViewById(R.id.select_image);
        month = findViewById(R.id.month);
        zhuangtai = findViewById(R.id.zhuangtai);
        baocun = findViewById(R.id.baocun);
        // The prefill runs before the listeners are set, so the form shows the slip's values from
        // the start.
        xianshichushi();
        select_yuefen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatSelectTimeDialog();
            }
        });

        isshangban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatSelectShangbamDialog();
            }
        });

        select_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadUserInfo();
            }
        });

    }

    /**
     * 选择图片（打开相册）
     */

    private void selectImage() {
        // Camera shots go to the external pictures folder when storage is mounted, and to the
        // cache folder otherwise.
        String outputCameraPath = "";
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            outputCameraPath = rootDir.getAbsolutePath();
        } else {
            File rootDir = getCacheDir();
            outputCameraPath = rootDir.getAbsolutePath();
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选. 单选 -SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)
                .compress(true)// 是否压缩
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .enableCrop(true)// 是否裁剪(单独使用 withAspectRatio截图比例失效)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .setOutputCameraPath(outputCameraPath)
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }


    public void CreatSelectShangbamDialog() {
        // The option list is rebuilt on every open, so it is cleared first; otherwise it would
        // collect duplicates.
        shangbanDate.clear();
        for (int i = 0; i < shangbanStrings.length; i++) {
            Map<String, String> bean = new HashMap<>();
            // Each option is a map under the key "neirong", the same key read back below for the
            // label.
            bean.put("neirong", shangbanStrings[i]);
            shangbanDate.add(bean);
        }

        shangbanDialog = new OptionPickerDialog(XiugaigztActivity.this, R.style.BottomDialog, XiugaigztActivity.this, "是否上班", shangbanDate, shangbanPosition);
        shangbanDialog.show();
        // Any dismissal, not only a confirm, reads the dialog's position and updates the label.
        shangbanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                shangbanPosition = shangbanDialog.setPosition();
                zhuangtai.setText(shangbanDate.get(shangbanPosition).get("neirong"));
            }
        });
    }

    public void CreatSelectTimeDialog() {
        timeDate.clear();
        for (int i = 0; i < timeStrings.length; i++) {
            Map<String, String> bean = new HashMap<>();
            bean.put("neirong", timeStrings[i]);
            timeDate.add(bean);
        }

        timeDialog = new MonthPickerDialog(XiugaigztActivity.this, R.style.BottomDialog, XiugaigztActivity.this, "是否上班", timeDate, timePosition);
        timeDialog.show();
        // Only this confirm callback writes the month label.
        timeDialog.buttonSetOnclick(new MonthPickerDialog.OnConfirmListener() {
            @Override
            public void onclick(View v) {
                timePosition = timeDialog.setPosition();
                // The label becomes the dialog's year, a dash and the month number. For example,
                // "3月" split on 月 gives "3", which passes through MoneyUtil.Add0 before joining.
                // uploadUserInfo later removes the dash.
                month.setText(timeDialog.ThisYear() + "-" + MoneyUtil.Add0(StringUtil2.strchaifen(timeStrings[timePosition], "月").get(0)));
                timeDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 matches the request code given in selectImage; other results are ignored.
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                uploadImage(list);
            }
        }
    }


    /**
     * 加载图片名称
     *
     * @return 文件名称
     */
    private String loadImageName() {
        // The user id plus the current millisecond keeps names apart between users and between
        // uploads. For example, id 7 gives "paystub7_<millis>slect_tx.png".
        int id = MyApplication.getApplication().getUserInfo().getId();
        long time = System.currentTimeMillis();
        return "paystub" + id + "_" + time + "slect_tx.png";
    }

    /**
     * 上传用户头像
     *
     * @param list 图片列表
     */
    public void uploadImage(List<LocalMedia> list) {
        // A second pick while an upload is pending is dropped, not queued.
        if (list == null || list.size() == 0 || mUploading) {//判断list 长度 和 mUploading
            return;
        }
        String path = list.get(0).getPath();
        // The compressed file is shown as a preview at once, before the upload finishes.
        Glide.with(this).load(list.get(0).getCompressPath()).into(select_image);
        mUploading = true;//改成true  防止多次重新执行此方法

        // 构造上传请求。
        final String objectKey = "upload/avatar/" + loadImageName();//上传到服务器的路径
        final String localFilePath = list.get(0).getCompressPath();//文件地址
        PutObjectRequest request = new PutObjectRequest(OssManager.bucketName, objectKey, localFilePath);

        OssManager.getInstance().getOssClient().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Clearing the flag allows another pick and unblocks saving, while image keeps its
                // previous key.
                mUploading = false;//此处修改上传调用标记
                ToastUtils.showShortSafe("图片上传失败");
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
            }

            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                // Only the object key is kept. It is sent with the slip on save, which waits until
                // this has run.
                mUploading = false;//此处修改上传调用标记

                //上传成功，记录图片地址
                image = objectKey;
            }

        });

    }

    public void uploadUserInfo() {
        // The month label "YYYY-MM" is split on the dash and the two halves joined, giving
        // "YYYYMM". That is the yyyyMM form xianshichushi parses.
        month_string = StringUtil2.strchaifen(month.getText().toString(),"-").get(0) + StringUtil2.strchaifen(month.getText().toString(),"-").get(1);
        work_status = zhuangtai.getText().toString();
        pay = gongzi.getText().toString();
        Company = company.getText().toString();
        content = beizhu.getText().toString();
        // Checks run in order and only the first failing one is shown. The request is built only
        // when all checks pass, including that no upload is in progress.
        if (month_string.equals("点击选择时间")) {
            Toast.makeText(getApplication(), "请选择时间", Toast.LENGTH_SHORT).show();
        } else if (Company.equals("")) {
            Toast.makeText(getApplication(), "请填写公司", Toast.LENGTH_SHORT).show();
        } else if (pay.equals("")) {
            Toast.makeText(getApplication(), "请填写工资", Toast.LENGTH_SHORT).show();
        } else if (mUploading) {
            ToastUtils.showShortSafe("图片上传中，请稍后");
        } else {
            List<String> strings = new ArrayList<>();
            // Fields are sent as "key,value" strings. id selects the slip to update, and image is
            // whichever key is current, either from a new upload or the original.
            strings.add("id," + paystub.getId());
            strings.add("month," + month_string);
            strings.add("work_status," + work_status);
            strings.add("pay," + pay);
            strings.add("company," + Company);
            strings.add("image," + image);
            strings.add("content," + content);


            OvertimeApi gongzitiao = new OvertimeApi();


            gongzitiao.setGongzitiao(RequestParams.message(strings));

            gongzitiao.getCodeInterface(new OvertimeApi.GetCodeCallback() {


                @Override
                public void fail(String tag, String msg) {
                    Log.i(tag, msg);
                    ToastUtils.showShortSafe("保存失败");
                }

                @Override
                public void success(String tag, JSONObject Gongzitiao) {
                    // A reply without a code or msg lands in the catch and is reported as a failed
                    // save.
                    try {
                        if (Gongzitiao.getString("code").equals("0000")) {
                            ToastUtils.showShortSafe("保存成功");
                            // When the screen was opened from the list screen, that screen's
                            // onResume reloads the slips after this closes.
                            finish();
                        } else {
                            ToastUtils.showShortSafe(Gongzitiao.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShortSafe("保存失败");
                    }
                }
            });
        }
    }

    public void xianshichushi() {
        // The add icon is the placeholder, replaced below when a slip was passed in.
        Glide.with(this).load(R.mipmap.add).into(select_image);
        // Without the extra, the form stays blank and paystub stays null.
        paystub = (GongzitiaoBean.DataBean.PaystubsBean) getIntent().getSerializableExtra("bean");

        if (paystub != null) {
            // The values are also kept in fields, so an unchanged image key is sent back on save.
            month_string = String.valueOf(paystub.getMonth());
            work_status = paystub.getWork_status();
            pay = String.valueOf(paystub.getIncome());
            Company = paystub.getCompany();
            content = paystub.getContent();
            image = paystub.getImage();
            // The stored yyyyMM month is shown as yyyy-MM, the same form the month picker writes.
            month.setText(DateFormatUtil.dateToString(
                    DateUtil.getDate(
                            String.valueOf(paystub.getMonth()),
                            "yyyyMM"
                    ), "yyyy-MM"));
            zhuangtai.setText(paystub.getWork_status());
            gongzi.setText(String.valueOf(paystub.getIncome()));
            company.setText(paystub.getCompany());
            beizhu.setText(paystub.getContent());
            // The image URL is the paystub images host joined to the stored key with a slash.
            String url = ApiHosts.paystubImages() + "/" + paystub.getImage();
            Glide.with(this).load(url).into(select_image);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up its views.
        setContentView(R.layout.xiugaigzt_activity);
        ShenseHelper.shense(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
