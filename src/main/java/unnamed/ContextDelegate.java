/*
 * Wraps another Host and forwards all four overridden calls to it unchanged: context lookup, the
 * permission rationale check and both ways of starting an activity. The wrapped host is a public
 * field, so it can be replaced after construction. If the delegate is null, each of these calls
 * throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 代理Host提供与Activity相关的方法实现。
 */
public class ContextDelegate extends Host {
    /**
     * {@link Host}的代理，用于实现与Activity相关的方法。
     */
    public Host delegate;


    public ContextDelegate(Host host) {
        this.delegate = host;
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        return delegate.isShowRationalePermission(permission);
    }

    @Override
    public void startActivity(Intent intent) {
        delegate.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        delegate.startActivityForResult(intent, requestCode);
    }
}
