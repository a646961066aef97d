package com.qq.taf.jce;

/**
 * Base of every tagged protocol struct. A struct writes its fields in ascending tag order in
 * writeTo and reads them back with the same tags in readFrom; see JceOutputStream for the wire
 * layout.
 */
public abstract class JceStruct {

    // Field types on the wire (the high nibble of a field head).
    static final int BYTE = 0;
    static final int SHORT = 1;
    static final int INT = 2;
    static final int LONG = 3;
    static final int FLOAT = 4;
    static final int DOUBLE = 5;
    static final int STRING = 6;
    static final int BYTES = 7;
    static final int LIST = 8;
    static final int STRUCT_BEGIN = 9;
    static final int STRUCT_END = 10;

    /**
     * Read and write must use the same tag for each field. Changing a tag makes bytes written
     * before the change unreadable.
     */
    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    /** Appends one "name: value" line per field, indented by level. */
    public void display(StringBuilder sb, int level) {
    }

    /** Appends the field values on one line, separated by '|'. */
    public void displaySimple(StringBuilder sb, int level) {
    }

    /** Serializes this struct on its own, strings in the given encoding. */
    public byte[] toByteArray(String encoding) {
        // A fresh stream is used on every call, so the bytes hold only this struct, with no
        // enclosing field head.
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        writeTo(os);
        return os.toByteArray();
    }

    @Override
    public String toString() {
        // This stays empty unless a subclass overrides display, because the base display appends
        // nothing.
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
