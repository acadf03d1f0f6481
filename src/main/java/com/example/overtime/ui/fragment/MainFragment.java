/*
 * Runs the home screen: it opens overtime, leave and bookkeeping dialogs when view model commands
 * fire, and shows a banner from one of two ad SDKs. The SDK is chosen by the recorder type string
 * in PreferenceLocalDataSource: initData calls loadBanner when it equals "csj_type", and
 * startBanner otherwise. Each express render success, each unified banner receipt and each unified
 * no-ad result flips the stored type, so the next initData tries the other SDK. An express render
 * failure falls back to startBanner at once. Dialogs are kept in fields so the dismiss commands
 * close the most recent ones, and onDestroy releases both ad objects.
 */
package com.example.overtime.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.overtime.data.PreferenceLocalDataSource;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.game.GameActivity;
import com.example.overtime.viewmodel.main.MainFragmentViewModel;
import com.example.overtime.widget.DragView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

import unnamed.AccountEntryDialog;
import unnamed.AdManager;
import unnamed.BaseFragment;
import unnamed.DateUtil;
import unnamed.DislikeDialog;
import unnamed.KeyboardUtil;
import unnamed.MainFragmentBinding;
import unnamed.OvertimeDialog;
import unnamed.ScreenUtils2;
import unnamed.ShenseHelper;

/**
 * Implementing UnifiedBannerADListener lets getBanner pass this fragment as the listener for every
 * UnifiedBannerView it creates.
 */
public class MainFragment extends BaseFragment<MainFragmentBinding, MainFragmentViewModel> implements UnifiedBannerADListener {

    public static final String TAG = "MainFragment";
    public FrameLayout banner;
    /**
     * Replaced on every CreatAddjiabanDialog call; the jijiabanAction observer dismisses whichever
     * one was created last.
     */
    public OvertimeDialog addjiabanDialog;//加班对话框
    public AccountEntryDialog jizhangDialog;//记账对话框


    /**
     * bv and posId together cache the unified banner and the position id it was built for;
     * getBanner compares them to decide whether to reuse it.
     */
    public UnifiedBannerView bv;
    public String posId;
    public TTAdNative mTTAdNative;
    public long startTime = 0;

    public boolean mHasShowDownloadActive = false;

    public int heigth;
    public int width;

    public TTNativeExpressAd mTTAd;


    /**
     * 广告交互及dislike监听
     *
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad) {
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
                // When the express ad fails to render, the unified banner is loaded right away in
                // the same container.
                startBanner();
            }

            // On success, the stored type flips between "csj_type" and "gdt_type", so the next
            // initData tries the other SDK first.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //切换下次使用的广告平台
                if (PreferenceLocalDataSource.INSTANCE.getKeyRecorderType().equals("csj_type")) {
                    PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("gdt_type");
                } else {
                    PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("csj_type");
                }
                // This clears everything in the container, including a unified banner view that
                // startBanner may have added earlier.
                banner.removeAllViews();
                banner.addView(view);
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
     *
     * @param ad
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> filterWords = ad.getFilterWords();
            if (filterWords == null || filterWords.isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(getActivity(), R.style.BottomDialog, filterWords, "请选择原因", getActivity());
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnItemClickListener() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    banner.removeAllViews();

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                banner.removeAllViews();

            }

            @Override
            public void onCancel() {
            }
        });
    }

    //加班对话框
    public void CreatAddjiabanDialog(String type, String day) {
        // type comes from the observers as "jb" for overtime or "qj" for leave, and day is the
        // date string they pass.
        addjiabanDialog = new OvertimeDialog(this.getContext(), R.style.BottomDialog, this.getActivity(), type, day);
        addjiabanDialog.show();
        addjiabanDialog.buttonSetOnclick(new OvertimeDialog.OnConfirmListener() {
            @Override
            public void onclick(View v) {
                // Confirm sends the dialog's ShujuList to the view model; the dialog stays open
                // until jijiabanAction fires and dismisses it.
                viewModel.sedJijiaban(addjiabanDialog.ShujuList());
            }
        });

    }

    //记账对话框
    public void CreatJizhangDialog(String day) {
        jizhangDialog = new AccountEntryDialog(this.getContext(), R.style.BottomDialog, this.getActivity(), day);
        jizhangDialog.show();
        jizhangDialog.buttonSetOnclick(new AccountEntryDialog.OnConfirmListener() {
            @Override
            public void onclick(View v) {
                // Same pattern: the entries go to sedJizhang, and the dialog closes only when
                // jizhangAction fires.
                viewModel.sedJizhang(jizhangDialog.SendMessageList());
            }
        });

    }


    @Override
    public void initData() {
        super.initData();

        ShenseHelper.qianse(getActivity());
        banner = (FrameLayout) getActivity().findViewById(R.id.banner);
        //小游戏入口
        DragView dragView = getActivity().findViewById(R.id.dw_game);
        // dragView is null when the activity layout has no dw_game view, and then the game entry
        // setup is skipped.
        if (dragView != null) {
            // The entry is shown only when both showMakeMoney and canShowGame return true;
            // otherwise it is hidden.
            if (MyApplication.getApplication().showMakeMoney() && MyApplication.getApplication().canShowGame()) {
                getActivity().findViewById(R.id.dw_game).setVisibility(View.VISIBLE);
                dragView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isDrag check keeps the release at the end of a drag from also
                        // opening the game.
                        if (!dragView.isDrag()) {
                            GameActivity.start(getContext());
                        }
                    }
                });
            } else {
                getActivity().findViewById(R.id.dw_game).setVisibility(View.GONE);
            }
        }

        // These checks cover both ad paths: with no banner code, neither the express nor the
        // unified banner is requested.
        if (MyApplication.getApplication().getPeizhiBean().getData() == null) {
            return;
        }
        if (MyApplication.getApplication().getPeizhiBean().getData().getBanner() == null) {
            return;
        }
        if (MyApplication.getApplication().getPeizhiBean().getData().getBanner().equals("")) {
            return;
        }
        mTTAdNative = AdManager.get().createAdNative(getActivity());
        AdManager.get().requestPermissionIfNecessary(getActivity());
        // Any stored value other than "csj_type" sends control to the unified banner path.
        if (PreferenceLocalDataSource.INSTANCE.getKeyRecorderType().equals("csj_type")) {
            loadBanner();
        } else {
            startBanner();
        }
    }

    @Override
    public int initVariableId() {
        // Fixed binding variable id handed to BaseFragment.
        return 17;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //加班
        viewModel.commands.overtimeAction.observe(getViewLifecycleOwner(), o -> CreatAddjiabanDialog("jb", DateUtil.getday("yyyy-MM-dd")));
        //请假
        viewModel.commands.leaveAction.observe(getViewLifecycleOwner(), o -> CreatAddjiabanDialog("qj", DateUtil.getday("yyyy-MM-dd")));
        //记账
        viewModel.commands.recordAction.observe(getViewLifecycleOwner(), o -> CreatJizhangDialog(DateUtil.getday("yyyy-MM-dd")));
        //加班对话框消失
        viewModel.commands.jijiabanAction.observe(getViewLifecycleOwner(), o -> addjiabanDialog.dismiss());
        //记账对话框消失
        viewModel.commands.jizhangAction.observe(getViewLifecycleOwner(), o -> jizhangDialog.dismiss());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment;
    }


    /***************广点通横幅广告************************/

