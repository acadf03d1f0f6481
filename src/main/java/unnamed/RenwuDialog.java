/*
 * Shows a dialog for one download task, filled with the task's name, message and gold reward. Its
 * button passes the task and the ad downloader to InstallHelper.download, and the dismiss view
 * closes it. Both values live only in fields, so the dialog must be created through getInstance,
 * and setADDownLoad should be called before the dialog is shown.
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

import com.example.overtime.R;
import com.example.overtime.bean.RenwuBean;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;

/** Offers a download task's app; 去下载 makes it the task in progress and downloads its app. */
public class RenwuDialog extends DialogFragment implements View.OnClickListener {
    private RenwuBean renwuBean;
    private ADDownLoad adDownLoad;

    /**
     * The task is kept in a field rather than in the fragment arguments. A dialog that the system
     * recreates therefore has a null task, and onCreateView handles that case.
     */
    public static RenwuDialog getInstance(RenwuBean renwuBean) {
        RenwuDialog dialog = new RenwuDialog();
        dialog.renwuBean = renwuBean;
        return dialog;
    }

    public void setADDownLoad(ADDownLoad adDownLoad) {
        this.adDownLoad = adDownLoad;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog's title area, and NormalDialog supplies the window
        // theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog recreated without its task closes itself and returns no view.
        // dismissAllowingStateLoss lets this happen even after the state has been saved.
        if (renwuBean == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_renwu, container, false);
        ((TextView) view.findViewById(R.id.renwu_name)).setText(renwuBean.getName());
        ((TextView) view.findViewById(R.id.renwu_msg)).setText(renwuBean.getMessage());
        ((TextView) view.findViewById(R.id.renwu_gold)).setText("+" + renwuBean.getGoldNum() + "金币");
        view.findViewById(R.id.renwu_btn).setOnClickListener(this);
        view.findViewById(R.id.dismiss).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The download button leaves the dialog open. Any other click, which here is the dismiss
        // view, closes it.
        if (v.getId() == R.id.renwu_btn) {
            InstallHelper.download(adDownLoad, renwuBean);
        } else {
            dismissAllowingStateLoss();
        }
    }
}
