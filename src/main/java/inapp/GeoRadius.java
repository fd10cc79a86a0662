/*
 * Immutable latitude, longitude and radius triple, compared and hashed field by field.
 */
package inapp;

public final class GeoRadius {
    public final double latitude;
    public final double longitude;
    public final double radius;

    public GeoRadius(double latitude, double longitude, double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoRadius)) {
            return false;
        }
        GeoRadius geoRadius = (GeoRadius) obj;
        // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode, so equal objects hash alike.
        return Double.compare(this.latitude, geoRadius.latitude) == 0 && Double.compare(this.longitude, geoRadius.longitude) == 0 && Double.compare(this.radius, geoRadius.radius) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: (hash(latitude) * 31 + hash(longitude)) * 31 +
        // hash(radius).
        return Double.hashCode(this.radius) + ((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TriggerGeoRadius(latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
    }
}
