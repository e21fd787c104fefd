/*
 * Stand-in for the app's backend: the in-memory state of the backend stand-in (accounts,
 * sessions, catalogue, active orders, placed orders), loaded from backend-seed.json.
 */
package stubs.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.BackendServer.Fail;

final class State {

    static final Locale ES = new Locale("es", "CR");
    static final SecureRandom RANDOM = new SecureRandom();

    /** A user: a seeded or registered member, or the guest of one session. */
    static final class Account {
        String id, username, name, email, identification, phone, password, loyaltyProgramType, activeLoyaltyCard;
        int documentType = 1, afPoints, stickers;
        boolean guest, ecologicTicket, campaignEnrolled, cancelRequested;
        List<Map<String, Object>> addresses = new ArrayList<>();
        List<Map<String, Object>> contacts = new ArrayList<>();
        List<Map<String, Object>> cards = new ArrayList<>();
        List<Map<String, Object>> lists = new ArrayList<>();
        List<Placed> orders = new ArrayList<>();
        List<Integer> storiesSeen = new ArrayList<>();
        Map<String, Object> invoice = new LinkedHashMap<>();
        List<Map<String, Object>> stickerHistory = new ArrayList<>();
        Map<String, Object> lastTransfer;
        Map<String, Object> subscription;
        Cart cart = new Cart();
    }

    /** One line of an active order or of a placed order. */
    static final class Line {
        String detailId, productId, comment = "";
        double quantity;
        int price, seals;
        List<String> specialComments = new ArrayList<>();
    }

    /** The active order (cart) with its shipping choice and checkout data. */
    static final class Cart {
        String salesOrderId = newId("SO");
        List<Line> lines = new ArrayList<>();
        int method = 2, usedPoints, donation, bags;
        String storeId = "01", addressId, slotDate, comment = "", packageId;
        Integer slotHour;
        boolean substitution = true;
    }

    /** A placed order. */
    static final class Placed {
        String id, number, storeId, addressId, slotDate, comment, cardLast4, cardBrand, cardHolder, rateComment;
        List<Line> lines;
        int method, status = 1, freight, bagPrice, usedPoints, earnedPoints, donation, subTotal, total;
        Integer slotHour, rate;
        long created;
        boolean alertSent;
    }

    /** A login session; its token is the access_token the app sends back. */
    static final class Session {
        String id, token;
        Account user;
        boolean active = true;
        long created = System.currentTimeMillis();
        Map<String, Object> device = new LinkedHashMap<>();
    }

    final Map<String, Object> seed;
    /** This stand-in's base URL, ending in "/": the images it draws are served there. */
    String url;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, Boolean> verified = new HashMap<>();
    final Map<String, String> recoveryTokens = new HashMap<>();
    final Map<String, List<Object>> sharedLists = new HashMap<>();
    /** Tokens of saved cards that the issuer declines (their numbers are in the seed's issuer list). */
    final java.util.Set<String> declinedCards = new java.util.HashSet<>();
    String privateKeyPem;
    private static int counter = 1000;

