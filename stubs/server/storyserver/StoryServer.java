/*
 * Stand-in for the app's story server, which is not part of this repository: an HTTP server on a
 * loopback port that answers the app's requests from data.json beside it (likes and views are
 * counted in memory) and serves the placeholder pictures of images/ by file name.
 */
package storyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryServer {
    private final File dir;
    private final JSONObject data;
    private HttpServer server;

    public StoryServer(File dir) throws IOException, JSONException {
        this.dir = dir;
        data = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Listens on the given loopback port, or on a free one for 0. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/images/")) {
                File image = new File(new File(dir, "images"), new File(path).getName());
                if (image.isFile()) {
                    body = Files.readAllBytes(image.toPath());
                    type = "image/png";
                }
            } else {
                JSONArray list = answer(path, query);
                if (list != null) {
                    body = new JSONObject().put("Online Story App", list).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (JSONException e) {
            body = null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The list that answers a request, or null for an unknown path or id. */
    private JSONArray answer(String path, Map<String, String> q) throws JSONException {
        switch (path) {
            case "/api_key_story/api.php":
                if (q.isEmpty()) {
                    return data.getJSONArray("categories");
                } else if (q.containsKey("stories")) {
                    return newest(q.get("stories"));
                } else if (q.containsKey("story_id")) {
                    return story(q.get("cat_id"), q.get("story_id"), "1".equals(q.get("like")));
                } else if (q.containsKey("cat_id") && find("categories", "cid", q.get("cat_id")) != null) {
                    return select("stories", "cid", q.get("cat_id"), null, "story_id", "story_title", "story_image",
                            "story_likes", "story_views", "story_date", "cid");
                }
                return null;
            case "/api_key_story/similar_story1.php":
                if (q.containsKey("cat_id") && q.containsKey("story_id")) {
                    return select("stories", "cid", q.get("cat_id"), q.get("story_id"), "story_id", "story_title",
                            "story_image", "story_likes", "story_views", "story_date", "cid");
                }
                return new JSONArray();
            case "/api_key_story/short.php":
                if (q.containsKey("type")) {
                    return select("short_categories", "type", q.get("type"), null, "category_id", "category_title", "category_img");
                } else if (q.containsKey("cat_id") && find("short_categories", "category_id", q.get("cat_id")) != null) {
                    return select("shorts", "category_id", q.get("cat_id"), null, "short_id", "short_content");
                } else if (q.containsKey("short")) {
                    return single(find("shorts", "short_id", q.get("short")));
                }
                return null;
            case "/api_key_story/notification.php":
                if (!q.containsKey("id")) {
                    return data.getJSONArray("notifications");
                }
                return single(find("notifications", "notification_id", q.get("id")));
            default:
                return null;
        }
    }

    /** All stories with their category's name: newest first, or by views or likes, most first. */
    private JSONArray newest(String order) throws JSONException {
        final String key = order.equals("new") ? "story_date" : order.equals("viewed") ? "story_views"
                : order.equals("liked") ? "story_likes" : null;
        if (key == null) {
            return null;
        }
        List<JSONObject> stories = new ArrayList<>();
        JSONArray all = data.getJSONArray("stories");
        for (int i = 0; i < all.length(); i++) {
            JSONObject story = copy(all.getJSONObject(i), "story_id", "story_title", "story_image", "story_likes",
                    "story_views", "story_date", "cid");
            story.put("category_name", find("categories", "cid", story.getString("cid")).getString("category_name"));
            stories.add(story);
        }
        Comparator<JSONObject> byKey = key.equals("story_date")
                ? Comparator.comparing((JSONObject s) -> s.optString(key))
                : Comparator.comparingLong((JSONObject s) -> s.optLong(key));
        stories.sort(byKey.reversed());
        return new JSONArray(stories);
    }

    /** The story in that category with its text; reading it counts a view, and a like if asked. */
    private JSONArray story(String cid, String storyId, boolean like) throws JSONException {
        JSONObject story = find("stories", "story_id", storyId);
        if (story == null || !story.getString("cid").equals(cid)) {
            return null;
        }
        story.put("story_views", story.getLong("story_views") + 1);
        if (like) {
            story.put("story_likes", story.getLong("story_likes") + 1);
        }
        return single(story);
    }

    /** Copies of the items whose field equals value, but for the one whose first key is skipped. */
    private JSONArray select(String list, String field, String value, String skip, String... keys) throws JSONException {
        JSONArray all = data.getJSONArray(list);
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (item.getString(field).equals(value) && !item.getString(keys[0]).equals(skip)) {
                found.put(copy(item, keys));
            }
        }
        return found;
    }

    private JSONObject find(String list, String field, String value) throws JSONException {
        JSONArray all = data.getJSONArray(list);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString(field).equals(value)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray single(JSONObject item) {
        return item == null ? null : new JSONArray().put(item);
    }

    private static JSONObject copy(JSONObject item, String... keys) throws JSONException {
        JSONObject copy = new JSONObject();
        for (String key : keys) {
            copy.put(key, item.get(key));
        }
        return copy;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
