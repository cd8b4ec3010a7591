/*
 * Receives the direction of a detected swipe.
 */
package app.ui.list;

public interface SwipeListener {
    void onSwipe(SwipeDirection direction);
}
