/*
 * Lists stored user accounts in a RecyclerView, with an add-account button fixed at the top.
 * Position 0 is always the add button and account rows follow, so the count is one more than the
 * list size. Each account position maps back to list index position minus one. Both constructors
 * request injection of dateUtils and imageUtils, which supply the sign-in age text and the Glide
 * image options. Selecting, removing and adding accounts are all handed to the listener given
 * through setListener.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnora.watshood.R;
import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.utils.DateUtils;
import com.dalnora.watshood.utils.ImageUtils;
import com.dalnora.watshood.view.listeners.menu.UserAccountsAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.AccountItemsViewHolder;
import com.dalnora.watshood.view.viewholder.menu.AddAccountViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes; onCreateViewHolder treats any value other than ADD_ACCOUNT as an account
     * row.
     */
    private static final int VIEW_ACCOUNT = 1;
    private static final int ADD_ACCOUNT = 2;

    ArrayList<User> userAccountItems;
    Context context;
    UserAccountsAdapterListener listener;
    @Inject
    DateUtils dateUtils;
    @Inject
    ImageUtils imageUtils;

    public UserAccountsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userAccountItems = new ArrayList<>();
    }

    /**
     * Takes the list reference without copying and sets the context at once, so only the listener
     * still needs setting before binding.
     */
    public UserAccountsAdapter(ArrayList<User> userAccountItems, Context context) {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        this.userAccountItems = userAccountItems;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<User> getUserAccountItems() {
        return userAccountItems;
    }

    public void setUserAccountItems(ArrayList<User> userAccountItems) {
        this.userAccountItems = userAccountItems;
        // Refreshes every row, because the count and the position-to-index offset both depend on
        // the list size.
        notifyDataSetChanged();
    }

    public void setListener(UserAccountsAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != ADD_ACCOUNT) {
            return AccountItemsViewHolder.getAccountViewHolder(parent);
        }
        return AddAccountViewHolder.getAddAccountViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ADD_ACCOUNT) {
            // Subtracting one skips the add button at position 0. Example: with 3 accounts the
            // count is 4, and position 3 binds list index 2.
            setupUserAccountItemInView((AccountItemsViewHolder) holder, userAccountItems.get(position - 1));
        } else {
            setupNewUserAccountItemInView((AddAccountViewHolder) holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add button even for an empty list, so an empty list still shows one
        // row.
        if (position == 0) {
            return ADD_ACCOUNT;
        }
        return VIEW_ACCOUNT;
    }

    @Override
    public int getItemCount() {
        // Add extra item for the add account button
        return userAccountItems.size() + 1;
    }

    private void setupUserAccountItemInView(AccountItemsViewHolder view, User item) {
        // Prefixes a fixed English label to the relative time that dateUtils computes from the
        // last sign-in value.
        view.tvAccountStatus.setText("Last signin " + dateUtils.getTimeAgoString(item.getLastSignedIn()));
        view.tvAccountUsername.setText(item.getUserName());
        // Loads the picture with Glide directly, using request options that imageUtils builds
        // around the profile placeholder; Glide.with needs the context set before binding.
        Glide.with(context)
                .load(item.getProfilePicture())
                .apply(imageUtils.getRequestOptions(R.mipmap.ic_profile_image_holder))
                .into(view.ivAccountImage);

        // Notify the listener when the account is selected or removed
        view.layoutUserAccount.setOnClickListener(v -> listener.onUserItemClicked(item));
        // Both handlers pass the User object held in the list, so the listener can identify which
        // entry to act on.
        view.buttonRemoveAccount.setOnClickListener(v -> listener.removeUser(item));
    }

    /**
     * Customs layout setup in relation to add new account button only
     *
     * @param view holder instance
     */
    private void setupNewUserAccountItemInView(AddAccountViewHolder view) {
        // Show the add account dialog when clicked
        view.layoutAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, not at bind time, so a listener set
                // after binding still gets the click.
                listener.openAddAccountDialog();
            }
        });
    }
}
