/*
 * Drives the earn-money tab. loadTasks fetches the user's coin task groups on a background thread
 * and splits them into a sign-in task (signRenwu), a download task (downloadRenwu), a sign-in
 * double-reward video (qdTask) and the rows handed to RenwuAdapter. Taps on rows, the sign-in
 * button, a finished reward video, an ad status change, an install-finish callback or the
 * "update_coin" bus event all end in submitTask. submitTask sends one task on the io scheduler
 * and, on success, marks it status 2 and builds a QdSuccessDialog. Some of those dialogs wait in
 * pendingSuccess until onResume shows them. loadTasks runs from onCreate before any view exists,
 * so its result touches views only when they are already bound.
 */
package com.example.overtime.ui.activity.makemoney;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.example.overtime.R;
import com.example.overtime.bean.RenwuBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.example.overtime.ui.activity.tixian.GetMoneyActivity;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.AdConfig;
import com.tmsdk.module.coin.AdRequestData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.AdConfigUtil;
import unnamed.AdConfigValidator;
import unnamed.AdController;
import unnamed.AdManager;
import unnamed.ClickUtils;
import unnamed.CoinTask;
import unnamed.CoinTaskGroup;
import unnamed.InstallHelper;
import unnamed.LogUtil;
import unnamed.ManagerLocator;
import unnamed.Observable;
import unnamed.QdSuccessDialog;
import unnamed.RenwuAdapter;
import unnamed.RenwuDialog;
import unnamed.RxObserver;
import unnamed.RxSchedulers;
import unnamed.SubmitResult;
import unnamed.TaskManager;
import unnamed.ToastUtils;
import unnamed.UserCoinRequest;
import unnamed.ValueMapper;

/**
 * 赚钱界面
 */
public class MakeMoneyFragment extends Fragment implements View.OnClickListener {

    /**
     * UI布局元素
     */
    private ImageView ruleBgImage;//规则背景框
    private TextView ruleMsgText;//规则描述信息
    private ImageView ruleImage;//规则按钮背景
    /**
     * Shows the balance as a two-decimal amount computed in updateUserCoin.
     */
    private TextView moneyText;
    /**
     * Shows the clamped raw value; loadTasks also checks it for null to know whether the views are
     * bound yet.
     */
    private TextView goldNumText;
    /**
     * Filled by updateSing with the coin amount of the first sign-in task, or cleared when there
     * is none.
     */
    private TextView dayQdMoneyText;
    /**
     * Sign-in button; updateSing swaps its image by the first sign-in task's status.
     */
    private ImageView qdImage;
    private View getMoneyButton;

    private RecyclerView renwuList;
    /**
     * Only the most recently built reward dialog is kept, so a newer startQdSuccess call replaces
     * a dialog still waiting in pendingSuccess.
     */
    QdSuccessDialog qdSuccessDialog;
    /**
     * Kept so onInstallFinish can dismiss the task dialog that started the install.
     */
    RenwuDialog renwuDialog;
    TTAdNative adNative;
    private RenwuAdapter renwuAdapter;
    LinearLayoutManager layoutManager;
    //签到广告数据
    public RenwuBean qdTask = new RenwuBean();
    private boolean ruleVisible = false;
    //任务拉取
    private TaskManager taskManager;
    /**
     * Handle of the running task load; it is disposed before each reload and in onDestroy, so only
     * the latest load delivers results.
     */
    private Disposable tasksSubscription = null;
    private AdController adController;
    /**
     * Set only when a load returns that group, so a reload without it keeps the earlier value;
     * only loginChange resets it to null.
     */
    private RenwuBean signRenwu = null;
    private RenwuBean downloadRenwu = null;
    /**
     * One downloader instance is shared by the adapter, every RenwuDialog and prepareDownloadList.
     */
    private ADDownLoad adDownLoad = new ADDownLoad();
    // 奖励弹窗延迟到页面恢复时展示
    private boolean pendingSuccess = false;

    /**
     * Task type codes passed to GetTasks and matched against both group and bean task types.
     */
    public final static int TYPE_SIGN = 102;
    public final static int TYPE_DOWNLOAD = 103;
    public final static int TYPE_VIDEO = 104;
    /**
     * The task types requested from GetTasks on every load.
     */
    private final static ArrayList<Integer> TASK_TYPES = new ArrayList<Integer>() {{
        add(TYPE_SIGN);
        add(TYPE_DOWNLOAD);
        add(TYPE_VIDEO);
    }};


