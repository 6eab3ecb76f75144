package app.stats;

/**
 * Statistics of the requests that one network engine sends. Nothing is counted yet.
 */
public class RequestStatistics {
}
