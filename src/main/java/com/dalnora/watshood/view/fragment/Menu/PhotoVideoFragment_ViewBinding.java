/*
 * Finds the four grid RecyclerViews inside an inflated fragment layout by id and stores them in
 * the fragment's fields. unbind later clears those fields and drops the fragment reference.
 */
package com.dalnora.watshood.view.fragment.Menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class PhotoVideoFragment_ViewBinding implements Unbinder {
  private PhotoVideoFragment target;

  /**
   * Each lookup names its field in the description string, which helps identify a layout that
   * lacks one of these ids.
   */
  public PhotoVideoFragment_ViewBinding(PhotoVideoFragment target, View source) {
    this.target = target;

    target.coverPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.cover_photos_recyclerview, "field 'coverPhotosRecyclerView'", RecyclerView.class);
    target.profilePhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_photos_recyclerview, "field 'profilePhotosRecyclerView'", RecyclerView.class);
    target.otherPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_photos_recyclerview, "field 'otherPhotosRecyclerView'", RecyclerView.class);
    target.videosRecyclerView = Utils.findRequiredViewAsType(source, R.id.videos_recyclerview, "field 'videosRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoVideoFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverPhotosRecyclerView = null;
    target.profilePhotosRecyclerView = null;
    target.otherPhotosRecyclerView = null;
    target.videosRecyclerView = null;
  }
}
