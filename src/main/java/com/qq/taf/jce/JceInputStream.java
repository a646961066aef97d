package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tagged fields written by JceOutputStream. Each read looks for its tag from the
 * current position: lower and unknown tags are skipped, a higher tag or the end of the enclosing
 * struct is left unread. A missing optional field gives the passed default for primitives and
 * null for objects; a missing required field throws IllegalStateException.
 */
public class JceInputStream {
    private final ByteBuffer buf;
    private String encoding = "UTF-8";

    public JceInputStream(byte[] bytes) {
        this.buf = ByteBuffer.wrap(bytes);
    }

    /** Sets the charset used for strings (UTF-8 by default). */
    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Moves past the head of the field with this tag and returns its type, or returns -1 with
     * nothing consumed when the tag is absent.
     */
    private int findTag(int tag, boolean required) {
        // Fields must come in rising tag order. A read for a tag lower than one already passed
        // finds nothing.
        while (buf.hasRemaining()) {
            int start = buf.position();
            int head = buf.get() & 0xff;
            int type = head >> 4;
            int fieldTag = head & 15;
            if (fieldTag == 15) {
                // Tags from 15 up sit in a second byte, as JceOutputStream writes them.
                fieldTag = buf.get() & 0xff;
            }
            if (type == JceStruct.STRUCT_END || fieldTag > tag) {
                // Rewinding leaves the higher field or the end mark for a later read or for
                // skipToStructEnd.
                buf.position(start);
                break;
            }
            if (fieldTag == tag) {
                return type;
            }
            // Lower tags nobody asked for are passed over whole, including nested lists and
            // structs.
            skipField(type);
        }
        if (required) {
            throw new IllegalStateException("jce: required tag " + tag + " missing");
        }
        return -1;
    }

    private int readHeadType() {
        int head = buf.get() & 0xff;
        if ((head & 15) == 15) {
            // The second byte only carries the tag, which list elements and skipped fields do not
            // need.
            buf.get();
        }
        return head >> 4;
    }

    private void skipField(int type) {
        switch (type) {
            case JceStruct.BYTE:
                skip(1);
                break;
            case JceStruct.SHORT:
                skip(2);
                break;
            case JceStruct.INT:
            case JceStruct.FLOAT:
                skip(4);
                break;
            case JceStruct.LONG:
            case JceStruct.DOUBLE:
                skip(8);
                break;
            case JceStruct.STRING:
            case JceStruct.BYTES:
                // The int length prefix is read, then that many bytes are passed over.
                skip(buf.getInt());
                break;
            case JceStruct.LIST:
                for (int n = buf.getInt(); n > 0; n--) {
                    // Each list element carries its own head, so elements are skipped one by one.
                    skipField(readHeadType());
                }
                break;
            case JceStruct.STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case JceStruct.STRUCT_END:
                break;
            default:
                throw new IllegalStateException("jce: unknown field type " + type);
        }
    }

    private void skip(int len) {
        buf.position(buf.position() + len);
    }

    /** Skips the fields a nested struct did not read, up to and including its end mark. */
    private void skipToStructEnd() {
        for (int type = readHeadType(); type != JceStruct.STRUCT_END; type = readHeadType()) {
            skipField(type);
        }
    }

    private static IllegalStateException mismatch(int tag, int type) {
        return new IllegalStateException("jce: tag " + tag + " has unexpected type " + type);
    }

    /** Reads a whole number of at most the given width; narrower wire widths are widened. */
    private long readIntegral(long defaultValue, int tag, boolean required, int widest) {
        int type = findTag(tag, required);
        if (type < 0) {
            return defaultValue;
        }
        // A wire type above widest is refused. The switch then refuses any non-integral type at or
        // below it.
        if (type > widest) {
            throw mismatch(tag, type);
        }
        switch (type) {
            case JceStruct.BYTE:
                // Narrower values are sign-extended, so a byte 0xFF read as an int is -1.
                return buf.get();
            case JceStruct.SHORT:
                return buf.getShort();
            case JceStruct.INT:
                return buf.getInt();
            case JceStruct.LONG:
                return buf.getLong();
            default:
                throw mismatch(tag, type);
        }
    }

    public boolean read(boolean b, int tag, boolean required) {
        // Any nonzero byte reads as true.
        return readIntegral(b ? 1 : 0, tag, required, JceStruct.BYTE) != 0;
    }

