package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandObservable extends EventObservable<MenuItemWrapper> {

    public final MenuItem menuItem;
    public final EventPredicate<? super MenuItemWrapper> predicate;

    public MenuItemExpandObservable(MenuItem menuItem, EventPredicate<? super MenuItemWrapper> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(EventObserver<? super MenuItemWrapper> observer) {
        // Returns without subscribing when the main-thread check fails.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        MenuItemExpandDisposable listener = new MenuItemExpandDisposable(menuItem, predicate, observer);
        // onSubscribe runs before the listener is attached, so the observer can dispose before any
        // event.
        observer.onSubscribe(listener);
        // A MenuItem holds one such listener; a later subscription replaces this one.
        menuItem.setOnActionExpandListener(listener);
    }

    public static final class MenuItemExpandDisposable extends DisposableListener
            implements MenuItem.OnActionExpandListener {

        public final MenuItem menuItem;
        public final EventPredicate<? super MenuItemWrapper> predicate;
        public final EventObserver<? super MenuItemWrapper> observer;

        public MenuItemExpandDisposable(MenuItem menuItem, EventPredicate<? super MenuItemWrapper> predicate, EventObserver<? super MenuItemWrapper> observer) {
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
         * True lets the item expand or collapse; false blocks it, which happens when disposed,
         * when the predicate rejects, or when it throws.
         */
        private boolean onEvent(MenuItemWrapper event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate error ends the subscription: the error is delivered, then the
                    // listener is removed.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }

        @Override
        public void onDispose() {
            menuItem.setOnActionExpandListener(null);
        }
    }
}
