/*
 * Turns source type names into schema type names and joins a flattened generic type into one
 * string, such as list<int32>.
 */
package app.schema.codegen

object SchemaTypeConverter {
    /**
     * Boxed and primitive names give the same result, Character throws, and unknown names come
     * back unchanged.
     */
    fun toSchemaType(srcType: String): String {
        return when (srcType) {
            "List",
            -> "list"

            "Map",
            -> "map"

            "Character",
            -> throw IllegalArgumentException("can not support Character")

            "Byte",
            "byte" -> "chat"

            "Boolean",
            "boolean" -> "bool"

            "short",
            "Short" -> "short"

            "Integer",
            "int" -> "int32"

            "Long",
            "long" -> "int64"
            "float",
            "Float", -> "float"
            "double",
            "Double" -> "double"
            "String" -> "string"
            else -> srcType
        }
    }

    /**
     * Elements run outer to inner, each container followed by its type arguments; the caller's
     * list is changed in place, and a container must not come last, or i - 1 is -1.
     */
    fun buildTypeString(listTpye: ArrayList<String>): String {
        val sb = StringBuilder()

        for (i in 0 until listTpye.size) {
            listTpye[i] = toSchemaType(listTpye[i])
        }

        // Puts the innermost type at index 0: [Map, String, Long] becomes [int64, string, map],
        // map then wraps string as <string, and closes int64>, giving map<string,int64>.
        listTpye.reverse()

        for (i in 0 until listTpye.size) {
            when (listTpye[i]) {
                "list" -> {
                    listTpye[i - 1] = "<${listTpye[i - 1]}"
                    listTpye[0].let { listTpye[0] = "${it}>" }
                }

                "map" -> {
                    listTpye[i - 1] = "<${listTpye[i - 1]},"
                    listTpye[0] = "${listTpye[0]}>"
                }

                "Array" -> {
                    listTpye[i - 1] = "<${listTpye[i - 1]}"
                    listTpye[0].let { listTpye[0] = "${it}>" }
                }
            }
        }
        listTpye.reverse()
        listTpye.forEach {
            sb.append(it)
        }
        return sb.toString()
    }
}