    /**
     * Creates a bare instance with no arguments; all state is built in onCreate and onCreateView.
     */
    public static MakeMoneyFragment getInstance() {
        return new MakeMoneyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // taskManager must be set before loadTasks, because the background mapping calls it.
        taskManager = ManagerLocator.getManager(TaskManager.class);
        adController = new AdController();
        adNative = AdManager.get().createAdNative(getActivity());
        // Registers the @BusUtils.Bus handlers (login_change, update_coin); onDestroy unregisters
        // them.
        BusUtils.register(this);
        // Starts before any view is inflated, so onNext only updates views and the adapter when
        // they already exist.
        loadTasks();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_make_money, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //UI绑定
        ruleBgImage = view.findViewById(R.id.rule_bg);
        ruleMsgText = view.findViewById(R.id.rule_msg);
        ruleImage = view.findViewById(R.id.img_rule);
        qdImage = view.findViewById(R.id.iv_qd);
        getMoneyButton = view.findViewById(R.id.btn_get_money);
        renwuList = view.findViewById(R.id.renwu_list);
        goldNumText = view.findViewById(R.id.tv_gold_num);
        moneyText = view.findViewById(R.id.tv_money);
        dayQdMoneyText = view.findViewById(R.id.t_day_qd_money);
        // Needs goldNumText and moneyText to be bound first, hence it comes after the findViewById
        // calls.
        updateUserCoin();
        getMoneyButton.setOnClickListener(this);
        qdImage.setOnClickListener(this);
        ruleImage.setOnClickListener(this);
        // ruleVisible lives on the fragment, so the rule panel keeps its state when the view is
        // recreated.
        if (ruleVisible) {
            ruleBgImage.setVisibility(View.VISIBLE);
            ruleMsgText.setVisibility(View.VISIBLE);
        } else {
            ruleBgImage.setVisibility(View.INVISIBLE);
            ruleMsgText.setVisibility(View.INVISIBLE);
        }

        layoutManager = new LinearLayoutManager(getContext());
        renwuAdapter = new RenwuAdapter();
        renwuAdapter.setStartClickListener(new RenwuAdapter.StartClickListener() {
            @Override
            public void start(RenwuBean task) {
                startGetRenwu(task);
            }

            @Override
            public void showRewordAd(RenwuBean task, int doneTaskCount) {
                // Three or more completed tasks stop the video with a toast; for example, a count
                // of 2 still loads the ad.
                if (doneTaskCount >= 3) {
                    ToastUtils.messageToals(getActivity(), "今日任务已经全部完成，请明日再来", false);
                } else {
                    loadRewordAd(task);
                }
            }

            @Override
            public void showDownloadAd(RenwuBean task) {
                startGetRenwu(task);
            }
        });
        renwuList.setAdapter(renwuAdapter);
        renwuList.setLayoutManager(layoutManager);
        renwuAdapter.setADDownLoad(adDownLoad);
        // Install progress and completion from the application reach mTaskListener; onDestroy
        // removes it again.
        MyApplication.getApplication().setTaskListener(mTaskListener);

    }

