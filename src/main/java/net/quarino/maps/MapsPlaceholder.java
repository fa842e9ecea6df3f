package net.quarino.maps;

/** The point being mocked, as the map screen shows it. */
class MapsPlaceholder {
    double latitude;
    double longitude;
}
