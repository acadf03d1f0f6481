/*
 * Base list-row holder that reports a game exposure once the row is mostly on screen, then clears
 * a pending flag so later checks skip it. Each holder registers a listener with the
 * ExposureNotifier singleton at construction, and each check that listener receives calls
 * reportExposure. Subclasses bind gameInfo, without which nothing is reported, and they supply the
 * row, tab, rank and page values that go into the reports.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public abstract class GameItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * 游戏数据
     */
    public GameInfo gameInfo = null;

    /**
     * 单条数据展现上报，单次生命周期只会上报一次
     */
    public boolean isGameItemExposureReportPending = true;

    public GameItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ExposureNotifier.getInstance().addListener(new ExposureNotifier.Listener() {
            @Override
            public void onExposureCheck() {
                reportExposure();
            }
        });
    }

    /**
     * 数据上报，子类提供相关数据，基类在此上报。
     * 条件1：只能上报一次
     * 条件2：itemView在屏幕内一定的比例
     */
    public void reportExposure() {
        //单次生命周期，只执行一次
        if (gameInfo != null && isGameItemExposureReportPending && ViewUtils.isMostlyVisible(itemView)) {
            // The show report is sent whenever all three gates pass; the list exposure report is
            // sent in addition only when the subclass allows it.
            new GameClickReport()
                    .reportGameShow(gameInfo.getName(),
                            getRow(),
                            getGameType(),
                            GameClickReport.formatTags(gameInfo.getTypeTagList()),
                            getSourceTag(),
                            getRank(),
                            getCategory(),
                            getPageId(),
                            getTabId());
            if (isReportAllowed()) {
                com.cmcm.cmgame.report.GameExposureReport.getInstance().reportListExposure(gameInfo.getGameId(), "", gameInfo.getTypeTagList(), "hp_list", getSourceTag(), getPageName(), getRow(), getGameType());
            }
            // Cleared after reporting, so later checks skip this holder until something sets the
            // flag back to true.
            isGameItemExposureReportPending = false;
        }
    }

    public abstract int getTabId();

    public abstract int getCategory();

    public abstract int getPageId();

    public abstract int getRank();

    public abstract int getGameType();

    public abstract String getPageName();

    public abstract String getSourceTag();

    public abstract int getRow();

    public abstract boolean isReportAllowed();

}
