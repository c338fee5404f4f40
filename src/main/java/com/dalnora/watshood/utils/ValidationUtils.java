/*
 * Checks of form input. The email check trims the text, and the whole of what is left must match
 * one pattern.
 */
package com.dalnora.watshood.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types into forms.
 */
public class ValidationUtils {

    /**
     * A local part, one '@' and a domain with at least one dot, no spaces.
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
