/*
 * Shows every stored favourite location in a list and lets the user add or wipe favourites from
 * the options menu. On creation it registers with the shared BSHApps instance. It then loads rows
 * through FavDao into a FavAdapter and attaches a FavItemClickListener that stores a tapped row's
 * coordinates. onDestroy unregisters the activity again. The add item opens addFav, and the clear
 * item empties the table and rebuilds the adapter.
 */
package net.quarino.maps.fav;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.quarino.maps.BSHApps;
import net.quarino.maps.MapsActivity;
import net.quarino.maps.R;

public class FavAct extends ListActivity {
    BSHApps apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = BSHApps.getInstance(this);
        apps.registerActivity(this);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The null check lets the screen run when no view with this id exists in the current
        // content.
        if (adView != null) {
            adView.loadAd(adRequest);
        }

        setListAdapter(new FavAdapter(this, FavDao.loadFavorites(this)));
        getListView().setOnItemClickListener(new FavItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem bookmarkItem = menu.add(0, R.id.menu_add_fav, 0, R.string.s_add_fav);
        // The add item is pinned to the action bar, while the clear item added next has no
        // show-as-action setting and so stays in the overflow menu.
        bookmarkItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        menu.add(0, R.id.menu_clear_fav, 1, R.string.s_clear_fav);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        apps.unregisterActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_add_fav: {
                Intent masuk = new Intent(this, addFav.class);
                startActivity(masuk);
                break;
            }
            case R.id.menu_clear_fav: {
                FavDao.clearFavorites(this);
                startActivity(new Intent(this, MapsActivity.class));
                // The list is reloaded from the now empty table so the adapter stops showing the
                // deleted rows.
                setListAdapter(new FavAdapter(this, FavDao.loadFavorites(this)));
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
