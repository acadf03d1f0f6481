/*
 * Abstract holder whose view() supplies a non-null AdapterView of any adapter type.
 */
package unnamed;

import android.widget.AdapterView;

import androidx.annotation.NonNull;

public abstract class AdapterViewOwner {
  public @NonNull abstract AdapterView<?> view();
}
