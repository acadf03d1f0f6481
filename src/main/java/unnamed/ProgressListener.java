package unnamed;

/**
 * A callback pair that reports an integer progress ratio and a final integer status.
 */
public interface ProgressListener {

    void onProgress( int ratio );

    void onComplete( int status );

}
