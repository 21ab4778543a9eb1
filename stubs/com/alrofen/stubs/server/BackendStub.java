// Stand-in for the app's own HTTP backend, the service behind com.alrofen.network.ApiService (its real host can't be
// had). A small working server on the JDK's HttpServer: accounts and tokens, mailed reset codes, profiles, files and
// photos, likes/passes/matches, visitors, blocks, moments and comments, reports, feedback, location and VIP orders,
// all kept in memory and starting empty. Answers use the BaseResultData shape {"code":8200,"msg":..,"data":..}.
// Only the path part of a request is matched, so the absolute @Url calls with their placeholder hosts land here too.
package com.alrofen.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    /** The string fields of the app's HiUserEntity; every user carries them all so no reader meets a null. */
    private static final List<String> FIELDS = List.of("id", "email", "nickName", "sex", "birthday", "aboutMe", "avatar",
            "vipState", "vipEndtime", "vipStarttime", "country", "area1", "area2", "onlineState", "type", "sig",
            "state", "createTime", "thirdUserId", "thirdPlatform", "seeking", "ageRange", "lookForRelationship",
            "lookForDistance", "age", "headline", "aboutMyMatch", "myIdeal", "interest", "relationship", "height",
            "bodyType", "eyeColor", "hairColor", "ethnicity", "religion", "sign", "personality", "languages",
            "education", "politicalBeliefs", "occupation", "annualIncome", "drinking", "smoking", "music",
            "haveChildren", "wantChildren", "havePets", "idAuth", "topics", "role");
    /** Fields a user may set through signup or user/hicurvy/update. */
    private static final Set<String> EDITABLE = Set.of("nickName", "sex", "birthday", "aboutMe", "avatar", "country",
            "area1", "area2", "seeking", "ageRange", "age", "headline", "aboutMyMatch", "height", "ethnicity",
            "topics", "role");
    private static final String[][] REPORT_TYPES = {{"Spam", "SPAM"}, {"Fake profile", "FAKE"},
            {"Inappropriate content", "INAPPROPRIATE"}, {"Harassment", "HARASSMENT"}, {"Other", "OTHER"}};

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>(), tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> likes = new LinkedHashSet<>(), passes = new HashSet<>(), blocks = new LinkedHashSet<>();
    private final Set<String> paidTickets = new HashSet<>();
    private final Map<String, Long> visits = new LinkedHashMap<>(); // "visitor>visited" -> last visit, oldest first
    private final Map<String, List<JsonObject>> pics = new HashMap<>(), comments = new HashMap<>();
    private final Map<String, JsonObject> certifications = new HashMap<>();
    private final List<JsonObject> moments = new ArrayList<>(), reports = new ArrayList<>(),
            feedback = new ArrayList<>(), supportMessages = new ArrayList<>();
    private long nextId = 1;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free one. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** A test's own call: the purchase ticket (Play purchase token) is paid, so order/save-check accepts it once. */
    public synchronized void registerPaidTicket(String ticket) { paidTickets.add(ticket); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("v1/file/get/")) {
            byte[] bytes = files.get(path.substring("v1/file/get/".length()));
            String type = bytes == null ? null : URLConnection.guessContentTypeFromName(path);
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes);
            return;
        }
        JsonObject answer;
        try {
            answer = new JsonObject();
            answer.addProperty("code", 8200);
            answer.addProperty("msg", "Success");
            answer.add("data", route(ex, path, query(ex.getRequestURI().getRawQuery()), body));
        } catch (Fail f) {
            answer = new JsonObject();
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.addProperty("code", 8500);
            answer.addProperty("msg", "Internal Error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement route(HttpExchange ex, String path, Map<String, String> q, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement parsed = text.isEmpty() || path.equals("v1/file/upload") ? new JsonObject() : JsonParser.parseString(text);
        JsonObject b = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        long now = System.currentTimeMillis();
        switch (path) {
            case "login/signup": {
                String email = str(b, "email").trim(), password = str(b, "password");
                if (!email.contains("@") || password.isEmpty()) throw new Fail(8425, "Email and password are required");
                if (byEmail(email) != null) throw new Fail(8424, "This email is already registered");
                JsonObject u = new JsonObject();
                for (String f : FIELDS) u.addProperty(f, EDITABLE.contains(f) ? str(b, f) : "");
                String id = String.valueOf(nextId++);
                u.addProperty("id", id);
                u.addProperty("email", email);
                u.addProperty("vipState", "NORMAL");
                u.addProperty("state", "NORMAL");
                u.addProperty("onlineState", "ONLINE");
                u.addProperty("type", str(b, "registerType"));
                u.addProperty("createTime", String.valueOf(now));
                u.addProperty("lastLogin", now);
                users.put(id, u);
                passwords.put(id, password);
                return signIn(id);
            }
            case "login/signin": {
                String id = byEmail(str(b, "email").trim());
                if (id == null || !passwords.get(id).equals(str(b, "password")))
                    throw new Fail(8424, "Incorrect email or password");
                users.get(id).addProperty("lastLogin", now);
                return signIn(id);
            }
            case "login/email/exists":
                if (byEmail(str(b, "email").trim()) != null) throw new Fail(8424, "This email is already registered");
                return null;
            case "login/mail/send-code": {
                String email = q.getOrDefault("mail", "").trim();
                if (byEmail(email) == null) throw new Fail(8424, "No account uses this email");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(email.toLowerCase(Locale.ROOT), code);
                System.out.println("MAIL to " + email + ": your password reset code is " + code);
                return null;
            }
            case "login/reset/pwd": {
                String email = str(b, "email").trim().toLowerCase(Locale.ROOT), id = byEmail(email);
                if (id == null || str(b, "code").isEmpty() || !str(b, "code").equals(codes.get(email)))
                    throw new Fail(8424, "The verification code is wrong");
                if (str(b, "password").isEmpty()) throw new Fail(8425, "A new password is required");
                codes.remove(email);
                passwords.put(id, str(b, "password"));
                return null;
            }
            case "v1/file/upload": // registration uploads its photos before the account exists
                return new JsonPrimitive(upload(ex, raw));
        }
        if (path.equals("v1/report-types/list")) {
            JsonArray list = new JsonArray();
            for (String[] t : REPORT_TYPES) list.add(obj("name", t[0], "value", t[1]));
            return list;
        }
        String me = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("USER-TOKEN")));
        if (me == null || !users.containsKey(me)) throw new Fail(8401, "Unauthorized");
        JsonObject mine = users.get(me);
        switch (path) {
            case "user/email/modify": {
                String email = str(b, "email").trim(), owner = byEmail(email);
                if (!email.contains("@")) throw new Fail(8425, "The email is invalid");
                if (owner != null && !owner.equals(me)) throw new Fail(8424, "This email is already registered");
                mine.addProperty("email", email);
                return null;
            }
            case "user/pwd/modify":
                if (!passwords.get(me).equals(str(b, "oldPassword"))) throw new Fail(8424, "The old password is wrong");
                if (str(b, "password").isEmpty()) throw new Fail(8425, "A new password is required");
                passwords.put(me, str(b, "password"));
                return null;
            case "user/del":
                if (!passwords.get(me).equals(str(b, "password"))) throw new Fail(8424, "The password is wrong");
                feedback.add(obj("userId", me, "type", "ACCOUNT_DELETED", "description", str(b, "suggest")));
                users.remove(me);
                passwords.remove(me);
                tokens.values().removeIf(me::equals);
                return null;
            case "user/info": {
                String id = q.getOrDefault("userId", str(b, "userId"));
                if (!users.containsKey(id)) throw new Fail(8424, "This user does not exist");
                if (!id.equals(me)) {
                    visits.remove(me + ">" + id);
                    visits.put(me + ">" + id, now);
                }
                return view(id, me);
            }
            case "user/hicurvy/update":
                for (String key : b.keySet())
                    if (EDITABLE.contains(key)) mine.addProperty(key, str(b, key));
                return view(me, me);
            case "user/certification/add": {
                if (str(b, "url").isEmpty()) throw new Fail(8425, "A photo is required");
                String id = String.valueOf(nextId++);
                certifications.put(me, obj("id", id, "createTime", now + "", "updateTime", now + "", "name", str(b, "url"),
                        "userId", me, "sort", "0", "state", "0", "type", "VERIFY", "userType", "USER"));
                return new JsonPrimitive(id);
            }
            case "user/certification/get":
                return certifications.get(str(b, "userId").isEmpty() ? me : str(b, "userId"));
            case "user/album-pics": {
                String id = str(b, "userId").isEmpty() ? me : str(b, "userId");
                JsonObject album = obj("founderNickName", users.containsKey(id) ? str(users.get(id), "nickName") : "",
                        "founderHeadImgUrl", users.containsKey(id) ? str(users.get(id), "avatar") : "");
                album.add("pics", gson.toJsonTree(pics.getOrDefault(id, List.of())));
                JsonArray list = new JsonArray();
                list.add(album);
                return list;
            }
            case "user/add/pics": {
                JsonArray added = new JsonArray();
                for (JsonElement url : b.has("urls") ? b.getAsJsonArray("urls") : new JsonArray()) {
                    JsonObject p = obj("id", String.valueOf(nextId++), "createTime", now + "", "updateTime", now + "",
                            "name", url.getAsString(), "userId", me);
                    p.addProperty("state", 0);
                    p.addProperty("albumId", 0);
                    pics.computeIfAbsent(me, k -> new ArrayList<>()).add(p);
                    added.add(p);
                }
                return added;
            }
            case "user/pics/del": {
                Set<String> ids = new HashSet<>(Arrays.asList(q.getOrDefault("ids", "").split(",")));
                if (parsed.isJsonArray()) for (JsonElement e : parsed.getAsJsonArray()) ids.add(e.getAsString());
                pics.getOrDefault(me, new ArrayList<>()).removeIf(p -> ids.contains(str(p, "id")));
                return null;
            }
            case "v1/file/delete": {
                String name = q.getOrDefault("fileName", str(b, "fileName"));
                files.remove(name.substring(name.lastIndexOf('/') + 1));
                return null;
            }
            case "v1/report/add": {
                String type = str(b, "type");
                if (!users.containsKey(str(b, "beReportUserId"))) throw new Fail(8424, "This user does not exist");
                JsonObject r = obj("userId", me, "beReportUserId", str(b, "beReportUserId"), "type", type,
                        "description", str(b, "description"));
                r.add("pictureList", b.get("pictureList"));
                reports.add(r);
                for (String[] t : REPORT_TYPES) if (t[1].equals(type)) return obj("name", t[0], "value", t[1]);
                return obj("name", type, "value", type);
            }
            case "location/report":
                mine.addProperty("longitude", b.has("lng") ? b.get("lng").getAsDouble() : 0);
                mine.addProperty("latitude", b.has("lat") ? b.get("lat").getAsDouble() : 0);
                return null;
            case "order/save-check": {
                if (!paidTickets.remove(str(b, "ticket"))) throw new Fail(8424, "This purchase could not be verified");
                Matcher m = Pattern.compile("(\\d+)").matcher(str(b, "productName"));
                int months = m.find() ? Integer.parseInt(m.group(1)) : 1;
                mine.addProperty("vipState", "VIP");
                mine.addProperty("vipStarttime", String.valueOf(now));
                mine.addProperty("vipEndtime", String.valueOf(now + months * 30L * 24 * 3600 * 1000));
                return null;
            }
            case "rel/hicurvy/search":
            case "rel/hicurvy/spark": {
                String seeking = str(b, "seeking");
                int[] range = ageRange(str(b, "ageRange"));
                List<String> ids = new ArrayList<>();
                for (String id : users.keySet())
                    if (!id.equals(me) && !blocked(me, id)
                            && (seeking.isEmpty() || seeking.equalsIgnoreCase("ALL") || seeking.equalsIgnoreCase(str(users.get(id), "sex")))
                            && (range == null || age(users.get(id)) >= range[0] && age(users.get(id)) <= range[1]))
                        ids.add(id);
                ids.sort(Comparator.comparingLong(id -> -users.get(id).get("lastLogin").getAsLong()));
                if (b.has("isAsc") && b.get("isAsc").getAsBoolean()) Collections.reverse(ids);
                return page(ids, me, b);
            }
            case "rel/add-pass":
            case "rel/add-like": {
                boolean like = path.equals("rel/add-like");
                String other = str(b, like ? "beLikedUserId" : "beUnlikedUserId");
                if (!users.containsKey(other) || other.equals(me)) throw new Fail(8424, "This user does not exist");
                (like ? likes : passes).add(me + ">" + other);
                (like ? passes : likes).remove(me + ">" + other);
                return like && likes.contains(other + ">" + me) ? new JsonPrimitive("match") : null;
            }
            case "rel/add-block":
            case "rel/remove-block": {
                String other = str(b, "beBlockUserId");
                if (!users.containsKey(other) || other.equals(me)) throw new Fail(8424, "This user does not exist");
                if (path.equals("rel/add-block")) blocks.add(me + ">" + other); else blocks.remove(me + ">" + other);
                return null;
            }
            case "rel/page/block":
                return page(related(blocks, me, true, id -> true), me, b);
            case "rel/page/like":
                return page(related(likes, me, true, id -> true), me, b);
            case "rel/page/likeme":
                return page(related(likes, me, false, id -> true), me, b);
            case "rel/page/match":
                return page(related(likes, me, true, id -> likes.contains(id + ">" + me)), me, b);
            case "visitor/page":
                return page(related(visits.keySet(), me, false, id -> true), me, b);
            case "v1/im/sendmsg": {
                JsonObject m = obj("from", me, "content", str(b, "content"), "time", now + "");
                m.add("targets", b.has("targets") ? b.get("targets") : new JsonArray());
                supportMessages.add(m);
                return null;
            }
            case "user/feedback": {
                JsonObject f = obj("userId", me, "type", str(b, "type"), "description", str(b, "description"));
                f.add("pictureList", b.get("pictureList"));
                feedback.add(f);
                return null;
            }
            case "moments/add": {
                if (str(b, "content").isEmpty() && (!b.has("imgs") || b.getAsJsonArray("imgs").size() == 0))
                    throw new Fail(8425, "A moment needs text or a photo");
                JsonObject m = obj("id", String.valueOf(nextId++), "userId", me, "content", str(b, "content"),
                        "video", str(b, "video"), "audio", str(b, "audio"), "tag", str(b, "tag"),
                        "auditResult", "PASS", "createTime", now + "");
                m.add("imgs", b.has("imgs") ? b.get("imgs") : new JsonArray());
                moments.add(m);
                return moment(m, me);
            }
            case "moments/page": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject m : moments)
                    if (users.containsKey(str(m, "userId")) && !blocked(me, str(m, "userId"))) list.add(moment(m, me));
                if (!b.has("isAsc") || !b.get("isAsc").getAsBoolean()) Collections.reverse(list);
                return paged(list, b);
            }
            case "moments/comment": {
                JsonObject m = momentById(str(b, "momentId"));
                if (str(b, "content").isEmpty()) throw new Fail(8425, "The comment is empty");
                JsonObject c = obj("id", String.valueOf(nextId++), "userId", me, "momentId", str(m, "id"),
                        "content", str(b, "content"), "del", "0", "createTime", now + "", "auditResult", "PASS");
                c.addProperty("parentId", 0);
                comments.computeIfAbsent(str(m, "id"), k -> new ArrayList<>()).add(c);
                return moment(m, me);
            }
            case "moments/comments/list": {
                JsonObject m = momentById(q.getOrDefault("momentId", str(b, "momentId")));
                List<JsonElement> list = new ArrayList<>();
                for (JsonObject c : comments.getOrDefault(str(m, "id"), List.of()))
                    if (users.containsKey(str(c, "userId")) && !blocked(me, str(c, "userId"))) {
                        JsonObject copy = c.deepCopy();
                        copy.add("userinfo", view(str(c, "userId"), me));
                        list.add(copy);
                    }
                return paged(list, new JsonObject());
            }
        }
        throw new Fail(8400, "Unknown endpoint: " + path);
    }

    private JsonElement signIn(String id) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        return view(id, id);
    }

    /** A user as the viewer sees them: HiUserEntity's fields plus HiUserProfileEntity's liked/blockd/picUrls. */
    private JsonObject view(String id, String viewer) {
        JsonObject u = users.get(id).deepCopy();
        u.addProperty("token", id.equals(viewer) ? tokenOf(id) : "");
        int age = age(u);
        u.addProperty("age", age < 0 ? "" : String.valueOf(age));
        String height = str(u, "height");
        u.remove("height"); // an Int in HiUserEntity, a String in HiUserProfileEntity: a number suits both
        if (height.matches("\\d+")) u.addProperty("height", Integer.parseInt(height));
        else if (!height.isEmpty()) u.addProperty("height", height);
        if (!u.has("longitude")) { u.addProperty("longitude", 0); u.addProperty("latitude", 0); }
        JsonObject v = users.get(viewer);
        boolean located = v.has("longitude") && users.get(id).has("longitude");
        u.addProperty("distance", located ? km(u, v) : 0);
        u.addProperty("sort", 0);
        u.addProperty("hide", false);
        u.addProperty("liked", likes.contains(viewer + ">" + id));
        u.addProperty("blockd", blocks.contains(viewer + ">" + id));
        u.add("picUrls", gson.toJsonTree(pics.getOrDefault(id, List.of())));
        return u;
    }

    private String tokenOf(String id) {
        String last = "";
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(id)) last = e.getKey();
        return last;
    }

    private JsonObject moment(JsonObject m, String viewer) {
        JsonObject copy = m.deepCopy();
        copy.add("userinfo", view(str(m, "userId"), viewer));
        copy.addProperty("commentCount", comments.getOrDefault(str(m, "id"), List.of()).size());
        copy.addProperty("followNum", 0);
        copy.addProperty("isLiked", false);
        return copy;
    }

    private JsonObject momentById(String id) {
        for (JsonObject m : moments) if (str(m, "id").equals(id) && users.containsKey(str(m, "userId"))) return m;
        throw new Fail(8424, "This moment does not exist");
    }

    /** Ids on the other side of "a>b" keys that involve me (me on the left if outgoing), newest first. */
    private List<String> related(Collection<String> pairs, String me, boolean outgoing, Predicate<String> keep) {
        List<String> ids = new ArrayList<>();
        for (String pair : pairs) {
            String[] ab = pair.split(">");
            String other = outgoing ? ab[1] : ab[0];
            if ((outgoing ? ab[0] : ab[1]).equals(me) && users.containsKey(other) && keep.test(other)) ids.add(0, other);
        }
        return ids;
    }

    private JsonObject page(List<String> ids, String me, JsonObject b) {
        List<JsonElement> list = new ArrayList<>();
        for (String id : ids) list.add(view(id, me));
        return paged(list, b);
    }

    /** One page in the PageHelper shape the app's *Entity pages read (pageNum from 1). */
    private JsonObject paged(List<JsonElement> all, JsonObject b) {
        int num = Math.max(1, num(b, "pageNum", 1)), size = Math.max(1, num(b, "pageSize", Math.max(1, all.size())));
        int pages = (all.size() + size - 1) / size, from = Math.min(all.size(), (num - 1) * size);
        JsonArray list = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(list::add);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", num);
        p.addProperty("pageSize", size);
        p.addProperty("size", list.size());
        p.addProperty("pages", pages);
        p.addProperty("total", all.size());
        p.addProperty("prePage", num - 1);
        p.addProperty("nextPage", num < pages ? num + 1 : 0);
        p.addProperty("hasPreviousPage", num > 1);
        p.addProperty("hasNextPage", num < pages);
        p.addProperty("firstPage", num == 1);
        p.addProperty("lastPage", num >= pages);
        p.add("list", list);
        return p;
    }

    private String upload(HttpExchange ex, byte[] raw) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) throw new Fail(8415, "A multipart body is required");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).matches("(?is).*name=\"file\".*")) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String name = (fm.find() ? fm.group(1) : "").replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            if (name.isEmpty() || files.containsKey(name)) name = (nextId++) + "_" + name;
            files.put(name, part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/v1/file/get/" + name;
        }
        throw new Fail(8425, "The part \"file\" is missing");
    }

    private String byEmail(String email) {
        for (JsonObject u : users.values()) if (str(u, "email").equalsIgnoreCase(email)) return str(u, "id");
        return null;
    }

    private boolean blocked(String a, String b) { return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a); }

    /** Age in years from the birthday (yyyy-MM-dd), else the age field; -1 when neither is known. */
    private static int age(JsonObject u) {
        try {
            return Period.between(LocalDate.parse(str(u, "birthday")), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return str(u, "age").matches("\\d+") ? Integer.parseInt(str(u, "age")) : -1;
        }
    }

    private static int[] ageRange(String range) {
        String[] ab = range.split("-");
        return ab.length == 2 && ab[0].trim().matches("\\d+") && ab[1].trim().matches("\\d+")
                ? new int[]{Integer.parseInt(ab[0].trim()), Integer.parseInt(ab[1].trim())} : null;
    }

    private static int km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return (int) Math.round(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        String s = str(o, key).trim();
        return s.matches("-?\\d+") ? Integer.parseInt(s) : fallback;
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
