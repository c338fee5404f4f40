/*
 * Connects a MyProfileFragment to the views of its inflated layout. The constructor finds each
 * view by resource id under a given root, checks its class and stores it in the matching fragment
 * field. unbind reverses this by setting every one of those fields back to null. The binding holds
 * the fragment from construction until unbind, and unbind may succeed only once. The fragment's
 * view fields are therefore usable only between the two calls. Each lookup carries a label naming
 * its field, so a failed lookup reports which field it was for.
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

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and later release all
 * bound views with a single unbind call.
 */
public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MyProfileFragment target;

  /**
   * The layout containing every listed id must already be inflated under source, because every
   * lookup here is required. Lookups run top to bottom, and the first failure ends the
   * constructor. Fields assigned before it stay set on target, and later ones keep their previous
   * values.
   */
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches source's view hierarchy for the id. If the view is
    // missing or not of the given class, it throws IllegalStateException, and the message includes
    // the quoted field label. A field need not share its id's name: this field is filled from
    // myprofile_picture_layout.
    target.myprofileInfoLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_picture_layout, "field 'myprofileInfoLayout'", RelativeLayout.class);
    target.myprofileCoverPicture = Utils.findRequiredViewAsType(source, R.id.myprofile_cover_picture, "field 'myprofileCoverPicture'", ImageView.class);
    target.myprofileEditCoverImage = Utils.findRequiredViewAsType(source, R.id.myprofile_edit_coverimage_button, "field 'myprofileEditCoverImage'", TextView.class);
    target.myprofileUserPicture = Utils.findRequiredViewAsType(source, R.id.myprofile_user_picture, "field 'myprofileUserPicture'", ImageView.class);
    target.myprofileEditProfileImage = Utils.findRequiredViewAsType(source, R.id.myprofile_edit_profileimage_button, "field 'myprofileEditProfileImage'", TextView.class);
    target.ivProfileVerified = Utils.findRequiredViewAsType(source, R.id.myprofile_username_verify, "field 'ivProfileVerified'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.myprofile_username, "field 'tvUsername'", TextView.class);
    target.newPostLayout = Utils.findRequiredViewAsType(source, R.id.my_profile_new_posts_layout, "field 'newPostLayout'", LinearLayout.class);
    target.ivProfilePostIcon = Utils.findRequiredViewAsType(source, R.id.myprofile_new_posts_icon, "field 'ivProfilePostIcon'", ImageView.class);
    target.tvNewpostCount = Utils.findRequiredViewAsType(source, R.id.myprofile_new_post_text, "field 'tvNewpostCount'", TextView.class);
    target.tvEstablishmentLikedCount = Utils.findRequiredViewAsType(source, R.id.myprofile_establishment_liked_text, "field 'tvEstablishmentLikedCount'", TextView.class);
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.myprofile_report_text, "field 'tvReportCount'", TextView.class);
    // Only the RecyclerView instance is bound here. No adapter or layout manager is set by this
    // binding, so the fragment has to attach them itself after construction.
    target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview, "field 'socialLinkRecyclerView'", RecyclerView.class);
    target.socialLinkEdit = Utils.findRequiredViewAsType(source, R.id.socialLinkEdit, "field 'socialLinkEdit'", ImageView.class);
    target.socialLinkDone = Utils.findRequiredViewAsType(source, R.id.socialLinkDone, "field 'socialLinkDone'", ImageView.class);
    target.tvAddLinks = Utils.findRequiredViewAsType(source, R.id.tvAddLinks, "field 'tvAddLinks'", TextView.class);
    target.profileStateLayout = Utils.findRequiredViewAsType(source, R.id.profile_state_layout, "field 'profileStateLayout'", LinearLayout.class);
    // edProfileState is bound as an EditText and profileStateEditLayout as a FrameLayout. The
    // fragment's fields must have types these classes can be assigned to, or the assignments will
    // not compile.
    target.edProfileState = Utils.findRequiredViewAsType(source, R.id.profile_state, "field 'edProfileState'", EditText.class);
    target.profileStateEditLayout = Utils.findRequiredViewAsType(source, R.id.profile_state_edit_layout, "field 'profileStateEditLayout'", FrameLayout.class);
    target.profileStateEdit = Utils.findRequiredViewAsType(source, R.id.profile_state_edit, "field 'profileStateEdit'", ImageView.class);
    target.profileStateDone = Utils.findRequiredViewAsType(source, R.id.profile_state_done, "field 'profileStateDone'", ImageView.class);
    target.bioLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_bio_layout, "field 'bioLayout'", LinearLayout.class);
    // about_description and tv_about_description resolve to two separate views of different
    // classes, an EditText and a TextView. They are held in edBioDescription and tvBioDescription
    // respectively.
    target.edBioDescription = Utils.findRequiredViewAsType(source, R.id.about_description, "field 'edBioDescription'", EditText.class);
    target.tvBioDescription = Utils.findRequiredViewAsType(source, R.id.tv_about_description, "field 'tvBioDescription'", TextView.class);
    target.buttonDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.about_description_edit, "field 'buttonDescriptionEdit'", ImageView.class);
    target.buttonDescriptionDone = Utils.findRequiredViewAsType(source, R.id.about_description_done, "field 'buttonDescriptionDone'", ImageView.class);
    target.aboutEditLayout = Utils.findRequiredViewAsType(source, R.id.about_edit_layout, "field 'aboutEditLayout'", FrameLayout.class);
    target.myprofileOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_option_layout, "field 'myprofileOptionsLayout'", LinearLayout.class);
    target.tvMyProfileAboutOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_about, "field 'tvMyProfileAboutOption'", TextView.class);
    target.tvMyProfileFollowerOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_followers, "field 'tvMyProfileFollowerOption'", TextView.class);
    target.tvMyProfileFollowingOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_followings, "field 'tvMyProfileFollowingOption'", TextView.class);
    target.tvMyProfilePhotoOption = Utils.findRequiredViewAsType(source, R.id.myprofile_options_photos, "field 'tvMyProfilePhotoOption'", TextView.class);
    target.myprofileStatusLayout = Utils.findRequiredViewAsType(source, R.id.myprofile_status_layout, "field 'myprofileStatusLayout'", LinearLayout.class);
    // Like any other id, feed_status_image only has to exist somewhere below source, such as
    // inside an included layout. It does not need to be a direct child of source.
    target.ivprofileStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivprofileStatusImage'", ImageView.class);
    target.edMyprofileStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edMyprofileStatusText'", EditText.class);
    target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
    target.myProfilePhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myProfilePhotoVideoRecyclerView'", RecyclerView.class);
    target.myprofilePhotosLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_photo, "field 'myprofilePhotosLayout'", LinearLayout.class);
    target.myprofileFollowerLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_followers, "field 'myprofileFollowerLayout'", LinearLayout.class);
    target.myProfileLayoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'myProfileLayoutFollowerSeeAll'", LinearLayout.class);
    target.myProfileFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myProfileFollowerRecyclerView'", RecyclerView.class);
    target.myProfileFollowerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'myProfileFollowerCount'", TextView.class);
    target.myprofileFollowingLayout = Utils.findRequiredViewAsType(source, R.id.layout_myprofile_following, "field 'myprofileFollowingLayout'", LinearLayout.class);
    target.myProfileLayoutFollowingSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_following_seeall, "field 'myProfileLayoutFollowingSeeAll'", LinearLayout.class);
    target.myProfileFollowingRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_following_recyclerview, "field 'myProfileFollowingRecyclerView'", RecyclerView.class);
    target.myProfileFollowingCount = Utils.findRequiredViewAsType(source, R.id.myprofile_following_count, "field 'myProfileFollowingCount'", TextView.class);
    // NestedScrollView and SwipeRefreshLayout come from AndroidX libraries. The layout must use
    // these exact classes or subclasses of them, or the class check in the lookup fails.
    target.myprofileScrollview = Utils.findRequiredViewAsType(source, R.id.my_profile_scrollview, "field 'myprofileScrollview'", NestedScrollView.class);
    target.feedsRecyclerview = Utils.findRequiredViewAsType(source, R.id.myprofile_recyclerview, "field 'feedsRecyclerview'", RecyclerView.class);
    // The last lookup. Only after it succeeds are all 49 fields bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local variable, so the clearing below still has the fragment after
    // this.target is set to null.
    MyProfileFragment target = this.target;
    // A second unbind throws here, before any field is touched, so a double release fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the fragment reachable once
    // unbind returns.
    this.target = null;

    // Clears the same fields, in the same order, that the constructor bound. A field added to the
    // constructor must also be cleared here. Otherwise the fragment keeps that view alive after
    // unbind.
    target.myprofileInfoLayout = null;
    target.myprofileCoverPicture = null;
    target.myprofileEditCoverImage = null;
    target.myprofileUserPicture = null;
    target.myprofileEditProfileImage = null;
    target.ivProfileVerified = null;
    target.tvUsername = null;
    target.newPostLayout = null;
    target.ivProfilePostIcon = null;
    target.tvNewpostCount = null;
    target.tvEstablishmentLikedCount = null;
    target.tvReportCount = null;
    target.socialLinkRecyclerView = null;
    target.socialLinkEdit = null;
    target.socialLinkDone = null;
    target.tvAddLinks = null;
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
    target.myprofileOptionsLayout = null;
    target.tvMyProfileAboutOption = null;
    target.tvMyProfileFollowerOption = null;
    target.tvMyProfileFollowingOption = null;
    target.tvMyProfilePhotoOption = null;
    target.myprofileStatusLayout = null;
    target.ivprofileStatusImage = null;
    target.edMyprofileStatusText = null;
    target.layoutPhotoVideoSeeAll = null;
    target.myProfilePhotoVideoRecyclerView = null;
    target.myprofilePhotosLayout = null;
    target.myprofileFollowerLayout = null;
    target.myProfileLayoutFollowerSeeAll = null;
    target.myProfileFollowerRecyclerView = null;
    target.myProfileFollowerCount = null;
    target.myprofileFollowingLayout = null;
    target.myProfileLayoutFollowingSeeAll = null;
    target.myProfileFollowingRecyclerView = null;
    target.myProfileFollowingCount = null;
    target.myprofileScrollview = null;
    target.feedsRecyclerview = null;
    // From here on, fragment code that reads any of these fields without a new binding gets null,
    // and calling a method on it throws NullPointerException.
    target.refreshLayout = null;
  }
}
