package launcher;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for the tests and the start tool (robolectric.properties): every point
 * reverse-geocodes to the address of the fixed device location, where Robolectric's finds none.
 */
@Implements(Geocoder.class)
public class FixedGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName("Zone-I");
        address.setSubLocality("MP Nagar");
        address.setSubAdminArea("Bhopal");
        address.setAdminArea("Madhya Pradesh");
        address.setPostalCode("462011");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
