package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBindingFragment<T extends e.b0.a> extends BaseLayoutFragment {

    public ViewBindingFragment(int mainLayoutId, int secondLayoutId) {
        super(mainLayoutId, secondLayoutId);
    }

    /**
     * Non-null only between R and S. S clears it after the superclass call, so it must not be read
     * after S.
     */
    public T binding;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.a();
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void S() {
        super.S();
        binding = null;
    }
}