    private void doCloseBanner() {
        // Empties the container, then destroys the unified banner and clears bv so getBanner
        // builds a fresh one next time.
        banner.removeAllViews();
        if (bv != null) {
            bv.destroy();
            bv = null;
        }
    }

    private void doRefreshBanner() {
        // Hides the soft keyboard, then reloads through getBanner, which reuses bv while the
        // position id is unchanged.
        KeyboardUtil.hideSoftInput(getActivity());
        getBanner().loadAD();
    }

    public void startBanner() {
        // getBanner may create and attach the view first; the load result comes back through
        // onNoAD or onADReceive.
        getBanner().loadAD();
    }

    private UnifiedBannerView getBanner() {
        String posId = getPosID();
        // The null check comes first, so on the first call posId, which starts out null, is never
        // dereferenced.
        if (this.bv != null && this.posId.equals(posId)) {
            return bv;
        }
        // A banner built for another position id is removed from the container and destroyed
        // before it is replaced.
        if (this.bv != null) {
            banner.removeView(bv);
            bv.destroy();
        }
        this.posId = posId;
        bv = new UnifiedBannerView(this.getActivity(), posId, this);
        banner.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    private String getPosID() {
        String customPosId = "";
        // customPosId is always empty here, so the literal fallback id is always returned.
        return TextUtils.isEmpty(customPosId) ? "YOUR_BANNER_POS_ID" : customPosId;

    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        Log.i("MainFragmentX", screenSize.x + "");
        // Example: a 1080 px wide screen at density 3 gives 1080 - 30 = 1050 px wide and
        // round(1050 / 6.4) = 164 px high.
        int width = screenSize.x - ScreenUtils2.dip2px(getActivity(), 10);
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4F));
    }

    /************* 横幅广告结束 ************************/

    public void loadBanner() {
        // Example at density 3 with width 1080 px: the express view asks 360 - 10 = 350 dp by 90
        // dp, and the image asks 1050 px by (1050 / 600) * 90 = 157.5, cut to 157 px.
        DisplayMetrics dm = getResources().getDisplayMetrics();

        heigth = dm.heightPixels;
        width = dm.widthPixels;

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getApplication().getPeizhiBean().getData().getBanner()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量
                .setExpressViewAcceptedSize(ScreenUtils2.px2dip(getActivity(), width) - 10, 90)  //期望模板广告view的大小,单位dp
                .setImageAcceptedSize(width - ScreenUtils2.dip2px(getActivity(), 10), (int) (((float) (width - ScreenUtils2.dip2px(getActivity(), 10)) / 600) * 90))
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error only empties the container; unlike a render failure, it does not
                // fall back to the unified banner.
                banner.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                mTTAd.render();

            }
        });


    }

    /**
     * 没有横幅广告
     */
    @Override
    public void onNoAD(AdError adError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        // A no-ad result flips the stored type, so the next initData tries the express SDK
        // instead.
        if (PreferenceLocalDataSource.INSTANCE.getKeyRecorderType().equals("csj_type")) {
            PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("gdt_type");
        } else {
            PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("csj_type");
        }
    }

    @Override
    public void onADReceive() {
        // Receiving a unified banner also flips the type, so the two SDKs take turns across
        // visits.
        if (PreferenceLocalDataSource.INSTANCE.getKeyRecorderType().equals("csj_type")) {
            PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("gdt_type");
        } else {
            PreferenceLocalDataSource.INSTANCE.setKeyRecorderType("csj_type");
        }
        Log.i(TAG, "onADReceive");
    }

    /**
     * This callback and the ones after it only log under TAG.
     */
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }

    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The last loaded express ad and the unified banner are destroyed here.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (bv != null) {
            bv.destroy();
            bv = null;
        }
    }

}
