package com.tencent.map.fileutils;

import java.io.Serializable;

/**
 * This class is used in operation on file names. It provides case
 * sensitive options for use on different OS.
 * <p/>
 * Internally, the enum is built on top of two fields: The name of the
 * type of case sensitivity, and whether it is case sensitive or not.
 */
public enum IOCase implements Serializable {

    /**
     * 用于区分大小写的常量。
     */
    SENSITIVE("Sensitive", true),

    /**
     * The constant for case insensitive handling.
     */
    INSENSITIVE("Insensitive", false),

    /**
     * 根据系统文件分隔符判断
     */
    SYSTEM("System", !FileSeparators.isWindowsSeparator());

    /**
     * The serialization version.
     */
    private static final long serialVersionUID = -6343169151696340687L;

    /**
     * The enumeration name.
     */
    private final String name;

    /**
     * The sensitivity.
     */
    private final transient boolean caseSensitive;

    /**
     * Factory method to create an object from a string.
     * 
     * @param name A String.
     * @return the IOCase whose name equals the given string.
     * @throws IllegalArgumentException if the name is invalid.
     */
    public static IOCase forName(final String name) {
        for (final IOCase ioc : IOCase.values()) {
            // Matches the display names such as "Sensitive", not the constant names; the match is
            // case-sensitive.
            if (ioc.getName().equals(name)) {
                return ioc;
            }
        }
        // A null name reaches this point too, so it also throws.
        throw new IllegalArgumentException("Invalid IOCase name: " + name);
    }

    /**
     * Restricted constructor.
     * 
     * @param name the name
     * @param sensitive the sensitivity
     */
    private IOCase(final String name, final boolean sensitive) {
        this.name = name;
        caseSensitive = sensitive;
    }

    /**
     * Replaces the enumeration from the stream with a real one.
     * This ensures that the correct flag is set for case sensitivity.
     *
     * @return the resolved object
     */
    private Object readResolve() {
        // Maps the deserialized value back to the singleton constant.
        return forName(name);
    }

    /**
     * <p>Gets a string describing the sensitivity.</p>
     * 
     * @return String describing the sensitivity
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * <p>Gets the name.</p>
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Does the string end with the specified string.
     * 
     * @param base the base string
     * @param end the ending string
     * @return true if base ends with end
     */
    public boolean checkEndsWith(final String base, final String end) {

        // Null base or end throws NullPointerException.
        final int endLen = end.length();
        // If end is longer than base, the start offset is negative and regionMatches returns false
        // rather than throwing.
        return base.regionMatches(!caseSensitive, base.length() - endLen, end, 0, endLen);
    }
}
