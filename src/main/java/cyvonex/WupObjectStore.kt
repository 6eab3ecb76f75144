/*
 * Extends UniAttribute so that values can be stored and read back under a package prefix that is
 * left out of the recorded type names. writeObject serializes a value at tag 0, builds its type
 * name with collectTypeNames, strips the prefix, and stores a one-entry map from that name to the
 * bytes under the key. readObject takes that entry back, restores the prefix through loadClass,
 * decodes with the shared decoder and caches the result in decodedValues. Any write to a key first
 * drops its cached value. With a null prefix both methods defer to the base class, and writeObject
 * also does so when _newData is non-null.
 */
package cyvonex

import com.qq.jce.wup.ObjectCreateException
import com.qq.jce.wup.BasicClassTypeUtil
import com.qq.jce.wup.UniAttribute
import com.qq.taf.jce.JceInputStream
import com.qq.taf.jce.JceOutputStream
import com.qq.taf.jce.JceUtil

/** The WUP names of the basic types; like list and map names, they carry no package prefix. */
private val WUP_BASIC_TYPES = setOf("bool", "char", "short", "int32", "int64", "float", "double", "string")

class WupObjectStore : UniAttribute() {


    /**
     * 最后一次解析的结果，用于对外提供值，在有其他值覆盖时进行数据清理
     */
    private val decodedValues: HashMap<String, Any?> = HashMap()

    // One decoder serves every read: readObject rewraps it with the entry's bytes and sets its
    // encoding each time, so each read starts from the bytes just wrapped.
    private var decoder = JceInputStream()

    // Collects the type names of o, descending into byte arrays, lists and maps
    private fun collectTypeNames(listTpye: ArrayList<String>, o: Any?) {
        // A null adds nothing, so listOf(null) yields only "java.util.List" with no element type
        // after it.
        if (o == null) {
            return
        }

        // Only byte arrays pass. A non-empty ByteArray gives "java.util.List" and then the boxed
        // element's "java.lang.Byte", while an empty one gives "Array", "?".
        if (o.javaClass.isArray()) {
            if (o.javaClass.componentType.toString() != "byte") {
                throw IllegalArgumentException("only byte[] is supported")
            } else {
                if (java.lang.reflect.Array.getLength(o) > 0) {
                    listTpye.add("java.util.List")
                    collectTypeNames(listTpye, java.lang.reflect.Array.get(o, 0))
                } else {
                    listTpye.add("Array")
                    listTpye.add("?")
                }
            }
        } else if (o is Array<*>) {
            throw IllegalArgumentException("can not support Array, please use List")
        } else if (o is List<*>) {
            listTpye.add("java.util.List")
            if (o.size > 0) {
                collectTypeNames(listTpye, o.get(0))
            } else {
                listTpye.add("?")
            }
        } else if (o is Map<*,*>) {
            // The first key's class and first value type the whole map, e.g. mapOf(1 to "a") gives
            // "java.util.Map", "java.lang.Integer", "java.lang.String". A null first key throws at
            // the non-null assertion.
            listTpye.add("java.util.Map")
            if (o.size > 0) {
                val key = o.keys.iterator().next()!!
                val value = o.get(key)
                listTpye.add(key.javaClass.name)
                collectTypeNames(listTpye, value)
            } else {
                listTpye.add("?")
                listTpye.add("?")
            }
        } else {
            listTpye.add(o.javaClass.name)
        }
    }