    State(Map<String, Object> seed) {
        this.seed = seed;
        for (Map<String, Object> p : maps(seed.get("products"))) {
            products.put((String) p.get("id"), p);
            stock.put((String) p.get("id"), num(p.get("stock")));
        }
        for (Map<String, Object> u : maps(seed.get("users"))) {
            Account a = new Account();
            a.id = (String) u.get("id");
            a.username = (String) u.get("username");
            a.name = (String) u.get("name");
            a.email = (String) u.get("email");
            a.identification = (String) u.get("identification");
            a.documentType = num(u.get("documentType"));
            a.phone = (String) u.get("phone");
            a.password = (String) u.get("password");
            a.afPoints = num(u.get("afPoints"));
            a.stickers = num(u.get("stickers"));
            a.loyaltyProgramType = (String) u.get("loyaltyProgramType");
            a.activeLoyaltyCard = (String) u.get("activeLoyaltyCard");
            a.addresses.addAll(maps(u.get("addresses")));
            a.contacts.addAll(maps(u.get("contacts")));
            accounts.add(a);
            for (Map<String, Object> o : maps(u.get("orders"))) a.orders.add(0, pastOrder(a, o));
            for (Map<String, Object> l : maps(u.get("lists"))) {
                List<Object> items = new ArrayList<>();
                for (Object row : (List<?>) l.get("items"))
                    items.add(m("listDetailId", newId("LD"), "productId", ((List<?>) row).get(0), "quantity", ((Number) ((List<?>) row).get(1)).doubleValue()));
                a.lists.add(m("id", newId("L"), "name", l.get("name"), "type", num(l.get("type")), "items", items, "user", a.name));
            }
        }
        for (Map<String, Object> k : maps(map(seed.get("campaign")).get("items"))) {
            Map<String, Object> p = m("id", k.get("uuid"), "name", k.get("name"), "category", "collectibles", "presentation", "unidad",
                    "price", k.get("price"), "brand", map(seed.get("campaign")).get("name"), "collectibleSeals", k.get("seals"));
            products.put((String) k.get("uuid"), p);
            stock.put((String) k.get("uuid"), num(k.get("stock")));
        }
    }

    /** A seeded order placed some days ago, priced at today's prices. */
    Placed pastOrder(Account a, Map<String, Object> o) {
        Placed p = new Placed();
        p.number = newId("").substring(1).replaceFirst("^", "10");
        p.id = "SO-" + p.number;
        p.lines = new ArrayList<>();
        for (Object row : (List<?>) o.get("lines")) {
            Line l = new Line();
            l.detailId = newId("SOD");
            l.productId = (String) ((List<?>) row).get(0);
            l.quantity = ((Number) ((List<?>) row).get(1)).doubleValue();
            l.price = price(product(l.productId));
            p.lines.add(l);
            p.subTotal += amount(l);
        }
        p.method = num(o.get("method"));
        p.storeId = o.get("store") == null ? "01" : (String) o.get("store");
        p.addressId = (String) o.get("address");
        LocalDate day = LocalDate.now().minusDays(num(o.get("daysAgo")));
        p.slotDate = day.toString();
        p.slotHour = num(o.get("hour"));
        p.created = day.minusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> m = method(p.method);
        p.freight = p.subTotal >= num(m.get("freeFrom")) ? 0 : num(m.get("price"));
        p.total = p.subTotal + p.freight;
        p.comment = "";
        p.cardLast4 = "4242";
        p.cardBrand = "visa";
        p.cardHolder = a.name;
        if (o.get("rate") != null) p.rate = num(o.get("rate"));
        return p;
    }

    static State load() throws IOException {
        State s = new State(BackendServer.GSON.fromJson(resource("backend-seed.json"), new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
        s.privateKeyPem = resource("backend-rsa-private.pem");
        return s;
    }

    /** A file of stubs/server/resources, from the class path or else from the working directory. */
    static String resource(String name) throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/" + name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path p = Path.of(System.getProperty("backend.resources", "stubs/server/resources"), name);
        return Files.readString(p, StandardCharsets.UTF_8);
    }

    // ---------- small helpers ----------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o == null ? 0 : (int) Double.parseDouble(o.toString());
    }

    static synchronized String newId(String prefix) {
        return prefix + "-" + (++counter);
    }

    static String money(long amount) {
        return "₡" + NumberFormat.getIntegerInstance(Locale.US).format(amount);
    }

