/*
 * Supplies an AnalyticsReporter through a static create factory; the class adds no members of its
 * own.
 */
package brilarex

import jalderel.host.AnalyticsReporter

class JalderelServiceProvider: AnalyticsReporter {

    companion object {
        @JvmStatic
        fun create(): AnalyticsReporter {
            return JalderelServiceProvider()
        }
    }
}
