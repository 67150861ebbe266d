/*
 * Routes clicks on a RecyclerView's item views to one callback that receives the item's adapter
 * position. One instance is kept per RecyclerView in its tag, and from() returns it or creates it.
 * The child-attach listener puts the shared click and long-click listeners on each item view as it
 * attaches.
 */
package com.pelvalix.fxg.dublicatefileremover;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    private ItemClickSupport(RecyclerView view) {
        attachStateListener = new AttachStateListener();
        clickListener = new ClickListener();
        longClickListener = new LongClickListener();
        recyclerView = view;
        // The tag is set before the attach listener is added; from() finds the instance through
        // it, so repeated calls do not register a second attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }

    public static ItemClickSupport from(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        return support == null ? new ItemClickSupport(view) : support;
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    class LongClickListener implements View.OnLongClickListener {
        LongClickListener() {
        }

        public boolean onLongClick(View view) {
            if (itemLongClickListener == null) {
                return false;
            }
            // The returned value tells the view whether the long click was handled; false with no
            // callback lets it fall through.
            return itemLongClickListener.onItemLongClick(recyclerView, recyclerView.getChildViewHolder(view).getAdapterPosition(), view);
        }
    }

    class ClickListener implements View.OnClickListener {
        ClickListener() {
        }

        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter
                // changes are pending, and the callback receives that value as is.
                itemClickListener.onItemClick(recyclerView, recyclerView.getChildViewHolder(view).getAdapterPosition(), view);
            }
        }
    }

    class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
        AttachStateListener() {
        }

        public void onChildViewAttachedToWindow(View view) {
            // Listeners are set only when a child attaches, so views already on screen when a
            // callback is registered keep their old listeners until they reattach.
            if (itemClickListener != null) {
                view.setOnClickListener(clickListener);
            }
            if (itemLongClickListener != null) {
                view.setOnLongClickListener(longClickListener);
            }
        }

        public void onChildViewDetachedFromWindow(View view) {
        }
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
        return this;
    }
}
