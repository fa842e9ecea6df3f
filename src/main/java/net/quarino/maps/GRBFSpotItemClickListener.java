package net.quarino.maps;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import net.quarino.maps.history.HistoryDao;

class GRBFSpotItemClickListener implements AdapterView.OnItemClickListener {
    final GRBFSpotResultListener owner;

    GRBFSpotItemClickListener(GRBFSpotResultListener gRBFSpotResultListener) {
        this.owner = gRBFSpotResultListener;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String[] split = ((TextView) view.findViewById(R.id.coor_grab)).getText().toString().split(",");
        String latitude = split[0];
        String longitude = split[1];
        String name = ((TextView) view.findViewById(R.id.nama_food)).getText().toString();
        SharedPreferences.Editor edit = this.owner.spot.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
        edit.putString("Lat", latitude);
        edit.putString("Lng", longitude);
        edit.apply();
        HistoryDao.insertHistory(this.owner.spot.getApplicationContext(), latitude, longitude, name + " [Grab Food]");
        Toast.makeText(this.owner.spot, name, Toast.LENGTH_SHORT).show();
        this.owner.spot.finish();
    }
}
