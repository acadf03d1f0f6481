// Stand-in for androidx.databinding:databinding-runtime (not on Maven Central): base of the bindings; finds tagged views,
// watches the observables a binding registers and re-runs executeBindings after a change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static int sTagKey = -1;
    /**
     * Rebinds are posted to this main-thread handler; on current platforms the library waits for
     * the next Choreographer frame instead.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] mObserved;
    private final Object[] mListeners;
    private boolean mPendingRebind;
    private boolean mIsExecuting;
    private boolean mRebindHalted;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleObserver mOwnerObserver;
    /**
     * This runs executePendingBindings even while the root is detached from its window; the
     * library instead waits for the root to be reattached before rebinding.
     */
    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The library constructor throws IllegalStateException when the calling thread has no Looper;
     * this stub makes no such check.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mObserved = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    /** The bindings' include tables; every binding here passes null, as no layout includes another binding layout. */
    public static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // The app's id "dataBinding" keys the view tag that keeps a root's binding; without it a map is used.
    private static int tagKey(View view) {
        if (sTagKey < 0) sTagKey = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        return sTagKey;
    }

    public static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        int key = tagKey(view);
        return key != 0 ? (ViewDataBinding) view.getTag(key) : BINDINGS.get(view);
    }

    protected void setRootTag(View view) {
        int key = tagKey(view);
        if (key != 0) view.setTag(key, this); else BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View v : views) setRootTag(v);
    }

    /**
     * Here the owner's only effect is to hold rebinds back until ON_START. The library also uses
     * the owner to observe LiveData fields, and this stub has no LiveData registration at all.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOwnerObserver);
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOwnerObserver == null) mOwnerObserver = new OnStartListener();
            owner.getLifecycle().addObserver(mOwnerObserver);
        }
    }

    public class OnStartListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            executePendingBindings();
        }
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebind);
    }

    public void executePendingBindings() {
        if (mIsExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecuting = true;
        try {
            executeBindings();
        } finally {
            mIsExecuting = false;
        }
    }

    public void unbind() {
        for (int i = 0; i < mObserved.length; i++) unregisterFrom(i);
    }

    protected boolean unregisterFrom(int localFieldId) {
        Object o = mObserved[localFieldId];
        if (o == null) return false;
        Object l = mListeners[localFieldId];
        if (o instanceof Observable) ((Observable) o).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) l);
        else if (o instanceof ObservableList) ((ObservableList) o).removeOnListChangedCallback((ObservableList.OnListChangedCallback) l);
        else if (o instanceof ObservableMap) ((ObservableMap) o).removeOnMapChangedCallback((ObservableMap.OnMapChangedCallback) l);
        mObserved[localFieldId] = null;
        mListeners[localFieldId] = null;
        return true;
    }

    private boolean update(int localFieldId, Object observable) {
        if (observable == null) return unregisterFrom(localFieldId);
        if (mObserved[localFieldId] == observable) return false;
        unregisterFrom(localFieldId);
        final int id = localFieldId;
        Object l;
        // These callbacks hold the binding strongly, so an observable that lives longer keeps the
        // binding and its views reachable until unregisterFrom runs. The library's listeners reach
        // the binding through weak references.
        if (observable instanceof Observable) {
            Observable.OnPropertyChangedCallback c = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(id, sender, propertyId);
                }
            };
            ((Observable) observable).addOnPropertyChangedCallback(c);
            l = c;
        } else if (observable instanceof ObservableList) {
            ObservableList.OnListChangedCallback c = new ObservableList.OnListChangedCallback() {
                @Override public void onChanged(ObservableList sender) {
                    handleFieldChange(id, sender, 0);
                }

                @Override public void onItemRangeChanged(ObservableList sender, int p, int n) {
                    handleFieldChange(id, sender, 0);
                }

                @Override public void onItemRangeInserted(ObservableList sender, int p, int n) {
                    handleFieldChange(id, sender, 0);
                }

                @Override public void onItemRangeMoved(ObservableList sender, int f, int t, int n) {
                    handleFieldChange(id, sender, 0);
                }

                @Override public void onItemRangeRemoved(ObservableList sender, int p, int n) {
                    handleFieldChange(id, sender, 0);
                }
            };
            ((ObservableList) observable).addOnListChangedCallback(c);
            l = c;
        } else {
            ObservableMap.OnMapChangedCallback c = new ObservableMap.OnMapChangedCallback() {
                @Override
                public void onMapChanged(ObservableMap sender, Object key) {
                    handleFieldChange(id, sender, 0);
                }
            };
            ((ObservableMap) observable).addOnMapChangedCallback(c);
            l = c;
        }
        mObserved[localFieldId] = observable;
        mListeners[localFieldId] = l;
        return true;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return update(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return update(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return update(localFieldId, observable);
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (mRebindHalted) return;
        if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.<T>bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.<T>inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static int tagIndex(String tag, int from) {
        try {
            return Integer.parseInt(tag.substring(from));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = tagIndex(tag, 8);
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    protected static int safeUnbox(Integer v) {
        return v == null ? 0 : v;
    }

    protected static boolean safeUnbox(Boolean v) {
        return v != null && v;
    }

    protected static long safeUnbox(Long v) {
        return v == null ? 0L : v;
    }

    protected static double safeUnbox(Double v) {
        return v == null ? 0d : v;
    }

    protected static float safeUnbox(Float v) {
        return v == null ? 0f : v;
    }
}
