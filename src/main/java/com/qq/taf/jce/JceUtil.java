package com.qq.taf.jce;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Field comparison for struct equals methods. Primitives arrive boxed; byte arrays compare by
 * content and lists element by element with the same rules.
 */
public final class JceUtil {

    private JceUtil() {
    }

    public static boolean equals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // Arrays need Arrays.equals: byte[].equals compares identity only.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof List && b instanceof List) {
            List<?> la = (List<?>) a;
            List<?> lb = (List<?>) b;
            if (la.size() != lb.size()) {
                return false;
            }
            // The sizes already match, so ib.next() never runs past the end. Nested lists and
            // arrays recurse through the same rules.
            Iterator<?> ib = lb.iterator();
            for (Object element : la) {
                if (!equals(element, ib.next())) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }
}