    static String sha3(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA3-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The password as the app sends it: a SHA3-512 hex digest; plain text is hashed the same way. */
    static String asHash(String password) {
        return password.matches("[0-9a-f]{128}") ? password : sha3(password);
    }

    // ---------- accounts and sessions ----------

    Account byEmail(String email) {
        for (Account a : accounts) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    Account byDocument(String document) {
        for (Account a : accounts) if (document.equals(a.identification)) return a;
        return null;
    }

    /** A JWT-shaped token whose claims carry sub and loyaltyProgramType, readable as Base64 and Base64-URL. */
    Session openSession(Account a, Map<String, Object> device) {
        Session s = new Session();
        s.id = newId("SES");
        s.user = a;
        s.device.putAll(device);
        s.device.remove("password");
        String header = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        String payload;
        int nonce = 0;
        do {
            payload = b64(BackendServer.GSON.toJson(m("sub", a.id, "loyaltyProgramType", a.loyaltyProgramType, "sid", s.id,
                    "iat", System.currentTimeMillis() / 1000, "n", nonce++)));
        } while (payload.contains("+") || payload.contains("/"));
        s.token = header + "." + payload + "." + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        sessions.put(s.token, s);
        return s;
    }

    static String b64(String s) {
        return Base64.getEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8)).replace('+', '-').replace('/', '_');
    }

    Account newGuest() {
        Account a = new Account();
        a.id = newId("GUEST");
        a.guest = true;
        a.name = "Usuario Invitado";
        a.email = "invitado@tienda.example";
        a.username = "invitado";
        a.loyaltyProgramType = "Invitado";
        return a;
    }

    Map<String, Object> userView(Account a, Session s) {
        Map<String, Object> u = m("id", a.id, "username", a.username, "name", a.name, "email", a.email,
                "identification", a.identification, "phone", a.phone, "rawAfPoints", a.afPoints, "afPoints", a.afPoints,
                "textAfPoints", NumberFormat.getIntegerInstance(Locale.US).format(a.afPoints) + " puntos",
                "loyaltyProgramType", a.loyaltyProgramType, "activeLoyaltyCard", a.activeLoyaltyCard,
                "urlCollectibleRegulations", "", "floatingBar", floatingBar(a));
        if (s != null) u.put("access_token", s.token);
        return u;
    }

    Map<String, Object> floatingBar(Account a) {
        Map<String, Object> c = map(seed.get("campaign"));
        int per = num(c.get("amountPerSticker"));
        int pending = a.cart.lines.isEmpty() ? 0 : subTotal(a.cart) / per;
        return m("title", c.get("name"), "sealsAmmount", a.stickers - sealsInCart(a), "content", pending > 0
                ? "Esta compra le suma " + pending + " sellos" : "Compre " + money(per) + " y reciba un sello", "currentTotal", a.stickers);
    }

    // ---------- catalogue ----------

    Map<String, Object> product(String id) {
        Map<String, Object> p = products.get(id);
        if (p == null) throw new Fail(404, "Producto no encontrado");
        return p;
    }

    /** The price the customer pays: the list price less the product's discount. */
    int price(Map<String, Object> p) {
        int base = num(p.get("price"));
        int d = num(p.get("discount"));
        return d > 0 ? Math.round(base * (100 - d) / 100f) : base;
    }

    String categoryName(String uuid) {
        if (uuid.equals("collectibles")) return "Coleccionables";
        if (uuid.equals("special")) return "Pedidos especiales";
        for (Map<String, Object> d : maps(seed.get("departments")))
            for (Map<String, Object> c : maps(d.get("categories"))) if (uuid.equals(c.get("uuid"))) return (String) c.get("name");
        return "";
    }

    int departmentOf(String categoryUuid) {
        for (Map<String, Object> d : maps(seed.get("departments")))
            for (Map<String, Object> c : maps(d.get("categories"))) if (categoryUuid.equals(c.get("uuid"))) return num(d.get("id"));
        return 0;
    }

