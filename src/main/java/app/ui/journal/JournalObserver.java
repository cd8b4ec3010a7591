/*
 * Pushes each non-null list from the observed LiveData into the adapter held by the journal
 * fragment's AdapterHolder; a null emission leaves the current items in place.
 */
package app.ui.journal;

import androidx.lifecycle.Observer;

import com.zenvorio.garratec.ui.journal.JournalFragment;

import java.util.List;

public final class JournalObserver<T> implements Observer {
  public final JournalFragment.AdapterHolder owner;

  public JournalObserver(JournalFragment.AdapterHolder owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Object value) {
    List list = (List) value;
    if (list != null) {
      this.owner.adapter.setItems(list);
    }

  }
}
