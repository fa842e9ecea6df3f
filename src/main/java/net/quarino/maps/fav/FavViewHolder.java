/*
 * Caches the three TextViews of one inflated favourite row so FavAdapter can rebind it without
 * lookups.
 */
package net.quarino.maps.fav;

import android.widget.TextView;

final class FavViewHolder {
    public TextView latitudeView;

    public TextView longitudeView;

    public TextView remarkView;
}
