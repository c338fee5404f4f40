/*
 * Fixed set of editor tool modes, one constant for each selectable tool.
 */
package com.dalnora.watshood.photoeditor.tools;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
