// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.connections.tcp.QBTcpConfigurationBuilder
// (chat socket settings; there is no socket in this in-process stand-in).
package com.quickblox.chat.connections.tcp;

public class QBTcpConfigurationBuilder {

    private int socketTimeout;

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
