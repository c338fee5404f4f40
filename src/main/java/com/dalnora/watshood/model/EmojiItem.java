/*
 * Declares an empty model type with no fields or behavior.
 */
package com.dalnora.watshood.model;

public class EmojiItem {
}
