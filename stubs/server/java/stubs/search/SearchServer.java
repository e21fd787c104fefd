/*
 * Stand-in for the search service (the Algolia REST API, as the Kotlin client 2.x calls it), on
 * loopback only: JDK HttpServer + Gson. It indexes the backend stand-in's catalogue
 * (stubs/server/resources/backend-seed.json: products, departments, stores, recipes) and answers
 *   POST /1/indexes/{index}/query          one search: query text, facetFilters, filters, facets, page, hitsPerPage
 *   POST /1/indexes/{asterisk}/queries     several searches at once ("params" strings)
 *   POST /1/indexes/{asterisk}/recommendations  related products (same category, then department) and
 *                                          bought-together products (products that share a recipe)
 *   POST /1/events                         insights events, kept in memory (events())
 * Index names: "..._query_suggestions" holds query suggestions made from product names, a name with
 * "Recipe" holds the recipes, "..._sortby_priceasc_store{ID}" / "..._sortby_pricedes_store{ID}" are
 * the products sorted by that store's price, any other name holds the products.
 */
package stubs.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class SearchServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final List<Map<String, Object>> products = new ArrayList<>();
    final List<Map<String, Object>> recipes = new ArrayList<>();
    final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with an index built from the seed. */
    public static SearchServer start(int port) throws IOException {
        SearchServer s = new SearchServer(GSON.fromJson(resource("backend-seed.json"),
                new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.setExecutor(Executors.newCachedThreadPool());
        s.server.start();
        return s;
    }

    /** The address to give the app's search setting, e.g. http://127.0.0.1:8090 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The insights events received so far. */
    public List<Map<String, Object>> events() {
        return events;
    }

    public static void main(String[] args) throws IOException {
        SearchServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("search stand-in on " + s.url());
    }

    /** A file of stubs/server/resources, from the class path or else from the working directory. */
    static String resource(String name) throws IOException {
        try (InputStream in = SearchServer.class.getResourceAsStream("/" + name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("backend.resources", "stubs/server/resources"), name), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    SearchServer(Map<String, Object> seed) {
        Map<String, String[]> categories = new LinkedHashMap<>(); // category uuid -> {category name, department name, department id}
        for (Object d : list(seed.get("departments"))) {
            Map<String, Object> dep = (Map<String, Object>) d;
            for (Object c : list(dep.get("categories"))) {
                Map<String, Object> cat = (Map<String, Object>) c;
                categories.put(str(cat.get("uuid")), new String[]{str(cat.get("name")), str(dep.get("name")), str(num(dep.get("id")))});
            }
        }
        for (Object o : list(seed.get("products"))) {
            Map<String, Object> p = (Map<String, Object>) o;
            String[] cat = categories.getOrDefault(str(p.get("category")), new String[]{null, null, null});
            double price = num(p.get("price")), discount = num(p.get("discount")), stock = num(p.get("stock"));
            long amount = Math.round(price * (100 - discount) / 100);
            Map<String, Object> storeDetail = new LinkedHashMap<>();
            for (Object so : list(seed.get("stores"))) {
                String storeId = str(((Map<String, Object>) so).get("storeid"));
                Map<String, Object> sd = new LinkedHashMap<>();
                sd.put("storeid", storeId);
                sd.put("productAvailable", stock > 0);
                sd.put("hasInvontory", stock > 0 ? 1L : 0L); // a flag: 1 in stock, 0 out
                sd.put("amount", amount);
                sd.put("basePrice", (long) price);
                sd.put("productDiscount", (long) (price - amount));
                sd.put("productDiscountPercentage", discount / 100); // a fraction, as both product models read it
                if (discount > 0) { // the seed gives no discount window: open from the start to 2100-01-01
                    sd.put("beginDateDiscountUnix", 0L); // (finite: the app adds a day to the end)
                    sd.put("endDateDiscountUnix", 4102444800L);
                }
                storeDetail.put(storeId, sd);
            }
            Map<String, Object> r = new LinkedHashMap<>();
            // the legacy model (models/AlgoliaProduct) and the new one (core ProductAlgolia) read
            // the same record under different names: both are written
            r.put("objectID", p.get("id"));
            r.put("productID", p.get("id"));
            r.put("productId", p.get("id"));
            r.put("productNumber", p.get("id"));
            r.put("ecomDescription", p.get("name"));
            r.put("Description", p.get("name"));
            r.put("marca", p.get("brand"));
            r.put("Marca", p.get("brand"));
            r.put("productPresentation", p.get("presentation"));
            r.put("Tamannio", p.get("presentation"));
            r.put("variableWeight", Boolean.TRUE.equals(p.get("variableWeight")));
            r.put("VariableWeight", Boolean.TRUE.equals(p.get("variableWeight")));
            r.put("weightBalance", p.getOrDefault("weightIncrement", 1));
            r.put("weightbalance", p.getOrDefault("weightIncrement", 1));
            r.put("amount", amount);
            r.put("Amount", amount);
            r.put("basePrice", (long) price);
            r.put("BasePrice", (long) price);
            r.put("productDiscount", (long) (price - amount));
            r.put("ProductDiscount", (long) (price - amount));
            r.put("productAvailable", stock > 0);
            r.put("ProductAvailable", stock > 0);
            r.put("catecom", cat[0]);
            r.put("parentProductid", cat[2]);
            r.put("parentProductid2", cat[1]);
            r.put("parentProductid_URL", cat[0]);
            r.put("category", p.get("category"));
            for (String f : List.of("addedSugarFree", "fiberSource", "lactoseFree", "lfGlutemFree", "lfOrganic", "lfVegan",
                    "lowFat", "lowSodium", "preservativeFree", "sweetenersFree")) r.put(f, Boolean.TRUE.equals(p.get(f)));
            r.put("pinkMovement", Boolean.TRUE.equals(p.get("pinkMovement"))); // the tag flag, under the names of both models
            r.put("PinkMovement", Boolean.TRUE.equals(p.get("pinkMovement")));
            r.put("storeDetail", storeDetail);
            r.put("store_details", storeDetail); // the name the new model (core ProductAlgolia) reads
            products.add(r);
        }
        for (Object o : list(seed.get("recipes"))) {
            Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) o);
            r.put("objectID", r.get("uuid"));
            r.put("title", r.get("name"));
            recipes.add(r);
        }
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> body = raw.isBlank() ? new LinkedHashMap<>()
                    : GSON.fromJson(raw, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            out = route(ex.getRequestURI().getPath(), body);
            if (out == null) {
                status = 404;
                out = Map.of("message", "Not found", "status", 404);
            }
        } catch (RuntimeException e) {
            status = 400;
            out = Map.of("message", String.valueOf(e.getMessage()), "status", 400);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    Object route(String path, Map<String, Object> body) {
        if (path.equals("/1/events")) {
            // Each item of the events list is stored as it comes, while the service checks the
            // fields of every insights event and rejects invalid ones.
            for (Object e : list(body.get("events"))) events.add((Map<String, Object>) e);
            return Map.of("status", 200, "message", "OK");
        }
        if (path.equals("/1/indexes/*/queries")) {
            List<Object> results = new ArrayList<>();
            for (Object o : list(body.get("requests"))) {
                Map<String, Object> q = (Map<String, Object>) o;
                Map<String, Object> params = q.get("params") instanceof String s ? parseParams(s) : new LinkedHashMap<>(q);
                results.add(search(str(q.get("indexName")), params));
            }
            return Map.of("results", results);
        }
        if (path.equals("/1/indexes/*/recommendations")) {
            List<Object> results = new ArrayList<>();
            for (Object o : list(body.get("requests"))) results.add(recommend((Map<String, Object>) o));
            return Map.of("results", results);
        }
        if (path.startsWith("/1/indexes/") && path.endsWith("/query")) {
            String index = URLDecoder.decode(path.substring(11, path.length() - 6), StandardCharsets.UTF_8);
            return search(index, body);
        }
        return null;
    }

    /** A "params" string of a multiple-queries request: key=value pairs, lists and objects as JSON. */
    static Map<String, Object> parseParams(String params) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String pair : params.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v.startsWith("[") || v.startsWith("{") ? GSON.fromJson(v, Object.class) : v);
        }
        return m;
    }

    // ---------- search ----------

    Map<String, Object> search(String index, Map<String, Object> q) {
        String text = q.get("query") == null ? "" : str(q.get("query"));
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> r : records(index, text)) {
            // Matching is plain prefix matching on accent-free lower-case words, with no typo
            // tolerance, and hits keep catalogue order rather than the service's relevance
            // ranking. Any dotted attribute path may be used in facetFilters, filters and facets
            // here, while the service needs facet attributes declared for faceting.
            if (matchesText(r, text, index) && matchesFacetFilters(r, q.get("facetFilters"))
                    && matchesFilters(r, q.get("filters") == null ? "" : str(q.get("filters")))) matched.add(r);
        }
        int sortAt = index.indexOf("_sortby_price");
        if (sortAt >= 0) {
            String store = index.substring(index.lastIndexOf("_store") + 6);
            Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(r -> num(value(r, "storeDetail." + store + ".amount")));
            matched.sort(index.startsWith("des", sortAt + 13) ? byPrice.reversed() : byPrice);
        }
        int hitsPerPage = q.get("hitsPerPage") == null ? 20 : (int) num(q.get("hitsPerPage"));
        int page = q.get("page") == null ? 0 : (int) num(q.get("page"));
        int from = Math.min(page * hitsPerPage, matched.size());
        int to = Math.min(from + hitsPerPage, matched.size());

        Map<String, Object> res = new LinkedHashMap<>();
        res.put("hits", new ArrayList<>(matched.subList(from, to)));
        res.put("nbHits", matched.size());
        res.put("page", page);
        res.put("nbPages", hitsPerPage == 0 ? 0 : (matched.size() + hitsPerPage - 1) / hitsPerPage);
        res.put("hitsPerPage", hitsPerPage);
        // Fixed values: processingTimeMS is always 1, exhaustiveNbHits always true and params
        // always empty, where the service reports the real time and echoes the parameters it used.
        res.put("processingTimeMS", 1);
        res.put("exhaustiveNbHits", true);
        res.put("query", text);
        res.put("params", "");
        res.put("index", index);
        Map<String, Map<String, Integer>> facets = facetCounts(matched, q.get("facets"));
        if (q.get("facets") != null) res.put("facets", facets); // asked-for facets come back, even when no hit has one
        if (Boolean.TRUE.equals(bool(q.get("clickAnalytics")))) res.put("queryID", UUID.randomUUID().toString().replace("-", ""));
        return res;
    }

    /** The records of an index; suggestions are made from the product names that match the text. */
    List<Map<String, Object>> records(String index, String text) {
        if (index.contains("Recipe")) return recipes;
        if (!index.endsWith("_query_suggestions")) return products;
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> words = words(text);
        for (Map<String, Object> p : products) {
            String name = str(p.get("ecomDescription"));
            if (!matchesWords(words(name), words)) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("objectID", name);
            s.put("query", name);
            s.put("_highlightResult", Map.of("query", highlight(name, words)));
            out.add(s);
        }
        return out;
    }

    /** Wraps the words that match the query in <em>, as the service's highlighting does. */
    static Map<String, Object> highlight(String value, List<String> query) {
        StringBuilder sb = new StringBuilder();
        List<String> matched = new ArrayList<>();
        for (String w : value.split(" ")) {
            String n = normalize(w);
            String hit = query.stream().filter(n::startsWith).findFirst().orElse(null);
            if (sb.length() > 0) sb.append(' ');
            if (hit == null) sb.append(w);
            else {
                matched.add(hit);
                sb.append("<em>").append(w, 0, Math.min(w.length(), hit.length())).append("</em>").append(w.substring(Math.min(w.length(), hit.length())));
            }
        }
        String level = matched.isEmpty() ? "none" : matched.size() == words(value).size() ? "full" : "partial";
        return Map.of("value", sb.toString(), "matchLevel", level, "matchedWords", matched, "fullyHighlighted", String.valueOf(level.equals("full")));
    }

    boolean matchesText(Map<String, Object> r, String text, String index) {
        if (index.endsWith("_query_suggestions")) return true;
        List<String> searchable = new ArrayList<>();
        for (String key : new String[]{"ecomDescription", "marca", "catecom", "parentProductid2", "name", "description", "ingredients"})
            if (r.get(key) != null) searchable.addAll(words(str(r.get(key))));
        return matchesWords(searchable, words(text));
    }

    /** Each query word is the start of some word of the record. */
    static boolean matchesWords(List<String> recordWords, List<String> query) {
        for (String q : query) if (recordWords.stream().noneMatch(w -> w.startsWith(q))) return false;
        return true;
    }

    static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : normalize(s).split("[^a-z0-9%.]+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** facetFilters: a list whose items all hold; an item that is a list holds when one of its filters does. */
    static boolean matchesFacetFilters(Map<String, Object> r, Object facetFilters) {
        if (facetFilters == null) return true;
        if (facetFilters instanceof String s) return matchesFacet(r, s);
        for (Object item : list(facetFilters)) {
            if (item instanceof List<?> group) {
                if (!group.isEmpty() && group.stream().noneMatch(f -> matchesFacet(r, str(f)))) return false;
            } else if (!matchesFacet(r, str(item))) return false;
        }
        return true;
    }

    /** "attribute:value", or "-attribute:value" for its negation. */
    static boolean matchesFacet(Map<String, Object> r, String filter) {
        boolean negate = filter.startsWith("-");
        if (negate) filter = filter.substring(1);
        int i = filter.indexOf(':');
        if (i < 0) throw new IllegalArgumentException("facet filter without ':' " + filter);
        return negate != valueEquals(value(r, filter.substring(0, i)), filter.substring(i + 1));
    }

    /** filters: conditions joined by AND and OR (AND binds first): attr:value, attr:low TO high, attr op number, NOT attr:value. */
    static boolean matchesFilters(Map<String, Object> r, String filters) {
        if (filters.isBlank()) return true;
        // Splitting on OR before AND ignores grouping apart from one leading "(" and one trailing
        // ")" per condition. For example, "a:1 AND (b:2 OR c:3)" splits into "a:1 AND (b:2" and
        // "c:3)", so a record with c equal to 3 matches whatever its a is, where the service would
        // also require a:1.
        for (String alternative : filters.split("\\s+OR\\s+")) {
            boolean all = true;
            for (String cond : alternative.split("\\s+AND\\s+")) all &= matchesCondition(r, cond.trim().replaceAll("^\\(|\\)$", "").trim());
            if (all) return true;
        }
        return false;
    }

    static boolean matchesCondition(Map<String, Object> r, String c) {
        if (c.startsWith("NOT ")) return !matchesCondition(r, c.substring(4).trim());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.+?)\\s*(<=|>=|!=|<|>|=)\\s*(-?[0-9.]+)$").matcher(c);
        if (m.matches()) {
            Object v = value(r, m.group(1).trim());
            if (v == null) return false;
            double a = num(v), b = Double.parseDouble(m.group(3));
            return switch (m.group(2)) {
                case "<=" -> a <= b;
                case ">=" -> a >= b;
                case "<" -> a < b;
                case ">" -> a > b;
                case "!=" -> a != b;
                default -> a == b;
            };
        }
        int i = c.indexOf(':');
        if (i < 0) throw new IllegalArgumentException("bad filter " + c);
        String attr = c.substring(0, i).trim(), val = c.substring(i + 1).trim().replaceAll("^\"|\"$", "");
        String[] range = val.split("\\s+TO\\s+");
        if (range.length == 2) {
            Object v = value(r, attr);
            return v != null && num(v) >= Double.parseDouble(range[0]) && num(v) <= Double.parseDouble(range[1]);
        }
        return valueEquals(value(r, attr), val);
    }

    static boolean valueEquals(Object v, String expected) {
        if (v instanceof List<?> l) return l.stream().anyMatch(x -> valueEquals(x, expected));
        if (v == null) return false;
        if (v instanceof Number n) {
            try {
                return n.doubleValue() == Double.parseDouble(expected);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return str(v).equalsIgnoreCase(expected);
    }

    /** A dotted attribute path into the record, e.g. storeDetail.03.storeid */
    @SuppressWarnings("unchecked")
    static Object value(Map<String, Object> r, String path) {
        Object cur = r;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<String, Object>) cur).get(part);
        }
        return cur;
    }

    static Map<String, Map<String, Integer>> facetCounts(List<Map<String, Object>> hits, Object facets) {
        Map<String, Map<String, Integer>> out = new LinkedHashMap<>();
        if (facets == null) return out;
        List<Object> names = facets instanceof String s ? List.of(s) : list(facets);
        for (Object n : names) {
            String name = str(n);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> h : hits) {
                Object v = value(h, name);
                for (Object x : v instanceof List<?> l ? l : Collections.singletonList(v))
                    if (x != null) counts.merge(x instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : str(x), 1, Integer::sum);
            }
            if (!counts.isEmpty()) out.put(name, counts);
        }
        return out;
    }

    // ---------- recommendations ----------

    /** related-products: the same category first, then the same department; bought-together: products that share a recipe, most shared first. */
    Map<String, Object> recommend(Map<String, Object> req) {
        // The request's indexName is not read: recommendations always come from the product
        // records, and threshold and queryParameters are ignored as well.
        String id = str(req.get("objectID"));
        String model = str(req.get("model"));
        int max = req.get("maxRecommendations") == null ? 10 : (int) num(req.get("maxRecommendations"));
        Map<String, Object> item = products.stream().filter(p -> id.equals(p.get("objectID"))).findFirst().orElse(null);
        Map<String, Integer> score = new LinkedHashMap<>();
        if (item != null && "bought-together".equals(model)) {
            for (Map<String, Object> rc : recipes) {
                List<Object> ids = list(rc.get("products"));
                if (ids.contains(id)) for (Object other : ids) if (!id.equals(other)) score.merge(str(other), 1, Integer::sum);
            }
        } else if (item != null) {
            for (Map<String, Object> p : products) {
                if (id.equals(p.get("objectID"))) continue;
                if (eq(p.get("category"), item.get("category"))) score.put(str(p.get("objectID")), 2);
                else if (eq(p.get("parentProductid2"), item.get("parentProductid2"))) score.put(str(p.get("objectID")), 1);
            }
        }
        List<Map<String, Object>> hits = new ArrayList<>();
        score.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(max).forEach(e ->
                products.stream().filter(p -> e.getKey().equals(p.get("objectID"))).findFirst().ifPresent(p -> {
                    Map<String, Object> h = new LinkedHashMap<>(p);
                    // The service gives _score as a confidence from 0 to 100; here it is 2 for the
                    // same category, 1 for the same department, or the number of shared recipes.
                    h.put("_score", e.getValue());
                    hits.add(h);
                }));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("hits", hits);
        res.put("nbHits", hits.size());
        res.put("page", 0);
        res.put("nbPages", 1);
        res.put("hitsPerPage", max);
        res.put("processingTimeMS", 1);
        res.put("query", "");
        res.put("params", "");
        return res;
    }

    // ---------- helpers ----------

    static List<Object> list(Object o) {
        return o instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
    }

    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return o == null ? null : o.toString();
    }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        if (o == null) return 0;
        return Double.parseDouble(o.toString());
    }

    static Boolean bool(Object o) {
        return o == null ? null : o instanceof Boolean b ? b : Boolean.parseBoolean(o.toString());
    }

    static boolean eq(Object a, Object b) {
        return a != null && a.equals(b);
    }
}
