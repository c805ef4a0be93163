/*
 * Holds the rows' elements and binds each holder from its position, while subclasses create the
 * holders, often through inflate. The list starts empty, so the count is 0 until setElements is
 * called.
 */
package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of elements, one row each, shown by holders of type VH.
 */
public abstract class RecyclerViewListAdapter<E, VH extends RecyclerViewHolder<E>>
    extends RecyclerView.Adapter<VH> {

  private List<E> elements = new ArrayList<>();

  public List<E> getElements() {
    return elements;
  }

  /**
   * Replaces the elements and redraws the list.
   */
  public void setElements(List<E> elements) {
    // The caller's list is kept as is, so later edits to it show only after another notify.
    this.elements = elements;
    notifyDataSetChanged();
  }

  public E getElement(int position) {
    return elements.get(position);
  }

  @Override public int getItemCount() {
    return elements.size();
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    holder.bindElement(elements.get(position));
  }

  protected View inflate(@LayoutRes int layout, ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  protected boolean isLastItem(int position) {
    // With no elements this compares against -1, so no position counts as last.
    return position == getItemCount() - 1;
  }
}
