/*
 * Quit-confirmation dialog for a game that can also list recommended games and, in portrait, show
 * an ad. onCreate sets the layout, then runs initViews, bindClicks and initAdContainer in that
 * order. initViews builds the recommend area as a GameListView in mode 1 or a GameListPager in
 * mode 2, or hides it and moves the buttons. show sizes the window and reports an event. Clicks
 * report, notify the QuitDialogListener and dismiss, and dismiss hides the ad only if
 * initAdContainer requested one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cmcm.cmgame.GameListPager;
import com.cmcm.cmgame.GameListView;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class GameQuitDialog extends Dialog implements View.OnClickListener {

    public TextView cancelButton;
    public TextView quitButton;
    public ImageView closeButton;
    public TextView recommendTipView;
    public TextView exitTipView;
    public ViewGroup recommendLayout;

    public ViewGroup adContainer;

    public View dividerLine;
    public LinearLayout buttonLayout;

    /**
     * Set only in initAdContainer, so dismiss calls hideAd only for dialogs that asked for an ad.
     */
    public boolean adShown;

    /**
     * Chooses the recommend widget: 1 for a list, 2 for a pager; any other value adds no widget
     * but leaves the recommend area visible.
     */
    public int mode = 1;
    /**
     * Filled from the constructor argument; when it stays empty, the recommend area is hidden.
     */
    public List<String> gameIds = new ArrayList<>();
    public QuitDialogListener listener = null;

    /**
     * sourceTag and extraData go to the ad request, and sourceTag is also the label in show and
     * button reports.
     */
    public String sourceTag = "";

    public String extraData = "";

    /**
     * Adds the elements of a non-empty defaultGameIds to gameIds instead of keeping the caller's
     * list; null or empty leaves gameIds empty.
     */
    public GameQuitDialog(Context context, int newMode, List<String> defaultGameIds, String newSourceTag, String newExtraData, QuitDialogListener newListener) {
        this(context, android.R.style.Theme_Dialog);
        if (mode != 1 && mode != 2) {
            newMode = this.mode;
        }
        mode = newMode;

        if (defaultGameIds != null && !defaultGameIds.isEmpty()) {
            gameIds.addAll(defaultGameIds);
        }
        this.listener = newListener;
        this.sourceTag = newSourceTag;
        this.extraData = newExtraData;
    }

    public GameQuitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    private void initViews() {
        // Every view must be looked up before initRecommendList runs, because it may hide
        // dividerLine, recommendTipView and recommendLayout and change buttonLayout's margins.
        cancelButton = findViewById(R.id.cmgame_sdk_tv_cancel_btn);
        quitButton = findViewById(R.id.cmgame_sdk_tv_quit_btn);
        closeButton = findViewById(R.id.cmgame_sdk_iv_close_btn);
        recommendLayout = findViewById(R.id.cmgame_sdk_game_recommend_layout);
        exitTipView = findViewById(R.id.cmgame_sdk_tv_tv_exit_tip);
        recommendTipView = findViewById(R.id.cmgame_sdk_tv_tv_recommend_tip);

        dividerLine = findViewById(R.id.cmgame_sdk_line);
        buttonLayout = findViewById(R.id.cmgame_sdk_buttonlayout);

        //设置弹窗的推荐游戏列表模式
        initRecommendList();

        // 退出提示文案为空或过长时不显示
        String desc = GameSdkConfig.getUserId();
        // The exit tip text comes from GameSdkConfig.getUserId(); it is shown as HTML only when it
        // has 1 to 60 characters, otherwise the view is set to GONE.
        if (!desc.isEmpty() && desc.length() <= 60) {
            exitTipView.setVisibility(View.VISIBLE);
            exitTipView.setText(Html.fromHtml(desc));
        } else {
            exitTipView.setVisibility(View.GONE);
        }

        // 设置为推荐游戏
        recommendTipView.setText(Html.fromHtml(getContext().getResources().getString(R.string.cmgame_sdk_label_game_recommend)));


        cancelButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cmgame_sdk_bg_quit_cancel_2_selector, null));
        quitButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cmgame_sdk_bg_quit_confirm_2_selector, null));

        cancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.cmgame_sdk_game_yellow));
        quitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.cmgame_sdk_game_red));
    }

    private void bindClicks() {
        cancelButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * init ad container
     */
    private void initAdContainer() {
        // Ads load only in portrait; in landscape adContainer stays null and adShown stays false.
        if (DeviceInfo4.isPortrait(getContext())) {
            adShown = true;
            adContainer = (ViewGroup) findViewById(R.id.cmgame_sdk_ad_container);
            DialogManager.getInstance().showAd(adContainer, sourceTag, extraData);
        }
    }

    /**
     * init recommend list
     */
    private void initRecommendList() {
        final ViewGroup recommendView;
        // Recommendations need both the float-ball flag and at least one game id; otherwise the
        // else branch hides the area.
        if (GameSdkConfig.isFloatBallVisible() && gameIds.size() > 0) {
            if (mode == 1) {
                GameListView gameListView = new GameListView(getContext());
                recommendView = gameListView;

                gameListView.setShowData(gameIds);
                // When a game is picked, event 2 is reported with the game's name if the
                // repository knows the id, then the dialog dismisses, then the id goes to the
                // listener; an unknown id skips only the report.
                gameListView.setGameStartListener(new StringCallback() {
                    @Override
                    public void onResult(String gameId) {

                        GameInfo gameInfo = GameInfoRepository.findGameInfo(gameId);
                        if (gameInfo != null) {
                            new ReportBuilder().report((byte) 2, (byte) mode, gameInfo.getName(), (byte) 1);
                        }

                        dismiss();

                        if (listener != null) {
                            listener.onGameStarted(gameId);
                        }
                    }
                });

            } else if (mode == 2) {
                GameListPager gameListPager = new GameListPager(getContext());
                recommendView = gameListPager;

                gameListPager.setShowData(gameIds);
                // Same steps as the list widget's callback, with the same mode in the report.
                gameListPager.setGameStartListener(new StringCallback() {
                    @Override
                    public void onResult(String gameId) {

                        GameInfo gameInfo = GameInfoRepository.findGameInfo(gameId);
                        if (gameInfo != null) {
                            new ReportBuilder().report((byte) 2, (byte) mode, gameInfo.getName(), (byte) 1);
                        }

                        dismiss();

                        if (listener != null) {
                            listener.onGameStarted(gameId);
                        }
                    }
                });
            } else {
                recommendView = null;
            }

            if (recommendView != null) {
                recommendLayout.addView(recommendView);
            }

        } else {
            //不展示推荐游戏时，隐藏推荐区域并调整按钮边距
            dividerLine.setVisibility(View.GONE);
            recommendTipView.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
            // The margins are computed by DeviceInfo4.px2dip from 90, 210, 90 and 160 and set on
            // the existing params object in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
            (params).setMargins(DeviceInfo4.px2dip(getContext(), 90), DeviceInfo4.px2dip(getContext(), 210), DeviceInfo4.px2dip(getContext(), 90), DeviceInfo4.px2dip(getContext(), 160));
        }
    }

    /**
     * Set window size
     */
    private void updateWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (DeviceInfo4.isPortrait(getContext())) {
                // Width is 83% of the screen in portrait and 63% in landscape, e.g. 1080 px gives
                // 896 and 2340 px gives 1474 after truncation; height wraps the content.
                lp.width = (int) (DisplayUtils.getWidthInPx(getContext()) * 0.83);
            } else {
                lp.width = (int) (DisplayUtils.getWidthInPx(getContext()) * 0.63);
                window.setGravity(Gravity.CENTER);
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        if (adShown) {
            DialogManager.getInstance().hideAd();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Quit reports event 3 and cancel reports event 4, both with sourceTag; close calls
        // onCancel without a report. Every click, from any view, ends in dismiss.
        if (v.getId() == R.id.cmgame_sdk_tv_quit_btn) {
            new ReportBuilder().report((byte) 3, (byte) mode, sourceTag, (byte) 1);
            if (listener != null) {
                listener.onQuitConfirmed();
            }
        } else if (v.getId() == R.id.cmgame_sdk_tv_cancel_btn) {
            new ReportBuilder().report((byte) 4, (byte) mode, sourceTag, (byte) 1);
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v.getId() == R.id.cmgame_sdk_iv_close_btn) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, because the platform rejects it once
        // content has been added.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // The layout must be set before initViews looks up views by id.
        setContentView(R.layout.cmgame_sdk_dialog_game_quit);

        initViews();

        bindClicks();

        initAdContainer();

    }


    @Override
    public void show() {
        super.show();
        // The size is applied after the dialog is shown, and event 1 is reported on every call to
        // show.
        updateWindowSize();
        new ReportBuilder().report((byte) 1, (byte) mode, sourceTag, (byte) 1);

    }

    /**
     * onQuitConfirmed and onCancel are called before the dialog dismisses, and onGameStarted after
     * it.
     */
    public interface QuitDialogListener {

        void onQuitConfirmed();//点击确定按钮退出游戏

        void onCancel();//取消退出游戏弹窗

        void onGameStarted(String gameId);//打开新游戏
    }
}
