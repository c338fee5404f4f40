// Stand-in for the QuickBlox service itself (no class of the SDK): the in-memory store inside the
// app's process that the SDK stand-in's classes (QBUsers, QBAuth, QBChatService, QBRestChatService,
// QBChatDialog, QBContent, QBPushNotifications, ...) delegate to. It holds the users (passwords
// checked), the REST session, the chat login, private and group dialogs with their occupants, the
// stored messages and the unread count of each occupant, the chat listeners registered in this
// process, privacy lists, uploaded files (kept under the app's files dir) and push subscriptions.
// Every call is synchronized; listeners are called on the main thread.
package com.quickblox.core.server;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSessionParameters;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.messages.services.QBPushManager;
import com.quickblox.messages.services.fcm.QBFcmPushListenerService;
import com.quickblox.users.model.QBUser;

import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QBLocalServer {

    private static final String TAG = "QBLocalServer";
    private static final QBLocalServer INSTANCE = new QBLocalServer();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static QBLocalServer get() {
        return INSTANCE;
    }

    /** Runs the task on the app's main thread, after the current one, as the SDK's callbacks run. */
    public static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // ---- state ----

    private final Map<Integer, QBUser> users = new LinkedHashMap<>();
    private int nextUserId = 1001;
    private Integer sessionUserId;
    private String sessionToken;
    private Integer chatUserId;

    private final Map<String, DialogRecord> dialogs = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> deletedMessages = new HashMap<>();

    private final List<Registration<QBChatDialogMessageListener>> dialogListeners = new CopyOnWriteArrayList<>();
    private final List<Registration<QBChatDialogMessageListener>> incomingListeners = new CopyOnWriteArrayList<>();
    private final List<Registration<QBSystemMessageListener>> systemListeners = new CopyOnWriteArrayList<>();

    private final Map<Integer, Map<String, QBPrivacyList>> privacyLists = new HashMap<>();
    private final Map<Integer, String> activePrivacyList = new HashMap<>();

    private final Map<String, QBFile> files = new HashMap<>();
    private int nextFileId = 1;

    private final List<Subscription> subscriptions = new ArrayList<>();
    private int nextSubscriptionId = 1;
    private int nextEventId = 1;
    private final List<QBEvent> events = new ArrayList<>();
    private final List<QBFcmPushListenerService> pushListeners = new CopyOnWriteArrayList<>();

    private static final class DialogRecord {
        final QBChatDialog dialog;
        final List<QBChatMessage> messages = new ArrayList<>();
        final Map<Integer, Integer> unread = new HashMap<>();
        final Set<Integer> hiddenFor = new HashSet<>();
        final Set<Integer> joined = new HashSet<>();
        final long createdAt = System.currentTimeMillis() / 1000;

        DialogRecord(QBChatDialog dialog) {
            this.dialog = dialog;
        }

        long sortTime() {
            return dialog.getLastMessageDateSent() != 0 ? dialog.getLastMessageDateSent() : createdAt;
        }
    }

    private static final class Registration<L> {
        final String dialogId;
        final Integer owner;
        final L listener;

        Registration(String dialogId, Integer owner, L listener) {
            this.dialogId = dialogId;
            this.owner = owner;
            this.listener = listener;
        }
    }

    private static final class Subscription {
        final QBSubscription subscription;
        final int owner;

        Subscription(QBSubscription subscription, int owner) {
            this.subscription = subscription;
            this.owner = owner;
        }
    }

    /** Forgets everything (users, sessions, dialogs, files' records, listeners). */
    public synchronized void reset() {
        users.clear();
        nextUserId = 1001;
        sessionUserId = null;
        sessionToken = null;
        chatUserId = null;
        dialogs.clear();
        deletedMessages.clear();
        dialogListeners.clear();
        incomingListeners.clear();
        systemListeners.clear();
        privacyLists.clear();
        activePrivacyList.clear();
        files.clear();
        subscriptions.clear();
        events.clear();
        pushListeners.clear();
    }

    // ---- helpers ----

    public static QBResponseException error(int status, String message) {
        return new QBResponseException(status, message);
    }

    /** A deep copy, so what a caller holds never aliases what the store holds. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copy(T value) {
        if (value == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 24-digit hex id, the form the service gives dialogs, messages and files. */
    public static String newObjectId() {
        StringBuilder id = new StringBuilder(Long.toHexString(System.currentTimeMillis() / 1000));
        while (id.length() < 24) {
            id.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return id.toString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private void touch(Integer userId) {
        QBUser user = userId == null ? null : users.get(userId);
        if (user != null) {
            user.setLastRequestAt(new Date());
        }
    }

    private QBUser publicCopy(QBUser stored) {
        QBUser user = copy(stored);
        user.setPassword(null);
        return user;
    }

    private int requireSessionUser() throws QBResponseException {
        if (sessionUserId == null) {
            throw error(401, "Token is required");
        }
        touch(sessionUserId);
        return sessionUserId;
    }

    // ---- users and sessions ----

    private QBUser findByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (QBUser user : users.values()) {
            if (login.equals(user.getLogin())) {
                return user;
            }
        }
        return null;
    }

    private QBUser findByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (QBUser user : users.values()) {
            if (email.equalsIgnoreCase(user.getEmail())) {
                return user;
            }
        }
        return null;
    }

    private QBUser authenticate(QBUser stored, String password) throws QBResponseException {
        if (stored == null || password == null || !password.equals(stored.getPassword())) {
            throw error(401, "Unauthorized");
        }
        return stored;
    }

    /** The stored user that the given credentials name: by id, else login, else email. */
    private QBUser authenticate(QBUser credentials) throws QBResponseException {
        if (credentials == null) {
            throw error(401, "Unauthorized");
        }
        QBUser stored;
        if (credentials.getId() != null) {
            stored = users.get(credentials.getId());
        } else if (credentials.getLogin() != null) {
            stored = findByLogin(credentials.getLogin());
        } else {
            stored = findByEmail(credentials.getEmail());
        }
        return authenticate(stored, credentials.getPassword());
    }

    public synchronized QBUser signUp(QBUser user) throws QBResponseException {
        if (user == null || (isBlank(user.getLogin()) && isBlank(user.getEmail()))) {
            throw error(422, "login can't be blank");
        }
        if (user.getPassword() == null || user.getPassword().length() < 8) {
            throw error(422, "password is too short (minimum is 8 characters)");
        }
        if (findByLogin(user.getLogin()) != null) {
            throw error(422, "login has already been taken");
        }
        if (findByEmail(user.getEmail()) != null) {
            throw error(422, "email has already been taken");
        }
        QBUser stored = copy(user);
        stored.setId(nextUserId++);
        stored.setLastRequestAt(new Date());
        users.put(stored.getId(), stored);
        return publicCopy(stored);
    }

    private QBSession openSession(QBUser user) {
        sessionUserId = user.getId();
        sessionToken = newObjectId();
        user.setLastRequestAt(new Date());
        return new QBSession(sessionToken, user.getId());
    }

    public synchronized QBUser signIn(QBUser credentials) throws QBResponseException {
        QBUser user = authenticate(credentials);
        openSession(user);
        return publicCopy(user);
    }

    public synchronized QBUser signIn(String login, String password) throws QBResponseException {
        QBUser user = authenticate(findByLogin(login), password);
        openSession(user);
        return publicCopy(user);
    }

    public synchronized QBSession createSession(QBUser credentials) throws QBResponseException {
        return openSession(authenticate(credentials));
    }

    public synchronized QBSession createSessionByEmail(String email, String password) throws QBResponseException {
        return openSession(authenticate(findByEmail(email), password));
    }

    /** The session's user changes its password; the old one is checked as at sign-in. */
    public synchronized QBUser updateUser(QBUser changes) throws QBResponseException {
        if (!Integer.valueOf(requireSessionUser()).equals(changes.getId())) {
            throw error(403, "You don't have appropriate permissions to perform this operation");
        }
        QBUser stored = authenticate(users.get(changes.getId()), changes.getOldPassword());
        stored.setPassword(changes.getPassword());
        return publicCopy(stored);
    }

    /** Signing out leaves no user on the session. */
    public synchronized void signOut() throws QBResponseException {
        requireSessionUser();
        sessionUserId = null;
    }

    public synchronized void deleteSession() throws QBResponseException {
        if (sessionToken == null) {
            throw error(401, "Token is required");
        }
        sessionToken = null;
        sessionUserId = null;
    }

    public synchronized QBSessionParameters getSessionParameters() {
        if (sessionUserId == null) {
            return null;
        }
        QBUser user = users.get(sessionUserId);
        return new QBSessionParameters(sessionUserId, user == null ? null : user.getLogin());
    }

    public synchronized QBUser getUser(int id) throws QBResponseException {
        QBUser user = users.get(id);
        if (user == null) {
            throw error(404, "Entity you are looking for was not found.");
        }
        return publicCopy(user);
    }

    public synchronized QBUser getUserByLogin(String login) throws QBResponseException {
        QBUser user = findByLogin(login);
        if (user == null) {
            throw error(404, "Entity you are looking for was not found.");
        }
        return publicCopy(user);
    }

    private static ArrayList<QBUser> page(List<QBUser> all, int perPage, int page) {
        ArrayList<QBUser> result = new ArrayList<>();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(perPage, 0));
        for (int i = from; i < all.size() && result.size() < perPage; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    public synchronized ArrayList<QBUser> getUsers(int perPage, int page) {
        List<QBUser> all = new ArrayList<>();
        for (QBUser user : users.values()) {
            all.add(publicCopy(user));
        }
        return page(all, perPage, page);
    }

    public synchronized ArrayList<QBUser> getUsersByIds(Collection<Integer> ids, int perPage, int page) {
        List<QBUser> found = new ArrayList<>();
        for (Integer id : new LinkedHashSet<>(ids)) {
            QBUser user = id == null ? null : users.get(id);
            if (user != null) {
                found.add(publicCopy(user));
            }
        }
        return page(found, perPage, page);
    }

    public synchronized ArrayList<QBUser> getUsersByLogins(Collection<String> logins, int perPage, int page) {
        List<QBUser> found = new ArrayList<>();
        for (String login : new LinkedHashSet<>(logins)) {
            QBUser user = findByLogin(login);
            if (user != null) {
                found.add(publicCopy(user));
            }
        }
        return page(found, perPage, page);
    }

    // ---- chat login ----

    /** Logs the given user in to chat; returns the stored user with the password as given. */
    public synchronized QBUser chatLogin(QBUser credentials) throws QBResponseException {
        QBUser user = authenticate(credentials);
        if (chatUserId != null && !chatUserId.equals(user.getId())) {
            throw error(422, "You have already logged in chat");
        }
        chatUserId = user.getId();
        user.setLastRequestAt(new Date());
        QBUser loggedIn = copy(user);
        loggedIn.setPassword(credentials.getPassword());
        return loggedIn;
    }

    public synchronized void chatLogout() {
        chatUserId = null;
    }

    public synchronized Integer getChatUserId() {
        return chatUserId;
    }

    /**
     * Only the user logged in to chat in this process counts as online, whereas the service
     * reports users connected from any device.
     */
    public synchronized boolean isOnline(int userId) {
        return chatUserId != null && chatUserId == userId;
    }

    /** Who this process acts for when a listener is added: the chat user, else the session user. */
    public synchronized Integer currentOwner() {
        return chatUserId != null ? chatUserId : sessionUserId;
    }

    // ---- dialogs ----

    private DialogRecord dialogOf(String dialogId, int userId) throws QBResponseException {
        DialogRecord record = dialogId == null ? null : dialogs.get(dialogId);
        if (record == null || !record.dialog.getOccupants().contains(userId)) {
            throw error(404, "Dialog not found");
        }
        return record;
    }

    private String displayName(Integer userId) {
        QBUser user = userId == null ? null : users.get(userId);
        if (user == null) {
            return null;
        }
        return user.getFullName() != null ? user.getFullName() : user.getLogin();
    }

    /** The dialog as the given user sees it: own unread count, and a private dialog's name. */
    private QBChatDialog view(DialogRecord record, int viewer) {
        QBChatDialog dialog = copy(record.dialog);
        Integer unread = record.unread.get(viewer);
        dialog.setUnreadMessageCount(unread == null ? 0 : unread);
        if (dialog.getName() == null && dialog.getType() == QBDialogType.PRIVATE) {
            for (Integer occupant : dialog.getOccupants()) {
                if (occupant != viewer) {
                    dialog.setName(displayName(occupant));
                }
            }
        }
        return dialog;
    }

    public synchronized QBChatDialog createDialog(QBChatDialog request) throws QBResponseException {
        int me = requireSessionUser();
        LinkedHashSet<Integer> occupants = new LinkedHashSet<>();
        occupants.add(me);
        if (request.getOccupants() != null) {
            for (Integer id : request.getOccupants()) {
                if (id != null) {
                    if (!users.containsKey(id)) {
                        throw error(422, "Occupant " + id + " does not exist");
                    }
                    occupants.add(id);
                }
            }
        }
        QBDialogType type = request.getType();
        if (type == null) {
            type = occupants.size() == 2 ? QBDialogType.PRIVATE : QBDialogType.GROUP;
        }
        if (type == QBDialogType.PRIVATE) {
            if (occupants.size() != 2) {
                throw error(422, "A private dialog has exactly one other occupant");
            }
            for (DialogRecord record : dialogs.values()) {
                if (record.dialog.getType() == QBDialogType.PRIVATE
                        && new HashSet<>(record.dialog.getOccupants()).equals(occupants)) {
                    record.hiddenFor.remove(me);
                    return view(record, me);
                }
            }
        }
        QBChatDialog stored = new QBChatDialog(newObjectId());
        stored.setType(type);
        stored.setName(request.getName());
        stored.setPhoto(request.getPhoto());
        stored.setUserId(me);
        stored.setOccupantsIds(new ArrayList<>(occupants));
        DialogRecord record = new DialogRecord(stored);
        dialogs.put(stored.getDialogId(), record);
        return view(record, me);
    }

    public synchronized QBChatDialog getDialog(String dialogId) throws QBResponseException {
        int me = requireSessionUser();
        return view(dialogOf(dialogId, me), me);
    }

    public synchronized ArrayList<QBChatDialog> getDialogs(QBDialogType type, int skip, int limit) throws QBResponseException {
        int me = requireSessionUser();
        List<DialogRecord> mine = new ArrayList<>();
        for (DialogRecord record : dialogs.values()) {
            if (record.dialog.getOccupants().contains(me) && !record.hiddenFor.contains(me)
                    && (type == null || type == record.dialog.getType())) {
                mine.add(record);
            }
        }
        mine.sort(Comparator.comparingLong(DialogRecord::sortTime).reversed());
        ArrayList<QBChatDialog> result = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < mine.size() && result.size() < limit; i++) {
            result.add(view(mine.get(i), me));
        }
        return result;
    }

    public synchronized QBChatDialog updateGroupDialog(QBChatDialog changed, List<Integer> add, List<Integer> remove)
            throws QBResponseException {
        int me = requireSessionUser();
        DialogRecord record = dialogOf(changed.getDialogId(), me);
        if (record.dialog.getType() == QBDialogType.PRIVATE) {
            throw error(422, "Only a group dialog can be updated");
        }
        for (Integer id : add) {
            if (!users.containsKey(id)) {
                throw error(422, "Occupant " + id + " does not exist");
            }
        }
        if (changed.getName() != null) {
            record.dialog.setName(changed.getName());
        }
        if (changed.getPhoto() != null) {
            record.dialog.setPhoto(changed.getPhoto());
        }
        List<Integer> occupants = record.dialog.getOccupants();
        for (Integer id : add) {
            if (!occupants.contains(id)) {
                occupants.add(id);
            }
        }
        for (Integer id : remove) {
            occupants.remove(id);
            record.joined.remove(id);
        }
        return view(record, me);
    }

    /**
     * Without force the dialog goes for the current user only: a private one is hidden from the
     * user's list (a new message shows it again), a group one loses the user from its occupants.
     * With force (creator only) it goes for everyone.
     */
    public synchronized void deleteDialog(String dialogId, boolean force) throws QBResponseException {
        int me = requireSessionUser();
        DialogRecord record = dialogOf(dialogId, me);
        if (force) {
            if (record.dialog.getUserId() == null || record.dialog.getUserId() != me) {
                throw error(403, "Only the creator can delete the dialog for everyone");
            }
            dialogs.remove(dialogId);
            return;
        }
        record.unread.remove(me);
        if (record.dialog.getType() == QBDialogType.PRIVATE) {
            record.hiddenFor.add(me);
        } else {
            record.dialog.getOccupants().remove(Integer.valueOf(me));
            record.joined.remove(me);
        }
    }

    // ---- messages ----

    public synchronized ArrayList<QBChatMessage> getMessages(String dialogId, int skip, int limit, boolean newestFirst,
                                                             boolean markAsRead) throws QBResponseException {
        int me = requireSessionUser();
        DialogRecord record = dialogOf(dialogId, me);
        Set<String> deleted = deletedMessages.get(me);
        List<QBChatMessage> visible = new ArrayList<>();
        for (QBChatMessage message : record.messages) {
            if (deleted == null || !deleted.contains(message.getId())) {
                visible.add(message);
            }
        }
        // stored in sending order, so a stable sort keeps that order between equal seconds
        visible.sort(Comparator.comparingLong(QBChatMessage::getDateSent));
        if (newestFirst) {
            java.util.Collections.reverse(visible);
        }
        ArrayList<QBChatMessage> result = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < visible.size() && result.size() < limit; i++) {
            result.add(copy(visible.get(i)));
        }
        if (markAsRead) {
            record.unread.remove(me);
            for (QBChatMessage message : record.messages) {
                if (!Integer.valueOf(me).equals(message.getSenderId()) && !message.getReadIds().contains(me)) {
                    message.getReadIds().add(me);
                }
            }
        }
        return result;
    }

    /**
     * Adds the session user to the read ids of the dialog's messages from others (the given ones,
     * or all when null); the user's unread count is then what stays unread of those not deleted.
     */
    public synchronized void markMessagesAsRead(String dialogId, Collection<String> ids) throws QBResponseException {
        int me = requireSessionUser();
        DialogRecord record = dialogOf(dialogId, me);
        Set<String> deleted = deletedMessages.get(me);
        int unread = 0;
        for (QBChatMessage message : record.messages) {
            if (Integer.valueOf(me).equals(message.getSenderId()) || (deleted != null && deleted.contains(message.getId()))) {
                continue;
            }
            if ((ids == null || ids.contains(message.getId())) && !message.getReadIds().contains(me)) {
                message.getReadIds().add(me);
            }
            if (!message.getReadIds().contains(me)) {
                unread++;
            }
        }
        record.unread.put(me, unread);
    }

    public synchronized void deleteMessages(Collection<String> ids, boolean force) throws QBResponseException {
        int me = requireSessionUser();
        if (force) {
            for (DialogRecord record : dialogs.values()) {
                record.messages.removeIf(message -> ids.contains(message.getId()));
            }
        } else {
            deletedMessages.computeIfAbsent(me, key -> new HashSet<>()).addAll(ids);
        }
    }

    public synchronized void join(String dialogId) throws QBResponseException {
        if (chatUserId == null) {
            throw error(401, "Not logged in to chat");
        }
        dialogOf(dialogId, chatUserId).joined.add(chatUserId);
    }

    public synchronized void leave(String dialogId) {
        DialogRecord record = dialogId == null ? null : dialogs.get(dialogId);
        if (record != null && chatUserId != null) {
            record.joined.remove(chatUserId);
        }
    }

    /** True when the owner's active privacy list refuses the other user. */
    private boolean refuses(Integer owner, Integer other, boolean mutualOnly) {
        String active = activePrivacyList.get(owner);
        Map<String, QBPrivacyList> lists = privacyLists.get(owner);
        QBPrivacyList list = active == null || lists == null ? null : lists.get(active);
        if (list == null || other == null) {
            return false;
        }
        for (QBPrivacyListItem item : list.getItems()) {
            if (item.getType() == QBPrivacyListItem.Type.USER_ID && !item.isAllow()
                    && String.valueOf(other).equals(item.getValueForType())
                    && (!mutualOnly || item.isMutualBlock())) {
                return true;
            }
        }
        return false;
    }

    private boolean blocked(Integer sender, Integer receiver) {
        return refuses(receiver, sender, false) || refuses(sender, receiver, true);
    }

    /**
     * Stores a message the chat user sends in a dialog and hands a copy to the message listeners
     * registered for the dialog's other occupants (a group dialog's only when they joined it).
     */
    public void sendMessage(String dialogId, QBChatMessage message) {
        final List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            final Integer sender = chatUserId;
            final DialogRecord record = dialogId == null ? null : dialogs.get(dialogId);
            if (record == null || sender == null || !record.dialog.getOccupants().contains(sender)) {
                final QBChatMessage failed = message;
                for (final Registration<QBChatDialogMessageListener> registration : dialogListeners) {
                    if (registration.dialogId.equals(dialogId)
                            && (registration.owner == null || registration.owner.equals(sender))) {
                        deliveries.add(() -> registration.listener.processError(dialogId,
                                new QBChatException("You are not an occupant of this dialog"), failed, sender));
                    }
                }
            } else {
                QBChatMessage stored = copy(message);
                if (stored.getId() == null) {
                    stored.setId(newObjectId());
                }
                stored.setDialogId(dialogId);
                stored.setSenderId(sender);
                if (stored.getDateSent() == 0) {
                    stored.setDateSent(System.currentTimeMillis() / 1000);
                }
                touch(sender);
                List<Integer> occupants = new ArrayList<>(record.dialog.getOccupants());
                if (stored.isSaveToHistory()) {
                    record.messages.add(stored);
                    record.dialog.setLastMessage(stored.getBody());
                    record.dialog.setLastMessageDateSent(stored.getDateSent());
                    record.dialog.setLastMessageUserId(sender);
                    record.hiddenFor.clear();
                    for (Integer occupant : occupants) {
                        if (!occupant.equals(sender)) {
                            Integer count = record.unread.get(occupant);
                            record.unread.put(occupant, count == null ? 1 : count + 1);
                        }
                    }
                }
                boolean group = record.dialog.getType() != QBDialogType.PRIVATE;
                List<Registration<QBChatDialogMessageListener>> targets = new ArrayList<>();
                for (Registration<QBChatDialogMessageListener> registration : dialogListeners) {
                    if (registration.dialogId.equals(dialogId)) {
                        targets.add(registration);
                    }
                }
                targets.addAll(incomingListeners);
                // Only listeners registered in this process can hear the message; unlike the chat
                // service, nothing is sent on to other devices.
                for (final Registration<QBChatDialogMessageListener> registration : targets) {
                    Integer owner = registration.owner;
                    if (owner == null || owner.equals(sender) || !occupants.contains(owner)
                            || (group && !record.joined.contains(owner)) || blocked(sender, owner)) {
                        continue;
                    }
                    final QBChatMessage delivered = copy(stored);
                    deliveries.add(() -> registration.listener.processMessage(dialogId, delivered, sender));
                }
            }
        }
        for (Runnable delivery : deliveries) {
            postToMain(delivery);
        }
    }

    /** Hands a system message from the chat user to the system listeners of its recipient. */
    public void sendSystemMessage(QBChatMessage message) {
        final List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            Integer sender = chatUserId;
            Integer recipient = message.getRecipientId();
            QBChatMessage stored = copy(message);
            if (stored.getId() == null) {
                stored.setId(newObjectId());
            }
            stored.setSenderId(sender);
            if (stored.getDateSent() == 0) {
                stored.setDateSent(System.currentTimeMillis() / 1000);
            }
            for (final Registration<QBSystemMessageListener> registration : systemListeners) {
                if (recipient != null && recipient.equals(registration.owner) && !blocked(sender, recipient)) {
                    final QBChatMessage delivered = copy(stored);
                    deliveries.add(() -> registration.listener.processMessage(delivered));
                }
            }
        }
        for (Runnable delivery : deliveries) {
            postToMain(delivery);
        }
    }

    /** A listener is registered once per dialog (per manager), whatever the number of adds. */
    private synchronized <L> void register(List<Registration<L>> registrations, String key, Integer owner, L listener) {
        if (key == null || listener == null) {
            return;
        }
        for (Registration<L> registration : registrations) {
            if (registration.listener == listener && registration.dialogId.equals(key)) {
                return;
            }
        }
        registrations.add(new Registration<>(key, owner, listener));
    }

    public void addDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        register(dialogListeners, dialogId, currentOwner(), listener);
    }

    public void removeDialogListener(String dialogId, QBChatDialogMessageListener listener) {
        dialogListeners.removeIf(r -> r.listener == listener && r.dialogId.equals(dialogId));
    }

    /** Listeners of the incoming messages manager hear every dialog of their owner. */
    public void addIncomingListener(Object manager, Integer owner, QBChatDialogMessageListener listener) {
        register(incomingListeners, String.valueOf(System.identityHashCode(manager)), owner, listener);
    }

    public void addSystemListener(Object manager, Integer owner, QBSystemMessageListener listener) {
        register(systemListeners, String.valueOf(System.identityHashCode(manager)), owner, listener);
    }

    /** Drops what the given managers registered (the chat service was destroyed). */
    public void removeManagerListeners(Object incomingManager, Object systemManager) {
        String incoming = String.valueOf(System.identityHashCode(incomingManager));
        String system = String.valueOf(System.identityHashCode(systemManager));
        incomingListeners.removeIf(r -> r.dialogId.equals(incoming));
        systemListeners.removeIf(r -> r.dialogId.equals(system));
    }

    // ---- privacy lists (of the chat user) ----

    public synchronized QBPrivacyList getPrivacyList(int userId, String name) {
        Map<String, QBPrivacyList> lists = privacyLists.get(userId);
        return lists == null ? null : copy(lists.get(name));
    }

    public synchronized void putPrivacyList(int userId, QBPrivacyList list) {
        privacyLists.computeIfAbsent(userId, key -> new HashMap<>()).put(list.getName(), copy(list));
    }

    public synchronized boolean applyPrivacyList(int userId, String name) {
        Map<String, QBPrivacyList> lists = privacyLists.get(userId);
        if (lists == null || !lists.containsKey(name)) {
            return false;
        }
        activePrivacyList.put(userId, name);
        return true;
    }

    public synchronized void declinePrivacyList(int userId) {
        activePrivacyList.remove(userId);
    }

    // ---- content ----

    private static File contentDir() {
        Context context = QBSettings.getInstance().getContext();
        if (context == null) {
            throw new IllegalStateException("QBSettings.getInstance().init(context, ...) was not called");
        }
        File dir = new File(context.getFilesDir(), "quickblox/content");
        dir.mkdirs();
        return dir;
    }

    /** The address of an uploaded file: the file itself in the app's storage. */
    public static String urlForUid(String uid) {
        // Gives a file URI in the app's own storage, unlike the service, which hands out a web
        // address that other devices can fetch.
        return Uri.fromFile(new File(contentDir(), new File(String.valueOf(uid)).getName())).toString();
    }

    private static String contentType(String name) {
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "aac":
                return "audio/aac";
            case "amr":
                return "audio/amr";
            case "wav":
                return "audio/wav";
            default:
                String guessed = URLConnection.guessContentTypeFromName(name);
                return guessed != null ? guessed : "application/octet-stream";
        }
    }

    public synchronized QBFile upload(File source, boolean publicAccess) throws QBResponseException {
        requireSessionUser();
        if (source == null || !source.isFile()) {
            throw error(422, "File is missing");
        }
        String uid = newObjectId() + newObjectId().substring(16);
        File target = new File(contentDir(), uid);
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw error(500, e.getMessage());
        }
        QBFile file = new QBFile(nextFileId++, uid, source.getName(), (int) target.length(),
                contentType(source.getName()), publicAccess);
        files.put(uid, file);
        return copy(file);
    }

    public synchronized InputStream download(String uid) throws QBResponseException {
        File stored = uid == null ? null : new File(contentDir(), new File(uid).getName());
        if (stored == null || !stored.isFile()) {
            throw error(404, "File not found");
        }
        try {
            return new FileInputStream(stored);
        } catch (IOException e) {
            throw error(404, e.getMessage());
        }
    }

    // ---- push ----

    public synchronized ArrayList<QBSubscription> createSubscription(QBSubscription request) throws QBResponseException {
        int me = requireSessionUser();
        if (request.getRegistrationID() == null || request.getDeviceUdid() == null) {
            notifySubscriptionError(new QBResponseException(422, "device udid and registration id are required"));
            throw error(422, "device udid and registration id are required");
        }
        subscriptions.removeIf(s -> s.owner == me
                && request.getDeviceUdid().equals(s.subscription.getDeviceUdid())
                && request.getNotificationChannel() == s.subscription.getNotificationChannel());
        QBSubscription stored = copy(request);
        stored.setId(nextSubscriptionId++);
        subscriptions.add(new Subscription(stored, me));
        for (final QBPushManager.QBSubscribeListener listener : QBPushManager.getInstance().getListeners()) {
            postToMain(listener::onSubscriptionCreated);
        }
        ArrayList<QBSubscription> result = new ArrayList<>();
        result.add(copy(stored));
        return result;
    }

    private void notifySubscriptionError(final Exception e) {
        for (final QBPushManager.QBSubscribeListener listener : QBPushManager.getInstance().getListeners()) {
            postToMain(() -> listener.onSubscriptionError(e, 422));
        }
    }

    public synchronized ArrayList<QBSubscription> getSubscriptions() throws QBResponseException {
        int me = requireSessionUser();
        ArrayList<QBSubscription> result = new ArrayList<>();
        for (Subscription s : subscriptions) {
            if (s.owner == me) {
                result.add(copy(s.subscription));
            }
        }
        return result;
    }

    public synchronized void deleteSubscription(int id) throws QBResponseException {
        int me = requireSessionUser();
        if (!subscriptions.removeIf(s -> s.owner == me && s.subscription.getId() == id)) {
            throw error(404, "Subscription not found");
        }
        for (final QBPushManager.QBSubscribeListener listener : QBPushManager.getInstance().getListeners()) {
            postToMain(() -> listener.onSubscriptionDeleted(true));
        }
    }

    /**
     * Stores the event (kept for its users, see eventsFor) and, when one of its users has a
     * subscription in the event's environment, hands it to the push listener services running in
     * this process as an FCM message whose "message" is the event's text.
     */
    public QBEvent createEvent(QBEvent request) throws QBResponseException {
        final QBEvent stored;
        boolean deliver = false;
        synchronized (this) {
            requireSessionUser();
            if (isBlank(request.getMessage())) {
                throw error(422, "message can't be blank");
            }
            if (request.getUserIds() == null || request.getUserIds().isEmpty()) {
                throw error(422, "No recipients");
            }
            stored = copy(request);
            stored.setId(nextEventId++);
            events.add(stored);
            for (Subscription s : subscriptions) {
                if (request.getUserIds().contains(s.owner)
                        && (request.getEnvironment() == null
                        || request.getEnvironment() == s.subscription.getEnvironment())) {
                    deliver = true;
                }
            }
        }
        if (deliver) {
            final String text = stored.getMessage();
            // Delivery reaches only push listener services registered in this process, not FCM, so
            // no other device and no app that is not running gets the notification.
            for (final QBFcmPushListenerService listener : pushListeners) {
                postToMain(() -> {
                    Bundle data = new Bundle();
                    data.putString("from", "QuickBlox");
                    data.putString("message", text);
                    listener.onMessageReceived(new RemoteMessage(data));
                });
            }
        } else {
            Log.i(TAG, "event " + stored.getId() + ": no subscribed recipient");
        }
        return copy(stored);
    }

    /** The push events created for the user, oldest first: what the push service holds to deliver to that user's devices. */
    public synchronized List<QBEvent> eventsFor(int userId) {
        List<QBEvent> result = new ArrayList<>();
        for (QBEvent e : events) {
            if (e.getUserIds().contains(userId)) {
                result.add(copy(e));
            }
        }
        return result;
    }

    public void addPushListener(QBFcmPushListenerService listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(QBFcmPushListenerService listener) {
        pushListeners.remove(listener);
    }
}
