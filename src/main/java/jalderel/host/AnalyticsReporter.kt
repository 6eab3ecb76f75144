package jalderel.host

/**
 * The analytics service the host registers with JalderelNativeManager.
 */
interface AnalyticsReporter