    /** A product as the app's Product/AProduct classes read it, with orderDetail when it is in the account's cart. */
    Map<String, Object> productView(String id, Account a) {
        Map<String, Object> p = product(id);
        int price = price(p);
        int st = stock.getOrDefault(id, 0);
        boolean vw = Boolean.TRUE.equals(p.get("variableWeight"));
        Map<String, Object> v = m("uuid", id, "id", id, "productId", id, "productNumber", id, "name", p.get("name"),
                "icon", null, "rawPrice", price, "price", money(price), "description", p.get("name") + ", " + p.get("presentation"),
                "presentation", p.get("presentation"), "brand", p.get("brand"), "category", categoryName((String) p.get("category")),
                "variableWeight", vw, "customWeight", false, "weightIncrement", vw ? ((Number) p.get("weightIncrement")).floatValue() : 0,
                "inStock", st > 0, "uomPrice", money(price) + (vw ? " / kg" : " / " + p.get("presentation")), "gallery", new ArrayList<>(),
                "availableExpress", true, "isCollectible", p.containsKey("collectibleSeals"), "isCollectable", p.containsKey("collectibleSeals"),
                "seals", num(p.get("collectibleSeals")), "isProductForSpecialOrder", Boolean.TRUE.equals(p.get("specialOrder")),
                "isProgramedDelivery", Boolean.TRUE.equals(p.get("specialOrder")), "stickersConsumptionQuantity", num(p.get("collectibleSeals")),
                "nutritionalValues", "", "customTags", p.getOrDefault("tags", new ArrayList<>()),
                "imageNutritionalPlan", p.containsKey("nutrition") ? List.of(url + "nutrition/" + id + ".png") : new ArrayList<>());
        v.put("storeDetail", m(storeIdOf(a), m("storeid", storeIdOf(a), "hasInvontory", st, "basePrice", num(p.get("price")),
                "amount", price, "productAvailable", st > 0, "uomPrice", v.get("uomPrice"))));
        int d = num(p.get("discount"));
        if (d > 0) {
            long now = System.currentTimeMillis() / 1000;
            v.put("discount", m("percentage", d + "%", "textValue", "-" + d + "%", "normalAmount", num(p.get("price")),
                    "normalPercentage", d, "beginDateDiscountUnix", now - 86400, "endDateDiscountUnix", now + 30 * 86400));
        }
        if (a != null) {
            for (Line l : a.cart.lines) {
                if (l.productId.equals(id)) {
                    v.put("orderDetail", lineDetail(l));
                    v.put("inCart", true);
                }
            }
        }
        return v;
    }

    Map<String, Object> lineDetail(Line l) {
        Map<String, Object> d = m("salesOrderDetailId", l.detailId, "extendedAmount", amount(l), "pricePerUnit", l.price, "quantity", l.quantity,
                "productNumber", l.productId, "productId", l.productId, "comment", l.comment, "productSpecialComment", l.specialComments,
                "seals", l.seals);
        if (l.seals > 0) d.put("usedSeals", l.seals); // only a line redeemed with stamps carries it
        return d;
    }

    static int amount(Line l) {
        return (int) Math.round(l.price * l.quantity);
    }

    String storeIdOf(Account a) {
        return a == null ? "01" : a.cart.storeId;
    }

    Map<String, Object> store(String id) {
        for (Map<String, Object> s : maps(seed.get("stores"))) if (s.get("storeid").equals(id)) return s;
        return null;
    }

    Map<String, Object> method(int code) {
        for (Map<String, Object> s : maps(seed.get("shippingMethods"))) if (num(s.get("method")) == code) return s;
        throw new Fail(400, "Método de envío no válido");
    }

    Map<String, Object> address(Account a, String uuid) {
        for (Map<String, Object> ad : a.addresses) if (ad.get("uuid").equals(uuid)) return ad;
        return null;
    }

