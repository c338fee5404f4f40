/*
 * Shows phone contacts, each with a name, a number and a checkbox reflecting the model's selected
 * flag. Tapping a row does not change the flag here; it asks the listener to set the opposite
 * state. The checkbox then shows the new value the next time the row is bound. The no-arg
 * constructor requests injection, while the two-argument one takes the list and context directly.
 */
package com.dalnora.watshood.view.adapter.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.watshood.config.WatshoodApplication;
import com.dalnora.watshood.model.InviteContactModel;
import com.dalnora.watshood.model.User;
import com.dalnora.watshood.view.listeners.menu.InviteContactAdapterListener;
import com.dalnora.watshood.view.viewholder.menu.InviteContactViewHolder;

import java.util.ArrayList;

public class InviteContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<InviteContactModel> contactList;
    Context context;
    InviteContactAdapterListener listener;

    public InviteContactsAdapter() {
        WatshoodApplication.getInstance().getAppComponent().inject(this);
        contactList = new ArrayList<>();
    }

    /**
     * Stores both arguments by reference and makes no injection request. setListener is still
     * needed before any row is tapped.
     */
    public InviteContactsAdapter(ArrayList<InviteContactModel> contactList, Context context) {
        this.contactList = contactList;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<InviteContactModel> getcontactList() {
        return contactList;
    }
    /**
     * Replaces the list by reference and redraws every row, which is how updated selection flags
     * reach the checkboxes.
     */
    public void setcontactList(ArrayList<InviteContactModel> contactList) {
        this.contactList = contactList;
        notifyDataSetChanged();
    }

    public void setListener(InviteContactAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return InviteContactViewHolder.getInviteContactViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setInviteContactsInView((InviteContactViewHolder) holder, contactList.get(position));
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    /**
     * ArrayList.remove(Object) drops the first element equal to the argument. If none is equal,
     * the list is unchanged, but the rows are still redrawn.
     */
    public void removeItem(User user) {
        contactList.remove(user);
        notifyDataSetChanged();
    }

    private void setInviteContactsInView(InviteContactViewHolder contactViewHolder, InviteContactModel inviteContactModel) {
        contactViewHolder.username.setText(inviteContactModel.getContactName());
        contactViewHolder.userContact.setText(inviteContactModel.getContactNumber());
        // Set on every bind so that a recycled row does not keep the previous contact's checked
        // state.
        contactViewHolder.checkBox.setChecked(inviteContactModel.isUserSelected());
        contactViewHolder.itemView.setOnClickListener(v -> toggleUserSelection(inviteContactModel));
    }

    private void toggleUserSelection(InviteContactModel inviteContactModel) {
        // Sends the inverted flag. For example, a selected contact produces setItemSelected(model,
        // false).
        listener.setItemSelected(inviteContactModel, !inviteContactModel.isUserSelected());
    }
}
