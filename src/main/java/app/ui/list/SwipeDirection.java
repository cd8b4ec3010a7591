/*
 * The four directions a swipe can be reported in.
 */
package app.ui.list;

public enum SwipeDirection {
    Right,
    Left,
    Top,
    Bottom
}
