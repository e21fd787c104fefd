/*
 * Stand-in for the app's backend: home feed, catalogue, the active order (cart), shipping method,
 * checkout and placed orders (home/*, product/*, orders/*).
 */
package stubs.backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;
import stubs.backend.State.Account;
import stubs.backend.State.Cart;
import stubs.backend.State.Line;
import stubs.backend.State.Placed;

import static stubs.backend.State.m;
import static stubs.backend.State.map;
import static stubs.backend.State.maps;
import static stubs.backend.State.money;
import static stubs.backend.State.num;

final class ShopRoutes {

    static final int PAGE = 10;

    static void register(BackendServer b) {
        State st = b.state;

        // ---------- home ----------
        b.on("home/viewNew", r -> {
            Account a = r.user();
            List<Object> components = new ArrayList<>();
            components.add(m("type", 6, "data", stories(st, a, r.host)));
            components.add(m("type", 8, "data", List.of(m("text", "Compra rápida", "slug", "/compra-rapida", "color", "#2E7D32"),
                    m("text", "Promociones", "slug", "/promociones", "color", "#C62828"))));
            components.add(m("type", 1, "data", departments(st)));
            components.add(m("type", 2, "data", specialties(st)));
            components.add(m("type", 3, "data", List.of(category(st, a, "offers", 1))));
            // Recipe cards carry no products: the new side's Recipe reads ids there, the legacy one whole products.
            List<Object> recipes = new ArrayList<>();
            for (Map<String, Object> rc : maps(st.seed.get("recipes"))) recipes.add(AccountRoutes.recipeView(st, rc, a, AccountRoutes.RecipeProducts.NONE));
            components.add(m("type", 5, "data", List.of(m("title", "Recetas", "subtitle", "Ideas para cocinar hoy", "content", recipes))));
            // "Discover our products": one item per product type; its id is the type the home screens switch on.
            List<Object> ours = new ArrayList<>();
            Object[][] types = {{64, "Exclusivos"}, {56, "Autopromociones"}, {57, "Comidas preparadas"}, {58, "Productos nacionales"},
                    {63, "Importados"}, {62, "Nuevos productos"}};
            for (Object[] t : types) ours.add(m("id", t[0], "name", t[1], "image", "", "isOurBrands", t[0].equals(64), "slug", "/tipo-" + t[0]));
            components.add(m("type", 4, "data", List.of(m("title", "Descubra nuestros productos", "subtitle", "", "content", ours))));
            return m("components", components);
        });

        b.on("home/subMenu", r -> {
            Account a = r.user();
            List<Object> out = new ArrayList<>();
            String[][] items = {{"Plan A", "/plan-a"}, {"Coleccionables", "/coleccionables"}, {"Seguridad", "/seguridad"},
                    {"Llamar a servicio al cliente", "/llamar"}, {"Reglamentación", "/reglamentacion"},
                    {"Métodos de autenticación", "/autenticacion"}, {"Cerrar sesión", "/logout"}};
            int id = 1;
            for (String[] it : items) {
                boolean memberOnly = it[1].equals("/plan-a") || it[1].equals("/seguridad") || it[1].equals("/autenticacion");
                if (a.guest && memberOnly) continue;
                out.add(m("id", id++, "titulo", it[0], "slug", it[1], "isApp", true, "submenu", new ArrayList<>(),
                        "icono_apps", null, "tag", null));
            }
            return out;
        });

        b.on("home/getStores", r -> {
            List<Object> out = new ArrayList<>();
            String selected = r.session == null ? null : r.user().cart.storeId;
            for (Map<String, Object> s : maps(st.seed.get("stores"))) {
                Map<String, Object> v = new LinkedHashMap<>(s);
                v.put("selected", s.get("storeid").equals(selected));
                out.add(v);
            }
            return out;
        });
        b.on("lists/getStores", r -> st.seed.get("stores"));

        b.on("home/updateUserStory", r -> {
            Account a = r.user();
            int id = num(r.need("idDepartment"));
            if (!a.storiesSeen.contains(id)) a.storiesSeen.add(id);
            return m("displayed", true, "id", id);
        });

        b.on("home/promotionalreglament", r -> {
            Map<String, Object> c = map(st.seed.get("campaign"));
            java.time.LocalDate today = java.time.LocalDate.now();
            return List.of(m("title", today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, State.ES) + " " + today.getYear(),
                    "year", today.getYear(), "month", today.getMonthValue(), "regulations", List.of(m("reglamentName", "Reglamento " + c.get("name"),
                            "banner", null, "reglamentDocument", null, "startDate", today.withDayOfMonth(1).toString(),
                            "finishDate", today.withDayOfMonth(today.lengthOfMonth()).toString()))));
        });

        b.on("home/getDonationsCms", r -> {
            Map<String, Object> d = map(st.seed.get("donation"));
            return m("id", d.get("id"), "attributes", m("Enabled", true, "name", d.get("name"), "description", d.get("description"), "color", "#E91E63"));
        });

