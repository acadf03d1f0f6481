package unnamed;

import android.content.Context;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/** The "you may also like" dialog shown on leaving a game: the quit dialog's recommend grid. */
public class RecommendDialog extends GameQuitDialog2 {
    public RecommendDialog(Context context, List<GameInfo> games) {
        super(context, withoutNulls(games));
    }

    private static List<GameInfo> withoutNulls(List<GameInfo> games) {
        List<GameInfo> list = new ArrayList<>();
        for (GameInfo info : games) {
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }
}
