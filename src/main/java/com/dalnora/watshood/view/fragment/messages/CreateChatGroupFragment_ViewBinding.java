/*
 * Pairs a CreateChatGroupFragment with its layout by finding five views: the selected-user list,
 * next button, group name input, participant count label and group image. unbind releases those
 * five references again.
 */
package com.dalnora.watshood.view.fragment.messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreateChatGroupFragment_ViewBinding implements Unbinder {
  private CreateChatGroupFragment target;

  public CreateChatGroupFragment_ViewBinding(CreateChatGroupFragment target, View source) {
    this.target = target;

    // The field userRecyclerView is filled from the selectedUserRecyclerView id. The names differ,
    // so renaming either side means updating this mapping.
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedUserRecyclerView, "field 'userRecyclerView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", FloatingActionButton.class);
    target.inputGroupName = Utils.findRequiredViewAsType(source, R.id.inputGroupName, "field 'inputGroupName'", EditText.class);
    target.tvParticipantsCount = Utils.findRequiredViewAsType(source, R.id.tvParticipantsCount, "field 'tvParticipantsCount'", TextView.class);
    target.ivGroupImage = Utils.findRequiredViewAsType(source, R.id.ivGroupImage, "field 'ivGroupImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateChatGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.userRecyclerView = null;
    target.btnNext = null;
    target.inputGroupName = null;
    target.tvParticipantsCount = null;
    target.ivGroupImage = null;
  }
}