    /** Distance in metres from the coverage centre. */
    int distance(Map<String, Object> address) {
        Map<String, Object> c = map(address.get("coords"));
        Map<String, Object> cov = map(seed.get("coverage"));
        double lat = c.get("lat") == null ? 0 : ((Number) c.get("lat")).doubleValue();
        double lng = c.get("lng") == null ? 0 : ((Number) c.get("lng")).doubleValue();
        double dLat = Math.toRadians(lat - ((Number) cov.get("lat")).doubleValue());
        double dLng = Math.toRadians(lng - ((Number) cov.get("lng")).doubleValue()) * Math.cos(Math.toRadians(lat));
        return (int) Math.round(6371000 * Math.sqrt(dLat * dLat + dLng * dLng));
    }

    boolean covered(Map<String, Object> address) {
        return distance(address) <= num(map(seed.get("coverage")).get("radiusKm")) * 1000;
    }

    // ---------- the active order ----------

    Line line(Account a, String detailId) {
        for (Line l : a.cart.lines) if (l.detailId.equals(detailId)) return l;
        throw new Fail(404, "El producto ya no está en el carrito");
    }

    void checkQuantity(String productId, double quantity) {
        if (quantity <= 0) throw new Fail(400, "La cantidad debe ser mayor a cero");
        Map<String, Object> p = product(productId);
        boolean vw = Boolean.TRUE.equals(p.get("variableWeight"));
        if (!vw && quantity != Math.floor(quantity)) throw new Fail(400, "Cantidad no válida");
        int st = stock.getOrDefault(productId, 0);
        if (Math.ceil(quantity) > st) throw new Fail(400, "Solo hay " + st + " disponibles de " + p.get("name"),
                m("title", "Producto agotado", "message", "Solo hay " + st + " disponibles de " + p.get("name"), "available", st));
    }

    /** Adds to the cart, or raises the quantity of the line that holds the product (sets it with force). */
    Line addToCart(Account a, String productId, double quantity, boolean force) {
        Line existing = null;
        for (Line l : a.cart.lines) if (l.productId.equals(productId)) existing = l;
        double q = existing == null || force ? quantity : existing.quantity + quantity;
        checkQuantity(productId, q);
        if (existing == null) {
            existing = new Line();
            existing.detailId = newId("SOD");
            existing.productId = productId;
            a.cart.lines.add(existing);
        }
        existing.quantity = q;
        existing.price = price(product(productId));
        return existing;
    }

    /** Pays part or all of a collectible line with stamps: the unit price drops in proportion. */
    void useSeals(Account a, Line l, int seals) {
        int full = num(product(l.productId).get("collectibleSeals"));
        if (full == 0) throw new Fail(400, "Este producto no se canjea con sellos");
        if (seals < 0 || seals > full) throw new Fail(400, "Puede usar de 0 a " + full + " sellos");
        int other = 0;
        for (Line x : a.cart.lines) if (x != l) other += x.seals;
        if (seals * l.quantity + other > a.stickers) throw new Fail(400, "No tiene suficientes sellos");
        l.seals = seals;
        l.price = priceWithSeals(price(product(l.productId)), seals, full);
    }

    /** The unit price of a collectible when [seals] of its [full] stamps pay for part of it. */
    int priceWithSeals(int price, int seals, int full) {
        return price - price * seals / full;
    }

    int sealsInCart(Account a) {
        int n = 0;
        for (Line l : a.cart.lines) n += l.seals * (int) l.quantity;
        return n;
    }

    int subTotal(Cart c) {
        int t = 0;
        for (Line l : c.lines) t += amount(l);
        return t;
    }

    int itemCount(Cart c) {
        int n = 0;
        for (Line l : c.lines) n += Boolean.TRUE.equals(product(l.productId).get("variableWeight")) ? 1 : (int) l.quantity;
        return n;
    }

    /** Freight of the chosen method: its price, free from its threshold (a lower one with Plan A). */
    int freight(Account a, int subTotal) {
        Map<String, Object> m = method(a.cart.method);
        int price = num(m.get("price"));
        int freeFrom = num(m.get("freeFrom"));
        if (a.subscription != null && "ACTIVE".equals(a.subscription.get("status")))
            freeFrom = Math.min(freeFrom, num(map(seed.get("planA")).get("freeShippingFrom")));
        return price == 0 || subTotal >= freeFrom || subTotal == 0 ? 0 : price;
    }

