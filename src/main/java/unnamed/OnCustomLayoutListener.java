package unnamed;

import android.view.View;

/** Hands the picker's custom layout to the caller, which wires its own buttons. */
public interface OnCustomLayoutListener {
    void customLayout(View v);
}
