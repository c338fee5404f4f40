/*
 * Shows social-media links as icons in a RecyclerView, with a plus button in any position past the
 * end of the list. getItemViewType picks a link or the plus button for each position, and both
 * onCreateViewHolder and onBindViewHolder follow that choice so the holder casts match. The
 * editing flag drives two things together: getItemCount fixes the row count at four, and each link
 * row shows its remove button. Clicks go to the listener, which must be set before binding. Sizing
 * the plus button reads resources through the context set by setContext.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.enums.SocialMediaType;
import com.dalnora.watshood.model.SocialLinkItem;
import com.dalnora.watshood.utils.StringUtils;
import com.dalnora.watshood.view.listeners.menu.SocialLinkAdapterListener;
import com.dalnora.watshood.view.viewholder.feeds.AddMediaViewHolder;
import com.dalnora.watshood.view.viewholder.menu.MyEstablishmentSocialLinkViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialLinkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SocialLinkItem> socialLinkItems;
    private Context context;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * ADD_SOCIAL_ITEM as a link row.
     */
    private static final int ADD_SOCIAL_ITEM = 1;
    private static final int VIEW_SOCIAL_ITEM = 2;
    private SocialLinkAdapterListener listener;

    public SocialLinkAdapterListener getListener() {
        return listener;
    }

    public void setListener(SocialLinkAdapterListener listener) {
        this.listener = listener;
    }

    // Flag to check if item should be deletable or not
    private boolean isEditingAllowed;
    @Inject
    StringUtils stringUtils;

    public SocialLinkListAdapter() {
        // Injection fills stringUtils before the empty list is created.
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.socialLinkItems = new ArrayList<>();
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public SocialLinkListAdapter(ArrayList<SocialLinkItem> socialLinkItems) {
        this.socialLinkItems = socialLinkItems;
    }

    public boolean isEditingAllowed() {
        return isEditingAllowed;
    }

    public void setEditingAllowed(boolean editingAllowed) {
        isEditingAllowed = editingAllowed;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<SocialLinkItem> getSocialLinkItemList() {
        return socialLinkItems;
    }

    public void setSocialLinkItemList(List<SocialLinkItem> socialLinkItems) {
        this.socialLinkItems = socialLinkItems;
        // Refreshes every row, since the view type of each position depends on the list size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the plus button gets a link holder, so VIEW_SOCIAL_ITEM takes this
        // path.
        if (viewType != ADD_SOCIAL_ITEM) {
            return MyEstablishmentSocialLinkViewHolder.getMyEstablishmentSocialLinkViewHolder(parent);
        }
        return AddMediaViewHolder.getAddMediaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Derives the type from the position again, so the cast below matches the holder that
        // onCreateViewHolder built for that position.
        if (getItemViewType(position) != ADD_SOCIAL_ITEM) {
            setupSocialLinkItemInView((MyEstablishmentSocialLinkViewHolder) holder, socialLinkItems.get(position));
        } else {
            setupAddSocialLinkItemInView((AddMediaViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // If editing is allowed, always show 4 slots, else return socialMedia list size
        if(isEditingAllowed) {
            // Example: with editing on and 2 links, positions 0 and 1 show links and positions 2
            // and 3 show plus buttons. With 4 links no plus button appears, and with 6 links only
            // the first 4 show.
            return 4;
        }

        // Without editing no plus button can appear, because every position is below the list
        // size.
        return socialLinkItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= socialLinkItems.size()) {
            // Positions past the end of the list show the plus button
            return ADD_SOCIAL_ITEM;
        }
        return VIEW_SOCIAL_ITEM;
    }

    private void setupSocialLinkItemInView(MyEstablishmentSocialLinkViewHolder view, SocialLinkItem item) {
        // Show media icon and open link when clicked
        view.ivSocialLinkIcon.setBackgroundResource(getSocialLinkItemResource(item));
        // The whole item goes to the listener, which decides how to open its link.
        view.ivSocialLinkIcon.setOnClickListener(v -> listener.openSocialLinkUrl(item));

        // Show delete button only if editing is allowed
        view.layoutRemoveSocialLink.setVisibility(isEditingAllowed ? View.VISIBLE : View.GONE);
        // The remove handler is attached even when the button is hidden; a GONE view receives no
        // clicks.
        view.layoutRemoveSocialLink.setOnClickListener(v -> listener.removeSocialLinkItem(item));
    }

    /**
     * Custom layout setup for the add social link button only
     */
    private void setupAddSocialLinkItemInView(AddMediaViewHolder view) {
        // Set custom layout height and width constants for the button
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.addMediaLayout.getLayoutParams();
        // Width and height use the same dimension, so the plus button is square. getDimension
        // returns float pixels, which the cast truncates to whole pixels.
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.create_establishment_fragment_add_socialmedia_icon_size);
        layoutParams.width = (int) context.getResources().getDimension(R.dimen.create_establishment_fragment_add_socialmedia_icon_size);
        // Setting the changed params back on the view makes the new size apply on the next layout
        // pass.
        view.addMediaLayout.setLayoutParams(layoutParams);

        // Show the add social link dialog when clicked
        view.addMediaLayout.setOnClickListener(v -> listener.showAddSocialLinkDialog());
    }

    /**
     * Returns the correct image to display as the social link avatar in each list item
     */
    private int getSocialLinkItemResource(SocialLinkItem item) {
        // The result stays 0 for any social type not matched below, including null, and
        // setBackgroundResource(0) leaves the icon with no background.
        int placeInResource = 0;
        // The == comparison suits enum constants, because each constant exists as a single
        // instance.
        if(item.getSocialType() == SocialMediaType.FACEBOOK) {
            placeInResource = R.mipmap.ic_facebook_social_link;
        } else if(item.getSocialType() == SocialMediaType.WHATSAPP) {
            placeInResource = R.mipmap.ic_whatsapp_social_link;
        } else if(item.getSocialType() == SocialMediaType.TWITTER) {
            placeInResource = R.mipmap.ic_twitter_social_link;
        } else if(item.getSocialType() == SocialMediaType.INSTAGRAM) {
            placeInResource = R.mipmap.ic_social_link_instagram;
        } else if(item.getSocialType() == SocialMediaType.SNAPCHAT) {
            placeInResource = R.mipmap.ic_social_link_snapchat;
        }else if(item.getSocialType() == SocialMediaType.YOUTUBE) {
            placeInResource = R.mipmap.ic_social_link_youtube;
        }
        return placeInResource;
    }
}
