/*
 * Replacement for the content server behind ServerApi, which can't be had here. It serves every
 * ServerApi endpoint from stubs/data/content.json, paged for real, and a few placeholder files
 * under files/ (the app's own drawables for images), so that no URL in the data leaves this machine.
 * An unknown id answers 404.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ContentServer extends StubServer {

    private static final Path DATA = Paths.get("stubs", "data", "content.json");
    private static final Path IMAGES = Paths.get("src", "main", "res", "drawable");

    private JsonObject data;

    @Override
    String start() throws IOException {
        String base = super.start();
        // The data names this server as {host}/, so its file URLs work on whatever port it got.
        String text = new String(Files.readAllBytes(DATA), StandardCharsets.UTF_8).replace("{host}/", base);
        data = GSON.fromJson(text, JsonObject.class);
        return base;
    }

    @Override
    Reply handle(String path, Map<String, String> query) throws IOException {
        if (path.startsWith("files/")) {
            return file(path.substring("files/".length()));
        }
        switch (path) {
            case "GetPositionData.aspx": {
                JsonObject app = data.getAsJsonObject("positions").getAsJsonObject(query.get("appId"));
                JsonArray keys = app == null ? null : app.getAsJsonArray(query.get("positionId"));
                return Reply.json(page(items(keys), intParam(query, "pageIndex"), intParam(query, "pageSize")));
            }
            case "GetPositionDataByPid.aspx": {
                JsonArray keys = data.getAsJsonObject("componentItems").getAsJsonArray(query.get("pid"));
                return Reply.json(page(items(keys), intParam(query, "pageIndex"), intParam(query, "pageSize")));
            }
            case "GetAppPositionList.aspx": {
                JsonArray list = data.getAsJsonObject("components").getAsJsonArray(query.get("appId"));
                List<JsonElement> sorted = new ArrayList<>();
                if (list != null) list.forEach(sorted::add);
                sorted.sort((a, b) -> Integer.compare(weight(a), weight(b)));
                return Reply.json(sorted);
            }
            case "GetNovelInfo.aspx": {
                JsonObject novel = byId("novels", query);
                if (novel == null) return Reply.notFound();
                novel = novel.deepCopy();
                novel.add("List", page(novel.getAsJsonArray("List"), intParam(query, "pageIndex"), intParam(query, "pageSize")));
                return Reply.json(novel);
            }
            case "GetCartoonChapterInfo.aspx": {
                JsonArray pages = data.getAsJsonObject("cartoonPages").getAsJsonArray(query.get("id"));
                if (pages == null) return Reply.notFound();
                return Reply.json(page(pages, intParam(query, "pageIndex"), intParam(query, "pageSize")));
            }
            case "GetChapterInfo.aspx":
                return found(byId("chapters", query));
            case "GetCartoonInfo.aspx":
                return found(byId("cartoons", query));
            case "GetAudioBookInfo.aspx":
                return found(byId("audioBooks", query));
            case "GetVedioInfo.aspx":
                return found(byId("videos", query));
            default:
                return Reply.notFound();
        }
    }

    private JsonObject byId(String table, Map<String, String> query) {
        return data.getAsJsonObject(table).getAsJsonObject(query.get("id"));
    }

    private static Reply found(JsonObject value) {
        return value == null ? Reply.notFound() : Reply.json(value);
    }

    private static int weight(JsonElement entry) {
        return Integer.parseInt(entry.getAsJsonObject().get("WeightNo").getAsString());
    }

    /** The position's items, looked up by their keys in "items". */
    private JsonArray items(JsonArray keys) {
        JsonArray out = new JsonArray();
        if (keys == null) return out;
        JsonObject items = data.getAsJsonObject("items");
        for (JsonElement key : keys) {
            out.add(items.get(key.getAsString()));
        }
        return out;
    }

    /** Page pageIndex (from 1) of pageSize entries; past the end, an empty list. */
    private static JsonArray page(JsonArray all, int pageIndex, int pageSize) {
        JsonArray out = new JsonArray();
        if (all == null) return out;
        long from = Math.max(0, (long) (pageIndex - 1) * pageSize);
        for (long i = from; i < all.size() && i < from + pageSize; i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private static Reply file(String name) throws IOException {
        Path image = IMAGES.resolve(name).normalize();
        if (name.endsWith(".png") && image.startsWith(IMAGES) && Files.exists(image)) {
            return new Reply(200, "image/png", Files.readAllBytes(image));
        }
        if (name.endsWith(".html")) {
            String page = "<html><body><h1>" + name + "</h1></body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".mp3") || name.endsWith(".mp4")) {
            return new Reply(200, name.endsWith(".mp3") ? "audio/mpeg" : "video/mp4", new byte[16]);
        }
        return Reply.notFound();
    }
}
