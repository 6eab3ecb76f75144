/*
 * Holds one process-wide mutable flag, enabled, which starts as true.
 */
package app.prefs

class FeatureSwitch {
    companion object FeatureSwitchAccessor {
        var enabled = true
    }
}
