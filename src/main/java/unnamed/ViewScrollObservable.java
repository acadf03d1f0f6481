/*
 * Observable that emits a ViewScrollEvent for each scroll change of one view, needing API 23 for
 * setOnScrollChangeListener. A subscription made off the main thread stops at the precondition
 * check. Otherwise the listener is handed to the observer as its Disposable and then installed on
 * the view.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class ViewScrollObservable extends Observable<ViewScrollEvent> {
    public final View view;

    public ViewScrollObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super ViewScrollEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewScrollListener listener = new ViewScrollListener(view, observer);
        // onSubscribe comes before the listener is installed, so the observer can dispose before
        // any event.
        observer.onSubscribe(listener);
        view.setOnScrollChangeListener(listener);
    }

    public static final class ViewScrollListener extends MainThreadDisposable implements View.OnScrollChangeListener {
        public final Observer<? super ViewScrollEvent> observer;
        public final View view;

        public ViewScrollListener(View view, Observer<? super ViewScrollEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Disposing removes the scroll listener; because a view holds one such listener, a
            // later subscription replaces an earlier one's.
            view.setOnScrollChangeListener(null);
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scroll changes arriving after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(ViewScrollEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        }
    }
}
