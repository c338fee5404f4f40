/*
 * Declares what a privacy settings screen must offer: setupItemsInViews supplies the option
 * strings, each SelectedValue setter passes an int choice for one setting, and
 * privateSettingsUpdatedSuccessfully reports a save; unlike the other views here it exposes no
 * Context.
 */
package com.dalnora.watshood.view.views.menu;

import java.util.List;

public interface PrivateSettingsView {
    void showProgressBar();

    void hideProgressBar();

    void setFollowingSelectedValue(int followingSelectedValue);

    void setFollowerSelectedValue(int followerSelectedValue);

    void setCitySelectedValue(int citySelectedValue);

    void setMessageSelectedValue(int messageSelectedValue);

    void setPhotoSelectedValue(int photoSelectedValue);

    void setPostSelectedValue(int postSelectedValue);

    void setBioSelectedValue(int bioSelectedValue);

    void privateSettingsUpdatedSuccessfully();

    void showErrorText(String message);

    void showSuccessText(String message);

    void setupItemsInViews(List<String> mItemValues);
}
