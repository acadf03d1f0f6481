// Stand-in for androidx.databinding:databinding-runtime (not on Maven Central): an observable boolean.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library's ObservableBoolean, this class is not Parcelable.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
