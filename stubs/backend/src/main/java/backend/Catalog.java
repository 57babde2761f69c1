package backend;

import static backend.J.a;
import static backend.J.arr;
import static backend.J.b;
import static backend.J.d;
import static backend.J.i;
import static backend.J.money;
import static backend.J.obj;
import static backend.J.s;

import backend.Backend.Fail;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue side of the stand-in for the shop's OCC-style backend (which can't be had here):
 * products, categories, brands, CMS components and pages, navigation, stores, delivery slots,
 * regions and gift cards from data.json; product search; reviews and questions kept in memory.
 */
final class Catalog {

    static final String IMAGE = "/medias/placeholder.png";

    final JsonObject data;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    final Map<String, JsonObject> deliveryModes = new LinkedHashMap<>();
    final Map<String, JsonObject> warranties = new LinkedHashMap<>();
    /** Units on hand per product, lowered when orders are placed. */
    final Map<String, Integer> stock = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> questions = new LinkedHashMap<>();
    private final Shop shop;
    private int nextQuestion = 1;
    private int nextAnswer = 1;
    private int nextReview = 1;

    Catalog(Shop shop) {
        this.shop = shop;
        try (InputStream in = Catalog.class.getResourceAsStream("/backend/data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend/data.json is missing", e);
        }
        for (JsonElement e : a(data, "categories")) {
            categories.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "brands")) {
            brands.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "stores")) {
            stores.put(s(e.getAsJsonObject(), "name"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "giftCards")) {
            giftCards.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "deliveryModes")) {
            deliveryModes.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "warranties")) {
            warranties.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : a(data, "products")) {
            JsonObject p = e.getAsJsonObject();
            String code = s(p, "code");
            products.put(code, p);
            stock.put(code, i(p, "stock"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : a(p, "reviews")) {
                JsonObject src = r.getAsJsonObject();
                list.add(review(s(src, "headline"), s(src, "comment"), d(src, "rating"), s(src, "alias"), s(src, "date")));
            }
            reviews.put(code, list);
            List<JsonObject> qs = new ArrayList<>();
            for (JsonElement q : a(p, "questions")) {
                JsonObject src = q.getAsJsonObject();
                JsonObject question = question(s(src, "question"), s(src, "alias"), s(src, "date"));
                for (JsonElement an : a(src, "answers")) {
                    JsonObject ans = an.getAsJsonObject();
                    question.getAsJsonArray("answers").add(answer(s(ans, "answer"), s(ans, "alias"), s(ans, "date")));
                }
                qs.add(question);
            }
            questions.put(code, qs);
        }
    }

    // ---------------------------------------------------------------- products

    JsonObject product(String code) {
        JsonObject p = products.get(code);
        if (p == null) {
            throw new Fail(400, "UnknownIdentifierError", "notFound", "Product with code '" + code + "' not found!");
        }
        return p;
    }

    boolean isDigital(String code) {
        JsonObject p = products.get(code);
        return p != null && b(p, "digital");
    }

    double price(String code) {
        return d(product(code), "price");
    }

    /** Units that can still be sold: on hand less what other carts hold reserved. */
    int available(String code, Shop.Cart except) {
        int reserved = 0;
        for (Shop.Cart c : shop.allCarts.values()) {
            if (c != except && c.reserved) {
                for (Shop.Entry e : c.entries) {
                    if (code.equals(e.product)) {
                        reserved += e.quantity;
                    }
                }
            }
        }
        return Math.max(0, stock.getOrDefault(code, 0) - reserved);
    }

    JsonObject stockJson(String code, Shop.Cart except) {
        int level = available(code, except);
        String status = level <= 0 ? "outOfStock" : level <= 5 ? "lowStock" : "inStock";
        int pickup = 0;
        JsonObject storeStock = products.get(code).getAsJsonObject("storeStock");
        if (storeStock != null) {
            for (String store : storeStock.keySet()) {
                pickup += storeStock.get(store).getAsInt();
            }
        }
        return obj("stockLevel", level, "stockLevelStatus", status, "stockLevelForPickUp", pickup, "isValueRounded", false);
    }

    JsonArray images(String code, String name) {
        JsonArray list = new JsonArray();
        for (String format : new String[] {"zoom", "product", "thumbnail"}) {
            list.add(obj("url", IMAGE + "?product=" + code + "&format=" + format, "format", format, "imageType", "PRIMARY", "altText", name));
        }
        list.add(obj("url", IMAGE + "?product=" + code + "&format=gallery", "format", "product", "imageType", "GALLERY", "galleryIndex", 0, "altText", name));
        return list;
    }

    JsonArray supportedModes(String code) {
        JsonArray list = new JsonArray();
        for (JsonElement m : a(product(code), "deliveryModes")) {
            list.add(modeJson(m.getAsString(), false));
        }
        return list;
    }

    JsonObject modeJson(String code, boolean selected) {
        JsonObject m = deliveryModes.get(code);
        if (m == null) {
            return obj("code", code, "name", code);
        }
        return obj("code", code, "name", s(m, "name"), "description", s(m, "description"),
                "deliveryCost", money(d(m, "cost")), "isSelected", selected, "isDisabled", false);
    }

    boolean supports(String product, String mode) {
        for (JsonElement m : a(product(product), "deliveryModes")) {
            if (m.getAsString().equals(mode)) {
                return true;
            }
        }
        return false;
    }

    double warrantyPrice(String product, String warranty) {
        JsonObject w = warranties.get(warranty);
        return w == null ? 0 : J.round(price(product) * d(w, "percent") / 100.0);
    }

    JsonArray warrantyOptions(String code, String selected) {
        JsonArray list = new JsonArray();
        for (JsonElement w : a(product(code), "warranties")) {
            JsonObject wd = warranties.get(w.getAsString());
            if (wd == null) {
                continue;
            }
            String wc = s(wd, "code");
            list.add(obj("code", wc, "name", s(wd, "name"), "price", money(warrantyPrice(code, wc)),
                    "pricePercent", i(wd, "percent"), "selected", wc.equals(selected)));
        }
        return list;
    }

    JsonArray categoryList(String code) {
        JsonArray list = new JsonArray();
        for (JsonElement c : a(product(code), "categories")) {
            JsonObject cat = categories.get(c.getAsString());
            if (cat != null) {
                list.add(obj("code", s(cat, "code"), "name", s(cat, "name"), "url", "/c/" + s(cat, "code")));
            }
        }
        return list;
    }

    String deliveryDate(String mode) {
        JsonObject m = deliveryModes.get(mode);
        int days = m == null ? 3 : i(m, "days");
        return J.date(System.currentTimeMillis() + days * 86_400_000L);
    }

    /**
     * A product as the lists, cart entries and the product page read it (one superset shape);
     * full adds the description, classifications and the like.
     */
    JsonObject productJson(String code, Shop.User user, boolean full) {
        JsonObject p = product(code);
        String name = s(p, "name");
        double price = d(p, "price");
        JsonObject o = obj("code", code, "name", name, "url", "/p/" + code,
                "summary", s(p, "summary"), "manufacturer", brandName(s(p, "brand")), "brand", brandName(s(p, "brand")),
                "price", money(price), "stock", stockJson(code, null), "images", images(code, name),
                "mobileImages", images(code, name), "purchasable", available(code, null) > 0,
                "averageRating", averageRating(code), "numberOfReviews", reviews.get(code).size(),
                "totalReviews", reviews.get(code).size());
        if (p.has("wasPrice")) {
            double was = d(p, "wasPrice");
            o.addProperty("wasPrice", J.format(was));
            o.addProperty("discountPercentage", String.valueOf(Math.round((was - price) * 100 / was)));
        }
        boolean onCredit = b(p, "onCredit");
        o.addProperty("isAvailableOnCredit", onCredit);
        o.addProperty("availableForCreditSales", String.valueOf(onCredit));
        if (onCredit) {
            o.addProperty("installmentPrice", J.format(price / 12));
        }
        o.addProperty("isExpressDelivery", supports(code, "express-delivery"));
        o.addProperty("isAvailableForPickUp", supports(code, "pickup-in-store"));
        o.addProperty("availableForPickup", supports(code, "pickup-in-store"));
        o.addProperty("isGiftWrap", b(p, "giftWrap"));
        o.addProperty("giftWrapPrice", J.format(d(data, "giftWrapPrice")));
        o.addProperty("isDigitalProduct", b(p, "digital"));
        o.addProperty("isGiftCart", false);
        o.addProperty("isPreOrderOnly", false);
        o.addProperty("isCompareEnabled", true);
        // The app takes this as "can be bought": off while nothing is left to sell.
        o.addProperty("isCallToActionEnabled", available(code, null) > 0);
        o.addProperty("maxQuantity", i(p, "maxQuantity"));
        o.addProperty("minQuantity", 1);
        o.addProperty("soldIndividually", false);
        o.addProperty("configurable", false);
        o.addProperty("multidimensional", false);
        o.add("productBadges", a(p, "badges"));
        o.add("supportedDeliveryModes", supportedModes(code));
        o.add("warranties", warrantyOptions(code, null));
        o.add("categories", categoryList(code));
        o.addProperty("deliveryDate", deliveryDate(a(p, "deliveryModes").get(0).getAsString()));
        o.addProperty("isAddedToWishlist", user != null && user.wishlist.contains(code));
        o.addProperty("isPurchasedByCurrentCustomer", user != null && shop.checkout.purchased(user, code));
        // Lists carry the description as plain text: the listing card shows it as the title line.
        String description = s(p, "description");
        if (description != null) {
            o.addProperty("description", description.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
        }
        if (full) {
            o.addProperty("description", s(p, "description"));
            o.add("classifications", classifications(code));
            o.addProperty("soldBy", "Shop");
            o.addProperty("fulfilledBy", "Shop");
            o.addProperty("flixMediaMpn", code);
            o.addProperty("productId24ttl", code);
            o.addProperty("isAddView", false);
            JsonArray videos = new JsonArray();
            for (JsonElement v : a(p, "videos")) {
                videos.add(obj("url", v.getAsString(), "format", "video", "altText", name));
            }
            o.add("videos", videos);
            o.add("bundleComponent", new JsonArray());
            o.addProperty("ean", s(p, "ean"));
        }
        return o;
    }

    /** A gift card as a cart entry's product. */
    JsonObject giftCardProduct(String code, double amount) {
        JsonObject card = giftCards.get(code);
        String name = card == null ? code : s(card, "name") + " Gift Card";
        JsonObject o = obj("code", code, "name", name, "price", money(amount), "images", images(code, name),
                "mobileImages", images(code, name), "stock", obj("stockLevel", 999, "stockLevelStatus", "inStock"),
                "purchasable", true, "isGiftCart", true, "isDigitalProduct", true, "maxQuantity", 10, "minQuantity", 1,
                "isExpressDelivery", false, "isAvailableForPickUp", false, "isGiftWrap", false);
        JsonArray modes = new JsonArray();
        modes.add(modeJson("email-delivery", false));
        o.add("supportedDeliveryModes", modes);
        o.add("warranties", new JsonArray());
        o.add("categories", arr(List.of(obj("code", "giftcards", "name", "Gift Cards"))));
        o.addProperty("deliveryDate", J.now());
        return o;
    }

    String brandName(String code) {
        JsonObject b = brands.get(code);
        return b == null ? code : s(b, "name");
    }

    double averageRating(String code) {
        List<JsonObject> list = reviews.get(code);
        if (list.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (JsonObject r : list) {
            sum += d(r, "rating");
        }
        return Math.round(sum / list.size() * 10) / 10.0;
    }

    JsonArray classifications(String code) {
        JsonArray features = new JsonArray();
        for (JsonElement f : a(product(code), "features")) {
            JsonObject fo = f.getAsJsonObject();
            String fcode = featureCode(s(fo, "name"));
            features.add(obj("code", fcode, "name", s(fo, "name"), "comparable", true, "range", false,
                    "featureValues", arr(List.of(obj("value", s(fo, "value"))))));
        }
        JsonArray list = new JsonArray();
        list.add(obj("code", "specifications", "name", "Specifications", "features", features));
        return list;
    }

    static String featureCode(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    // ---------------------------------------------------------------- reviews and questions

    JsonObject review(String headline, String comment, double rating, String alias, String date) {
        String id = "R" + (nextReview++);
        String name = J.blank(alias) ? "Anonymous" : alias;
        return obj("id", id, "headline", headline, "comment", comment, "rating", rating, "date", date,
                "alias", name, "principal", obj("name", name, "uid", name));
    }

    JsonObject question(String text, String alias, String date) {
        String name = J.blank(alias) ? "anonymous" : alias;
        return obj("code", "Q" + (nextQuestion++), "question", text, "postedDate", date, "user", obj("uid", name, "name", name),
                "answers", new JsonArray());
    }

    JsonObject answer(String text, String alias, String date) {
        String name = J.blank(alias) ? "anonymous" : alias;
        return obj("code", "A" + (nextAnswer++), "answer", text, "postedDate", date, "user", obj("uid", name, "name", name));
    }

    JsonObject reviewsJson(String code) {
        product(code);
        JsonArray list = arr(reviews.get(code));
        return obj("reviews", list, "results", list, "result", list,
                "averageRating", averageRating(code), "numberOfReviews", list.size());
    }

    /** The reviews of a product with this star rating (rounded). */
    JsonObject ratingReviewsJson(String code, int rating) {
        product(code);
        JsonArray list = new JsonArray();
        for (JsonObject r : reviews.get(code)) {
            if (Math.round(d(r, "rating")) == rating) {
                list.add(r);
            }
        }
        return obj("reviews", list, "results", list, "result", list, "rating", rating, "numberOfReviews", list.size());
    }

    JsonObject addReview(String code, JsonObject body, Shop.User user) {
        product(code);
        String headline = J.str(body, "headline", "title", "summary");
        String comment = J.str(body, "comment", "details", "text", "description");
        Double rating = J.num(body, "rating");
        if (J.blank(headline) || J.blank(comment)) {
            throw new Fail(400, "ValidationError", "Please add a title and a review.");
        }
        if (rating == null || rating < 1 || rating > 5) {
            throw new Fail(400, "ValidationError", "The rating must be between 1 and 5.");
        }
        Boolean anonymous = J.bool(body, "anonymous", "isAnonymous");
        String alias = J.str(body, "alias", "alaisName", "aliasName", "name");
        if (J.blank(alias)) {
            alias = Boolean.TRUE.equals(anonymous) || user == null ? "Anonymous" : user.firstName;
        }
        JsonObject review = review(headline, comment, rating, alias, J.now());
        reviews.get(code).add(review);
        return review;
    }

    JsonObject questionsJson(String code) {
        product(code);
        return obj("questions", arr(questions.get(code)), "productCode", code);
    }

    JsonObject addQuestion(JsonObject body, Shop.User user) {
        String code = J.str(body, "productCode", "code", "product");
        String text = J.str(body, "question", "text", "questionText", "value");
        product(J.blank(code) ? "" : code);
        if (J.blank(text)) {
            throw new Fail(400, "ValidationError", "Please type your question.");
        }
        JsonObject q = question(text, user == null ? J.str(body, "alias", "name") : user.firstName, J.now());
        questions.get(code).add(q);
        return q;
    }

    JsonObject addAnswer(JsonObject body, Shop.User user) {
        String code = J.str(body, "productCode", "product");
        String qcode = J.str(body, "questionCode", "question", "qcode");
        String text = J.str(body, "answer", "text", "answerText", "value");
        for (Map.Entry<String, List<JsonObject>> e : questions.entrySet()) {
            if (!J.blank(code) && !e.getKey().equals(code)) {
                continue;
            }
            for (JsonObject q : e.getValue()) {
                if (s(q, "code").equals(qcode)) {
                    if (J.blank(text)) {
                        throw new Fail(400, "ValidationError", "Please type your answer.");
                    }
                    JsonObject ans = answer(text, user == null ? J.str(body, "alias", "name") : user.firstName, J.now());
                    q.getAsJsonArray("answers").add(ans);
                    return ans;
                }
            }
        }
        throw new Fail(400, "UnknownIdentifierError", "notFound", "Question '" + qcode + "' not found.");
    }

    // ---------------------------------------------------------------- references and compare

    JsonObject references(String code, String type, Shop.User user) {
        JsonObject p = product(code);
        List<String> targets = new ArrayList<>();
        String category = a(p, "categories").get(0).getAsString();
        String t = type == null ? "SIMILAR" : type.toUpperCase(Locale.ROOT);
        for (String other : products.keySet()) {
            if (other.equals(code)) {
                continue;
            }
            JsonObject op = products.get(other);
            boolean sameCategory = a(op, "categories").get(0).getAsString().equals(category);
            switch (t) {
                case "ACCESSORIES":
                case "CROSSELLING":
                    break;
                case "UPSELLING":
                    if (sameCategory && d(op, "price") > d(p, "price")) {
                        targets.add(other);
                    }
                    break;
                default:
                    if (sameCategory) {
                        targets.add(other);
                    }
            }
        }
        if (t.equals("ACCESSORIES") || t.equals("CROSSELLING")) {
            for (JsonElement e : a(p, "accessories")) {
                targets.add(e.getAsString());
            }
        }
        JsonArray refs = new JsonArray();
        JsonArray items = new JsonArray();
        for (String target : targets) {
            JsonObject pj = productJson(target, user, false);
            refs.add(obj("referenceType", t, "preselected", false, "target", pj));
            items.add(pj);
        }
        return obj("references", refs, "data", items);
    }

    JsonObject compare(List<String> codes) {
        if (codes.size() < 2) {
            throw new Fail(400, "ValidationError", "Select at least two products to compare.");
        }
        if (codes.size() > 4) {
            throw new Fail(400, "ValidationError", "At most four products can be compared.");
        }
        Set<String> featureNames = new LinkedHashSet<>();
        for (String code : codes) {
            for (JsonElement f : a(product(code), "features")) {
                featureNames.add(s(f.getAsJsonObject(), "name"));
            }
        }
        JsonArray list = new JsonArray();
        for (String code : codes) {
            JsonObject pj = productJson(code, null, false);
            Map<String, String> values = new LinkedHashMap<>();
            for (JsonElement f : a(product(code), "features")) {
                values.put(s(f.getAsJsonObject(), "name"), s(f.getAsJsonObject(), "value"));
            }
            JsonArray features = new JsonArray();
            for (String fname : featureNames) {
                features.add(obj("code", featureCode(fname), "name", fname, "range", false, "comparable", true,
                        "featureValues", arr(List.of(obj("value", values.getOrDefault(fname, "-"))))));
            }
            pj.add("comparisons", obj("code", "specifications", "features", features));
            pj.addProperty("averageRating", String.valueOf(averageRating(code)));
            list.add(pj);
        }
        return obj("data", list, "references", new JsonArray());
    }

    // ---------------------------------------------------------------- search

    /** OCC search: query "freeText:sort:facet:value:facet:value", sort, currentPage, pageSize. */
    JsonObject search(Req req, Shop.User user) {
        String query = req.param("query");
        if (query == null) {
            query = req.param("q");
        }
        if (query == null) {
            query = "";
        }
        String[] tokens = query.split(":", -1);
        String text = tokens.length > 0 ? tokens[0].trim() : "";
        String sort = req.param("sort");
        Map<String, Set<String>> filters = new LinkedHashMap<>();
        Double from = null;
        Double to = null;
        int k = 1;
        while (k < tokens.length) {
            String key = tokens[k];
            if (key.isEmpty()) {
                k++;
                continue;
            }
            if (isSort(key)) {
                if (J.blank(sort)) {
                    sort = key;
                }
                k++;
                continue;
            }
            String value = k + 1 < tokens.length ? tokens[k + 1] : "";
            k += 2;
            if (value.isEmpty()) {
                continue;
            }
            if (key.equals("fromValue")) {
                from = parse(value);
            } else if (key.equals("toValue")) {
                to = parse(value);
            } else {
                filters.computeIfAbsent(key, x -> new LinkedHashSet<>()).add(value);
            }
        }
        if (J.blank(sort)) {
            sort = "relevance";
        }
        List<String> base = new ArrayList<>();
        for (String code : products.keySet()) {
            if (matchesText(code, text)) {
                base.add(code);
            }
        }
        List<String> hits = new ArrayList<>();
        double maxPrice = 0;
        for (String code : base) {
            if (matchesFilters(code, filters, null)) {
                maxPrice = Math.max(maxPrice, d(products.get(code), "price"));
                double price = d(products.get(code), "price");
                if ((from == null || price >= from) && (to == null || price <= to)) {
                    hits.add(code);
                }
            }
        }
        final String order = sort;
        Comparator<String> cmp = switch (order) {
            case "price-asc" -> Comparator.comparingDouble(c -> d(products.get(c), "price"));
            case "price-desc" -> Comparator.comparingDouble((String c) -> d(products.get(c), "price")).reversed();
            case "name-asc" -> Comparator.comparing(c -> s(products.get(c), "name"));
            case "name-desc" -> Comparator.comparing((String c) -> s(products.get(c), "name")).reversed();
            case "topRated" -> Comparator.comparingDouble((String c) -> averageRating(c)).reversed();
            default -> Comparator.comparingInt(c -> relevance(c, text));
        };
        hits.sort(cmp);
        int pageSize = intParam(req.param("pageSize"), 20);
        int page = intParam(req.param("currentPage"), 0);
        int total = hits.size();
        int pages = pageSize <= 0 ? 1 : (total + pageSize - 1) / pageSize;
        JsonArray items = new JsonArray();
        for (int n = page * pageSize; n < Math.min(total, (page + 1) * pageSize); n++) {
            items.add(productJson(hits.get(n), user, false));
        }
        String stem = text + ":" + order;
        JsonObject result = new JsonObject();
        result.addProperty("type", "productCategorySearchPageWsDTO");
        result.addProperty("freeTextSearch", text);
        result.add("currentQuery", obj("query", obj("value", query), "url", "/search?q=" + query));
        result.add("products", items);
        result.add("pagination", obj("currentPage", page, "pageSize", pageSize, "totalPages", pages, "totalResults", total, "sort", order));
        JsonArray sorts = new JsonArray();
        for (String[] s : new String[][] {{"relevance", "Relevance"}, {"topRated", "Top rated"}, {"name-asc", "Name (A-Z)"},
                {"name-desc", "Name (Z-A)"}, {"price-asc", "Price (lowest first)"}, {"price-desc", "Price (highest first)"}}) {
            sorts.add(obj("code", s[0], "name", s[1], "selected", s[0].equals(order)));
        }
        result.add("sorts", sorts);
        JsonArray facets = new JsonArray();
        facets.add(facet("category", "Category", true, base, filters, stem, from, to));
        facets.add(facet("brand", "Brand", false, base, filters, stem, from, to));
        result.add("facets", facets);
        JsonArray cats = new JsonArray();
        Set<String> catCodes = new LinkedHashSet<>();
        for (String key : new String[] {"allCategories", "category"}) {
            catCodes.addAll(filters.getOrDefault(key, Set.of()));
        }
        for (String c : catCodes) {
            JsonObject cat = categories.get(c);
            String name = cat != null ? s(cat, "name") : brands.containsKey(c) ? brandName(c) : c;
            cats.add(obj("code", c, "name", name, "count", total));
        }
        result.add("categories", cats);
        JsonArray breadcrumbs = new JsonArray();
        for (Map.Entry<String, Set<String>> f : filters.entrySet()) {
            for (String v : f.getValue()) {
                breadcrumbs.add(obj("facetCode", f.getKey(), "facetValueCode", v, "facetValueName", displayName(v),
                        "removeQuery", obj("query", obj("value", toggle(stem, filters, f.getKey(), v, from, to)))));
            }
        }
        result.add("breadcrumbs", breadcrumbs);
        long max = (long) Math.ceil(maxPrice);
        result.addProperty("maximumPrice", String.valueOf(max));
        result.add("priceRange", obj("fromValue", String.valueOf(from == null ? 0 : Math.round(from)),
                "toValue", String.valueOf(to == null ? max : Math.round(to)), "maximumValue", String.valueOf(max)));
        return result;
    }

    private JsonObject facet(String key, String name, boolean category, List<String> base, Map<String, Set<String>> filters,
            String stem, Double from, Double to) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String code : base) {
            if (!matchesFilters(code, filters, key)) {
                continue;
            }
            if (key.equals("brand")) {
                counts.merge(s(products.get(code), "brand"), 1, Integer::sum);
            } else {
                counts.merge(a(products.get(code), "categories").get(0).getAsString(), 1, Integer::sum);
            }
        }
        JsonArray values = new JsonArray();
        Set<String> selected = filters.getOrDefault(key, Set.of());
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            String q = toggle(stem, filters, key, c.getKey(), from, to);
            values.add(obj("code", c.getKey(), "name", displayName(c.getKey()), "count", c.getValue(),
                    "selected", selected.contains(c.getKey()), "query", obj("query", obj("value", q), "url", "/search?q=" + q)));
        }
        return obj("code", key, "name", name, "category", category, "multiSelect", true, "visible", true,
                "priority", category ? 10 : 5, "values", values);
    }

    /** The query with the value of this facet added or, when present, taken away. */
    private static String toggle(String stem, Map<String, Set<String>> filters, String key, String value, Double from, Double to) {
        StringBuilder sb = new StringBuilder(stem);
        boolean present = filters.getOrDefault(key, Set.of()).contains(value);
        for (Map.Entry<String, Set<String>> f : filters.entrySet()) {
            for (String v : f.getValue()) {
                if (!(present && f.getKey().equals(key) && v.equals(value))) {
                    sb.append(':').append(f.getKey()).append(':').append(v);
                }
            }
        }
        if (!present) {
            sb.append(':').append(key).append(':').append(value);
        }
        if (from != null) {
            sb.append(":fromValue:").append(Math.round(from));
        }
        if (to != null) {
            sb.append(":toValue:").append(Math.round(to));
        }
        return sb.toString();
    }

    private String displayName(String code) {
        if (categories.containsKey(code)) {
            return s(categories.get(code), "name");
        }
        return brandName(code);
    }

    private boolean matchesFilters(String code, Map<String, Set<String>> filters, String except) {
        JsonObject p = products.get(code);
        for (Map.Entry<String, Set<String>> f : filters.entrySet()) {
            String key = f.getKey();
            if (key.equals(except)) {
                continue;
            }
            if (key.equals("allCategories")) {
                // each value must hold: a category (or its parent) or the brand
                for (String v : f.getValue()) {
                    if (!inCategoryOrBrand(p, v)) {
                        return false;
                    }
                }
            } else if (key.equals("brand")) {
                if (!f.getValue().contains(s(p, "brand"))) {
                    return false;
                }
            } else if (key.equals("category")) {
                boolean any = false;
                for (String v : f.getValue()) {
                    any |= inCategoryOrBrand(p, v);
                }
                if (!any) {
                    return false;
                }
            } else if (key.equals("availableInStores") || key.equals("inStock")) {
                if (stock.getOrDefault(code, 0) <= 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean inCategoryOrBrand(JsonObject p, String value) {
        if (value.equalsIgnoreCase(s(p, "brand"))) {
            return true;
        }
        for (JsonElement c : a(p, "categories")) {
            if (c.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesText(String code, String text) {
        if (text.isBlank()) {
            return true;
        }
        JsonObject p = products.get(code);
        String hay = (code + " " + s(p, "name") + " " + brandName(s(p, "brand")) + " " + s(p, "summary") + " "
                + s(p, "ean") + " " + String.join(" ", catNames(p))).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private List<String> catNames(JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : a(p, "categories")) {
            JsonObject cat = categories.get(c.getAsString());
            if (cat != null) {
                names.add(s(cat, "name"));
            }
        }
        return names;
    }

    private int relevance(String code, String text) {
        if (text.isBlank()) {
            return 0;
        }
        return s(products.get(code), "name").toLowerCase(Locale.ROOT).startsWith(text.toLowerCase(Locale.ROOT)) ? 0 : 1;
    }

    private static boolean isSort(String token) {
        return List.of("relevance", "topRated", "name-asc", "name-desc", "price-asc", "price-desc").contains(token);
    }

    private static Double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The product whose barcode (EAN) or code is this. */
    String scan(String barcode) {
        for (JsonObject p : products.values()) {
            if (barcode.equals(s(p, "ean")) || barcode.equalsIgnoreCase(s(p, "code"))) {
                return s(p, "code");
            }
        }
        throw new Fail(400, "UnknownIdentifierError", "notFound", "No product found for barcode " + barcode);
    }

    // ---------------------------------------------------------------- CMS and navigation

    JsonObject component(String uid, Shop.User user) {
        JsonObject src = data.getAsJsonObject("cms").getAsJsonObject("components").getAsJsonObject(uid);
        if (src == null) {
            return null;
        }
        JsonObject c = src.deepCopy();
        c.addProperty("uid", uid);
        c.addProperty("uuid", "cms-" + uid);
        c.addProperty("visible", true);
        c.addProperty("modifiedtime", "2024-01-01T00:00:00+0000");
        c.addProperty("synchronizationBlocked", "false");
        if (c.has("products")) {
            JsonArray list = new JsonArray();
            for (JsonElement code : c.getAsJsonArray("products")) {
                list.add(productJson(code.getAsString(), user, false));
            }
            c.add("products", list);
        }
        if (c.has("promotionHours")) {
            long end = (System.currentTimeMillis() / 3_600_000L + i(c, "promotionHours")) * 3_600_000L;
            c.addProperty("timedPromotionEndDate", J.date(end));
            c.addProperty("isTimeBasedPromotionActive", true);
            c.remove("promotionHours");
        } else {
            c.addProperty("isTimeBasedPromotionActive", false);
        }
        return c;
    }

    JsonObject components(List<String> ids, Shop.User user) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject c = component(id, user);
            if (c != null) {
                list.add(c);
            }
        }
        return obj("component", list, "components", list, "pagination",
                obj("currentPage", 0, "pageSize", list.size(), "totalPages", 1, "totalResults", list.size()));
    }

    JsonArray page(String pageId, Shop.User user) {
        JsonArray sections = data.getAsJsonObject("cms").getAsJsonObject("pages").getAsJsonArray(pageId);
        if (sections == null) {
            throw new Fail(400, "CMSItemNotFoundException", "notFound", "Page '" + pageId + "' not found.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : sections) {
            JsonObject section = e.getAsJsonObject();
            JsonArray comps = new JsonArray();
            for (JsonElement id : a(section, "components")) {
                JsonObject c = component(id.getAsString(), user);
                if (c != null) {
                    comps.add(c);
                }
            }
            out.add(obj("uid", s(section, "uid"), "cmsComponents", comps, "component", comps));
        }
        return out;
    }

    JsonObject navigation(String uid) {
        JsonArray roots = data.getAsJsonObject("navigation").getAsJsonArray(uid == null ? "BestSiteNavigationBarNode" : uid);
        if (roots == null) {
            roots = data.getAsJsonObject("navigation").getAsJsonArray("BestSiteNavigationBarNode");
        }
        JsonArray nodes = new JsonArray();
        for (JsonElement r : roots) {
            nodes.add(navNode(r.getAsString()));
        }
        return obj("uid", uid, "bestNavigationNodes", nodes, "children", nodes);
    }

    private JsonObject navNode(String code) {
        JsonObject cat = categories.get(code);
        JsonArray children = new JsonArray();
        for (JsonObject c : categories.values()) {
            if (code.equals(s(c, "parent"))) {
                children.add(navNode(s(c, "code")));
            }
        }
        String name = s(cat, "name");
        String url = code.equals("giftcards") ? "/giftcard" : "/c/" + code;
        return obj("uid", code, "name", name, "title", name, "icon", IMAGE, "imageUrl", IMAGE, "children", children,
                "entries", arr(List.of(obj("uid", code, "name", name, "entries", obj("uid", code, "name", name, "url", url)))));
    }

    // ---------------------------------------------------------------- stores, slots, regions

    JsonObject storeJson(String name, Integer stockLevel) {
        JsonObject st = stores.get(name);
        JsonObject address = obj("line1", s(st, "line1"), "town", s(st, "town"), "phone", s(st, "phone"),
                "region", region(s(st, "region")),
                "country", obj("isocode", "KW", "name", "Kuwait"),
                "formattedAddress", s(st, "line1") + ", " + s(st, "town") + ", Kuwait");
        JsonObject o = obj("name", name, "code", name, "displayName", s(st, "displayName"), "localizeName", s(st, "localizeName"),
                "emailId", s(st, "emailId"), "address", address, "openingHours", s(st, "openingHours"),
                "locationUrl", "https://www.google.com/maps/search/?api=1&query=" + s(st, "displayName").replace(' ', '+'),
                "timingsUrl", "https://www.shop.example/en/store-finder?store=" + name);
        if (stockLevel != null) {
            o.addProperty("stockLevel", stockLevel);
            o.add("stockInfo", obj("stockLevel", stockLevel, "stockLevelStatus", stockLevel > 0 ? "inStock" : "outOfStock"));
        }
        return o;
    }

    int storeStock(String product, String store) {
        JsonObject ss = product(product).getAsJsonObject("storeStock");
        return ss != null && ss.has(store) ? ss.get(store).getAsInt() : 0;
    }

    /** Stores that hold at least qty units of the product (all stores with qty 0). */
    JsonObject storesFor(String product, int qty) {
        product(product);
        JsonArray list = new JsonArray();
        for (String name : stores.keySet()) {
            int level = storeStock(product, name);
            if (qty <= 0 || level >= qty) {
                list.add(storeJson(name, level));
            }
        }
        return obj("pointOfServices", list, "stores", list);
    }

    JsonObject allStores() {
        JsonArray list = new JsonArray();
        for (String name : stores.keySet()) {
            list.add(storeJson(name, null));
        }
        return obj("pointOfServices", list, "stores", list);
    }

    List<LocalDate> deliveryDays() {
        JsonObject cfg = data.getAsJsonObject("deliverySlots");
        List<LocalDate> days = new ArrayList<>();
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        for (int n = 0; n < i(cfg, "days"); n++) {
            day = day.plusDays(1);
            days.add(day);
        }
        return days;
    }

    boolean holiday(LocalDate day) {
        for (JsonElement w : a(data.getAsJsonObject("deliverySlots"), "weekend")) {
            if (day.getDayOfWeek() == DayOfWeek.valueOf(w.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String dayDate(LocalDate day) {
        return day + "T00:00:00+0000";
    }

    JsonObject slotDays(String product) {
        JsonArray list = new JsonArray();
        for (LocalDate day : deliveryDays()) {
            boolean off = holiday(day);
            // The app reads the weekday out of a day's code ("Mon", "Tues"...) and asks for that
            // weekday's time slots.
            String code = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " All Day";
            list.add(obj("date", dayDate(day), "day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "deliverySlotCode", code, "deliverySlotName", "All Day", "slotCode", code,
                    "isHoliday", off, "active", !off, "isSelected", false, "charges", 0.0, "deliveryCharges", J.format(0),
                    "deliveryCharge", J.format(0), "fromTime", "09:00", "toTime", "21:00", "slotStartTime", "09:00", "slotEndTime", "21:00"));
        }
        return obj("deliverySlots", list, "product", product);
    }

    JsonObject slot(String code) {
        for (JsonElement e : a(data.getAsJsonObject("deliverySlots"), "slots")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    LocalDate validDay(String date) {
        LocalDate day;
        // A weekday name ("Monday") stands for the next delivery day on that weekday.
        for (LocalDate d : deliveryDays()) {
            if (d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(date)) {
                date = d.toString();
            }
        }
        try {
            day = LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
        } catch (RuntimeException e) {
            throw new Fail(400, "ValidationError", "Invalid delivery date '" + date + "'.");
        }
        if (!deliveryDays().contains(day) || holiday(day)) {
            throw new Fail(400, "ValidationError", "No delivery on " + day + ".");
        }
        return day;
    }

    JsonObject slotJson(JsonObject slot, LocalDate day, boolean selected) {
        double charges = d(slot, "charges");
        String code = s(slot, "code");
        return obj("date", dayDate(day), "day", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "deliverySlotCode", code, "slotCode", code, "deliverySlotName", s(slot, "name") + " " + s(slot, "fromTime") + " - " + s(slot, "toTime"),
                "fromTime", s(slot, "fromTime"), "toTime", s(slot, "toTime"), "slotStartTime", s(slot, "fromTime"),
                "slotEndTime", s(slot, "toTime"), "charges", charges, "deliveryCharges", J.format(charges), "deliveryCharge", J.format(charges),
                "active", true, "isHoliday", false, "isSelected", selected);
    }

    JsonObject daySlots(String date) {
        LocalDate day = validDay(date);
        JsonArray list = new JsonArray();
        for (JsonElement e : a(data.getAsJsonObject("deliverySlots"), "slots")) {
            list.add(slotJson(e.getAsJsonObject(), day, false));
        }
        return obj("deliverySlots", list);
    }

    JsonObject regions() {
        JsonArray list = new JsonArray();
        for (JsonElement e : a(data, "regions")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("countryISO", "KW");
            list.add(r);
        }
        return obj("regions", list);
    }

    JsonObject region(String isoOrName) {
        for (JsonElement e : a(data, "regions")) {
            JsonObject r = e.getAsJsonObject();
            if (s(r, "isocode").equalsIgnoreCase(isoOrName) || s(r, "name").equalsIgnoreCase(isoOrName)
                    || s(r, "isocodeShort").equalsIgnoreCase(isoOrName)) {
                return obj("isocode", s(r, "isocode"), "isocodeShort", s(r, "isocodeShort"), "name", s(r, "name"), "countryISO", "KW");
            }
        }
        return obj("isocode", isoOrName, "name", isoOrName, "countryISO", "KW");
    }

    // ---------------------------------------------------------------- gift cards

    /** A gift card image or amount item: the one shape every list of a design uses. */
    private static JsonObject giftItem(String code, String name, String image) {
        return obj("code", code, "name", name, "url", image, "imageUrl", image, "imagePath", image, "image", image);
    }

    JsonObject giftCardList() {
        JsonArray amounts = new JsonArray();
        for (JsonElement e : a(data, "giftCardAmounts")) {
            String v = String.valueOf(e.getAsInt());
            amounts.add(obj("code", v, "value", v, "formattedValue", J.format(e.getAsInt())));
        }
        JsonArray cards = new JsonArray();
        for (JsonObject g : giftCards.values()) {
            String code = s(g, "code");
            String name = s(g, "name");
            String image = IMAGE + "?giftcard=" + code;
            // The select screen hands back amounts[0].code as the name and amount as the code.
            JsonObject pick = giftItem(name, name, image);
            cards.add(obj("id", code, "code", code, "name", name, "title", name, "amount", code,
                    "images", arr(List.of(giftItem(code, name, image))), "cards", arr(List.of(giftItem(code, name, image))),
                    "items", arr(List.of(giftItem(code, name, image))), "amounts", arr(List.of(pick))));
        }
        return obj("giftCards", cards, "amounts", amounts);
    }

    boolean validGiftAmount(double amount) {
        for (JsonElement e : a(data, "giftCardAmounts")) {
            if (e.getAsDouble() == amount) {
                return true;
            }
        }
        return false;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }
}
