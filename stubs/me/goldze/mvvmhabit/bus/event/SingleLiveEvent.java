// Stand-in for MVVMHabit's SingleLiveEvent (me.goldze.mvvmhabit, not on Maven Central): a LiveData that delivers each value once.
package me.goldze.mvvmhabit.bus.event;

import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each set value reaches one observer, once; unlike MVVMHabit's class, extra observers log no
 * warning.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    public void call() {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(null); else postValue(null);
    }
}
