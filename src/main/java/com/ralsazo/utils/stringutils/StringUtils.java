/*
 * Compares two strings for equality, with null counted as equal only to null.
 */
package com.ralsazo.utils.stringutils;

/**
 * String comparisons for the chat code.
 */
public class StringUtils {

    public StringUtils() {
    }

    /**
     * True when both are null or both hold the same text.
     */
    public boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
