/*
 * The backend's generic codec for the app's two wire forms, which share the JCE field heads (tag
 * and type in each head, so a message can be read without knowing its struct):
 *  - WUP: the request is a UniAttribute (com.qq.jce.wup), the app's struct stored under the
 *    command's short name; the answer is stored the same way, under the app's struct type name,
 *    which is the class the app's reader makes.
 *  - Kuikly pages (ProtoWriter/Message2 in the app): a map at tag 0 from the command's short name
 *    to bytes; the request's bytes hold the struct at tag 0, the answer's bytes its bare fields.
 * How to use it in a handler (one class per area in package backend, its commands served from a
 * static register() that Backend's static block calls):
 *   Jce.Struct req = Jce.request(call);             // the app's request struct, by tag
 *   long robotId = req.num(0); String text = req.str(1); List<Object> ids = req.list(2);
 *   Jce.Struct rsp = new Jce.Struct().put(0, 7L).put(1, "Lily").put(2, listOfStructs);
 *   return Jce.answer(call, "pkg.GetRsp", rsp);       // the app's answer type name (ignored by Kuikly)
 * Numbers are read as Long and written in the smallest width; put Float, Double, Boolean or byte[]
 * where the app's field has that type, and a String, List, Map or Struct as they are.
 */
package backend;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Jce {
    private Jce() {
    }

    /** A struct as tag -> value. */
    public static final class Struct extends JceStruct {
        public final TreeMap<Integer, Object> fields = new TreeMap<>();

        public Struct put(int tag, Object value) {
            if (value == null) {
                fields.remove(tag);
            } else {
                fields.put(tag, value);
            }
            return this;
        }

        public Object get(int tag) {
            return fields.get(tag);
        }

        public long num(int tag) {
            Object v = fields.get(tag);
            return v instanceof Number ? ((Number) v).longValue() : 0;
        }

        public String str(int tag) {
            Object v = fields.get(tag);
            return v instanceof String ? (String) v : "";
        }

        public Struct struct(int tag) {
            Object v = fields.get(tag);
            return v instanceof Struct ? (Struct) v : new Struct();
        }

        @SuppressWarnings("unchecked")
        public List<Object> list(int tag) {
            Object v = fields.get(tag);
            return v instanceof List ? (List<Object>) v : Collections.emptyList();
        }

        @Override
        public void writeTo(JceOutputStream os) {
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                os.write(field.getValue(), field.getKey());
            }
        }

        @Override
        public void readFrom(JceInputStream is) {
            throw new UnsupportedOperationException("read with Jce.parse");
        }

        /** The bare fields, as the Kuikly answer holds them. */
        public byte[] encode() {
            JceOutputStream os = new JceOutputStream();
            writeTo(os);
            return os.toByteArray();
        }
    }

    /** The app's request struct of this call, in either wire form. */
    public static Struct request(Backend.Call call) {
        Object value = packet(call.body).get(name(call));
        if (value instanceof Map) {
            value = ((Map<?, ?>) value).values().iterator().next();
        }
        Object struct = parse((byte[]) value).get(0);
        return struct instanceof Struct ? (Struct) struct : new Struct();
    }

    /** Whether the call came in the WUP form (else the Kuikly pages' form). */
    public static boolean wup(Backend.Call call) {
        return packet(call.body).get(name(call)) instanceof Map;
    }

    /** The answer to this call: rsp under the request's name, in the request's wire form. */
    public static Backend.Reply answer(Backend.Call call, String typeName, Struct rsp) {
        Map<Object, Object> packet = packet(call.body);
        String name = name(call);
        Map<Object, Object> out = new HashMap<>();
        if (packet.get(name) instanceof Map) {
            JceOutputStream value = new JceOutputStream();
            value.write(rsp, 0);
            Map<String, byte[]> typed = new HashMap<>();
            typed.put(typeName, value.toByteArray());
            out.put(name, typed);
        } else {
            out.put(name, rsp.encode());
        }
        JceOutputStream os = new JceOutputStream();
        os.write(out, 0);
        return Backend.Reply.ok(os.toByteArray());
    }

    /** A Kuikly page's error answer: the business code, and the message the page shows. */
    public static Backend.Reply error(int code, String msg) {
        Map<String, byte[]> out = new HashMap<>();
        out.put("msg", new Struct().put(0, msg).encode());
        JceOutputStream os = new JceOutputStream();
        os.write(out, 0);
        return new Backend.Reply(0, code, msg, os.toByteArray());
    }

    /** The request's name in its packet: the command's short name ("vi.a.b" -> "a.b"), or the command itself. */
    private static String name(Backend.Call call) {
        for (Object key : packet(call.body).keySet()) {
            if (call.command.equals(key) || call.command.endsWith("." + key)) {
                return (String) key;
            }
        }
        throw new IllegalArgumentException("no request in " + call.command);
    }

    @SuppressWarnings("unchecked")
    private static Map<Object, Object> packet(byte[] body) {
        return (Map<Object, Object>) parse(body).get(0);
    }

    /** Reads the fields of a struct written without its begin and end heads. */
    public static Struct parse(byte[] data) {
        ByteBuffer bs = ByteBuffer.wrap(data);
        Struct struct = new Struct();
        readFields(bs, struct);
        return struct;
    }

    private static void readFields(ByteBuffer bs, Struct struct) {
        while (bs.hasRemaining()) {
            int head = bs.get() & 0xFF;
            int type = head & 0x0F;
            int tag = head >> 4;
            if (tag == 15) {
                tag = bs.get() & 0xFF;
            }
            if (type == 11) {
                return;
            }
            struct.put(tag, read(bs, type));
        }
    }

    /** Reads the head of a list element or map entry, then its value. */
    private static Object readNext(ByteBuffer bs) {
        int head = bs.get() & 0xFF;
        if (head >> 4 == 15) {
            bs.get();
        }
        return read(bs, head & 0x0F);
    }

    private static Object read(ByteBuffer bs, int type) {
        switch (type) {
            case 0: return (long) bs.get();
            case 1: return (long) bs.getShort();
            case 2: return (long) bs.getInt();
            case 3: return bs.getLong();
            case 4: return bs.getFloat();
            case 5: return bs.getDouble();
            case 6: case 7: {
                byte[] bytes = new byte[type == 6 ? bs.get() & 0xFF : bs.getInt()];
                bs.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 8: {
                int size = ((Number) readNext(bs)).intValue();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = readNext(bs);
                    map.put(key, readNext(bs));
                }
                return map;
            }
            case 9: {
                int size = ((Number) readNext(bs)).intValue();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readNext(bs));
                }
                return list;
            }
            case 10: {
                Struct struct = new Struct();
                readFields(bs, struct);
                return struct;
            }
            case 12: return 0L;
            case 13: {
                bs.get();
                byte[] bytes = new byte[((Number) readNext(bs)).intValue()];
                bs.get(bytes);
                return bytes;
            }
            default: throw new IllegalArgumentException("unknown field type " + type);
        }
    }
}
