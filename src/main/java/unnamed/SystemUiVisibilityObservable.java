/*
 * Emits each system UI visibility value that a View reports, as an RxJava Observable. Subscribing
 * on the main thread creates a disposable listener, passes it to the observer and then installs it
 * on the view. Disposing clears the view's listener.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import android.view.View;

public final class SystemUiVisibilityObservable extends Observable<Integer> {
    public final View view;

    public SystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SystemUiVisibilityDisposable listener = new SystemUiVisibilityDisposable(view, observer);
        observer.onSubscribe(listener);
        view.setOnSystemUiVisibilityChangeListener(listener);
    }

    public final static class SystemUiVisibilityDisposable extends MainThreadDisposable
            implements View.OnSystemUiVisibilityChangeListener {
        public final View view;
        public final Observer<? super Integer> observer;

        public SystemUiVisibilityDisposable(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Drops any callback that arrives after disposal but before onDispose has run.
            if (!isDisposed()) {
                observer.onNext(visibility);
            }
        }

        @Override
        public void onDispose() {
            // The view holds a single such listener, so this also removes a listener set by a
            // later subscription.
            view.setOnSystemUiVisibilityChangeListener(null);
        }
    }
}
