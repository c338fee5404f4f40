/*
 * Works with QuickBlox chat dialogs in terms of user ids. It builds an unsaved dialog from a user
 * list, picks a name to show, and compares a dialog's occupants against a new user list. The
 * current user's id comes from the user held by the chat service. Other users' names come from the
 * shared QbUsersHolder cache, so logins only appear for cached users. A missing cache entry falls
 * back to the dialog's own name, or to a user that carries only an id.
 */
package com.ralsazo.quickblox.utils.qb;

import android.util.Log;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.users.model.QBUser;
import com.ralsazo.quickblox.holder.QbUsersHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds chat dialogs from users and works out names and member changes of dialogs.
 */
public class QbDialogUtils {

    private static final String TAG = QbDialogUtils.class.getSimpleName();

    public QbDialogUtils() {
    }

    /**
     * A new, not yet saved dialog with the given users (the current user is left out, the server
     * adds the creator): one other user makes a private dialog named after that user, more make a
     * group named after all of them.
     */
    public QBChatDialog createDialog(ArrayList<QBUser> users) {
        // When the chat service holds no user this is null, and then no user is skipped as the
        // current one, since equals(null) is false.
        Integer currentUserId = getCurrentUserId();
        ArrayList<QBUser> opponents = new ArrayList<>();
        ArrayList<Integer> occupantIds = new ArrayList<>();
        if (users != null) {
            for (QBUser user : users) {
                // Null users, users without an id, the current user and repeated ids are dropped;
                // for example [me, A, A, null] leaves the occupants [A] and a private dialog.
                if (user == null || user.getId() == null || user.getId().equals(currentUserId)
                        || occupantIds.contains(user.getId())) {
                    continue;
                }
                opponents.add(user);
                occupantIds.add(user.getId());
            }
        }
        QBChatDialog dialog = new QBChatDialog();
        dialog.setOccupantsIds(occupantIds);
        // An empty or null list also takes the group branch and gives a group with no occupants.
        if (opponents.size() == 1) {
            dialog.setType(QBDialogType.PRIVATE);
            QBUser opponent = opponents.get(0);
            dialog.setName(opponent.getLogin() != null ? opponent.getLogin() : opponent.getFullName());
        } else {
            dialog.setType(QBDialogType.GROUP);
            dialog.setName(DialogUtils.createChatNameFromUserList(opponents.toArray(new QBUser[0])));
        }
        return dialog;
    }

    /**
     * The name to show for the dialog: for a private dialog the login of the other user when that
     * user is known, otherwise (and for groups) the dialog's own name.
     */
    public String getDialogName(QBChatDialog dialog) {
        if (dialog == null) {
            return "";
        }
        // Only private dialogs look up the other occupant: the first occupant that is not the
        // current user and has a non-empty cached login wins.
        if (QBDialogType.PRIVATE.equals(dialog.getType()) && dialog.getOccupants() != null) {
            Integer currentUserId = getCurrentUserId();
            for (Integer occupantId : dialog.getOccupants()) {
                if (occupantId != null && !occupantId.equals(currentUserId)) {
                    String login = QbUsersHolder.Companion.getInstance().getUserNameById(occupantId);
                    if (login != null && !login.isEmpty()) {
                        return login;
                    }
                }
            }
        }
        // Never returns null: a null dialog or a null name both give an empty string.
        return dialog.getName() == null ? "" : dialog.getName();
    }

    /**
     * The users of the new list who are not occupants of the dialog yet.
     */
    public List<QBUser> getAddedUsers(QBChatDialog dialog, List<QBUser> newUsers) {
        Set<Integer> occupants = getOccupantIds(dialog);
        List<QBUser> added = new ArrayList<>();
        if (newUsers != null) {
            for (QBUser user : newUsers) {
                if (user != null && user.getId() != null && !occupants.contains(user.getId())) {
                    added.add(user);
                }
            }
        }
        return added;
    }

    /**
     * The occupants of the dialog, other than the current user, who are not in the new list (as
     * cached users, or as users with only the id when not cached).
     */
    public List<QBUser> getRemovedUsers(QBChatDialog dialog, List<QBUser> newUsers) {
        Set<Integer> remaining = new HashSet<>();
        if (newUsers != null) {
            for (QBUser user : newUsers) {
                if (user != null && user.getId() != null) {
                    remaining.add(user.getId());
                }
            }
        }
        // The current user is kept out of the result even when missing from the new list, so only
        // other users are ever reported as removed.
        Integer currentUserId = getCurrentUserId();
        List<QBUser> removed = new ArrayList<>();
        for (Integer occupantId : getOccupantIds(dialog)) {
            if (!remaining.contains(occupantId) && !occupantId.equals(currentUserId)) {
                QBUser user = QbUsersHolder.Companion.getInstance().getUserById(occupantId);
                // An occupant that is not in QbUsersHolder becomes a bare QBUser with just the id,
                // so there is one entry for each removed id.
                if (user == null) {
                    user = new QBUser();
                    user.setId(occupantId);
                }
                removed.add(user);
            }
        }
        return removed;
    }

    public void logDialogUsers(QBChatDialog dialog) {
        // Logs the occupant id set, for example "Dialog <id> occupants [3, 7]". A null dialog logs
        // null and an empty set.
        Log.v(TAG, "Dialog " + (dialog == null ? null : dialog.getDialogId())
                + " occupants " + getOccupantIds(dialog));
    }

    public void logUsers(List<QBUser> users) {
        StringBuilder text = new StringBuilder();
        if (users != null) {
            for (QBUser user : users) {
                if (user != null) {
                    // Each user is written as "id login; ", for example "7 null; " when the login
                    // is missing.
                    text.append(user.getId()).append(' ').append(user.getLogin()).append("; ");
                }
            }
        }
        Log.v(TAG, "Users: " + text);
    }

    /**
     * Copies the occupant list into a set, dropping nulls and duplicates. It is empty for a null
     * dialog or a null list.
     */
    private Set<Integer> getOccupantIds(QBChatDialog dialog) {
        Set<Integer> ids = new HashSet<>();
        if (dialog != null && dialog.getOccupants() != null) {
            for (Integer id : dialog.getOccupants()) {
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private Integer getCurrentUserId() {
        QBUser currentUser = QBChatService.getInstance().getUser();
        return currentUser == null ? null : currentUser.getId();
    }
}
