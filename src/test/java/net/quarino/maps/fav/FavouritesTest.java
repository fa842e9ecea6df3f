package net.quarino.maps.fav;

import static net.quarino.maps.TestSupport.gps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import net.quarino.maps.MapsActivity;
import net.quarino.maps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTappedFavouriteBecomesTheStoredPoint() {
        FavDao.insertFavorite(app, "-6.2", "106.82", "Home");
        FavAct activity = Robolectric.buildActivity(FavAct.class).setup().get();
        assertEquals(1, activity.getListAdapter().getCount());
        activity.getListView().performItemClick(null, 0, 0);
        assertEquals("-6.2", gps().getString("Lat", ""));
        assertEquals("106.82", gps().getString("Lng", ""));
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addSavesAFilledFormAndRefusesAnEmptyField() {
        FavAct list = Robolectric.buildActivity(FavAct.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_add_fav);
        assertEquals(addFav.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        addFav form = Robolectric.buildActivity(addFav.class).setup().get();
        ((EditText) form.findViewById(R.id.dialog_add_location__EditText_Latitude)).setText("-6.2");
        ((EditText) form.findViewById(R.id.dialog_add_location__EditText_Longitude)).setText("106.82");
        form.findViewById(R.id.savebtn).performClick();
        assertEquals("Fields are empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, FavDao.loadFavorites(app).size());

        ((EditText) form.findViewById(R.id.dialog_add_location__EditText_Remark)).setText("Office");
        form.findViewById(R.id.savebtn).performClick();
        FavEntry saved = (FavEntry) FavDao.loadFavorites(app).get(0);
        assertEquals("-6.2", saved.latitude);
        assertEquals("Office", saved.remark);
        assertEquals(MapsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearEmptiesTheTableAndTheListAndOpensTheMap() {
        FavDao.insertFavorite(app, "-6.2", "106.82", "Home");
        FavAct activity = Robolectric.buildActivity(FavAct.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_clear_fav);
        assertEquals(0, FavDao.loadFavorites(app).size());
        assertEquals(0, activity.getListAdapter().getCount());
        assertEquals(MapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
