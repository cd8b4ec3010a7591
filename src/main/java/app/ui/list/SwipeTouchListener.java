/*
 * Turns touches on a set of views into swipe directions. Each view's touch events go first to a
 * gesture detector that calls back into onFling on this object. onFling sorts the motion into one
 * of four directions and passes it to the listener.
 */
package app.ui.list;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import java.util.Iterator;
import java.util.List;

/**
 * Watches the given views for swipes and reports the swipe direction to the swipe listener.
 */
public final class SwipeTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
  public final GestureDetectorCompat gestureDetector;
  public final Context context;
  public final SwipeListener swipeListener;


  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // If the event is null, result stays false, so the view still gets performClick below.
    boolean result = false;
    if (event != null) {
      if(gestureDetector.onTouchEvent(event)) {
        result = true;
      } else if (view != null){
        // The view's own handling decides the result when the detector does not consume the event.
        result = view.onTouchEvent(event);
      } else {
        result = true;
      }
    }

    // A touch left unhandled by both the detector and the view is reported as a click.
    if (!result && view != null) {
      view.performClick();
    }

    return result;
  }

  @Override
  public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    try {
      float _yDiff = e2.getY() - e1.getY();
      float _xDiff = e2.getX() - e1.getX();

        SwipeDirection _direction;
      // The longer axis wins, and a tie goes to the vertical branch. For example, dx=150, dy=40,
      // vx=300 gives Right, and dx=-80, dy=-200, vy=500 gives Top.
      if (Math.abs(_xDiff)> Math.abs(_yDiff)) {
        // Distance and speed must both be strictly above 100, so exactly 100 is not a swipe.
        if(Math.abs(_xDiff) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD){
          if (_xDiff > 0) {
            _direction = SwipeDirection.Right;
          } else {
            _direction = SwipeDirection.Left;
          }

          swipeListener.onSwipe(_direction);
        } else {
          return false;
        }
      }else if(Math.abs(_yDiff) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD){
        if (_yDiff > 0) {
          _direction = SwipeDirection.Bottom;
        } else {
          _direction = SwipeDirection.Top;
        }

        swipeListener.onSwipe(_direction);
      } else {
        return false;
      }

      return true;
    } catch (Exception exception) {
      // Any exception, such as a null start event, is printed and the fling is reported as not
      // handled.
      exception.printStackTrace();
    }

    return false;

  }

  // Swipe properties, you can change it to make the swipe
  // longer or shorter and speed
  private static final int SWIPE_THRESHOLD = 100;
  private static final int SWIPE_VELOCITY_THRESHOLD = 100;

  public SwipeTouchListener(List<? extends View> views, Context context, SwipeListener swipeListener) {
    super();

    // Every view passed in gets this object as its touch listener.
    Iterator vs = views.iterator();
    while(vs.hasNext()) {
      ((View)vs.next()).setOnTouchListener(this);
    }

    this.context = context;
    this.swipeListener = swipeListener;
    // The detector sends flings back to this object's onFling.
    this.gestureDetector = (new GestureDetectorCompat(context, this));
  }

}
