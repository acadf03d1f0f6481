/*
 * Bottom-anchored dialog for one game in a game list. On create it fills in the icon, name,
 * slogan, a stored online count and the user id, and wires every clickable row to onClick. Each
 * click shares through CmShare, forwards to the optional OnMoreActionListener, or reports a
 * cancel, and then always dismisses the dialog. When import is enabled, opening sends share report
 * code "1" and cancel sends "3"; when it is disabled, the share section is hidden. The bind row
 * depends on the login setting and the stored masked mobile number.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.sharelib.CmShare;
import com.cmcm.cmgame.sharelib.CmShareBean;
import com.cmcm.cmgame.sharelib.gamemoneysdk_share_info;
import com.cmcm.cmgame.view.CmGameRoundImageView;

/**
 * 游戏列表更多按钮的弹窗
 */
public class GameMoreDialog extends Dialog implements View.OnClickListener {

    /**
     * Used to look up GameInfo and passed to every share and report.
     */
    public String gameId;

    /**
     * Sent with every share and report, and used by buildExtParam both as scene_id and to decide
     * whether any parameters are added.
     */
    public int action;

    /**
     * Optional; every callback site checks it for null, so a dialog without a listener still
     * shares and dismisses.
     */
    public OnMoreActionListener listener;

    public GameMoreDialog(Activity activity, String gameId, int action) {
        super(activity, R.style.cmgamesdk_dialog);

        this.gameId = gameId;
        this.action = action;
    }

    /**
     * Runs from onCreate after setContentView, because every findViewById here needs the inflated
     * layout. gameInfo is used directly, so gameId must resolve to a known game.
     */
    private void populate() {
        GameInfo gameInfo = CmGameSdk.getGameInfoByGameId(gameId);

        CmGameRoundImageView roundImageView = (CmGameRoundImageView) findViewById(R.id.icon_image);
        ImageLoader.loadImage(getContext(), gameInfo.getIconUrlSquare(), roundImageView);

        TextView textName = (TextView) findViewById(R.id.text_name);
        textName.setText(gameInfo.getName());

        TextView textDes = (TextView) findViewById(R.id.text_des);
        textDes.setText(gameInfo.getSlogan());

        TextView textNum = (TextView) findViewById(R.id.text_num);
        // The online count is read from preferences under the game id itself, defaulting to 0.
        int onlineNum = SpHelper.getInt(gameInfo.getGameId(), 0);
        textNum.setText(String.format(getContext().getResources().getString(R.string.cmgame_sdk_format_online_num), onlineNum));

        TextView textUid = (TextView) findViewById(R.id.text_uid);
        textUid.setText("用戶: " + (GameAccountManager.getInstance().getUserId()));

        // Its text is set only in the login-enabled branch below.
        TextView textBind = (TextView) findViewById(R.id.text_bind);


        findViewById(R.id.share_wechat_friend_ly).setOnClickListener(this);
        findViewById(R.id.share_wechat_friend_circle_ly).setOnClickListener(this);
        findViewById(R.id.share_qq_friend_ly).setOnClickListener(this);
        findViewById(R.id.share_qzone_ly).setOnClickListener(this);
        findViewById(R.id.layout_feedback).setOnClickListener(this);
        findViewById(R.id.layout_reload).setOnClickListener(this);
        findViewById(R.id.layout_bind).setOnClickListener(this);
        findViewById(R.id.butn_cancel).setOnClickListener(this);


        // Reports code "1" once the dialog is populated; otherwise the divider, title and share
        // group are hidden.
        if (GameSdkConfig.isImportEnabled()) {
            CmShareBean shareBean = new CmShareBean();
            shareBean.setGameId(gameId);
            shareBean.setAction(action);

            new gamemoneysdk_share_info().reportShareAction(shareBean, "1");
        } else {
            findViewById(R.id.line_share).setVisibility(View.GONE);
            findViewById(R.id.share_title).setVisibility(View.GONE);
            findViewById(R.id.share_group).setVisibility(View.GONE);
        }


        // 隐藏登录
        if (!GameSdkConfig.isLoginEnabled()) {
            // INVISIBLE rather than GONE keeps the bind row's space in the layout.
            findViewById(R.id.layout_bind).setVisibility(View.INVISIBLE);
        } else {
            String maskedMobile = SpHelper.getString("key_masked_mobile", "");
            // An empty or missing masked number shows the login label; anything else shows the
            // logged-in label.
            textBind.setText(TextUtils.isEmpty(maskedMobile) ?
                    R.string.cmgame_sdk_item_login : R.string.cmgame_sdk_item_logged);
        }

    }

