/*
 * Keeps the map's pins in a list and rebuilds every cluster from scratch on each getClusters call.
 * Each pin's projected pixel position picks a grid cell, pins are grouped by cell, and each group
 * becomes one StaticCluster. Adding, removing or clearing only edits the list.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.StaticCluster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the pins that fall in the same square of GRID_SIZE screen pixels at the zoom level asked
 * for (Web Mercator, 256 pixels around the world at zoom 0). Each cluster sits at the mean position
 * of its items.
 */
public class PharmacyAlgorithm<T extends ClusterItem> implements Algorithm<T> {

  private static final int GRID_SIZE = 100;

  private final List<T> items = new ArrayList<>();

  @Override
  public void addItem(T item) {
    items.add(item);
  }

  @Override
  public void removeItem(T item) {
    items.remove(item);
  }

  @Override
  public void clearItems() {
    items.clear();
  }

  @Override
  public Collection<T> getItems() {
    // Returns a copy, so callers can iterate over it while the items change.
    return new ArrayList<>(items);
  }

  @Override
  public Set<? extends Cluster<T>> getClusters(float zoom) {
    // The zoom is floored, so zoom 2.7 uses 256 * 4 = 1024 pixels, the same as zoom 2.
    double worldSize = 256 * Math.pow(2, Math.floor(zoom));
    Map<Long, List<T>> cells = new LinkedHashMap<>();
    for (T item : items) {
      LatLng position = item.getPosition();
      double x = (position.longitude / 360 + 0.5) * worldSize;
      double sin = Math.sin(Math.toRadians(position.latitude));
      double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
      // Packs column and row into one key. At zoom 21 the world is 536,870,912 pixels, about 5.4
      // million cells across, so the row stays below the 1e9 multiplier. At zoom 2, latitude 0 and
      // longitude 0 give x = y = 512, so the key is 5 * 1e9 + 5.
      long cell = (long) Math.floor(x / GRID_SIZE) * 1_000_000_000L + (long) Math.floor(y / GRID_SIZE);
      List<T> cellItems = cells.get(cell);
      if (cellItems == null) {
        cellItems = new ArrayList<>();
        cells.put(cell, cellItems);
      }
      cellItems.add(item);
    }

    // This is a HashSet, so the cell order kept by the LinkedHashMap is lost in the result.
    Set<Cluster<T>> clusters = new HashSet<>();
    for (List<T> cellItems : cells.values()) {
      double latitude = 0;
      double longitude = 0;
      for (T item : cellItems) {
        latitude += item.getPosition().latitude;
        longitude += item.getPosition().longitude;
      }
      StaticCluster<T> cluster =
          new StaticCluster<>(new LatLng(latitude / cellItems.size(), longitude / cellItems.size()));
      for (T item : cellItems) {
        cluster.add(item);
      }
      clusters.add(cluster);
    }
    return clusters;
  }
}
