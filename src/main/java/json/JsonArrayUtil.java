/*
 * Converts a List into a JSONArray. Nested maps become JSONObjects through JsonObjectUtil, nested
 * lists become arrays by recursion, and other items go in unchanged.
 */
package json;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class JsonArrayUtil {

    public static JSONArray toJsonArray(List<Object> info) {
        JSONArray object = new JSONArray();
        if(info.size() == 0){
            return object;
        }

        // If any item throws, the loop stops and the array keeps only the items added before it.
        try {
            for (Object listItem : info) {
                if (listItem instanceof Map) {
                    object.put(JsonObjectUtil.toJsonObject((Map<String, Object>) listItem));
                } else if (listItem instanceof List) {
                    object.put(JsonArrayUtil.toJsonArray((List<Object>) listItem));
                } else {
                    object.put(listItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}