        // ---------- catalogue ----------
        b.on("product/getByDepartment", r -> {
            Account a = r.user();
            int page = Math.max(1, (int) r.n("page", 1));
            String custom = r.s("idCustomDepartment");
            if (custom != null) {
                Map<String, Object> c = category(st, a, custom, page);
                Map<String, Object> products = map(c.get("products"));
                return paged(c.get("name"), page, num(products.get("totalPages")), num(products.get("count")), List.of(c));
            }
            String dep = r.need("idDepartment");
            Map<String, Object> d = department(st, dep);
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : maps(d.get("categories"))) cats.add(category(st, a, (String) c.get("uuid"), 1));
            Map<String, Object> out = paged(d.get("name"), 1, 1, cats.size(), cats);
            out.put("applyForSpecial", false);
            return out;
        });

        b.on("product/detail", r -> {
            Account a = r.user();
            String id = r.s("productid") != null ? r.s("productid") : r.need("productId");
            Map<String, Object> v = st.productView(id, a);
            Map<String, Object> p = st.product(id);
            List<Object> related = new ArrayList<>();
            List<Object> together = new ArrayList<>();
            for (Map<String, Object> q : st.products.values()) {
                if (q == p) continue;
                if (q.get("category").equals(p.get("category"))) related.add(st.productView((String) q.get("id"), a));
                else if (st.departmentOf((String) q.get("category")) != st.departmentOf((String) p.get("category")) && together.size() < 4
                        && boughtTogether(st, id, (String) q.get("id"))) together.add(st.productView((String) q.get("id"), a));
            }
            // Its uuid is the product's category: the legacy "see all" asks product/getByDepartment for it.
            v.put("relatedProducts", section((String) p.get("category"), "Productos relacionados", related));
            v.put("frequentlyBoughtTogether", section("together", "Comprados juntos", together));
            v.put("recomendedProducts", v.get("relatedProducts"));
            return v;
        });

        // A product's nutrition table (productView's imageNutritionalPlan), drawn from its seed rows as a PNG.
        b.on("nutrition", r -> {
            String id = r.param.replace(".png", "");
            List<?> rows = (List<?>) st.product(id).get("nutrition");
            if (rows == null) throw new Fail(404, "Sin tabla nutricional");
            BufferedImage img = new BufferedImage(300, 50 + 26 * rows.size(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 16));
            g.drawString("Información nutricional", 12, 30);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
            for (int i = 0; i < rows.size(); i++) {
                List<?> row = (List<?>) rows.get(i);
                int y = 50 + 26 * i;
                g.drawLine(12, y, 288, y);
                g.drawString(String.valueOf(row.get(0)), 12, y + 19);
                g.drawString(String.valueOf(row.get(1)), 150, y + 19);
            }
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new BackendServer.Raw(png.toString(StandardCharsets.ISO_8859_1), "image/png");
        });

        b.on("product/getSuggestions", r -> {
            String q = norm(r.s("search") == null ? "" : r.s("search"));
            List<Object> results = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> p : st.products.values()) {
                String name = ((String) p.get("name")).toLowerCase();
                if (!q.isEmpty() && norm(name).contains(q) && seen.add(name) && seen.size() <= 8)
                    results.add(m("objectID", p.get("id"), "query", name, "_highlightResult", m("query", m("value", name, "matchLevel", "full"))));
            }
            return m("results", results);
        });

        b.on("product/searchByAttributes", r -> search(st, r));
        b.on("product/getCravingProducts", r -> {
            Account a = r.user();
            List<Object> out = new ArrayList<>();
            Set<String> inCart = new LinkedHashSet<>();
            for (Line l : a.cart.lines) inCart.add(l.productId);
            for (Map<String, Object> p : st.products.values()) {
                String id = (String) p.get("id");
                if (!inCart.contains(id) && num(p.get("discount")) > 0 && st.stock.get(id) > 0) out.add(st.productView(id, a));
            }
            return out;
        });

        b.on("product/getBySpecialty", r -> {
            Account a = r.user();
            List<Object> names = r.list("filterByName");
            List<Object> ids = r.list("filterById");
            for (Object o : specialties(st)) {
                Map<String, Object> s = map(o);
                if (names.contains(s.get("name")) || ids.contains(String.valueOf(s.get("id"))) || (names.isEmpty() && ids.isEmpty())) {
                    Map<String, Object> out = new LinkedHashMap<>(s);
                    List<Object> pids = new ArrayList<>();
                    for (Map<String, Object> p : st.products.values()) if (p.get("brand").equals(s.get("name"))) pids.add(p.get("id"));
                    out.put("productsID", pids);
                    return out;
                }
            }
            throw new Fail(404, "Especialidad no encontrada");
        });

        b.on("product/getDynamicSpecialities", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : specialties(st)) {
                Map<String, Object> s = map(o);
                out.add(m("id", String.valueOf(s.get("id")), "specialName", s.get("name"), "name", s.get("name"), "icon", null, "selected", false));
            }
            return m("title", "Especialidades", "dataResult", out);
        });

        b.on("product/getSpecialsProductsView", r -> {
            Account a = r.user();
            Map<String, Object> so = map(st.seed.get("specialOrders"));
            List<Object> steps = List.of(m("image", "", "title", "Elija", "text", "Agregue los productos especiales al carrito"),
                    m("image", "", "title", "Programe", "text", "Elija un horario desde " + so.get("leadHours") + " horas después"),
                    m("image", "", "title", "Reciba", "text", "Recoja o reciba su pedido en la fecha elegida"));
            // The card offer: its products as a section that carries the offer (infoCredomatic).
            Map<String, Object> offer = map(so.get("cardOffer"));
            List<Object> offered = new ArrayList<>();
            for (Object id : (List<?>) offer.get("products")) offered.add(st.productView((String) id, a));
            Map<String, Object> offerSection = section("cardOffer", "Oferta con tarjeta", offered);
            offerSection.put("infoCredomatic", offer.get("info"));
            return m("terms", so.get("terms"), "showErrorPlayas", false, "header", m("title", so.get("title"), "subtitle", so.get("subtitle"),
                    "image", "", "icon", null, "steps", steps), "components", List.of(m("type", 1, "data", List.of(category(st, a, "special", 1))),
                    m("type", 1, "data", List.of(offerSection))));
        });
        b.on("product/getSpecialsProductsFq", r -> {
            List<Object> out = new ArrayList<>();
            int i = 1;
            for (Map<String, Object> f : maps(map(st.seed.get("specialOrders")).get("faqs")))
                out.add(m("id", i++, "title", f.get("title"), "description", f.get("description"), "isAnswered", false, "selected", false));
            return out;
        });
        // CMS call (ApiClient.getCMSServApi): one selection record listing the brands of the catalogue.
        b.on("nuestras-marcas", r -> {
            List<Object> brands = new ArrayList<>();
            int i = 1;
            for (String brand : brands(st)) brands.add(m("id", i++, "Marca", brand, "BannerMarca", null, "BackgroundMarcas", null));
            return new BackendServer.Raw(List.of(m("id", 1, "MarcaSeleccion", brands)));
        });

        // ---------- the active order ----------
        b.on("orders/getActiveOrderCount", r -> st.activeOrderView(r.user()));
        b.on("orders/getActiveOrders", r -> {
            Account a = r.user();
            List<Object> out = new ArrayList<>();
            for (Placed p : a.orders) if (st.status(p) == 1 || st.status(p) == 2) out.add(st.orderView(a, p));
            return out;
        });
        b.on("orders/getActiveOrderDetails", r -> st.cartView(r.user()));
        b.on("orders/addToCart", r -> {
            Account a = r.user();
            String id = r.need("productId");
            double q = r.n("quantity", 1);
            Line l = st.addToCart(a, id, q, r.b("forceQuantity"));
            if (r.b("isCollectible")) st.useSeals(a, l, (int) r.n("seals", 0));
            r.message = "Producto agregado al carrito";
            return withCart(st, a, st.productView(l.productId, a));
        });
        b.on("orders/alterQuantity", r -> {
            Account a = r.user();
            Line l = st.line(a, r.need("salesOrderDetailId"));
            double q = r.n("quantity", l.quantity);
            if (q <= 0) {
                a.cart.lines.remove(l);
                return withCart(st, a, st.productView(l.productId, a));
            }
            st.checkQuantity(l.productId, q);
            l.quantity = q;
            return withCart(st, a, st.productView(l.productId, a));
        });
        b.on("orders/removeFromCart", r -> {
            Account a = r.user();
            Line l = st.line(a, r.need("salesOrderDetailId"));
            a.cart.lines.remove(l);
            return withCart(st, a, st.productView(l.productId, a));
        });
        b.on("orders/emptyCart", r -> {
            Account a = r.user();
            a.cart.lines.clear();
            a.cart.donation = 0;
            a.cart.usedPoints = 0;
            return st.cartView(a);
        });
        b.on("orders/commentInProduct", r -> {
            Account a = r.user();
            Line l = st.line(a, r.need("salesOrderDetailId"));
            l.comment = r.s("comment") == null ? "" : r.s("comment");
            return st.productView(l.productId, a);
        });
        b.on("programed-delivery", r -> {
            Account a = r.user();
            Line l = st.line(a, r.param);
            l.specialComments.clear();
            for (Object o : r.list("comments")) l.specialComments.add(String.valueOf(o));
            return st.productView(l.productId, a);
        });
        b.on("orders/updateOrderToBeforeOrder", r -> {
            Account a = r.user();
            a.cart.slotDate = null;
            a.cart.slotHour = null;
            a.cart.usedPoints = 0;
            return st.activeOrderView(a);
        });
        b.on("orders/getSessionData", r -> {
            Account a = r.user();
            Map<String, Object> out = st.activeOrderView(a);
            out.put("orderSessionId", a.cart.salesOrderId + "-" + r.session.id);
            out.put("cart", st.cartView(a));
            return out;
        });

        // ---------- shipping method ----------
        b.on("orders/getShippingMethods", r -> shippingMethods(st, r.user()));
        b.on("orders/getShippingMethodsPublic", r -> shippingMethods(st, r.session == null ? null : r.session.user));
        b.on("orders/configShippingMethod", r -> {
            Account a = r.user();
            int method = r.get("shippingMethod") == null ? a.cart.method : num(r.get("shippingMethod"));
            st.method(method);
            List<Object> stores = new ArrayList<>();
            for (Map<String, Object> s : maps(st.seed.get("stores"))) {
                boolean ok = method == 5 ? Boolean.TRUE.equals(s.get("express")) : Boolean.TRUE.equals(s.get("pickup"));
                if (!ok) continue;
                Map<String, Object> v = new LinkedHashMap<>(s);
                v.put("selected", a.cart.method == method && s.get("storeid").equals(a.cart.storeId));
                stores.add(v);
            }
            List<Object> addresses = new ArrayList<>();
            for (Map<String, Object> ad : a.addresses) addresses.add(validated(st, a, ad));
            return m("stores", stores, "orderAddressValidatedData", addresses);
        });
        b.on("orders/saveShippingMethod", r -> {
            Account a = r.user();
            int method = num(r.need("shippingMethod"));
            Map<String, Object> m = st.method(method);
            if (st.itemCount(a.cart) > num(m.get("maxProducts")))
                throw new Fail(400, m.get("name") + " admite hasta " + m.get("maxProducts") + " artículos", m("title", "Demasiados artículos",
                        "message", m.get("name") + " admite hasta " + m.get("maxProducts") + " artículos"));
            if (State.toAddress(method)) {
                String uuid = (String) r.map("address").get("uuid");
                Map<String, Object> ad = uuid == null ? null : st.address(a, uuid);
                if (ad == null) throw new Fail(400, "Seleccione una dirección");
                if (!st.covered(ad)) throw new Fail(400, "La dirección está fuera del área de cobertura");
                a.cart.addressId = uuid;
                a.cart.storeId = nearestStore(st, ad, method == 5);
            } else {
                String storeId = (String) r.map("store").get("storeid");
                if (storeId == null) storeId = a.cart.storeId;
                Map<String, Object> s = st.store(storeId);
                if (s == null) throw new Fail(400, "Tienda no válida");
                a.cart.storeId = storeId;
            }
            if (a.cart.method != method) {
                a.cart.slotDate = null;
                a.cart.slotHour = null;
            }
            a.cart.method = method;
            r.message = "Método de compra actualizado";
            return st.activeOrderView(a);
        });

        // ---------- checkout ----------
        b.on("orders/getCheckoutInfoView1", r -> {
            Account a = r.user();
            requireCart(a);
            String day = a.cart.slotDate != null ? a.cart.slotDate : LocalDate.now().toString();
            List<Object> days = new ArrayList<>();
            for (Object o : st.slotDays()) {
                Map<String, Object> d = map(o);
                d.put("selected", d.get("date").equals(a.cart.slotDate));
                days.add(d);
            }
            int minutes = a.cart.method == 5 ? 90 : 120;
            return m("shippingInfo", st.shippingInfo(a), "slotDaysArray", days, "slotHoursArray", st.slotHours(day, a),
                    "showSustitutionMethods", true, "availableStrip", m("differenceInMinutes", minutes, "difference_in_minutes", minutes),
                    "orderComment", a.cart.comment, "order_comment", a.cart.comment); // strip: the new checkout's name, the legacy one's
        });
        b.on("orders/getDeliveryHourByDay", r -> {
            Account a = r.user();
            // The new checkout sends the day under slotDay, the legacy one sends the day itself.
            String date = (String) (r.body.containsKey("slotDay") ? r.map("slotDay") : r.body).get("date");
            if (date == null) throw new Fail(400, "Seleccione un día");
            return m("slotHoursArray", st.slotHours(date, a));
        });
        b.on("orders/saveCheckoutInfoView1", r -> {
            Account a = r.user();
            requireCart(a);
            if (a.cart.method != 5) { // Express goes out without a slot
                String date = (String) r.map("slotDay").get("date");
                Object hour = r.map("slotHour").get("value");
                if (date == null || hour == null) throw new Fail(400, "Seleccione el día y la hora de entrega");
                if (!st.slotOpen(a, date, num(hour))) throw new Fail(400, "El horario seleccionado ya no está disponible");
                a.cart.slotDate = date;
                a.cart.slotHour = num(hour);
            }
            if (r.s("orderComment") != null) a.cart.comment = r.s("orderComment");
            if (r.body.containsKey("idPackage")) a.cart.packageId = r.s("idPackage");
            return m("saved", true, "deliveryTime", State.slotText(a.cart.slotDate, a.cart.slotHour));
        });
        b.on("orders/getCheckoutInfoView2", r -> {
            Account a = r.user();
            return m("orderComment", a.cart.comment, "order_comment", a.cart.comment, "showSustitutionMethods", true,
                    "who_sustitutions", true, "substitutionPolicy", a.cart.substitution, "packagingTypes", packaging(st, a));
        });
        b.on("orders/saveCheckoutInfoView2", r -> {
            Account a = r.user();
            if (r.param != null && !r.param.equals(a.cart.salesOrderId)) throw new Fail(404, "Orden no encontrada");
            if (r.s("orderComment") != null) a.cart.comment = r.s("orderComment");
            if (r.body.containsKey("substitutionPolicy")) a.cart.substitution = r.b("substitutionPolicy");
            if (r.body.containsKey("idPackage")) a.cart.packageId = r.s("idPackage");
            return r.param != null ? Boolean.TRUE : m("saved", true);
        });
        b.on("orders/getPackagingTypes", r -> packaging(st, r.user()));
        b.on("orders/getCheckoutInfoView3", r -> {
            Account a = r.member();
            Map<String, Object> out = payment(st, a);
            if (!r.map("card").isEmpty()) out.put("card", AccountRoutes.cardView(AccountRoutes.cardOf(a, r.map("card"))));
            return out;
        });
        b.on("orders/setCheckoutPointsView3", r -> {
            Account a = r.member();
            int points = (int) r.n("rawUsedPoints", 0);
            if (points < 0 || points > a.afPoints) throw new Fail(400, "No tiene suficientes puntos");
            a.cart.usedPoints = 0;
            if (points > st.total(a)) throw new Fail(400, "Los puntos superan el total de la compra");
            a.cart.usedPoints = points;
            return payment(st, a);
        });
        b.on("orders/confirmCheckout", r -> confirm(st, r));
        b.on("orders/getGPData", r -> {
            Account a = r.member();
            return m("greenPayMerchantId", "LOCAL-" + a.cart.storeId, "greenPayTerminal", st.store(a.cart.storeId).get("businessunit"),
                    "greenPaySecret", "", "greenPayPublicKey", "", "salesOrderId", a.cart.salesOrderId, "amount", st.total(a));
        });

        // ---------- donation ----------
        b.on("orders/addCovidHelpToCart", r -> donation(st, r, r.user().cart.donation + packs(r)));
        b.on("orders/alterCovidHelpQuantity", r -> donation(st, r, packs(r)));
        b.on("orders/removeCovidHelpFromCart", r -> donation(st, r, 0));
        b.on("orders/getCovidHelpQuantityInActiveOrder", r -> m("quantity", r.user().cart.donation));

        // ---------- placed orders ----------
        b.on("orders/getDigitalInProcessOrders", r -> orders(st, r, true));
        b.on("orders/getDigitalReleasedOrders", r -> orders(st, r, false));
        // In-store purchases: the stand-in records none, so these lists are empty.
        b.on("orders/getPresentialAutoOrders", r -> m("orders", new ArrayList<>(), "total", 0));
        b.on("orders/getPresentialVindiOrders", r -> m("orders", new ArrayList<>(), "total", 0));
        BackendServer.Handler detail = r -> st.orderView(r.member(), st.placed(r.member(), r.need("salesOrderId")));
        b.on("orders/getOrderDetailsById", detail);
        b.on("orders/getPresentialOrderDetailsById", detail);
        b.on("orders/cancel", r -> {
            Account a = r.member();
            Placed p = st.placed(a, r.need("salesOrderId"));
            if (st.status(p) != 1) throw new Fail(400, "El pedido ya no se puede cancelar");
            p.status = 4;
            for (Line l : p.lines) st.stock.merge(l.productId, (int) Math.ceil(l.quantity), Integer::sum);
            a.afPoints += p.usedPoints - p.earnedPoints;
            r.message = "Pedido cancelado";
            return st.orderView(a, p);
        });
        b.on("orders/reorder", r -> {
            Account a = r.member();
            Placed p = st.placed(a, r.need("salesOrderId"));
            List<Object> missing = new ArrayList<>();
            for (Line l : p.lines) {
                try {
                    st.addToCart(a, l.productId, l.quantity, false);
                } catch (Fail f) {
                    missing.add(st.product(l.productId).get("name"));
                }
            }
            if (missing.size() == p.lines.size()) throw new Fail(400, "Ningún producto del pedido está disponible");
            r.message = missing.isEmpty() ? "Productos agregados al carrito" : "Algunos productos no están disponibles";
            Map<String, Object> out = st.cartView(a);
            out.put("unavailable", missing);
            return out;
        });
        b.on("orders/sendAlertPicker", r -> {
            Account a = r.member();
            Placed p = st.placed(a, r.need("salesOrderId"));
            if (p.method == 1 || st.status(p) == 4) throw new Fail(400, "Este pedido no es para recoger");
            p.alertSent = true;
            return m("sent", true, "salesOrderId", p.id);
        });
        // Rates the order given, else the latest ready order not yet rated.
        b.on("orders/qualifyOrder", r -> {
            Account a = r.member();
            Placed p = null;
            if (r.s("salesOrderId") != null) p = st.placed(a, r.s("salesOrderId"));
            else for (Placed o : a.orders) if (p == null && o.rate == null && st.status(o) == 3) p = o;
            if (p == null) throw new Fail(404, "No hay pedidos por calificar");
            int rate = (int) r.n("stars", r.n("rate", 0));
            if (rate < 1 || rate > 5) throw new Fail(400, "La calificación debe ser de 1 a 5");
            p.rate = rate;
            p.rateComment = r.s("qualification");
            return m("rated", true, "stars", rate, "salesOrderId", p.id);
        });
        // Customer service: calls are taken from 7:00 to 21:00.
        b.on("orders/callcenter", r -> {
            r.member();
            int hour = java.time.LocalTime.now().getHour();
            boolean open = hour >= 7 && hour < 21;
            return m("phoneNumber", "22220000", "canCall", open, "infoMessage", "Servicio al cliente de 7:00 a 21:00",
                    "rejectMessage", open ? null : "Servicio al cliente atiende de 7:00 a 21:00");
        });
    }

    // ---------- helpers ----------

    static Map<String, Object> withCart(State st, Account a, Map<String, Object> product) {
        product.put("cart", st.cartView(a));
        return product;
    }

    static void requireCart(Account a) {
        if (a.cart.lines.isEmpty()) throw new Fail(400, "El carrito está vacío");
    }

    static List<String> brands(State st) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> p : st.products.values()) out.add((String) p.get("brand"));
        return new ArrayList<>(out);
    }

    static List<Object> departments(State st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : maps(st.seed.get("departments")))
            out.add(m("id", num(d.get("id")), "idDepartment", "D" + num(d.get("id")), "name", d.get("name"), "icon", null, "isOurBrand", false));
        return out;
    }

    static Map<String, Object> department(State st, String id) {
        for (Map<String, Object> d : maps(st.seed.get("departments")))
            if (("D" + num(d.get("id"))).equals(id) || String.valueOf(num(d.get("id"))).equals(id)) return d;
        throw new Fail(404, "Departamento no encontrado");
    }

    /** A specialty filter's id names a department ("2", as stories send) or a brand ("brand:<name>", as specialties do). */
    static boolean inSpecialty(State st, Map<String, Object> p, String id) {
        if (id.startsWith("brand:")) return p.get("brand").equals(id.substring(6));
        for (Map<String, Object> c : maps(department(st, id).get("categories"))) if (c.get("uuid").equals(p.get("category"))) return true;
        return false;
    }

    static List<Object> specialties(State st) {
        List<Object> out = new ArrayList<>();
        int i = 1;
        for (String brand : brands(st)) out.add(m("id", i++, "name", brand, "icon", null, "idDepartment", "brand:" + brand, "isSpecial", true));
        return out;
    }

    /** One story per department; its image addresses are on this host (no image is served: the app shows none). */
    static List<Object> stories(State st, Account a, String host) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : maps(st.seed.get("departments"))) {
            int id = num(d.get("id"));
            String img = "http://" + host + "/stories/" + id;
            out.add(m("id", id, "name", d.get("name"), "thumbnail", img + "-thumbnail.png", "displayImage", img + ".png", "idDepartment", String.valueOf(id),
                    "displayed", a.storiesSeen.contains(id)));
        }
        return out;
    }

    /** A category (or "offers", or "brand:<name>") with one page of its products. */
    static Map<String, Object> category(State st, Account a, String uuid, int page) {
        List<String> ids = new ArrayList<>();
        String name;
        if (uuid.equals("offers")) name = "Ofertas";
        else if (uuid.startsWith("brand:")) name = uuid.substring(6);
        else {
            name = st.categoryName(uuid);
            if (name.isEmpty()) throw new Fail(404, "Categoría no encontrada");
        }
        for (Map<String, Object> p : st.products.values()) {
            boolean in = uuid.equals("offers") ? num(p.get("discount")) > 0
                    : uuid.startsWith("brand:") ? p.get("brand").equals(name) : p.get("category").equals(uuid);
            if (in) ids.add((String) p.get("id"));
        }
        List<Object> content = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) content.add(st.productView(ids.get(i), a));
        int pages = Math.max(1, (ids.size() + PAGE - 1) / PAGE);
        return m("uuid", uuid, "name", name, "icon", null, "img", null, "products", m("content", content, "count", ids.size(),
                "totalPages", pages, "currentPage", page, "lastProductId", ids.isEmpty() ? "" : ids.get(ids.size() - 1)));
    }

    static Map<String, Object> section(String uuid, String name, List<Object> products) {
        return m("uuid", uuid, "name", name, "products", m("content", products, "count", products.size(), "totalPages", 1, "currentPage", 1));
    }

    static Map<String, Object> paged(Object name, int page, int pages, int total, List<Object> result) {
        return m("name", name, "icon", null, "img", null, "page", page, "per_page", PAGE, "total", total, "last_page", pages,
                "next_page", page < pages ? page + 1 : null, "pre_page", page > 1 ? page - 1 : null, "result", result);
    }

    /** Products that were bought in the same placed order by any customer. */
    static boolean boughtTogether(State st, String a, String b) {
        for (Account acc : st.accounts)
            for (Placed p : acc.orders) {
                boolean x = false, y = false;
                for (Line l : p.lines) {
                    x |= l.productId.equals(a);
                    y |= l.productId.equals(b);
                }
                if (x && y) return true;
            }
        return false;
    }

    static String norm(String s) {
        return java.text.Normalizer.normalize(s.toLowerCase(), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }

    /** The products' life-style flags (the fields the search service's records carry) and the names shown for them. */
    static final Map<String, Object> LIFE_STYLES = m("addedSugarFree", "Bajo en azucar", "fiberSource", "Fuente de fibra",
            "lactoseFree", "Libre de lactosa", "lfGlutemFree", "Libre de gluten", "lfOrganic", "Orgánico", "lfVegan", "Vegano",
            "lowFat", "Bajo en grasa", "lowSodium", "Bajo en sodio", "preservativeFree", "Libre de preservantes", "sweetenersFree", "Sin azucar");

    /** product/searchByAttributes: text, specialty, category, brand and life-style facets, order and pages. */
    static Map<String, Object> search(State st, Req r) {
        Account a = r.user();
        String q = norm(r.s("search") == null ? "" : r.s("search"));
        Map<String, Object> facets = r.map("facetFilters");
        List<?> cats = facets.get("category") instanceof List ? (List<?>) facets.get("category") : List.of();
        List<?> brands = facets.get("brand") instanceof List ? (List<?>) facets.get("brand") : List.of();
        List<?> styles = facets.get("lifeStyle") instanceof List ? (List<?>) facets.get("lifeStyle") : List.of();
        Object sp = r.map("customFilters").get("specialty");
        List<?> specs = sp instanceof List ? (List<?>) sp : List.of();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : st.products.values()) {
            if (p.containsKey("collectibleSeals")) continue;
            String text = norm(p.get("name") + " " + p.get("brand") + " " + st.categoryName((String) p.get("category")));
            boolean match = true;
            for (String w : q.split("\\s+")) if (!w.isEmpty() && !text.contains(w)) match = false;
            if (match && (specs.isEmpty() || specs.stream().anyMatch(id -> inSpecialty(st, p, String.valueOf(id))))) hits.add(p);
        }
        Map<String, Integer> catCount = new LinkedHashMap<>();
        Map<String, Integer> brandCount = new LinkedHashMap<>();
        Map<String, Integer> styleCount = new LinkedHashMap<>();
        for (Map<String, Object> p : hits) {
            catCount.merge((String) p.get("category"), 1, Integer::sum);
            brandCount.merge((String) p.get("brand"), 1, Integer::sum);
            for (String f : LIFE_STYLES.keySet()) if (Boolean.TRUE.equals(p.get(f))) styleCount.merge(f, 1, Integer::sum);
        }
        hits.removeIf(p -> (!cats.isEmpty() && !cats.contains(p.get("category"))) || (!brands.isEmpty() && !brands.contains(p.get("brand")))
                || (!styles.isEmpty() && styles.stream().noneMatch(f -> Boolean.TRUE.equals(p.get(f)))));
        String order = r.s("order") == null ? "relevance" : r.s("order");
        if (order.equals("amountAsc")) hits.sort(Comparator.comparingInt(st::price));
        if (order.equals("amountDesc")) hits.sort(Comparator.comparingInt(st::price).reversed());
        if (order.equals("alphabetic")) hits.sort(Comparator.comparing(p -> (String) p.get("name")));
        int page = Math.max(1, (int) r.n("page", 1));
        List<Object> content = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(hits.size(), page * PAGE); i++) content.add(st.productView((String) hits.get(i).get("id"), a));
        List<Object> categoryFacets = new ArrayList<>();
        catCount.forEach((k, v) -> categoryFacets.add(m("uuid", k, "name", st.categoryName(k), "count", v)));
        List<Object> brandFacets = new ArrayList<>();
        brandCount.forEach((k, v) -> brandFacets.add(m("uuid", k, "name", k, "count", v)));
        List<Object> lifeStyleFacets = new ArrayList<>();
        styleCount.forEach((k, v) -> lifeStyleFacets.add(m("uuid", k, "name", LIFE_STYLES.get(k), "count", v)));
        return m("products", m("content", content, "count", hits.size(), "totalPages", Math.max(1, (hits.size() + PAGE - 1) / PAGE),
                "currentPage", page, "lastProductId", hits.isEmpty() ? "" : hits.get(hits.size() - 1).get("id")),
                "categoryFacets", categoryFacets, "brandFacets", brandFacets, "lifeStyleFacets", lifeStyleFacets,
                "storeInfo", st.store(a.cart.storeId), "permissionText", null, "bannerUrl", null);
    }

    static List<Object> shippingMethods(State st, Account a) {
        List<Object> out = new ArrayList<>();
        int sub = a == null ? 0 : st.subTotal(a.cart);
        int items = a == null ? 0 : st.itemCount(a.cart);
        for (Map<String, Object> sm : maps(st.seed.get("shippingMethods"))) {
            int code = num(sm.get("method"));
            int price = num(sm.get("price"));
            int freeFrom = num(sm.get("freeFrom"));
            boolean free = price == 0 || (sub > 0 && sub >= freeFrom);
            boolean available = items <= num(sm.get("maxProducts"));
            out.add(m("id", code, "method", code, "name", sm.get("name"), "methodName", sm.get("name"), "type", sm.get("type"),
                    "price", price, "value", price == 0 ? "Gratis" : money(price), "hours", sm.get("hours"),
                    "delivery_time", sm.get("delivery_time"), "maxProducts", sm.get("maxProducts"), "available", available,
                    "info", available ? sm.get("hours") : "Admite hasta " + sm.get("maxProducts") + " artículos",
                    "freeShipping", free, "freeShippingMessage", price == 0 ? null : free ? "Envío gratis" : "Envío gratis desde " + money(freeFrom),
                    "selected", a != null && a.cart.method == code, "icon", "", "unAvailableIcon", "", "label", sm.get("name")));
        }
        return out;
    }

    static Map<String, Object> validated(State st, Account a, Map<String, Object> ad) {
        Map<String, Object> v = new LinkedHashMap<>(ad);
        boolean ok = st.covered(ad);
        v.put("available", ok);
        v.put("distance", st.distance(ad));
        v.put("msg", ok ? "Dentro del área de entrega" : "Fuera del área de entrega");
        v.put("case", ok ? "available" : "outOfCoverage");
        v.put("selected", State.toAddress(a.cart.method) && ad.get("uuid").equals(a.cart.addressId));
        return v;
    }

    static String nearestStore(State st, Map<String, Object> ad, boolean express) {
        Map<String, Object> c = map(ad.get("coords"));
        double lat = ((Number) c.get("lat")).doubleValue(), lng = ((Number) c.get("lng")).doubleValue();
        String best = "01";
        double bestD = Double.MAX_VALUE;
        for (Map<String, Object> s : maps(st.seed.get("stores"))) {
            if (express && !Boolean.TRUE.equals(s.get("express"))) continue;
            double d = Math.hypot(((Number) s.get("lat")).doubleValue() - lat, ((Number) s.get("lng")).doubleValue() - lng);
            if (d < bestD) {
                bestD = d;
                best = (String) s.get("storeid");
            }
        }
        return best;
    }

    static List<Object> packaging(State st, Account a) {
        int price = num(st.seed.get("bagPrice"));
        return List.of(
                m("uuid", "BAG", "id", "BAG", "name", "Bolsa de papel", "rawPrice", price, "price", money(price), "inStock", true,
                        "productsPerBag", num(st.seed.get("productsPerBag")), "estimatedBags", (st.itemCount(a.cart) + 7) / 8,
                        "selected", "BAG".equals(a.cart.packageId)),
                m("uuid", "OWN", "id", "OWN", "name", "Traigo mis bolsas", "rawPrice", 0, "price", money(0), "inStock", true,
                        "selected", a.cart.packageId == null));
    }

    /** getCheckoutInfoView3 (CheckoutPaymentView and the legacy CheckOutPayment names). */
    static Map<String, Object> payment(State st, Account a) {
        Map<String, Object> card = null;
        for (Map<String, Object> c : a.cards) if (Boolean.TRUE.equals(c.get("selected"))) card = AccountRoutes.cardView(c);
        Map<String, Object> cart = st.cartView(a);
        String points = String.format("%,d", a.afPoints);
        String used = money(a.cart.usedPoints);
        int total = st.total(a);
        String pre = money(Math.round(total * 1.1));
        return m("userPoints", points, "user_points", points, "rawUserPoints", a.afPoints, "pts", a.afPoints,
                "rawUsedPoints", a.cart.usedPoints, "vlr_disp", a.cart.usedPoints, "textUsedPoints", used, "text_used_points", used,
                "card", card, "orderDetails", cart, "order_detail", cart, "textPreAuthorizationValue", pre, "text_preauthorization_value", pre,
                "textDetailRetention", "Se retiene un 10% adicional por productos de peso variable",
                "text_detail_retention", "Se retiene un 10% adicional por productos de peso variable",
                "hidePreAuthorization", false, "hide_preauthorization", false,
                "paymentMessageGeneral", null, "paymentMessageCards", null);
    }

    static final int MAX_PACKS = 20;

    /**
     * Packs asked for: "quantity" where the caller sends it (rawUsedPoints are then the points in use),
     * else rawUsedPoints when it is a pack count (1 to MAX_PACKS), else one pack.
     */
    static int packs(Req r) {
        if (r.body.containsKey("quantity")) return (int) r.n("quantity", 0);
        int n = (int) r.n("rawUsedPoints", 0);
        return n >= 1 && n <= MAX_PACKS ? n : 1;
    }

    static Object donation(State st, Req r, int quantity) {
        Account a = r.member();
        if (quantity < 0 || quantity > MAX_PACKS) throw new Fail(400, "Puede donar de 1 a " + MAX_PACKS + " paquetes");
        a.cart.donation = quantity;
        return payment(st, a);
    }

    /** Turns the active order into a placed order and starts a new empty one. */
    static Map<String, Object> confirm(State st, Req r) {
        Account a = r.member();
        Cart c = a.cart;
        requireCart(a);
        if (c.method != 5 && (c.slotDate == null || c.slotHour == null)) throw new Fail(400, "Seleccione el horario de entrega",
                m("title", "Falta el horario", "message", "Seleccione el horario de entrega"));
        if (c.method != 5 && !st.slotOpen(a, c.slotDate, c.slotHour)) throw new Fail(400, "El horario seleccionado ya no está disponible",
                m("title", "Horario no disponible", "message", "El horario seleccionado ya no está disponible"));
        Object cardArg = r.get("card");
        String key = cardArg instanceof Map ? String.valueOf(firstNonNull(map(cardArg).get("token"), map(cardArg).get("crmId"), map(cardArg).get("uuid")))
                : cardArg == null ? null : cardArg.toString();
        Map<String, Object> card = null;
        for (Map<String, Object> k : a.cards)
            if (key == null ? Boolean.TRUE.equals(k.get("selected")) : key.equals(k.get("token")) || key.equals(k.get("crmId")) || key.equals(k.get("uuid"))) card = k;
        if (card == null) throw new Fail(400, "Seleccione una tarjeta", m("title", "Falta la tarjeta", "message", "Seleccione una tarjeta"));
        if (r.body.containsKey("substitutionPolicy")) c.substitution = r.b("substitutionPolicy");
        if (r.body.containsKey("paperBag")) c.packageId = r.b("paperBag") ? "BAG" : null;
        if (r.body.containsKey("rawUsedPoints")) {
            int points = (int) r.n("rawUsedPoints", 0);
            if (points > a.afPoints) throw new Fail(400, "No tiene suficientes puntos");
            c.usedPoints = points;
        }
        for (Line l : c.lines) st.checkQuantity(l.productId, l.quantity);
        int seals = st.sealsInCart(a);
        if (seals > a.stickers) throw new Fail(400, "No tiene suficientes sellos");
        int total = st.total(a);
        String declined = AccountRoutes.expired((String) card.get("expiryDate")) ? "La tarjeta está vencida"
                : st.declinedCards.contains(card.get("token")) ? (String) map(st.seed.get("issuer")).get("declineMessage") : null;
        if (declined != null) throw new Fail(402, declined, m("title", "Pago rechazado", "message", declined));
        Placed p = new Placed();
        p.id = c.salesOrderId;
        p.number = State.newId("").substring(1).replaceFirst("^", "10");
        p.lines = new ArrayList<>(c.lines);
        p.method = c.method;
        p.storeId = c.storeId;
        p.addressId = State.toAddress(c.method) ? c.addressId : null;
        p.slotDate = c.slotDate;
        p.slotHour = c.slotHour;
        p.comment = c.comment;
        p.subTotal = st.subTotal(c);
        p.freight = st.freight(a, p.subTotal);
        p.bagPrice = st.bags(a) * num(st.seed.get("bagPrice"));
        p.usedPoints = c.usedPoints;
        p.donation = c.donation;
        p.total = total;
        p.created = System.currentTimeMillis();
        p.cardLast4 = (String) card.get("lastDigits");
        p.cardBrand = (String) card.get("cardType");
        p.cardHolder = (String) card.get("cardHolder");
        for (Line l : c.lines) st.stock.merge(l.productId, -(int) Math.ceil(l.quantity), Integer::sum);
        p.earnedPoints = total / 100;
        a.afPoints += p.earnedPoints - c.usedPoints;
        a.stickers -= seals;
        if (seals > 0) AccountRoutes.history(a, "redeem", AccountRoutes.sticker(seals, "Canje en pedido " + p.number, p.created));
        if (a.campaignEnrolled) a.stickers += p.subTotal / num(map(st.seed.get("campaign")).get("amountPerSticker"));
        a.orders.add(0, p);
        Cart fresh = new Cart();
        fresh.method = c.method;
        fresh.storeId = c.storeId;
        fresh.addressId = c.addressId;
        fresh.packageId = c.packageId;
        a.cart = fresh;
        r.message = "Pedido confirmado";
        String msg = "Su pedido #" + p.number + " fue confirmado para " + (p.slotDate == null
                ? "entrega en " + st.method(p.method).get("delivery_time") : State.slotText(p.slotDate, p.slotHour));
        return m("orderId", p.id, "status", true, "orderNumber", p.number, "orderStatus", "APPROVED", "orderCode", 1,
                "orderTitle", "¡Gracias por su compra!", "orderMessage", msg, "order_number", p.number, "order_status", "APPROVED",
                "order_code", 1, "order_title", "¡Gracias por su compra!", "order_message", msg, "lockerCode", null);
    }

    static Object firstNonNull(Object... os) {
        for (Object o : os) if (o != null) return o;
        return null;
    }

    /** In-process (confirmed, being picked) or released (ready, cancelled) orders, newest first unless sortRecent is false. */
    static Map<String, Object> orders(State st, Req r, boolean inProcess) {
        Account a = r.member();
        String from = r.s("dateFrom"), to = r.s("dateTo");
        List<Object> out = new ArrayList<>();
        for (Placed p : a.orders) {
            int s = st.status(p);
            if ((s == 1 || s == 2) != inProcess) continue;
            String day = java.time.Instant.ofEpochMilli(p.created).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
            if (from != null && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
            if (to != null && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            out.add(st.orderView(a, p));
        }
        if (r.body.containsKey("sortRecent") && !r.b("sortRecent")) java.util.Collections.reverse(out);
        return m("orders", out, "total", out.size());
    }
}
