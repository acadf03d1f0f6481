// Stand-in for MVVMHabit's RxSubscriptions (me.goldze.mvvmhabit, not on Maven Central): keeps bus subscriptions until removed.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) subscriptions.add(s);
    }

    public static void remove(Disposable s) {
        if (s != null) subscriptions.remove(s);
    }

    public static void clear() {
        subscriptions.clear();
    }
}
