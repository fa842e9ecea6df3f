/*
 * Plain holder for one history row as loaded by HistoryDao, with coordinates kept as text.
 */
package net.quarino.maps.history;

public class HistoryEntry
{
    public int id;

    public String latitude;

    public String longitude;
    
    public String remark;
}
