/*
 * Looks up each view of a post-boosting screen in an inflated layout and stores it in the matching
 * field of a BoostPostFragment, then clears those same fields on unbind. The constructor does all
 * the lookups at once, so the layout passed as source must contain every listed id with a
 * compatible view type; ButterKnife's findRequiredViewAsType throws otherwise, naming the quoted
 * field in its message. The binding keeps the fragment in target until unbind runs. Unbind may run
 * only once, and afterwards the fragment holds none of these view references.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

/**
 * Ties one fragment to one inflated view tree; target also serves as the "still bound" flag that
 * unbind checks.
 */
public class BoostPostFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null so that a second unbind can
     * be detected.
     */
    private BoostPostFragment target;

    /**
     * Ids are looked up only under source, so views outside that tree can't be bound. The
     * fragment's fields are written directly, so they must be visible to this class in the same
     * package.
     */
    public BoostPostFragment_ViewBinding(BoostPostFragment target, View source) {
        this.target = target;

        // The string argument only labels the field in the exception thrown when the id is missing
        // or the view has a different type.
        target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.info_image, "field 'ivInfoImage'", ImageView.class);
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'tvInfoName'", TextView.class);
        // tvInfoTitle is bound from the info_status_status id.
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_status_status, "field 'tvInfoTitle'", TextView.class);
        target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.info_item_description, "field 'tvInfoDescription'", TextView.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.info_time, "field 'tvInfoTime'", TextView.class);
        target.tvLocationSpace = Utils.findRequiredViewAsType(source, R.id.location_space, "field 'tvLocationSpace'", TextView.class);
        target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.info_location, "field 'tvInfoLocation'", TextView.class);
        // This field is bound as an ImageView despite its tv prefix, so its declared type in the
        // fragment must accept one.
        target.tvInfolocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'tvInfolocationIcon'", ImageView.class);
        target.infoTranslateButton = Utils.findRequiredViewAsType(source, R.id.info_translate_button, "field 'infoTranslateButton'", TextView.class);
        target.infoUntranslateButton = Utils.findRequiredViewAsType(source, R.id.info_untranslate_button, "field 'infoUntranslateButton'", TextView.class);
        target.ivEstablishmentImage = Utils.findRequiredViewAsType(source, R.id.item_detail_image, "field 'ivEstablishmentImage'", ImageView.class);

        // Engagement counters: comments, views, shares, likes and dislikes each get their own
        // TextView.
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.info_comment, "field 'tvCommentCount'", TextView.class);
        target.tvViewsCount = Utils.findRequiredViewAsType(source, R.id.info_views, "field 'tvViewsCount'", TextView.class);
        target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.info_share, "field 'tvShareCount'", TextView.class);
        target.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.info_likes, "field 'tvTotalLikes'", TextView.class);
        target.totalDisLikes = Utils.findRequiredViewAsType(source, R.id.info_dislikes, "field 'totalDisLikes'", TextView.class);

        // Insight views: the insight_layout container, plus four TextViews for reach, engagement,
        // clicks and the campaign expiry date.
        target.insightsLayout = Utils.findRequiredViewAsType(source, R.id.insight_layout, "field 'insightsLayout'", LinearLayout.class);
        target.tvInsightReachCount = Utils.findRequiredViewAsType(source, R.id.insight_reach_count, "field 'tvInsightReachCount'", TextView.class);
        target.tvInsightEngagementCount = Utils.findRequiredViewAsType(source, R.id.insight_engagement_count, "field 'tvInsightEngagementCount'", TextView.class);
        target.tvInsightClickCount = Utils.findRequiredViewAsType(source, R.id.insight_clicks_count, "field 'tvInsightClickCount'", TextView.class);
        target.tvCampaignExpiretyDate = Utils.findRequiredViewAsType(source, R.id.campaign_expire_date, "field 'tvCampaignExpiretyDate'", TextView.class);

        // Audience targeting controls: an audience RadioGroup, a gender RadioGroup and an
        // AppCompatSeekBar for age.
        target.audienceLayout = Utils.findRequiredViewAsType(source, R.id.audience_layout, "field 'audienceLayout'", LinearLayout.class);
        target.audienceRadioGroup = Utils.findRequiredViewAsType(source, R.id.audience_option_group, "field 'audienceRadioGroup'", RadioGroup.class);
        target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_option_group, "field 'genderRadioGroup'", RadioGroup.class);
        target.ageSeekbar = Utils.findRequiredViewAsType(source, R.id.age_seekbar, "field 'ageSeekbar'", AppCompatSeekBar.class);
        // Budget section: its container and the campaign package RecyclerView, followed by the
        // region and address inputs and their add buttons.
        target.budgetLayout = Utils.findRequiredViewAsType(source, R.id.budget_layout, "field 'budgetLayout'", LinearLayout.class);
        target.campaignPackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaignPackageList, "field 'campaignPackageRecyclerView'", RecyclerView.class);
        target.inputAddRegion = Utils.findRequiredViewAsType(source, R.id.input_add_region, "field 'inputAddRegion'", EditText.class);
        target.inputAddAddress = Utils.findRequiredViewAsType(source, R.id.input_add_address, "field 'inputAddAddress'", EditText.class);
        target.buttonAddRegion = Utils.findRequiredViewAsType(source, R.id.button_add_region, "field 'buttonAddRegion'", TextView.class);
        target.buttonAddAddress = Utils.findRequiredViewAsType(source, R.id.button_add_address, "field 'buttonAddAddress'", TextView.class);
        // Duration stepper: a count TextView with plus and minus ImageViews.
        target.durationLayout = Utils.findRequiredViewAsType(source, R.id.duration_layout, "field 'durationLayout'", LinearLayout.class);
        target.tvDurationCount = Utils.findRequiredViewAsType(source, R.id.duration_count, "field 'tvDurationCount'", TextView.class);
        target.buttonAddDuration = Utils.findRequiredViewAsType(source, R.id.button_duration_add, "field 'buttonAddDuration'", ImageView.class);
        target.buttonMinusDuration = Utils.findRequiredViewAsType(source, R.id.button_duration_minus, "field 'buttonMinusDuration'", ImageView.class);
        // Two action sections, boosting and cancelling, each made of a container plus a TextView
        // used as its button.
        target.boostPostLayout = Utils.findRequiredViewAsType(source, R.id.boost_post_layout, "field 'boostPostLayout'", LinearLayout.class);
        target.buttonBoostPostNow = Utils.findRequiredViewAsType(source, R.id.button_boost_now, "field 'buttonBoostPostNow'", TextView.class);
        target.cancelCampaignLayout = Utils.findRequiredViewAsType(source, R.id.cancel_campaign_layout, "field 'cancelCampaignLayout'", LinearLayout.class);
        target.buttonCancelCampaign = Utils.findRequiredViewAsType(source, R.id.button_cancel_campaign, "field 'buttonCancelCampaign'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before the field is cleared, so the fragment can still be
        // reached for the nulling below.
        BoostPostFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding stops referencing the fragment before its fields are
        // reset.
        this.target = null;

        // Every field set in the constructor is reset here, so the fragment stops holding the old
        // view tree; this list must stay in step with the constructor.
        target.ivInfoImage = null;
        target.tvInfoName = null;
        target.tvInfoTitle = null;
        target.tvInfoDescription = null;
        target.tvInfoTime = null;
        target.tvLocationSpace = null;
        target.tvInfoLocation = null;
        target.tvInfolocationIcon = null;
        target.infoTranslateButton = null;
        target.infoUntranslateButton = null;
        target.ivEstablishmentImage = null;
        target.tvCommentCount = null;
        target.tvViewsCount = null;
        target.tvShareCount = null;
        target.tvTotalLikes = null;
        target.totalDisLikes = null;
        target.insightsLayout = null;
        target.tvInsightReachCount = null;
        target.tvInsightEngagementCount = null;
        target.tvInsightClickCount = null;
        target.tvCampaignExpiretyDate = null;
        target.audienceLayout = null;
        target.audienceRadioGroup = null;
        target.genderRadioGroup = null;
        target.ageSeekbar = null;
        target.budgetLayout = null;
        target.campaignPackageRecyclerView = null;
        target.inputAddRegion = null;
        target.inputAddAddress = null;
        target.buttonAddRegion = null;
        target.buttonAddAddress = null;
        target.durationLayout = null;
        target.tvDurationCount = null;
        target.buttonAddDuration = null;
        target.buttonMinusDuration = null;
        target.boostPostLayout = null;
        target.buttonBoostPostNow = null;
        target.cancelCampaignLayout = null;
        target.buttonCancelCampaign = null;
    }
}
