// Stand-in for the Baidu ad SDK's refreshable list (com.baidu.mobads, not served): a SwipeRefreshLayout over a RecyclerView.
package com.baidu.mobads.sdk.internal.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RLRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;

    public RLRecyclerView(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    /** A grid of spanCount columns (one: a list) in the given orientation. */
    public void setLayoutManager(int type, int spanCount, int orientation) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, spanCount), orientation, false));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setItemDecoration(final int left, final int top, final int right, final int bottom) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                outRect.set(left, top, right, bottom);
            }
        });
    }

    public void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        recyclerView.setPadding(left, top, right, bottom);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /** The first and last visible positions. */
    public int[] findVisibleItemPositions() {
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        return manager == null ? new int[]{-1, -1}
                : new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
    }

    /** The layout manager's item and child counts. */
    public int[] getLayoutManagerCounts() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager == null ? new int[]{0, 0} : new int[]{manager.getItemCount(), manager.getChildCount()};
    }

    public View getRvChildAt(int index) {
        return recyclerView.getChildAt(index);
    }

    public int getRvChildCount() {
        return recyclerView.getChildCount();
    }

    public int indexOfRvChild(View child) {
        return recyclerView.indexOfChild(child);
    }

    public int getChildAdapterPosition(View child) {
        return recyclerView.getChildAdapterPosition(child);
    }
}
