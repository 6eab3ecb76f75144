/*
 * Immutable pairing of a gate name with its boolean value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
