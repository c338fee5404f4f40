/*
 * Connects a fragment's view fields to the views in an inflated layout, then later cuts those
 * links. The constructor looks up each view id in the source view, checks its type and stores it
 * in the matching field on the fragment. unbind() sets every one of those fields back to null and
 * marks the binding as spent, so it can run only once per instance. A field added to the fragment
 * needs a lookup in the constructor and a matching null assignment in unbind.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MyEstablishmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() sets it to null, and that null
   * is how a repeated call is detected.
   */
  private MyEstablishmentFragment target;

  /**
   * Each lookup searches only within source, so source must be a view that contains every id
   * below. A missing id or a view of the wrong class throws at that lookup, and any fields bound
   * before it stay assigned.
   */
  public MyEstablishmentFragment_ViewBinding(MyEstablishmentFragment target, View source) {
    this.target = target;

    // The quoted text names the target field and is used only in the error message when the lookup
    // fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'ivCoverImage'", ImageView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'ivProfileImage'", ImageView.class);
    target.tvEstablishmentName = Utils.findRequiredViewAsType(source, R.id.establishment_name, "field 'tvEstablishmentName'", TextView.class);
    // The view must be an AppCompatRatingBar or a subclass of it; a plain RatingBar in the layout
    // would fail the type check here.
    target.rbEstablishmentRating = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbEstablishmentRating'", AppCompatRatingBar.class);
    target.tvEstablishmentRating = Utils.findRequiredViewAsType(source, R.id.ratingtext, "field 'tvEstablishmentRating'", TextView.class);
    target.ivVerifiedIcon = Utils.findRequiredViewAsType(source, R.id.verified_name_icon, "field 'ivVerifiedIcon'", ImageView.class);
    target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview, "field 'socialLinkRecyclerView'", RecyclerView.class);
    target.layoutAddCallToAction = Utils.findRequiredViewAsType(source, R.id.add_calltoaction, "field 'layoutAddCallToAction'", RelativeLayout.class);
    target.layoutButtonCallToAction = Utils.findRequiredViewAsType(source, R.id.button_calltoaction, "field 'layoutButtonCallToAction'", RelativeLayout.class);
    target.tvCallToActionText = Utils.findRequiredViewAsType(source, R.id.calltoaction_text, "field 'tvCallToActionText'", TextView.class);
    target.tvEstablishmentLikesCount = Utils.findRequiredViewAsType(source, R.id.establishment_likes_count, "field 'tvEstablishmentLikesCount'", TextView.class);
    target.tvEstablishmentFollowerCount = Utils.findRequiredViewAsType(source, R.id.establishment_follower_count, "field 'tvEstablishmentFollowerCount'", TextView.class);
    // The field name is kept as written, so any rename must match the fragment's declaration
    // exactly.
    target.myMyEstablishmentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_option_layout, "field 'myMyEstablishmentOptionsLayout'", LinearLayout.class);
    target.tvMyEstablishmentAboutOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_about, "field 'tvMyEstablishmentAboutOption'", TextView.class);
    target.tvMyEstablishmentCreateEventOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_createEvent, "field 'tvMyEstablishmentCreateEventOption'", TextView.class);
    target.tvMyEstablishmentPhotoOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_photos, "field 'tvMyEstablishmentPhotoOption'", TextView.class);
    target.establishmentFeedOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_feed_options, "field 'establishmentFeedOptionsLayout'", LinearLayout.class);
    target.myEstablishmentFeedRundown = Utils.findRequiredViewAsType(source, R.id.feed_rundown, "field 'myEstablishmentFeedRundown'", LinearLayout.class);
    target.myEstablishmentFeedMedia = Utils.findRequiredViewAsType(source, R.id.feed_media, "field 'myEstablishmentFeedMedia'", LinearLayout.class);
    target.myEstablishmentFeedLocation = Utils.findRequiredViewAsType(source, R.id.feed_location, "field 'myEstablishmentFeedLocation'", LinearLayout.class);
    target.establishmentStatusLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_status_layout, "field 'establishmentStatusLayout'", LinearLayout.class);
    target.ivMyEstablishmentStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivMyEstablishmentStatusImage'", ImageView.class);
    // This is the only EditText bound here, so the status text is the one field the user can type
    // into directly.
    target.edMyEstablishmentStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edMyEstablishmentStatusText'", EditText.class);
    target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
    target.myEstablishmentPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myEstablishmentPhotoVideoRecyclerView'", RecyclerView.class);
    target.layoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'layoutFollowerSeeAll'", LinearLayout.class);
    target.myEstablishmentFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myEstablishmentFollowerRecyclerView'", RecyclerView.class);
    // A separate view from tvEstablishmentFollowerCount, which is bound from a different id, so
    // each follower count must be updated on its own.
    target.followerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'followerCount'", TextView.class);
    // The id is spelled as the layout declares it, so correcting it here alone would break the
    // lookup.
    target.myEstablishmentFeedsRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeds_recclerview, "field 'myEstablishmentFeedsRecyclerView'", RecyclerView.class);
    // Lookups run in this order but do not depend on one another, so new bindings can go anywhere
    // in the list.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Must run no more than once per instance; the fragment's views must not be used through these
   * fields afterwards.
   */
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared before the fields are reset while the fields stay
    // reachable.
    MyEstablishmentFragment target = this.target;
    // A second call to unbind() on the same instance reaches this check and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that if a later step throws, the binding still counts as released.
    this.target = null;

    // Each field set in the constructor is reset here, so the fragment no longer holds these views
    // after its layout is gone.
    target.scrollView = null;
    target.ivCoverImage = null;
    target.ivProfileImage = null;
    target.tvEstablishmentName = null;
    target.rbEstablishmentRating = null;
    target.tvEstablishmentRating = null;
    target.ivVerifiedIcon = null;
    target.socialLinkRecyclerView = null;
    target.layoutAddCallToAction = null;
    target.layoutButtonCallToAction = null;
    target.tvCallToActionText = null;
    target.tvEstablishmentLikesCount = null;
    target.tvEstablishmentFollowerCount = null;
    target.myMyEstablishmentOptionsLayout = null;
    target.tvMyEstablishmentAboutOption = null;
    target.tvMyEstablishmentCreateEventOption = null;
    target.tvMyEstablishmentPhotoOption = null;
    target.establishmentFeedOptionsLayout = null;
    target.myEstablishmentFeedRundown = null;
    target.myEstablishmentFeedMedia = null;
    target.myEstablishmentFeedLocation = null;
    target.establishmentStatusLayout = null;
    target.ivMyEstablishmentStatusImage = null;
    target.edMyEstablishmentStatusText = null;
    target.layoutPhotoVideoSeeAll = null;
    target.myEstablishmentPhotoVideoRecyclerView = null;
    target.layoutFollowerSeeAll = null;
    target.myEstablishmentFollowerRecyclerView = null;
    target.followerCount = null;
    target.myEstablishmentFeedsRecyclerView = null;
    // The last reset matches the last lookup in the constructor; the two lists must keep the same
    // set of fields.
    target.refreshLayout = null;
  }
}
