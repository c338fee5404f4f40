// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.QBChatService, the chat connection.
// Logging in checks the user's password against the in-memory QBLocalServer; there is no XMPP
// connection, messages go through that server inside the process. Smack's ConnectionListener is
// told of login (connected, authenticated) and logout (connectionClosed), on the main thread.
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBLocalServer;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBChatService {

    private static QBChatService instance;
    private static boolean debugEnabled;
    private static long defaultConnectionTimeout;
    private static int defaultPacketReplyTimeout;
    private static ConfigurationBuilder configurationBuilder = new ConfigurationBuilder();
    private static QBTcpChatConnectionFabric connectionFabric;

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    /**
     * This and the other static setters only store their value, and nothing in this class reads it
     * back. The SDK uses them to configure and debug its XMPP connection.
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setDefaultConnectionTimeout(long timeout) {
        defaultConnectionTimeout = timeout;
    }

    public static void setDefaultPacketReplyTimeout(int timeout) {
        defaultPacketReplyTimeout = timeout;
    }

    public static void setConfigurationBuilder(ConfigurationBuilder builder) {
        configurationBuilder = builder;
    }

    public static void setConnectionFabric(QBTcpChatConnectionFabric fabric) {
        connectionFabric = fabric;
    }

    /** Chat connection settings. */
    public static class ConfigurationBuilder {

        private int socketTimeout;
        private boolean keepAlive;
        private boolean useTls;
        private boolean autojoinEnabled;
        private boolean autoMarkDelivered;
        private boolean reconnectionAllowed;
        private boolean allowListenNetwork;

        public int getSocketTimeout() {
            return socketTimeout;
        }

        public void setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
        }

        public boolean isKeepAlive() {
            return keepAlive;
        }

        public void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        public boolean isUseTls() {
            return useTls;
        }

        public void setUseTls(boolean useTls) {
            this.useTls = useTls;
        }

        public boolean isAutojoinEnabled() {
            return autojoinEnabled;
        }

        public void setAutojoinEnabled(boolean autojoinEnabled) {
            this.autojoinEnabled = autojoinEnabled;
        }

        public boolean isAutoMarkDelivered() {
            return autoMarkDelivered;
        }

        public void setAutoMarkDelivered(boolean autoMarkDelivered) {
            this.autoMarkDelivered = autoMarkDelivered;
        }

        public boolean isReconnectionAllowed() {
            return reconnectionAllowed;
        }

        public void setReconnectionAllowed(boolean reconnectionAllowed) {
            this.reconnectionAllowed = reconnectionAllowed;
        }

        public boolean isAllowListenNetwork() {
            return allowListenNetwork;
        }

        public void setAllowListenNetwork(boolean allowListenNetwork) {
            this.allowListenNetwork = allowListenNetwork;
        }
    }

    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final QBPrivacyListsManager privacyListsManager = new QBPrivacyListsManager();
    private final QBRoster roster = new QBRoster();
    private final QBVideoChatWebRTCSignalingManager signalingManager = new QBVideoChatWebRTCSignalingManager();
    private QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();
    private QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager();
    private QBUser user;

    public boolean isLoggedIn() {
        return QBLocalServer.get().getChatUserId() != null;
    }

    /** The user logged in to chat, as given to login (with the id the service knows). */
    public QBUser getUser() {
        return isLoggedIn() ? user : null;
    }

    public void login(QBUser qbUser, final QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        // The password check runs synchronously on the calling thread, and only the callbacks are
        // posted. The SDK logs in on its own thread over the network, so the caller is not held up
        // by it.
        try {
            user = QBLocalServer.get().chatLogin(qbUser);
        } catch (QBResponseException e) {
            error = e;
        }
        final QBResponseException failure = error;
        QBLocalServer.postToMain(() -> {
            if (failure == null) {
                for (ConnectionListener listener : connectionListeners) {
                    // Smack's listeners get null for the connection and false for resumed. With a
                    // real connection they receive the XMPPConnection itself.
                    listener.connected(null);
                    listener.authenticated(null, false);
                }
            }
            if (callback != null) {
                if (failure != null) {
                    callback.onError(failure);
                } else {
                    callback.onSuccess(null, new Bundle());
                }
            }
        });
    }

    public void logout(final QBEntityCallback<Void> callback) {
        QBLocalServer.get().chatLogout();
        user = null;
        QBLocalServer.postToMain(() -> {
            for (ConnectionListener listener : connectionListeners) {
                listener.connectionClosed();
            }
            if (callback != null) {
                callback.onSuccess(null, new Bundle());
            }
        });
    }

    /** Ends the connection and drops the managers' listeners. */
    public void destroy() {
        if (isLoggedIn()) {
            QBLocalServer.get().chatLogout();
        }
        user = null;
        QBLocalServer.get().removeManagerListeners(incomingMessagesManager, systemMessagesManager);
        incomingMessagesManager = new QBIncomingMessagesManager();
        systemMessagesManager = new QBSystemMessagesManager();
        signalingManager.clear();
        connectionListeners.clear();
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public QBPrivacyListsManager getPrivacyListsManager() {
        return privacyListsManager;
    }

    public QBRoster getRoster() {
        return roster;
    }

    /** Null until logged in to chat. */
    public QBVideoChatWebRTCSignalingManager getVideoChatWebRTCSignalingManager() {
        return isLoggedIn() ? signalingManager : null;
    }

    /** Null until logged in to chat. */
    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return isLoggedIn() ? incomingMessagesManager : null;
    }

    /** Null until logged in to chat. */
    public QBSystemMessagesManager getSystemMessagesManager() {
        return isLoggedIn() ? systemMessagesManager : null;
    }
}
