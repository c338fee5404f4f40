// Stand-in for the QuickBlox Android SDK: com.quickblox.content.QBContent (file upload/download).
// Uploaded files are kept by the in-memory QBLocalServer under the app's files dir
// (files/quickblox/content/<uid>) and read back from there.
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.QBRequest;
import com.quickblox.core.server.QBLocalServer;

import java.io.File;
import java.io.InputStream;

public class QBContent {

    /** Tags are not kept; progress is reported once the file is stored. */
    public static QBRequest<QBFile> uploadFileTask(final File file, final boolean publicAccess, final String tags,
                                                   final QBProgressCallback progressCallback) {
        return new QBRequest<>(() -> {
            QBFile uploaded = QBLocalServer.get().upload(file, publicAccess);
            if (progressCallback != null) {
                QBLocalServer.postToMain(() -> progressCallback.onProgressUpdate(100));
            }
            return uploaded;
        });
    }

    public static QBRequest<InputStream> downloadFile(final String uid) {
        return new QBRequest<>(() -> QBLocalServer.get().download(uid));
    }
}
