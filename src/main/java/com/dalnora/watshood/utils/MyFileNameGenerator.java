/*
 * Names cached video files by everything after the last '/' in the URL, so "a/b/clip.mp4" becomes
 * "clip.mp4", and a URL with no slash is used whole.
 */
package com.dalnora.watshood.utils;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri.parse(url);
        String videoName = url.substring(url.lastIndexOf('/') + 1);
        return videoName;
    }
}
