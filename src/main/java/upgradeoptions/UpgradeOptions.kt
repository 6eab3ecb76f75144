package upgradeoptions

import app.upgrade.Stoppable

/**
 * How an upgrade check was started; its stoppable ends the work it started, and enabled tells
 * whether upgrades are offered at all.
 */
class UpgradeOptions @JvmOverloads constructor(@JvmField var stoppable: Stoppable? = null) {
    @JvmField var enabled = true
}
