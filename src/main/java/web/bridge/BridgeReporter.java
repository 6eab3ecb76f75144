/*
 * Keeps one static Reporter that every report2 and getPlatform call goes through. It starts as a
 * NoOpReporter, whose platform 0 WebPluginsFactory treats as no platform set, and setReporter
 * swaps it.
 */
package web.bridge;

import java.util.Map;

public class BridgeReporter {
    public interface Reporter {

        /**
         * Get the platform of the reporter.
         */
        int getPlatform();

        void report(String eventId, Map<String, String> params);
    }

    public static class NoOpReporter implements Reporter {
        @Override
        public int getPlatform() {
            return 0;
        }

        @Override
        public void report(String eventId, Map<String, String> params) {
            // do nothing
        }
    }

    public static Reporter reporter = new NoOpReporter();

    /**
     * A null reporter makes later getPlatform and report2 calls throw NullPointerException.
     */
    public static void setReporter(Reporter reporter) {
        BridgeReporter.reporter = reporter;
    }

    public static int getPlatform() {
        return reporter.getPlatform();
    }

    public static void report2(String eventId, Map<String, String> params) {
        reporter.report(eventId, params);
    }
}
