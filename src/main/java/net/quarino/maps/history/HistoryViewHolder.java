/*
 * Caches the three TextViews of one inflated history row so HistoryAdapter can rebind it without
 * lookups.
 */
package net.quarino.maps.history;

import android.widget.TextView;

final class HistoryViewHolder {
    public TextView latitudeView;

    public TextView longitudeView;

    public TextView remarkView;
}
