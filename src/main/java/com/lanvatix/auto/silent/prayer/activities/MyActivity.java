/*
 * Builds this screen's banner and native ad blocks from stored unit ids, then searches a
 * nearby-places web service around the last known location on a background thread. The search
 * starts at most once per activity: onResume calls findPlaces while the search field is still
 * null, and findPlaces sets that field only when it actually starts a thread. That thread parses
 * names and coordinates into its own lists and hands them to showPlaces on the UI thread. The
 * names and positions lists are parallel and only the UI thread changes them, so a tap at index i
 * opens the map with the i-th coordinates and name.
 */
package com.lanvatix.auto.silent.prayer.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvatix.auto.silent.prayer.AdsTemplate.TemplateView;
import com.lanvatix.auto.silent.prayer.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.consent.AdManager;
import app.consent.PrefsStore;
import app.listeners.CancelDialogListener;
import app.listeners.LocationSettingsDialogListener;
import base.BaseActivity;

/**
 * Lists the places near the last known location that the nearby-search service returns for the
 * extra the home screen passes ("&type=mosque"). Tapping one shows it on the map.
 */
public class MyActivity extends BaseActivity {

    /** Search radius in metres. */
    public static final int RADIUS = 5000;

    public ListView list;
    public TextView message;
    /**
     * Backs the adapter directly and must stay index-aligned with positions; only showPlaces, on
     * the UI thread, appends to it.
     */
    public final List<String> names = new ArrayList<String>();
    /** Latitude and longitude of each listed place, in list order. */
    public final List<double[]> positions = new ArrayList<double[]>();
    public ArrayAdapter<String> adapter;
    /** The background search, kept so a caller can wait for it. */
    public Thread search;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        String Banner = PrefsStore.instance.getPreference("BannerNearMasjid");
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout loadBanner = findViewById(R.id.load_banner);
        RelativeLayout layout = findViewById(R.id.layoutone);
        // An empty banner key hides the container and the ads.
        if (TextUtils.isEmpty(Banner)) {
            layout.setVisibility(View.GONE);
            AdManager.hideAds(this);
        } else {
            layout.setVisibility(View.VISIBLE);
            AdManager.initAds(this);
            AdManager.loadBanner(this, Banner, adContainerView, loadBanner, layout);
        }

        // Unlike the banner branch, an empty native id only hides its own block and does not call
        // hideAds.
        String Native = PrefsStore.instance.getPreference("NativeNearMasjid");
        TemplateView template = findViewById(R.id.my_template);
        ShimmerFrameLayout loadNative = findViewById(R.id.load_native);
        RelativeLayout nativeLayout = findViewById(R.id.Laynative);
        if (TextUtils.isEmpty(Native)) {
            nativeLayout.setVisibility(View.GONE);
        } else {
            nativeLayout.setVisibility(View.VISIBLE);
            AdManager.loadNative(this, Native, template, loadNative, nativeLayout);
        }

        message = findViewById(R.id.message);
        list = findViewById(R.id.list);
        // The adapter wraps the names list itself, so showPlaces only has to append to names and
        // call notifyDataSetChanged for the rows to appear.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyActivity.this, MapsActivity.class);
                // The tapped position indexes both lists, which works because showPlaces appends
                // names and positions together; element 0 is latitude and element 1 is longitude,
                // the order the parser stores them in.
                intent.putExtra("LATITUDE", positions.get(position)[0]);
                intent.putExtra("LONGITUDE", positions.get(position)[1]);
                intent.putExtra("NAME", names.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Going offline hides the ads again on each resume.
        if (!BaseActivity.isNetworkAvailable(this)) {
            AdManager.hideAds(this);
        }
        // Searched once; until then each resume, such as the return from the location settings,
        // tries again.
        if (search == null) {
            findPlaces();
        }
    }

