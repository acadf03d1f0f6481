/*
 * Checks a list of runtime permissions inside a BackgroundTask. permission records the names, and
 * start filters them and asks DEFAULT_CHECKER which of them are denied. It then reports success
 * with the full filtered list when none are denied, or failure with only the denied ones.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest3 extends BasePermissionRequest {

	public static final PermissionChecker DEFAULT_CHECKER = new DefaultPermissionChecker();

	public Host host;

	public List<String> permissions;

	public PermissionRequest3(Host host) {
		super(host);
		this.host = host;
	}

	@Override
	public PermissionOptions permission(@NonNull String... permissions) {
		// Each call replaces the earlier list rather than adding to it.
		this.permissions = new ArrayList<>();
		this.permissions.addAll(Arrays.asList(permissions));
		return this;
	}

	@Override
	public PermissionOptions permission(@NonNull String[]... permissions) {
		this.permissions = new ArrayList<>();
		for (String[] permission : permissions) {
			this.permissions.addAll(Arrays.asList(permission));
		}
		return this;
	}

	@Override
	public void start() {
		permissions = BasePermissionRequest.filterPermissions(permissions);
		new BackgroundTask<List<String>>(host.getContext()) {
			@Override
			public List<String> doInBackground(Void... params) {
				return getDeniedPermissions(DEFAULT_CHECKER, host, permissions);
			}

			@Override
			public void onFinish(List<String> result) {
				if (result.isEmpty()) {
					PermissionRequest3.this.callbackSucceed(permissions);
				} else {
					PermissionRequest3.this.callbackFailed(result);
				}
			}
		}.execute();
	}

}
