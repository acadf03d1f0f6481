/*
 * Turns a MenuItem's action-view expand and collapse callbacks into an RxJava stream of
 * MenuItemWrapper events. Subscribing on the main thread creates one disposable listener per
 * observer, hands it to the observer and then installs it on the item. Each callback is filtered
 * by the predicate, and disposing detaches the listener again.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

import android.view.MenuItem;

public final class MenuItemExpandObservable extends Observable<MenuItemWrapper> {

    public final MenuItem menuItem;
    public final Predicate<? super MenuItemWrapper> predicate;

    public MenuItemExpandObservable(MenuItem menuItem, Predicate<? super MenuItemWrapper> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super MenuItemWrapper> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        MenuItemExpandDisposable listener = new MenuItemExpandDisposable(menuItem, predicate, observer);
        // onSubscribe runs before the listener is installed, so the observer already holds the
        // disposable when the first event reaches it.
        observer.onSubscribe(listener);
        menuItem.setOnActionExpandListener(listener);
    }

    public static final class MenuItemExpandDisposable extends MainThreadDisposable
            implements MenuItem.OnActionExpandListener {

        public final MenuItem menuItem;
        public final Predicate<? super MenuItemWrapper> predicate;
        public final Observer<? super MenuItemWrapper> observer;

        public MenuItemExpandDisposable(MenuItem menuItem, Predicate<? super MenuItemWrapper> predicate, Observer<? super MenuItemWrapper> observer) {
            this.menuItem = menuItem;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return onEvent(MenuItemCollapseEvent.create(item));
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return onEvent(MenuItemActionEvent.create(item));
        }

        /**
         * The returned boolean is the listener's answer to Android: true lets the expand or
         * collapse happen, and false blocks it. If the predicate throws, the exception goes to
         * onError, the listener is disposed and the action is blocked.
         */
        private boolean onEvent(MenuItemWrapper event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }

        @Override
        public void onDispose() {
            // A MenuItem holds only one expand listener, so clearing it also drops any listener
            // that was set after this one.
            menuItem.setOnActionExpandListener(null);
        }
    }
}
