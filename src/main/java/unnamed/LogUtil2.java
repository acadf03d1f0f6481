/*
 * Synchronized static log method whose body discards the given content.
 */
package unnamed;

public class LogUtil2 {
    public static synchronized void log(String content) {
    }
}