    int bags(Account a) {
        if (a.cart.packageId == null) return 0;
        int per = num(seed.get("productsPerBag"));
        return (itemCount(a.cart) + per - 1) / per;
    }

    int total(Account a) {
        int sub = subTotal(a.cart);
        return sub + freight(a, sub) + bags(a) * num(seed.get("bagPrice")) + a.cart.donation * donationPrice() - a.cart.usedPoints;
    }

    int donationPrice() {
        return num(map(seed.get("donation")).get("price"));
    }

    Map<String, Object> donationProduct(Account a) {
        if (a.cart.donation == 0) return null;
        Map<String, Object> d = map(seed.get("donation"));
        int p = num(d.get("price"));
        return m("uuid", d.get("id"), "id", d.get("id"), "name", d.get("name"), "rawPrice", p, "price", money(p), "inStock", true,
                "orderDetail", m("salesOrderDetailId", "DON-" + a.cart.salesOrderId, "quantity", a.cart.donation, "pricePerUnit", p,
                        "extendedAmount", p * a.cart.donation));
    }

    /** The cart as Cart/Cart2 read it (orders/getActiveOrderDetails). */
    Map<String, Object> cartView(Account a) {
        List<Object> details = new ArrayList<>();
        for (Line l : a.cart.lines) details.add(productView(l.productId, a));
        int sub = subTotal(a.cart);
        int freight = freight(a, sub);
        int bag = bags(a) * num(seed.get("bagPrice"));
        int total = total(a);
        int count = itemCount(a.cart);
        Map<String, Object> c = m("salesOrderId", a.cart.salesOrderId, "totalLineItemAmount", sub, "subTotal", sub, "totalAmount", total,
                "textTotalAmount", money(total), "textTotalLineItemAmount", money(sub), "freightAmount", freight,
                "textFreightAmount", freight == 0 ? "Gratis" : money(freight), "textItemsQuantity", count + (count == 1 ? " artículo" : " artículos"),
                "itemsQuantity", count, "details", details, "freeShipping", freight == 0, "bagPrice", bag, "stateSpecialOrder", hasSpecial(a),
                "donationProduct", donationProduct(a), "covidInfo", a.cart.donation == 0 ? null : m("covidQuantity", a.cart.donation,
                        "textCovidValue", money(a.cart.donation * donationPrice())), "lockerCode", null);
        return c;
    }

    /** Home delivery (1) and Express (5) go to an address; pick-up to a store. */
    static boolean toAddress(int method) {
        return method == 1 || method == 5;
    }

    /** The chosen shipping method as ShippingMethod/UsePurchaseMethod read it. */
    Map<String, Object> shippingInfo(Account a) {
        Map<String, Object> m = method(a.cart.method);
        boolean toAddress = toAddress(a.cart.method);
        Map<String, Object> v = m("id", a.cart.method, "method", a.cart.method, "methodName", m.get("name"), "name", m.get("name"),
                "type", m.get("type"), "price", m.get("price"), "containsAddress", toAddress, "containsStore", !toAddress);
        if (toAddress && a.cart.addressId != null && address(a, a.cart.addressId) != null) {
            Map<String, Object> ad = address(a, a.cart.addressId);
            Map<String, Object> c = map(ad.get("coords"));
            v.putAll(m("label", ad.get("label"), "detail", ad.get("address"), "addressId", ad.get("uuid"), "signs", ad.get("signs"),
                    "lat", c.get("lat"), "lng", c.get("lng"), "distance", distance(ad)));
        } else {
            Map<String, Object> s = store(a.cart.storeId);
            v.putAll(m("label", s.get("store"), "detail", s.get("address"), "lat", s.get("lat"), "lng", s.get("lng"),
                    "storePhoneNumber", s.get("phoneNumber"), "store", s.get("store")));
        }
        return v;
    }

