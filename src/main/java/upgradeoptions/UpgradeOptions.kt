package upgradeoptions

import app.upgrade.Stoppable

/**
 * How an upgrade check was started; its stoppable ends the work it started.
 */
class UpgradeOptions(val stoppable: Stoppable? = null)
