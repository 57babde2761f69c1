package backend;

import static backend.J.a;
import static backend.J.arr;
import static backend.J.b;
import static backend.J.d;
import static backend.J.obj;
import static backend.J.s;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.Res;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The state and the routes of the stand-in for the shop's OCC-style backend (which can't be had
 * here): users, tokens, one-time codes, devices, notifications and messages, with the catalogue in
 * {@link Catalog} and carts, orders and payments in {@link Checkout}. Every path is matched on
 * what follows /occ/v2/{site}/, whatever the site segment.
 */
final class Shop {

    static final long TOKEN_SECONDS = 43_199;
    static final long CODE_MILLIS = 10 * 60_000L;

    static final class User {
        String uid;
        String password;
        String firstName;
        String lastName;
        String titleCode = "";
        String mobile = "";
        boolean mobileVerified;
        boolean emailVerified;
        String customerId;
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final LinkedHashSet<String> wishlist = new LinkedHashSet<>();
        double wallet;
        final List<JsonObject> walletTransactions = new ArrayList<>();
        int loyaltyPoints;
        final List<JsonObject> loyaltyEntries = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Set<String> usedWalletCoupons = new LinkedHashSet<>();
        final List<String> searches = new ArrayList<>();
        final List<String> devices = new ArrayList<>();
        String pendingMobile;
        String pendingEmail;
        boolean broadcastsSeen;
    }

    static final class Token {
        String value;
        User user;
        /** The user's uid when the token was issued: a session keeps it after an e-mail change. */
        String uid;
        long expires;
    }

    static final class Cart {
        String code;
        String guid;
        User user;
        boolean buyNow;
        final List<Entry> entries = new ArrayList<>();
        final List<String> vouchers = new ArrayList<>();
        JsonObject deliveryAddress;
        String paymentMode;
        double walletAmount;
        int loyaltyPoints;
        String email;
        String mobile;
        boolean reserved;
        JsonObject creditSales;
        String orderCode;
        long created = System.currentTimeMillis();
    }

    static final class Entry {
        String product;
        int quantity;
        String mode;
        String store;
        boolean giftWrap;
        String message;
        String warranty;
        String slotCode;
        String slotDate;
        Boolean selfPickup;
        String civilId;
        JsonObject giftCard;
        double giftCardAmount;
    }

    static final class Code {
        String code;
        String purpose;
        long expires;
    }

    final Catalog catalog;
    final Checkout checkout;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Cart> allCarts = new LinkedHashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final Map<String, String> outbox = new LinkedHashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Set<String> topicSubscribers = new LinkedHashSet<>();
    final Set<String> newsletter = new LinkedHashSet<>();
    /** Guest phone numbers confirmed by OTP at checkout. */
    final Set<String> verifiedPhones = new LinkedHashSet<>();
    final SecureRandom random = new SecureRandom();
    private int nextCustomer = 1000;
    private byte[] image;

