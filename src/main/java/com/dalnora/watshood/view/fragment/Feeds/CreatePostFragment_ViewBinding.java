/*
 * Connects a CreatePostFragment's view fields to the views of an inflated layout and later
 * disconnects them, using Butter Knife's Unbinder contract. The constructor looks up each resource
 * id under the source view, checks that the view is of the expected class and stores it in the
 * fragment's field. unbind nulls every one of those fields and the held target, and it may run
 * only once per binding. Each bound view type must match the layout, because a wrong type fails at
 * bind time, not later.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.ralsazo.mentionviews.views.MentionEditText;

public class CreatePostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null state to detect a second call.
   */
  private CreatePostFragment target;

  /**
   * The source view must be the root that contains every listed id. Utils.findRequiredViewAsType
   * throws IllegalStateException when an id is missing or the view cannot be cast, and the quoted
   * field text goes into that message.
   */
  public CreatePostFragment_ViewBinding(CreatePostFragment target, View source) {
    this.target = target;

    // Lookups run in field order. If one fails, the fields assigned before it stay set on the
    // fragment while the binder object itself is never returned.
    target.llStatusLayout = Utils.findRequiredViewAsType(source, R.id.create_post_status_layout,
        "field 'llStatusLayout'", LinearLayout.class);
    target.ivStatusUserImage = Utils.findRequiredViewAsType(source, R.id.create_post_image,
        "field 'ivStatusUserImage'", ImageView.class);
    target.tvStatusUsername = Utils.findRequiredViewAsType(source, R.id.create_post_user_name,
        "field 'tvStatusUsername'", TextView.class);
    // The status text must be declared in the layout as MentionEditText or a subclass, because a
    // plain EditText there fails the cast check.
    target.edStatusText = Utils.findRequiredViewAsType(source, R.id.create_post_status_text,
        "field 'edStatusText'", MentionEditText.class);
    target.statusBackgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage,
        "field 'statusBackgroundImage'", ImageView.class);
    // The 24-hour toggle is bound as an ImageView, so any click or state handling in the fragment
    // works on that view type.
    target.toggle24Hours = Utils.findRequiredViewAsType(source, R.id.toggle_24hours, "field 'toggle24Hours'", ImageView.class);
    // Both pickers are RecyclerViews. Any adapter or layout manager is attached elsewhere, after
    // this binding has set the field.
    target.backgroundSelectorView = Utils.findRequiredViewAsType(source, R.id.backgroundSelectorView, "field 'backgroundSelectorView'", RecyclerView.class);
    target.llMediaLayout = Utils.findRequiredViewAsType(source, R.id.create_post_media_layout,
        "field 'llMediaLayout'", LinearLayout.class);
    target.llMediaTitleLayout = Utils.findRequiredViewAsType(source, R.id.media_title_layout,
        "field 'llMediaTitleLayout'", RelativeLayout.class);
    target.ivMediaSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_media_select_bar, "field 'ivMediaSelectBar'", ImageView.class);
    target.mediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.media_recyclerview, "field 'mediaRecyclerView'", RecyclerView.class);
    target.llGoLiveLayout = Utils.findRequiredViewAsType(source, R.id.create_post_golive_layout, "field 'llGoLiveLayout'", LinearLayout.class);
    target.llCheckInLayout = Utils.findRequiredViewAsType(source, R.id.create_post_checkin_layout, "field 'llCheckInLayout'", LinearLayout.class);
    target.llCheckInTitleLayout = Utils.findRequiredViewAsType(source, R.id.checkin_title_layout, "field 'llCheckInTitleLayout'", RelativeLayout.class);
    target.ivCheckInSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_location_select_bar, "field 'ivCheckInSelectBar'", ImageView.class);
    target.llCheckInDetailLayout = Utils.findRequiredViewAsType(source, R.id.checkin_detailview, "field 'llCheckInDetailLayout'", LinearLayout.class);
    // The cast type, not the field's prefix, decides what the layout must hold: this field needs
    // an EditText, while edLocationSearchText and buttonAddLocation below need only a TextView.
    target.tvCheckinLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvCheckinLocationName'", EditText.class);
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.edLocationSearchText = Utils.findRequiredViewAsType(source, R.id.location_searchtext, "field 'edLocationSearchText'", TextView.class);
    target.buttonAddLocation = Utils.findRequiredViewAsType(source, R.id.location_add, "field 'buttonAddLocation'", TextView.class);
    // The emoji section has the same title, detail and select-bar shape as the sections around it.
    // Its detail view is a LinearLayout, while the picture-frame and weather detail views are
    // RelativeLayouts. Changing a container in the XML means changing the matching class argument
    // here.
    target.llEmojiInLayout = Utils.findRequiredViewAsType(source, R.id.create_post_emoji_layout, "field 'llEmojiInLayout'", LinearLayout.class);
    target.llEmojiTitleLayout = Utils.findRequiredViewAsType(source, R.id.emoji_title_layout, "field 'llEmojiTitleLayout'", RelativeLayout.class);
    target.llEmojiDetailView = Utils.findRequiredViewAsType(source, R.id.emoji_detailview, "field 'llEmojiDetailView'", LinearLayout.class);
    // Emoji and sticker labels are separate TextViews in the same detail view.
    target.buttonEmojiLabel = Utils.findRequiredViewAsType(source, R.id.emoji_label, "field 'buttonEmojiLabel'", TextView.class);
    target.buttonStickerLabel = Utils.findRequiredViewAsType(source, R.id.sticker_label, "field 'buttonStickerLabel'", TextView.class);
    target.buttonEmojiLeft = Utils.findRequiredViewAsType(source, R.id.emoji_left, "field 'buttonEmojiLeft'", ImageView.class);
    target.buttonEmojiRight = Utils.findRequiredViewAsType(source, R.id.emoji_right, "field 'buttonEmojiRight'", ImageView.class);
    target.emojiRecyclerView = Utils.findRequiredViewAsType(source, R.id.emoji_recyclerview, "field 'emojiRecyclerView'", RecyclerView.class);
    target.emojiSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_emoji_select_bar, "field 'emojiSelectBar'", ImageView.class);
    // The picture-frame and weather sections use the same set of views: a container, a title, a
    // detail view, left and right arrows, a RecyclerView and a select bar.
    target.llPictureFrameLayout = Utils.findRequiredViewAsType(source, R.id.create_post_pictureframe_layout, "field 'llPictureFrameLayout'", LinearLayout.class);
    target.llPictureFrameTitleLayout = Utils.findRequiredViewAsType(source, R.id.pictureframe_title_layout, "field 'llPictureFrameTitleLayout'", RelativeLayout.class);
    target.llPictureFrameDetailView = Utils.findRequiredViewAsType(source, R.id.pictureframe_detailview, "field 'llPictureFrameDetailView'", RelativeLayout.class);
    target.buttonPictureFrameLeft = Utils.findRequiredViewAsType(source, R.id.pictureframe_left, "field 'buttonPictureFrameLeft'", ImageView.class);
    target.buttonPictureFrameRight = Utils.findRequiredViewAsType(source, R.id.pictureframe_right, "field 'buttonPictureFrameRight'", ImageView.class);
    target.pictureframeRecyclerView = Utils.findRequiredViewAsType(source, R.id.pictureframe_recyclerview, "field 'pictureframeRecyclerView'", RecyclerView.class);
    target.pictureframeSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_pictureframe_select_bar, "field 'pictureframeSelectBar'", ImageView.class);
    target.llWeatherLayout = Utils.findRequiredViewAsType(source, R.id.create_post_weather_layout, "field 'llWeatherLayout'", LinearLayout.class);
    target.llWeatherTitleLayout = Utils.findRequiredViewAsType(source, R.id.weatherimage_title_layout, "field 'llWeatherTitleLayout'", RelativeLayout.class);
    target.llWeatherImageDetailView = Utils.findRequiredViewAsType(source, R.id.weatherimage_detailview, "field 'llWeatherImageDetailView'", RelativeLayout.class);
    target.buttonWeatherImageLeft = Utils.findRequiredViewAsType(source, R.id.weatherimage_left, "field 'buttonWeatherImageLeft'", ImageView.class);
    target.buttonWeatherImageRight = Utils.findRequiredViewAsType(source, R.id.weatherimage_right, "field 'buttonWeatherImageRight'", ImageView.class);
    target.weatherImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.weatherimage_recyclerview, "field 'weatherImageRecyclerView'", RecyclerView.class);
    // Last lookup. The constructor returns only after every field above has been found and cast.
    target.weatherImageSelectBar = Utils.findRequiredViewAsType(source, R.id.create_post_weatherimage_select_bar, "field 'weatherImageSelectBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the fragment's view
    // fields are nulled.
    CreatePostFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this binder stops holding the fragment even while the
    // nulling below is still running.
    this.target = null;

    // Drops each of the fragment's references to the bound views. Fragment code that reads these
    // fields after unbind gets null, so any such access needs a guard or must run before unbind.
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
    target.llGoLiveLayout = null;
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
    // Every field assigned in the constructor is nulled here. A view field added to the
    // constructor must also be added to this list, or the fragment keeps that view after unbind.
    target.weatherImageSelectBar = null;
  }
}
