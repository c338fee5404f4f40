// Stand-in for the QuickBlox Android SDK: com.quickblox.content.model.QBFile, an uploaded file; its
// public URL is the file:// address of the stored copy in the app's storage.
package com.quickblox.content.model;

import com.quickblox.core.server.QBLocalServer;

import java.io.Serializable;

public class QBFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer id;
    private final String uid;
    private final String name;
    private final Integer size;
    private final String contentType;
    private final boolean isPublic;

    public QBFile(Integer id, String uid, String name, Integer size, String contentType, boolean isPublic) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.size = size;
        this.contentType = contentType;
        this.isPublic = isPublic;
    }

    public static String getPublicUrlForUID(String uid) {
        return QBLocalServer.urlForUid(uid);
    }

    public Integer getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getPublicUrl() {
        return getPublicUrlForUID(uid);
    }

    public Integer getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
