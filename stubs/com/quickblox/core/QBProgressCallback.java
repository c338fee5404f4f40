// Stand-in for the QuickBlox Android SDK: com.quickblox.core.QBProgressCallback (upload progress in
// percent).
package com.quickblox.core;

public interface QBProgressCallback {

    void onProgressUpdate(int progress);
}
