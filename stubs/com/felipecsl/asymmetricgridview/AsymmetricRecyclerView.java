/*
 * Stand-in for the RecyclerView classes of AsymmetricGridView (com.felipecsl.asymmetricgridview;
 * the served library 2.0.1 has only the ListView grid). A vertically scrolling grid of square
 * cells in the requested number of columns, with the requested spacing between columns. Each item
 * takes as many columns and rows as it spans and goes, in adapter order, into the first free place
 * at or after the place of the item before it (rows read left to right, top to bottom).
 */
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AsymmetricRecyclerView extends RecyclerView {

    private static final String TAG = "AsymmetricRecyclerView";

    private int requestedColumnCount = 2;
    private int requestedHorizontalSpacing;
    private boolean debugging;

    public AsymmetricRecyclerView(Context context) {
        super(context);
        setLayoutManager(new SpanGridLayoutManager());
    }

    public AsymmetricRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new SpanGridLayoutManager());
    }

    public AsymmetricRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new SpanGridLayoutManager());
    }

    public void setRequestedColumnCount(int requestedColumnCount) {
        this.requestedColumnCount = Math.max(1, requestedColumnCount);
        requestLayout();
    }

    public void setRequestedHorizontalSpacing(int requestedHorizontalSpacing) {
        this.requestedHorizontalSpacing = Math.max(0, requestedHorizontalSpacing);
        requestLayout();
    }

    /** With debugging on, each item's place in the grid is logged. */
    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    private final class SpanGridLayoutManager extends LayoutManager {
        /** Per item: column, row, column span, row span. */
        private int[][] cells = new int[0][];
        private int rowCount;
        private int cellSize;
        private int scrollOffset;

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollVertically() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                cells = new int[0][];
                rowCount = 0;
                scrollOffset = 0;
                return;
            }
            placeItems(state.getItemCount());
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
            fill(recycler);
        }

        @Override
        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
            int consumed = target - scrollOffset;
            if (consumed != 0) {
                scrollOffset = target;
                fill(recycler);
            }
            return consumed;
        }

        @Override
        public int computeVerticalScrollOffset(State state) {
            return scrollOffset;
        }

        @Override
        public int computeVerticalScrollRange(State state) {
            return contentHeight();
        }

        @Override
        public int computeVerticalScrollExtent(State state) {
            return visibleHeight();
        }

        private void placeItems(int itemCount) {
            int columns = requestedColumnCount;
            int usableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            cellSize = Math.max(0, (usableWidth - (columns - 1) * requestedHorizontalSpacing) / columns);
            List<boolean[]> taken = new ArrayList<>();
            cells = new int[itemCount][];
            rowCount = 0;
            int row = 0;
            int column = 0;
            AsymmetricRecyclerViewAdapter<?> adapter = getAdapter() instanceof AsymmetricRecyclerViewAdapter
                    ? (AsymmetricRecyclerViewAdapter<?>) getAdapter() : null;
            for (int i = 0; i < itemCount; i++) {
                AsymmetricItem item = adapter != null ? adapter.getItem(i) : null;
                int columnSpan = item != null ? Math.max(1, Math.min(columns, item.getColumnSpan())) : 1;
                int rowSpan = item != null ? Math.max(1, item.getRowSpan()) : 1;
                while (!fits(taken, row, column, columnSpan, rowSpan, columns)) {
                    column++;
                    if (column >= columns) {
                        column = 0;
                        row++;
                    }
                }
                for (int r = row; r < row + rowSpan; r++) {
                    while (taken.size() <= r) {
                        taken.add(new boolean[columns]);
                    }
                    for (int c = column; c < column + columnSpan; c++) {
                        taken.get(r)[c] = true;
                    }
                }
                cells[i] = new int[]{column, row, columnSpan, rowSpan};
                rowCount = Math.max(rowCount, row + rowSpan);
                if (debugging) {
                    Log.d(TAG, "item " + i + " at column " + column + ", row " + row + ", spans "
                            + columnSpan + "x" + rowSpan);
                }
            }
        }

        private boolean fits(List<boolean[]> taken, int row, int column, int columnSpan, int rowSpan, int columns) {
            if (column + columnSpan > columns) {
                return false;
            }
            for (int r = row; r < row + rowSpan && r < taken.size(); r++) {
                for (int c = column; c < column + columnSpan; c++) {
                    if (taken.get(r)[c]) {
                        return false;
                    }
                }
            }
            return true;
        }

        private void fill(Recycler recycler) {
            detachAndScrapAttachedViews(recycler);
            int top = getPaddingTop();
            int bottom = getHeight() - getPaddingBottom();
            Rect insets = new Rect();
            for (int i = 0; i < cells.length; i++) {
                int[] cell = cells[i];
                int left = getPaddingLeft() + cell[0] * (cellSize + requestedHorizontalSpacing);
                int itemTop = getPaddingTop() + cell[1] * cellSize - scrollOffset;
                int width = cell[2] * cellSize + (cell[2] - 1) * requestedHorizontalSpacing;
                int height = cell[3] * cellSize;
                if (itemTop + height <= top || itemTop >= bottom) {
                    continue;
                }
                View view = recycler.getViewForPosition(i);
                addView(view);
                calculateItemDecorationsForChild(view, insets);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidth = Math.max(0, width - insets.left - insets.right - params.leftMargin - params.rightMargin);
                int childHeight = Math.max(0, height - insets.top - insets.bottom - params.topMargin - params.bottomMargin);
                view.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                layoutDecoratedWithMargins(view, left, itemTop, left + width, itemTop + height);
            }
            // Views scrapped but not used again go back to the pool.
            List<ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
            for (int i = scrap.size() - 1; i >= 0; i--) {
                recycler.recycleView(scrap.get(i).itemView);
            }
        }

        private int contentHeight() {
            return rowCount * cellSize + getPaddingTop() + getPaddingBottom();
        }

        private int visibleHeight() {
            return getHeight();
        }

        private int maxScroll() {
            return Math.max(0, contentHeight() - visibleHeight());
        }
    }
}
