/*
 * Declares the data a report provides: extras, counters, tags, headers, package name, version and
 * channel.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReportParams {
    Map<String, Object> getExtras();

    Map<String, Integer> getCounters();

    List<String> getTags();

    String getPackageName();

    String getVersion();

    Map<String, Object> getHeaders();

    String getChannel();
}
