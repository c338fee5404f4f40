/*
 * Connects the view fields of a UserProfileFragment to views in an inflated hierarchy and later
 * releases them. The constructor looks up every field by resource id through
 * Utils.findRequiredViewAsType, which throws if the id is absent under source or if the view is
 * not of the expected class, so the layout must contain all fifty ids with matching view types.
 * unbind sets the same fields back to null and drops the stored fragment reference. The target
 * field is the only state: non-null means the bindings are live, and null means unbind has already
 * run.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; its nullness is what lets unbind detect a
   * second call.
   */
  private UserProfileFragment target;

  /**
   * All lookups run immediately, so source must already hold the inflated profile layout. If any
   * lookup throws, the constructor stops partway: fields bound above the failing one keep their
   * views, and those below keep their old values.
   */
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the error message for a missing or mistyped
    // view. The id and the field name can differ, as here where the picture layout id fills
    // myprofileInfoLayout, so renaming an id in the layout means changing it here as well.
    target.myprofileInfoLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_picture_layout, "field 'myprofileInfoLayout'", RelativeLayout.class);
    target.myprofileCoverPicture = Utils.findRequiredViewAsType(source, R.id.myprofile_cover_picture, "field 'myprofileCoverPicture'", ImageView.class);
    target.myprofileUserPicture = Utils.findRequiredViewAsType(source, R.id.myprofile_user_picture, "field 'myprofileUserPicture'", ImageView.class);
    target.ivProfileVerified = Utils.findRequiredViewAsType(source, R.id.myprofile_username_verify, "field 'ivProfileVerified'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.myprofile_username, "field 'tvUsername'", TextView.class);
    target.newPostLayout = Utils.findRequiredViewAsType(source, R.id.my_profile_new_posts_layout, "field 'newPostLayout'", LinearLayout.class);
    target.tvNewpostCount = Utils.findRequiredViewAsType(source, R.id.myprofile_new_post_text, "field 'tvNewpostCount'", TextView.class);
    target.tvEstablishmentLikedCount = Utils.findRequiredViewAsType(source, R.id.myprofile_establishment_liked_text, "field 'tvEstablishmentLikedCount'", TextView.class);
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.myprofile_report_text, "field 'tvReportCount'", TextView.class);
    target.tvUserOnline = Utils.findRequiredViewAsType(source, R.id.user_profile_online_text, "field 'tvUserOnline'", TextView.class);
    target.ivUserOnline = Utils.findRequiredViewAsType(source, R.id.user_online_icon, "field 'ivUserOnline'", ImageView.class);
    target.ivProfilePostIcon = Utils.findRequiredViewAsType(source, R.id.myprofile_new_posts_icon, "field 'ivProfilePostIcon'", ImageView.class);
    // Only the RecyclerView itself is stored. No adapter or layout manager is attached in this
    // class.
    target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview, "field 'socialLinkRecyclerView'", RecyclerView.class);
    target.myprofileOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_option_layout, "field 'myprofileOptionsLayout'", LinearLayout.class);
    target.tvMyProfileAboutOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_about, "field 'tvMyProfileAboutOption'", TextView.class);
    target.tvMyProfileFollowerOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_followers, "field 'tvMyProfileFollowerOption'", TextView.class);
    target.tvMyProfilePhotoOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_photos, "field 'tvMyProfilePhotoOption'", TextView.class);
    target.tvMyProfileFollowingOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_followings, "field 'tvMyProfileFollowingOption'", TextView.class);
    // The layout needs both this options row and the one bound just above it, since both lookups
    // are required. Nothing here decides which row is shown.
    target.userprofileOptionsLayout = Utils.findRequiredViewAsType(source, R.id.userprofile_options_layout, "field 'userprofileOptionsLayout'", LinearLayout.class);
    target.tvUserProfileMessageOption = Utils.findRequiredViewAsType(source, R.id.userprofile_options_message, "field 'tvUserProfileMessageOption'", TextView.class);
    target.tvUserProfileFollowOption = Utils.findRequiredViewAsType(source, R.id.userprofile_options_follow, "field 'tvUserProfileFollowOption'", TextView.class);
    target.tvUserProfileMoreOption = Utils.findRequiredViewAsType(source, R.id.userprofile_options_more, "field 'tvUserProfileMoreOption'", TextView.class);
    target.myprofileStatusLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_status_layout, "field 'myprofileStatusLayout'", LinearLayout.class);
    // These two fields take ids named for the feed status views. The status text must be an
    // EditText, so a plain TextView with this id would fail the type check, because EditText is a
    // subclass of TextView and not the reverse.
    target.ivprofileStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivprofileStatusImage'", ImageView.class);
    target.edMyprofileStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edMyprofileStatusText'", EditText.class);
    target.profileStateLayout = Utils.findRequiredViewAsType(source, R.id.profile_state_layout, "field 'profileStateLayout'", LinearLayout.class);
    // The state uses three views, an EditText plus separate edit and done icons inside a
    // FrameLayout. All three must be present.
    target.edProfileState = Utils.findRequiredViewAsType(source, R.id.profile_state, "field 'edProfileState'", EditText.class);
    target.profileStateEditLayout = Utils.findRequiredViewAsType(source, R.id.profile_state_edit_layout, "field 'profileStateEditLayout'", FrameLayout.class);
    target.profileStateEdit = Utils.findRequiredViewAsType(source, R.id.profile_state_edit, "field 'profileStateEdit'", ImageView.class);
    target.profileStateDone = Utils.findRequiredViewAsType(source, R.id.profile_state_done, "field 'profileStateDone'", ImageView.class);
    target.bioLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_bio_layout, "field 'bioLayout'", LinearLayout.class);
    // The bio text is bound twice, as an editable EditText and as a read-only TextView with its
    // own id. Both lookups are required.
    target.edBioDescription = Utils.findRequiredViewAsType(source, R.id.about_description, "field 'edBioDescription'", EditText.class);
    target.tvBioDescription = Utils.findRequiredViewAsType(source, R.id.tv_about_description, "field 'tvBioDescription'", TextView.class);
    target.buttonDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.about_description_edit, "field 'buttonDescriptionEdit'", ImageView.class);
    target.buttonDescriptionDone = Utils.findRequiredViewAsType(source, R.id.about_description_done, "field 'buttonDescriptionDone'", ImageView.class);
    target.aboutEditLayout = Utils.findRequiredViewAsType(source, R.id.about_edit_layout, "field 'aboutEditLayout'", FrameLayout.class);
    target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
    target.myProfilePhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myProfilePhotoVideoRecyclerView'", RecyclerView.class);
    target.myprofileFollowerLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_followers, "field 'myprofileFollowerLayout'", LinearLayout.class);
    target.myProfileLayoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'myProfileLayoutFollowerSeeAll'", LinearLayout.class);
    target.myProfileFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myProfileFollowerRecyclerView'", RecyclerView.class);
    target.myProfileFollowerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'myProfileFollowerCount'", TextView.class);
    target.myprofileFollowingLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_following, "field 'myprofileFollowingLayout'", LinearLayout.class);
    target.myProfileLayoutFollowingSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_following_seeall, "field 'myProfileLayoutFollowingSeeAll'", LinearLayout.class);
    // This id is camel-cased, unlike the others, so it must match the layout exactly as written
    // here.
    target.privatePostLayout = Utils.findRequiredViewAsType(source, R.id.privatePostLayout, "field 'privatePostLayout'", LinearLayout.class);
    target.myProfileFollowingRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_following_recyclerview, "field 'myProfileFollowingRecyclerView'", RecyclerView.class);
    target.myProfileFollowingCount = Utils.findRequiredViewAsType(source, R.id.myprofile_following_count, "field 'myProfileFollowingCount'", TextView.class);
    // The scroll view, the feed list and the swipe-refresh container are looked up last. If one of
    // them is missing, every field above is already bound when the exception is thrown.
    target.myprofileScrollview = Utils.findRequiredViewAsType(source, R.id.my_profile_scrollview, "field 'myprofileScrollview'", NestedScrollView.class);
    target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.myprofile_recyclerview, "field 'feedsRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The fields are cleared through this local copy, because this.target is set to null before
    // the field list below.
    UserProfileFragment target = this.target;
    // A second unbind throws instead of doing nothing, so a duplicate teardown is reported rather
    // than hidden.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if a later assignment failed, the binding would
    // still count as cleared on any further call.
    this.target = null;

    // Releasing every view reference lets the old hierarchy be collected while the fragment object
    // itself lives on. Fragment code that reads these fields after unbind gets null.
    target.myprofileInfoLayout = null;
    target.myprofileCoverPicture = null;
    target.myprofileUserPicture = null;
    target.ivProfileVerified = null;
    target.tvUsername = null;
    target.newPostLayout = null;
    target.tvNewpostCount = null;
    target.tvEstablishmentLikedCount = null;
    target.tvReportCount = null;
    target.tvUserOnline = null;
    target.ivUserOnline = null;
    target.ivProfilePostIcon = null;
    target.socialLinkRecyclerView = null;
    target.myprofileOptionsLayout = null;
    target.tvMyProfileAboutOption = null;
    target.tvMyProfileFollowerOption = null;
    target.tvMyProfilePhotoOption = null;
    target.tvMyProfileFollowingOption = null;
    target.userprofileOptionsLayout = null;
    target.tvUserProfileMessageOption = null;
    target.tvUserProfileFollowOption = null;
    target.tvUserProfileMoreOption = null;
    target.myprofileStatusLayout = null;
    target.ivprofileStatusImage = null;
    target.edMyprofileStatusText = null;
    target.profileStateLayout = null;
    target.edProfileState = null;
    target.profileStateEditLayout = null;
    target.profileStateEdit = null;
    target.profileStateDone = null;
    target.bioLayout = null;
    target.edBioDescription = null;
    target.tvBioDescription = null;
    target.buttonDescriptionEdit = null;
    target.buttonDescriptionDone = null;
    target.aboutEditLayout = null;
    target.layoutPhotoVideoSeeAll = null;
    target.myProfilePhotoVideoRecyclerView = null;
    target.myprofileFollowerLayout = null;
    target.myProfileLayoutFollowerSeeAll = null;
    target.myProfileFollowerRecyclerView = null;
    target.myProfileFollowerCount = null;
    target.myprofileFollowingLayout = null;
    target.myProfileLayoutFollowingSeeAll = null;
    target.privatePostLayout = null;
    target.myProfileFollowingRecyclerView = null;
    target.myProfileFollowingCount = null;
    target.myprofileScrollview = null;
    // This list mirrors the constructor field for field. A field added there but not here would
    // keep its old view after unbind.
    target.feedsRecyclerview = null;
    target.refreshLayout = null;
  }
}
