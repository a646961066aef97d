package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Arrays;

/**
 * Writes tagged fields. Each field starts with a head byte: the type in the high nibble and the
 * tag in the low nibble; tags from 15 up put 15 there and the tag in the next byte. Numbers
 * follow big-endian at their own width, strings and byte arrays as an int length plus the bytes,
 * lists as an int count plus elements written under tag 0, and structs as their fields between a
 * STRUCT_BEGIN head and a STRUCT_END head. Null references are not written at all.
 */
public class JceOutputStream {
    private ByteBuffer buf = ByteBuffer.allocate(128);
    private String encoding = "UTF-8";

    /** Sets the charset used for strings (UTF-8 by default). */
    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    public byte[] toByteArray() {
        // A copy of just the written bytes, so later writes do not change it.
        return Arrays.copyOf(buf.array(), buf.position());
    }

    private ByteBuffer reserve(int len) {
        if (buf.remaining() < len) {
            // Grows to twice the old capacity plus the need: 128 bytes needing 200 more becomes
            // 656, and the written bytes are copied over.
            ByteBuffer bigger = ByteBuffer.allocate((buf.capacity() + len) * 2);
            bigger.put(buf.array(), 0, buf.position());
            buf = bigger;
        }
        return buf;
    }

    private void writeHead(int type, int tag) {
        // Tag 15 itself takes two bytes, since 15 in the low nibble marks a following tag byte.
        // With type 2, tag 3 gives 0x23, and tag 20 gives 0x2F then 0x14.
        if (tag < 15) {
            reserve(1).put((byte) (type << 4 | tag));
        } else {
            reserve(2).put((byte) (type << 4 | 15)).put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        // Booleans go out as one byte, 1 or 0, and the reader takes any nonzero byte as true.
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        writeHead(JceStruct.BYTE, tag);
        reserve(1).put(b);
    }

    public void write(short n, int tag) {
        writeHead(JceStruct.SHORT, tag);
        reserve(2).putShort(n);
    }

    public void write(int n, int tag) {
        writeHead(JceStruct.INT, tag);
        reserve(4).putInt(n);
    }

    public void write(long n, int tag) {
        writeHead(JceStruct.LONG, tag);
        reserve(8).putLong(n);
    }

    public void write(float n, int tag) {
        writeHead(JceStruct.FLOAT, tag);
        reserve(4).putFloat(n);
    }

    public void write(double n, int tag) {
        writeHead(JceStruct.DOUBLE, tag);
        reserve(8).putDouble(n);
    }

    public void write(String s, int tag) {
        if (s != null) {
            writeBytes(JceStruct.STRING, s.getBytes(Charset.forName(encoding)), tag);
        }
    }

    public void write(byte[] bytes, int tag) {
        if (bytes != null) {
            writeBytes(JceStruct.BYTES, bytes, tag);
        }
    }

    private void writeBytes(int type, byte[] bytes, int tag) {
        writeHead(type, tag);
        reserve(4 + bytes.length).putInt(bytes.length).put(bytes);
    }

    public void write(JceStruct struct, int tag) {
        if (struct != null) {
            writeHead(JceStruct.STRUCT_BEGIN, tag);
            struct.writeTo(this);
            // The end mark uses tag 0; the reader stops at it by type, not by tag.
            writeHead(JceStruct.STRUCT_END, 0);
        }
    }

    public <T> void write(Collection<T> list, int tag) {
        if (list != null) {
            writeHead(JceStruct.LIST, tag);
            reserve(4).putInt(list.size());
            for (T element : list) {
                // Elements go through write(Object), so each one gets its own head under tag 0.
                write(element, 0);
            }
        }
    }

    /** Writes a boxed value, string, byte array, struct or collection by its runtime type. */
    public void write(Object o, int tag) {
        if (o == null) {
            // Nothing is written, so the reader finds the tag absent and falls back to its
            // default.
            return;
        } else if (o instanceof Boolean) {
            write((boolean) (Boolean) o, tag);
        } else if (o instanceof Byte) {
            write((byte) (Byte) o, tag);
        } else if (o instanceof Short) {
            write((short) (Short) o, tag);
        } else if (o instanceof Integer) {
            write((int) (Integer) o, tag);
        } else if (o instanceof Long) {
            write((long) (Long) o, tag);
        } else if (o instanceof Float) {
            write((float) (Float) o, tag);
        } else if (o instanceof Double) {
            write((double) (Double) o, tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else {
            throw new IllegalArgumentException("jce: cannot write " + o.getClass().getName());
        }
    }
}
