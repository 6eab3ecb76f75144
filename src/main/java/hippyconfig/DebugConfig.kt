package hippyconfig

/**
 * A part of the Evvivo loader's settings (TelriRenConfig); the tree calls none of its members.
 */
interface DebugConfig
