/*
 * Shows the person detail screen on top of the OverTimeBaseActivity binding and view-model base,
 * and lets the user replace the avatar. Tapping the avatar row opens the image picker. The picked
 * image comes back through onActivityResult and is handed to the view model's uploadImage.
 */
package com.example.overtime.ui.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.PersonDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import unnamed.PersonDetailBinding;
import unnamed.ShenseHelper;

public class PersonDetailActivity extends OverTimeBaseActivity<PersonDetailBinding, PersonDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.person_detail_activity;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public void initData() {
        super.initData();

        ShenseHelper.shense(this);
        findViewById(R.id.rv_set_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();

            }
        });
    }

    /**
     * 选择图片（打开相册）
     */
    private void selectImage() {
        // Camera shots go to the app's external pictures folder when external storage is mounted,
        // and to the internal cache folder otherwise.
        String outputCameraPath = "";
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            outputCameraPath = rootDir.getAbsolutePath();
        } else {
            File rootDir = getCacheDir();
            outputCameraPath = rootDir.getAbsolutePath();
        }
        // Allows at most one image, cropped at 1:1 with free-style cropping allowed. 188 is the
        // request code matched in onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; the upload itself is left to the
        // view model.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                viewModel.uploadImage(list);
            }
        }
    }
}
