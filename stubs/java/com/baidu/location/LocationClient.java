// Stand-in for the Baidu location SDK's LocationClient. There is no positioning hardware here:
// the fix comes from the system property qfc.location ("lat,lng", default 39.915,116.404) and is
// delivered on the main looper to the listeners registered at delivery time, as a network fix
// (loc type 161). A value that is not "lat,lng" answers a failed fix (loc type 62).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "qfc.location";
    static final String DEFAULT_LOCATION = "39.915,116.404";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean pending;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            pending = false;
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                schedule(option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        schedule(0);
    }

    public void stop() {
        started = false;
        pending = false;
        handler.removeCallbacks(deliver);
    }

    public int requestLocation() {
        if (!started) return 1;
        schedule(0);
        return 0;
    }

    private void schedule(long delay) {
        if (pending) return;
        pending = true;
        handler.postDelayed(deliver, delay);
    }

    static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setRadius(30f);
            location.setLocType(161);
        } catch (RuntimeException e) {
            location.setLocType(62);
        }
        return location;
    }
}
