/*
 * Names a module by main and sub parts, shown joined by a hyphen, e.g. "core-" when sub is empty.
 */
package module

class ModuleName(
    // main module name
    val mainModuleName: String,
    var subModuleName: String = ""

) {

    val fullName : String get() = "$mainModuleName-$subModuleName"

    override fun toString(): String = fullName
}
