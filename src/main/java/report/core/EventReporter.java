/*
 * Defines one callback that receives an event name and its string parameters.
 */
package report.core;

import java.util.Map;

public interface EventReporter {
    void report(String eventName, Map<String, String> params);
}
