package unnamed;

import android.view.View;

public final class SystemUiVisibilityObservable extends EventObservable<Integer> {
    public final View view;

    public SystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(EventObserver<? super Integer> observer) {
        // Returns without subscribing when the main-thread check fails.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        SystemUiVisibilityDisposable listener = new SystemUiVisibilityDisposable(view, observer);
        // The observer gets the disposable before the listener is set, so it can dispose first.
        observer.onSubscribe(listener);
        view.setOnSystemUiVisibilityChangeListener(listener);
    }

    public final static class SystemUiVisibilityDisposable extends DisposableListener
            implements View.OnSystemUiVisibilityChangeListener {
        public final View view;
        public final EventObserver<? super Integer> observer;

        public SystemUiVisibilityDisposable(View view, EventObserver<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if (!isDisposed()) {
                observer.onNext(visibility);
            }
        }

        @Override
        public void onDispose() {
            // Clears whatever listener the view holds, even one set after this one.
            view.setOnSystemUiVisibilityChangeListener(null);
        }
    }
}
