/*
 * Holds a close button's type, subtype and string map. The map is read through getRawMap, so a
 * subclass can supply its own storage.
 */
package layout

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class CloseButtonConfig(
    private var type: String, private var subtype: String,
    map: MutableMap<String, String>? = null
) {
    @Suppress("UNCHECKED_CAST")
    private val mapDelegate = MapDelegate()

    /**
     * The delegate keeps no map; each read of map calls getRawMap on the instance.
     */
    @delegate:Suppress("UNCHECKED_CAST")
    val map by mapDelegate
    private val mRawMap = mutableMapOf<String, String>()

    /**
     * Empty type and subtype, with no starting entries.
     */
    constructor() : this("", "", null)

    companion object {
        @JvmStatic
        fun createCloseIcon(): CloseButtonConfig {
            // Preset configs: type close with subtype icon or outside.
            return CloseButtonConfig("close", "icon")
        }

        @JvmStatic
        fun createCloseOutside(): CloseButtonConfig {
            return CloseButtonConfig("close", "outside")
        }
    }

    /**
     * This runs after mRawMap is set, because initialisers run in declaration order. Any getRawMap
     * override is called here, before the subclass's own properties are initialised.
     */
    init {
        // Entries are copied into whatever getRawMap returns; a null map leaves it empty.
        if (map != null) {
            this.map.putAll(map)
        }
    }

    open fun getRawMap(): MutableMap<String, String> {
        return mRawMap
    }

    class MapDelegate : ReadOnlyProperty<CloseButtonConfig, MutableMap<String, String>> {
        override fun getValue(thisRef: CloseButtonConfig, property: KProperty<*>): MutableMap<String, String> {
            return thisRef.getRawMap()
        }
    }

    fun getType() = type

    fun getSubtype() = subtype

}
