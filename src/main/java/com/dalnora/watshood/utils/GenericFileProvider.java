/*
 * Subclasses androidx FileProvider with no added members, giving it its own class name.
 */
package com.dalnora.watshood.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
