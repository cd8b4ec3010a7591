package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingFragment<T extends ViewBinding> extends BaseLayoutFragment {

    public ViewBindingFragment(int mainLayoutId, int secondLayoutId) {
        super(mainLayoutId, secondLayoutId);
    }

    /**
     * Non-null only between onCreateView and onDestroyView. onDestroyView clears it after the
     * superclass call, so it must not be read after onDestroyView.
     */
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
