/* Stand-in for Google Maps (see SupportMapFragment): the circle that addCircle draws. */
package com.google.android.gms.maps.model;

public final class Circle {
}
