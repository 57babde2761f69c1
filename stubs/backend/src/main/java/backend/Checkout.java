package backend;

import static backend.J.a;
import static backend.J.arr;
import static backend.J.d;
import static backend.J.money;
import static backend.J.obj;
import static backend.J.s;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Backend.Res;
import backend.Shop.Cart;
import backend.Shop.Entry;
import backend.Shop.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Carts, checkout, orders, payments, addresses, wallet and loyalty of the stand-in for the shop's
 * OCC-style backend (which can't be had here). Totals are computed from the entries; the payment
 * pages are a plain billing stand-in whose transactions stay unpaid: no code here sets one paid;
 * the tests' helper (backend.Billing) sets the package-visible {@link Tx#paid} flag.
 */
final class Checkout {

    static final class Tx {
        String id;
        Cart cart;
        String method;
        double amount;
        boolean paid;
        String created;
    }

    static final class Order {
        String code;
        String guid;
        User user;
        Cart cart;
        JsonObject json;
        String status = "CREATED";
        String created;
        final List<JsonObject> digitalCards = new ArrayList<>();
    }

    static final class Totals {
        double subTotal;
        double delivery;
        double discount;
        double total;
        double wallet;
        double loyalty;
        double toPay;
        final Map<Entry, Double> lines = new LinkedHashMap<>();
    }

    private final Shop shop;
    private final Catalog catalog;
    final Map<String, Tx> transactions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> voucherUses = new LinkedHashMap<>();
    private int nextCart = 1001;
    private int nextOrder = 5001;
    private int nextTx = 1;
    private int nextAddress = 1;
    private long nextWalletTx = 900001;

    Checkout(Shop shop) {
        this.shop = shop;
        this.catalog = shop.catalog;
    }

    // ---------------------------------------------------------------- routes under users/{uid}/

    Res route(Req req, User user, List<String> p) {
        int n = p.size();
        String head = p.get(0);
        switch (head) {
            case "carts":
                return carts(req, user, p.subList(1, n));
            case "buynow":
                return Res.json(200, cartJson(newCart(user, true)));
            case "orders":
                if (n == 1) {
                    String cartId = req.param("cartId");
                    if (cartId != null) {
                        return Res.json(200, placeOrder(user, cartId));
                    }
                    return Res.json(200, orderList(user, req));
                }
                return Res.json(200, order(user, p.get(1)).json);
            case "addresses":
                return addresses(req, user, p.subList(1, n));
            case "ewallet":
            case "wallet":
                return Res.json(200, wallet(requireUser(user)));
            case "addMoney":
                return Res.json(200, addMoney(requireUser(user), req.param("couponCode")));
            case "loyalty":
            case "loyaltypoints":
            case "loyaltyPoints":
                return Res.json(200, loyalty(requireUser(user)));
            case "digitalcards":
                return Res.json(200, digitalCards(requireUser(user)));
            default:
                throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
    }

    private static User requireUser(User user) {
        if (user == null) {
            throw new Fail(401, "UnauthorizedError", "Please sign in.");
        }
        return user;
    }

    private Res carts(Req req, User user, List<String> p) {
        int n = p.size();
        if (n == 0) {
            if (req.is("POST", "PUT")) {
                return Res.json(200, createOrMerge(user, req.param("oldCartId"), req.param("toMergeCartGuid")));
            }
            JsonArray list = new JsonArray();
            if (user != null) {
                for (Cart c : openCarts(user)) {
                    list.add(cartJson(c));
                }
            }
            return Res.json(200, obj("carts", list));
        }
        Cart cart = cart(user, p.get(0));
        if (n == 1) {
            if (req.is("DELETE")) {
                release(cart);
                shop.allCarts.remove(cart.code);
                return Res.json(200, new JsonObject());
            }
            return Res.json(200, cartJson(cart));
        }
        String what = p.get(1);
        switch (what) {
            case "entries":
                return entries(req, user, cart, p.subList(2, n));
            case "vouchers":
                return Res.json(200, vouchers(req, cart, n >= 3 ? p.get(2) : null));
            case "validate":
            case "checkStock":
                validateStock(cart);
                JsonObject ok = cartJson(cart);
                ok.addProperty("valid", true);
                return Res.json(200, ok);
            case "reserveStock":
                validateStock(cart);
                cart.reserved = true;
                return Res.json(200, obj("reserved", true, "code", cart.code));
            case "releaseStock":
                release(cart);
                return Res.json(200, obj("reserved", false, "code", cart.code));
            case "email":
                return Res.json(200, guestContact(req, cart));
            case "suggetions":
            case "suggestions":
                return Res.json(200, suggestions(user, cart));
            case "configuration":
                return Res.json(200, paymentConfiguration(req, cart, n >= 3 ? p.get(2) : ""));
            case "creditsalesapplication":
                return Res.json(200, creditSales(cart, req.json()));
            case "paymentmodes":
            case "paymentModes":
                return Res.json(200, paymentModes(cart));
            case "updatePayment":
            case "payment":
            case "paymentdetails":
            case "paymentmode":
            case "paymentMode":
                return Res.json(200, updatePayment(cart, req));
            case "addresses":
            case "deliveryAddress":
                return Res.json(200, setDeliveryAddress(req, user, cart));
            case "deliverymode":
            case "deliveryMode":
                return Res.json(200, setCartMode(cart, req.param("deliveryModeId") != null ? req.param("deliveryModeId")
                        : req.param("deliveryMode")));
            case "deliverymodes":
            case "deliveryModes":
                return Res.json(200, cartModes(cart));
            default:
                break;
        }
        if (n >= 4 && p.get(n - 1).equals("giftCardForm")) {
            return Res.json(200, addGiftCard(cart, p.get(1), p.get(2), req.json()));
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    private Res entries(Req req, User user, Cart cart, List<String> p) {
        int n = p.size();
        if (n == 0) {
            if (req.is("POST", "PUT")) {
                return Res.json(200, addEntry(cart, req.json(), user));
            }
            JsonObject o = new JsonObject();
            JsonArray list = entriesJson(cart);
            o.add("entries", list);
            o.add("orderEntries", list);
            o.addProperty("code", cart.code);
            o.addProperty("guid", cart.guid);
            o.addProperty("totalItems", cart.entries.size());
            o.addProperty("totalUnitCount", units(cart));
            return Res.json(200, o);
        }
        Entry e = entry(cart, p.get(0));
        if (n == 1) {
            if (req.is("DELETE")) {
                cart.entries.remove(e);
                return Res.json(200, obj("statusCode", "success", "quantity", 0, "quantityAdded", -e.quantity));
            }
            if (req.is("PATCH", "PUT", "POST")) {
                return Res.json(200, updateEntry(cart, e, req.json()));
            }
            return Res.json(200, entryJson(cart, e, totals(cart)));
        }
        String what = p.get(1);
        switch (what.toLowerCase(Locale.ROOT)) {
            case "deliverymode":
                String mode = req.param("deliveryMode");
                if (mode == null) {
                    mode = J.str(req.json(), "deliveryMode", "code", "mode");
                }
                setMode(cart, e, mode);
                return Res.json(200, entryJson(cart, e, totals(cart)));
            case "slotinfo":
                if (n < 4) {
                    throw new Fail(400, "ValidationError", "A slot code and a date are required.");
                }
                setSlot(e, p.get(2), p.get(3));
                return Res.json(200, entryJson(cart, e, totals(cart)));
            case "removewarranty":
                e.warranty = null;
                return Res.json(200, modification(cart, e, 0));
            case "giftwrap":
                String flag = req.param("giftWrap") != null ? req.param("giftWrap") : req.param("isGiftWrap");
                Boolean wrap = flag != null ? Boolean.valueOf(flag) : J.bool(req.json(), "giftWrap", "isGiftWrap", "giftWrapped", "value");
                setGiftWrap(e, wrap == null || wrap);
                return Res.json(200, modification(cart, e, 0));
            case "giftwrapmessage":
            case "giftmessage":
            case "message":
                String message = req.param("message") != null ? req.param("message") : req.param("giftWrapMessage");
                if (message == null) {
                    message = J.str(req.json(), "giftWrapMessage", "message", "entryMessage", "value");
                }
                if (J.blank(message)) {
                    throw new Fail(400, "ValidationError", "The gift message is empty.");
                }
                if (!e.giftWrap) {
                    setGiftWrap(e, true);
                }
                e.message = message;
                return Res.json(200, modification(cart, e, 0));
            case "pickupperson":
                setPickupPerson(e, req.json());
                return Res.json(200, entryJson(cart, e, totals(cart)));
            case "addresses":
            case "deliveryaddress":
                return Res.json(200, setDeliveryAddress(req, user, cart));
            default:
                throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
        }
    }

    // ---------------------------------------------------------------- carts

    List<Cart> openCarts(User user) {
        List<Cart> list = new ArrayList<>();
        for (Cart c : shop.allCarts.values()) {
            if (c.user == user && c.orderCode == null && !c.buyNow) {
                list.add(c);
            }
        }
        list.sort((x, y) -> Long.compare(y.created, x.created));
        return list;
    }

    Cart newCart(User user, boolean buyNow) {
        Cart c = new Cart();
        c.code = String.format("%08d", nextCart++);
        c.guid = UUID.randomUUID().toString();
        c.user = user;
        c.buyNow = buyNow;
        shop.allCarts.put(c.code, c);
        return c;
    }

    /** The open cart of this owner with this code or guid ("current": the latest); else 400 notFound. */
    Cart cart(User user, String id) {
        if (id.equalsIgnoreCase("current") && user != null) {
            Cart latest = null;
            for (Cart c : shop.allCarts.values()) {
                if (c.user == user && c.orderCode == null && (latest == null || c.created >= latest.created)) {
                    latest = c;
                }
            }
            if (latest != null) {
                return latest;
            }
        }
        for (Cart c : shop.allCarts.values()) {
            if (c.user == user && c.orderCode == null && (id.equals(c.code) || id.equals(c.guid))) {
                return c;
            }
        }
        throw new Fail(400, "notFound", "notFound", "Cart not found.");
    }

    private JsonObject createOrMerge(User user, String oldCartId, String toMerge) {
        if (user == null) {
            return cartJson(newCart(null, false));
        }
        if (!J.blank(oldCartId)) {
            Cart old = null;
            for (Cart c : shop.allCarts.values()) {
                if (c.user == null && c.orderCode == null && (oldCartId.equals(c.guid) || oldCartId.equals(c.code))) {
                    old = c;
                }
            }
            if (old == null) {
                throw new Fail(400, "notFound", "notFound", "Cart not found.");
            }
            Cart target = null;
            if (!J.blank(toMerge)) {
                for (Cart c : openCarts(user)) {
                    if (toMerge.equals(c.guid) || toMerge.equals(c.code)) {
                        target = c;
                    }
                }
            }
            if (target == null) {
                old.user = user;
                old.buyNow = false;
                old.created = System.currentTimeMillis();
                return cartJson(old);
            }
            for (Entry e : old.entries) {
                Entry same = sameEntry(target, e.product, e.giftCard);
                if (same != null) {
                    same.quantity = Math.min(same.quantity + e.quantity, maxQuantity(e));
                } else {
                    target.entries.add(e);
                }
            }
            for (String v : old.vouchers) {
                if (!target.vouchers.contains(v)) {
                    target.vouchers.add(v);
                }
            }
            release(old);
            shop.allCarts.remove(old.code);
            return cartJson(target);
        }
        List<Cart> open = openCarts(user);
        return cartJson(open.isEmpty() ? newCart(user, false) : open.get(0));
    }

    private Entry sameEntry(Cart cart, String product, JsonObject giftCard) {
        for (Entry e : cart.entries) {
            if (e.product.equals(product) && giftCard == null && e.giftCard == null) {
                return e;
            }
        }
        return null;
    }

    private Entry entry(Cart cart, String number) {
        int k = Catalog.intParam(number, -1);
        if (k < 0 || k >= cart.entries.size()) {
            throw new Fail(400, "CartEntryError", "notFound", "Entry number " + number + " not found in cart.");
        }
        return cart.entries.get(k);
    }

    private int maxQuantity(Entry e) {
        return e.giftCard != null ? 10 : J.i(catalog.product(e.product), "maxQuantity");
    }

    private static int units(Cart cart) {
        int u = 0;
        for (Entry e : cart.entries) {
            u += e.quantity;
        }
        return u;
    }

    private void checkQuantity(Cart cart, Entry e, int quantity) {
        if (quantity < 1) {
            throw new Fail(400, "ValidationError", "The quantity must be at least 1.");
        }
        if (quantity > maxQuantity(e)) {
            throw new Fail(400, "MaxQuantityError", "You can buy at most " + maxQuantity(e) + " of this product.");
        }
        if (e.giftCard == null) {
            int available = catalog.available(e.product, cart);
            if (available <= 0) {
                throw new Fail(400, "InsufficientStockError", "noStock", "This product is out of stock.");
            }
            if (quantity > available) {
                throw new Fail(400, "InsufficientStockError", "lowStock", "Only " + available + " left in stock.");
            }
            if (e.store != null && "pickup-in-store".equals(e.mode) && catalog.storeStock(e.product, e.store) < quantity) {
                throw new Fail(400, "InsufficientStockError", "lowStock", "The selected store has only "
                        + catalog.storeStock(e.product, e.store) + " in stock.");
            }
        }
    }

    private JsonObject addEntry(Cart cart, JsonObject body, User user) {
        String code = J.str(body, "product", "productCode", "code");
        if (J.blank(code)) {
            throw new Fail(400, "ValidationError", "The product code is required.");
        }
        code = catalog.product(code).get("code").getAsString();
        Double q = J.num(body, "quantity", "qty");
        int quantity = q == null ? 1 : q.intValue();
        Entry e = sameEntry(cart, code, null);
        boolean fresh = e == null;
        if (fresh) {
            e = new Entry();
            e.product = code;
            e.quantity = 0;
            e.mode = a(catalog.product(code), "deliveryModes").get(0).getAsString();
        }
        String store = J.str(body, "deliveryPointOfService", "store", "selectedStore", "storeModel", "pickupStore", "pointOfService");
        String previousStore = e.store;
        String previousMode = e.mode;
        if (!J.blank(store)) {
            storeOf(store);
            e.store = store;
            if (catalog.supports(code, "pickup-in-store")) {
                e.mode = "pickup-in-store";
            }
        }
        try {
            checkQuantity(cart, e, e.quantity + quantity);
        } catch (Fail f) {
            e.store = previousStore;
            e.mode = previousMode;
            throw f;
        }
        e.quantity += quantity;
        if (Boolean.TRUE.equals(J.bool(body, "giftWrap", "isGiftWrap", "giftWrapped")) && !J.b(catalog.product(code), "giftWrap")) {
            body.remove("giftWrap");
            body.remove("isGiftWrap");
            body.remove("giftWrapped");
        }
        applyOptions(e, body);
        if (fresh) {
            cart.entries.add(e);
        }
        return modification(cart, e, quantity);
    }

    private JsonObject updateEntry(Cart cart, Entry e, JsonObject body) {
        Double q = J.num(body, "quantity", "qty");
        String store = J.str(body, "deliveryPointOfService", "store", "selectedStore", "storeModel", "pickupStore", "pointOfService");
        if (!J.blank(store)) {
            storeOf(store);
            e.store = store;
        }
        if (q != null) {
            int quantity = q.intValue();
            if (quantity <= 0) {
                cart.entries.remove(e);
                return obj("statusCode", "success", "quantity", 0, "quantityAdded", -e.quantity);
            }
            checkQuantity(cart, e, quantity);
            int added = quantity - e.quantity;
            e.quantity = quantity;
            applyOptions(e, body);
            return modification(cart, e, added);
        }
        applyOptions(e, body);
        return modification(cart, e, 0);
    }

    private void applyOptions(Entry e, JsonObject body) {
        String warranty = J.str(body, "warranty", "selectedWarranty", "warrantyCode");
        if (warranty != null) {
            setWarranty(e, warranty);
        }
        Boolean wrap = J.bool(body, "giftWrap", "isGiftWrap", "giftWrapped");
        if (wrap != null) {
            setGiftWrap(e, wrap);
        }
        String message = J.str(body, "giftWrapMessage", "entryMessage", "message");
        if (message != null) {
            e.message = message;
        }
        String mode = J.str(body, "deliveryMode", "deliveryModeCode");
        if (mode == null && body.has("deliveryDetails") && body.get("deliveryDetails").isJsonObject()) {
            mode = J.str(body.getAsJsonObject("deliveryDetails"), "mode", "code");
        }
        if (mode != null) {
            setMode(null, e, mode);
        }
    }

    private void setWarranty(Entry e, String warranty) {
        if (J.blank(warranty)) {
            e.warranty = null;
            return;
        }
        for (JsonElement w : a(catalog.product(e.product), "warranties")) {
            if (w.getAsString().equals(warranty)) {
                e.warranty = warranty;
                return;
            }
        }
        throw new Fail(400, "ValidationError", "Warranty " + warranty + " is not offered for this product.");
    }

    private void setGiftWrap(Entry e, boolean wrap) {
        if (wrap && (e.giftCard != null || !J.b(catalog.product(e.product), "giftWrap"))) {
            throw new Fail(400, "ValidationError", "Gift wrap is not available for this product.");
        }
        e.giftWrap = wrap;
        if (!wrap) {
            e.message = null;
        }
    }

    private void setMode(Cart cart, Entry e, String mode) {
        if (J.blank(mode)) {
            throw new Fail(400, "ValidationError", "The delivery mode is required.");
        }
        boolean ok = e.giftCard != null ? mode.equals("email-delivery") : catalog.supports(e.product, mode)
                || mode.startsWith("standard-") && catalog.supports(e.product, "standard-delivery");
        if (!ok || !catalog.deliveryModes.containsKey(mode)) {
            throw new Fail(400, "UnsupportedDeliveryModeError", "Delivery mode " + mode + " is not available for this product.");
        }
        if (mode.equals("pickup-in-store") && e.store != null && catalog.storeStock(e.product, e.store) < e.quantity) {
            throw new Fail(400, "InsufficientStockError", "lowStock", "The selected store has not enough stock.");
        }
        e.mode = mode;
        if (!mode.equals("scheduled-delivery")) {
            e.slotCode = null;
            e.slotDate = null;
        }
    }

    /** OCC's cart-level delivery mode: set on every entry that offers it. */
    private JsonObject setCartMode(Cart cart, String mode) {
        int changed = 0;
        for (Entry e : cart.entries) {
            boolean ok = e.giftCard != null ? "email-delivery".equals(mode) : catalog.supports(e.product, mode);
            if (ok) {
                setMode(cart, e, mode);
                changed++;
            }
        }
        if (changed == 0) {
            throw new Fail(400, "UnsupportedDeliveryModeError", "Delivery mode " + mode + " is not available for this cart.");
        }
        return cartJson(cart);
    }

    private JsonObject cartModes(Cart cart) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Entry e : cart.entries) {
            List<String> modes = new ArrayList<>();
            if (e.giftCard != null) {
                modes.add("email-delivery");
            } else {
                for (JsonElement m : a(catalog.product(e.product), "deliveryModes")) {
                    modes.add(m.getAsString());
                }
            }
            for (String m : modes) {
                if (!seen.contains(m)) {
                    seen.add(m);
                    list.add(catalog.modeJson(m, false));
                }
            }
        }
        return obj("deliveryModes", list);
    }

    private void setSlot(Entry e, String slotCode, String date) {
        if (!catalog.supports(e.product, "scheduled-delivery")) {
            throw new Fail(400, "UnsupportedDeliveryModeError", "Scheduled delivery is not available for this product.");
        }
        JsonObject slot = catalog.slot(slotCode);
        if (slot == null) {
            throw new Fail(400, "ValidationError", "Unknown delivery slot " + slotCode + ".");
        }
        LocalDate day = catalog.validDay(date);
        e.slotCode = s(slot, "code");
        e.slotDate = day.toString();
        e.mode = "scheduled-delivery";
    }

    private void setPickupPerson(Entry e, JsonObject body) {
        Boolean self = J.bool(body, "isSelfPickup", "selfPickup");
        String civil = J.digits(J.str(body, "civilIdForPickup", "civilId"));
        if (self != null && !self && civil.length() != 12) {
            throw new Fail(400, "ValidationError", "Please enter the 12-digit civil ID of the person who picks up.");
        }
        e.selfPickup = self == null || self;
        e.civilId = e.selfPickup ? null : civil;
    }

    private JsonObject storeOf(String name) {
        JsonObject st = catalog.stores.get(name);
        if (st == null) {
            for (JsonObject candidate : catalog.stores.values()) {
                if (name.equalsIgnoreCase(s(candidate, "displayName"))) {
                    return candidate;
                }
            }
            throw new Fail(400, "UnknownIdentifierError", "notFound", "Store " + name + " not found.");
        }
        return st;
    }

    private JsonObject addGiftCard(Cart cart, String amountText, String code, JsonObject form) {
        double amount;
        try {
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException ex) {
            throw new Fail(400, "ValidationError", "Invalid gift card amount " + amountText + ".");
        }
        if (!catalog.giftCards.containsKey(code)) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "Gift card " + code + " not found.");
        }
        if (!catalog.validGiftAmount(amount)) {
            throw new Fail(400, "ValidationError", "Invalid gift card amount " + amountText + ".");
        }
        String toEmail = J.str(form, "toEmail", "recipientEmail", "email");
        String fromName = J.str(form, "fromName", "senderName", "from");
        String message = J.str(form, "message");
        if (J.blank(toEmail) || !toEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "ValidationError", "Please enter a valid recipient e-mail.");
        }
        if (J.blank(fromName)) {
            throw new Fail(400, "ValidationError", "Please enter the sender's name.");
        }
        Double q = J.num(form, "quantity");
        Entry e = new Entry();
        e.product = code;
        e.giftCardAmount = amount;
        e.giftCard = obj("toEmail", toEmail, "fromName", fromName, "message", message,
                "giftCardName", J.str(form, "giftCardName"), "amount", amount);
        e.mode = "email-delivery";
        e.quantity = q == null || q < 1 ? 1 : q.intValue();
        checkQuantity(cart, e, e.quantity);
        cart.entries.add(e);
        return modification(cart, e, e.quantity);
    }

    private JsonObject modification(Cart cart, Entry e, int added) {
        Totals t = totals(cart);
        return obj("statusCode", "success", "quantity", e.quantity, "quantityAdded", added,
                "entry", entryJson(cart, e, t), "cartCode", cart.code, "guid", cart.guid);
    }

    void validateStock(Cart cart) {
        if (cart.entries.isEmpty()) {
            throw new Fail(400, "CartError", "empty", "Your cart is empty.");
        }
        for (Entry e : cart.entries) {
            if (e.giftCard != null) {
                continue;
            }
            int available = catalog.available(e.product, cart);
            if (available < e.quantity) {
                String name = s(catalog.product(e.product), "name");
                throw new Fail(400, "InsufficientStockError", available == 0 ? "noStock" : "lowStock",
                        available == 0 ? name + " is out of stock." : "Only " + available + " of " + name + " left in stock.");
            }
        }
    }

    private void release(Cart cart) {
        cart.reserved = false;
    }

    private JsonObject guestContact(Req req, Cart cart) {
        shop.requireToken(req);
        String email = req.param("email");
        String mobile = J.digits(req.param("mobile"));
        if (J.blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "ValidationError", "Please enter a valid e-mail address.");
        }
        if (!Shop.validMobile(mobile)) {
            throw new Fail(400, "ValidationError", "Please enter a valid mobile number.");
        }
        if (!shop.verifiedPhones.contains(mobile)) {
            throw new Fail(400, "ValidationError", "Please verify your mobile number first.");
        }
        cart.email = email.toLowerCase(Locale.ROOT);
        cart.mobile = mobile;
        JsonObject o = cartJson(cart);
        o.addProperty("status", "200");
        o.addProperty("message", "Contact details saved");
        return o;
    }

    private JsonObject suggestions(User user, Cart cart) {
        List<String> inCart = new ArrayList<>();
        List<String> cats = new ArrayList<>();
        for (Entry e : cart.entries) {
            inCart.add(e.product);
            if (e.giftCard == null) {
                for (JsonElement acc : a(catalog.product(e.product), "accessories")) {
                    cats.add("=" + acc.getAsString());
                }
                cats.add(a(catalog.product(e.product), "categories").get(0).getAsString());
            }
        }
        List<String> picks = new ArrayList<>();
        for (String c : cats) {
            for (String code : catalog.products.keySet()) {
                boolean hit = c.startsWith("=") ? code.equals(c.substring(1))
                        : a(catalog.products.get(code), "categories").get(0).getAsString().equals(c);
                if (hit && !inCart.contains(code) && !picks.contains(code)) {
                    picks.add(code);
                }
            }
        }
        JsonArray products = new JsonArray();
        for (String code : picks.subList(0, Math.min(8, picks.size()))) {
            products.add(catalog.productJson(code, user, false));
        }
        return obj("products", products, "currentPage", 0, "totalPageCount", 1, "totalProductCount", products.size());
    }

    // ---------------------------------------------------------------- vouchers

    private JsonObject voucher(String code) {
        for (JsonElement v : a(catalog.data, "vouchers")) {
            if (s(v.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject vouchers(Req req, Cart cart, String pathCode) {
        String code = pathCode != null ? pathCode : req.param("voucherId");
        if (req.is("GET")) {
            return obj("vouchers", vouchersJson(cart));
        }
        if (J.blank(code)) {
            throw new Fail(400, "VoucherOperationError", "coupon.code.required");
        }
        if (req.is("DELETE")) {
            for (String v : cart.vouchers) {
                if (v.equalsIgnoreCase(code)) {
                    cart.vouchers.remove(v);
                    return cartJson(cart);
                }
            }
            throw new Fail(400, "VoucherOperationError", "coupon.not.applied");
        }
        JsonObject v = voucher(code);
        if (v == null) {
            throw new Fail(400, "VoucherOperationError", "coupon.code.invalid");
        }
        String vc = s(v, "code");
        if (cart.vouchers.contains(vc) || !cart.vouchers.isEmpty()) {
            throw new Fail(400, "VoucherOperationError", "coupon.max.redeemed");
        }
        if (v.has("maxRedemptions") && voucherUses.getOrDefault(vc, 0) >= J.i(v, "maxRedemptions")) {
            throw new Fail(400, "VoucherOperationError", "coupon.max.redeemed");
        }
        if (totals(cart).subTotal < d(v, "minTotal")) {
            throw new Fail(400, "VoucherOperationError", "coupon.minimum.order.value.not.reached");
        }
        cart.vouchers.add(vc);
        return cartJson(cart);
    }

    private JsonArray vouchersJson(Cart cart) {
        JsonArray list = new JsonArray();
        for (String code : cart.vouchers) {
            JsonObject v = voucher(code);
            list.add(obj("code", code, "voucherCode", code, "name", code, "freeShipping", J.b(v, "freeShipping"),
                    "value", d(v, "value"), "valueFormatted", s(v, "type").equals("percent") ? (int) d(v, "value") + "%" : J.format(d(v, "value"))));
        }
        return list;
    }

    // ---------------------------------------------------------------- totals and JSON

    double basePrice(Entry e) {
        return e.giftCard != null ? e.giftCardAmount : catalog.price(e.product);
    }

    Totals totals(Cart cart) {
        Totals t = new Totals();
        for (Entry e : cart.entries) {
            double line = basePrice(e) * e.quantity;
            if (e.warranty != null) {
                line += catalog.warrantyPrice(e.product, e.warranty) * e.quantity;
            }
            if (e.giftWrap) {
                line += d(catalog.data, "giftWrapPrice");
            }
            line = J.round(line);
            t.lines.put(e, line);
            t.subTotal += line;
        }
        boolean freeShipping = false;
        for (String code : cart.vouchers) {
            JsonObject v = voucher(code);
            freeShipping |= J.b(v, "freeShipping");
            if ("percent".equals(s(v, "type"))) {
                t.discount += t.subTotal * d(v, "value") / 100.0;
            } else {
                t.discount += d(v, "value");
            }
        }
        t.discount = J.round(Math.min(t.discount, t.subTotal));
        if (!freeShipping) {
            for (Entry e : cart.entries) {
                t.delivery += deliveryCost(e, t.subTotal);
            }
        }
        t.subTotal = J.round(t.subTotal);
        t.delivery = J.round(t.delivery);
        t.total = J.round(t.subTotal + t.delivery - t.discount);
        double remaining = t.total;
        if (cart.user != null && cart.walletAmount > 0) {
            t.wallet = J.round(Math.min(Math.min(cart.walletAmount, cart.user.wallet), remaining));
            remaining -= t.wallet;
        }
        if (cart.user != null && cart.loyaltyPoints > 0) {
            double rate = d(catalog.data.getAsJsonObject("loyalty"), "kwdPerPoint");
            int points = Math.min(cart.loyaltyPoints, cart.user.loyaltyPoints);
            t.loyalty = J.round(Math.min(points * rate, remaining));
            remaining -= t.loyalty;
        }
        t.toPay = J.round(Math.max(0, remaining));
        return t;
    }

    private double deliveryCost(Entry e, double subTotal) {
        JsonObject mode = catalog.deliveryModes.get(e.mode);
        if (mode == null) {
            return 0;
        }
        double cost = d(mode, "cost");
        if (mode.has("freeFrom") && subTotal >= d(mode, "freeFrom")) {
            cost = 0;
        }
        if ("scheduled-delivery".equals(e.mode) && e.slotCode != null) {
            cost += d(catalog.slot(e.slotCode), "charges");
        }
        return cost;
    }

    private JsonArray entriesJson(Cart cart) {
        Totals t = totals(cart);
        JsonArray list = new JsonArray();
        for (Entry e : cart.entries) {
            list.add(entryJson(cart, e, t));
        }
        return list;
    }

    JsonObject entryJson(Cart cart, Entry e, Totals t) {
        int number = cart.entries.indexOf(e);
        JsonObject product = e.giftCard != null ? catalog.giftCardProduct(e.product, e.giftCardAmount)
                : catalog.productJson(e.product, cart.user, false);
        product.add("deliveryMode", catalog.modeJson(e.mode, true));
        if (e.giftCard == null) {
            product.add("warranties", catalog.warrantyOptions(e.product, e.warranty));
            product.add("stock", catalog.stockJson(e.product, cart));
        }
        product.addProperty("deliveryDate", catalog.deliveryDate(e.mode));
        product.addProperty("quantity", e.quantity);
        double base = basePrice(e);
        double line = t.lines.getOrDefault(e, base * e.quantity);
        JsonObject o = obj("entryNumber", number, "quantity", e.quantity, "product", product,
                "basePrice", money(base), "totalPrice", money(line), "deliveryMode", catalog.modeJson(e.mode, true),
                "isGiftWrap", e.giftWrap, "giftWrapPrice", money(e.giftWrap ? d(catalog.data, "giftWrapPrice") : 0),
                "giftWrapMessage", e.message, "updateable", true, "isPreOrder", false,
                "cancellableQuantity", "0", "returnableQuantity", 0,
                "isAvailableOnCredit", product.has("isAvailableOnCredit") && product.get("isAvailableOnCredit").getAsBoolean(),
                "isSelfPickup", e.selfPickup == null || e.selfPickup, "civilIdForPickup", e.civilId, "isCivilVerified", e.civilId != null);
        if (product.has("installmentPrice")) {
            o.addProperty("installmentPrice", product.get("installmentPrice").getAsString());
        }
        if (product.has("discountPercentage")) {
            o.addProperty("discountPercentage", product.get("discountPercentage").getAsString());
        }
        if (e.store != null) {
            o.add("deliveryPointOfService", catalog.storeJson(e.store, catalog.storeStock(e.product, e.store)));
        }
        if (e.warranty != null) {
            JsonObject w = catalog.warranties.get(e.warranty);
            o.add("selectedWarranty", obj("code", e.warranty, "name", s(w, "name"),
                    "price", money(catalog.warrantyPrice(e.product, e.warranty)), "pricePercent", d(w, "percent")));
        }
        if (e.giftCard != null) {
            o.add("giftCardForm", e.giftCard);
        }
        JsonObject info = obj("deliveryDate", catalog.deliveryDate(e.mode));
        if (e.slotCode != null) {
            LocalDate day = LocalDate.parse(e.slotDate);
            JsonObject slot = catalog.slotJson(catalog.slot(e.slotCode), day, true);
            info = obj("deliveryDate", Catalog.dayDate(day), "day", s(slot, "day"), "deliverySlot", slot);
        }
        o.add("deliveryInformation", info);
        o.add("deliveryInfo", info);
        o.addProperty("deliveryCharges", J.format(deliveryCost(e, 0)));
        return o;
    }

    /** A price whose priceType carries the shown amount: the checkout and review screens show that field of these two totals. */
    private static JsonObject shown(double v) {
        JsonObject m = money(v);
        m.addProperty("priceType", m.get("formattedValue").getAsString());
        return m;
    }

    JsonObject cartJson(Cart cart) {
        Totals t = totals(cart);
        boolean digital = false;
        boolean oneCard = false;
        boolean allGift = !cart.entries.isEmpty();
        boolean inStock = !cart.entries.isEmpty();
        for (Entry e : cart.entries) {
            if (e.giftCard != null) {
                digital = true;
                continue;
            }
            allGift = false;
            if (catalog.isDigital(e.product)) {
                digital = true;
                oneCard |= J.b(catalog.product(e.product), "oneCard");
            }
            inStock &= catalog.available(e.product, cart) >= e.quantity;
        }
        JsonObject o = obj("type", "cartWsDTO", "code", cart.code, "guid", cart.guid, "entries", entriesJson(cart),
                "totalItems", cart.entries.size(), "totalUnitCount", units(cart), "deliveryItemsQuantity", units(cart),
                "subTotal", money(t.subTotal), "deliveryCost", money(t.delivery), "totalDiscounts", money(t.discount),
                "totalOfAllDiscounts", shown(t.discount), "totalPriceWithoutDiscount", shown(t.subTotal + t.delivery),
                "totalPrice", money(t.total), "totalPriceWithTax", money(t.total), "totalTax", money(0),
                "orderTotal", money(t.toPay), "redeemEwalletAmount", money(t.wallet), "appliedLoyaltyPoints", money(t.loyalty),
                "useEwalletPayment", t.wallet > 0, "useLoyaltyPayment", t.loyalty > 0,
                "appliedVouchers", vouchersJson(cart), "externalPaymentMode", cart.paymentMode, "paymentMode", cart.paymentMode,
                "paymentType", obj("code", cart.paymentMode == null ? "ACCOUNT" : cart.paymentMode.toUpperCase(Locale.ROOT),
                        "displayName", cart.paymentMode == null ? "" : paymentName(cart.paymentMode)),
                "proceedToCheckout", inStock, "isGiftCart", allGift, "isDigitalCard", allGift,
                "isContainDigitalProduct", digital, "isContainOneCardDigitalProduct", oneCard,
                "showBillingAddress", allGift || digital && onlyDigital(cart), "buyNow", cart.buyNow,
                "guestEmail", cart.email, "reserved", cart.reserved);
        if (cart.deliveryAddress != null) {
            o.add("deliveryAddress", cart.deliveryAddress);
        }
        JsonObject owner = cart.user == null
                ? obj("uid", cart.email == null ? "anonymous" : cart.email, "name", "Anonymous")
                : obj("uid", cart.user.uid, "name", (cart.user.firstName + " " + cart.user.lastName).trim());
        o.add("user", owner);
        Tx tx = lastTx(cart);
        if (tx != null) {
            // Not on "user": the confirmation screen's purchase event reads user.transactionId and
            // then the first applied voucher, which a cart without one doesn't have.
            o.addProperty("transactionId", tx.id);
            o.add("paymentInfo", obj("transactionId", tx.id, "paid", tx.paid, "paymentMode", tx.method));
        }
        return o;
    }

    private boolean onlyDigital(Cart cart) {
        for (Entry e : cart.entries) {
            if (e.giftCard == null && !catalog.isDigital(e.product)) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- payment

    private JsonObject paymentMode(String code) {
        for (JsonElement m : a(catalog.data, "paymentModes")) {
            if (s(m.getAsJsonObject(), "code").equals(code)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private String paymentName(String code) {
        JsonObject m = paymentMode(code);
        return m == null ? code : s(m, "name");
    }

    private boolean modeDisabled(Cart cart, JsonObject m, Totals t) {
        String code = s(m, "code");
        if (code.equals("ewallet")) {
            return cart.user == null || cart.user.wallet <= 0;
        }
        if (code.equals("loyalty")) {
            return cart.user == null || cart.user.loyaltyPoints <= 0;
        }
        if (code.equals("creditsales")) {
            return t.total < d(m, "minTotal") || cart.entries.stream().anyMatch(e -> e.giftCard != null);
        }
        return false;
    }

    private JsonObject paymentModes(Cart cart) {
        Totals t = totals(cart);
        JsonArray list = new JsonArray();
        for (JsonElement e : a(catalog.data, "paymentModes")) {
            JsonObject m = e.getAsJsonObject();
            String code = s(m, "code");
            double balance = 0;
            if (cart.user != null && code.equals("ewallet")) {
                balance = cart.user.wallet;
            } else if (cart.user != null && code.equals("loyalty")) {
                balance = cart.user.loyaltyPoints;
            }
            list.add(obj("code", code, "name", s(m, "name"), "description", s(m, "description"), "priority", s(m, "priority"),
                    "type", s(m, "type"), "balance", balance, "isDisabled", modeDisabled(cart, m, t),
                    "isSelected", code.equals(cart.paymentMode)
                            || code.equals("ewallet") && cart.walletAmount > 0 || code.equals("loyalty") && cart.loyaltyPoints > 0));
        }
        return obj("paymentModes", list);
    }

    private JsonObject updatePayment(Cart cart, Req req) {
        JsonObject body = req.json();
        String mode = req.param("paymentMode") != null ? req.param("paymentMode") : J.str(body, "externalPaymentMode", "paymentMode", "code");
        Totals before = totals(cart);
        if ("ewallet".equals(mode) && !body.has("useEwallet")) {
            body.addProperty("useEwallet", true);
            mode = null;
        } else if ("loyalty".equals(mode) && !body.has("useLoyalty")) {
            body.addProperty("useLoyalty", true);
            mode = null;
        }
        if (!J.blank(mode)) {
            JsonObject m = paymentMode(mode);
            if (m == null || !"external".equals(s(m, "type"))) {
                throw new Fail(400, "ValidationError", "Unknown payment mode " + mode + ".");
            }
            if (modeDisabled(cart, m, before)) {
                throw new Fail(400, "ValidationError", s(m, "name") + " is not available for this cart.");
            }
            cart.paymentMode = mode;
        }
        Boolean useWallet = J.bool(body, "useEwallet", "useWallet");
        if (useWallet != null) {
            if (useWallet && cart.user == null) {
                throw new Fail(400, "ValidationError", "Please sign in to use your wallet.");
            }
            Double amount = J.num(body, "ewalletPoints", "ewalletAmount", "redeemEwalletAmount");
            double wanted = useWallet ? (amount == null || amount <= 0 ? cart.user.wallet : amount) : 0;
            if (useWallet && wanted > cart.user.wallet + 1e-9) {
                throw new Fail(400, "ValidationError", "Your wallet balance is " + J.format(cart.user.wallet) + ".");
            }
            cart.walletAmount = wanted;
        }
        Boolean useLoyalty = J.bool(body, "useLoyalty", "useLoyaltyPoints");
        if (useLoyalty != null) {
            if (useLoyalty && cart.user == null) {
                throw new Fail(400, "ValidationError", "Please sign in to use loyalty points.");
            }
            Double points = J.num(body, "loyaltyPoints", "appliedLoyaltyPoints");
            int wanted = useLoyalty ? (points == null || points <= 0 ? cart.user.loyaltyPoints : points.intValue()) : 0;
            if (useLoyalty && wanted > cart.user.loyaltyPoints) {
                throw new Fail(400, "ValidationError", "You have " + cart.user.loyaltyPoints + " points.");
            }
            cart.loyaltyPoints = wanted;
        }
        Totals t = totals(cart);
        if (t.toPay <= 0 && cart.paymentMode != null && "external".equals(s(paymentMode(cart.paymentMode), "type"))) {
            cart.paymentMode = null;
        }
        return obj("externalPaymentMode", cart.paymentMode, "useEwallet", t.wallet > 0, "ewalletPoints", t.wallet,
                "useLoyalty", t.loyalty > 0, "loyaltyPoints", cart.loyaltyPoints,
                "redeemEwalletAmount", money(t.wallet), "appliedLoyaltyPoints", money(t.loyalty), "orderTotal", money(t.toPay));
    }

    private JsonObject paymentConfiguration(Req req, Cart cart, String method) {
        String m = method.toLowerCase(Locale.ROOT);
        if (!m.equals("knet") && !m.equals("creditcard")) {
            throw new Fail(400, "ValidationError", "Unknown payment method " + method + ".");
        }
        validateStock(cart);
        Totals t = totals(cart);
        if (t.toPay <= 0) {
            throw new Fail(400, "PaymentError", "Nothing to pay for this cart.");
        }
        cart.paymentMode = m;
        Tx tx = new Tx();
        tx.id = "TX" + String.format("%06d", nextTx++);
        tx.cart = cart;
        tx.method = m;
        tx.amount = t.toPay;
        tx.created = J.now();
        transactions.put(tx.id, tx);
        String url = req.baseUrl + "/billing/" + m + "/" + tx.id;
        JsonObject o = obj("url", url, "transactionId", tx.id, "trans", tx.id, "paymentId", "P" + tx.id.substring(2),
                "amount", J.round(t.toPay), "methodType", "POST");
        if (m.equals("creditcard")) {
            String[] names = {"access_key", "profile_id", "transaction_uuid", "signed_field_names", "unsigned_field_names",
                    "signed_date_time", "locale", "transaction_type", "reference_number", "amount", "currency", "bill_to_forename",
                    "bill_to_surname", "bill_to_email", "bill_to_address_line1", "bill_to_address_city", "bill_to_address_country",
                    "customer_ip_address"};
            JsonObject address = cart.deliveryAddress == null ? new JsonObject() : cart.deliveryAddress;
            JsonObject params = obj("access_key", "stand-in", "profile_id", "stand-in", "transaction_uuid", tx.id,
                    "signed_field_names", String.join(",", names), "unsigned_field_names", "", "signed_date_time", J.now(),
                    "locale", "en", "transaction_type", "sale", "reference_number", cart.code,
                    "amount", String.format(Locale.ROOT, "%.3f", t.toPay), "currency", J.CURRENCY,
                    "bill_to_forename", cart.user != null ? cart.user.firstName : J.str(address, "firstName"),
                    "bill_to_surname", cart.user != null ? cart.user.lastName : J.str(address, "lastName"),
                    "bill_to_email", cart.user != null ? cart.user.uid : cart.email,
                    "bill_to_address_line1", J.str(address, "line1"), "bill_to_address_city", J.str(address, "town"),
                    "bill_to_address_country", "KW", "customer_ip_address", "127.0.0.1");
            params.addProperty("signature", Integer.toHexString(params.toString().hashCode()));
            o.add("params", params);
        }
        return o;
    }

    Res payment(Req req, List<String> p) {
        if (p.size() >= 2 && p.get(0).equals("transaction")) {
            Tx tx = transactions.get(p.get(1));
            if (tx == null) {
                // the app reads the status from the body, so an unknown transaction is a 200 saying 404
                Fail f = new Fail(200, "UnknownIdentifierError", "notFound", "Transaction " + p.get(1) + " not found.");
                f.extra = obj("statusCode", "404");
                return Res.json(200, f.body());
            }
            return Res.json(200, transactionJson(tx));
        }
        if (p.size() >= 1 && p.get(0).equals("creditsales")) {
            return Res.json(200, catalog.data.getAsJsonObject("creditSales"));
        }
        throw new Fail(404, "UnknownResourceError", "notFound", "There is no resource for path " + req.path());
    }

    private JsonObject transactionJson(Tx tx) {
        String status = tx.paid ? "COMPLETED" : "PENDING";
        JsonObject detail = obj("transactionId", tx.id, "status", status, "amount", tx.amount, "paymentMode", tx.method,
                "cartId", tx.cart.code, "created", tx.created);
        return obj("statusCode", tx.paid ? "200" : "202", "transaction", detail, "status", obj("code", status, "status", status,
                        "description", tx.paid ? "Payment completed" : "Waiting for the payment"),
                "transactionId", tx.id);
    }

    private Tx lastTx(Cart cart) {
        Tx last = null;
        for (Tx tx : transactions.values()) {
            if (tx.cart == cart) {
                last = tx;
            }
        }
        return last;
    }

    String lastTransaction(String cartId) {
        Tx last = null;
        for (Tx tx : transactions.values()) {
            if (cartId.equals(tx.cart.code) || cartId.equals(tx.cart.guid)) {
                last = tx;
            }
        }
        return last == null ? null : last.id;
    }

    /** The billing service's page for a transaction: shows the amount and whether it is paid. */
    Res billingPage(Req req, List<String> seg) {
        String html;
        if (seg.size() >= 2 && seg.get(1).equals("done")) {
            html = "<html><body><h1>Payment</h1><p>Payment complete for cart " + req.param("cartId") + ".</p></body></html>";
            return Res.raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        Tx tx = seg.size() >= 3 ? transactions.get(seg.get(2)) : null;
        if (tx == null) {
            html = "<html><body><h1>Payment</h1><p>Unknown transaction.</p></body></html>";
            return Res.raw(404, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        String method = tx.method.equals("knet") ? "KNET" : "Card";
        String refresh = tx.paid ? "<meta http-equiv=\"refresh\" content=\"0;url=" + req.baseUrl
                + "/billing/done/payment-redirect?cartId=" + tx.cart.code + "\">" : "";
        html = "<html><head><title>" + method + " payment</title>" + refresh + "</head><body><h1>" + method
                + " payment (stand-in)</h1><p>Transaction " + tx.id + "</p><p>Amount " + J.format(tx.amount)
                + "</p><p>Status: " + (tx.paid ? "PAID" : "UNPAID") + "</p></body></html>";
        return Res.raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject creditSales(Cart cart, JsonObject body) {
        String civil = J.digits(J.str(body, "civilIdNumber", "civilId"));
        String income = J.str(body, "monthlyIncome", "income");
        JsonObject cfg = catalog.data.getAsJsonObject("creditSales");
        if (civil.length() != 12) {
            throw new Fail(400, "ValidationError", "Please enter your 12-digit civil ID.");
        }
        Double incomeValue = J.num(body, "monthlyIncome", "income");
        if (J.blank(income) || incomeValue == null || incomeValue <= 0) {
            throw new Fail(400, "ValidationError", "Please enter your monthly income.");
        }
        for (String field : new String[] {"incomeType", "preferredArea", "tenure", "nationality"}) {
            String v = J.str(body, field);
            boolean known = false;
            for (JsonElement option : a(cfg, field)) {
                // The app sends the area and tenure with their spaces as '_'.
                known |= option.getAsString().equals(v) || option.getAsString().replace(' ', '_').equals(v);
            }
            if (!known) {
                throw new Fail(400, "ValidationError", "Please choose a value for " + field + ".");
            }
        }
        JsonObject m = paymentMode("creditsales");
        if (modeDisabled(cart, m, totals(cart))) {
            throw new Fail(400, "ValidationError", "Credit sales needs a cart of at least " + J.format(d(m, "minTotal")) + ".");
        }
        cart.creditSales = body.deepCopy();
        cart.paymentMode = "creditsales";
        String id = "CS" + cart.code;
        cart.creditSales.addProperty("applicationId", id);
        return obj("status", "200", "message", "Your credit sales application was received.", "applicationId", id, "cartId", cart.code);
    }

    // ---------------------------------------------------------------- addresses

    JsonObject saveAddress(User user, String id, JsonObject in) {
        JsonObject a = normalize(in, id == null ? "A" + String.format("%05d", nextAddress++) : id);
        user.addresses.put(J.s(a, "id"), a);
        if (J.b(a, "defaultAddress") || user.addresses.size() == 1) {
            for (JsonObject other : user.addresses.values()) {
                other.addProperty("defaultAddress", other == a);
            }
        }
        return a;
    }

    JsonObject defaultAddress(User user) {
        for (JsonObject a : user.addresses.values()) {
            if (J.b(a, "defaultAddress")) {
                return a;
            }
        }
        return null;
    }

    /** Fields computed from the parts of an address; they are recomputed when the address changes. */
    static final String[] DERIVED = {"line1", "line2", "formattedAddress", "address", "area", "city", "name", "addressId",
        "phoneNumber", "phoneNo", "block", "district", "streetname", "streetName", "floornumber", "floorNumber"};

    /**
     * An address as the app's AddressDto reads it (town is the block, region the area), also with
     * the OCC names (streetname, floornumber, line1/line2), read leniently from what the app sends.
     */
    JsonObject normalize(JsonObject in, String id) {
        String first = J.str(in, "firstName");
        String last = J.str(in, "lastName");
        String phone = J.digits(J.str(in, "phone", "phoneNumber", "phoneNo", "mobile", "cellphone"));
        String block = J.str(in, "town", "block", "district");
        String regionIn = J.str(in, "region", "regionIso", "area", "state", "city");
        String street = J.str(in, "street", "streetname", "streetName");
        String avenue = J.str(in, "avenue");
        String building = J.str(in, "building", "buildingNumber", "houseNumber");
        String floor = J.str(in, "floor", "floornumber", "floorNumber");
        String flat = J.str(in, "flat", "apartment", "flatNumber");
        String line1 = J.str(in, "line1");
        String line2 = J.str(in, "line2");
        if (J.blank(first) || J.blank(last)) {
            throw new Fail(400, "ValidationError", "First and last name are required.");
        }
        if (phone.length() < 8) {
            throw new Fail(400, "ValidationError", "Please enter a valid phone number.");
        }
        if (J.blank(regionIn)) {
            throw new Fail(400, "ValidationError", "Please choose an area.");
        }
        if (J.blank(building) && J.blank(line1)) {
            throw new Fail(400, "ValidationError", "The building is required.");
        }
        JsonObject region = catalog.region(regionIn);
        String area = s(region, "name");
        if (J.blank(line1) || !J.blank(building)) {
            line1 = join(label("Block", block), label("Street", street), label("Avenue", avenue));
            line2 = join(label("Building", building), label("Floor", floor), label("Flat", flat));
        }
        String formatted = join(line1, line2, area, "Kuwait");
        Boolean def = J.bool(in, "defaultAddress", "isDefault");
        return obj("id", id, "addressId", id, "firstName", first, "lastName", last, "name", first + " " + last,
                "titleCode", J.str(in, "titleCode"), "title", J.str(in, "title"), "phone", phone, "phoneNumber", phone, "phoneNo", phone,
                "email", J.str(in, "email"), "town", block, "block", block, "district", block, "area", area, "city", area,
                "region", region, "country", obj("isocode", "KW", "name", "Kuwait"),
                "street", street, "streetname", street, "avenue", avenue, "building", building, "floor", floor, "floornumber", floor,
                "flat", flat, "line1", line1, "line2", line2, "postalCode", J.str(in, "postalCode"),
                "defaultAddress", def != null && def, "shippingAddress", true, "visibleInAddressBook", true,
                "formattedAddress", formatted, "address", formatted, "selected", false);
    }

    private static String label(String label, String value) {
        if (J.blank(value)) {
            return null;
        }
        return value.trim().matches("\\d+[A-Za-z]?") ? label + " " + value.trim() : value.trim();
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!J.blank(part)) {
                sb.append(sb.length() > 0 ? ", " : "").append(part);
            }
        }
        return sb.toString();
    }

    private Res addresses(Req req, User user, List<String> p) {
        if (p.size() == 1 && p.get(0).equals("verification")) {
            return Res.json(200, verifyAddress(req.json()));
        }
        User u = requireUser(user);
        if (p.isEmpty()) {
            if (req.is("POST", "PUT")) {
                return Res.json(201, saveAddress(u, null, req.json()));
            }
            return Res.json(200, obj("addresses", arr(u.addresses.values())));
        }
        String id = p.get(0);
        JsonObject existing = u.addresses.get(id);
        if (existing == null) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "Address " + id + " not found.");
        }
        if (req.is("DELETE")) {
            u.addresses.remove(id);
            if (J.b(existing, "defaultAddress") && !u.addresses.isEmpty()) {
                u.addresses.values().iterator().next().addProperty("defaultAddress", true);
            }
            return Res.json(200, new JsonObject());
        }
        if (req.is("PUT", "PATCH", "POST")) {
            JsonObject merged = existing.deepCopy();
            JsonObject body = req.json();
            if (existing.has("building") && !existing.get("building").isJsonNull() || body.has("building")) {
                for (String key : DERIVED) {
                    merged.remove(key);
                }
            }
            for (String key : body.keySet()) {
                if (!body.get(key).isJsonNull()) {
                    merged.add(key, body.get(key));
                }
            }
            return Res.json(200, saveAddress(u, id, merged));
        }
        return Res.json(200, existing);
    }

    /** addresses/verification (guests too): ACCEPT when the parts a delivery needs are there, else REJECT with the errors. */
    private JsonObject verifyAddress(JsonObject body) {
        JsonArray errors = new JsonArray();
        for (String field : new String[]{"firstName", "lastName", "line1", "phone"}) {
            if (J.blank(J.str(body, field))) {
                errors.add(obj("type", "ValidationError", "subject", field, "message", field + " is required."));
            }
        }
        return errors.isEmpty() ? obj("decision", "ACCEPT")
                : obj("decision", "REJECT", "errors", obj("errors", errors));
    }

    private JsonObject setDeliveryAddress(Req req, User user, Cart cart) {
        String id = req.param("addressId");
        JsonObject address;
        if (!J.blank(id)) {
            if (user == null || !user.addresses.containsKey(id)) {
                throw new Fail(400, "UnknownIdentifierError", "notFound", "Address " + id + " not found.");
            }
            address = user.addresses.get(id);
        } else {
            JsonObject body = req.json();
            String bodyId = J.str(body, "id", "addressId");
            if (user != null && !J.blank(bodyId) && user.addresses.containsKey(bodyId)) {
                address = user.addresses.get(bodyId);
            } else if (user != null) {
                address = saveAddress(user, null, body);
            } else {
                address = normalize(body, "G" + cart.code);
            }
        }
        cart.deliveryAddress = address.deepCopy();
        JsonObject o = address.deepCopy();
        o.addProperty("decision", "ACCEPT");
        return o;
    }

    // ---------------------------------------------------------------- orders

    private JsonObject placeOrder(User user, String cartId) {
        for (Order o : orders.values()) {
            if (o.user == user && (cartId.equals(o.cart.code) || cartId.equals(o.cart.guid))) {
                return o.json;
            }
        }
        Cart cart = cart(user, cartId);
        validateStock(cart);
        Totals t = totals(cart);
        for (Entry e : cart.entries) {
            String name = e.giftCard != null ? e.product : s(catalog.product(e.product), "name");
            if ("pickup-in-store".equals(e.mode) && e.store == null) {
                throw new Fail(400, "ValidationError", "Please choose a store to pick up " + name + ".");
            }
            if ("scheduled-delivery".equals(e.mode) && e.slotCode == null) {
                throw new Fail(400, "ValidationError", "Please choose a delivery slot for " + name + ".");
            }
            if (!"pickup-in-store".equals(e.mode) && !"email-delivery".equals(e.mode) && cart.deliveryAddress == null) {
                throw new Fail(400, "ValidationError", "Please choose a delivery address.");
            }
        }
        if (user == null && J.blank(cart.email)) {
            throw new Fail(400, "ValidationError", "Please enter your e-mail and mobile number.");
        }
        Tx paidTx = null;
        if (t.toPay > 0) {
            String mode = cart.paymentMode;
            if (mode == null) {
                throw new Fail(400, "PaymentError", "Please choose a payment method.");
            }
            if (mode.equals("knet") || mode.equals("creditcard")) {
                for (Tx tx : transactions.values()) {
                    if (tx.cart == cart && tx.paid && tx.amount + 1e-9 >= t.toPay) {
                        paidTx = tx;
                    }
                }
                if (paidTx == null) {
                    throw new Fail(400, "PaymentError", "The payment for this cart is not completed.");
                }
            } else if (mode.equals("creditsales") && cart.creditSales == null) {
                throw new Fail(400, "PaymentError", "Please submit the credit sales application.");
            }
        }
        Order order = new Order();
        order.code = String.format("%08d", nextOrder++);
        order.guid = UUID.randomUUID().toString();
        order.user = user;
        order.cart = cart;
        order.created = J.now();
        for (Entry e : cart.entries) {
            if (e.giftCard == null) {
                catalog.stock.merge(e.product, -e.quantity, Integer::sum);
            }
            if (e.giftCard != null || catalog.isDigital(e.product)) {
                for (int k = 0; k < e.quantity; k++) {
                    String name = e.giftCard != null ? catalog.giftCardProduct(e.product, e.giftCardAmount).get("name").getAsString()
                            : s(catalog.product(e.product), "name");
                    order.digitalCards.add(obj("code", "DC" + order.code + "-" + order.digitalCards.size(),
                            "cardNumber", String.format("%016d", Math.abs(shop.random.nextLong()) % 10_000_000_000_000_000L),
                            "pin", String.format("%04d", shop.random.nextInt(10_000)), "productCode", e.product, "productName", name,
                            "name", name, "amount", money(basePrice(e)), "orderCode", order.code, "purchaseDate", order.created,
                            "image", Catalog.IMAGE, "recipient", e.giftCard == null ? null : J.s(e.giftCard, "toEmail")));
                }
            }
        }
        for (String v : cart.vouchers) {
            voucherUses.merge(v, 1, Integer::sum);
        }
        // The order's totals as paid: computed before the wallet and points are taken.
        cart.reserved = false;
        JsonObject json = cartJson(cart);
        if (user != null) {
            if (t.wallet > 0) {
                walletDebit(user, t.wallet, order.code);
            }
            if (t.loyalty > 0) {
                int points = (int) Math.round(t.loyalty / d(catalog.data.getAsJsonObject("loyalty"), "kwdPerPoint"));
                loyaltyDebit(user, points, order.code);
            }
            int earned = (int) Math.floor(t.total * J.i(catalog.data.getAsJsonObject("loyalty"), "pointsPerKwd"));
            if (earned > 0) {
                loyaltyCredit(user, earned, order.code);
            }
        }
        cart.orderCode = order.code;
        json.addProperty("type", "orderWsDTO");
        json.addProperty("code", order.code);
        json.addProperty("guid", order.guid);
        json.addProperty("cartCode", cart.code);
        json.addProperty("status", order.status);
        json.addProperty("statusDisplay", "Processing");
        json.addProperty("statusName", "Processing");
        json.addProperty("created", order.created);
        json.addProperty("createdAt", order.created);
        json.addProperty("placed", order.created);
        json.addProperty("placedDate", order.created);
        json.add("total", money(t.total));
        json.addProperty("paymentId", paidTx == null ? null : "P" + paidTx.id.substring(2));
        json.addProperty("transactionId", paidTx == null ? null : paidTx.id);
        json.addProperty("guestCustomer", user == null);
        // An order names its payment mode as shown ("Credit Sales"); the confirmation screen
        // compares against that name.
        if (cart.paymentMode != null) {
            json.addProperty("externalPaymentMode", paymentName(cart.paymentMode));
        }
        if (!cart.entries.isEmpty()) {
            json.addProperty("deliveryMode", catalog.modeJson(cart.entries.get(0).mode, false).get("name").getAsString());
        }
        order.json = json;
        orders.put(order.code, order);
        shop.notify(user, "Order placed", "Your order " + order.code + " was placed.", "order", order.code);
        if (user == null) {
            System.out.println("[backend] e-mail to " + cart.email + ": order " + order.code + " placed");
        }
        return json;
    }

    boolean purchased(User user, String product) {
        for (Order o : orders.values()) {
            if (o.user == user) {
                for (Entry e : o.cart.entries) {
                    if (e.product.equals(product)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private Order order(User user, String code) {
        Order o = orders.get(code);
        if (o == null) {
            for (Order candidate : orders.values()) {
                if (code.equals(candidate.guid)) {
                    o = candidate;
                }
            }
        }
        if (o == null || o.user != user && !(user == null && code.equals(o.guid))) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "Order with code '" + code + "' not found.");
        }
        return o;
    }

    private JsonObject orderList(User user, Req req) {
        User u = requireUser(user);
        String search = req.param("searchKey");
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == u && matches(o, search)) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        int pageSize = Catalog.intParam(req.param("pageSize"), 20);
        int page = Catalog.intParam(req.param("currentPage"), 0);
        JsonArray list = new JsonArray();
        for (int k = page * pageSize; k < Math.min(mine.size(), (page + 1) * pageSize); k++) {
            Order o = mine.get(k);
            list.add(obj("code", o.code, "orderCode", o.code, "guid", o.guid, "status", o.status, "statusDisplay", "Processing",
                    "statusName", "Processing", "placed", o.created, "placedDate", o.created, "created", o.created,
                    "total", o.json.get("total"), "totalPrice", o.json.get("totalPrice"), "totalItems", o.json.get("totalItems")));
        }
        int pages = pageSize <= 0 ? 1 : (mine.size() + pageSize - 1) / pageSize;
        return obj("orders", list, "pagination", obj("currentPage", page, "pageSize", pageSize, "totalPages", pages,
                "totalResults", mine.size(), "sort", "byDate"), "sorts", arr(List.of(obj("code", "byDate", "selected", true))));
    }

    private boolean matches(Order o, String search) {
        if (J.blank(search)) {
            return true;
        }
        String q = search.toLowerCase(Locale.ROOT);
        if (o.code.contains(q)) {
            return true;
        }
        for (Entry e : o.cart.entries) {
            String name = e.giftCard != null ? e.product : s(catalog.product(e.product), "name");
            if (name.toLowerCase(Locale.ROOT).contains(q) || e.product.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray digitalCards(User user) {
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) {
            if (o.user == user) {
                for (JsonObject c : o.digitalCards) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- wallet and loyalty

    void walletCredit(User user, double amount, String paymentId) {
        user.wallet = J.round(user.wallet + amount);
        user.walletTransactions.add(0, obj("transactionID", nextWalletTx++, "transactionAmount", J.format(amount), "type", "credit",
                "paymentId", paymentId, "transactionDateTime", J.now(), "balance", J.format(user.wallet)));
    }

    private void walletDebit(User user, double amount, String orderCode) {
        user.wallet = J.round(user.wallet - amount);
        user.walletTransactions.add(0, obj("transactionID", nextWalletTx++, "transactionAmount", J.format(amount), "type", "debit",
                "paymentId", orderCode, "transactionDateTime", J.now(), "balance", J.format(user.wallet)));
    }

    private JsonObject wallet(User user) {
        return obj("walletId", "W" + user.customerId, "walletBalance", J.round(user.wallet),
                "formattedBalance", J.format(user.wallet), "transactions", arr(user.walletTransactions));
    }

    private JsonObject addMoney(User user, String couponCode) {
        if (J.blank(couponCode)) {
            throw new Fail(400, "ValidationError", "Please enter a coupon code.");
        }
        for (JsonElement e : a(catalog.data, "walletCoupons")) {
            JsonObject c = e.getAsJsonObject();
            if (s(c, "code").equalsIgnoreCase(couponCode.trim())) {
                if (!user.usedWalletCoupons.add(s(c, "code"))) {
                    throw new Fail(400, "VoucherOperationError", "This coupon was already used.");
                }
                walletCredit(user, d(c, "amount"), s(c, "code"));
                JsonObject o = wallet(user);
                o.addProperty("message", J.format(d(c, "amount")) + " added to your wallet");
                return o;
            }
        }
        throw new Fail(400, "VoucherOperationError", "Invalid coupon code.");
    }

    void loyaltyCredit(User user, int points, String orderCode) {
        user.loyaltyPoints += points;
        long valid = System.currentTimeMillis() + J.i(catalog.data.getAsJsonObject("loyalty"), "validDays") * 86_400_000L;
        user.loyaltyEntries.add(0, obj("entryType", "CREDIT", "points", String.valueOf(points), "validTill", J.date(valid),
                "date", J.now(), "order", orderCode == null ? null : obj("code", orderCode)));
    }

    private void loyaltyDebit(User user, int points, String orderCode) {
        user.loyaltyPoints -= points;
        user.loyaltyEntries.add(0, obj("entryType", "DEBIT", "points", String.valueOf(points), "date", J.now(),
                "order", obj("code", orderCode)));
    }

    private JsonObject loyalty(User user) {
        double rate = d(catalog.data.getAsJsonObject("loyalty"), "kwdPerPoint");
        return obj("accountData", obj("balance", user.loyaltyPoints, "points", user.loyaltyPoints,
                "value", money(user.loyaltyPoints * rate)), "entryData", arr(user.loyaltyEntries));
    }
}
