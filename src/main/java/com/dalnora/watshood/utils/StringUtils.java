/*
 * Null-tolerant string helpers: blank checks, equality that treats two nulls as equal, joins with
 * a separator, capitalizing of words and a check for a single hashtag. An instance holds no state
 * apart from one compiled pattern, so any instance gives the same answers.
 */
package com.dalnora.watshood.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Text checks and joins used across the app. A blank string is null, empty or only whitespace.
 */
public class StringUtils {

    /**
     * One '#' (optional) followed by letters, digits or underscores, at least one of them a letter
     * or digit.
     */
    private static final Pattern HASH_TAG = Pattern.compile("^#?\\w*[\\p{L}\\p{N}]\\w*$");

    public boolean isBlankOrEmpty(String text) {
        // Trimming first makes "  " and "\t" count as blank.
        return text == null || text.trim().isEmpty();
    }

    public boolean isNotBlankOrEmpty(String text) {
        return !isBlankOrEmpty(text);
    }

    /**
     * Two nulls are equal; a null never equals a string.
     */
    public boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public boolean isEqualIgnoreCase(String first, String second) {
        // Same null rule as isEqual, with case ignored: "Abc" equals "aBC".
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * The items joined by tabs: [a, b] gives "a\tb"; an empty list gives "".
     */
    public String getStringSeperatedWithTab(List<String> items) {
        return join(items, "\t");
    }

    /**
     * The items joined by commas: [1, 2] gives "1,2"; an empty list gives "".
     */
    public String getStringSeperatedWithComma(List<String> items) {
        return join(items, ",");
    }

    /**
     * Each word starts with a capital and goes on in lower case: "jane DOE" gives "Jane Doe". The
     * spaces between words are kept as they are; a null stays null.
     */
    public String captitalizeAllWords(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        // Starts true so the first character is capitalized. Any whitespace, tabs and newlines
        // included, starts a new word, e.g. "a\tb" gives "A\tB".
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    /**
     * True for a single hashtag such as "#summer" or "summer_2020": no spaces or punctuation.
     */
    public boolean isValidHashTag(String text) {
        // Surrounding spaces are trimmed before matching, so " #tag " passes.
        return text != null && HASH_TAG.matcher(text.trim()).matches();
    }

    private String join(List<String> items, String separator) {
        // A null list joins to "" just like an empty one; a null item inside is appended by
        // StringBuilder as the text "null".
        if (items == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
