// Stand-in for the maker's WUP library (not served): written from this app's callers only.
package com.qq.jce.wup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Type names of WUP values. A value's type is stored beside its bytes as a name such as "int32",
 * "string", "list<pkg.Item>" or "map<int64,string>" (a struct is named by its class), and is
 * turned back into a sample object that tells JceInputStream how to read the bytes.
 */
public final class BasicClassTypeUtil {

    private BasicClassTypeUtil() {
    }

    /**
     * Joins Java type names, outer type first, into one WUP type name: "java.util.Map",
     * "java.lang.Long", "java.util.List", "pkg.Item" gives "map<int64,list<pkg.Item>>". "?" stands
     * for the element type of an empty list or map.
     */
    public static String transTypeList(List<String> javaNames) {
        Iterator<String> it = javaNames.iterator();
        String name = nextName(it);
        if (it.hasNext()) {
            throw new IllegalArgumentException("too many type names: " + javaNames);
        }
        return name;
    }

    private static String nextName(Iterator<String> it) {
        if (!it.hasNext()) {
            throw new IllegalArgumentException("type name list ends too early");
        }
        String javaName = it.next();
        switch (javaName) {
            case "java.util.List":
            case "Array":
                return "list<" + nextName(it) + ">";
            case "java.util.Map":
                return "map<" + nextName(it) + "," + nextName(it) + ">";
            case "java.lang.Boolean": return "bool";
            case "java.lang.Byte": return "char";
            case "java.lang.Short": return "short";
            case "java.lang.Integer": return "int32";
            case "java.lang.Long": return "int64";
            case "java.lang.Float": return "float";
            case "java.lang.Double": return "double";
            case "java.lang.String": return "string";
            default: return javaName;
        }
    }

    /** Makes a sample object of the WUP type name; a struct's class is loaded by the given loader. */
    public static Object createClassByUni(String uniName, boolean initialize, ClassLoader loader) {
        String name = uniName.trim();
        if (name.startsWith("list<") && name.endsWith(">")) {
            String element = name.substring(5, name.length() - 1);
            if (element.equals("char")) {
                return new byte[0];
            }
            ArrayList<Object> list = new ArrayList<>();
            if (!element.equals("?")) {
                list.add(createClassByUni(element, initialize, loader));
            }
            return list;
        }
        if (name.startsWith("map<") && name.endsWith(">")) {
            String inner = name.substring(4, name.length() - 1);
            int comma = topLevelComma(inner);
            String key = inner.substring(0, comma);
            String value = inner.substring(comma + 1);
            HashMap<Object, Object> map = new HashMap<>();
            if (!key.equals("?")) {
                map.put(createClassByUni(key, initialize, loader), createClassByUni(value, initialize, loader));
            }
            return map;
        }
        switch (name) {
            case "bool": return Boolean.FALSE;
            case "char": return (byte) 0;
            case "short": return (short) 0;
            case "int32": return 0;
            case "int64": return 0L;
            case "float": return 0f;
            case "double": return 0d;
            case "string": return "";
            default:
                try {
                    ClassLoader use = loader != null ? loader : BasicClassTypeUtil.class.getClassLoader();
                    return Class.forName(name, initialize, use).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | RuntimeException e) {
                    throw new ObjectCreateException(e);
                }
        }
    }

    private static int topLevelComma(String s) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '<') {
                depth++;
            } else if (c == '>') {
                depth--;
            } else if (c == ',' && depth == 0) {
                return i;
            }
        }
        throw new ObjectCreateException(new IllegalArgumentException("bad map type name"));
    }
}
