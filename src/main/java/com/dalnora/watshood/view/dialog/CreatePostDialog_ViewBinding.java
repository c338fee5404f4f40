/*
 * Binds the story and feed buttons of CreatePostDialog by id from its decor view and sets them to
 * null on unbind. The layout must already be set, which CreatePostDialog does in onCreate before
 * binding.
 */
package com.dalnora.watshood.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class CreatePostDialog_ViewBinding implements Unbinder {
  private CreatePostDialog target;

  public CreatePostDialog_ViewBinding(CreatePostDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatePostDialog_ViewBinding(CreatePostDialog target, View source) {
    this.target = target;

    target.btnStory = Utils.findRequiredViewAsType(source, R.id.button_story, "field 'btnStory'", TextView.class);
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.button_feed, "field 'btnPost'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatePostDialog target = this.target;
    // unbind throws on a second call, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStory = null;
    target.btnPost = null;
  }
}
