/*
 * Stand-in for the app's backend: login, guest sessions, registration with a one-time code,
 * password recovery and change, profile, sessions and account cancellation (auth/*, user/*).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Fail;
import stubs.backend.State.Account;
import stubs.backend.State.Session;

import static stubs.backend.State.m;
import static stubs.backend.State.maps;

final class AuthRoutes {

    static void register(BackendServer b) {
        State st = b.state;

        b.on("auth/login", r -> {
            String email = r.need("email").trim();
            String password = r.need("password");
            Account a = st.byEmail(email);
            if (a == null || a.password == null || !a.password.equals(State.asHash(password))) throw new Fail(401, "Correo o contraseña incorrectos");
            if (a.cancelRequested) throw new Fail(403, "La cuenta fue cancelada");
            return st.userView(a, st.openSession(a, r.body));
        });

        b.on("auth/loginGuest", r -> {
            Account g = st.newGuest();
            return st.userView(g, st.openSession(g, r.body));
        });

        b.on("user/register/view/1", r -> m("constants", m("documentType", documentTypes(st))));
        b.on("user/documentType/electronicinvoice", r -> m("constants", m("documentType", documentTypes(st))));
        b.on("user/register/view/2", r -> m("constants", m("termsAndConditions",
                "Al registrarse acepta los términos y condiciones de uso de la tienda en línea y su política de privacidad.")));

        // Identity check: a known person answers with the names on record and whether an account exists.
        b.on("user/register/step/1", r -> {
            String document = r.doc("document");
            Account a = st.byDocument(document);
            Map<String, Object> person = null;
            for (Map<String, Object> p : maps(st.seed.get("registry"))) if (document.equals(p.get("document"))) person = p;
            if (a == null && person == null) throw new Fail(404, "No encontramos el documento " + document);
            if (a != null) {
                String[] parts = a.name.split(" ", 2);
                return m("name", parts[0], "firstLastName", parts.length > 1 ? parts[1] : "", "secondLastName", "", "lastNames",
                        parts.length > 1 ? parts[1] : "", "phoneNumber", mask(a.phone), "email", mask(a.email), "document", document,
                        "documentType", String.valueOf(a.documentType), "isRegistered", true, "hasPassword", a.password != null, "validationType", 1);
            }
            return m("name", person.get("name"), "firstLastName", person.get("firstLastName"), "secondLastName", person.get("secondLastName"),
                    "lastNames", person.get("firstLastName") + " " + person.get("secondLastName"), "phoneNumber", person.get("phoneNumber"),
                    "email", person.get("email"), "document", document, "documentType", String.valueOf(State.num(person.get("documentType"))),
                    "isRegistered", false, "hasPassword", false, "validationType", 1);
        });

        // Sends a one-time code by SMS (type 1) or e-mail (type 2); here it is kept for BackendServer.lastSentCode.
        b.on("user/register/setChallengeMethod", r -> {
            String document = r.doc("document");
            String code = String.format("%04d", State.RANDOM.nextInt(10_000));
            st.sentCodes.put(document, code);
            st.verified.remove(document);
            System.out.println("[backend stand-in] one-time code for " + document + ": " + code);
            r.message = State.num(r.get("type")) == 2 ? "Código enviado al correo" : "Código enviado por SMS";
            return m("sent", true, "type", State.num(r.get("type")));
        });

        b.on("user/register/verifyChallengeCode", r -> {
            String document = r.doc("document");
            String sent = st.sentCodes.get(document);
            if (sent == null) throw new Fail(400, "Solicite un código primero");
            boolean ok = sent.equals(r.need("code").trim());
            if (!ok) {
                r.message = "El código no es válido";
                return m("approved", false);
            }
            st.verified.put(document, true);
            st.sentCodes.remove(document);
            return m("approved", true);
        });

        b.on("user/register/step/2", r -> {
            String document = r.doc("document");
            // A one-time code sent for this document must be verified first (the flows without a code register directly).
            if (st.sentCodes.containsKey(document)) throw new Fail(400, "Verifique su identidad con el código primero");
            String email = r.need("email").trim();
            Account a = st.byDocument(document);
            if (st.byEmail(email) != null && st.byEmail(email) != a) throw new Fail(409, "El correo ya está registrado");
            if (a == null) {
                a = new Account();
                a.id = State.newId("U");
                a.identification = document;
                a.loyaltyProgramType = "Cliente";
                a.activeLoyaltyCard = "6001" + String.format("%012d", Math.abs(State.RANDOM.nextLong()) % 1_000_000_000_000L);
                st.accounts.add(a);
            }
            String names = r.s("names") != null ? r.s("names") : r.s("name");
            String lastNames = r.s("lastNames");
            a.name = ((names == null ? "" : names) + " " + (lastNames == null ? "" : lastNames)).trim();
            a.username = email.split("@")[0];
            a.email = email;
            if (r.s("phoneNumber") != null) a.phone = r.s("phoneNumber");
            if (r.get("documentType") != null) a.documentType = State.num(r.get("documentType"));
            a.password = State.asHash(r.need("password"));
            st.verified.remove(document);
            return st.userView(a, st.openSession(a, r.body));
        });

        b.on("user/setFirebaseToken", r -> {
            r.user();
            r.session.device.putAll(r.body);
            return m("saved", true);
        });
        b.on("user/deleteFirebaseToken", r -> {
            r.user();
            r.session.device.remove("token");
            r.session.device.remove("pushToken");
            return m("deleted", true);
        });

        b.on("user/getProfileData", r -> {
            Account a = r.user();
            Map<String, Object> u = st.userView(a, null);
            u.put("activeOrder", st.activeOrderView(a));
            return u;
        });

        b.on("user/update", r -> {
            Account a = r.member();
            String email = r.s("email");
            if (email != null && !email.equals("null")) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Correo no válido");
                Account other = st.byEmail(email);
                if (other != null && other != a) throw new Fail(409, "El correo ya está registrado");
                a.email = email;
            }
            String phone = r.s("phone");
            if (phone != null && !phone.equals("null")) a.phone = phone;
            if (r.s("name") != null) a.name = r.s("name");
            return st.userView(a, null);
        });

        b.on("user/changePassword", r -> {
            Account a = r.member();
            if (!a.password.equals(State.asHash(r.need("currentPassword")))) throw new Fail(400, "La contraseña actual no es correcta");
            a.password = State.asHash(r.need("newPassword"));
            return m("changed", true);
        });

        // Recovery: a token is "e-mailed" (kept for BackendServer.lastRecoveryToken); the /recovery link carries it.
        b.on("user/recoverPassword", r -> {
            String email = r.need("email").trim().toLowerCase();
            Account a = st.byEmail(email);
            if (a == null || a.guest) throw new Fail(404, "No hay una cuenta con ese correo");
            Session s = st.openSession(a, m("purpose", "recovery"));
            s.active = false;
            st.recoveryTokens.put(email, s.token);
            System.out.println("[backend stand-in] recovery link for " + email + ": https://market.example/recovery?token=" + s.token);
            r.message = "Le enviamos un correo para restablecer su contraseña";
            return m("sent", true);
        });

        b.on("user/changePasswordWeb", r -> {
            Session s = st.sessions.get(r.token == null ? "" : r.token);
            if (s == null || !st.recoveryTokens.containsValue(r.token)) throw new Fail(401, "El enlace de recuperación no es válido o ya fue usado");
            String password = r.need("newPassword");
            s.user.password = State.asHash(password);
            st.recoveryTokens.values().remove(r.token);
            st.sessions.remove(r.token);
            return m("changed", true);
        });

        b.on("user/getSessions", r -> {
            Account a = r.member();
            List<Object> out = new ArrayList<>();
            for (Session s : st.sessions.values()) {
                if (s.user != a || !s.active) continue;
                out.add(m("token", s.id, "time", s.created, "pushToken", String.valueOf(s.device.getOrDefault("pushToken", "")),
                        "os", String.valueOf(s.device.getOrDefault("os", "Android")), "currentDevice", s == r.session,
                        "description", s.device.getOrDefault("model", "Dispositivo") + " " + s.device.getOrDefault("osInfo", ""),
                        "identifier", String.valueOf(s.device.getOrDefault("identifier", s.id))));
            }
            return out;
        });

        b.on("user/closeSession", r -> {
            Account a = r.member();
            boolean all = r.b("closeAll");
            String token = r.s("token");
            int closed = 0;
            for (Iterator<Session> it = st.sessions.values().iterator(); it.hasNext(); ) {
                Session s = it.next();
                if (s.user != a) continue;
                if (all ? s != r.session : (s.id.equals(token) || s.token.equals(token))) {
                    it.remove();
                    closed++;
                }
            }
            if (!all && closed == 0) throw new Fail(404, "La sesión no existe");
            return m("closed", closed);
        });

        b.on("user/getOptionsCancelAccount", r -> {
            List<Object> out = new ArrayList<>();
            for (Object reason : (List<?>) st.seed.get("cancelReasons")) out.add(m("reason", reason));
            return out;
        });

        b.on("user/cancelAccount", r -> {
            Account a = r.member();
            r.need("reason");
            a.cancelRequested = true;
            st.sessions.values().removeIf(s -> s.user == a);
            return m("cancelled", true);
        });

        b.on("user/validateIfHasCancelIncident", r -> m("status", r.user().cancelRequested));
    }

    static List<Object> documentTypes(State st) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : maps(st.seed.get("documentTypes")))
            out.add(m("id", State.num(d.get("id")), "abbr", d.get("name"), "value", d.get("name"), "name", d.get("name")));
        return out;
    }

    /** Shows only the last characters of a phone or e-mail, as a code-channel hint. */
    static String mask(String s) {
        if (s == null) return null;
        int at = s.indexOf('@');
        if (at > 1) return s.charAt(0) + "***" + s.substring(at);
        return s.length() > 4 ? "****" + s.substring(s.length() - 4) : s;
    }
}
