/*
 * Shows a list where each row's selected state comes from membership in a separate selected list,
 * matched by equals. Binding marks the row and installs a click handler. The handler adds the item
 * to that list or removes it, and redraws just that row. The selected list is the caller's own
 * object: it is kept, changed in place and handed back by getSelectedItems, so it must be mutable.
 */
package co.renrorio.mckesson.presentation.view.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.presentation.view.widgets.list.SelectableViewHolder;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import java.util.List;

/**
 * Adapter of a list whose items are selected and unselected by a tap; several may be selected.
 */
public abstract class MultiSelectViewAdapter<T, VH extends SelectableViewHolder<T>>
    extends RecyclerView.Adapter<VH> {

  protected final Context context;
  protected List<T> selectedItems;
  protected List<T> items;

  public MultiSelectViewAdapter(Context context, List<T> items, List<T> selectedItems) {
    this.context = context;
    this.selectedItems = selectedItems;
    this.items = items;
  }

  protected abstract VH createViewHolder(ViewGroup parent);

  /**
   * @return the selected item that stands for the item, if it is selected.
   */
  protected Optional<T> tryFind(T item) {
    // Returns the stored element, not the argument, so toggle removes the exact instance held in
    // the list. equals is called on each element, so no element may be null.
    return Iterables.tryFind(selectedItems, selected -> selected.equals(item));
  }

  public List<T> getSelectedItems() {
    return selectedItems;
  }

  public void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    T item = items.get(position);
    holder.bindItem(item);
    holder.setSelection(tryFind(item).isPresent());
    holder.getItemView().setOnClickListener(v -> toggle(holder, item));
  }

  private void toggle(VH holder, T item) {
    Optional<T> selected = tryFind(item);
    if (selected.isPresent()) {
      selectedItems.remove(selected.get());
    } else {
      selectedItems.add(item);
    }
    holder.setSelection(!selected.isPresent());
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
