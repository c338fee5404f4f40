/*
 * Attaches the views of the establishment edit screen to fields of MyEstablishmentEditFragment and
 * later detaches them. The constructor looks up each view by id under the given root and writes it
 * into the fragment's fields. These cover the scroll container, cover and profile images,
 * call-to-action and social link views, counters, option tabs, the status composer, and the photo,
 * follower and feed lists. unbind nulls those same fields once and throws if it is called again.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * The target reference lets unbind clear the same fields the constructor filled.
 */
public class MyEstablishmentEditFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which marks the bindings as already cleared.
     */
    private MyEstablishmentEditFragment target;

    /**
     * Every lookup is required: if an id is missing from source or the view has another class,
     * findRequiredViewAsType throws and the quoted field description identifies which one.
     */
    public MyEstablishmentEditFragment_ViewBinding(MyEstablishmentEditFragment target, View source) {
        this.target = target;

        // The NestedScrollView is bound so that the fragment can reach the scroll container of the
        // whole screen.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
        target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'ivCoverImage'", ImageView.class);
        target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'ivProfileImage'", ImageView.class);
        target.buttonEditCoverPhoto = Utils.findRequiredViewAsType(source, R.id.establihment_edit_coverimage_button, "field 'buttonEditCoverPhoto'", TextView.class);
        target.buttonEditProfilePhoto = Utils.findRequiredViewAsType(source, R.id.establihment_edit_profileimage_button, "field 'buttonEditProfilePhoto'", TextView.class);
        target.buttonEditCallToAction = Utils.findRequiredViewAsType(source, R.id.establihment_edit_calltoaction_button, "field 'buttonEditCallToAction'", TextView.class);
        target.socialLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sociallink_recyclerview, "field 'socialLinkRecyclerView'", RecyclerView.class);
        // The call-to-action is bound as two separate RelativeLayouts, add_calltoaction and
        // button_calltoaction, along with the text view that sits inside one of them.
        target.layoutAddCallToAction = Utils.findRequiredViewAsType(source, R.id.add_calltoaction, "field 'layoutAddCallToAction'", RelativeLayout.class);
        target.layoutButtonCallToAction = Utils.findRequiredViewAsType(source, R.id.button_calltoaction, "field 'layoutButtonCallToAction'", RelativeLayout.class);
        target.tvCallToActionText = Utils.findRequiredViewAsType(source, R.id.calltoaction_text, "field 'tvCallToActionText'", TextView.class);
        target.tvEstablishmentLikesCount = Utils.findRequiredViewAsType(source, R.id.establishment_likes_count, "field 'tvEstablishmentLikesCount'", TextView.class);
        // tvEstablishmentFollowerCount (establishment_follower_count) and
        // establishmentFollowerCount (myprofile_follower_count) are different views; mixing them
        // up would update the wrong counter.
        target.tvEstablishmentFollowerCount = Utils.findRequiredViewAsType(source, R.id.establishment_follower_count, "field 'tvEstablishmentFollowerCount'", TextView.class);
        target.myMyEstablishmentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_option_layout, "field 'myMyEstablishmentOptionsLayout'", LinearLayout.class);
        target.tvMyEstablishmentAboutOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_about, "field 'tvMyEstablishmentAboutOption'", TextView.class);
        target.tvMyEstablishmentCreateEventOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_createEvent, "field 'tvMyEstablishmentCreateEventOption'", TextView.class);
        target.tvMyEstablishmentPhotoOption = Utils.findRequiredViewAsType(source, R.id.myestablishment_options_photos, "field 'tvMyEstablishmentPhotoOption'", TextView.class);
        target.establishmentStatusLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_status_layout, "field 'establishmentStatusLayout'", LinearLayout.class);
        // The status composer binds feed_status_image and feed_status_text, with the text as an
        // EditText that the user types into.
        target.ivMyEstablishmentStatusImage = Utils.findRequiredViewAsType(source, R.id.feed_status_image, "field 'ivMyEstablishmentStatusImage'", ImageView.class);
        target.edMyEstablishmentStatusText = Utils.findRequiredViewAsType(source, R.id.feed_status_text, "field 'edMyEstablishmentStatusText'", EditText.class);
        target.establishmentFeedOptionsLayout = Utils.findRequiredViewAsType(source, R.id.myestablishment_feed_options, "field 'establishmentFeedOptionsLayout'", LinearLayout.class);
        target.myEstablishmentFeedRundown = Utils.findRequiredViewAsType(source, R.id.feed_rundown, "field 'myEstablishmentFeedRundown'", LinearLayout.class);
        target.myEstablishmentFeedMedia = Utils.findRequiredViewAsType(source, R.id.feed_media, "field 'myEstablishmentFeedMedia'", LinearLayout.class);
        target.myEstablishmentFeedLocation = Utils.findRequiredViewAsType(source, R.id.feed_location, "field 'myEstablishmentFeedLocation'", LinearLayout.class);
        // These myprofile_* ids and their view types match those bound in
        // MyEstablishmentAboutFragment_ViewBinding, so any change to them affects both layouts.
        target.layoutPhotoVideoSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_seeall, "field 'layoutPhotoVideoSeeAll'", LinearLayout.class);
        target.myEstablishmentPhotoVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_photo_video_recyclerview, "field 'myEstablishmentPhotoVideoRecyclerView'", RecyclerView.class);
        target.layoutFollowerSeeAll = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_seeall, "field 'layoutFollowerSeeAll'", LinearLayout.class);
        target.myEstablishmentFollowerRecyclerView = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_recyclerview, "field 'myEstablishmentFollowerRecyclerView'", RecyclerView.class);
        target.establishmentFollowerCount = Utils.findRequiredViewAsType(source, R.id.myprofile_follower_count, "field 'establishmentFollowerCount'", TextView.class);
        // The feed list is looked up under the id feeds_recclerview, spelled exactly as the layout
        // resource declares it.
        target.myEstablishmentFeedsRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeds_recclerview, "field 'myEstablishmentFeedsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // throws at the null check.
        MyEstablishmentEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field of the fragment is nulled, covering the same set of fields the
        // constructor assigned.
        target.scrollView = null;
        target.ivCoverImage = null;
        target.ivProfileImage = null;
        target.buttonEditCoverPhoto = null;
        target.buttonEditProfilePhoto = null;
        target.buttonEditCallToAction = null;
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
        target.establishmentStatusLayout = null;
        target.ivMyEstablishmentStatusImage = null;
        target.edMyEstablishmentStatusText = null;
        target.establishmentFeedOptionsLayout = null;
        target.myEstablishmentFeedRundown = null;
        target.myEstablishmentFeedMedia = null;
        target.myEstablishmentFeedLocation = null;
        target.layoutPhotoVideoSeeAll = null;
        target.myEstablishmentPhotoVideoRecyclerView = null;
        target.layoutFollowerSeeAll = null;
        target.myEstablishmentFollowerRecyclerView = null;
        target.establishmentFollowerCount = null;
        target.myEstablishmentFeedsRecyclerView = null;
    }
}
