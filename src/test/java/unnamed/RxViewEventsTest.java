/*
 * Checks two view observables under Robolectric. Scroll events reach a subscriber until
 * DisposableManager.clear() disposes it. Subscribing to the system-UI observable from a plain
 * thread delivers IllegalStateException to the observer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxViewEventsTest {

    @Test
    public void scrollEventsReachTheObserverUntilDisposed() {
        View view = new View(RuntimeEnvironment.getApplication());
        TestObserver<ViewScrollEvent> observer = new ViewScrollObservable(view).test();
        // Registering the observer with DisposableManager is what lets clear() dispose it further
        // down.
        DisposableManager.add(observer);
        view.scrollTo(3, 7);
        observer.assertValue(ViewScrollEvent.create(view, 3, 7, 0, 0));

        DisposableManager.clear();
        // This scroll comes after the dispose, so the value count must stay at one.
        view.scrollTo(5, 5);
        assertTrue(observer.isDisposed());
        assertEquals(1, observer.valueCount());
    }

    @Test
    public void subscribingOffTheMainThreadFails() throws Exception {
        final View view = new View(RuntimeEnvironment.getApplication());
        final TestObserver<Integer> observer = new TestObserver<Integer>();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                new SystemUiVisibilityObservable(view).subscribe(observer);
            }
        });
        // subscribe runs on this worker thread rather than the main thread, and join() makes sure
        // the error has arrived before the assertion.
        t.start();
        t.join();
        observer.assertError(IllegalStateException.class);
    }
}
