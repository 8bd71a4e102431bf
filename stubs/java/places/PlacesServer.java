// Stand-in for the Places nearby-search web service: a loopback HTTP server answering from a JSON file of places.
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlacesServer {

    private final HttpServer server;
    private final JSONArray places;

    /** Serves GET .../nearbysearch/json?location=LAT,LNG&radius=METRES[&type=TYPE] on 127.0.0.1:port. */
    public static PlacesServer start(int port, String dataFile) throws IOException, JSONException {
        return new PlacesServer(port, new JSONArray(Files.readString(Paths.get(dataFile))));
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
    }

    PlacesServer(int port, JSONArray places) throws IOException {
        this.places = places;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/place/nearbysearch/json", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    void answer(HttpExchange exchange) throws IOException {
        JSONArray results;
        String status;
        // No API key is checked and every match is returned in one response, whereas the Places
        // service requires a key and returns at most twenty results a page with a token for the
        // next page.
        try {
            results = nearby(query(exchange.getRequestURI().getRawQuery()));
            status = results.length() > 0 ? "OK" : "ZERO_RESULTS";
        } catch (RuntimeException | JSONException e) {
            // A missing or malformed location or radius.
            results = new JSONArray();
            status = "INVALID_REQUEST";
        }
        String response = "{\"status\":\"" + status + "\",\"results\":" + results + "}";
        byte[] body = response.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<String, String>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The places of the asked type (any when none is asked) within the radius, nearest first. */
    JSONArray nearby(Map<String, String> query) throws JSONException {
        String[] location = query.get("location").split(",");
        double lat = Double.parseDouble(location[0]), lng = Double.parseDouble(location[1]);
        double radius = Double.parseDouble(query.get("radius"));
        String type = query.get("type");
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            JSONArray types = place.getJSONArray("types");
            boolean ofType = type == null;
            for (int t = 0; t < types.length(); t++) {
                ofType |= types.getString(t).equals(type);
            }
            if (ofType && metres(lat, lng, place.getDouble("lat"), place.getDouble("lng")) <= radius) {
                found.add(place);
            }
        }
        // Results come back nearest first here, unlike the Places service, which ranks them by
        // prominence unless rankby=distance is given.
        found.sort(Comparator.comparingDouble(p -> metres(lat, lng, p.optDouble("lat"), p.optDouble("lng"))));
        JSONArray results = new JSONArray();
        for (JSONObject place : found) {
            JSONObject at = new JSONObject().put("lat", place.getDouble("lat")).put("lng", place.getDouble("lng"));
            results.put(new JSONObject().put("name", place.getString("name"))
                    .put("vicinity", place.getString("vicinity"))
                    .put("geometry", new JSONObject().put("location", at)));
        }
        return results;
    }

    /** Great-circle distance in metres (haversine, mean Earth radius). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
