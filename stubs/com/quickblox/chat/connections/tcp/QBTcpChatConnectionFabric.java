// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.connections.tcp.QBTcpChatConnectionFabric
// (makes the chat connection from its settings; held by QBChatService).
package com.quickblox.chat.connections.tcp;

public class QBTcpChatConnectionFabric {

    private final QBTcpConfigurationBuilder configuration;

    public QBTcpChatConnectionFabric(QBTcpConfigurationBuilder configuration) {
        this.configuration = configuration;
    }

    public QBTcpConfigurationBuilder getConfiguration() {
        return configuration;
    }
}
