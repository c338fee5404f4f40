// Stand-in for the QuickBlox Android SDK: com.quickblox.users.QBUsers (sign up, sign in, sign out,
// the password change of the user update, user look-ups), served by the in-memory QBLocalServer.
// Signing up an existing login answers 422.
package com.quickblox.users;

import com.quickblox.core.QBRequest;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each request here wraps an in-process QBLocalServer call, where the SDK sends it to the
 * QuickBlox REST API.
 */
public class QBUsers {

    public static QBRequest<QBUser> signUp(final QBUser user) {
        return new QBRequest<>(() -> QBLocalServer.get().signUp(user));
    }

    public static QBRequest<QBUser> signIn(final QBUser user) {
        return new QBRequest<>(() -> QBLocalServer.get().signIn(user));
    }

    public static QBRequest<QBUser> signIn(final String login, final String password) {
        return new QBRequest<>(() -> QBLocalServer.get().signIn(login, password));
    }

    public static QBRequest<QBUser> updateUser(final QBUser user) {
        return new QBRequest<>(() -> QBLocalServer.get().updateUser(user));
    }

    public static QBRequest<Void> signOut() {
        return new QBRequest<>(() -> {
            QBLocalServer.get().signOut();
            return null;
        });
    }

    public static QBRequest<QBUser> getUser(final int id) {
        return new QBRequest<>(() -> QBLocalServer.get().getUser(id));
    }

    public static QBRequest<QBUser> getUserByLogin(final String login) {
        return new QBRequest<>(() -> QBLocalServer.get().getUserByLogin(login));
    }

    public static QBRequest<ArrayList<QBUser>> getUsers(final QBPagedRequestBuilder builder) {
        return new QBRequest<>(() -> QBLocalServer.get().getUsers(builder.getPerPage(), builder.getPage()));
    }

    public static QBRequest<ArrayList<QBUser>> getUsersByIDs(final Collection<Integer> ids,
                                                             final QBPagedRequestBuilder builder) {
        return new QBRequest<>(() -> QBLocalServer.get().getUsersByIds(ids, builder.getPerPage(), builder.getPage()));
    }

    public static QBRequest<ArrayList<QBUser>> getUsersByLogins(final Collection<String> logins,
                                                                final QBPagedRequestBuilder builder) {
        return new QBRequest<>(() -> QBLocalServer.get().getUsersByLogins(logins, builder.getPerPage(), builder.getPage()));
    }
}
