/*
 * execute() queues one task of the app-details type for the host on the shared TaskQueue. Its
 * callback does nothing.
 */
package unnamed;

/** Opens the app's details page in the system settings. */
public abstract class BaseStartup implements Module {
    public final Host host;

    public BaseStartup(Host host) {
        this.host = host;
    }

    public void execute() {
        Task task = new Task(host);
        task.setType(Task.TYPE_APP_DETAILS);
        task.setCallback(new Task.TaskCallback() {
            @Override
            public void onCallback() {
            }
        });
        TaskQueue.get().add(task);
    }
}