    /**
     * Asks to turn location on when neither GPS nor the network provider is on; otherwise starts
     * the search around the last known location.
     */
    public final void findPlaces() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle("Location is off")
                    .setMessage("Turn on location to find the masjids near you.")
                    .setPositiveButton("Settings", new LocationSettingsDialogListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener())
                    .show();
            return;
        }

        Location location = null;
        // The home screen asks for the location permissions; without them there is no location.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The GPS provider's last fix is preferred and the network provider's is only a
            // fallback; either can be null when that provider has no fix yet.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        // Also reached when neither permission is granted, since location then stays null; search
        // stays null too, so a later resume tries again.
        if (location == null) {
            Toast.makeText(this, "Search failed: your location is not known yet", Toast.LENGTH_LONG).show();
            return;
        }

        String extra = getIntent().getStringExtra("extra");
        // For example, a fix at 21.42, 39.82 with the extra "&type=mosque" appends
        // "location=21.42,39.82&radius=5000&type=mosque" to places_url; a missing extra adds
        // nothing.
        final String address = getString(R.string.places_url) + "location=" + location.getLatitude() + ","
                + location.getLongitude() + "&radius=" + RADIUS + (extra == null ? "" : extra);
        message.setText("Searching for masjids near you…");
        message.setVisibility(View.VISIBLE);
        // Assigned before start, so from here on onResume sees a non-null field and never searches
        // again, even if this search fails.
        search = new Thread(new Runnable() {
            @Override
            public void run() {
                // Results go into lists local to this thread and reach the shared lists only on
                // the UI thread, so the adapter never sees its data change off that thread.
                final List<String> foundNames = new ArrayList<String>();
                final List<double[]> foundPositions = new ArrayList<double[]>();
                boolean ok;
                try {
                    JSONObject response = new JSONObject(read(address));
                    String status = response.getString("status");
                    // ZERO_RESULTS is an answer with an empty list; any other status is a failure.
                    ok = status.equals("OK") || status.equals("ZERO_RESULTS");
                    // A status other than OK or ZERO_RESULTS yields an empty array with ok false,
                    // so the loop is skipped and showPlaces reports a failure.
                    JSONArray results = ok ? response.getJSONArray("results") : new JSONArray();
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject place = results.getJSONObject(i);
                        // Each result needs a name and geometry.location with lat and lng; one
                        // missing key throws JSONException, which fails the whole search and
                        // discards anything parsed before it.
                        JSONObject at = place.getJSONObject("geometry").getJSONObject("location");
                        foundNames.add(place.getString("name"));
                        foundPositions.add(new double[]{at.getDouble("lat"), at.getDouble("lng")});
                    }
                } catch (IOException | JSONException e) {
                    ok = false;
                }
                // ok is assigned in both the try and the catch, so it is not effectively final;
                // the inner Runnable can capture only this copy.
                final boolean succeeded = ok;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlaces(succeeded, foundNames, foundPositions);
                    }
                });
            }
        });
        search.start();
    }

    /** Runs on the background thread. */
    public static String read(String address) throws IOException {
        // getInputStream throws IOException both for an unreachable host and for an HTTP error
        // status, and the caller treats that the same as a failed status.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            // Lines are joined without separators; that does no harm to JSON, where a line break
            // can only be whitespace between tokens.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                body.append(line);
            }
            reader.close();
            return body.toString();
        } finally {
            // The finally block disconnects whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    /**
     * Runs on the UI thread, posted by the search thread. On failure it hides the progress message
     * and shows a toast, leaving the lists as they were. On success it appends the results, and
     * because there is only one search per activity, the lists go from empty to exactly the places
     * found.
     */
    public final void showPlaces(boolean succeeded, List<String> foundNames, List<double[]> foundPositions) {
        if (!succeeded) {
            message.setVisibility(View.GONE);
            Toast.makeText(this, "Search for nearby masjids failed", Toast.LENGTH_LONG).show();
            return;
        }
        names.addAll(foundNames);
        positions.addAll(foundPositions);
        adapter.notifyDataSetChanged();
        // When nothing was found, the message stays visible with new text instead of being hidden,
        // so the screen does not go blank.
        if (names.isEmpty()) {
            message.setText("No masjid found nearby");
        } else {
            message.setVisibility(View.GONE);
        }
    }
}
