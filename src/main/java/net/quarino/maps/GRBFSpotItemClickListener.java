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
        String str = split[0];
        String str2 = split[1];
        String charSequence = ((TextView) view.findViewById(R.id.nama_food)).getText().toString();
        SharedPreferences.Editor edit = this.owner.spot.getSharedPreferences("BSHGPS", Context.MODE_PRIVATE).edit();
        edit.putString("Lat", str);
        edit.putString("Lng", str2);
        edit.apply();
        HistoryDao.insertHistory(this.owner.spot.getApplicationContext(), str, str2, charSequence + " [Grab Food]");
        Toast.makeText(this.owner.spot, charSequence, Toast.LENGTH_SHORT).show();
        this.owner.spot.finish();
    }
}
