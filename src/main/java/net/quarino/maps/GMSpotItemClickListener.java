package net.quarino.maps;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import net.quarino.maps.history.HistoryDao;

class GMSpotItemClickListener implements AdapterView.OnItemClickListener {
    final GMSpotResultListener owner;

    GMSpotItemClickListener(GMSpotResultListener gMSpotResultListener) {
        this.owner = gMSpotResultListener;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String[] split = ((TextView) view.findViewById(R.id.coor_gm)).getText().toString().split(",");
        String latitude = split[0];
        String longitude = split[1];
        String name = ((TextView) view.findViewById(R.id.nama)).getText().toString();
        SharedPreferences.Editor edit = this.owner.spot.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
        edit.putString("Lat", latitude);
        edit.putString("Lng", longitude);
        edit.apply();
        Toast.makeText(this.owner.spot, name, Toast.LENGTH_SHORT).show();
        HistoryDao.insertHistory(this.owner.spot.getApplicationContext(), latitude, longitude, name + this.owner.spot.label());
        this.owner.spot.finish();
    }
}
