/*
 * Geocodes a typed address and pushes nearest-first results to a subscriber through an AsyncTask.
 * execute subscribes the observable, which only captures the subscriber; searchLocation then
 * cancels any pending task and starts a new one. The new task geocodes the query, drops unusable
 * results, sorts by rough closeness to the user and adds distances. Results and IO failures go
 * straight to the captured subscriber, so the subscriber, query fields and task share state across
 * calls.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.pharmacy.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class SearchAddressUseCase extends UseCase<SearchAddressUseCase.LocationSearchResults> {

    private final Geocoder geocoder;
    private String location;
    private String rawLocation;
    private Location userLocation;
    private int maxNumberResults;
    /**
     * Captured on subscription; the background task calls onNext and onError on it directly.
     */
    private Subscriber<? super LocationSearchResults> subscriber;
    private SearchAddressTask searchAddressTask;
    private boolean isRunning;

    public SearchAddressUseCase(Context context,
                                PostExecutionThread postExecutionThread,
                                ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);

        geocoder = new Geocoder(context);
    }

    public void searchLocation(String location, int maxNumberResults, Location userLocation) {
        this.rawLocation = location;
        // Queries of two or more characters get Canada appended, so Toronto becomes Toronto,
        // Canada, while T is sent as typed.
        this.location = location.length() >= 2 ? location + ", " + "Canada" : location;
        this.maxNumberResults = maxNumberResults;
        this.userLocation = userLocation;

        // Only the latest search should run, so a pending task is cancelled with interruption.
        if (searchAddressTask != null) {
            searchAddressTask.cancel(true);
        }

        searchAddressTask = new SearchAddressTask();
        searchAddressTask.execute();
    }

    @Override
    protected Observable<LocationSearchResults> buildUseCaseObservable() {
        // The observable does no work of its own and only stores the subscriber, so execute must
        // run before searchLocation for results to reach anyone.
        return Observable.create(subscriber -> this.subscriber = subscriber);
    }

    @Override
    public void execute(Subscriber<LocationSearchResults> useCaseSubscriber) {
        super.execute(useCaseSubscriber);
        // Marked after subscription, so isRunning reports that execute has been called.
        isRunning = true;
    }

    private List<Address> getSortedAddresses(List<android.location.Address> rawAddresses) {
        List<Address> results = new ArrayList<>();

        sortAddresses(rawAddresses);

        for (android.location.Address address: rawAddresses) {
            // Results without a first address line are skipped, since that line fills the Address
            // text.
            if (address.getAddressLine(0) == null) {
                continue;
            }

            Location location = new Location("");
            location.setLatitude(address.getLatitude());
            location.setLongitude(address.getLongitude());

            // Straight-line distance in metres from the user, or -1 when no user location is
            // known.
            double distance = userLocation != null ? userLocation.distanceTo(location) : -1;
            results.add(new Address(
                    address.getLatitude(),
                    address.getLongitude(),
                    address.getAddressLine(0),
                    distance
            ));
        }

        return results;
    }

    private void sortAddresses(List<android.location.Address> rawAddresses) {
        if (userLocation != null) {
            Collections.sort(rawAddresses, (o1, o2) -> {
                // The sort key is the sum of the latitude and longitude differences in degrees.
                // For example, a user at 45,-73 and an address at 46,-74.5 give 1 + 1.5 = 2.5. It
                // only sets the order; the reported distance comes from distanceTo.
                double o1Distance = Math.abs(o1.getLatitude() - userLocation.getLatitude()) + Math.abs(o1.getLongitude() - userLocation.getLongitude());
                double o2Distance = Math.abs(o2.getLatitude() - userLocation.getLatitude()) + Math.abs(o2.getLongitude() - userLocation.getLongitude());

                return o1Distance > o2Distance ? 1 : -1;
            });
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public class LocationSearchResults {
        public final List<Address> addresses;
        /**
         * Holds the query as typed, without the Canada suffix, so callers can match results to
         * their input.
         */
        public final String searchLocation;

        public LocationSearchResults(List<Address> addresses, String searchLocation) {
            this.addresses = addresses;
            this.searchLocation = searchLocation;
        }
    }

    private class SearchAddressTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Runs on the AsyncTask background thread, so onNext and onError are called from
                // that thread.
                List<android.location.Address> rawAddresses = geocoder.getFromLocationName(location, maxNumberResults);
                List<Address> addresses = getSortedAddresses(rawAddresses);

                subscriber.onNext(new LocationSearchResults(addresses, rawLocation));
            } catch (IOException e) {
                // Only IOException is caught here and passed to the subscriber as an error.
                Timber.e("Fetching location failed: " + e.getMessage());
                subscriber.onError(e);
            }

            return null;
        }
    }
}
