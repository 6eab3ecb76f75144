// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads what {@link JceOutputStream} writes. Each read names a tag: fields with lower tags are
 * skipped, and a tag that isn't there gives the caller's default (the value passed in for
 * numbers, null for strings, byte arrays, lists, maps and structs), or a
 * {@link JceDecodeException} when the field is required. Lists, maps and structs are read into new
 * objects shaped like the sample passed in; the sample itself is never changed.
 */
public class JceInputStream {

    private ByteBuffer bs;
    private Charset charset = Charset.forName("UTF-8");

    // Head of the field under the read position: set by peekHead.
    private byte headType;
    private int headTag;

    public JceInputStream() {
        this(new byte[0]);
    }

    public JceInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public void wrap(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    /** Reads the head at the read position without moving it, and returns the head's length. */
    private int peekHead() {
        int pos = bs.position();
        int first = bs.get(pos) & 0xFF;
        headType = (byte) (first & 0x0F);
        headTag = first >> 4;
        if (headTag == 15) {
            headTag = bs.get(pos + 1) & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead() {
        bs.position(bs.position() + peekHead());
    }

    /** Moves to the field with this tag and reads its head; false when the struct has no such field. */
    private boolean skipToTag(int tag) {
        try {
            while (bs.hasRemaining()) {
                int len = peekHead();
                if (headType == JceStruct.STRUCT_END || headTag > tag) {
                    return false;
                }
                bs.position(bs.position() + len);
                if (headTag == tag) {
                    return true;
                }
                skipField(headType);
            }
        } catch (BufferUnderflowException | IndexOutOfBoundsException e) {
            throw new JceDecodeException("data ends inside a field before tag " + tag);
        }
        return false;
    }

    private boolean find(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return true;
        }
        if (isRequire) {
            throw new JceDecodeException("required field " + tag + " is missing");
        }
        return false;
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE: skip(1); break;
            case JceStruct.SHORT: skip(2); break;
            case JceStruct.INT: case JceStruct.FLOAT: skip(4); break;
            case JceStruct.LONG: case JceStruct.DOUBLE: skip(8); break;
            case JceStruct.STRING1: skip(bs.get() & 0xFF); break;
            case JceStruct.STRING4: skip(bs.getInt()); break;
            case JceStruct.MAP:
            case JceStruct.LIST: {
                int count = read(0, 0, true) * (type == JceStruct.MAP ? 2 : 1);
                for (int i = 0; i < count; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case JceStruct.SIMPLE_LIST:
                readHead();
                skip(read(0, 0, true));
                break;
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END: case JceStruct.ZERO_TAG: break;
            default: throw new JceDecodeException("unknown field type " + type);
        }
    }

    private void skip(int len) {
        if (len < 0 || len > bs.remaining()) {
            throw new JceDecodeException("bad field length " + len);
        }
        bs.position(bs.position() + len);
    }

    private void skipToStructEnd() {
        do {
            readHead();
            skipField(headType);
        } while (headType != JceStruct.STRUCT_END);
    }

    private JceDecodeException mismatch(String wanted, int tag) {
        return new JceDecodeException("type mismatch at tag " + tag + ": wanted " + wanted + ", found type " + headType);
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public byte read(byte c, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return c;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return bs.get();
            default: throw mismatch("byte", tag);
        }
    }

    public short read(short n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return bs.get();
            case JceStruct.SHORT: return bs.getShort();
            default: throw mismatch("short", tag);
        }
    }

    public int read(int n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return bs.get();
            case JceStruct.SHORT: return bs.getShort();
            case JceStruct.INT: return bs.getInt();
            default: throw mismatch("int", tag);
        }
    }

    public long read(long n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return bs.get();
            case JceStruct.SHORT: return bs.getShort();
            case JceStruct.INT: return bs.getInt();
            case JceStruct.LONG: return bs.getLong();
            default: throw mismatch("long", tag);
        }
    }