    public byte read(byte b, int tag, boolean required) {
        return (byte) readIntegral(b, tag, required, JceStruct.BYTE);
    }

    public short read(short n, int tag, boolean required) {
        return (short) readIntegral(n, tag, required, JceStruct.SHORT);
    }

    public int read(int n, int tag, boolean required) {
        return (int) readIntegral(n, tag, required, JceStruct.INT);
    }

    public long read(long n, int tag, boolean required) {
        return readIntegral(n, tag, required, JceStruct.LONG);
    }

    public float read(float n, int tag, boolean required) {
        int type = findTag(tag, required);
        if (type < 0) {
            return n;
        }
        if (type != JceStruct.FLOAT) {
            throw mismatch(tag, type);
        }
        return buf.getFloat();
    }

    public double read(double n, int tag, boolean required) {
        int type = findTag(tag, required);
        if (type < 0) {
            return n;
        } else if (type == JceStruct.FLOAT) {
            // A float on the wire is widened to double.
            return buf.getFloat();
        } else if (type == JceStruct.DOUBLE) {
            return buf.getDouble();
        }
        throw mismatch(tag, type);
    }

    private byte[] readBytes(int wanted, int tag, boolean required) {
        int type = findTag(tag, required);
        if (type < 0) {
            return null;
        }
        if (type != wanted) {
            throw mismatch(tag, type);
        }
        // The length comes first. A length beyond the remaining bytes throws
        // BufferUnderflowException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    public String readString(int tag, boolean required) {
        byte[] bytes = readBytes(JceStruct.STRING, tag, required);
        return bytes == null ? null : new String(bytes, Charset.forName(encoding));
    }

    public byte[] read(byte[] b, int tag, boolean required) {
        return readBytes(JceStruct.BYTES, tag, required);
    }

    /** Reads a struct into a new instance of the template's class (public no-arg constructor). */
    public JceStruct read(JceStruct template, int tag, boolean required) {
        int type = findTag(tag, required);
        if (type < 0) {
            return null;
        }
        if (type != JceStruct.STRUCT_BEGIN) {
            throw mismatch(tag, type);
        }
        JceStruct struct;
        try {
            // Only the template's class is used; its field values play no part.
            struct = template.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("jce: cannot create " + template.getClass().getName(), e);
        }
        struct.readFrom(this);
        // The nested readFrom stops at the end mark without consuming it. This call consumes that
        // mark and any fields the struct left unread.
        skipToStructEnd();
        return struct;
    }

    /** Reads a list whose element type is given by the template's first element. */
    private ArrayList<Object> readList(List<?> template, int tag, boolean required) {
        int type = findTag(tag, required);
        if (type < 0) {
            return null;
        }
        if (type != JceStruct.LIST) {
            throw mismatch(tag, type);
        }
        int size = buf.getInt();
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Every element sits under tag 0, and the template's first element gives the type of
            // all of them. An empty template throws IndexOutOfBoundsException.
            list.add(read(template.get(0), 0, true));
        }
        return list;
    }

    /**
     * Reads a value of the template's type: a boxed primitive, String, byte[], struct or list.
     * The result is cast by the caller.
     */
    public Object read(Object template, int tag, boolean required) {
        if (template instanceof Boolean) {
            // Boxed templates give boxed results. For a missing optional field, the template's
            // value is the default.
            return read((boolean) (Boolean) template, tag, required);
        } else if (template instanceof Byte) {
            return read((byte) (Byte) template, tag, required);
        } else if (template instanceof Short) {
            return read((short) (Short) template, tag, required);
        } else if (template instanceof Integer) {
            return read((int) (Integer) template, tag, required);
        } else if (template instanceof Long) {
            return read((long) (Long) template, tag, required);
        } else if (template instanceof Float) {
            return read((float) (Float) template, tag, required);
        } else if (template instanceof Double) {
            return read((double) (Double) template, tag, required);
        } else if (template instanceof String) {
            return readString(tag, required);
        } else if (template instanceof byte[]) {
            return read((byte[]) template, tag, required);
        } else if (template instanceof JceStruct) {
            return read((JceStruct) template, tag, required);
        } else if (template instanceof List) {
            return readList((List<?>) template, tag, required);
        }
        throw new IllegalArgumentException("jce: cannot read into " + template);
    }
}
