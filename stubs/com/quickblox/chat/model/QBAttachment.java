// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBAttachment, a file attached to
// a chat message (id = the uploaded file's uid).
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String id;
    private String url;
    private Integer size;
    private String name;
    private String contentType;
    private int duration;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
