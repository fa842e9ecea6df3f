/*
 * Lists the location history and offers actions on a tapped row. onCreate registers with BSHApps,
 * keeps the BSHGPS preferences, and fills the list from HistoryDao through a HistoryAdapter, with
 * HistoryItemClickListener handling taps. That listener stores the tapped row in the selected
 * fields and may open showModeOptionsDialog. Its buttons either start the mock service or open
 * showSaveDialog to save the row as a favourite, and each later step reads those fields.
 */
package net.quarino.maps.history;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.quarino.maps.BSHApps;
import net.quarino.maps.R;

public class HistoryAct extends ListActivity {
    BSHApps apps;
    /**
     * HistoryItemClickListener sets these fields before either dialog is shown, and the dialog
     * listeners read them, so the dialogs must only open after a tap.
     */
    String selectedLatitude, selectedLongitude, selectedRemark;
    SharedPreferences prefs;


    public void showModeOptionsDialog() {
        AlertDialog.Builder modeOptionsDialog = new AlertDialog.Builder(this);
        modeOptionsDialog.setTitle("Opsi");
        modeOptionsDialog.setMessage("Masuk ke \'Setting\' untuk non-aktifkan Opsi ini");
        // The positive button starts the mock service with the selected coordinates, and the
        // negative button opens the save dialog.
        modeOptionsDialog.setPositiveButton("Start Mock", new StartMockListener(this));
        modeOptionsDialog.setNegativeButton("Simpan Ke Favorite", new ShowSaveDialogListener(this));
        modeOptionsDialog.create().show();
    }

    public void showSaveDialog() {
        View view = getLayoutInflater().inflate(R.layout.add, null);
        AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
        saveDialog.setView(view);
        saveDialog.setTitle("Simpan ke Favorite");
        final EditText nameInput = (EditText) view.findViewById(R.id.addMark);
        assert nameInput != null;
        // A remark of "Location History" is not copied into the name field, which then starts
        // empty.
        if (!selectedRemark.equals("Location History")) {
            nameInput.setText(selectedRemark);
        }
        // SaveConfirmListener reads the name from this EditText only when the save button is
        // pressed.
        saveDialog.setPositiveButton("Simpan", new SaveConfirmListener(this, nameInput));
        saveDialog.setNegativeButton("Cancel", new DismissListener(this));
        saveDialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apps = BSHApps.getInstance(this);
        apps.registerActivity(this);
        prefs = getSharedPreferences("BSHGPS", Context.MODE_PRIVATE);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adView != null) {
            adView.loadAd(adRequest);
        }

        setListAdapter(new HistoryAdapter(this, HistoryDao.loadHistory(this)));
        getListView().setOnItemClickListener(new HistoryItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_clear_history, 0, R.string.s_clear_history);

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
            case R.id.menu_clear_history: {
                HistoryDao.clearHistory(this);
                // The adapter is rebuilt from the emptied table so the list shows no stale rows.
                setListAdapter(new HistoryAdapter(this, HistoryDao.loadHistory(this)));
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
