// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Writes JCE fields. Each field starts with a head: tag in the high four bits and type in the low
 * four bits of one byte, or 0xF0|type followed by a tag byte for tags of 15 and above. Integers
 * take the smallest width that holds them, and 0 takes no body at all.
 */
public class JceOutputStream {

    private ByteBuffer bs;
    private Charset charset = Charset.forName("UTF-8");
    private OnIllegalArgumentException exceptionHandler;

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        bs = ByteBuffer.allocate(capacity);
    }

    public void setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    public void setExceptionHandler(OnIllegalArgumentException handler) {
        exceptionHandler = handler;
    }

    public ByteBuffer getByteBuffer() {
        return bs;
    }

    public byte[] toByteArray() {
        byte[] out = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, out, 0, out.length);
        return out;
    }

    private void reserve(int len) {
        if (bs.remaining() >= len) {
            return;
        }
        int newLen = (bs.capacity() + len) * 2;
        ByteBuffer grown;
        try {
            grown = ByteBuffer.allocate(newLen);
        } catch (IllegalArgumentException e) {
            if (exceptionHandler != null) {
                exceptionHandler.onException(e, bs, bs.capacity(), newLen);
            }
            throw e;
        }
        grown.put(bs.array(), 0, bs.position());
        bs = grown;
    }

    private void writeHead(byte type, int tag) {
        if (tag < 0 || tag > 255) {
            throw new JceEncodeException("tag is out of range: " + tag);
        }
        reserve(2);
        if (tag < 15) {
            bs.put((byte) ((tag << 4) | type));
        } else {
            bs.put((byte) (0xF0 | type));
            bs.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        if (b == 0) {
            writeHead(JceStruct.ZERO_TAG, tag);
        } else {
            writeHead(JceStruct.BYTE, tag);
            reserve(1);
            bs.put(b);
        }
    }

    public void write(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(JceStruct.SHORT, tag);
            reserve(2);
            bs.putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(JceStruct.INT, tag);
            reserve(4);
            bs.putInt(n);
        }
    }

    public void write(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(JceStruct.LONG, tag);
            reserve(8);
            bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        writeHead(JceStruct.FLOAT, tag);
        reserve(4);
        bs.putFloat(n);
    }

    public void write(double n, int tag) {
        writeHead(JceStruct.DOUBLE, tag);
        reserve(8);
        bs.putDouble(n);
    }

    public void write(String s, int tag) {
        if (s == null) {
            throw new JceEncodeException("cannot write a null string at tag " + tag);
        }
        byte[] bytes = s.getBytes(charset);
        if (bytes.length > 255) {
            writeHead(JceStruct.STRING4, tag);
            reserve(4 + bytes.length);
            bs.putInt(bytes.length);
        } else {
            writeHead(JceStruct.STRING1, tag);
            reserve(1 + bytes.length);
            bs.put((byte) bytes.length);
        }
        bs.put(bytes);
    }

    public void write(byte[] bytes, int tag) {
        writeHead(JceStruct.SIMPLE_LIST, tag);
        writeHead(JceStruct.BYTE, 0);
        write(bytes.length, 0);
        reserve(bytes.length);
        bs.put(bytes);
    }

    public <T> void write(Collection<T> list, int tag) {
        writeHead(JceStruct.LIST, tag);
        write(list == null ? 0 : list.size(), 0);
        if (list != null) {
            for (T element : list) {
                write(element, 0);
            }
        }
    }

    public <K, V> void write(Map<K, V> map, int tag) {
        writeHead(JceStruct.MAP, tag);
        write(map == null ? 0 : map.size(), 0);
        if (map != null) {
            for (Map.Entry<K, V> entry : map.entrySet()) {
                write(entry.getKey(), 0);
                write(entry.getValue(), 1);
            }
        }
    }

    public void write(JceStruct struct, int tag) {
        writeHead(JceStruct.STRUCT_BEGIN, tag);
        struct.writeTo(this);
        writeHead(JceStruct.STRUCT_END, 0);
    }

    /** Writes a value whose type is known only at run time: boxed numbers, lists, maps, structs. */
    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o == null) {
            throw new JceEncodeException("cannot write null at tag " + tag);
        } else {
            // Any array other than byte[], such as int[] or an object array, reaches this throw in
            // this stub, whereas the library's JceOutputStream writes such arrays as list fields.
            throw new JceEncodeException("cannot write " + o.getClass().getName() + " at tag " + tag);
        }
    }
}
