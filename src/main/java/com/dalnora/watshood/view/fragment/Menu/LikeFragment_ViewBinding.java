/*
 * Connects LikeFragment's eleven view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each id in source and casts the view to the field's type. unbind
 * nulls the same eleven fields and can succeed only once per binding object.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    // Kept so unbind can reach the fragment; a null value marks this binding as already cleared.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type. A layout lacking any of these ids therefore fails at
    // bind time, not at first use.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.likesRecyclerview = Utils.findRequiredViewAsType(source, R.id.likes_recyclerview, "field 'likesRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.allLikesImage = Utils.findRequiredViewAsType(source, R.id.all_likes_image, "field 'allLikesImage'", ImageView.class);
    target.allLikesText = Utils.findRequiredViewAsType(source, R.id.all_likes_text, "field 'allLikesText'", TextView.class);
    target.alldisLikesImage = Utils.findRequiredViewAsType(source, R.id.all_dislikes_image, "field 'alldisLikesImage'", ImageView.class);
    target.alldisLikesText = Utils.findRequiredViewAsType(source, R.id.all_dislikes_text, "field 'alldisLikesText'", TextView.class);
    target.tvAllLikesDislikes = Utils.findRequiredViewAsType(source, R.id.all_likes_dislikes, "field 'tvAllLikesDislikes'", TextView.class);
    target.allDislikeTextSelection = Utils.findRequiredViewAsType(source, R.id.all_dislikes_text_selection, "field 'allDislikeTextSelection'", ImageView.class);
    target.allikeTextSelection = Utils.findRequiredViewAsType(source, R.id.all_likes_text_selection, "field 'allikeTextSelection'", ImageView.class);
    target.allLikeDislikeTextSelection = Utils.findRequiredViewAsType(source, R.id.all_likes_dislikes_selection, "field 'allLikeDislikeTextSelection'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikeFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the fragment even though
    // the fields are reset next.
    this.target = null;

    // From here on the fragment's view fields stay null until the views are bound again.
    target.searchText = null;
    target.likesRecyclerview = null;
    target.refreshLayout = null;
    target.allLikesImage = null;
    target.allLikesText = null;
    target.alldisLikesImage = null;
    target.alldisLikesText = null;
    target.tvAllLikesDislikes = null;
    target.allDislikeTextSelection = null;
    target.allikeTextSelection = null;
    target.allLikeDislikeTextSelection = null;
  }
}
