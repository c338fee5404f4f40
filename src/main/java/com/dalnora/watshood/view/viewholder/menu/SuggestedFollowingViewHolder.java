/*
 * Holds the views of one suggested-following row in a RecyclerView: the static factory inflates
 * the row layout and the private constructor binds the five annotated fields to views inside it.
 * Callers fill userImage, userName and userFollowingCount from outside the package, while
 * layoutFollwer and buttonFollowing are package-visible only.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class SuggestedFollowingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.following_item) LinearLayout layoutFollwer;
    @BindView(R.id.following_image) public ImageView userImage;
    @BindView(R.id.following_username) public TextView userName;
    @BindView(R.id.following_count) public TextView userFollowingCount;
    @BindView(R.id.following_button) TextView buttonFollowing;

    /**
     * Creating holders only through this factory keeps every instance tied to
     * layout_suggested_following_item, the layout whose ids the bindings expect.
     */
    public static SuggestedFollowingViewHolder getMenuSuggestedFollowingViewHolder(ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the row its parent's layout params
        // without adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_suggested_following_item, viewGroup, false);
        return new SuggestedFollowingViewHolder(view);
    }

    private SuggestedFollowingViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds the matching SuggestedFollowingViewHolder_ViewBinding and runs
        // it, so every annotated field is set before the constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
