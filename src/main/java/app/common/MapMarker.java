/*
 * Holds a map marker's title and position, both required to be non-null, plus a selected flag that
 * can change after construction.
 */
package app.common;

import com.google.android.gms.maps.model.LatLng;

public final class MapMarker {
    public final String title;
    public final LatLng position;
    public boolean selected;

    public MapMarker(String title, LatLng position, boolean selected) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(position, "position");
        this.title = title;
        this.position = position;
        this.selected = selected;
    }
}
