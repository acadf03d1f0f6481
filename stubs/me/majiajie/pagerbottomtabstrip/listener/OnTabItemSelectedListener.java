// Stand-in for the pagerbottomtabstrip library's tab listener (me.majiajie, not on Maven Central).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