    public float read(float n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return bs.getFloat();
            default: throw mismatch("float", tag);
        }
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return n;
        }
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return bs.getFloat();
            case JceStruct.DOUBLE: return bs.getDouble();
            default: throw mismatch("double", tag);
        }
    }

    public String readString(int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        int len;
        switch (headType) {
            case JceStruct.STRING1: len = bs.get() & 0xFF; break;
            case JceStruct.STRING4: len = bs.getInt(); break;
            default: throw mismatch("string", tag);
        }
        if (len < 0 || len > bs.remaining()) {
            throw new JceDecodeException("bad string length " + len + " at tag " + tag);
        }
        String s = new String(bs.array(), bs.arrayOffset() + bs.position(), len, charset);
        bs.position(bs.position() + len);
        return s;
    }

    public byte[] read(byte[] sample, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        switch (headType) {
            case JceStruct.SIMPLE_LIST: {
                readHead();
                if (headType != JceStruct.BYTE) {
                    throw mismatch("byte elements", tag);
                }
                int len = read(0, 0, true);
                if (len < 0 || len > bs.remaining()) {
                    throw new JceDecodeException("bad byte array length " + len + " at tag " + tag);
                }
                byte[] out = new byte[len];
                bs.get(out);
                return out;
            }
            case JceStruct.LIST: {
                int len = read(0, 0, true);
                if (len < 0) {
                    throw new JceDecodeException("bad list size " + len + " at tag " + tag);
                }
                byte[] out = new byte[len];
                for (int i = 0; i < len; i++) {
                    out[i] = read((byte) 0, 0, true);
                }
                return out;
            }
            default: throw mismatch("byte array", tag);
        }
    }

    public JceStruct read(JceStruct sample, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.STRUCT_BEGIN) {
            throw mismatch("struct", tag);
        }
        JceStruct struct = newInstance(sample);
        struct.readFrom(this);
        skipToStructEnd();
        return struct;
    }

    /** Reads a value shaped like the sample: boxed numbers, strings, lists, maps, structs, byte arrays. */
    @SuppressWarnings("unchecked")
    public <T> Object read(T sample, int tag, boolean isRequire) {
        if (sample instanceof Byte) {
            return read(((Byte) sample).byteValue(), tag, isRequire);
        } else if (sample instanceof Boolean) {
            return read(((Boolean) sample).booleanValue(), tag, isRequire);
        } else if (sample instanceof Short) {
            return read(((Short) sample).shortValue(), tag, isRequire);
        } else if (sample instanceof Integer) {
            return read(((Integer) sample).intValue(), tag, isRequire);
        } else if (sample instanceof Long) {
            return read(((Long) sample).longValue(), tag, isRequire);
        } else if (sample instanceof Float) {
            return read(((Float) sample).floatValue(), tag, isRequire);
        } else if (sample instanceof Double) {
            return read(((Double) sample).doubleValue(), tag, isRequire);
        } else if (sample instanceof String) {
            return readString(tag, isRequire);
        } else if (sample instanceof Map) {
            return readMap((Map<Object, Object>) sample, tag, isRequire);
        } else if (sample instanceof List) {
            return readList((List<Object>) sample, tag, isRequire);
        } else if (sample instanceof JceStruct) {
            return read((JceStruct) sample, tag, isRequire);
        } else if (sample instanceof byte[]) {
            return read((byte[]) sample, tag, isRequire);
        }
        // Any array other than byte[] ends here with a JceDecodeException in this stub, whereas
        // the library's JceInputStream also reads arrays of other element types, such as int[] or
        // object arrays, from list fields.
        throw new JceDecodeException("cannot read a value like " + (sample == null ? "null" : sample.getClass().getName()));
    }

    private Map<Object, Object> readMap(Map<Object, Object> sample, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.MAP) {
            throw mismatch("map", tag);
        }
        int size = read(0, 0, true);
        if (size < 0) {
            throw new JceDecodeException("bad map size " + size + " at tag " + tag);
        }
        Map<Object, Object> map = new HashMap<>();
        if (size > 0) {
            if (sample.isEmpty()) {
                throw new JceDecodeException("the sample map at tag " + tag + " has no entry to shape the values");
            }
            Map.Entry<Object, Object> shape = sample.entrySet().iterator().next();
            for (int i = 0; i < size; i++) {
                Object key = read(shape.getKey(), 0, true);
                Object value = read(shape.getValue(), 1, true);
                map.put(key, value);
            }
        }
        return map;
    }

    private List<Object> readList(List<Object> sample, int tag, boolean isRequire) {
        if (!find(tag, isRequire)) {
            return null;
        }
        if (headType != JceStruct.LIST) {
            throw mismatch("list", tag);
        }
        int size = read(0, 0, true);
        if (size < 0) {
            throw new JceDecodeException("bad list size " + size + " at tag " + tag);
        }
        List<Object> list = new ArrayList<>(size);
        if (size > 0) {
            if (sample.isEmpty()) {
                throw new JceDecodeException("the sample list at tag " + tag + " has no element to shape the values");
            }
            Object shape = sample.get(0);
            for (int i = 0; i < size; i++) {
                list.add(read(shape, 0, true));
            }
        }
        return list;
    }

    private static JceStruct newInstance(JceStruct sample) {
        try {
            return sample.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + sample.getClass().getName() + ": " + e);
        }
    }
}
