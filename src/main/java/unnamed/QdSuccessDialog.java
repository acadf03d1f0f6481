/*
 * Shows a reward dialog with a title picked from the doubling state and task type, the gold
 * amount, and an optional button that plays a reward video. getInstance fills the fields, and
 * setQdDoubleVideo must be called before the view is created for the double button to appear.
 * Tapping the double button or the dismiss view closes the dialog; the double button also starts
 * loading the video, whose listener keeps running after the dialog is gone.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.BusUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.example.overtime.R;
import com.example.overtime.bean.RenwuBean;
import com.example.overtime.tools.MyApplication;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.ep.shanhuad.adpublic.models.AdID;

/**
 * The reward dialog of the earn tab. After a sign-in it offers to double the reward by a video;
 * the video, closed after playing to its end, posts "update_coin", on which the earn tab submits
 * the double task.
 */
public class QdSuccessDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Task type of a sign-in, compared against the taskType given to getInstance.
     */
    private static final int TYPE_SIGN = 102;
    private int taskType;
    private int goldNum;
    private boolean showDouble;
    private TTAdNative adNative;
    private RenwuBean qdDoubleVideo;

    /**
     * The fields are set directly on the new fragment; taskType, goldNum and showDouble drive the
     * title, the gold text and the double offer.
     */
    public static QdSuccessDialog getInstance(int taskType, int goldNum, boolean showDouble) {
        QdSuccessDialog dialog = new QdSuccessDialog();
        dialog.taskType = taskType;
        dialog.goldNum = goldNum;
        dialog.showDouble = showDouble;
        return dialog;
    }

    public void setTTAdNative(TTAdNative adNative) {
        this.adNative = adNative;
    }

    public void setQdDoubleVideo(RenwuBean qdDoubleVideo) {
        this.qdDoubleVideo = qdDoubleVideo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // For the title, a doubled reward wins over the task type; otherwise sign-in is told apart
        // from every other task.
        View view = inflater.inflate(R.layout.dialog_qd_success, container, false);
        ((TextView) view.findViewById(R.id.qd_title)).setText(showDouble ? "翻倍成功" : taskType == TYPE_SIGN ? "签到成功" : "任务完成");
        ((TextView) view.findViewById(R.id.qd_gold)).setText("+" + goldNum + "金币");
        View doubleView = view.findViewById(R.id.qd_double);
        // Doubling is offered once, after the sign-in, while the video task is still open.
        boolean canDouble = !showDouble && taskType == TYPE_SIGN && qdDoubleVideo != null
                && qdDoubleVideo.getUnDownTask() != null && qdDoubleVideo.getAdRequestData() != null;
        // GONE rather than INVISIBLE, so a hidden double button takes no space.
        doubleView.setVisibility(canDouble ? View.VISIBLE : View.GONE);
        doubleView.setOnClickListener(this);
        view.findViewById(R.id.dismiss).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The double button starts the video and then the dialog closes just as for the dismiss
        // view.
        if (v.getId() == R.id.qd_double) {
            playDoubleVideo();
        }
        dismissAllowingStateLoss();
    }

    private void playDoubleVideo() {
        // completed is a one-element array so the anonymous listener can set a flag that onClose
        // reads later.
        final RewardVideo rewardVideo = new RewardVideo();
        final boolean[] completed = new boolean[1];
        rewardVideo.load(new RewardVideo.RVListener() {
            // The ad shows as soon as it loads; a load error only logs its message and nothing is
            // posted.
            public void loaded() {
                rewardVideo.showAD();
            }

            public void onVideoPlay() {
            }

            public void onVideoComplete() {
                // Only a play to the end sets the flag; closing early leaves it false, so onClose
                // posts nothing.
                completed[0] = true;
            }

            public void onAdError(ADError error) {
                LogUtil.e(error.msg);
            }

            public void onClick() {
            }

            public void onClose() {
                // The double is asked for once the video screen has closed, so its dialog shows on the tab.
                if (completed[0]) {
                    BusUtils.post("update_coin");
                }
            }
        }, MyApplication.getApplication(), new AdID(qdDoubleVideo.getAdRequestData().b, null, 1980, 1080));
    }
}
