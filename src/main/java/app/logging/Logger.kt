/*
 * Defines the logging sink behind Log2.instance. AndroidLogger treats msg as a String.format
 * pattern over args.
 */
package app.logging

interface Logger {
    fun log(tag: String, msg: String, vararg args: Any?)
}
