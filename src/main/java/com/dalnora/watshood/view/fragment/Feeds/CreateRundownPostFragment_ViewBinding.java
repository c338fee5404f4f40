/*
 * Binds the views of a create-post screen to fields of CreateRundownPostFragment and releases them
 * again, following Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id inside the given root view and writes it straight into a field of the fragment, so
 * those fields must be reachable from this package. unbind sets every one of them back to null.
 * Between the two calls the binding keeps the fragment in its own target field, and unbind may run
 * only once per binding. The views fall into sections: status text, media, rundown option,
 * check-in, emoji, picture frame and weather.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * Ties one fragment to one view hierarchy; after unbind this instance stays cleared, so binding a
 * new hierarchy needs a new instance.
 */
public class CreateRundownPostFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment's fields; it becomes null after unbind, which is
     * how a second unbind is detected.
     */
    private CreateRundownPostFragment target;

    /**
     * source is the root view searched for every id below, and each id must exist in it.
     * findRequiredViewAsType throws IllegalStateException when an id is absent or the view is not
     * of the requested class, and the quoted "field '...'" text names the field in that message. A
     * layout that drops or retypes a view therefore fails here, at bind time, instead of later
     * with a null or a bad cast.
     */
    public CreateRundownPostFragment_ViewBinding(CreateRundownPostFragment target, View source) {
        this.target = target;

        // Status section: container, avatar, user name, text entry, background image, the 24-hour
        // toggle (an ImageView, not a checkable widget) and the list of selectable backgrounds.
        target.llStatusLayout = Utils.findRequiredViewAsType(source, R.id.create_post_status_layout, "field 'llStatusLayout'", LinearLayout.class);
        target.ivStatusUserImage = Utils.findRequiredViewAsType(source, R.id.create_post_image, "field 'ivStatusUserImage'", ImageView.class);
        target.tvStatusUsername = Utils.findRequiredViewAsType(source, R.id.create_post_user_name, "field 'tvStatusUsername'", TextView.class);
        target.edStatusText = Utils.findRequiredViewAsType(source, R.id.create_post_status_text, "field 'edStatusText'", EditText.class);
        target.statusBackgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'statusBackgroundImage'", ImageView.class);
        target.toggle24Hours = Utils.findRequiredViewAsType(source, R.id.toggle_24hours, "field 'toggle24Hours'", ImageView.class);
        target.backgroundSelectorView = Utils.findRequiredViewAsType(source, R.id.backgroundSelectorView, "field 'backgroundSelectorView'", RecyclerView.class);
        // Media section: container, the tappable title row, its select-bar image and the media
        // list.
        target.llMediaLayout = Utils.findRequiredViewAsType(source, R.id.create_post_media_layout, "field 'llMediaLayout'", LinearLayout.class);
        target.llMediaTitleLayout = Utils.findRequiredViewAsType(source, R.id.media_title_layout, "field 'llMediaTitleLayout'", RelativeLayout.class);
        target.ivMediaSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_media_select_bar, "field 'ivMediaSelectBar'", ImageView.class);
        target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recyclerview, "field 'mediaRecyclerView'", RecyclerView.class);
        // The rundown option section pairs a text view that shows the current choice with the
        // Spinner that holds the options.
        target.llRundownOptionLayout = Utils.findRequiredViewAsType(source, R.id.create_post_option_layout, "field 'llRundownOptionLayout'", LinearLayout.class);
        target.llRundownOptionTitleLayout = Utils.findRequiredViewAsType(source, R.id.rundown_option_title_layout, "field 'llRundownOptionTitleLayout'", RelativeLayout.class);
        target.tvRundownOptionSeletedText = Utils.findRequiredViewAsType(source, R.id.rundown_option_selected_text, "field 'tvRundownOptionSeletedText'", TextView.class);
        target.spRundownOption = Utils.findRequiredViewAsType(source, R.id.rundown_option_spinner, "field 'spRundownOption'", Spinner.class);
        // Check-in section: container, title row, select bar and the detail area with the location
        // controls.
        target.llCheckInLayout = Utils.findRequiredViewAsType(source, R.id.create_post_checkin_layout, "field 'llCheckInLayout'", LinearLayout.class);
        target.llCheckInTitleLayout = Utils.findRequiredViewAsType(source, R.id.checkin_title_layout, "field 'llCheckInTitleLayout'", RelativeLayout.class);
        target.ivCheckInSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_location_select_bar, "field 'ivCheckInSelectBar'", ImageView.class);
        target.llCheckInDetailLayout = Utils.findRequiredViewAsType(source, R.id.checkin_detailview, "field 'llCheckInDetailLayout'", LinearLayout.class);
        // The class argument, not the field's prefix, decides the required type. This id must be
        // an EditText in the layout, while the search field below only has to be a TextView.
        target.tvCheckinLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvCheckinLocationName'", EditText.class);
        target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'ivLocationIcon'", ImageView.class);
        target.edLocationSearchText = Utils.findRequiredViewAsType(source, R.id.location_searchtext, "field 'edLocationSearchText'", TextView.class);
        target.buttonAddLocation = Utils.findRequiredViewAsType(source, R.id.location_add, "field 'buttonAddLocation'", TextView.class);
        // Emoji section: the emoji and sticker labels, left and right arrows, the item list and
        // the select bar.
        target.llEmojiInLayout = Utils.findRequiredViewAsType(source, R.id.create_post_emoji_layout, "field 'llEmojiInLayout'", LinearLayout.class);
        target.llEmojiTitleLayout = Utils.findRequiredViewAsType(source, R.id.emoji_title_layout, "field 'llEmojiTitleLayout'", RelativeLayout.class);
        target.llEmojiDetailView = Utils.findRequiredViewAsType(source, R.id.emoji_detailview, "field 'llEmojiDetailView'", LinearLayout.class);
        target.buttonEmojiLabel = Utils.findRequiredViewAsType(source, R.id.emoji_label, "field 'buttonEmojiLabel'", TextView.class);
        target.buttonStickerLabel = Utils.findRequiredViewAsType(source, R.id.sticker_label, "field 'buttonStickerLabel'", TextView.class);
        target.buttonEmojiLeft = Utils.findRequiredViewAsType(source, R.id.emoji_left, "field 'buttonEmojiLeft'", ImageView.class);
        target.buttonEmojiRight = Utils.findRequiredViewAsType(source, R.id.emoji_right, "field 'buttonEmojiRight'", ImageView.class);
        target.emojiRecyclerView = Utils.findRequiredViewAsType(source, R.id.emoji_recyclerview, "field 'emojiRecyclerView'", RecyclerView.class);
        target.emojiSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_emoji_select_bar, "field 'emojiSelectBar'", ImageView.class);
        // Picture-frame section. Its detail view is required to be a RelativeLayout, unlike the
        // emoji section's LinearLayout, so those two layouts cannot be swapped without changing
        // the class here.
        target.llPictureFrameLayout = Utils.findRequiredViewAsType(source, R.id.create_post_pictureframe_layout, "field 'llPictureFrameLayout'", LinearLayout.class);
        target.llPictureFrameTitleLayout = Utils.findRequiredViewAsType(source, R.id.pictureframe_title_layout, "field 'llPictureFrameTitleLayout'", RelativeLayout.class);
        target.llPictureFrameDetailView = Utils.findRequiredViewAsType(source, R.id.pictureframe_detailview, "field 'llPictureFrameDetailView'", RelativeLayout.class);
        target.buttonPictureFrameLeft = Utils.findRequiredViewAsType(source, R.id.pictureframe_left, "field 'buttonPictureFrameLeft'", ImageView.class);
        target.buttonPictureFrameRight = Utils.findRequiredViewAsType(source, R.id.pictureframe_right, "field 'buttonPictureFrameRight'", ImageView.class);
        target.pictureframeRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureframe_recyclerview, "field 'pictureframeRecyclerView'", RecyclerView.class);
        target.pictureframeSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_pictureframe_select_bar, "field 'pictureframeSelectBar'", ImageView.class);
        // The weather section repeats the picture-frame pattern: a RelativeLayout detail view,
        // left and right arrows, a list and a select bar.
        target.llWeatherLayout = Utils.findRequiredViewAsType(source, R.id.create_post_weather_layout, "field 'llWeatherLayout'", LinearLayout.class);
        target.llWeatherTitleLayout = Utils.findRequiredViewAsType(source, R.id.weatherimage_title_layout, "field 'llWeatherTitleLayout'", RelativeLayout.class);
        target.llWeatherImageDetailView = Utils.findRequiredViewAsType(source, R.id.weatherimage_detailview, "field 'llWeatherImageDetailView'", RelativeLayout.class);
        target.buttonWeatherImageLeft = Utils.findRequiredViewAsType(source, R.id.weatherimage_left, "field 'buttonWeatherImageLeft'", ImageView.class);
        target.buttonWeatherImageRight = Utils.findRequiredViewAsType(source, R.id.weatherimage_right, "field 'buttonWeatherImageRight'", ImageView.class);
        target.weatherImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.weatherimage_recyclerview, "field 'weatherImageRecyclerView'", RecyclerView.class);
        target.weatherImageSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_weatherimage_select_bar, "field 'weatherImageSelectBar'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first. A second call then finds null and
        // throws instead of silently doing nothing.
        CreateRundownPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the old view hierarchy be collected while the fragment itself
        // lives on. Fragment code that touches these fields after unbind will see null.
        target.llStatusLayout = null;
        target.ivStatusUserImage = null;
        target.tvStatusUsername = null;
        target.edStatusText = null;
        target.statusBackgroundImage = null;
        target.toggle24Hours = null;
        target.backgroundSelectorView = null;
        target.llMediaLayout = null;
        target.llMediaTitleLayout = null;
        target.ivMediaSelectBar = null;
        target.mediaRecyclerView = null;
        target.llRundownOptionLayout = null;
        target.llRundownOptionTitleLayout = null;
        target.tvRundownOptionSeletedText = null;
        target.spRundownOption = null;
        target.llCheckInLayout = null;
        target.llCheckInTitleLayout = null;
        target.ivCheckInSelectBar = null;
        target.llCheckInDetailLayout = null;
        target.tvCheckinLocationName = null;
        target.ivLocationIcon = null;
        target.edLocationSearchText = null;
        target.buttonAddLocation = null;
        target.llEmojiInLayout = null;
        target.llEmojiTitleLayout = null;
        target.llEmojiDetailView = null;
        target.buttonEmojiLabel = null;
        target.buttonStickerLabel = null;
        target.buttonEmojiLeft = null;
        target.buttonEmojiRight = null;
        target.emojiRecyclerView = null;
        target.emojiSelectBar = null;
        target.llPictureFrameLayout = null;
        target.llPictureFrameTitleLayout = null;
        target.llPictureFrameDetailView = null;
        target.buttonPictureFrameLeft = null;
        target.buttonPictureFrameRight = null;
        target.pictureframeRecyclerView = null;
        target.pictureframeSelectBar = null;
        target.llWeatherLayout = null;
        target.llWeatherTitleLayout = null;
        target.llWeatherImageDetailView = null;
        target.buttonWeatherImageLeft = null;
        target.buttonWeatherImageRight = null;
        target.weatherImageRecyclerView = null;
        target.weatherImageSelectBar = null;
    }
}
