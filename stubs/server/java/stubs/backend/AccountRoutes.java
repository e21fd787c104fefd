/*
 * Stand-in for the app's backend: addresses and contacts, payment cards (RSA-encrypted card data,
 * decrypted with the private key matching res/raw/rsa_public_key), invoice data, shopping lists,
 * recipes, collectibles and stamps, Plan A subscription (address/*, orders/*Card*, user/*Invoice*,
 * lists/*, recipes/*, collectibles/*, orders/*Suscription*).
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Req;
import stubs.backend.State.Account;
import stubs.backend.State.Line;

import static stubs.backend.State.m;
import static stubs.backend.State.map;
import static stubs.backend.State.maps;
import static stubs.backend.State.money;
import static stubs.backend.State.num;

/**
 * Registers the backend's account routes on a BackendServer: each b.on call binds a path to a
 * lambda that reads the request, finds the caller's Account and reads or changes its in-memory
 * data (addresses, cards, invoice settings, lists, stamps, Plan A subscription), then returns maps
 * and lists for the response. Every handler closes over the same State, so a change made by one
 * request is seen by the next, and seed data (coverage, issuer, recipes, campaign, planA) is read
 * from st.seed on each call. Errors are thrown as Fail with an HTTP status and a Spanish message,
 * usually before anything is changed. The static helpers at the end build the views and run the
 * checks that the routes share.
 */
final class AccountRoutes {

