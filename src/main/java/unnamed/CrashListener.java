package unnamed;

/** Told of each uncaught exception that it chooses to handle. */
public interface CrashListener {
    boolean shouldHandle(Throwable e);

    void onCrash(long time, Thread t, Throwable e);
}