    /** orders/getActiveOrderCount: the ActiveOrder / ActiveUserOrder of the account. */
    Map<String, Object> activeOrderView(Account a) {
        Map<String, Object> s = store(a.cart.storeId);
        return m("id", a.cart.salesOrderId, "salesOrderId", a.cart.salesOrderId, "length", itemCount(a.cart),
                "existsOrder", !a.cart.lines.isEmpty(), "shippingInfo", shippingInfo(a), "storeInfo", s,
                "assignedStore", a.cart.storeId, "pricelevelId", s.get("pricelevel"), "shippingMethodCode", a.cart.method,
                "freightAmountIsFree", freight(a, subTotal(a.cart)) == 0);
    }

    // ---------- delivery slots ----------

    static final int[] SLOT_STARTS = {8, 10, 12, 14, 16, 18};

    List<Object> slotDays() {
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 5; i++) {
            LocalDate d = today.plusDays(i);
            days.add(m("id", d.toString(), "dayName", d.getDayOfWeek().getDisplayName(TextStyle.FULL, ES), "dayNumber",
                    String.valueOf(d.getDayOfMonth()), "monthName", d.getMonth().getDisplayName(TextStyle.FULL, ES),
                    "date", d.toString(), "index", i));
        }
        return days;
    }

    int booked(String date, int hour) {
        int n = 0;
        for (Account a : accounts)
            for (Placed p : a.orders) if (p.status != 4 && date.equals(p.slotDate) && Integer.valueOf(hour).equals(p.slotHour)) n++;
        return n;
    }

    boolean hasSpecial(Account a) {
        for (Line l : a.cart.lines) if (Boolean.TRUE.equals(product(l.productId).get("specialOrder"))) return true;
        return false;
    }

    /** Open while it starts at least an hour ahead (special orders: their lead time) and has room. */
    boolean slotOpen(Account a, String date, int hour) {
        LocalDateTime start = LocalDate.parse(date).atTime(hour, 0);
        int lead = hasSpecial(a) ? num(map(seed.get("specialOrders")).get("leadHours")) : 1;
        return start.isAfter(LocalDateTime.now().plusHours(lead)) && booked(date, hour) < num(seed.get("slotCapacity"));
    }

    List<Object> slotHours(String date, Account a) {
        List<Object> hours = new ArrayList<>();
        for (int h : SLOT_STARTS) {
            int left = num(seed.get("slotCapacity")) - booked(date, h);
            hours.add(m("id", date + "T" + h, "initHour", (h > 12 ? h - 12 : h) + ":00", "initMeridian", h >= 12 ? "p.m." : "a.m.",
                    "endHour", (h + 2 > 12 ? h - 10 : h + 2) + ":00", "endMeridian", h + 2 >= 12 ? "p.m." : "a.m.", "value", h,
                    "size", Math.max(left, 0), "available", slotOpen(a, date, h),
                    "selected", date.equals(a.cart.slotDate) && Integer.valueOf(h).equals(a.cart.slotHour)));
        }
        return hours;
    }

    static String slotText(String date, Integer hour) {
        if (date == null || hour == null) return null;
        return LocalDate.parse(date).format(DateTimeFormatter.ofPattern("d 'de' MMMM", ES)) + ", " + hour + ":00 - " + (hour + 2) + ":00";
    }

    // ---------- placed orders ----------

    static final String[] STATUS = {"", "Confirmada", "En alisto", "Lista", "Cancelada"};

    /** Confirmed at first, being picked from two hours before its slot, ready once the slot has begun. */
    int status(Placed p) {
        if (p.status == 4) return 4;
        if (p.slotDate == null || p.slotHour == null) return p.status;
        LocalDateTime start = LocalDate.parse(p.slotDate).atTime(p.slotHour, 0);
        LocalDateTime now = LocalDateTime.now();
        return now.isAfter(start) ? 3 : now.isAfter(start.minusHours(2)) ? 2 : 1;
    }

    Map<String, Object> orderView(Account a, Placed p) {
        List<Object> details = new ArrayList<>();
        for (Line l : p.lines) {
            Map<String, Object> v = productView(l.productId, null);
            v.put("orderDetail", lineDetail(l));
            details.add(v);
        }
        int st = status(p);
        int count = 0;
        for (Line l : p.lines) count += (int) Math.ceil(l.quantity);
        Map<String, Object> s = store(p.storeId);
        Map<String, Object> ad = p.addressId == null ? null : address(a, p.addressId);
        LocalDateTime created = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(p.created), ZoneId.systemDefault());
        String destination = ad != null ? (String) ad.get("address") : (String) s.get("store");
        Map<String, Object> shipping = m("method", p.method, "id", p.method, "methodName", method(p.method).get("name"),
                "name", method(p.method).get("name"), "label", ad != null ? ad.get("label") : s.get("store"), "detail", destination,
                "storePhoneNumber", s.get("phoneNumber"), "lat", s.get("lat"), "lng", s.get("lng"));
        return m("id", Integer.parseInt(p.number), "salesOrderId", p.id, "orderNumber", p.number, "name", "Pedido " + p.number, "status", st,
                "statusName", STATUS[st], "details", details, "deliveredProducts", st == 3 ? details : new ArrayList<>(),
                "detailsReplaceds", new ArrayList<>(), "detailExcludeds", new ArrayList<>(), "itemsQuantity", count,
                "totalLineItems", p.lines.size(), "totalLineItemAmount", p.subTotal, "subTotal", p.subTotal, "totalAmount", p.total,
                "textTotalAmount", money(p.total), "textTotalLineItemAmount", money(p.subTotal), "freightAmount", String.valueOf(p.freight),
                "textFreightAmount", p.freight == 0 ? "Gratis" : money(p.freight), "freeShipping", p.freight == 0, "bagPrice", p.bagPrice,
                "destination", destination, "shippingInfo", shipping, "rawUsedPoints", p.usedPoints,
                "paymentInfo", m("name", p.cardHolder, "number", "XXXX " + p.cardLast4, "brand", p.cardBrand),
                "covidInfo", p.donation == 0 ? null : m("covidQuantity", p.donation, "textCovidValue", money(p.donation * donationPrice())),
                "orderComment", p.comment, "canCancel", st == 1, "canReorder", true, "canRate", st == 3 && p.rate == null,
                "rate", p.rate == null ? 0 : p.rate, "deliveried", st == 3, "date", created.toLocalDate().toString(),
                "totalPrice", p.total, "totalItem", count, "createdDate", created.toLocalDate().toString(),
                "createdTime", created.toLocalTime().withNano(0).toString(), "placementTime", created.withNano(0).toString().replace('T', ' '),
                "deliveryDate", p.slotDate, "deliveryTime", slotText(p.slotDate, p.slotHour),
                "statusData", m("name", STATUS[st], "delivered", st == 3, "canceled", st == 4, "showInstaleapMap", false,
                        "showSupportChat", false, "showEnlismentChat", false, "showDriverChat", false, "timeline", timeline(st)),
                "pickUpAlertSent", p.alertSent);
    }

    static List<Object> timeline(int status) {
        List<Object> out = new ArrayList<>();
        if (status == 4) return List.of(m("name", STATUS[1], "active", true), m("name", STATUS[4], "active", true));
        for (int i = 1; i <= 3; i++) out.add(m("name", STATUS[i], "active", i <= status));
        return out;
    }

    Placed placed(Account a, String id) {
        for (Placed p : a.orders) if (p.id.equals(id) || p.number.equals(id)) return p;
        throw new Fail(404, "Pedido no encontrado");
    }
}