    Shop() {
        catalog = new Catalog(this);
        checkout = new Checkout(this);
        for (JsonElement e : a(catalog.data, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(s(u, "uid"), s(u, "password"), s(u, "firstName"), s(u, "lastName"), s(u, "mobile"));
            user.mobileVerified = b(u, "mobileVerified");
            user.emailVerified = true;
            if (d(u, "wallet") > 0) {
                checkout.walletCredit(user, d(u, "wallet"), "Opening balance");
            }
            if (J.i(u, "loyaltyPoints") > 0) {
                checkout.loyaltyCredit(user, J.i(u, "loyaltyPoints"), null);
            }
            for (JsonElement ad : a(u, "addresses")) {
                checkout.saveAddress(user, null, ad.getAsJsonObject());
            }
        }
    }

    // ---------------------------------------------------------------- routing

    Res handle(Req req) {
        List<String> seg = req.segments;
        if (seg.isEmpty()) {
            return Res.raw(200, "text/plain;charset=UTF-8",
                    "Backend stand-in for the shop's OCC API: /occ/v2/{site}/..., /authorizationserver/oauth/token\n"
                            .getBytes(StandardCharsets.UTF_8));
        }
        String first = seg.get(0);
        // Every path under medias gets the same bundled placeholder PNG in this stub, whatever
        // file the path names, whereas a media endpoint serves the file that was asked for.
        if (first.equals("medias")) {
            return Res.raw(200, "image/png", image());
        }
        if (first.equals("billing")) {
            return checkout.billingPage(req, seg);
        }
        if (first.equals("authorizationserver")) {
            return Res.json(200, oauth(req, seg));
        }
        List<String> p = seg;
        if (first.equals("occ") && seg.size() >= 3) {
            p = seg.subList(3, seg.size());
        } else if (first.equals("occ")) {
            throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
        return route(req, p);
    }

    private Res route(Req req, List<String> p) {
        if (p.isEmpty()) {
            throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
        String head = p.get(0);
        int n = p.size();
        switch (head) {
            case "users":
                if (n == 1 && req.is("POST")) {
                    return Res.json(201, register(req));
                }
                if (n == 1) {
                    break;
                }
                return users(req, p.get(1), p.subList(2, n));
            case "verify":
                return Res.json(200, verifyMobileForRegistration(req));
            case "otp":
                return Res.json(200, otp(req, p.subList(1, n)));
            case "customersupport":
                if (n >= 3 && p.get(1).equalsIgnoreCase("verifyUser")) {
                    return Res.json(200, verifyEmail(p.get(2), req.param("code")));
                }
                if (n >= 2 && p.get(1).equalsIgnoreCase("contactus")) {
                    return Res.json(200, contactUs(req));
                }
                break;
            case "forgottenpasswordtokens":
                return Res.json(200, forgottenPassword(req));
            case "resetpassword":
                return Res.json(200, resetPassword(req));
            case "device":
                return Res.json(200, device(req, p.subList(1, n), null));
            case "products":
                return products(req, p.subList(1, n));
            case "compare":
                return Res.json(200, catalog.compare(codesFrom(req)));
            case "checkinstore":
                if (n >= 2) {
                    int qty = n >= 3 ? Catalog.intParam(p.get(2), 1) : 1;
                    return Res.json(200, catalog.storesFor(p.get(1), qty));
                }
                return Res.json(200, catalog.allStores());
            case "stores":
                return Res.json(200, catalog.allStores());
            case "delivery-slots":
                if (n >= 3 && p.get(1).equals("day")) {
                    return Res.json(200, catalog.daySlots(p.get(2)));
                }
                return Res.json(200, catalog.slotDays(req.param("product")));
            case "countries":
                return Res.json(200, catalog.regions());
            case "payment":
                return checkout.payment(req, p.subList(1, n));
            case "subscribe":
            case "newsletter":
                return Res.json(200, subscribe(req, null));
            case "config":
                JsonObject app = catalog.data.getAsJsonObject("app");
                return Res.json(200, obj("value", s(app, "latestVersion"), "latestVersion", s(app, "latestVersion"),
                        "minimumVersion", s(app, "minimumVersion"), "currency", J.CURRENCY));
            default:
                break;
        }
        if (head.toLowerCase(Locale.ROOT).endsWith("cms") || head.equals("cms")) {
            return cms(req, p.subList(1, n));
        }
        if (head.toLowerCase(Locale.ROOT).endsWith("giftcards")) {
            return Res.json(200, catalog.giftCardList());
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    private Res products(Req req, List<String> p) {
        int n = p.size();
        if (n == 0) {
            throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
        User user = optionalUser(req);
        String second = p.get(0);
        switch (second) {
            case "search":
            case "store-search":
            case "suggestions":
                return Res.json(200, catalog.search(req, user));
            case "scan":
                return Res.json(200, new com.google.gson.JsonPrimitive(catalog.scan(n > 1 ? p.get(1) : "")));
            case "faqs":
                if (n >= 2 && p.get(1).equalsIgnoreCase("postQuestion")) {
                    return Res.json(200, catalog.addQuestion(req.json(), user));
                }
                if (n >= 2 && p.get(1).equalsIgnoreCase("postAnswer")) {
                    return Res.json(200, catalog.addAnswer(req.json(), user));
                }
                return Res.json(200, catalog.questionsJson(n >= 2 ? p.get(1) : ""));
            default:
                break;
        }
        String code = second;
        if (n == 1) {
            return Res.json(200, catalog.productJson(catalog.product(code).get("code").getAsString(), user, true));
        }
        switch (p.get(1)) {
            case "references":
                return Res.json(200, catalog.references(code, req.param("referenceType"), user));
            case "reviews":
                if (req.is("POST", "PUT")) {
                    return Res.json(201, catalog.addReview(code, req.json(), user));
                }
                return Res.json(200, catalog.reviewsJson(code));
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                return Res.json(200, catalog.ratingReviewsJson(code, Integer.parseInt(p.get(1))));
            case "rtstock":
            case "stock":
                catalog.product(code);
                JsonObject st = catalog.stockJson(code, null);
                st.addProperty("code", code);
                st.add("stores", catalog.storesFor(code, 0).get("pointOfServices"));
                return Res.json(200, st);
            case "faqs":
                return Res.json(200, catalog.questionsJson(code));
            default:
                throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
    }

    private Res cms(Req req, List<String> p) {
        User user = optionalUser(req);
        int n = p.size();
        if (n >= 1 && p.get(0).equals("components")) {
            List<String> ids = req.all("componentIds");
            return Res.json(200, catalog.components(ids, user));
        }
        if (n >= 1 && p.get(0).equals("navigation")) {
            return Res.json(200, catalog.navigation(req.param("uid")));
        }
        if (n >= 3 && p.get(0).equals("users") && p.get(2).equals("pages") || n >= 3 && p.get(0).equals("users") && p.get(2).equals("page")) {
            User pageUser = userFor(req, p.get(1));
            String pageId = req.param("uid") != null ? req.param("uid") : req.param("pageLabelOrId");
            return Res.json(200, catalog.page(pageId == null ? "mobileHomePage" : pageId, pageUser));
        }
        if (n >= 1 && (p.get(0).equals("pages") || p.get(0).equals("page"))) {
            String pageId = req.param("uid") != null ? req.param("uid") : req.param("pageLabelOrId");
            return Res.json(200, catalog.page(pageId == null ? "mobileHomePage" : pageId, user));
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no CMS resource for path " + req.path());
    }

    private Res users(Req req, String uid, List<String> p) {
        int n = p.size();
        if (n == 1 && p.get(0).equals("device") && req.is("GET")) {
            // the user's registered devices
            User owner = userFor(req, uid);
            JsonArray list = new JsonArray();
            for (String id : owner == null ? List.<String>of() : owner.devices) {
                list.add(devices.get(id));
            }
            return Res.json(200, obj("devices", list));
        }
        if (n == 1 && p.get(0).equals("device")) {
            // registration takes any valid token: after sign-up the app still holds the client token
            User owner = deviceOwner(req, uid);
            return Res.json(200, device(req, List.of(), owner == null ? uid : owner.uid));
        }
        if (n >= 2 && p.get(0).equals("device")) {
            User owner = userFor(req, uid);
            return Res.json(200, notificationsRoute(req, p.subList(1, n), owner));
        }
        User user = userFor(req, uid);
        if (user == null && (n == 0 || List.of("changeUserPassword", "password", "update", "generateOtp", "recordSearch").contains(p.get(0)))) {
            throw new Fail(401, "UnauthorizedError", "Full authentication is required to access this resource");
        }
        if (n == 0) {
            if (req.is("PUT", "PATCH", "POST")) {
                updateProfile(user, req.json());
                return Res.json(200, userJson(user));
            }
            if (req.is("DELETE")) {
                throw new Fail(400, "ValidationError", "Closing an account is not supported.");
            }
            return Res.json(200, userJson(user));
        }
        String head = p.get(0);
        switch (head) {
            case "changeUserPassword":
            case "password":
                return Res.json(200, changePassword(user, req));
            case "update":
                if (n >= 2 && p.get(1).equals("mobile")) {
                    if (n >= 4) {
                        return Res.json(200, confirmMobile(user, p.get(2), p.get(3)));
                    }
                    return Res.json(200, requestMobileChange(user, req.json()));
                }
                if (n >= 4 && p.get(1).equals("email")) {
                    return Res.json(200, confirmEmail(user, p.get(2), p.get(3)));
                }
                break;
            case "generateOtp":
                if (n >= 2) {
                    return Res.json(200, requestEmailChange(user, p.get(1)));
                }
                break;
            case "wishlist":
                return Res.json(200, wishlist(user, req, p.subList(1, n)));
            case "recordSearch":
                if (user != null && n >= 2) {
                    catalog.product(p.get(1));
                    user.searches.remove(p.get(1));
                    user.searches.add(0, p.get(1));
                    return Res.json(200, obj("code", p.get(1), "recentlyViewed", arr(user.searches)));
                }
                break;
            case "subscribe":
            case "newsletter":
                return Res.json(200, subscribe(req, user));
            default:
                return checkout.route(req, user, p);
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    // ---------------------------------------------------------------- tokens and users

    /** The token sent, null when none is sent; an unknown or expired one answers 401. */
    Token token(Req req) {
        String value = req.bearer();
        if (value == null) {
            value = req.param("access_token");
        }
        if (value == null) {
            return null;
        }
        Token t = tokens.get(value);
        if (t == null || t.expires < System.currentTimeMillis()) {
            throw new Fail(401, "InvalidTokenError", "Invalid access token: " + value);
        }
        return t;
    }

    /** A user when a valid user token is sent; guests and client tokens give null; a bad token 401. */
    User optionalUser(Req req) {
        String value = req.bearer();
        Token t = value == null ? null : tokens.get(value);
        return t == null || t.expires < System.currentTimeMillis() ? null : t.user;
    }

    /** Any valid token (client or user), else 401. */
    Token requireToken(Req req) {
        Token t = token(req);
        if (t == null) {
            throw new Fail(401, "UnauthorizedError", "Full authentication is required to access this resource");
        }
        return t;
    }

    /** "anonymous" gives null; otherwise a user token for this uid (or "current") is needed. */
    User userFor(Req req, String uid) {
        if (uid.equalsIgnoreCase("anonymous")) {
            return null;
        }
        Token t = token(req);
        if (t == null || t.user == null) {
            throw new Fail(401, "UnauthorizedError", "Full authentication is required to access this resource");
        }
        if (!uid.equalsIgnoreCase("current") && !uid.equalsIgnoreCase(t.user.uid) && !uid.equalsIgnoreCase(t.uid) && !uid.equals(t.user.customerId)) {
            throw new Fail(403, "ForbiddenError", "Access is denied");
        }
        return t.user;
    }

    private User deviceOwner(Req req, String uid) {
        User u = optionalUser(req);
        if (u != null && (uid.equalsIgnoreCase("current") || uid.equalsIgnoreCase(u.uid))) {
            return u;
        }
        return null;
    }

    User newUser(String uid, String password, String first, String last, String mobile) {
        User u = new User();
        u.uid = uid.toLowerCase(Locale.ROOT);
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.mobile = J.digits(mobile);
        u.customerId = "C" + (nextCustomer++);
        users.put(u.uid, u);
        return u;
    }

    User byUid(String uid) {
        return uid == null ? null : users.get(uid.trim().toLowerCase(Locale.ROOT));
    }

    User byMobile(String mobile) {
        String digits = J.digits(mobile);
        if (digits.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (digits.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    Token issue(User user) {
        Token t = new Token();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        t.value = sb.toString();
        t.user = user;
        t.uid = user == null ? null : user.uid;
        t.expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        tokens.put(t.value, t);
        return t;
    }

    JsonObject userJson(User u) {
        JsonObject o = obj("type", "customerWsDTO", "uid", u.uid, "displayUid", u.uid, "customerId", u.customerId,
                "firstName", u.firstName, "lastName", u.lastName, "name", (u.firstName + " " + u.lastName).trim(),
                "email", u.uid, "titleCode", u.titleCode, "active", true, "selected", false,
                "isMobileNoVerified", u.mobileVerified, "mobileVerified", u.mobileVerified, "isEmailVerified", u.emailVerified,
                "currency", obj("isocode", "KWD", "name", "Kuwaiti Dinar", "symbol", "KD", "active", true),
                "language", obj("isocode", "en", "name", "English", "nativeName", "English", "active", true));
        if (!u.mobile.isEmpty()) {
            o.addProperty("mobileno", Long.parseLong(u.mobile));
            o.addProperty("mobile", u.mobile);
            o.addProperty("phone", u.mobile);
        }
        JsonObject def = checkout.defaultAddress(u);
        if (def != null) {
            o.add("defaultAddress", def);
        }
        return o;
    }

    // ---------------------------------------------------------------- OAuth

    private JsonObject oauth(Req req, List<String> seg) {
        String last = seg.get(seg.size() - 1);
        if (last.equals("revoke")) {
            String value = req.param("token");
            if (value != null) {
                tokens.remove(value);
            }
            return new JsonObject();
        }
        if (!last.equals("token")) {
            throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
        // Only client_id is read here, and only checked for blankness: this stub accepts any
        // client id and never reads client_secret, whereas an OAuth 2 token endpoint answers
        // invalid_client when the client is unknown or fails to authenticate.
        String client = req.param("client_id");
        if (J.blank(client)) {
            throw oauthError(401, "invalid_client", "Bad client credentials");
        }
        String grant = req.param("grant_type");
        if ("client_credentials".equals(grant)) {
            return tokenJson(issue(null), "extended");
        }
        if ("password".equals(grant)) {
            String username = req.param("username");
            String password = req.param("password");
            User user = byUid(username);
            if (user == null) {
                user = byMobile(username);
            }
            if (user == null || J.blank(password)) {
                throw oauthError(400, "invalid_grant", "Bad credentials");
            }
            boolean ok = password.equals(user.password);
            if (!ok && !user.mobile.isEmpty()) {
                ok = takeCode(user.mobile, "login", password);
                if (ok) {
                    user.mobileVerified = true;
                }
            }
            if (!ok) {
                throw oauthError(400, "invalid_grant", "Bad credentials");
            }
            return tokenJson(issue(user), "basic openid");
        }
        throw oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
    }

    /**
     * A user token gets a refresh_token built from the access token, but this stub's token route
     * accepts only the client_credentials and password grants, so a refresh_token grant is refused
     * with unsupported_grant_type, unlike an OAuth 2 server that issues refresh tokens and redeems
     * them.
     */
    private static JsonObject tokenJson(Token t, String scope) {
        return obj("access_token", t.value, "token_type", "bearer", "expires_in", TOKEN_SECONDS, "scope", scope,
                "refresh_token", t.user == null ? null : t.value + "r");
    }

    private static Fail oauthError(int status, String error, String description) {
        Fail f = new Fail(status, "InvalidGrantError", description);
        f.extra = obj("error", error, "error_description", description);
        return f;
    }

    // ---------------------------------------------------------------- one-time codes

    /** Sends a fresh random code to a phone number or e-mail address (printed on the console). */
    String sendCode(String to, String purpose, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < digits; k++) {
            sb.append(random.nextInt(10));
        }
        return deliver(to, purpose, sb.toString());
    }

    String deliver(String to, String purpose, String value) {
        String key = key(to);
        Code c = new Code();
        c.code = value;
        c.purpose = purpose;
        c.expires = System.currentTimeMillis() + CODE_MILLIS;
        codes.put(key + "|" + purpose, c);
        outbox.put(key, value);
        System.out.println("[backend] " + (key.contains("@") ? "e-mail" : "SMS") + " to " + key + ": " + purpose + " code " + value);
        return value;
    }

    /** Consumes a matching, unexpired code. */
    boolean takeCode(String to, String purpose, String value) {
        String k = key(to) + "|" + purpose;
        Code c = codes.get(k);
        if (c == null || c.expires < System.currentTimeMillis() || value == null || !c.code.equals(value.trim())) {
            return false;
        }
        codes.remove(k);
        return true;
    }

    void requireCode(String to, String purpose, String value) {
        if (!takeCode(to, purpose, value)) {
            throw new Fail(400, "InvalidOtpError", "Invalid or expired OTP");
        }
    }

    /** A Kuwaiti mobile number: 8 digits. */
    static boolean validMobile(String digits) {
        return digits != null && digits.matches("\\d{8}");
    }

    static String key(String to) {
        if (to == null) {
            return "";
        }
        String t = to.trim().toLowerCase(Locale.ROOT);
        return t.contains("@") ? t : J.digits(t);
    }

    String lastCode(String to) {
        return outbox.get(key(to));
    }

    private static JsonObject ok(String message) {
        return obj("status", "200", "code", "200", "message", message);
    }

    /** A refusal as the profile's e-mail and OTP dialogs read it: HTTP 200, the body's status 400. */
    private static JsonObject refused(String message) {
        return obj("status", "400", "code", "400", "message", message);
    }

    /** otp/sendOtpForLogin/{phone}, otp/verify/{phone}/{otp}, otp/users/{uid}/send[/validation], otp/users/{uid}/verify/{otp}. */
    private JsonObject otp(Req req, List<String> p) {
        int n = p.size();
        if (n >= 2 && p.get(0).equals("sendOtpForLogin")) {
            String phone = J.digits(p.get(1));
            if (!validMobile(phone)) {
                throw new Fail(400, "ValidationError", "Please enter a valid mobile number.");
            }
            if ("checkout".equals(req.param("source"))) {
                sendCode(phone, "checkout", 4);
                return ok("OTP sent to " + phone);
            }
            if (byMobile(phone) == null) {
                throw new Fail(400, "UnknownIdentifierError", "notFound", "No account is registered with this mobile number.");
            }
            sendCode(phone, "login", 4);
            return ok("OTP sent to " + phone);
        }
        if (n >= 3 && p.get(0).equals("verify")) {
            requireCode(p.get(1), "checkout", p.get(2));
            verifiedPhones.add(J.digits(p.get(1)));
            return ok("OTP verified");
        }
        if (n >= 3 && p.get(0).equals("users")) {
            String uid = p.get(1);
            String action = p.get(2);
            if (action.equals("send")) {
                User user = userFor(req, uid);
                if (user == null) {
                    throw new Fail(401, "UnauthorizedError", "Full authentication is required to access this resource");
                }
                if (user.mobile.isEmpty()) {
                    sendCode(user.uid, "verify", 4);
                    return ok("OTP sent to " + user.uid);
                }
                sendCode(user.mobile, "verify", 4);
                return ok("OTP sent to " + user.mobile);
            }
            if (action.equals("verify") && n >= 4) {
                User user = userFor(req, uid);
                if (user == null) {
                    throw new Fail(401, "UnauthorizedError", "Full authentication is required to access this resource");
                }
                String code = p.get(3);
                if (!user.mobile.isEmpty() && takeCode(user.mobile, "verify", code)) {
                    user.mobileVerified = true;
                    return ok("Mobile number verified");
                }
                if (takeCode(user.uid, "verify", code)) {
                    return ok("OTP verified");
                }
                return refused("Invalid or expired OTP");
            }
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    // ---------------------------------------------------------------- registration and passwords

    private JsonObject verifyMobileForRegistration(Req req) {
        requireToken(req);
        JsonObject body = req.json();
        String uid = J.str(body, "uid", "email");
        String mobile = J.digits(J.str(body, "mobileno", "mobileNo", "mobile", "phone"));
        checkNewAccount(uid, mobile, J.str(body, "password"), J.str(body, "firstName"), J.str(body, "lastName"));
        sendCode(mobile, "register", 4);
        return obj("uid", uid.toLowerCase(Locale.ROOT), "displayUid", uid.toLowerCase(Locale.ROOT), "firstName", J.str(body, "firstName"),
                "lastName", J.str(body, "lastName"), "type", "customerWsDTO", "message", "OTP sent to " + mobile);
    }

    private void checkNewAccount(String uid, String mobile, String password, String first, String last) {
        if (J.blank(first) || J.blank(last)) {
            throw new Fail(400, "ValidationError", "First and last name are required.");
        }
        if (J.blank(uid) || !uid.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "ValidationError", "Please enter a valid e-mail address.");
        }
        if (byUid(uid) != null) {
            throw new Fail(400, "DuplicateUidError", "User already exists: " + uid.toLowerCase(Locale.ROOT));
        }
        if (!validMobile(mobile)) {
            throw new Fail(400, "ValidationError", "Please enter a valid mobile number.");
        }
        if (byMobile(mobile) != null) {
            throw new Fail(400, "DuplicateUidError", "This mobile number is already registered.");
        }
        if (password == null || password.length() < 8) {
            throw new Fail(400, "PasswordValidationError", "The password must have at least 8 characters.");
        }
    }

    private JsonObject register(Req req) {
        requireToken(req);
        JsonObject body = req.json();
        String uid = J.str(body, "uid", "email", "login");
        String mobile = J.digits(J.str(body, "mobileno", "mobileNo", "mobileNumber", "mobile", "phone"));
        String password = J.str(body, "password");
        checkNewAccount(uid, mobile, password, J.str(body, "firstName"), J.str(body, "lastName"));
        requireCode(mobile, "register", J.str(body, "otp", "otpCode", "code"));
        User u = newUser(uid, password, J.str(body, "firstName"), J.str(body, "lastName"), mobile);
        u.titleCode = J.str(body, "titleCode") == null ? "" : J.str(body, "titleCode");
        u.mobileVerified = true;
        sendCode(u.uid, "email-verification", 6);
        notify(u, "Welcome", "Your account is ready. Check your e-mail to verify it.", "register", u.uid);
        JsonObject o = userJson(u);
        o.addProperty("message", "Verification link sent to " + u.uid);
        return o;
    }

    private JsonObject verifyEmail(String userId, String code) {
        User u = byUid(userId);
        if (u == null) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "User not found: " + userId);
        }
        if (u.emailVerified) {
            return obj("message", "Your account is already verified.", "status", "200");
        }
        requireCode(u.uid, "email-verification", code);
        u.emailVerified = true;
        return obj("message", "Your account has been verified. Please sign in.", "status", "200");
    }

    private JsonObject forgottenPassword(Req req) {
        requireToken(req);
        String uid = req.param("userId");
        User u = byUid(uid);
        if (u == null) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "No account found for " + uid);
        }
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        deliver(u.uid, "reset:" + sb, sb.toString());
        return ok("Reset link sent to " + u.uid);
    }

    private JsonObject resetPassword(Req req) {
        JsonObject body = req.json();
        String token = J.str(body, "token");
        String password = J.str(body, "newPassword", "password");
        if (J.blank(token)) {
            throw new Fail(400, "InvalidTokenError", "The reset link is not valid.");
        }
        for (User u : users.values()) {
            if (takeCode(u.uid, "reset:" + token, token)) {
                if (password == null || password.length() < 8) {
                    deliver(u.uid, "reset:" + token, token);
                    throw new Fail(400, "PasswordValidationError", "The password must have at least 8 characters.");
                }
                u.password = password;
                return ok("Password updated successfully");
            }
        }
        throw new Fail(400, "InvalidTokenError", "The reset link is not valid or has expired.");
    }

    private JsonObject changePassword(User user, Req req) {
        String old = req.param("param_o") != null ? req.param("param_o") : req.param("old");
        String fresh = req.param("param_n") != null ? req.param("param_n") : req.param("new");
        if (old == null && fresh == null) {
            JsonObject body = req.json();
            old = J.str(body, "oldPassword", "old", "param_o");
            fresh = J.str(body, "newPassword", "new", "param_n");
        }
        if (old == null || !old.equals(user.password)) {
            throw new Fail(400, "PasswordMismatchError", "The current password is not correct.");
        }
        if (fresh == null || fresh.length() < 8) {
            throw new Fail(400, "PasswordValidationError", "The password must have at least 8 characters.");
        }
        user.password = fresh;
        return ok("Password changed");
    }

    private void updateProfile(User user, JsonObject body) {
        String first = J.str(body, "firstName");
        String last = J.str(body, "lastName");
        if (J.blank(first) || J.blank(last)) {
            throw new Fail(400, "ValidationError", "First and last name are required.");
        }
        user.firstName = first.trim();
        user.lastName = last.trim();
        String title = J.str(body, "titleCode");
        if (title != null) {
            user.titleCode = title;
        }
        String phone = J.digits(J.str(body, "phone", "mobile", "mobileno"));
        if (!phone.isEmpty() && !phone.equals(user.mobile)) {
            if (!validMobile(phone)) {
                throw new Fail(400, "ValidationError", "Please enter a valid mobile number.");
            }
            User other = byMobile(phone);
            if (other != null && other != user) {
                throw new Fail(400, "DuplicateUidError", "This mobile number is already registered.");
            }
            user.mobile = phone;
            user.mobileVerified = false;
        }
    }

    private JsonObject requestMobileChange(User user, JsonObject body) {
        String mobile = J.digits(J.str(body, "mobileNo", "mobileno", "mobile", "phone"));
        String password = J.str(body, "password");
        if (password == null || !password.equals(user.password)) {
            throw new Fail(400, "PasswordMismatchError", "The password is not correct.");
        }
        if (!validMobile(mobile)) {
            throw new Fail(400, "ValidationError", "Please enter a valid mobile number.");
        }
        User other = byMobile(mobile);
        if (other != null && other != user) {
            throw new Fail(400, "DuplicateUidError", "This mobile number is already registered.");
        }
        user.pendingMobile = mobile;
        sendCode(mobile, "mobile-change", 4);
        return ok("OTP sent to " + mobile);
    }

    private JsonObject confirmMobile(User user, String mobile, String code) {
        String digits = J.digits(mobile);
        if (user.pendingMobile == null || !user.pendingMobile.equals(digits)) {
            if (digits.equals(user.mobile) && takeCode(digits, "verify", code)) {
                user.mobileVerified = true;
                return ok("Mobile number verified");
            }
            throw new Fail(400, "ValidationError", "No mobile change was requested for " + mobile + ".");
        }
        requireCode(digits, "mobile-change", code);
        user.mobile = digits;
        user.mobileVerified = true;
        user.pendingMobile = null;
        return ok("Mobile number updated");
    }

    private JsonObject requestEmailChange(User user, String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return refused("Please enter a valid e-mail address.");
        }
        if (byUid(e) != null) {
            return refused("User already exists: " + e);
        }
        user.pendingEmail = e;
        sendCode(e, "email-change", 4);
        return ok("OTP sent to " + e);
    }

    private JsonObject confirmEmail(User user, String email, String code) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        if (!e.equals(user.pendingEmail)) {
            return refused("No e-mail change was requested for " + email + ".");
        }
        if (!takeCode(e, "email-change", code)) {
            return refused("Invalid or expired OTP");
        }
        users.remove(user.uid);
        user.uid = e;
        users.put(e, user);
        user.emailVerified = true;
        user.pendingEmail = null;
        return ok("E-mail updated");
    }

    // ---------------------------------------------------------------- devices, notifications, messages

    /** device/updateRequired, device/topic/subscribe, users/{uid}/device[/notifications/count|list]. */
    private JsonObject device(Req req, List<String> p, String owner) {
        int n = p.size();
        if (n >= 1 && p.get(0).equals("updateRequired")) {
            JsonObject body = req.json();
            String version = J.str(body, "version", "currentVersion", "appVersion");
            if (J.blank(version)) {
                throw new Fail(400, "ValidationError", "The app version is required.");
            }
            JsonObject app = catalog.data.getAsJsonObject("app");
            boolean force = compareVersions(version, s(app, "minimumVersion")) < 0;
            boolean soft = compareVersions(version, s(app, "latestVersion")) < 0;
            return obj("deviceType", J.str(body, "deviceType", "type"), "version", version,
                    "isForceUpdateRequired", force, "isSoftUpdateRequired", soft, "latestVersion", s(app, "latestVersion"));
        }
        if (n >= 2 && p.get(0).equals("topic")) {
            JsonObject body = req.json();
            String id = J.str(body, "deviceId", "androidId", "token");
            if (J.blank(id)) {
                throw new Fail(400, "ValidationError", "The device id is required.");
            }
            topicSubscribers.add(id);
            String version = J.str(body, "currentVersion", "version");
            return obj("deviceId", id, "deviceType", J.str(body, "deviceType", "type"), "currentVersion", version, "version", version,
                    "subscribed", true, "topic", "promotionalOffers");
        }
        if (n == 0 && owner != null) {
            requireToken(req);
            JsonObject body = req.json();
            String id = J.str(body, "deviceId", "androidId", "token");
            if (J.blank(id)) {
                throw new Fail(400, "ValidationError", "The device id is required.");
            }
            String version = J.str(body, "currentVersion", "version");
            JsonObject dev = obj("deviceId", id, "deviceType", J.str(body, "deviceType", "type"),
                    "currentVersion", version, "version", version, "user", owner, "registered", J.now());
            devices.put(id, dev);
            User user = byUid(owner);
            if (user != null && !user.devices.contains(id)) {
                user.devices.add(id);
            }
            return dev;
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    /** users/{uid}/device/notifications/count and .../list; anonymous sees the broadcasts. */
    private JsonObject notificationsRoute(Req req, List<String> p, User user) {
        if (p.size() >= 2 && p.get(0).equals("notifications")) {
            if (p.get(1).equals("count")) {
                return obj("count", unread(user));
            }
            return notifications(user);
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return 0;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int xi = k < x.length ? Catalog.intParam(x[k].replaceAll("[^0-9]", ""), 0) : 0;
            int yi = k < y.length ? Catalog.intParam(y[k].replaceAll("[^0-9]", ""), 0) : 0;
            if (xi != yi) {
                return Integer.compare(xi, yi);
            }
        }
        return 0;
    }

    void notify(User user, String title, String content, String type, String code) {
        if (user != null) {
            user.notifications.add(0, obj("title", title, "content", content, "type", type, "code", code,
                    "date", J.now(), "read", false, "image", Catalog.IMAGE));
        }
    }

    private int unread(User user) {
        int broadcasts = a(catalog.data, "notifications").size();
        if (user == null) {
            return broadcasts;
        }
        int count = user.broadcastsSeen ? 0 : broadcasts;
        for (JsonObject o : user.notifications) {
            if (!b(o, "read")) {
                count++;
            }
        }
        return count;
    }

    private JsonObject notifications(User user) {
        JsonArray list = new JsonArray();
        if (user != null) {
            for (JsonObject o : user.notifications) {
                list.add(o.deepCopy());
                o.addProperty("read", true);
            }
            user.broadcastsSeen = true;
        }
        for (JsonElement e : a(catalog.data, "notifications")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", Catalog.IMAGE);
            o.addProperty("date", J.now());
            list.add(o);
        }
        return obj("notifications", list, "data", list, "count", list.size());
    }

    private JsonObject contactUs(Req req) {
        JsonObject body = req.json();
        String name = J.str(body, "name");
        String email = J.str(body, "email");
        String phone = J.str(body, "phone", "telephone");
        String subject = J.str(body, "subject");
        String comment = J.str(body, "comment", "message");
        if (J.blank(name) || J.blank(email) || J.blank(phone) || J.blank(subject) || J.blank(comment)) {
            throw new Fail(400, "ValidationError", "Please fill in every field.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "ValidationError", "Please enter a valid e-mail address.");
        }
        String ticket = "T" + (10000 + contactMessages.size() + 1);
        contactMessages.add(obj("ticket", ticket, "name", name, "email", email, "phone", phone, "subject", subject,
                "comment", comment, "date", J.now()));
        return obj("status", "200", "message", "Request submitted successfully!", "ticket", ticket);
    }

    private JsonObject subscribe(Req req, User user) {
        JsonObject body = req.json();
        String email = J.str(body, "email", "emailId", "uid");
        if (J.blank(email)) {
            email = req.param("email");
        }
        if (J.blank(email) && user != null) {
            email = user.uid;
        }
        if (J.blank(email) || !email.contains("@")) {
            throw new Fail(400, "ValidationError", "Please enter a valid e-mail address.");
        }
        boolean fresh = newsletter.add(email.toLowerCase(Locale.ROOT));
        return obj("message", fresh ? "Subscribed successfully" : "You are already subscribed", "email", email);
    }

    // ---------------------------------------------------------------- wishlist

    /** Add and remove answer the bare JSON string the app compares ("Success", "Product Already Exists"). */
    private JsonElement wishlist(User user, Req req, List<String> p) {
        if (user == null) {
            throw new Fail(401, "UnauthorizedError", "Please sign in to use the wish list.");
        }
        if (p.size() >= 2 && p.get(0).equals("add")) {
            String code = catalog.product(p.get(1)).get("code").getAsString();
            return new JsonPrimitive(user.wishlist.add(code) ? "Success" : "Product Already Exists");
        }
        if (p.size() >= 2 && p.get(0).equals("remove")) {
            if (!user.wishlist.remove(p.get(1))) {
                throw new Fail(400, "UnknownIdentifierError", "notFound", "The product is not in the wish list.");
            }
            return new JsonPrimitive("Success");
        }
        if (p.size() == 1 && req.is("POST", "PUT")) {
            return wishlist(user, req, List.of("add", p.get(0)));
        }
        if (p.size() == 1 && req.is("DELETE")) {
            return wishlist(user, req, List.of("remove", p.get(0)));
        }
        JsonArray entries = new JsonArray();
        for (String code : user.wishlist) {
            entries.add(obj("product", catalog.productJson(code, user, false)));
        }
        return obj("code", "wishlist-" + user.customerId, "name", "Wish list", "entries", entries);
    }

    private static List<String> codesFrom(Req req) {
        List<String> codes = new ArrayList<>();
        JsonElement e = req.jsonElement();
        if (e != null && e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                codes.add(c.getAsString());
            }
        } else if (e != null && e.isJsonObject()) {
            for (JsonElement c : a(e.getAsJsonObject(), "codes")) {
                codes.add(c.getAsString());
            }
        }
        if (codes.isEmpty()) {
            codes.addAll(req.all("codes"));
        }
        return codes;
    }

    // ---------------------------------------------------------------- test hooks

    String lastTransaction(String cartId) {
        return checkout.lastTransaction(cartId);
    }

    private byte[] image() {
        if (image == null) {
            try (InputStream in = Shop.class.getResourceAsStream("/backend/placeholder.png")) {
                image = in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return image;
    }
}