    /**
     * 加载激励视频广告
     */
    private void loadRewordAd(RenwuBean task) {
        // Loads a reward video for the task and shows it as soon as it loads; only a completed
        // video submits the task.
        RewardVideo rewardVideo = new RewardVideo();
        // The ad id comes from the task's prepared request data; without it the tap does nothing.
        if (task.getAdRequestData() == null) {
            return;
        }
        // The ad id is built from the request data that prepareAd stored on the task.
        AdID adId = new AdID(task.getAdRequestData().b, null, 1980, 1080);
        rewardVideo.load(new RewardVideo.RVListener() {
            @Override
            public void loaded() {
                rewardVideo.showAD();
            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoComplete() {
                // Passes doubleReword false, so a video task's reward dialog is deferred until the
                // fragment resumes.
                submitTask(task, false);
            }

            @Override
            public void onAdError(ADError error) {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        }, MyApplication.getApplication(), adId);
    }

    private void loadTasks() {
        // Without coin request info from the application nothing is loaded, and the list keeps its
        // current data.
        if (MyApplication.getApplication().getUserCoinRequestInfo() == null) {
            return;
        }
        // Disposing the earlier load keeps an older result from overwriting the adapter after a
        // newer load starts.
        if (tasksSubscription != null) {
            tasksSubscription.dispose();
        }
        tasksSubscription = Observable.just(MyApplication.getApplication().getUserCoinRequestInfo())
                .subscribeOn(RxSchedulers.io())
                .map(new ValueMapper<UserCoinRequest, List<RenwuBean>>() {
                    @Override
                    public List<RenwuBean> apply(UserCoinRequest userCoinRequest) throws Exception {
                        // Runs on the io scheduler; GetTasks fills ttl24 with task groups, and a
                        // return value of 0 with a non-empty list is treated as success.
                        List<RenwuBean> result = new ArrayList<>();
                        ArrayList<CoinTaskGroup> ttl24 = new ArrayList<>();
                        // The video row is created up front and appended whatever GetTasks
                        // returns, so the list always holds at least this row.
                        RenwuBean sv = new RenwuBean();
                        sv.setTaskType(TYPE_VIDEO);
                        sv.setName("看视频赚金币");
                        sv.setMessage("观看视频马上领取");
                        int ret = taskManager.GetTasks(userCoinRequest, TASK_TYPES, MyApplication.getApplication().getUserCoin(), ttl24);
                        if (ret == 0 && ttl24.size() > 0) {
                            for (CoinTaskGroup ttGroup : ttl24) {
                                switch (ttGroup.taskType) {
                                    case TYPE_SIGN:
                                        RenwuBean renwuBean = new RenwuBean();
                                        renwuBean.setTaskType(TYPE_SIGN);
                                        renwuBean.setCoinTaskType(ttGroup);
                                        result.add(renwuBean);
                                        break;
                                    case TYPE_DOWNLOAD:
                                        //只要下载任务组存在，就预加载
                                        RenwuBean download = new RenwuBean();
                                        download.setTaskType(TYPE_DOWNLOAD);
                                        download.setCoinTaskType(ttGroup);
                                        // prepareAd runs here on the io thread; if it throws, the
                                        // exception ends the load in onError and the user sees the
                                        // failure toast.
                                        prepareAd(download);
                                        result.add(download);
                                        break;
                                    case TYPE_VIDEO:
                                        sv.setCoinTaskType(ttGroup);
                                        ArrayList<CoinTask> coinTasks = ttGroup.coinTasks;
                                        if (coinTasks != null && coinTasks.size() > 0) {
                                            sv.setGoldNum(ttGroup.coinTasks.get(0).goldNum);
                                            sv.setImgUrl(ttGroup.coinTasks.get(0).imgUrl);
                                            prepareAd(sv);
                                            //只有一个视频任务时，作为签到双倍广告
                                            if (ttGroup.coinTasks.size() == 1) {
                                                qdTask.setTaskType(TYPE_VIDEO);
                                                qdTask.setGoldNum(ttGroup.coinTasks.get(0).goldNum);
                                                qdTask.setImgUrl(ttGroup.coinTasks.get(0).imgUrl);
                                                qdTask.setCoinTaskType(ttGroup);
                                                qdTask.setAdRequestData(sv.getAdRequestData());
                                            }

                                        }
                                        break;
                                }
                            }
                        }
                        // Added last, so the video row comes after any sign-in and download beans
                        // in the list.
                        result.add(sv);
                        return result;
                    }
                }).observeOn(RxSchedulers.mainThread()).subscribeWith(new RxObserver<List<RenwuBean>>() {
                    @Override
                    public void onNext(List<RenwuBean> renwuBeans) {
                        // Runs on the main thread and keeps the sign-in and download beans aside
                        // instead of showing them as rows.
                        for (RenwuBean renwuBean : renwuBeans) {
                            if (renwuBean.getTaskType() == TYPE_DOWNLOAD) {
                                downloadRenwu = renwuBean;
                            } else if (renwuBean.getTaskType() == TYPE_SIGN) {
                                signRenwu = renwuBean;
                            }
                        }
                        // Removes the kept beans from the list, so for example [sign, download,
                        // video] becomes [video] before it reaches the adapter.
                        if (downloadRenwu != null) {
                            renwuBeans.remove(downloadRenwu);
                        }
                        if (signRenwu != null) {
                            renwuBeans.remove(signRenwu);
                        }
                        // A null view means onCreateView has not run yet; initView will draw the
                        // balance once the views are bound.
                        if (goldNumText != null) {
                            updateUserCoin();
                            updateSing();
                        }
                        if (renwuAdapter != null) {
                            renwuAdapter.setData(renwuBeans);
                        }
                        // The download row is filled later, from the downloaded ad, by
                        // prepareDownloadList.
                        if (downloadRenwu != null) {
                            prepareDownloadList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Catches GetTasks failures and the IllegalArgumentException from
                        // prepareAd; the toast appears only while the fragment is attached to an
                        // activity.
                        LogUtil.e(String.valueOf(t));
                        if (getActivity() != null) {
                            ToastUtils.messageToals(getActivity(), "任务加载失败，请稍后重试", false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 提前获取任务对应的广告请求数据
     */
    private void prepareAd(final RenwuBean renwuBean) {

        // Asks for 10 ads on the channel number; the task type selects the ad position in
        // AdConfig.
        Bundle extra = new Bundle();
        extra.putInt(AdConfig.AD_KEY.AD_NUM.name(), 10);
        extra.putString(AdConfig.AD_KEY.AD_CHANNEL_NO.name(), "YOUR_AD_CHANNEL_NO");
        AdConfig adConfig = new AdConfig(renwuBean.getTaskType(), extra);
        AdConfigValidator validator = new AdConfigValidator(adConfig);
        // An unusable config throws instead of returning, which makes the whole task load fail.
        if (!AdConfigValidator.valid(validator)){
            throw new IllegalArgumentException("[AdConfig ："+adConfig+"] Ad Not Config ");
        }
        //获取广告位配置
        AdRequestData adConfigUtil = AdConfigUtil.getSimplePositionAdConfig(validator);
        // A null config leaves the bean without request data, so loadRewordAd and
        // prepareDownloadList later do nothing for it.
        if (adConfigUtil != null) {
            renwuBean.setAdRequestData(adConfigUtil);
        }
    }

    private void prepareDownloadList() {
        // Needs the request data from prepareAd; without it no download ad is requested.
        if (downloadRenwu == null || downloadRenwu.getAdRequestData() == null) {
            return;
        }
        List<AdID> idList = new ArrayList<>();
        idList.add(new AdID(downloadRenwu.getAdRequestData().b, null, 968, 300));
        adDownLoad.load(MyApplication.getApplication(), new AdInfoListener() {
            @Override
            public void onAdLoaded(List<AdMetaInfo> adList) {
                // Needs at least one ad and at least one coin task; only the first ad's title and
                // image are used.
                if (adList != null && adList.size() > 0 && downloadRenwu.getCoinTaskType() != null && downloadRenwu.getCoinTaskType().coinTasks != null && downloadRenwu.getCoinTaskType().coinTasks.size() > 0) {
                    AdMetaInfo info = adList.get(0);
                    RenwuBean download = null;
                    // 跳过状态不为1的任务，计满3个后停止查找
                    int doneTaskCount = 0;
                    // Takes the first task with status 1, giving up after three tasks of any other
                    // status: with statuses [2,2,1] the third task is used, and with [2,2,2,1] the
                    // loop stops and download stays null.
                    for (CoinTask coinTask : downloadRenwu.getCoinTaskType().coinTasks) {
                        if (doneTaskCount >= 3) {
                            break;
                        }
                        if (coinTask.status != 1) {
                            doneTaskCount += 1;
                            LogUtil.e("doneTaskCount : " + doneTaskCount);
                            continue;
                        }
                        download = new RenwuBean();
                        download.setTaskType(TYPE_DOWNLOAD);
                        download.setName(info.title);
                        download.setImgUrl(info.image);
                        download.setMessage("下载打开应用，试玩3分钟，即可领取奖励");
                        download.setCoinTask(coinTask);
                        download.setAdMetaInfo(info);
                        download.setGoldNum(coinTask.goldNum);
                        int templateType = info.templateType;
                        break;
                    }
                    final RenwuBean finalDownload = download;
                    if (getActivity() != null) {
                        // Posts the adapter update to the UI thread; a null download clears the
                        // download row, and nothing is posted once the activity is gone.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                renwuAdapter.setDownload(finalDownload);
                            }
                        });
                    }
                }
            }


            @Override
            public void onAdError(ADError error) {
                LogUtil.e(error.msg);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick(NativeUnifiedADData ad) {

            }

            @Override
            public void onGDTEventStatusChanged(int status) {
                // Status 1 submits whichever download task the adapter currently holds, with the
                // normal reward.
                if (status == 1) {
                    if (renwuAdapter.getDownloadRenwu() != null) {
                        submitTask(renwuAdapter.getDownloadRenwu(), false);
                    }
                }
            }

        }, idList);
    }

    private void checkTask(RenwuBean renwuBean) {
    }

    /**
     * Clears the pending flag first, so onResume does not show the same dialog a second time.
     */
    private void showSuccess() {
        pendingSuccess = false;
        if (qdSuccessDialog != null) {
            qdSuccessDialog.show(getChildFragmentManager(), "qiandao");
        }
    }

    /**
     * Builds the reward dialog; isQd true defers showing it to onResume through pendingSuccess,
     * and false shows it at once.
     */
    private void startQdSuccess(int taskType, int goldNum, boolean isQd, boolean showDouble) {
        qdSuccessDialog = QdSuccessDialog.getInstance(taskType, goldNum, showDouble);
        qdSuccessDialog.setTTAdNative(adNative);
        if (qdTask != null) {
            // Hands the sign-in video to the dialog so it can offer the double reward, which comes
            // back through the update_coin event.
            qdSuccessDialog.setQdDoubleVideo(qdTask);
        }
        if (isQd) {
            pendingSuccess = true;
        } else {
            showSuccess();
        }
    }

    private void startGetRenwu(RenwuBean renwuBean) {
        // Opens the detail dialog for the tapped task; it shares the fragment's downloader.
        renwuDialog = RenwuDialog.getInstance(renwuBean);
        renwuDialog.setADDownLoad(adDownLoad);
        renwuDialog.show(getChildFragmentManager(), "renwu");
    }

    /**
     * Clamps the value to zero or more and divides it by 10000 for the money text: 25000 shows as
     * 25000 and 2.50, and -5 shows as 0 and 0.00.
     */
    private void updateUserCoin() {
        String moneyNum = "";
        int addGold = MyApplication.getApplication().getUserCoin().a;
        // 显示字符串防止出现负数
        if (addGold < 0) {
            addGold = 0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        moneyNum = decimalFormat.format(addGold / 10000f);
        goldNumText.setText(String.valueOf(addGold));
        moneyText.setText(String.format(getString(R.string.total_yuan), moneyNum));
    }

    private void updateSing() {
        // Only the first task in the sign-in group counts; without one, the text is cleared and
        // the active button image is shown.
        if (signRenwu != null && signRenwu.getCoinTaskType() != null && signRenwu.getCoinTaskType().coinTasks != null && signRenwu.getCoinTaskType().coinTasks.size() > 0) {
            CoinTask coinTask = signRenwu.getCoinTaskType().coinTasks.get(0);
            dayQdMoneyText.setText(String.format(getString(R.string.add_gold), coinTask.goldNum));
            // Status 1 shows the active sign-in image; any other status, including the 2 set after
            // a successful submit, shows the default image.
            if (coinTask.status == 1) {
                qdImage.setImageResource(R.mipmap.btn_qd);
            } else {
                qdImage.setImageResource(R.mipmap.btn_qd_default);
            }
        } else {
            dayQdMoneyText.setText("");
            qdImage.setImageResource(R.mipmap.btn_qd);
        }
    }

    /**
     * Submits a single task: it is wrapped in a one-item list for SubmitBatchTask, and the first
     * result, or null, is passed on.
     */
    private void submitTask(RenwuBean renwuBean, boolean doubleReword) {
        // A bean without an undone task is ignored, so nothing is sent.
        if (renwuBean.getUnDownTask() == null) {
            return;
        }
        Observable.just(renwuBean.getUnDownTask())
                .subscribeOn(RxSchedulers.io())
                .map(new ValueMapper<CoinTask, SubmitResult>() {
                    @Override
                    public SubmitResult apply(CoinTask coinTask) throws Exception {
                        ArrayList<CoinTask> list = new ArrayList<>();
                        list.add(coinTask);

                        ArrayList<SubmitResult> results = new ArrayList<>();
                        taskManager.SubmitBatchTask(MyApplication.getApplication().getUserCoinRequestInfo(), list, MyApplication.getApplication().getUserCoin(), results);

                        if (results.size() > 0) {
                            return results.get(0);
                        }
                        return null;
                    }
                }).observeOn(RxSchedulers.mainThread()).subscribe(new RxObserver<SubmitResult>() {
            @Override
            public void onNext(SubmitResult submitResult) {
                // The balance is redrawn before the result code is checked, so this happens even
                // when the submit is rejected.
                updateUserCoin();
                if (submitResult.code == 0) {
                    // Code 0 marks the task done locally with status 2, which updateSing and the
                    // adapter then read.
                    renwuBean.getUnDownTask().status = 2;
                    switch (renwuBean.getTaskType()) {
                        // Sign-in shows its dialog at once, after the button image has been
                        // refreshed.
                        case TYPE_SIGN:
                            updateSing();
                            startQdSuccess(renwuBean.getTaskType(), submitResult.gold, false, false);
                            break;
                        case TYPE_VIDEO:
                            // The double reward shows its own dialog; the row is redrawn either way.
                            if (doubleReword) {
                                startQdSuccess(renwuBean.getTaskType(), submitResult.gold, false, true);
                                renwuAdapter.notifyDataSetChanged();
                                break;
                            }
                            // A plain video reward waits in pendingSuccess, because the video was
                            // just playing over the fragment.
                            startQdSuccess(renwuBean.getTaskType(), submitResult.gold, true, false);
                            renwuAdapter.notifyDataSetChanged();
                            break;
                        case TYPE_DOWNLOAD:
                            // Removes the finished download row, clears the download slot and
                            // reloads the tasks so the next download task and ad are fetched.
                            startQdSuccess(renwuBean.getTaskType(), submitResult.gold, true, false);
                            renwuAdapter.removeData(renwuBean);
                            startQdSuccess(renwuBean.getTaskType(), submitResult.gold, true, false);
                            renwuAdapter.setDownload(null);
                            loadTasks();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A withdraw on the money screen lowers the balance this tab shows.
        updateUserCoin();
        // 有待展示的奖励弹窗时，页面恢复后展示
        if (pendingSuccess) {
            showSuccess();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ad controller, stops any running load, detaches the install listener and
        // unregisters from the bus, undoing what onCreate and initView set up.
        super.onDestroy();
        if (adController != null) {
            adController.release();
        }
        if (tasksSubscription != null) {
            tasksSubscription.dispose();
        }
        MyApplication.getApplication().removeListener(mTaskListener);
        BusUtils.unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_rule:
                // Toggles the rule panel; the same flag is read again in initView when the view is
                // recreated.
                ruleVisible = !ruleVisible;
                if (ruleVisible) {
                    ruleBgImage.setVisibility(View.VISIBLE);
                    ruleMsgText.setVisibility(View.VISIBLE);
                } else {
                    ruleBgImage.setVisibility(View.INVISIBLE);
                    ruleMsgText.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btn_get_money:
                // Without stored user info, the login screen opens instead of the withdraw screen.
                if (PreferenceRepository.INSTANCE.getDiandianUserInfo() == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GetMoneyActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_qd:
                // 防多点签到
                if (ClickUtils.isFastDoubleClick(R.id.iv_ad)) {
                    Log.i("ddd", "多点");
                    return;
                }
                if (PreferenceRepository.INSTANCE.getDiandianUserInfo() == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Nothing is submitted until a task load has returned a sign-in group.
                    if (signRenwu != null) {
                        submitTask(signRenwu, false);
                    }
                }
                break;
        }
    }

    /**
     * 登录改变监听
     */
    @BusUtils.Bus(tag = "login_change", threadMode = BusUtils.ThreadMode.MAIN)
    public void loginChange() {
        // On logout, clears the sign-in task, the list and the download row, and zeroes the value
        // updateUserCoin displays; on login, reloads the tasks.
        if (PreferenceRepository.INSTANCE.getDiandianUserInfo() == null) {
            signRenwu = null;
            renwuAdapter.setData(null);
            renwuAdapter.setDownload(null);
            MyApplication.getApplication().getUserCoin().a = 0;
            updateUserCoin();
            updateSing();
        } else {
            loadTasks();
        }
    }

    /**
     * 签到双倍更新金币数据
     */
    @BusUtils.Bus(tag = "update_coin", threadMode = BusUtils.ThreadMode.MAIN)
    public void doubleCoin() {
        // Posted after the sign-in double video; submits qdTask with the double flag so the dialog
        // shows at once with showDouble set.
        submitTask(qdTask, true);
    }

    /**
     * Install callback set on the application in initView: when an install finishes, the task
     * dialog is dismissed and the application's ongoing task is submitted.
     */
    private InstallHelper.TaskListener mTaskListener = new InstallHelper.TaskListener() {
        @Override
        public void setProgress(int progress) {
        }

        @Override
        public void onInstallFinish() {
            if (renwuDialog !=null){
                // dismissAllowingStateLoss still dismisses when the callback arrives after the
                // fragment's state has been saved.
                renwuDialog.dismissAllowingStateLoss();
            }
            if (MyApplication.getApplication().getOnGoTask()!=null){
                submitTask(MyApplication.getApplication().getOnGoTask(),false);
            }
        }
    };


}
