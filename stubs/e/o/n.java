package e.o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its R8 name: {@code k} setValue,
 * {@code i} postValue, {@code d} getValue, {@code e} observe.
 */
public class n<T> extends MutableLiveData<T> {

  public void k(T value) {
    setValue(value);
  }

  public void i(T value) {
    postValue(value);
  }

  public T d() {
    return getValue();
  }

  public void e(LifecycleOwner owner, Observer<? super T> observer) {
    observe(owner, observer);
  }
}
