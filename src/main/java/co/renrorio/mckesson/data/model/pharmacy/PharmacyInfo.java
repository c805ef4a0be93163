/*
 * Wraps the pharmacy's top-level services. Each service may nest children, so this list is the
 * root of a tree, and this class leaves their level fields untouched.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

/**
 * What a pharmacy offers. JSON: {"services": [PharmacyService]}.
 */
@Parcel
public class PharmacyInfo {

    @SerializedName("services")
    List<PharmacyService> services;

    public PharmacyInfo() {
    }

    public List<PharmacyService> getServices() {
        return services;
    }

    public void setServices(List<PharmacyService> services) {
        this.services = services;
    }
}
