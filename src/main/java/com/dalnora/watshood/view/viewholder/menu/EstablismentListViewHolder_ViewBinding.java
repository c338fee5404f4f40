/*
 * Assigns the image, title and root-layout fields of an EstablismentListViewHolder from views
 * found by id, and nulls them on unbind. Unbind works once: it clears its target reference before
 * the fields, so a repeat call throws IllegalStateException.
 */
package com.dalnora.watshood.view.viewholder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnora.watshood.R;

public class EstablismentListViewHolder_ViewBinding implements Unbinder {
  private EstablismentListViewHolder target;

  public EstablismentListViewHolder_ViewBinding(EstablismentListViewHolder target, View source) {
    this.target = target;

    target.establishmentImage = Utils.findRequiredViewAsType(source, R.id.establishment_image, "field 'establishmentImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.establishment_title, "field 'title'", TextView.class);
    // Writes the holder's own itemView field, not the inherited ViewHolder one, because the field
    // is reached through the EstablismentListViewHolder type.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.establishment_list_item, "field 'itemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EstablismentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled, and the row view itself is left as it is.
    target.establishmentImage = null;
    target.title = null;
    target.itemView = null;
  }
}
