/*
 * A fragment base that keeps two layout ids and receives swipe directions.
 */
package app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.list.SwipeDirection;
import app.ui.list.SwipeListener;

public abstract class BaseLayoutFragment extends Fragment implements SwipeListener {

    public final int mainLayoutId;
    public final int secondLayoutId;

    public BaseLayoutFragment(int mainLayoutId, int secondLayoutId) {
        this.mainLayoutId = mainLayoutId;
        this.secondLayoutId = secondLayoutId;
    }

    public final View getMainView() {
        // requireView throws if the fragment currently has no view, so call this only after view
        // creation.
        return requireView().findViewById(mainLayoutId);
    }

    @Override
    public void onSwipe(SwipeDirection direction) {

    }


}
