package com.dalnora.watshood.utils;

/**
 * The file helper given to the chat presenter. The chat's file work (real paths of picked files,
 * copies of content) is done by QBFileUtils and IOUtils; no caller asks this class for more.
 */
public class FileUtils {
}
