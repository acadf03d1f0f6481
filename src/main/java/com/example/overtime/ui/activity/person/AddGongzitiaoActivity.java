/*
 * Form screen where the user picks a month, a work status and one image, and each choice is pushed
 * into AddGongzitiaoViewModel. The view model's uc.selectMonthEvent and uc.selectWorkStatusEvent
 * open the month and status dialogs. Each dialog's chosen index is kept in a field, so reopening
 * starts from the last choice, and the chosen text is written to viewModel.salaryMonth or
 * viewModel.workStatus. Tapping R.id.select_image opens PictureSelector with request code 188, and
 * onActivityResult hands the picked media to viewModel.uploadImage.
 */
package com.example.overtime.ui.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.AddGongzitiaoViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddGongzitiaoBinding;
import unnamed.MonthPickerDialog;
import unnamed.OptionPickerDialog;
import unnamed.ShenseHelper;
import unnamed.StringUtil2;
import unnamed.MoneyUtil;

public class AddGongzitiaoActivity extends OverTimeBaseActivity<AddGongzitiaoBinding, AddGongzitiaoViewModel> {

    public MonthPickerDialog gridLayoutDialog;

    public OptionPickerDialog liebiaoDialog;

    /**
     * Rows for the status dialog, one map per entry of type, each under the single key "neirong";
     * rebuilt on every open so row i always matches type[i].
     */
    public List<Map<String, String>> list = new ArrayList<>();

    public String[] type = {"正常上班", "未上班"};

    /**
     * Index into type and list of the last chosen status, passed to the dialog as its starting
     * row; 0 selects the first entry until the user picks another.
     */
    public int slect_position = 0;

    /**
     * Rows for the month dialog, twelve maps keyed "neirong" in the same order as month.
     */
    public List<Map<String, String>> listmonth = new ArrayList<>();

    public String[] month = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

    /**
     * Index 0..11 into month of the last confirmed month, used as the month dialog's starting row.
     */
    public int select_month_position = 0;

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
        findViewById(R.id.select_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers ignore the payload; each emission builds a fresh dialog.
        viewModel.uc.selectMonthEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                CreatSelectTimeDialog();
            }
        });
        viewModel.uc.selectWorkStatusEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                CreatSelectShangbamDialog();
            }
        });
    }

    /**
     * Request code 188 given to forResult must match the check in onActivityResult, or the picked
     * image is never uploaded.
     */
    private void selectImage(){
        // Camera shots go to the app's external pictures directory when external storage is
        // mounted, else to the internal cache directory; savePath is used only as the camera
        // output path.
        String savePath ="";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            savePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(); //获取应用专属的绝对路径
        } else {
            savePath = getCacheDir().getAbsolutePath();
        }


        // 相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 选择模式
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 加载图片大小
                .compress(true)// 是否压缩
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1,1)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .setOutputCameraPath(savePath)// 设置拍照保存的路径
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .minimumCompressSize(100) // 最小压缩大小
                .forResult(188);// 结果回调onActivityResult code

    }

    public void CreatSelectShangbamDialog() {
        // Without clearing, list would grow by type.length entries on every open.
        list.clear();
        for (int i = 0; i < type.length; i++) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("neirong", type[i]);
            list.add(m);
        }
        liebiaoDialog = new OptionPickerDialog(AddGongzitiaoActivity.this, R.style.BottomDialog, this, "是否上班", list, slect_position);
        liebiaoDialog.show();
        liebiaoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on any dismissal, so whatever row is current when the dialog closes is
                // taken; picking the second row gives 1 and workStatus becomes type[1].
                slect_position = liebiaoDialog.setPosition();
                viewModel.workStatus.set(list.get(slect_position).get("neirong"));
            }
        });
    }

    public void CreatSelectTimeDialog() {
        // Cleared for the same reason as list, so it stays at twelve rows.
        listmonth.clear();
        for (int i = 0; i < month.length; i++) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("neirong", month[i]);
            listmonth.add(m);
        }

        gridLayoutDialog = new MonthPickerDialog(AddGongzitiaoActivity.this, R.style.BottomDialog, this, "是否上班", listmonth, select_month_position);
        gridLayoutDialog.show();
        // Unlike the status dialog, the month is committed only from this confirm button; closing
        // the dialog any other way leaves salaryMonth and select_month_position unchanged.
        gridLayoutDialog.buttonSetOnclick(new MonthPickerDialog.OnConfirmListener() {
            @Override
            public void onclick(View view) {
                select_month_position = gridLayoutDialog.setPosition();
                // For index 2, month[2] is "3月"; it is passed with "月" to StringUtil2.strchaifen,
                // element 0 of the result goes through MoneyUtil.Add0, and that is joined to
                // ThisYear() with "-".
                viewModel.salaryMonth.set(gridLayoutDialog.ThisYear() + "-" + MoneyUtil.Add0((String) StringUtil2.strchaifen(month[select_month_position], "月").get(0)));
                gridLayoutDialog.dismiss();

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.addgongzitiao_activity;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Only a successful return for request 188 is forwarded; a cancelled pick uploads
            // nothing.
            viewModel.uploadImage(PictureSelector.obtainMultipleResult(data));
        }
    }
}
