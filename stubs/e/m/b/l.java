package e.m.b;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for androidx.fragment.app.DialogFragment under its R8 name: {@code C0} is
 * onCreateDialog, {@code E0} show, {@code a0} onPause, {@code e0} onResume, and {@code o0},
 * {@code u} as in {@link m}.
 */
public class l extends DialogFragment {

  public Dialog C0(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return C0(savedInstanceState);
  }

  public final void E0(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  public void a0() {
    super.onPause();
  }

  @Override
  public void onPause() {
    a0();
  }

  public void e0() {
    super.onResume();
  }

  @Override
  public void onResume() {
    e0();
  }

  public final p o0() {
    return (p) requireActivity();
  }

  public final FragmentManager u() {
    return getParentFragmentManager();
  }
}
