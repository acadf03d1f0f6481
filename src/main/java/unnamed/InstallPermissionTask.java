/*
 * Checks whether the host may request package installs; if so, it reports success and then
 * installs, otherwise it passes itself to showRationale. execute queues a type-3 Task that reports
 * back through onCallback, which checks again before installing or failing. cancel reports
 * failure.
 */
package unnamed;

public class InstallPermissionTask extends BaseTask implements Executable, Task.TaskCallback {

	public Host host;

	public InstallPermissionTask(Host host) {
		super(host);
		this.host = host;
	}

	@Override
	public void start() {
		if (host.canRequestPackageInstalls()) {
			callbackSucceed();
			install();
		} else {
			showRationale(this);
		}
	}

	@Override
	public void onCallback() {
		if (host.canRequestPackageInstalls()) {
			callbackSucceed();
			install();
		} else {
			callbackFailed();
		}
	}

	@Override
	public void execute() {
		Task task = new Task(host);
		task.setType(3);
		task.setCallback(this);
		TaskQueue.get().add(task);
	}

	@Override
	public void cancel() {
		callbackFailed();
	}
}