    static void register(BackendServer b) {
        State st = b.state;

        // ---------- addresses and contacts ----------
        b.on("address/getAll", r -> {
            Account a = r.member();
            List<Object> out = new ArrayList<>();
            // Own addresses and contacts share a.addresses; contact() splits them, and every
            // address route passes each address through ShopRoutes.validated before returning it.
            for (Map<String, Object> ad : a.addresses) if (!contact(ad)) out.add(ShopRoutes.validated(st, a, ad));
            return out;
        });
        b.on("address/save", r -> {
            Account a = r.member();
            // addressFrom throws its 400s before anything is added, so a rejected save leaves the
            // address list unchanged.
            Map<String, Object> ad = addressFrom(r);
            ad.put("uuid", State.newId("A"));
            a.addresses.add(ad);
            return ShopRoutes.validated(st, a, ad);
        });
        b.on("address/update", r -> {
            Account a = r.member();
            Map<String, Object> ad = st.address(a, r.need("uuid"));
            if (ad == null) throw new Fail(404, "Dirección no encontrada");
            // putAll merges, so keys the request leaves out keep their old values, and uuid stays
            // because addressFrom never sets it; coords are always replaced, since addressFrom
            // requires them.
            ad.putAll(addressFrom(r));
            return ShopRoutes.validated(st, a, ad);
        });
        b.on("address/delete", r -> {
            Account a = r.member();
            Map<String, Object> ad = st.address(a, r.need("uuid"));
            if (ad == null) throw new Fail(404, "Dirección no encontrada");
            // Refuses only when the current cart delivers to an address (State.toAddress) and that
            // address is this one; an unknown uuid gets 404 before this check.
            if (State.toAddress(a.cart.method) && ad.get("uuid").equals(a.cart.addressId)) throw new Fail(400, "La dirección está en uso en su compra actual");
            a.addresses.remove(ad);
            return m("deleted", true);
        });
        b.on("address/getPolygons", r -> {
            Map<String, Object> cov = map(st.seed.get("coverage"));
            double lat = ((Number) cov.get("lat")).doubleValue(), lng = ((Number) cov.get("lng")).doubleValue();
            // Dividing by 111 turns kilometres into degrees of latitude (about 111 km per degree),
            // e.g. radiusKm 5 gives about 0.045°.
            double radius = num(cov.get("radiusKm")) / 111.0;
            List<Object> coords = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                double t = 2 * Math.PI * i / 24;
                // Twenty-four points on a circle: i = 0 is due east, i = 6 due north. The
                // longitude offset is divided by cos(latitude) because degrees of longitude shrink
                // away from the equator; at latitude 60 the 0.045° offset becomes 0.09°.
                coords.add(m("lat", lat + radius * Math.sin(t), "lng", lng + radius * Math.cos(t) / Math.cos(Math.toRadians(lat))));
            }
            return m("polygons", List.of(m("name", "Área de entrega", "strokeColorHex", "#2E7D32", "strokeOpacity", 0.8, "strokeWeight", 2,
                    "fillColorHex", "#A5D6A7", "fillOpacity", 0.3, "coords", coords, "beach", false)));
        });
        b.on("address/getAvailableAddressTypes", r -> {
            Account a = r.member();
            List<Object> out = new ArrayList<>();
            // Types 1 to 3 can be used once, type 4 any number of times; contacts count too, since
            // the loop sees every entry. With addresses of types 1 and 4 saved, the result is 1
            // false, 2 true, 3 true, 4 true.
            for (int type = 1; type <= 4; type++) {
                boolean used = false;
                for (Map<String, Object> ad : a.addresses) used |= num(ad.get("type")) == type;
                out.add(m("type", type, "available", type == 4 || !used));
            }
            return out;
        });
        // Contacts are delivery addresses of other people (saved with thirdName), in the address shape.
        b.on("address/getContacts", r -> {
            Account a = r.member();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> ad : a.addresses) if (contact(ad)) out.add(ShopRoutes.validated(st, a, ad));
            return out;
        });
        // Favorites are the stamp-transfer contacts in a.contacts, which transferStickers adds,
        // not the address contacts above.
        b.on("collectibles/getUserFavorites", r -> contacts(r.member()));

        // ---------- payment cards ----------
        b.on("orders/getCards", r -> {
            List<Object> out = new ArrayList<>();
            // cardView works on a copy, so the textWarning it adds is never stored on the card.
            for (Map<String, Object> c : r.member().cards) out.add(cardView(c));
            return out;
        });
        b.on("orders/saveCard", r -> {
            Account a = r.member();
            // The data field is Base64 RSA ciphertext of a JSON object; decrypt throws 400 when it
            // cannot be read, before any check below.
            Map<String, Object> plain = map(BackendServer.GSON.fromJson(decrypt(st, r.need("data")), Map.class));
            // Non-digits are removed, so spaced or dashed numbers pass; a missing number becomes
            // the text "null", which strips to empty and fails luhn.
            String digits = String.valueOf(plain.get("digits")).replaceAll("\\D", "");
            if (!luhn(digits)) throw new Fail(400, "El número de tarjeta no es válido");
            String expiry = String.valueOf(plain.get("expiryDate"));
            // The expiry is kept as sent (for example with a slash); expired() normalises it only
            // for the check.
            if (expired(expiry)) throw new Fail(400, "La tarjeta está vencida");
            String cvv = String.valueOf(plain.get("cvv"));
            // The security code is checked for three or four digits and then dropped: it is not
            // stored on the card.
            if (!cvv.matches("\\d{3,4}")) throw new Fail(400, "El código de seguridad no es válido");
            // luhn has already required 13 to 19 digits, so the last four always exist.
            String last4 = digits.substring(digits.length() - 4);
            // A card counts as already saved when both its last four digits and its expiry text
            // equal a stored card's; the 409 is thrown before the card is built.
            for (Map<String, Object> c : a.cards) if (last4.equals(c.get("lastDigits")) && expiry.equals(c.get("expiryDate")))
                throw new Fail(409, "La tarjeta ya está registrada");
            // The token is "tok_" plus the hex of a random long with its sign bit masked off, so
            // it never has a minus sign; the first card an account saves becomes the selected one.
            Map<String, Object> card = m("uuid", State.newId("CARD"), "token", "tok_" + Long.toHexString(State.RANDOM.nextLong() & Long.MAX_VALUE),
                    "crmId", State.newId("CRM"), "lastDigits", last4, "cardType", brand(digits), "expiryDate", expiry,
                    "cardHolder", plain.get("cardHolder"), "cardNameAlias", plain.get("cardNameAlias"), "selected", a.cards.isEmpty());
            // The issuer seed lists full numbers that should be declined; the card keeps only its
            // last four digits, so its token is what goes into st.declinedCards.
            if (((List<?>) map(st.seed.get("issuer")).get("declinedCards")).contains(digits)) st.declinedCards.add((String) card.get("token"));
            a.cards.add(card);
            r.message = "Tarjeta guardada";
            return cardView(card);
        });
        b.on("orders/deleteCard", r -> {
            Account a = r.member();
            Map<String, Object> c = card(a, r);
            a.cards.remove(c);
            // When the default card is deleted, the first remaining card becomes the default;
            // deleting the last card leaves no default.
            if (Boolean.TRUE.equals(c.get("selected")) && !a.cards.isEmpty()) a.cards.get(0).put("selected", true);
            return m("deleted", true);
        });
        b.on("orders/setDefaultCard", r -> {
            Account a = r.member();
            Map<String, Object> c = card(a, r);
            // Compares by identity, so exactly one card ends up selected.
            for (Map<String, Object> k : a.cards) k.put("selected", k == c);
            return cardView(c);
        });
        b.on("orders/setCardNameAlias", r -> {
            Account a = r.member();
            Map<String, Object> c = card(a, r);
            c.put("cardNameAlias", r.need("cardNameAlias"));
            return cardView(c);
        });

        // ---------- invoice data ----------
        b.on("user/getElectronicInvoiceData", r -> {
            Account a = r.member();
            // Profile values are the defaults; any fields saved through saveElectronicInvoice
            // replace them, and isElectronicInvoice reads false until it has been saved.
            Map<String, Object> out = m("documentType", a.documentType, "document", a.identification, "fullName", a.name, "email", a.email,
                    "isElectronicInvoice", false);
            out.putAll(a.invoice);
            return out;
        });
        b.on("user/saveElectronicInvoice", r -> {
            Account a = r.member();
            if (r.get("email") != null && !r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Correo no válido");
            for (String k : List.of("documentType", "document", "fullName", "email", "isElectronicInvoice"))
                if (r.body.containsKey(k)) a.invoice.put(k, k.equals("documentType") ? num(r.get(k)) : r.get(k));
            return a.invoice;
        });
        b.on("user/getEcologicTicket", r -> m("isEcologicTicket", r.member().ecologicTicket));
        b.on("user/saveEcologicTicket", r -> {
            Account a = r.member();
            a.ecologicTicket = r.b("isEcologicTicket");
            return m("isEcologicTicket", a.ecologicTicket);
        });

        // ---------- shopping lists ----------
        b.on("lists/getAll", r -> lists(st, r.member(), false));
        b.on("lists/getAllWithProducts", r -> lists(st, r.member(), true));
        b.on("lists/getById", r -> {
            Account a = r.member();
            // A shared list's id opens that list (the shared-list screen shows it before the user saves it).
            List<Object> shared = st.sharedLists.get(r.need("id"));
            if (shared != null) return listView(st, a, sharedList(st, shared, r.need("id")), true);
            return listView(st, a, list(a, r.need("id")), true);
        });
        b.on("lists/save", r -> {
            Account a = r.member();
            // newList has already added the list to the account, so the view shows it as saved.
            return listView(st, a, newList(a, r), true);
        });
        b.on("lists/update", r -> {
            Account a = r.member();
            Map<String, Object> l = list(a, r.need("id"));
            // Partial update: only a name or type that is sent replaces the stored value.
            if (r.s("name") != null) l.put("name", r.s("name"));
            if (r.get("type") != null) l.put("type", num(r.get("type")));
            return listView(st, a, l, true);
        });
        b.on("lists/delete", r -> {
            Account a = r.member();
            a.lists.remove(list(a, r.need("id")));
            return m("deleted", true);
        });
        b.on("lists/saveProductToNewList", r -> {
            Account a = r.member();
            Map<String, Object> l = newList(a, r);
            Map<String, Object> p = r.map("product");
            // A product sent without quantity is added once.
            addToList(st, l, String.valueOf(p.get("id")), p.get("quantity") == null ? 1 : ((Number) p.get("quantity")).doubleValue());
            return listView(st, a, l, true);
        });
        b.on("lists/saveProductToExistentLists", r -> {
            Account a = r.member();
            Map<String, Object> p = r.map("product");
            // An empty selection is refused before any change; an unknown list id further on
            // throws 404 after the earlier lists in the loop have been updated.
            if (r.list("lists").isEmpty()) throw new Fail(400, "Seleccione al menos una lista");
            for (Object id : r.list("lists"))
                addToList(st, list(a, String.valueOf(id)), String.valueOf(p.get("id")), p.get("quantity") == null ? 1 : ((Number) p.get("quantity")).doubleValue());
            return m("saved", true, "lists", r.list("lists"));
        });
        b.on("lists/saveCartToNewList", r -> {
            Account a = r.member();
            ShopRoutes.requireCart(a);
            Map<String, Object> l = newList(a, r);
            // Each cart line is added with its quantity; addToList adds it to an item for the same
            // product instead of making a second item.
            for (Line line : a.cart.lines) addToList(st, l, line.productId, line.quantity);
            return listView(st, a, l, true);
        });
        b.on("lists/saveCartToExistentLists", r -> {
            Account a = r.member();
            ShopRoutes.requireCart(a);
            if (r.list("lists").isEmpty()) throw new Fail(400, "Seleccione al menos una lista");
            for (Object id : r.list("lists")) {
                Map<String, Object> l = list(a, String.valueOf(id));
                for (Line line : a.cart.lines) addToList(st, l, line.productId, line.quantity);
            }
            return m("saved", true);
        });
        b.on("lists/updateProductQuantity", r -> {
            Account a = r.member();
            // Without listId, listItem searches every list of the account for the detail id.
            Map<String, Object> item = listItem(a, r.s("listId"), r.need("id"));
            // A missing quantity counts as 1; zero or less is refused.
            double q = r.n("quantity", 1);
            if (q <= 0) throw new Fail(400, "La cantidad debe ser mayor a cero");
            item.put("quantity", q);
            // The reply is the product's view, not the list.
            return st.productView((String) item.get("productId"), a);
        });
        b.on("lists/deleteProduct", r -> {
            Account a = r.member();
            String detailId = r.need("id");
            for (Map<String, Object> l : a.lists)
                if (maps(l.get("items")).removeIf(i -> i.get("listDetailId").equals(detailId))) return m("deleted", true);
            throw new Fail(404, "El producto ya no está en la lista");
        });
        b.on("lists/addProductsToCart", r -> {
            Account a = r.user();
            Map<String, Object> l = list(a, r.need("id"));
            List<Object> unavailable = new ArrayList<>();
            // Each item is tried on its own: a Fail from addToCart marks that item unavailable and
            // the loop goes on, so the other items still reach the cart.
            for (Map<String, Object> i : maps(l.get("items"))) {
                try {
                    st.addToCart(a, (String) i.get("productId"), ((Number) i.get("quantity")).doubleValue(), false);
                } catch (Fail f) {
                    unavailable.add(st.productView((String) i.get("productId"), a));
                }
            }
            // Fails only when every item failed; e.g. two of three unavailable still succeeds and
            // lists the two. An empty list passes, and is marked as added.
            if (!unavailable.isEmpty() && unavailable.size() == maps(l.get("items")).size())
                throw new Fail(400, "Ningún producto de la lista está disponible", m("message", "Ningún producto de la lista está disponible", "products", unavailable));
            // listView reports this flag as addedToCart.
            l.put("addedToCart", true);
            Map<String, Object> out = st.cartView(a);
            out.put("unavailableProducts", unavailable);
            return out;
        });
        b.on("lists/generateShareList", r -> {
            Account a = r.member();
            Map<String, Object> l = list(a, r.need("id"));
            // The share id comes from the list id, so sharing the same list again replaces the
            // earlier snapshot.
            String shareId = "SH-" + l.get("id");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> i : maps(l.get("items"))) items.add(m("productId", i.get("productId"), "quantity", i.get("quantity")));
            // The snapshot is positional (name, type, items, owner name), the order sharedList
            // reads back; edits to the list after this are not in the snapshot until it is shared
            // again.
            st.sharedLists.put(shareId, List.of(l.get("name"), num(l.get("type")), items, a.name));
            return m("url", "https://market.example/perfil/mis-listas/shared/" + shareId, "text", a.name + " compartió la lista " + l.get("name") + ": https://market.example/perfil/mis-listas/shared/" + shareId, "id", shareId);
        });
        b.on("lists/shareList", r -> {
            Account a = r.member();
            List<Object> shared = st.sharedLists.get(r.need("id"));
            if (shared == null) throw new Fail(404, "La lista compartida no existe");
            // Saving a shared list copies the snapshot into a new list with a fresh id, so later
            // shares of the source do not change it.
            Map<String, Object> l = sharedList(st, shared, State.newId("L"));
            a.lists.add(l);
            return listView(st, a, l, true);
        });
        b.on("lists/getByIdWithAssistant", r -> {
            Account a = r.member();
            Map<String, Object> l = list(a, r.need("id"));
            // LinkedHashMap keeps halls in the order their first product appears in the list.
            Map<String, List<Object>> halls = new LinkedHashMap<>();
            List<Object> unavailable = new ArrayList<>();
            for (Map<String, Object> i : maps(l.get("items"))) {
                String pid = (String) i.get("productId");
                Map<String, Object> v = listProduct(st, a, l, i);
                // A product with no stock entry counts as 0 and goes to the unavailable group.
                if (st.stock.getOrDefault(pid, 0) <= 0) unavailable.add(v);
                else halls.computeIfAbsent("Pasillo " + st.departmentOf((String) st.product(pid).get("category")) + ": "
                        + st.categoryName((String) st.product(pid).get("category")), k -> new ArrayList<>()).add(v);
            }
            List<Object> available = new ArrayList<>();
            halls.forEach((k, v) -> available.add(m("id", k, "hallName", k, "products", v, "isAvailable", true)));
            List<Object> none = new ArrayList<>();
            // The unavailable group is added only when it has products.
            if (!unavailable.isEmpty()) none.add(m("id", "none", "hallName", "No disponibles", "products", unavailable, "isAvailable", false));
            // One list of halls, the unavailable one last: both callers send the same id and pricelevel, and the
            // assistant that the lists tab opens (features ShoppingListAssistantDetailFragment) reads an array.
            available.addAll(none);
            return available;
        });
        b.on("lists/getPdf", r -> {
            Account a = r.member();
            Map<String, Object> l = list(a, r.need("id"));
            List<String> lines = new ArrayList<>();
            lines.add("Lista: " + l.get("name"));
            for (Map<String, Object> i : maps(l.get("items")))
                lines.add(st.product((String) i.get("productId")).get("name") + " x " + i.get("quantity"));
            // The PDF text is returned as the raw body with a PDF content type.
            return new BackendServer.Raw(pdf(lines), "application/pdf");
        });

        // ---------- recipes ----------
        // Recipes with whole products, as the legacy RecipesActivity reads them; the new side lists recipes from search.
        b.on("recipes/getAll", r -> {
            Account a = r.user();
            List<Object> recipes = new ArrayList<>();
            // With collectible=true only recipes that use a product carrying collectibleSeals are
            // listed; any other value lists every recipe.
            boolean collectible = "true".equals(r.query.get("collectible"));
            for (Map<String, Object> rc : maps(st.seed.get("recipes"))) {
                boolean uses = false;
                for (Object pid : (List<?>) rc.get("products")) uses |= st.product((String) pid).containsKey("collectibleSeals");
                if (!collectible || uses) recipes.add(recipeView(st, rc, a, RecipeProducts.OBJECTS));
            }
            // All recipes sit in one fixed section with an empty banner.
            return m("bannerImage", "", "recipes", List.of(m("id", 1, "title", "Recetas", "subtitle", "Para toda la familia", "content", recipes)));
        });
        // Product ids, as the new side's detail and add-recipe read them; "productsDetail" holds the whole products.
        b.on("recipes/getById", r -> recipeView(st, recipe(st, r.need("id")), r.user(), RecipeProducts.IDS));
        b.on("recipes/addProductsToCart", r -> {
            Account a = r.user();
            Map<String, Object> rc = recipe(st, r.need("id"));
            List<Object> missing = new ArrayList<>();
            // Each ingredient is added once; a Fail records its name and the loop goes on, so the
            // reply is the cart either way, with the message telling which case happened.
            for (Object pid : (List<?>) rc.get("products")) {
                try {
                    st.addToCart(a, (String) pid, 1, false);
                } catch (Fail f) {
                    missing.add(st.product((String) pid).get("name"));
                }
            }
            r.message = missing.isEmpty() ? "Ingredientes agregados al carrito" : "Algunos ingredientes no están disponibles";
            Map<String, Object> out = st.cartView(a);
            out.put("unavailable", missing);
            return out;
        });
        // CMS call (ApiClient.getCMSServApi): one landing record per recipe, without images.
        b.on("v-2-landing-recets", r -> {
            List<Object> out = new ArrayList<>();
            int i = 1;
            for (Map<String, Object> rc : maps(st.seed.get("recipes"))) {
                // Both dates are today's date. The outer "id" takes i before the inner i++ runs,
                // so a record and its Imagenes share one id and the next recipe gets the next
                // number.
                String today = java.time.LocalDate.now().toString();
                out.add(m("id", i, "created_at", today, "updated_at", today, "Imagenes", m("id", i++, "titulo", rc.get("name"),
                        "descrip", rc.get("description"), "Imagen_md", null, "Imagen_sm", null)));
            }
            // Wrapped in BackendServer.Raw, as this CMS route's caller reads a bare array.
            return new BackendServer.Raw(out);
        });

        // ---------- collectibles ----------
        b.on("collectibles/getView", r -> {
            Account a = r.user();
            Map<String, Object> c = map(st.seed.get("campaign"));
            List<Object> products = new ArrayList<>();
            // Campaign items are keyed by product id, so each becomes a product view.
            for (Map<String, Object> k : maps(c.get("items"))) products.add(st.productView((String) k.get("uuid"), a));
            return m("components", List.of(
                    m("type", 1, "data", List.of(m("title", c.get("name"), "banner", null))),
                    m("type", 2, "data", m("title", c.get("name"), "content", c.get("description"))),
                    m("type", 3, "data", List.of(m("uuid", c.get("id"), "name", c.get("name"), "isForCollectible", true,
                            "products", m("content", products, "count", products.size(), "totalPages", 1, "currentPage", 1))))),
                    "floatingBarOption", a.guest ? 3 : a.campaignEnrolled ? 1 : 0, "floatingBar", st.floatingBar(a),
                    "help", m("title", "¿Cómo funciona?", "content", "Por cada " + money(num(c.get("amountPerSticker"))) + " de compra recibe un sello.",
                            "link", "", "linkText", ""));
        });
        // Both paths give the same status; preCampaign is always false there.
        b.on("collectibles/getRegisterModalStatus", r -> campaignStatus(st, r.user()));
        b.on("collectibles/preCampaign", r -> campaignStatus(st, r.user()));
        b.on("collectibles/saveUserInCurrentCampaign", r -> {
            Account a = r.member();
            // Enrolling twice is refused with 409.
            if (a.campaignEnrolled) throw new Fail(409, "Ya está inscrito en la campaña");
            a.campaignEnrolled = true;
            // The type is echoed as sent; campaignStatus offers "1" for digital and "2" for
            // printed stamps.
            return m("title", "¡Inscripción exitosa!", "content", "Ya puede juntar sellos con sus compras (" + r.s("type") + ").", "goCollectibles", true);
        });
        b.on("collectibles/myseals", r -> m("floatingBar", st.floatingBar(r.member())));
        b.on("collectibles/getUserStickersDetail", r -> {
            Account a = r.member();
            List<Object> accumulated = new ArrayList<>();
            int per = num(map(st.seed.get("campaign")).get("amountPerSticker"));
            // Stamps per order are subTotal divided by amountPerSticker in integer division, e.g.
            // 25500 / 10000 = 2; orders with status 4 and orders earning no stamp are left out.
            for (State.Placed p : a.orders)
                if (p.status != 4 && p.subTotal / per > 0) accumulated.add(sticker(p.subTotal / per, "Pedido " + p.number, p.created));
            List<Object> redeemed = new ArrayList<>(), transfered = new ArrayList<>();
            for (Map<String, Object> h : a.stickerHistory)
                ("transfer".equals(h.get("kind")) ? transfered : redeemed).add(h.get("entry"));
            return m("redeemed", redeemed, "retained", new ArrayList<>(), "returned", new ArrayList<>(), "accumulated", accumulated,
                    "transfered", transfered, "available", a.stickers, "permissionText", "", "redeemedDescription", "Sellos canjeados",
                    "accumulatedDescription", "Sellos acumulados");
        });
        b.on("collectibles/getUserStatusByDocument", r -> {
            Account other = st.byDocument(r.doc("userIdentification"));
            if (other == null) throw new Fail(404, "No hay un cliente con esa identificación");
            return m("name", other.name, "contactName", other.name, "userIdentification", other.identification, "contact", other.email,
                    "dir", "", "quantity", "0");
        });
        b.on("collectibles/transferStickers", r -> {
            Account a = r.member();
            Account other = st.byDocument(r.doc("userIdentification"));
            if (other == null) throw new Fail(404, "No hay un cliente con esa identificación");
            // Checks run in order: unknown document 404, self 400, then quantity 400.
            if (other == a) throw new Fail(400, "No puede transferirse sellos a sí mismo");
            // The quantity is cut to a whole number (2.9 gives 2) and must be between 1 and the
            // stamps held.
            int q = (int) r.n("quantity", 0);
            if (q <= 0 || q > a.stickers) throw new Fail(400, "No tiene suficientes sellos");
            a.stickers -= q;
            other.stickers += q;
            history(a, "transfer", sticker(q, "Transferidos a " + other.name, System.currentTimeMillis()));
            // Only the latest transfer is kept as the receiver's notification; an earlier unread
            // one is replaced.
            other.lastTransfer = (m("mensajeNotificacion", a.name + " le transfirió " + q + " sellos", "rawPoints", q));
            // Saved as a favorite only when asked and only when no contact has that
            // identification.
            if (r.b("addToFavorites") && a.contacts.stream().noneMatch(c -> other.identification.equals(c.get("userIdentification"))))
                a.contacts.add(m("name", other.name, "contact", other.email, "userIdentification", other.identification));
            return m("transferred", q, "available", a.stickers);
        });
        b.on("collectibles/getNotificationStickers", r -> {
            Account a = r.member();
            // Read and clear: the notification is returned once, and a second call gets an empty
            // list.
            Object n = a.lastTransfer;
            a.lastTransfer = null;
            return n == null ? new ArrayList<>() : List.of(n);
        });
        b.on("collectibles/redemptionMethodsForProduct", r -> {
            Account a = r.user();
            Map<String, Object> k = collectible(st, r.need("uuid"));
            int seals = num(k.get("seals")), price = num(k.get("price"));
            // Stamps already spent on cart lines are not free for another product.
            int free = a.stickers - st.sealsInCart(a);
            // The split option uses half the stamps in integer division (5 gives 2) plus the price
            // left from priceWithSeals.
            int part = st.priceWithSeals(price, seals / 2, seals);
            // Each stamp option is enabled only when the free stamps cover it; paying in money
            // only is always enabled.
            return List.of(m("text", seals + " sellos", "seals", seals, "money", 0.0, "isEnabled", free >= seals),
                    m("text", (seals / 2) + " sellos + " + money(part), "seals", seals / 2, "money", (double) part, "isEnabled", free >= seals / 2),
                    m("text", money(price), "seals", 0, "money", (double) price, "isEnabled", true));
        });
        // Sets how many stamps pay for a collectible in the cart.
        b.on("collectibles/editSeals", r -> {
            Account a = r.member();
            String uuid = r.need("uuid");
            Line line = null;
            // The last cart line for the product wins if there are several; with none, one unit is
            // added first.
            for (Line l : a.cart.lines) if (l.productId.equals(uuid)) line = l;
            if (line == null) line = st.addToCart(a, uuid, 1, false);
            // A missing seals value counts as 0.
            st.useSeals(a, line, (int) r.n("seals", 0));
            Map<String, Object> v = st.productView(uuid, a);
            v.put("floatingBar", st.floatingBar(a));
            return v;
        });

        // ---------- Plan A ----------
        b.on("orders/getSubscriptionLanding", r -> planView(st, r.member()));
        b.on("orders/getSubscriptionPlanDetails", r -> planView(st, r.member()));
        b.on("orders/getSubscriptionBenefits", r -> {
            Account a = r.member();
            Map<String, Object> plan = map(st.seed.get("planA"));
            int min = num(plan.get("freeShippingFrom"));
            // Clamped at 0: with freeShippingFrom 50000 and a subtotal of 32000, 18000 is missing;
            // above the minimum it is 0.
            int missing = Math.max(0, min - st.subTotal(a.cart));
            boolean active = a.subscription != null && "ACTIVE".equals(a.subscription.get("status"));
            // benefit is true or null, never false; membershipDetails comes from any subscription,
            // cancelled ones included.
            return m("benefit", active ? true : null, "missingAmount", missing, "minimunAmount", min, "textMissingAmount", money(missing),
                    "messageMissingAmount", missing == 0 ? "Su envío es gratis con Plan A" : "Le faltan " + money(missing) + " para envío gratis",
                    "membershipDetails", a.subscription == null ? null : m("order", a.subscription.get("id"), "cost", money(num(plan.get("price"))),
                            "amount", money(num(plan.get("price"))), "paymentStartDate", a.subscription.get("since")));
        });
        b.on("orders/createUserSuscriptionPlan", r -> {
            Account a = r.member();
            // Only an active plan blocks; a cancelled one is replaced by a new subscription map.
            if (a.subscription != null && "ACTIVE".equals(a.subscription.get("status"))) throw new Fail(409, "Ya tiene Plan A activo");
            // cardOf takes a card reference by crmId, uuid or token; the subscription keeps only
            // the card's uuid.
            Map<String, Object> card = cardOf(a, r.map("card"));
            a.subscription = m("id", State.newId("PLAN"), "status", "ACTIVE", "card", card.get("uuid"),
                    "since", java.time.LocalDate.now().toString(), "isElectronicInvoice", r.b("isElectronicInvoice"));
            return "Suscripción a Plan A activada";
        });
        b.on("orders/setSuscriptionPlanCard", r -> {
            Account a = r.member();
            // Only a missing subscription is refused, so a cancelled plan's card and invoice
            // setting can still change.
            if (a.subscription == null) throw new Fail(400, "No tiene Plan A");
            a.subscription.put("card", cardOf(a, r.map("card")).get("uuid"));
            return "Tarjeta de Plan A actualizada";
        });
        b.on("orders/setSuscriptionElectronicInvoice", r -> {
            Account a = r.member();
            if (a.subscription == null) throw new Fail(400, "No tiene Plan A");
            a.subscription.put("isElectronicInvoice", r.b("isElectronicInvoice"));
            return "Factura electrónica de Plan A actualizada";
        });
        b.on("orders/cancelSuscriptionPlan", r -> {
            Account a = r.member();
            if (a.subscription == null || !"ACTIVE".equals(a.subscription.get("status"))) throw new Fail(400, "No tiene Plan A activo");
            // The cancelled subscription stays on the account, so planView reports it as cancelled
            // and a new plan can be created.
            a.subscription.put("status", "CANCELLED");
            return "Plan A cancelado";
        });

        // ---------- insta awards ----------
        b.on("orders/getInstaAwardsProducts", r -> {
            Account a = r.user();
            List<Object> ids = new ArrayList<>(), products = new ArrayList<>();
            for (Map<String, Object> p : st.products.values()) {
                // A product is an award when its discount is 15 or more, in the order st.products
                // gives.
                if (num(p.get("discount")) >= 15) {
                    ids.add(p.get("id"));
                    products.add(st.productView((String) p.get("id"), a));
                }
            }
            return m("productsID", ids, "products", products, "dataInstaAwardsClean", new ArrayList<>(), "homeData", null);
        });
    }

    // ---------- helpers ----------

    static Map<String, Object> addressFrom(Req r) {
        Map<String, Object> ad = new LinkedHashMap<>();
        // Only these keys are taken, each only when sent; type goes through num.
        for (String k : List.of("label", "address", "signs", "thirdName", "thirdRelation", "thirdPhone")) if (r.get(k) != null) ad.put(k, r.get(k));
        if (r.get("type") != null) ad.put("type", num(r.get("type")));
        Map<String, Object> c = r.map("coords");
        // Coordinates are checked before the address text, so a request missing both is told to
        // mark the map.
        if (c.get("lat") == null || c.get("lng") == null) throw new Fail(400, "Marque la ubicación en el mapa");
        ad.put("coords", m("lat", ((Number) c.get("lat")).doubleValue(), "lng", ((Number) c.get("lng")).doubleValue()));
        if (ad.get("address") == null) throw new Fail(400, "Escriba la dirección");
        return ad;
    }

    static boolean contact(Map<String, Object> ad) {
        // Any non-blank thirdName string makes the entry a contact of another person.
        return ad.get("thirdName") instanceof String && !((String) ad.get("thirdName")).isBlank();
    }

    static List<Object> contacts(Account a) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : a.contacts)
            out.add(m("name", c.get("name"), "contactName", c.get("name"), "contact", c.get("contact"), "userIdentification",
                    c.get("userIdentification"), "dir", "", "quantity", "0", "selected", false));
        return out;
    }

    static Map<String, Object> cardView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        // A card whose expiry cannot be parsed also gets the warning, since expired() treats it as
        // expired.
        v.put("textWarning", expired((String) c.get("expiryDate")) ? "Tarjeta vencida" : null);
        return v;
    }

    static Map<String, Object> card(Account a, Req r) {
        // The key is taken from crmId, then uuid, then token, and is compared with all three
        // fields of each card, so any of them finds it.
        String key = r.s("crmId") != null ? r.s("crmId") : r.s("uuid") != null ? r.s("uuid") : r.need("token");
        for (Map<String, Object> c : a.cards) if (key.equals(c.get("crmId")) || key.equals(c.get("uuid")) || key.equals(c.get("token"))) return c;
        throw new Fail(404, "Tarjeta no encontrada");
    }

    static Map<String, Object> cardOf(Account a, Map<String, Object> ref) {
        for (Map<String, Object> c : a.cards)
            for (String k : List.of("crmId", "uuid", "token")) if (ref.get(k) != null && ref.get(k).equals(c.get(k))) return c;
        throw new Fail(400, "Seleccione una tarjeta");
    }

    /** Decrypts the card data: RSA/OAEP with SHA-256 (MGF1 SHA-256 as BouncyCastle does, else MGF1 SHA-1 as SunJCE does). */
    static String decrypt(State st, String data) {
        try {
            // Removing the BEGIN/END lines and whitespace leaves the Base64 of the PKCS#8 key.
            String pem = st.privateKeyPem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            // The MIME decoder tolerates line breaks in the ciphertext.
            byte[] bytes = Base64.getMimeDecoder().decode(data);
            // Both tries use SHA-256 for OAEP itself and differ only in the MGF1 digest; a padding
            // error means the other one is tried.
            for (MGF1ParameterSpec mgf : List.of(MGF1ParameterSpec.SHA256, MGF1ParameterSpec.SHA1)) {
                try {
                    Cipher c = Cipher.getInstance("RSA/ECB/OAEPPadding");
                    c.init(Cipher.DECRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1", mgf, PSource.PSpecified.DEFAULT));
                    return new String(c.doFinal(bytes), StandardCharsets.UTF_8);
                } catch (javax.crypto.BadPaddingException ignored) {
                    // try the other MGF1 digest
                }
            }
        } catch (Exception e) {
            // Any other failure (key, Base64, a non-padding cipher error) ends in the same 400.
            throw new Fail(400, "No se pudieron leer los datos de la tarjeta");
        }
        // Reached when both MGF1 digests fail the padding check.
        throw new Fail(400, "No se pudieron leer los datos de la tarjeta");
    }

    static boolean luhn(String digits) {
        // Only 13 to 19 digits can pass.
        if (digits.length() < 13 || digits.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            // From the rightmost digit, every second digit is doubled, minus 9 above 9. For
            // "4111111111111111": eight undoubled 1s give 8, seven doubled 1s give 14, the doubled
            // 4 gives 8; 30 ends in 0, so it passes.
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String brand(String digits) {
        // Prefixes are tried in order: 4 visa, 51–55 or 22–27 mastercard, 34 or 37 amex, else
        // "autoco".
        if (digits.startsWith("4")) return "visa";
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (digits.matches("^3[47].*")) return "amex";
        return "autoco";
    }

    /** Expiry as MMYY or MM/YY (or MM/YYYY): expired after the end of that month. */
    static boolean expired(String expiry) {
        // Only digits count: "12/27" becomes "1227"; four digits are MMYY, six are MMYYYY, any
        // other length (or null) is expired.
        String d = expiry == null ? "" : expiry.replaceAll("\\D", "");
        if (d.length() != 4 && d.length() != 6) return true;
        int month = Integer.parseInt(d.substring(0, 2));
        int year = Integer.parseInt(d.substring(2));
        if (month < 1 || month > 12) return true;
        // Two-digit years get 2000 added; "12/27" means December 2027 and expires only once that
        // month is past, so the card works through its last month.
        return YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(YearMonth.now());
    }

    static Map<String, Object> list(Account a, String id) {
        for (Map<String, Object> l : a.lists) if (l.get("id").equals(id)) return l;
        throw new Fail(404, "Lista no encontrada");
    }

    static Map<String, Object> newList(Account a, Req r) {
        // Names are trimmed and must be unique ignoring case; type defaults to 1 and the owner's
        // name is stored with the list.
        String name = r.need("name").trim();
        for (Map<String, Object> l : a.lists) if (name.equalsIgnoreCase((String) l.get("name"))) throw new Fail(409, "Ya tiene una lista con ese nombre");
        Map<String, Object> l = m("id", State.newId("L"), "name", name, "type", r.get("type") == null ? 1 : num(r.get("type")),
                "items", new ArrayList<>(), "user", a.name);
        a.lists.add(l);
        return l;
    }

    static void addToList(State st, Map<String, Object> l, String productId, double quantity) {
        st.product(productId);
        // A product already in the list gets the quantities added (2 plus 1.5 gives 3.5) instead
        // of a second item.
        for (Map<String, Object> i : maps(l.get("items")))
            if (i.get("productId").equals(productId)) {
                i.put("quantity", ((Number) i.get("quantity")).doubleValue() + quantity);
                return;
            }
        // Each new item gets a fresh detail id, the id the quantity and delete routes use.
        maps(l.get("items")).add(m("listDetailId", State.newId("LD"), "productId", productId, "quantity", quantity));
    }

    static Map<String, Object> listItem(Account a, String listId, String detailId) {
        // A null listId matches every list.
        for (Map<String, Object> l : a.lists)
            if (listId == null || l.get("id").equals(listId))
                for (Map<String, Object> i : maps(l.get("items"))) if (i.get("listDetailId").equals(detailId)) return i;
        throw new Fail(404, "El producto ya no está en la lista");
    }

    static Map<String, Object> listProduct(State st, Account a, Map<String, Object> l, Map<String, Object> i) {
        String pid = (String) i.get("productId");
        Map<String, Object> v = st.productView(pid, a);
        double q = ((Number) i.get("quantity")).doubleValue();
        int price = st.price(st.product(pid));
        // extendedAmount is the unit price times the quantity, rounded: 2590 × 1.5 gives 3885.
        v.put("listDetail", m("listId", l.get("id"), "listDetailId", i.get("listDetailId"), "extendedAmount", Math.round(price * q),
                "pricePerUnit", price, "quantity", q, "productNumber", pid, "comment", null));
        v.put("listDetailId", i.get("listDetailId"));
        return v;
    }

    /** A list with the name, type, products and owner of a shared list, under [id]. */
    static Map<String, Object> sharedList(State st, List<Object> shared, String id) {
        // Fields are read from the positional snapshot that generateShareList stores.
        Map<String, Object> l = m("id", id, "name", shared.get(0), "type", shared.get(1), "items", new ArrayList<>(), "user", shared.get(3));
        // Items go through addToList, so each gets a new detail id.
        for (Map<String, Object> i : maps(shared.get(2))) addToList(st, l, (String) i.get("productId"), ((Number) i.get("quantity")).doubleValue());
        return l;
    }

    static List<Object> lists(State st, Account a, boolean withProducts) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : a.lists) out.add(listView(st, a, l, withProducts));
        return out;
    }

    static Map<String, Object> listView(State st, Account a, Map<String, Object> l, boolean withProducts) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> i : maps(l.get("items"))) products.add(listProduct(st, a, l, i));
        // productsLength counts the items even when the products themselves are left out.
        return m("id", l.get("id"), "name", l.get("name"), "type", l.get("type"), "productsLength", products.size(),
                "products", withProducts ? products : new ArrayList<>(), "addedToCart", Boolean.TRUE.equals(l.get("addedToCart")),
                "user", l.get("user"), "selected", false);
    }

    static Map<String, Object> recipe(State st, String id) {
        for (Map<String, Object> rc : maps(st.seed.get("recipes"))) if (rc.get("uuid").equals(id)) return rc;
        throw new Fail(404, "Receta no encontrada");
    }

    /** How a recipe carries its products: none (home cards), ids, or whole products. */
    enum RecipeProducts { NONE, IDS, OBJECTS }

    static Map<String, Object> recipeView(State st, Map<String, Object> rc, Account a, RecipeProducts mode) {
        List<Object> products = new ArrayList<>();
        for (Object pid : (List<?>) rc.get("products")) products.add(st.productView((String) pid, a));
        Map<String, Object> v = new LinkedHashMap<>(rc);
        v.put("objectID", rc.get("uuid"));
        v.put("title", rc.get("name"));
        v.put("icon", "");
        v.put("photo", "");
        v.put("gallery", new ArrayList<>());
        // OBJECTS gives product views, IDS the stored ids, NONE an empty list.
        v.put("products", mode == RecipeProducts.OBJECTS ? products : mode == RecipeProducts.IDS ? rc.get("products") : new ArrayList<>());
        // In IDS mode the whole products travel alongside the ids.
        if (mode == RecipeProducts.IDS) v.put("productsDetail", products);
        v.put("productsCount", products.size());
        return v;
    }

    static Map<String, Object> collectible(State st, String uuid) {
        for (Map<String, Object> k : maps(map(st.seed.get("campaign")).get("items"))) if (k.get("uuid").equals(uuid)) return k;
        throw new Fail(404, "Coleccionable no encontrado");
    }

    static Map<String, Object> campaignStatus(State st, Account a) {
        Map<String, Object> c = map(st.seed.get("campaign"));
        // The register modal is offered to members who are not enrolled, never to guests.
        return m("preCampaign", false, "showRegisterModal", !a.guest && !a.campaignEnrolled, "dataPopup",
                m("title", c.get("name"), "subtitle", c.get("description"),
                        // The card's uuid is the registration type: 1 digital stamps, 2 printed stamps.
                        "digitalCard", m("uuid", "1", "title", "Sellos digitales", "content", "Los sellos se suman a su cuenta.", "isDigital", true),
                        "physicalCard", m("uuid", "2", "title", "Sellos físicos", "content", "Reciba los sellos impresos con su pedido.", "isDigital", false)));
    }

    static Map<String, Object> sticker(int amount, String title, long when) {
        // The key is spelled "ammount" as the reader expects; the date is the day in the system
        // time zone.
        return m("ammount", amount, "amountText", amount + " sellos", "date",
                java.time.Instant.ofEpochMilli(when).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(), "title", title, "description", title);
    }

    static void history(Account a, String kind, Map<String, Object> entry) {
        a.stickerHistory.add(m("kind", kind, "entry", entry));
    }

    static Map<String, Object> planView(State st, Account a) {
        Map<String, Object> plan = map(st.seed.get("planA"));
        Map<String, Object> s = a.subscription;
        boolean active = s != null && "ACTIVE".equals(s.get("status"));
        Map<String, Object> card = null;
        // The plan's card is found by uuid; if that card was deleted, card stays null.
        if (s != null) for (Map<String, Object> c : a.cards) if (c.get("uuid").equals(s.get("card"))) card = cardView(c);
        // Three states: no subscription is NEW, an ACTIVE status is ACTIVE, anything else counts
        // as CANCELLED.
        return m("isNew", s == null, "isNewUser", s == null, "trial", false, "isExpiredTrial", false, "isExpired", false,
                "isCancelled", s != null && !active, "bannerApp", null, "type", active ? "ACTIVE" : s == null ? "NEW" : "CANCELLED",
                "planData", m("title", plan.get("name"), "planStatus", active ? "Activo" : s == null ? "Sin suscripción" : "Cancelado",
                        "detail", String.join(" · ", ((List<?>) plan.get("benefits")).stream().map(String::valueOf).toList()), "value", money(num(plan.get("price"))) + " al mes"),
                "valueInfo", money(num(plan.get("price"))) + " al mes", "renovation", active ? "Se renueva cada mes" : null,
                "terms", "Puede cancelar en cualquier momento.", "card", card,
                "isElectronicInvoice", s != null && Boolean.TRUE.equals(s.get("isElectronicInvoice")), "purchaseHistory", new ArrayList<>());
    }

    /** A one-page PDF listing the given lines. */
    static String pdf(List<String> lines) {
        // PDF text operators: Helvetica 12 pt from point (50, 780) with 16 pt leading, so each T*
        // moves one line down.
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        // Backslashes are escaped before the parentheses; reversed, the backslashes added for
        // parentheses would be doubled.
        for (String l : lines) text.append("(").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        // Five objects, numbered 1 to 5 by position, which the "n 0 R" references rely on:
        // catalog, page tree, one A4 page (595 × 842 points), the text stream and the font.
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            // Each object's start offset is recorded for the cross-reference table.
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        // Entry 0 is the fixed free entry, so the table and /Size hold one more than the five
        // objects; each offset is ten digits.
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        // startxref gives where the table starts, which readers use to find the objects.
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }
}
