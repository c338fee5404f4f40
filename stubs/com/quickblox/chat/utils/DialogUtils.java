// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.utils.DialogUtils (a dialog name from
// its users' names).
package com.quickblox.chat.utils;

import com.quickblox.users.model.QBUser;

public class DialogUtils {

    /** The users' full names (login when a user has none), joined with ", ". */
    public static String createChatNameFromUserList(QBUser... users) {
        StringBuilder name = new StringBuilder();
        for (QBUser user : users) {
            if (user == null) {
                continue;
            }
            String part = user.getFullName() != null ? user.getFullName() : user.getLogin();
            if (part == null) {
                continue;
            }
            if (name.length() > 0) {
                name.append(", ");
            }
            name.append(part);
        }
        return name.toString();
    }
}
