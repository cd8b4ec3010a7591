/*
 * Generic RecyclerView adapter that shows a list of items, inflating one layout for every row and
 * leaving binding and click handling to subclasses. setItems swaps the list and redraws all rows.
 * onBindViewHolder and each row's click listener both read the current list, so a click maps to
 * the item at the row's current position. Each view holder also builds a swipe touch listener that
 * reports to this adapter as its SwipeListener.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.SwipeDirection;
import app.ui.list.SwipeListener;
import app.ui.list.SwipeTouchListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeListener
{
    public List<? extends T> items;
    public final int layoutRes;
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    public abstract void bindItem(T item, @NotNull View view);
    
    public abstract void onItemClick(@NotNull View itemView, T item);
    
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object value;
        // An empty list yields no item and a null element is skipped, so such a row keeps whatever
        // its recycled view last showed.
        if (this.items.isEmpty()) {
            value = null;
        } else {
            value = this.items.get(position);
        }

        if (value != null) {
            T item = (T)value;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            this.bindItem(item, itemView);
        }
        
    }
    
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's size parameters resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ItemViewHolder(itemView);
    }
    
    public final void setItems(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Compared with equals, so a different list with equal elements in the same order triggers
        // no refresh; a real change redraws every row, not just the changed ones.
        if (!Intrinsics.areEqual(list, this.items)) {
            this.items = list;
            this.notifyDataSetChanged();
        }
        
    }
    
    @Override
    public void onSwipe(@NotNull SwipeDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
    }
    
    public ItemAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
        this.items = CollectionsKt.emptyList();
    }
    
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        
        public ItemViewHolder(@NotNull final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            itemView.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public final void onClick(View view) {
                    ItemAdapter<T>.ItemViewHolder holder = ItemViewHolder.this;
                    int position = holder.getAdapterPosition();
                    Object value;
                    // A row whose removal is pending has no position and is skipped.
                    if (ItemAdapter.this.items.isEmpty() || position == RecyclerView.NO_POSITION) {
                        value = null;
                    } else {
                        value = ItemAdapter.this.items.get(position);
                    }

                    if (value != null) {
                        ItemAdapter.this.onItemClick(itemView, (T)value);
                    }
                }
                
            });
            List views = CollectionsKt.listOf(itemView);
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The listener gets the row view in a one-element list and this adapter as its
            // callback; the base onSwipe only checks the direction for null, so subclasses
            // override it to react.
            new SwipeTouchListener(views, context, ItemAdapter.this);
        }
    }
    
}
