/*
 * Draws pharmacy markers on a Google map through the clustering library. A single marker is shown
 * with the icon the PharmacyMarker supplies, and a group of two or more is drawn as one badge with
 * the library's bucket label. Badges are built by an IconGenerator set up in the constructor and
 * cached per bucket in icons, so each label is drawn only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.remedysrxstore.android.R;

public class PharmacyMarkerRenderer extends DefaultClusterRenderer<PharmacyMarker> {

    private final IconGenerator iconGenerator;
    private final float density;
    private SparseArray<BitmapDescriptor> icons = new SparseArray<>();

    public PharmacyMarkerRenderer(Context context, GoogleMap map, ClusterManager<PharmacyMarker> clusterManager) {
        super(context, map, clusterManager);

        // density must be read before makeSquareTextView runs, because that method uses it for
        // padding; with the field still 0 the padding would be 0.
        density = context.getResources().getDisplayMetrics().density;

        iconGenerator = new IconGenerator(context);
        iconGenerator.setContentView(makeSquareTextView(context));
        iconGenerator.setTextAppearance(R.style.AppTheme_Cluster);
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.background_cluster));
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        // IconGenerator looks up the view with id amu_text to place the text passed to makeIcon.
        squareTextView.setId(R.id.amu_text);
        // 4 dp in pixels, for example 12 px at density 3.0, truncated by the cast.
        final int twelveDpi = (int) (4 * density);
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return squareTextView;
    }

    @Override
    protected void onBeforeClusterItemRendered(PharmacyMarker item, MarkerOptions markerOptions) {
        // Single markers are not cached here; each uses whatever descriptor its item returns.
        markerOptions.icon(item.getIcon());
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<PharmacyMarker> cluster, MarkerOptions markerOptions) {
        // The icon shows the bucket's label (for example "20+" for 23 or 27 markers), so every
        // cluster in the bucket can reuse it.
        int bucket = getBucket(cluster);
        // SparseArray.get returns null for a bucket whose badge has not been drawn yet.
        BitmapDescriptor descriptor = icons.get(bucket);
        if (descriptor == null) {

            descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)));
            icons.put(bucket, descriptor);
        }
        markerOptions.icon(descriptor);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Render as a cluster only when it groups more than one marker.
        return cluster.getSize() > 1;
    }
}
