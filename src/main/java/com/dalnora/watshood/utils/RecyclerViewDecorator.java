/*
 * Adds fixed spacing around RecyclerView items while leaving the first item flush.
 */
package com.dalnora.watshood.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecorator extends RecyclerView.ItemDecoration {
  private int offsetLeft, offsetUp, offsetRight, offsetBottom;

  public RecyclerViewDecorator(int offsetLeft, int offsetUp, int offsetRight, int offsetBottom) {
    this.offsetLeft = offsetLeft;
    this.offsetUp = offsetUp;
    this.offsetRight = offsetRight;
    this.offsetBottom = offsetBottom;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
                             RecyclerView parent, RecyclerView.State state) {

    int position = parent.getChildAdapterPosition(view);
    // Position 0 and NO_POSITION (-1, e.g. a view being removed) both fail this test and keep zero
    // offsets; every later item gets all four offsets, in pixels.
    if (position > 0) {
      outRect.top = offsetUp;
      outRect.bottom = offsetBottom;
      outRect.left = offsetLeft;
      outRect.right = offsetRight;
    }
  }



}