    /**
     * 从缓存中读取已解析的对象
     */
    @Throws(ObjectCreateException::class)
    fun <T> readObject(name: String, ignoredPkgName: String?): T? {
        // With no prefix this is the plain base-class lookup, and decodedValues is neither read
        // nor filled.
        if (ignoredPkgName == null) {
            return super.get(name)
        }
        if (!_data.containsKey(name)) {
            return null
        }
        // A cached value is returned without decoding again; writeObject removes it whenever the
        // key is rewritten.
        if (decodedValues.containsKey(name)) {
            val value = decodedValues[name]
            return value as T?
        }
        val map = _data[name] ?: return null

        var packageName: String? = null
        var bytes = ByteArray(0)
        // Only the first entry is used, which matches the single-entry maps writeObject builds.
        val iterator = map.entries.iterator()
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<String, ByteArray>
            packageName = entry.key
            bytes = entry.value
        }
        // This stays null only when the stored map is empty.
        if (packageName == null) {
            return null
        }
        try {
            // The stored name gets the prefix back, e.g. "Foo" with "pkg" loads "pkg.Foo".
            val clazz = loadClass(packageName, true, null, ignoredPkgName)
            decoder.wrap(bytes)
            decoder.setServerEncoding(encodeName)
            // Reads tag 0 as required, the tag writeObject writes at.
            val obj: Any? = (decoder.read(clazz, 0, true))
            cacheValue(name, obj)
            return obj as T?
        } catch (e: Exception) {
            // Every failure, including a class that cannot be created, reaches the caller as
            // ObjectCreateException.
            e.printStackTrace()
            throw ObjectCreateException(e)
        }
    }

    private fun cacheValue(name: String, obj: Any?) {
        // Null results are not cached, so the next read decodes the bytes again.
        if (obj == null) {
            return;
        }
        decodedValues.put(name, obj)
    }

    // Returns what createClassByUni produced for the joined name, which readObject hands to the
    // decoder as the read target.
    fun loadClass(tmpClassName: String?, initialize: Boolean, loader: ClassLoader?, ignoredPkgName: String?): Any? {
        // The prefix is joined with a dot, e.g. "pkg" and "Foo" give "pkg.Foo"; a WUP type name
        // that writeObject keeps whole, such as "string" or "list<pkg.Foo>", is used as it is.
        // After the first load, later calls reuse that result.
        val className = if (tmpClassName != null && (tmpClassName.contains('<') || tmpClassName in WUP_BASIC_TYPES)) tmpClassName else "$ignoredPkgName.$tmpClassName"
        // The cache is keyed by the joined name, so "Foo" under two prefixes gives two entries.
        val clazz: Any? = if (cachedClassName.containsKey(className)) {
            cachedClassName[className]
        } else {
            val `val` = BasicClassTypeUtil.createClassByUni(className, initialize, loader)
            cachedClassName.put(className, `val`)
            `val`
        }

        return clazz
    }


    fun <T> writeObject(name: String?, t: T?, ignoredPkgName: String?) {
        // This runs before every branch, including those that defer to the base class, so a read
        // never returns a value decoded from bytes this call replaces.
        if (name != null) {
            decodedValues.remove(name)
        }
        if (ignoredPkgName == null) {
            super.put(name, t)
            return
        }
        if (_newData != null) {
            super.put(name, t)
        } else {
            if (name == null) {
                throw IllegalArgumentException("put key can not is null")
            } else if (t == null) {
                throw IllegalArgumentException("put value can not is null")
            } else if (t is Set<*>) {
                throw IllegalArgumentException("can not support Set")
            } else {
                val jceOutputStream = JceOutputStream()
                jceOutputStream.setServerEncoding(this.encodeName)
                jceOutputStream.write(t, 0)
                val buffer: ByteArray = JceUtil.getJceBufArray(jceOutputStream.getByteBuffer())
                val myTemp = HashMap<String, ByteArray>(1)
                val list = ArrayList<String>(1)
                // The collected names are folded into one WUP type name.
                this.collectTypeNames(list, t)
                var className: String = BasicClassTypeUtil.transTypeList(list as List<String>?)
                // removePrefix needs the dot as well, so "pkg.Foo" with "pkg" becomes "Foo", but
                // "pkgx.Foo" is kept whole.
                if (className.startsWith(ignoredPkgName)){
                    className = className.removePrefix("$ignoredPkgName.")
                }
                // One entry per key, from type name to bytes, is the layout readObject expects.
                myTemp[className] = buffer
                decodedValues.remove(name)
                _data[name] = myTemp
            }
        }

    }

    companion object


}
