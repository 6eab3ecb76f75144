/*
 * Defines three named Symbol markers, NULL, UNINITIALIZED and DONE, exposed as shared JVM fields.
 */
package app.flow

import symbols.Symbol

@JvmField
val NULL: Symbol = Symbol("NULL")

@JvmField
val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")

@JvmField
val DONE: Symbol = Symbol("DONE")
