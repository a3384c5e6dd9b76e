// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {

        private LatLng target;
        private float zoom;

        public Builder target(LatLng location) {
            this.target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * A null target builds here, whereas Google Maps throws NullPointerException for it.
         */
        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
