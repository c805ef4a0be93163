package co.renrorio.mckesson.data.model.pharmacy;


/**
 * A place found by an address search, with its distance in metres from the user (-1 when unknown).
 */
public class Address {

    double latitude;

    double longitude;

    String name;

    double distance;

    public Address(double latitude, double longitude, String name, double distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }
}
