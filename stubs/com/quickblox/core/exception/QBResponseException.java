// Stand-in for the QuickBlox Android SDK: com.quickblox.core.exception.QBResponseException, the
// error of a failed request, with the HTTP status the service answered (422, 401, 404, ...).
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
