/*
 * Binds MainFeedFragment's header views from a root view and clears them in unbind. The
 * constructor looks up each id with ButterKnife's Utils.findRequiredViewAsType, which throws when
 * an id is absent or the view has the wrong class. unbind nulls the same fields in the same order
 * and may run only once per binding.
 */
package com.dalnora.watshood.view.fragment.Feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class MainFeedFragment_ViewBinding implements Unbinder {
    private MainFeedFragment target;

    /**
     * Lookups happen in order, so if one fails, the header fields bound before it stay set and the
     * rest stay unbound.
     */
    public MainFeedFragment_ViewBinding(MainFeedFragment target, View source) {
        this.target = target;

        target.ivHeaderLogoText = Utils.findRequiredViewAsType(source, R.id.header_logo_text, "field 'ivHeaderLogoText'", ImageView.class);
        // Typed as LinearLayout, not ImageView, so the back control in the layout must be a linear
        // layout.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.buttonHeaderEdit = Utils.findRequiredViewAsType(source, R.id.header_edit_button, "field 'buttonHeaderEdit'", ImageView.class);
        target.buttonHeaderMedia = Utils.findRequiredViewAsType(source, R.id.header_media_icon, "field 'buttonHeaderMedia'", ImageView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvHeaderTitle'", TextView.class);
        target.tvHeaderDone = Utils.findRequiredViewAsType(source, R.id.header_done, "field 'tvHeaderDone'", TextView.class);
        target.tvHeaderPost = Utils.findRequiredViewAsType(source, R.id.header_post, "field 'tvHeaderPost'", TextView.class);
        target.buttonHeaderEditOption = Utils.findRequiredViewAsType(source, R.id.header_edit_option_button, "field 'buttonHeaderEditOption'", ImageView.class);
        target.buttonHeaderMore = Utils.findRequiredViewAsType(source, R.id.header_more_button, "field 'buttonHeaderMore'", ImageView.class);
        target.buttonHeaderSearch = Utils.findRequiredViewAsType(source, R.id.header_search_button, "field 'buttonHeaderSearch'", ImageView.class);
        target.buttonHeaderVideoCall = Utils.findRequiredViewAsType(source, R.id.header_video_call_button, "field 'buttonHeaderVideoCall'", ImageView.class);
        target.buttonHeaderAudioCall = Utils.findRequiredViewAsType(source, R.id.header_audio_call_button, "field 'buttonHeaderAudioCall'", ImageView.class);
        // The top header must be a ConstraintLayout for the cast check to pass.
        target.rlTopHeader = Utils.findRequiredViewAsType(source, R.id.layout_top_header, "field 'rlTopHeader'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields, so calling unbind again throws rather than
        // clearing twice.
        MainFeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderLogoText = null;
        target.ivHeaderBack = null;
        target.buttonHeaderEdit = null;
        target.buttonHeaderMedia = null;
        target.tvHeaderTitle = null;
        target.tvHeaderDone = null;
        target.tvHeaderPost = null;
        target.buttonHeaderEditOption = null;
        target.buttonHeaderMore = null;
        target.buttonHeaderSearch = null;
        target.buttonHeaderVideoCall = null;
        target.buttonHeaderAudioCall = null;
        target.rlTopHeader = null;
    }
}
