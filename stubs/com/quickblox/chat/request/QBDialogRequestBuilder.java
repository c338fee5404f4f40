// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.request.QBDialogRequestBuilder
// (occupants to add to or remove from a group dialog).
package com.quickblox.chat.request;

import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

public class QBDialogRequestBuilder {

    private final List<Integer> usersToAdd = new ArrayList<>();
    private final List<Integer> usersToRemove = new ArrayList<>();

    public void addUsers(QBUser... users) {
        for (QBUser user : users) {
            if (user != null && user.getId() != null) {
                usersToAdd.add(user.getId());
            }
        }
    }

    public void removeUsers(QBUser... users) {
        for (QBUser user : users) {
            if (user != null && user.getId() != null) {
                usersToRemove.add(user.getId());
            }
        }
    }

    public List<Integer> getUsersToAdd() {
        return usersToAdd;
    }

    public List<Integer> getUsersToRemove() {
        return usersToRemove;
    }
}
