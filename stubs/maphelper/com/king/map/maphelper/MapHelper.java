// Stand-in for MapHelper (com.github.jenly1314:MapHelper, not served here). The WGS-84 to GCJ-02
// conversion is AMap's (served map2d CoordinateConverter); gotoMap opens the route to a point in
// the AMap app, or in any map app by a geo: link when AMap is not installed.
package com.king.map.maphelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;

public final class MapHelper {

    private MapHelper() {}

    public static LatLng wgs84ToGCJ02(double latitude, double longitude) {
        return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(latitude, longitude)).convert();
    }

    /** Opens navigation to the point (GCJ-02, as the map shows it). */
    public static void gotoMap(Context context, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("MapHelper", "no map app to open " + intent.getData());
        }
    }
}
