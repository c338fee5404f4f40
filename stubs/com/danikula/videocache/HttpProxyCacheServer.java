/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache, not served here). There is no local
 * caching proxy: getProxyUrl hands back the file Uri of the url's cache file (named by the
 * builder's FileNameGenerator, in the app's cache dir under video-cache) when that file is there,
 * and otherwise the url itself, so the player reads from the source.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    /**
     * With no cache file, this stub hands the url back unchanged and nothing gets cached;
     * AndroidVideoCache instead returns a url of its local proxy, which stores the stream as it
     * plays.
     */
    public String getProxyUrl(String url) {
        if (url != null) {
            File cached = new File(cacheRoot, fileNameGenerator.generate(url));
            if (cached.isFile() && cached.length() > 0) {
                return Uri.fromFile(cached).toString();
            }
        }
        return url;
    }

    public static final class Builder {
        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
            this.fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
