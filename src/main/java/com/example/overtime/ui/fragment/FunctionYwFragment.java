/*
 * Shows an express banner ad above a list screen. initData binds an empty ItemAdapter and asks the
 * view model to load data. Only when the app config carries a non-empty item code does it create
 * the ad client and call loadBanner. loadBanner requests up to three ads sized from the screen
 * width, keeps the first as mTTAd, binds its listeners and renders it. A successful render swaps
 * the rendered view into the activity's bannergg container, while load errors and dislike choices
 * empty it; onDestroy releases mTTAd.
 */
package com.example.overtime.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.overtime.R;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.viewmodel.function.FunctionYwFragmentViewModel;

import java.util.List;

import unnamed.AdManager;
import unnamed.BaseFragment;
import unnamed.DislikeDialog;
import unnamed.FunctionYwFragmentBinding;
import unnamed.ItemAdapter;
import unnamed.ScreenUtils2;

public class FunctionYwFragment extends BaseFragment<FunctionYwFragmentBinding, FunctionYwFragmentViewModel> {

    /**
     * Created in initData only after the config checks pass, and loadBanner relies on it being set
     * first.
     */
    public TTAdNative mTTAdNative;
    /**
     * Looked up through the hosting activity, not this fragment's own view, so the activity layout
     * must contain bannergg.
     */
    public FrameLayout bannergg;
    public long startTime = 0;

    public boolean mHasShowDownloadActive = false;

    /**
     * Screen size in pixels, written by loadBanner from the display metrics before the ad slot is
     * sized.
     */
    public int heigth;
    public int width;

    public TTNativeExpressAd mTTAd;


    /**
     * 广告交互及dislike监听
     *
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // The click and show callbacks do nothing; only render results change the screen.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing before adding keeps one ad view in the container, so repeated render
                // successes never stack views.
                bannergg.removeAllViews();
                bannergg.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, true);
        if (ad.getInteractionType() != 4) {
            return;
        }
    }

    /**
     * 设置广告的不喜欢
     * @param ad
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle true, a DislikeDialog is built from the ad's filter words; with no
        // filter words, no dislike handling is attached at all.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> filterWords = ad.getFilterWords();
            if (filterWords == null || filterWords.isEmpty()) {
                return;
            }
            // The activity is passed both as the dialog's context and as its last argument.
            DislikeDialog dislikeDialog = new DislikeDialog(getActivity(), R.style.BottomDialog, filterWords, "请选择原因", getActivity());
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnItemClickListener() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    bannergg.removeAllViews();

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                bannergg.removeAllViews();

            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ItemAdapter adapter = new ItemAdapter();
        binding.setAdapter(adapter);
        // The list request runs before the ad checks, so list data loads even when the config has
        // no ad code.
        viewModel.request();
        bannergg = (FrameLayout) getActivity().findViewById(R.id.bannergg);
        // Any of these three checks (no data, null item, empty item) returns early, leaving
        // mTTAdNative null and never calling loadBanner.
        if (MyApplication.getApplication().getPeizhiBean().getData() == null) {
            return;
        }
        if (MyApplication.getApplication().getPeizhiBean().getData().getItem() == null) {
            return;
        }
        if (MyApplication.getApplication().getPeizhiBean().getData().getItem().equals("")) {
            return;
        }
        mTTAdNative = AdManager.get().createAdNative(getActivity());
        AdManager.get().requestPermissionIfNecessary(getActivity());
        loadBanner();

    }

    @Override
    public int initVariableId() {
        // Fixed binding variable id handed to BaseFragment.
        return 8;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.function_yw_fragment;
    }

    public void loadBanner() {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        heigth = dm.heightPixels;
        width = dm.widthPixels;

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getApplication().getPeizhiBean().getData().getItem()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量
                .setExpressViewAcceptedSize(ScreenUtils2.px2dip(getActivity(), width) - 20, 150)  //期望模板广告view的大小,单位dp
                .setImageAcceptedSize(width - ScreenUtils2.dip2px(getActivity(), 20), (int) (((float) (width - ScreenUtils2.dip2px(getActivity(), 20)) / 600) * 150))
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is emptied, so no stale ad stays visible.
                bannergg.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without touching the container.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Up to three ads are requested, but only the first is kept and shown.
                mTTAd = ads.get(0);
                // 30 * 1000 sets a slide interval of 30000 ms.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // Render comes after bindAdListener so the render callbacks reach the listener
                // that fills bannergg.
                mTTAd.render();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTTAd stays null when no ad ever loaded or the config had no item code.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
