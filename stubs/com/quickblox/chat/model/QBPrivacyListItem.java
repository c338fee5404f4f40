// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.model.QBPrivacyListItem, one rule of a
// privacy list (deny a user id; a mutual block also stops the blocker's messages to that user).
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBPrivacyListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Type {
        USER_ID
    }

    private boolean allow;
    private boolean mutualBlock;
    private Type type;
    private String valueForType;

    public boolean isAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public boolean isMutualBlock() {
        return mutualBlock;
    }

    public void setMutualBlock(boolean mutualBlock) {
        this.mutualBlock = mutualBlock;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getValueForType() {
        return valueForType;
    }

    public void setValueForType(String valueForType) {
        this.valueForType = valueForType;
    }
}
