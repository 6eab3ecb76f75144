/*
 * Converts a nested Map into a JSONObject. Inner maps are handled by recursion and lists are
 * handed to JsonArrayUtil, which calls back here for maps inside lists. The remaining helpers wrap
 * single puts so that their failures are printed instead of thrown.
 */
package json;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonObjectUtil {

    public static JSONObject toJsonObject(Map<String, Object> info){
        JSONObject object = new JSONObject();
        if(info.size() == 0){
            return object;
        }

        Iterator<Map.Entry<String, Object>> iterator = info.entrySet().iterator();
        // If one entry throws, the loop stops and the object is returned holding only the entries
        // put before it.
        try{
            while(iterator.hasNext()){
                Map.Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                // Values that are neither Map nor List are passed to put unchanged.
                if(next.getValue() instanceof Map){
                    object.put(key, toJsonObject((Map<String, Object>) next.getValue()));
                }else if(next.getValue() instanceof List){
                    object.put(key, JsonArrayUtil.toJsonArray((List<Object>) next.getValue()));
                }else {
                    object.put(key, next.getValue());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    public static JSONObject create() {
        return new JSONObject();
    }

    /**
     * Puts one value; a failure (a null key, a NaN) is printed and leaves the object unchanged.
     */
    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The int is boxed and goes through put, so a failure is printed rather than thrown; putString
     * works the same way.
     */
    public static void putInt(JSONObject object, String key, int value) {
        put(object, key, value);
    }

    public static void putString(JSONObject object, String key, String value) {
        put(object, key, value);
    }
}
