/*
 * Backs the history list with an in-memory list of HistoryEntry rows from HistoryDao.loadHistory.
 * getView inflates the item_history layout only when no recycled view is offered, and caches its
 * three TextViews in a HistoryViewHolder kept as the view tag. On every call it binds the entry at
 * the given position.
 */
package net.quarino.maps.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.quarino.maps.R;

final class HistoryAdapter extends BaseAdapter
{

    /**
     * Raw list whose elements must all be HistoryEntry objects, since getView and
     * HistoryItemClickListener cast them.
     */
    private ArrayList entries;
    private Context context = null;

    HistoryAdapter(Context context, ArrayList entries)
    {

        this.context = context;
        this.entries = entries;
    }

    public int getCount()
    {
        return this.entries.size();
    }

    public Object getItem(int position)
    {
        return this.entries.get(position);
    }

    public long getItemId(int position)
    {
        // Every row reports id 0, so HistoryItemClickListener finds the entry through getItem
        // instead.
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {

        HistoryViewHolder holder;
        if (convertView == null)
        {

            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_history, parent, false);

            holder = new HistoryViewHolder();
            holder.latitudeView = (TextView) convertView.findViewById(R.id.item_history__TextView_Latitude);
            holder.longitudeView = (TextView) convertView.findViewById(R.id.item_history__TextView_Longitude);
            holder.remarkView = (TextView) convertView.findViewById(R.id.item_history__TextView_Remark);
            convertView.setTag(holder);
        }
        else
        {
            // Recycled views come from this adapter, so the tag is always a HistoryViewHolder.
            holder = (HistoryViewHolder) convertView.getTag();
        }

        HistoryEntry entry = (HistoryEntry) this.entries.get(position);
        holder.longitudeView.setText(entry.longitude);
        holder.latitudeView.setText(entry.latitude);
        holder.remarkView.setText(entry.remark);
        return convertView;
    }
}
