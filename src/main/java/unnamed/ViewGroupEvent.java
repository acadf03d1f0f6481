/*
 * AutoValue value type pairing a ViewGroup with a View; create returns the generated
 * AutoValue_ViewGroupEvent, which supplies equals, hashCode and toString.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupEvent extends ViewEvent {
  @CheckResult @NonNull
  public static ViewGroupEvent create(@NonNull ViewGroup viewGroup, @NonNull View view) {
    return new AutoValue_ViewGroupEvent(viewGroup, view);
  }
}
