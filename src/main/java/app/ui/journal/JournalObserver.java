package app.ui.journal;

import com.zenvorio.garratec.ui.journal.JournalFragment;

import e.o.o;

import java.util.List;

public final class JournalObserver<T> implements o {
  public final JournalFragment.AdapterHolder owner;

  public JournalObserver(JournalFragment.AdapterHolder owner) {
    this.owner = owner;
  }

  @Override
  public void c(Object value) {
    // A null list is ignored, so the adapter keeps its previous items.
    List list = (List) value;
    if (list != null) {
      this.owner.adapter.setItems(list);
    }

  }
}
