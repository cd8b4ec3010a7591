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

/**
 * Base adapter for a list that uses one layout. Subclasses bind each item and handle its clicks.
 * Swipes come back to this adapter and are ignored unless overridden.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeListener
{
    public List<? extends T> items;
    public final int layoutRes;
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    public abstract void bindItem(T var1, @NotNull View var2);
    
    public abstract void onItemClick(@NotNull View var1, T var2);
    
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder var1, int var2) {
        Intrinsics.checkNotNullParameter(var1, "holder");
        Object var3 = null;
        Object var8;
        // An empty list binds nothing instead of indexing into it. A null item is skipped too.
        if (this.items.isEmpty()) {
            var8 = var3;
        } else {
            var8 = this.items.get(var2);
        }

        if (var8 != null) {
            T var4 = (T)var8;
            View var5 = var1.itemView;
            Intrinsics.checkNotNullExpressionValue(var5, "holder.itemView");
            this.bindItem(var4, var5);
        }
        
    }
    
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup var1, int var2) {
        Intrinsics.checkNotNullParameter(var1, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View var5 = LayoutInflater.from(var1.getContext()).inflate(this.layoutRes, (ViewGroup)var1, false);
        Intrinsics.checkNotNullExpressionValue(var5, "itemView");
        return new ItemViewHolder(var5);
    }
    
    public final void setItems(@NotNull List<? extends T> var1) {
        Intrinsics.checkNotNullParameter(var1, "list");
        // An equal list does nothing, even when it is the same list mutated in place. Otherwise
        // every row is redrawn, since no per-item change is computed.
        if (!Intrinsics.areEqual(var1, this.items)) {
            this.items = var1;
            this.notifyDataSetChanged();
        }
        
    }
    
    @Override
    public void onSwipe(@NotNull SwipeDirection var1) {
        Intrinsics.checkNotNullParameter(var1, "direction");
    }
    
    /**
     * Starts empty, so the item count is 0 until setItems is called.
     */
    public ItemAdapter(int var1) {
        this.layoutRes = var1;
        this.items = CollectionsKt.emptyList();
    }
    
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        
        public ItemViewHolder(@NotNull final View var1) {
            super(var1);
            Intrinsics.checkNotNullParameter(var1, "itemView");
            var1.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                
                @Override
                public final void onClick(View var1x) {
                    ItemAdapter<T>.ItemViewHolder var2 = ItemViewHolder.this;
                    // The position is read at click time, not bind time, so it follows moves made
                    // after binding.
                    int var4 = var2.getAdapterPosition();
                    Object var5 = null;
                    Object var6;
                    // A row whose removal is pending has no position and is skipped.
                    if (ItemAdapter.this.items.isEmpty() || var4 == RecyclerView.NO_POSITION) {
                        var6 = var5;
                    } else {
                        var6 = ItemAdapter.this.items.get(var4);
                    }

                    if (var6 != null) {
                        ItemAdapter.this.onItemClick(var1, (T)var6);
                    }
                }
                
            }));
            List var3 = CollectionsKt.listOf((View)var1);
            Context var4 = var1.getContext();
            Intrinsics.checkNotNullExpressionValue(var4, "view.context");
            // The touch listener gets this item view and the adapter as its SwipeListener. No
            // reference to it is kept here.
            new SwipeTouchListener(var3, var4, (SwipeListener)ItemAdapter.this);
        }
    }
    
}
