package e.h.j;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

/**
 * Stand-in for androidx.core's GestureDetectorCompat under its R8 name: field {@code a} is its
 * detector, whose {@code a(event)} is onTouchEvent.
 */
public final class e_2 {
  public final Detector a;

  public e_2(Context context, GestureDetector.OnGestureListener listener) {
    this.a = new Detector(new GestureDetectorCompat(context, listener));
  }

  public static final class Detector {
    private final GestureDetectorCompat compat;

    Detector(GestureDetectorCompat compat) {
      this.compat = compat;
    }

    public boolean a(MotionEvent event) {
      return compat.onTouchEvent(event);
    }
  }
}
