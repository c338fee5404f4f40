// Stand-in for the QuickBlox Android SDK: com.quickblox.core.request.QBRequestGetBuilder (limit and
// skip of a list request).
package com.quickblox.core.request;

public class QBRequestGetBuilder {

    private int limit = 100;
    private int skip = 0;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }
}
