/*
 * Drives the add social link dialog. It fills the adapter with six fixed platform options, keeps
 * one link per platform as the adapter reports entries, and hands the collected list to the view
 * on submit. The constructor injects the adapter and string helper. init must then run before any
 * addSocialLinkItem call, because that method writes to the view set there.
 */
package com.dalnora.watshood.view.presenter;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.SocialMediaType;
import com.dalnora.watshood.model.AddSocialLinkItem;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.adapter.menu.AddSocialLinkItemAdapter;
import com.dalnora.watshood.view.listeners.AddSocialLinkItemAdapterListener;
import com.dalnora.watshood.view.views.menu.AddSocialLinkDialogView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the add social link dialog.
 * <p>
 * Listens to {@link AddSocialLinkItemAdapterListener} to collect the social links
 * entered through {@link AddSocialLinkItemAdapter}.
 */
public class AddSocialLinkDialogPresenter implements AddSocialLinkItemAdapterListener {

    @Inject
    AddSocialLinkItemAdapter socialLinkItemAdapter;

    @Inject
    StringUtils stringUtils;

    private AddSocialLinkDialogView view;

    /**
     * Links entered so far. addSocialLinkItem keeps at most one entry per SocialMediaType,
     * replacing the URL rather than adding a second item.
     */
    private List<SocialLinkItem> socialLinkItemList;

    public AddSocialLinkDialogPresenter() {
        // Fills the two @Inject fields through the application's Dagger component; without this
        // the adapter and stringUtils would be null in init and addSocialLinkItem.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.socialLinkItemList = new ArrayList<>();
    }

    public void init(AddSocialLinkDialogView addSocialLinkDialogView) {
        this.view = addSocialLinkDialogView;

        initializeAddSocialLinkAdapter();
    }

    private void initializeAddSocialLinkAdapter() {
        List<AddSocialLinkItem> addSocialLinkItemArrayList = new ArrayList<>();
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.FACEBOOK,
                R.mipmap.ic_facebook_social_link, R.color.facebook_color,
                R.string.add_social_link_dialog_option_facebook));
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.TWITTER,
                R.mipmap.ic_twitter_social_link, R.color.twitter_color,
                R.string.add_social_link_dialog_option_twitter));
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.WHATSAPP,
                R.mipmap.ic_whatsapp_social_link, R.color.whatsapp_color,
                R.string.add_social_link_dialog_option_whatsapp));
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.INSTAGRAM,
                R.mipmap.ic_social_link_instagram, R.color.instagram_color,
                R.string.add_social_link_dialog_option_instagram));
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.SNAPCHAT,
                R.mipmap.ic_social_link_snapchat, R.color.snapchat_color,
                R.string.add_social_link_dialog_option_snapchat));
        addSocialLinkItemArrayList.add(new AddSocialLinkItem(SocialMediaType.YOUTUBE,
                R.mipmap.ic_social_link_youtube, R.color.youtube_color,
                R.string.add_social_link_dialog_option_youtube));

        // Registers this presenter so the adapter's entries arrive in addSocialLinkItem. The cast
        // on the next line holds only because the list above was built as an ArrayList.
        socialLinkItemAdapter.setListener(this);
        socialLinkItemAdapter.setAddSocialLinkItems((ArrayList<AddSocialLinkItem>) addSocialLinkItemArrayList);
        view.setupRecyclerView(socialLinkItemAdapter);
    }

    @Override
    public void addSocialLinkItem(String socialLinkUrl, SocialMediaType socialMediaType) {
        // Blank or empty input is dropped with no message to the view.
        if (stringUtils.isNotBlankOrEmpty(socialLinkUrl)) {
            for (SocialLinkItem socialLinkItem : socialLinkItemList) {
                // Same URL and same type count as a duplicate: the list is left unchanged and an
                // error is shown.
                if (stringUtils.isEqualIgnoreCase(socialLinkUrl, socialLinkItem.getLinkUrl())
                        && socialMediaType == socialLinkItem.getSocialType()) {
                    view.showErrorText("Link already added");
                    return;
                }
            }

            // A type already present gets its URL replaced in place. Example: with FACEBOOK "a"
            // stored, adding FACEBOOK "b" leaves one FACEBOOK item holding "b". TWITTER "a" passes
            // both loops and is added as a new item.
            for (SocialLinkItem socialLinkItem : socialLinkItemList) {
                if (socialMediaType == socialLinkItem.getSocialType()) {
                    socialLinkItem.setLinkUrl(socialLinkUrl);
                    view.showSuccessText("Link updated successfully");
                    return;
                }
            }

            SocialLinkItem socialLinkItem = new SocialLinkItem(socialLinkUrl, socialMediaType);
            socialLinkItemList.add(socialLinkItem);
            view.showSuccessText("Link added successfully");
        }
    }

    /**
     * sends the added items to the previous fragment
     */
    public void addSocialLinkItems() {
        // Hands the view this presenter's list object itself, in the order links were first added.
        view.submitEstablishmentLinkItems(socialLinkItemList);
    }
}
