/*
 * Finds every view the OtherEstablishmentFragment screen uses in an inflated tree and stores each
 * in the matching fragment field, then clears them all on unbind. The constructor does every
 * lookup at once and keeps the fragment as its target. unbind may run once: it drops the target
 * and then nulls each field. A missing id or a view of the wrong class makes construction fail at
 * once, rather than leaving a null field to fail later when the screen first uses it.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class OtherEstablishmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as cleared.
   */
  private OtherEstablishmentFragment target;

  /**
   * source must be the root that contains every id below, since all lookups search only under it.
   */
  public OtherEstablishmentFragment_ViewBinding(OtherEstablishmentFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; if the view
    // is absent or of another class, ButterKnife throws and puts the quoted field description in
    // the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'ivCoverImage'", ImageView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'ivProfileImage'", ImageView.class);
    target.tvEstablishmentName = Utils.findRequiredViewAsType(source, R.id.establishment_name, "field 'tvEstablishmentName'", TextView.class);
    // The class passed decides the cast, so it has to fit the field's declared type: this field
    // takes an AppCompatRatingBar, while establishmentRating further down takes a plain RatingBar.
    target.rbEstablishmentRating = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'rbEstablishmentRating'", AppCompatRatingBar.class);
    target.tvEstablishmentRating = Utils.findRequiredViewAsType(source, R.id.ratingtext, "field 'tvEstablishmentRating'", TextView.class);
    target.ivVerifiedIcon = Utils.findRequiredViewAsType(source, R.id.verified_name_icon, "field 'ivVerifiedIcon'", ImageView.class);
    target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview, "field 'socialLinkRecyclerView'", RecyclerView.class);
    // Two separate call-to-action layouts are bound here, one by the add_calltoaction id and one
    // by button_calltoaction, so the layout must hold both.
    target.layoutAddCallToAction = Utils.findRequiredViewAsType(source, R.id.add_calltoaction, "field 'layoutAddCallToAction'", RelativeLayout.class);
    target.layoutButtonCallToAction = Utils.findRequiredViewAsType(source, R.id.button_calltoaction, "field 'layoutButtonCallToAction'", RelativeLayout.class);
    target.tvCallToActionText = Utils.findRequiredViewAsType(source, R.id.calltoaction_text, "field 'tvCallToActionText'", TextView.class);
    target.tvEstablishmentLikesCount = Utils.findRequiredViewAsType(source, R.id.establishment_likes_count, "field 'tvEstablishmentLikesCount'", TextView.class);
    target.tvEstablishmentFollowerCount = Utils.findRequiredViewAsType(source, R.id.establishment_follower_count, "field 'tvEstablishmentFollowerCount'", TextView.class);
    target.otherEstablishmentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.otherestablishment_option_layout, "field 'otherEstablishmentOptionsLayout'", LinearLayout.class);
    // The like, follow, favorite and share options are all bound as TextViews, so each of these
    // ids must resolve to a TextView or a subclass of it.
    target.otherEstablishmentLikeOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_like, "field 'otherEstablishmentLikeOption'", TextView.class);
    target.otherEstablishmentFollowOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_follow, "field 'otherEstablishmentFollowOption'", TextView.class);
    target.otherEstablishmentFavoriteOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_favorite, "field 'otherEstablishmentFavoriteOption'", TextView.class);
    target.otherEstablishmentShareOption = Utils.findRequiredViewAsType(source, R.id.otherestablishment_options_share, "field 'otherEstablishmentShareOption'", TextView.class);
    target.establishmentStatusLayout = Utils.findRequiredViewAsType(source, R.id.otherestablishment_status_layout, "field 'establishmentStatusLayout'", LinearLayout.class);
    // These two status views are looked up by feed_status ids, so the inflated layout must contain
    // views with exactly those ids; the text field must be an EditText.
    target.ivMyEstablishmentStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivMyEstablishmentStatusImage'", ImageView.class);
    target.edMyEstablishmentStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edMyEstablishmentStatusText'", EditText.class);
    target.selectRatingLayout = Utils.findRequiredViewAsType(source, R.id.otherestablishment_rating_layout, "field 'selectRatingLayout'", LinearLayout.class);
    // This is the rating bar the user picks a rating with inside selectRatingLayout; it is
    // separate from rbEstablishmentRating, which is bound from the ratingbar id above.
    target.establishmentRating = Utils.findRequiredViewAsType(source, R.id.establishment_rating, "field 'establishmentRating'", RatingBar.class);
    target.tvDetailCompanyName = Utils.findRequiredViewAsType(source, R.id.establishment_detail_companyname, "field 'tvDetailCompanyName'", TextView.class);
    target.tvDetailAbout = Utils.findRequiredViewAsType(source, R.id.establishment_detail_about, "field 'tvDetailAbout'", TextView.class);
    target.tvDetailProfession = Utils.findRequiredViewAsType(source, R.id.establishment_detail_profession, "field 'tvDetailProfession'", TextView.class);
    target.tvDetailWebsite = Utils.findRequiredViewAsType(source, R.id.establishment_detail_website, "field 'tvDetailWebsite'", TextView.class);
    target.layoutDetailSeeAll = Utils.findRequiredViewAsType(source, R.id.establishment_description_seeall_layout, "field 'layoutDetailSeeAll'", LinearLayout.class);
    target.layoutRatingComment = Utils.findRequiredViewAsType(source, R.id.establishment_rating_comments_layout, "field 'layoutRatingComment'", LinearLayout.class);
    target.ratingCommentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.establishment_rating_comments_recyclerview, "field 'ratingCommentsRecyclerView'", RecyclerView.class);
    target.layoutRatingCommentSeeAll = Utils.findRequiredViewAsType(source, R.id.establishment_rating_comments_seeall_layout, "field 'layoutRatingCommentSeeAll'", LinearLayout.class);
    target.layoutPhotoVideo = Utils.findRequiredViewAsType(source, R.id.otherestablishment_photovideo_layout, "field 'layoutPhotoVideo'", LinearLayout.class);
    // The photo and video section uses myprofile ids for its see-all layout and list, so the
    // layout included here must define those ids.
    target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
    target.myEstablishmentPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myEstablishmentPhotoVideoRecyclerView'", RecyclerView.class);
    // The swipe-to-refresh container is bound like the other views, so the refresh handling in the
    // fragment can use it once this constructor has returned.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.otherestablishment_event_recyclerview, "field 'eventsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the target can be cleared first while the fields below are still
    // reset through it.
    OtherEstablishmentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's links to the old view tree, so those views can be
    // reclaimed while the fragment object lives on; any code reading these fields after unbind
    // sees null.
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
    target.otherEstablishmentOptionsLayout = null;
    target.otherEstablishmentLikeOption = null;
    target.otherEstablishmentFollowOption = null;
    target.otherEstablishmentFavoriteOption = null;
    target.otherEstablishmentShareOption = null;
    target.establishmentStatusLayout = null;
    target.ivMyEstablishmentStatusImage = null;
    target.edMyEstablishmentStatusText = null;
    target.selectRatingLayout = null;
    target.establishmentRating = null;
    target.tvDetailCompanyName = null;
    target.tvDetailAbout = null;
    target.tvDetailProfession = null;
    target.tvDetailWebsite = null;
    target.layoutDetailSeeAll = null;
    target.layoutRatingComment = null;
    target.ratingCommentsRecyclerView = null;
    target.layoutRatingCommentSeeAll = null;
    target.layoutPhotoVideo = null;
    target.layoutPhotoVideoSeeAll = null;
    target.myEstablishmentPhotoVideoRecyclerView = null;
    target.refreshLayout = null;
    target.eventsRecyclerView = null;
  }
}
