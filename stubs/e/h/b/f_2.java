package e.h.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

/**
 * Stand-in for statics that R8 merged under this name: TextViewBindingAdapter's getTextString
 * ({@code K}), setText ({@code j0}) and setTextWatcher ({@code l0}), and the fragment's
 * createViewModelLazy ({@code s}).
 */
public final class f_2 {
  private f_2() {
  }

  public static String K(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }

  public static void j0(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void l0(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      e.k.f_2 textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <VM extends ViewModel> e.o.u<VM> s(Fragment fragment, KClass<VM> viewModelClass,
      f.l.a.a storeProducer, f.l.a.a factoryProducer) {
    return new e.o.u<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
        storeProducer, factoryProducer));
  }
}
