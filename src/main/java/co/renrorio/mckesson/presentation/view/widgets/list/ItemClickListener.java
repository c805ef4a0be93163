package co.renrorio.mckesson.presentation.view.widgets.list;

/**
 * Told of a click on an item of a list.
 */
public interface ItemClickListener<T> {
  void onClick(T item);
}
