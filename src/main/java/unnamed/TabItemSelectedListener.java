package unnamed;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The bottom tab bar's selection listener (onSelected(index, old), onRepeat(index)). */
public interface TabItemSelectedListener extends OnTabItemSelectedListener {
}