    @Override
    public void onClick(View v) {
        // The four share rows differ only in target media; each sends a web share whose ext params
        // come from buildExtParam.
        if (v.getId() == R.id.share_wechat_friend_ly) {
            new CmShare()
                    .with(getContext())
                    .action(action)
                    .gameId(gameId)
                    .extParam(buildExtParam(action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB)
                    .media(CmShare.SHARE_MEDIA.WEIXIN)
                    .to();


            // Only the first two share targets notify onShare; the other two share without a
            // callback.
            if (listener != null) {
                listener.onShare();
            }

        } else if (v.getId() == R.id.share_wechat_friend_circle_ly) {
            new CmShare()
                    .with(getContext())
                    .action(action)
                    .gameId(gameId)
                    .extParam(buildExtParam(action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB)
                    .media(CmShare.SHARE_MEDIA.WEIXIN_CIRCLE)
                    .to();

            if (listener != null) {
                listener.onShare();
            }
        } else if (v.getId() == R.id.share_qq_friend_ly) {
            new CmShare()
                    .with(getContext())
                    .action(action)
                    .gameId(gameId)
                    .extParam(buildExtParam(action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB)
                    .media(CmShare.SHARE_MEDIA.QQ)
                    .to();

        } else if (v.getId() == R.id.share_qzone_ly) {
            new CmShare()
                    .with(getContext())
                    .action(action)
                    .gameId(gameId)
                    .extParam(buildExtParam(action))
                    .type(CmShare.SHARE_TYPE.SEND_WEB)
                    .media(CmShare.SHARE_MEDIA.QZONE)
                    .to();

        } else if (v.getId() == R.id.layout_feedback) {
            if (listener != null) {
                listener.onFeedback();
            }

        } else if (v.getId() == R.id.layout_reload) {
            if (listener != null) {
                listener.onReload();
            }

        } else if (v.getId() == R.id.layout_bind) {
            if (listener != null) {
                listener.onBind();
            }

        } else if (v.getId() == R.id.butn_cancel) {
            // Cancel reports code "3" only when import is enabled, pairing with the code "1" sent
            // on open.
            if (GameSdkConfig.isImportEnabled()) {
                CmShareBean shareBean = new CmShareBean();
                shareBean.setGameId(gameId);
                shareBean.setAction(action);

                new gamemoneysdk_share_info().reportShareAction(shareBean, "3");
            }
        }

        // Reached after every branch, including ids not matched above, so any click closes the
        // dialog.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent background, no outside-touch cancel, full width, content height and bottom
        // gravity together make a bottom-panel dialog.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.cmgame_sdk_dialog_game_more_list);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        populate();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Only actions 100002 to 200000 inclusive get parameters, for example action 150000 gives
     * "app_id=<id>&scene_id=150000&parent_uid=<server time>&timestamp=<ms>". All other actions get
     * an empty string.
     */
    private String buildExtParam(int action) {
        if (100002 <= action && action <= 200000) {
            return "app_id=" + GameSdkConfig.getAppId() + "&scene_id=" + action + "&parent_uid=" + GameSdkConfig.getServerTime()
                    + "&timestamp=" + System.currentTimeMillis();
        }
        return "";
    }

    /**
     * May be set before or after showing, since onClick reads the field at click time.
     */
    public void setListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    /**
     * 更多按钮事件回调
     */
    public interface OnMoreActionListener {

        void onFeedback();

        void onReload();

        void onBind();

        void onShare();
    }

}
