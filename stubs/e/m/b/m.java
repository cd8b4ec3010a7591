package e.m.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.fragment.app.Fragment under its R8 name. The real lifecycle calls the
 * short overrides: {@code R} onCreateView, {@code S} onDestroyView, {@code i0} onViewCreated.
 */
public class m extends Fragment {

  public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R(inflater, container, savedInstanceState);
  }

  public void S() {
    super.onDestroyView();
  }

  @Override
  public void onDestroyView() {
    S();
  }

  public void i0(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    i0(view, savedInstanceState);
  }

  public final p i() {
    return (p) getActivity();
  }

  public final android.content.Context l() {
    return getContext();
  }

  public final p o0() {
    return (p) requireActivity();
  }

  public final android.content.Context p0() {
    return requireContext();
  }

  public final View q0() {
    return requireView();
  }

  public final FragmentManager u() {
    return getParentFragmentManager();
  }

  public final LifecycleOwner E() {
    return getViewLifecycleOwner();
  }
}
