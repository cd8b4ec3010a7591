/*
 * Turns a View click into a callback call that also carries the list position given when the
 * listener was made, and passes the clicked view as the anchor.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final PositionClickCallback callback;
  public final int position;

  public PositionClickListener(PositionClickCallback callback, int position) {
    this.callback = callback;
    // The position is fixed at construction, so a listener reports the same position until it is
    // replaced.
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(position, v);
  }

  public interface PositionClickCallback {
    void onItemClick(int position, View anchor);
  }
}
