/*
 * A view-binding fragment that can attach a vertical list layout and an adapter to a RecyclerView.
 */
package app.ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class RecyclerFragment<T1 extends ViewBinding, T2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>> extends ViewBindingFragment<T1> {

    public final void setupRecycler(RecyclerView recyclerView, T2 skuAdapter) {
        // The list scrolls vertically in normal order, because the reverse flag is false.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is attached after the layout manager.
        recyclerView.setAdapter(skuAdapter);


    }

    public RecyclerFragment(int mainLayoutId, int secondLayoutId) {
        super(mainLayoutId, secondLayoutId);
    }
}
