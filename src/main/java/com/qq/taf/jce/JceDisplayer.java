package com.qq.taf.jce;

import java.util.Collection;

/**
 * Renders struct fields as plain text: display writes one indented "name: value" line per field
 * (nested structs and lists one level deeper, between braces/brackets), displaySimple writes the
 * values only, separated by '|'. Byte arrays are shown in hex.
 */
public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    /** Appends "name: value" (just the value when name is null) on its own line. */
    public void display(Object value, String name) {
        indent();
        if (name != null) {
            sb.append(name).append(": ");
        }
        // A nested struct prints through its own display at level + 1 and closes with a brace at
        // this level.
        if (value instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) value).display(sb, level + 1);
            closeLine('}');
        } else if (value instanceof Collection) {
            Collection<?> list = (Collection<?>) value;
            // A list prints its size first, e.g. "2, [", then one unnamed line per element.
            sb.append(list.size()).append(", [\n");
            JceDisplayer inner = new JceDisplayer(sb, level + 1);
            for (Object element : list) {
                inner.display(element, null);
            }
            closeLine(']');
        } else {
            appendValue(value);
            sb.append('\n');
        }
    }

    private void closeLine(char bracket) {
        indent();
        sb.append(bracket).append('\n');
    }

    private void indent() {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
    }

    /** Appends the value alone, followed by '|' when more fields come after it. */
    public void displaySimple(Object value, boolean notLast) {
        // No newlines or names here. List elements are joined by ',', and only fields are joined
        // by '|'.
        if (value instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) value).displaySimple(sb, level + 1);
            sb.append('}');
        } else if (value instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object element : (Collection<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                displaySimple(element, false);
            }
            sb.append(']');
        } else {
            appendValue(value);
        }
        if (notLast) {
            sb.append('|');
        }
    }

    private void appendValue(Object value) {
        if (value instanceof byte[]) {
            for (byte b : (byte[]) value) {
                // The mask undoes sign extension, so byte -1 prints as "ff", not as a negative
                // digit.
                sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
        } else {
            // StringBuilder prints null as "null"; any other object goes through its toString().
            sb.append(value);
        }
    }
}
