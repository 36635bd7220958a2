/*
 * Stand-in for the app's own backend (and for the TMDB search), which can't be had: the state and the answers of
 * BackendServer. The catalogue comes from seed.json; accounts, the users' lists, requests ("pedidos"), points and
 * views change with what the app sends, and each answer is computed from that state.
 * The app's parsers read their JSON keys through the hidden-string runtime, so the answers write their keys (and the
 * constant values that the app compares with a hidden one) through that same runtime, in the structure and order each
 * parser reads them. TMDB's keys are visible in the app and are written as named there.
 */
package backend;

import com.bytedance.sdk.component.e.a.b.b.a;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Backend {

    // The names under which the app reads a user's three lists from the account answer
    static final String FAVORITES = a.e(new byte[]{}, new byte[]{});
    static final String MY_LIST = a.e(new byte[]{}, new byte[]{});
    static final String VIEWED = a.e(new byte[]{}, new byte[]{});

    private record Episode(JSONObject serie, int season, int number, JSONObject data) {
        String id() {
            return data.optString("id");
        }
    }

    private final JSONObject seed;
    private final int pageSize, episodePageSize;
    private final List<JSONObject> videos = new ArrayList<>();
    private final Map<String, JSONObject> videoById = new HashMap<>();
    private final Map<String, List<Episode>> episodesBySerie = new HashMap<>();
    private final Map<String, Episode> episodeById = new HashMap<>();
    private final List<JSONObject> users = new ArrayList<>();
    private final Map<String, Map<String, List<String>>> lists = new HashMap<>();
    private final List<JSONObject> pedidos = new ArrayList<>();
    private final Map<String, Integer> rewardsByUserAndDay = new HashMap<>();

    Backend(JSONObject seed) throws JSONException {
        this.seed = seed;
        pageSize = seed.getInt("pageSize");
        episodePageSize = seed.getInt("episodePageSize");
        JSONArray all = seed.getJSONArray("videos");
        for (int i = 0; i < all.length(); i++) {
            JSONObject video = new JSONObject(all.getJSONObject(i).toString());
            videos.add(video);
            videoById.put(video.getString("id"), video);
            List<Episode> episodes = new ArrayList<>();
            JSONArray seasons = video.optJSONArray("seasons");
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray season = seasons.getJSONArray(s);
                for (int e = 0; e < season.length(); e++) {
                    Episode episode = new Episode(video, s + 1, e + 1, season.getJSONObject(e));
                    episodes.add(episode);
                    episodeById.put(episode.id(), episode);
                }
            }
            episodesBySerie.put(video.getString("id"), episodes);
        }
        videos.sort(Comparator.comparing((JSONObject v) -> v.optString("date")).reversed());
        for (Object user : values(seed.getJSONArray("users"))) users.add(new JSONObject(user.toString()));
        for (Object pedido : values(seed.getJSONArray("pedidos"))) pedidos.add(new JSONObject(pedido.toString()));
    }

    // A key or a constant value hidden the way the app hides it
    static String hidden() {
        return a.e(new byte[]{}, new byte[]{});
    }

    // An object holding the values under hidden keys, in the order the app's parser reads them (null: key left out)
    static JSONObject obj(Object... values) throws JSONException {
        JSONObject object = new JSONObject();
        for (Object value : values) {
            if (value != null) object.put(hidden(), value);
        }
        return object;
    }

    // ConfigApi app_config.php (ConfigCallback): the seed's config, its keys hidden, in the seed's (the parser's) order
    synchronized String config() throws JSONException {
        return hide(seed.getJSONObject("config")).toString();
    }

    // IpApi json (IpCallback): status, country code, ip, org, as, isp
    synchronized String ip(String clientIp) throws JSONException {
        JSONObject ip = seed.getJSONObject("ip");
        return obj(hidden(), ip.getString("countryCode"), clientIp, ip.getString("org"), ip.getString("as"),
                ip.getString("isp")).toString();
    }

    // page=home (HomeCallback): banners, sections keyed by id, {latest episodes}, genres
    synchronized String home() throws JSONException {
        JSONArray banners = new JSONArray();
        for (JSONObject video : videos) {
            if (video.optBoolean("banner")) banners.put(videoItem(video));
        }
        JSONObject sections = new JSONObject();
        for (Object o : values(seed.getJSONArray("sections"))) {
            JSONObject section = (JSONObject) o;
            List<JSONObject> found = filter(section.optString("type"), "");
            if (section.optString("order").equals("views")) {
                found.sort(Comparator.comparingInt((JSONObject v) -> v.optInt("views")).reversed());
            }
            sections.put(section.getString("id"), obj(section.getString("title"), section.optString("text"),
                    section.optBoolean("card"), section.optBoolean("loadMore"), section.getInt("id"),
                    videoItems(page(found, 1, pageSize))));
        }
        return obj(banners, sections, obj(latestEpisodeItems(1)), genericItems(seed.getJSONArray("genres"))).toString();
    }

    // action=loadMoreEpisodes&p (LatestEpisodesCallback): {[episodes of all series, newest first]}
    synchronized String latestEpisodes(int page) throws JSONException {
        return obj(obj(latestEpisodeItems(page))).toString();
    }

    // page=explore&t&p&f (ExplorerCallback): genres, collections, [[years]], videos of the type and year, count, pages
    synchronized String explore(String type, String year, int page) throws JSONException {
        List<JSONObject> found = filter(type, year);
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JSONObject video : videos) years.add(video.optInt("year"));
        return obj(genericItems(seed.getJSONArray("genres")), genericItems(seed.getJSONArray("collections")),
                new JSONArray().put(new JSONArray(years)), videoItems(page(found, page, pageSize)), found.size(),
                pages(found.size(), pageSize)).toString();
    }

    // page=genre&id&p (VideosPagedCallback): {videos of the genre or collection, count, pages}
    synchronized String genre(String id, int page) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONObject collection = find(values(seed.getJSONArray("collections")), "id", id);
        for (JSONObject video : videos) {
            JSONArray ids = collection != null ? collection.getJSONArray("videos") : video.optJSONArray("genres");
            if (contains(ids, collection != null ? video.getString("id") : id)) found.add(video);
        }
        return obj(obj(videoItems(page(found, page, pageSize)), found.size(), pages(found.size(), pageSize))).toString();
    }

    // action=search&q&t (VideosCallback): all videos of the type whose name holds the query, count, pages
    synchronized String search(String query, String type) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject video : filter(type, "")) {
            if (lower(video.getString("name")).contains(lower(query))) found.add(video);
        }
        return obj(videoItems(found), found.size(), found.isEmpty() ? 0 : 1).toString();
    }

    // page=<hidden>&id&t=season&u=user (VideoCallback): the details of a video (and its views go up by one)
    synchronized String details(String id, int season, String userId) throws JSONException {
        JSONObject video = videoById.get(id);
        if (video == null) return null;
        video.put("views", video.optInt("views") + 1);
        JSONObject genres = new JSONObject();
        for (Object genreId : values(video.optJSONArray("genres"))) {
            JSONObject genre = find(values(seed.getJSONArray("genres")), "id", (String) genreId);
            if (genre != null) genres.put(genre.getString("id"), genericItem(genre));
        }
        JSONArray seasons = video.optJSONArray("seasons");
        return obj(id, video.getString("name"), video.optString("poster"), video.optString("tmdb"),
                video.optString("year"), video.optString("lang"), video.optString("date"), video.optInt("views"),
                video.optString("backdrop"), video.optString("sinopse"), userList(userId, FAVORITES).contains(id),
                userList(userId, MY_LIST).contains(id), video.optString("trailer", null), video.getString("type"), genres,
                seasons == null ? null : seasons.length(),
                seasons == null ? null : episodePage(video, season, 1, userId)).toString();
    }

    // action=loadMoreEpisodes&tmdb&u&t=season&p (EpisodeCallback): {{episodes of the season's page, count, pages}}
    synchronized String episodes(String tmdb, String userId, int season, int page) throws JSONException {
        for (JSONObject video : videos) {
            if (video.optString("tmdb").equals(tmdb)) return obj(episodePage(video, season, page, userId)).toString();
        }
        return null;
    }

    // page=player&id (PlayerCallback): the sources of a movie or an episode; for an episode [previous, next] ids
    synchronized String player(String id) throws JSONException {
        Episode episode = episodeById.get(id);
        JSONObject video = episode != null ? episode.serie() : videoById.get(id);
        if (video == null) return null;
        JSONArray options = new JSONArray();
        for (Object o : values(seed.getJSONArray("sources"))) {
            JSONObject source = (JSONObject) o;
            options.put(obj(source.getString("name"), source.getString("lang"), source.getString("url").replace("{id}", id)));
        }
        JSONArray around = null;
        if (episode != null) {
            List<Episode> all = episodesBySerie.get(video.getString("id"));
            int index = all.indexOf(episode);
            around = new JSONArray().put(index > 0 ? all.get(index - 1).id() : hidden())
                    .put(index + 1 < all.size() ? all.get(index + 1).id() : hidden());
        }
        return obj(id, episode != null ? episode.data().getString("name") : video.getString("name"),
                video.getString("id"), video.getString("name"), video.optString("poster"), options, around).toString();
    }

    // action=login, POST u&s (UserCallback): by username or e-mail
    synchronized String login(String login, String password) throws JSONException {
        for (JSONObject user : users) {
            boolean named = login.equalsIgnoreCase(user.getString("username")) || login.equalsIgnoreCase(user.getString("email"));
            if (named && password.equals(user.getString("password"))) {
                return obj(true, userItem(user), "Bem-vindo, " + user.getString("displayName") + "!").toString();
            }
        }
        return obj(false, "Usuário ou senha incorretos.").toString();
    }

    // action=register, POST u&e&s (UserCallback)
    synchronized String register(String username, String email, String password) throws JSONException {
        if (username.isBlank() || email.isBlank() || password.isEmpty()) {
            return obj(false, "Preencha todos os campos.").toString();
        }
        int lastId = 0;
        for (JSONObject user : users) {
            if (username.equalsIgnoreCase(user.getString("username")) || email.equalsIgnoreCase(user.getString("email"))) {
                return obj(false, "Usuário ou e-mail já cadastrado.").toString();
            }
            lastId = Math.max(lastId, user.getInt("id"));
        }
        JSONObject user = new JSONObject().put("id", String.valueOf(lastId + 1)).put("username", username.trim())
                .put("email", email.trim()).put("password", password).put("displayName", username.trim())
                .put("date", LocalDate.now().toString()).put("points", seed.getJSONObject("points").getInt("initial"));
        users.add(user);
        return obj(true, userItem(user), "Conta criada com sucesso!").toString();
    }

    // page=account&id (AccountCallback): points, favourites, my list, viewed
    synchronized String account(String userId) throws JSONException {
        JSONObject user = user(userId);
        if (user == null) return null;
        return obj(user.getInt("points"), listItems(userList(userId, FAVORITES), false),
                listItems(userList(userId, MY_LIST), false), listItems(userList(userId, VIEWED), true)).toString();
    }

    // page=itens_account&id&content&p (AccountItemsCallback): a page of the user's list named content, count, pages
    synchronized String accountItems(String userId, String content, int page) throws JSONException {
        JSONArray items = listItems(userList(userId, content), content.equalsIgnoreCase(VIEWED));
        List<Object> all = values(items);
        return obj(new JSONArray(page(all, page, pageSize)), all.size(), pages(all.size(), pageSize)).toString();
    }

    // action=toggleStatus&t=list&u=user&p=id (FlagCallback, StatusCallback): adds the id to the user's list t, or removes it
    synchronized String toggle(String listName, String userId, String id) throws JSONException {
        if (user(userId) == null || (!videoById.containsKey(id) && !episodeById.containsKey(id))) return obj(false).toString();
        List<String> ids = userList(userId, listName);
        if (!ids.remove(id)) ids.add(0, id);
        return obj(hidden()).toString();
    }

    // api/pedidos.php GET (PedidosCallback): a page of the requests, most requested first
    synchronized String pedidos(int page) throws JSONException {
        List<JSONObject> sorted = new ArrayList<>(pedidos);
        sorted.sort(Comparator.comparingInt((JSONObject p) -> p.optInt("count")).reversed());
        JSONArray answer = new JSONArray();
        for (JSONObject pedido : page(sorted, page, pageSize)) {
            answer.put(obj(pedido.getString("id"), pedido.getString("name"), pedido.getString("tmdb"),
                    pedido.optString("type"), pedido.optString("poster"), pedido.getInt("count")));
        }
        return answer.toString();
    }

    // api/pedidos.php POST (PedidoStatusCallback): a request costs points; a title asked for again counts once more
    synchronized String addPedido(String name, String tmdb, String poster, String type, String year, String userId)
            throws JSONException {
        JSONObject user = user(userId);
        if (user == null) return obj(false, "Entre na sua conta para pedir um título.").toString();
        if (name.isBlank() || tmdb.isBlank()) return obj(false, "Pedido inválido.").toString();
        int cost = seed.getJSONObject("points").getInt("perRequest");
        if (user.getInt("points") < cost) {
            return obj(false, "Você precisa de " + cost + " pontos para pedir um título.").toString();
        }
        user.put("points", user.getInt("points") - cost);
        JSONObject pedido = find(pedidos, "tmdb", tmdb);
        if (pedido != null) {
            pedido.put("count", pedido.getInt("count") + 1);
        } else {
            pedidos.add(new JSONObject().put("id", String.valueOf(pedidos.size() + 1)).put("name", name).put("tmdb", tmdb)
                    .put("type", type).put("poster", poster).put("year", year).put("count", 1));
        }
        return obj(true, "Pedido enviado! Você tem " + user.getInt("points") + " pontos.").toString();
    }

    // api/points.php GET (PointsCallback): success, whether a reward can still be earned today, message, button text
    synchronized String points(String userId) throws JSONException {
        JSONObject user = user(userId);
        if (user == null) return obj(false, false, "Entre na sua conta para ganhar pontos.", "").toString();
        int left = rewardsLeft(userId), reward = seed.getJSONObject("points").getInt("perReward");
        return obj(true, left > 0, "Você tem " + user.getInt("points") + " pontos.",
                left > 0 ? "Ganhar " + reward + " pontos (" + left + " hoje)" : "Volte amanhã para ganhar pontos").toString();
    }

    // api/points.php POST (PointsMessageCallback): a reward adds points, up to the day's limit
    synchronized String reward(String userId) throws JSONException {
        JSONObject user = user(userId);
        if (user == null) return obj(false, "Entre na sua conta para ganhar pontos.").toString();
        if (rewardsLeft(userId) <= 0) return obj(false, "Você já ganhou todos os pontos de hoje.").toString();
        int reward = seed.getJSONObject("points").getInt("perReward");
        rewardsByUserAndDay.merge(userId + "@" + LocalDate.now(), 1, Integer::sum);
        user.put("points", user.getInt("points") + reward);
        return obj(true, "Você ganhou " + reward + " pontos! Total: " + user.getInt("points") + ".").toString();
    }

    // tmdb/3/search/{type}?query&page (TmdbResponse, keys as the app names them): movie or tv titles holding the query
    synchronized String tmdb(String type, String query, int page) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : values(seed.getJSONArray("tmdb"))) {
            JSONObject title = (JSONObject) o;
            boolean movie = title.getString("media").equals("movie");
            if ((type.isEmpty() || title.getString("media").equals(type)) && lower(title.getString("name")).contains(lower(query))) {
                found.add(new JSONObject().put("id", title.getInt("id")).put(movie ? "title" : "name", title.getString("name"))
                        .put("poster_path", title.getString("poster_path"))
                        .put(movie ? "release_date" : "first_air_date", title.getString("date")));
            }
        }
        return new JSONObject().put("results", new JSONArray(page(found, page, 20))).toString();
    }

    // A video in a list (JSONUtils.getListVideos): name, id, tmdb, poster, backdrop, year, lang, type
    private JSONObject videoItem(JSONObject video) throws JSONException {
        return obj(video.getString("name"), video.getString("id"), video.optString("tmdb"), video.optString("poster"),
                video.optString("backdrop"), video.optString("year"), video.optString("lang", null), video.getString("type"));
    }

    private JSONArray videoItems(List<JSONObject> found) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject video : found) items.put(videoItem(video));
        return items;
    }

    // The entries of a user's list: videos, an episode as its series; in the viewed form (JSONUtils.getViewedVideos)
    // name, tmdb, id, poster, backdrop, year ({episode, season} for an episode), lang, type
    private JSONArray listItems(List<String> ids, boolean viewed) throws JSONException {
        JSONArray items = new JSONArray();
        for (String id : ids) {
            Episode episode = episodeById.get(id);
            JSONObject video = episode != null ? episode.serie() : videoById.get(id);
            if (!viewed) {
                items.put(videoItem(video));
            } else {
                items.put(obj(video.getString("name"), video.optString("tmdb"), video.getString("id"), video.optString("poster"),
                        video.optString("backdrop"), episode != null ? obj(episode.number(), episode.season()) : video.optString("year"),
                        video.optString("lang", null), video.getString("type")));
            }
        }
        return items;
    }

    // An episode (JSONUtils.getEpisodes): id, name, series name, trailer id, date, series backdrop, viewed by the user
    private JSONObject episodeItem(Episode episode, String userId) throws JSONException {
        JSONObject serie = episode.serie();
        return obj(episode.id(), episode.data().getString("name"), serie.getString("name"), serie.optString("trailer"),
                episode.data().optString("date"), serie.optString("backdrop"), userList(userId, VIEWED).contains(episode.id()));
    }

    // {episodes of the season's page, count, pages}
    private JSONObject episodePage(JSONObject video, int season, int page, String userId) throws JSONException {
        List<Episode> inSeason = new ArrayList<>();
        for (Episode episode : episodesBySerie.get(video.getString("id"))) {
            if (episode.season() == season) inSeason.add(episode);
        }
        JSONArray items = new JSONArray();
        for (Episode episode : page(inSeason, page, episodePageSize)) items.put(episodeItem(episode, userId));
        return obj(items, inSeason.size(), pages(inSeason.size(), episodePageSize));
    }

    private JSONArray latestEpisodeItems(int page) throws JSONException {
        List<Episode> all = new ArrayList<>(episodeById.values());
        all.sort(Comparator.comparing((Episode e) -> e.data().optString("date")).reversed().thenComparing(Episode::id));
        JSONArray items = new JSONArray();
        for (Episode episode : page(all, page, pageSize)) items.put(episodeItem(episode, ""));
        return items;
    }

    // A genre or collection (JSONUtils.getGenreOrCollection, getGenresDetails): id, name, slug
    private static JSONObject genericItem(JSONObject generic) throws JSONException {
        return obj(generic.getString("id"), generic.getString("name"), generic.getString("slug"));
    }

    private static JSONArray genericItems(JSONArray generics) throws JSONException {
        JSONArray items = new JSONArray();
        for (Object generic : values(generics)) items.put(genericItem((JSONObject) generic));
        return items;
    }

    // A user (UserCallback): id, username, e-mail, display name, date, points
    private static JSONObject userItem(JSONObject user) throws JSONException {
        return obj(user.getString("id"), user.getString("username"), user.getString("email"),
                user.getString("displayName"), user.getString("date"), user.getInt("points"));
    }

    // Videos of the type and year, newest first (an empty filter matches all)
    private List<JSONObject> filter(String type, String year) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject video : videos) {
            if ((type.isBlank() || lower(video.optString("type")).equals(lower(type)))
                    && (year.isBlank() || video.optString("year").equals(year.trim()))) {
                found.add(video);
            }
        }
        return found;
    }

    private JSONObject user(String userId) throws JSONException {
        for (JSONObject user : users) {
            if (user.getString("id").equals(userId)) return user;
        }
        return null;
    }

    private List<String> userList(String userId, String name) {
        return lists.computeIfAbsent(userId, u -> new HashMap<>()).computeIfAbsent(name, n -> new ArrayList<>());
    }

    private int rewardsLeft(String userId) throws JSONException {
        return seed.getJSONObject("points").getInt("rewardsPerDay")
                - rewardsByUserAndDay.getOrDefault(userId + "@" + LocalDate.now(), 0);
    }

    private static Object hide(Object value) throws JSONException {
        if (!(value instanceof JSONObject)) return value;
        JSONObject from = (JSONObject) value, to = new JSONObject();
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) to.put(hidden(), hide(from.get(keys.next())));
        return to;
    }

    private static JSONObject find(Iterable<?> items, String key, String value) {
        for (Object o : items) {
            if (((JSONObject) o).optString(key).equals(value)) return (JSONObject) o;
        }
        return null;
    }

    private static boolean contains(JSONArray array, String value) throws JSONException {
        return array != null && values(array).contains(value);
    }

    private static List<Object> values(JSONArray array) throws JSONException {
        List<Object> values = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) values.add(array.get(i));
        return values;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    private static String lower(String text) {
        return text.trim().toLowerCase(Locale.ROOT);
    }
}
