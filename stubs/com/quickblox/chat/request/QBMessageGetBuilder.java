// Stand-in for the QuickBlox Android SDK: com.quickblox.chat.request.QBMessageGetBuilder (a page of
// a dialog's history; reading marks the dialog read unless markAsRead(false)).
package com.quickblox.chat.request;

public class QBMessageGetBuilder {

    private int limit = 100;
    private int skip = 0;
    private boolean sortDesc;
    private boolean markAsRead = true;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getSkip() {
        return skip;
    }

    /** Newest first by the field; only date_sent is sorted on. */
    public void sortDesc(String field) {
        sortDesc = "date_sent".equals(field);
    }

    public boolean isSortDesc() {
        return sortDesc;
    }

    public void markAsRead(boolean markAsRead) {
        this.markAsRead = markAsRead;
    }

    public boolean isMarkAsRead() {
        return markAsRead;
    }
}
