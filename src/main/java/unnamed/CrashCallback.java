/*
 * Single-method callback taking a non-null record, a nullable type string and a nullable thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.tea.crash.c;

public interface CrashCallback {
  void onCrash(@NonNull final c crashRecord,
      @Nullable final String type, @Nullable final Thread t);
}
