// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBPrivacyList, a named list of
// allow/deny rules of the chat user.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBPrivacyList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private ArrayList<QBPrivacyListItem> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QBPrivacyListItem> getItems() {
        return items;
    }

    public void setItems(List<QBPrivacyListItem> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
