/*
 * Plain holder for one fav row as read by FavDao, with coordinates kept as text.
 */
package net.quarino.maps.fav;

public class FavEntry
{
    public int id;

    public String latitude;

    public String longitude;
    
    public String remark;
}
