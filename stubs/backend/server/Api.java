/*
 * Endpoints of the backend stand-in (see BackendServer): every path of backend/BackendApi and
 * backend/MultiPartBackendApi under /watshood-app/v4, plus the Google geocode / place search /
 * translate paths of LocationApi and TranslateApi. Answers carry "status" ("success" or "failure")
 * and "message", and the payload under "data", as the app's interceptors and ResponseModel read them.
 */
package backend.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class Api {

    /** A refused request: answered as {"status":"failure","message":...}. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private final Store s;
    private final Views v;
    private final Map<String, Function<BackendServer.Req, JsonElement>> routes = new HashMap<>();

    public Api(Store store) {
        this.s = store;
        this.v = new Views(store);
        register();
    }

    /** Answers a request, or returns null when no endpoint has that verb and path. */
    public JsonElement call(BackendServer.Req r) {
        String path = r.path.endsWith("?") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Function<BackendServer.Req, JsonElement> handler = routes.get(r.method + " " + path);
        if (handler == null) return null;
        try {
            return handler.apply(r);
        } catch (Fail f) {
            return fail(f.getMessage());
        }
    }

    private void on(String method, String path, Function<BackendServer.Req, JsonElement> handler) {
        routes.put(method + " " + (path.startsWith("/maps") || path.startsWith("/language") ? path : BackendServer.PREFIX + path), handler);
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return o;
    }

    /** The user named by the "id" and "key" parameters. */
    private Store.User me(BackendServer.Req r) {
        int id = r.optInt("id", 0);
        Store.User u = s.users.get(id);
        if (u == null || u.key == null || !u.key.equals(r.opt("key"))) throw new Fail("Session expired, please log in again");
        return u;
    }

    private Store.User userArg(BackendServer.Req r, String name) {
        String raw = r.need(name).trim();
        Store.User u = raw.startsWith("@") ? s.userByName(raw.substring(1)) : s.users.get(r.needInt(name));
        if (u == null) throw new Fail("User not found");
        return u;
    }

    private Store.Feed feedArg(BackendServer.Req r, String name, Store.User viewer) {
        Store.Feed f = s.feeds.get(r.needInt(name));
        if (f == null || !s.canSee(viewer.id, f)) throw new Fail("Post not found");
        return f;
    }

    private Store.Establishment establishmentArg(BackendServer.Req r, String name) {
        Store.Establishment e = s.establishments.get(r.needInt(name));
        if (e == null) throw new Fail("Establishment not found");
        return e;
    }

    private Store.Event eventArg(BackendServer.Req r, String name) {
        Store.Event e = s.events.get(r.needInt(name));
        if (e == null) throw new Fail("Event not found");
        return e;
    }

    private static boolean blank(String x) {
        return x == null || x.trim().isEmpty();
    }

    private static String or(String x, String fallback) {
        return blank(x) ? fallback : x;
    }

    private static boolean yes(String x) {
        return x != null && (x.equalsIgnoreCase("yes") || x.equalsIgnoreCase("true") || x.equals("1"));
    }

    private static String reaction(String action) {
        if (action == null) throw new Fail("action is required");
        String a = action.trim().toLowerCase(Locale.ROOT);
        if (a.equals("none")) return null;
        if (a.startsWith("dislike") || a.startsWith("unlike")) return "Dislike";
        if (a.startsWith("like")) return "Like";
        throw new Fail("Unknown action " + action);
    }

    /** Sets or clears (when repeated) a user's Like/Dislike; returns the reaction now held. */
    private static String toggle(Map<Integer, String> reactions, int userId, String reaction) {
        if (reaction.equals(reactions.get(userId))) {
            reactions.remove(userId);
            return null;
        }
        reactions.put(userId, reaction);
        return reaction;
    }

    /** Stores the user's Like/Dislike, or removes it for None (null); returns the reaction now held. */
    private static String set(Map<Integer, String> reactions, int userId, String reaction) {
        if (reaction == null) reactions.remove(userId); else reactions.put(userId, reaction);
        return reaction;
    }

    private String saveUpload(BackendServer.Upload u) {
        return s.putMedia(u.contentType, u.bytes, u.fileName);
    }

    private List<Store.Feed> visible(Store.User viewer, java.util.function.Predicate<Store.Feed> filter) {
        List<Store.Feed> list = new ArrayList<>();
        for (Store.Feed f : s.feeds.values()) if (s.canSee(viewer.id, f) && filter.test(f)) list.add(f);
        list.sort(Comparator.comparingLong((Store.Feed f) -> f.date).thenComparingInt(f -> f.id).reversed());
        return list;
    }

    private JsonObject feedPage(List<Store.Feed> all, int page, Store.User viewer, double lat, double lng, String listKey, boolean yesNo) {
        JsonObject o = new JsonObject();
        o.add(listKey, v.feeds(Views.slice(all, page), viewer.id, lat, lng));
        // A shared page's entry is read as an EstablishmentShareFeedItem, whose id is the page's id.
        for (JsonElement e : o.getAsJsonArray(listKey)) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("establishment") && "Page".equals(f.get("postType").getAsString())) f.add("id", f.getAsJsonObject("establishment").get("id"));
        }
        Views.pageInfo(o, all.size(), page, yesNo);
        return o;
    }

    private void register() {
        registerAccounts();
        registerPosts();
        registerSocial();
        registerEstablishments();
        registerEvents();
        registerGoogle();
    }

    // ---------------------------------------------------------------- accounts

    private void registerAccounts() {
        on("GET", "/checkUsernameAndEmail", r -> {
            String email = r.need("email"), name = r.need("userName");
            JsonObject o;
            if (s.userByName(email) != null) {
                o = ok("This email is already registered");
                o.addProperty("isAvailable", false);
            } else if (s.userByName(name) != null) {
                o = ok("This username is already taken");
                o.addProperty("isAvailable", false);
            } else {
                o = ok("Email and username are available");
                o.addProperty("isAvailable", true);
            }
            return o;
        });

        on("POST", "/register", r -> {
            String userName = r.need("userName").trim(), email = r.need("email").trim(), password = r.need("password");
            if (s.userByName(userName) != null) throw new Fail("This username is already taken");
            if (s.userByName(email) != null) throw new Fail("This email is already registered");
            Store.User u = new Store.User();
            u.id = s.newId();
            u.key = s.newKey();
            u.userName = userName;
            u.email = email;
            u.password = password;
            u.firstName = r.opt("firstName");
            u.lastName = r.opt("lastName");
            u.gender = r.opt("gender");
            u.dob = r.opt("dob");
            u.phoneNumber = r.opt("phoneNumber");
            u.city = r.opt("city");
            u.state = r.opt("state");
            u.googleId = blank(r.opt("googleId")) ? null : r.opt("googleId");
            u.fbId = blank(r.opt("fbId")) ? null : r.opt("fbId");
            u.createdAt = System.currentTimeMillis();
            for (String k : new String[]{"message", "photo", "bio", "posts", "following", "followers", "cityState"}) u.settings.put(k, "Public");
            u.settings.put("videoNotification", "Yes");
            u.settings.put("disableFollowerRequest", "No");
            u.settings.put("suggestedFollowers", "Yes");
            u.settings.put("profilePrivate", "No");
            u.settings.put("proximity", "0");
            for (BackendServer.Upload up : r.files) {
                if (up.name.toLowerCase(Locale.ROOT).startsWith("picture") || up.name.equals("profilePicture")) u.profilePicture = saveUpload(up);
            }
            s.users.put(u.id, u);
            return ok("Registered successfully", v.user(u, u.id));
        });

        on("POST", "/login", r -> {
            String name = r.need("userName"), password = r.need("password");
            Store.User u = s.userByName(name);
            if (u == null) throw new Fail("No account found for " + name);
            if (!u.password.equals(password)) throw new Fail("Incorrect password");
            return ok("Logged in successfully", v.user(u, u.id));
        });

        on("GET", "/loginWithSocialMedia", r -> {
            String id = r.need("id"), type = r.need("type");
            for (Store.User u : s.users.values()) {
                boolean match = "Facebook".equalsIgnoreCase(type) ? id.equals(u.fbId) : "Google".equalsIgnoreCase(type) && id.equals(u.googleId);
                if (match) {
                    return ok("Logged in successfully", v.user(u, u.id));
                }
            }
            return fail("No account is linked to this " + type + " login");
        });

        on("GET", "/forgotPassword", r -> {
            String email = r.need("email");
            Store.User u = s.userByName(email);
            if (u == null || !email.trim().equalsIgnoreCase(u.email)) throw new Fail("No account is registered with " + email);
            return ok("Password reset instructions have been sent to " + u.email);
        });

        on("POST", "/registerDevice", r -> {
            Store.User u = me(r);
            u.deviceId = r.opt("deviceId");
            u.deviceToken = r.opt("deviceToken");
            u.deviceType = r.need("deviceType");
            return ok("Device registered");
        });

        on("GET", "/profile", r -> {
            Store.User viewer = me(r);
            Store.User u = userArg(r, "userId");
            if (s.isBlocked(viewer.id, u.id)) throw new Fail("This profile is not available");
            return ok("Profile", profile(u, viewer));
        });

        on("POST", "/editProfile", r -> {
            Store.User u = me(r);
            String[] fields = {"firstName", "lastName", "gender", "dob", "phoneNumber", "location", "about", "website", "city", "state"};
            for (String f : fields) {
                String value = r.opt(f);
                if (value == null) continue;
                switch (f) {
                    case "firstName": u.firstName = value; break;
                    case "lastName": u.lastName = value; break;
                    case "gender": u.gender = value; break;
                    case "dob": u.dob = value; break;
                    case "phoneNumber": u.phoneNumber = value; break;
                    case "location": u.location = value; break;
                    case "about": u.about = value; break;
                    case "website": u.website = value; break;
                    case "city": u.city = value; break;
                    default: u.state = value; break;
                }
            }
            return ok("Profile updated");
        });

        on("POST", "/changePersonalData", r -> {
            Store.User u = me(r);
            String type = r.need("type");
            if (!u.password.equals(r.need("password"))) throw new Fail("Incorrect password");
            switch (type) {
                case "Name":
                    u.firstName = r.need("firstName");
                    u.lastName = or(r.opt("lastName"), "");
                    break;
                case "Password":
                    u.password = r.need("value");
                    break;
                case "Email": {
                    String email = r.need("value").trim();
                    Store.User other = s.userByName(email);
                    if (other != null && other != u) throw new Fail("This email is already registered");
                    u.email = email;
                    break;
                }
                case "PhoneNumber":
                    u.phoneNumber = r.need("value");
                    break;
                default:
                    throw new Fail("Unknown type " + type);
            }
            return ok(type + " updated");
        });

        on("GET", "/settings", r -> ok("Settings", v.settings(me(r))));

        on("POST", "/setUserSettings", r -> {
            Store.User u = me(r);
            for (String k : new String[]{"bio", "cityState", "message", "photo", "followers", "following", "posts"}) {
                if (!blank(r.opt(k))) u.settings.put(k, r.opt(k));
            }
            u.settings.put("updatedAt", String.valueOf(System.currentTimeMillis()));
            return ok("Privacy settings saved");
        });

        on("POST", "/changeUserSettings", r -> {
            Store.User u = me(r);
            String type = r.need("type"), value = r.need("value");
            String key;
            switch (type) {
                case "Proximity": key = "proximity"; break;
                case "privacy": case "Privacy": key = "profilePrivate"; break;
                case "Follower": key = "disableFollowerRequest"; break;
                case "videoNotification": key = "videoNotification"; break;
                case "SuggestFollowers": key = "suggestedFollowers"; break;
                case "Chat": key = "chat"; break;
                case "Contact": key = "showContact"; break;
                case "Email": key = "showEmail"; break;
                case "City": key = "showCity"; break;
                default: throw new Fail("Unknown setting " + type);
            }
            if (key.equals("proximity")) value = String.valueOf(r.needInt("value"));
            u.settings.put(key, value);
            u.settings.put("updatedAt", String.valueOf(System.currentTimeMillis()));
            return ok("Settings saved");
        });

        on("POST", "/support", r -> {
            Store.User u = me(r);
            Store.Support m = new Store.Support();
            m.userId = u.id;
            m.subject = r.need("subject");
            m.description = r.need("description");
            m.date = System.currentTimeMillis();
            s.supportMessages.add(m);
            return ok("Your message has been sent to support");
        });

        on("POST", "/getContacts", r -> {
            Store.User u = me(r);
            JsonArray notMembers = new JsonArray();
            for (String raw : or(r.opt("contacts"), "").split(",")) {
                String number = raw.trim();
                if (number.isEmpty()) continue;
                String digits = number.replaceAll("\\D", "");
                boolean member = false;
                for (Store.User other : s.users.values()) {
                    String theirs = other.phoneNumber == null ? "" : other.phoneNumber.replaceAll("\\D", "");
                    if (other != u && !digits.isEmpty() && theirs.length() >= 7 && (theirs.endsWith(digits) || digits.endsWith(theirs))) member = true;
                }
                if (!member) notMembers.add(number);
            }
            return ok("Contacts", notMembers);
        });

        on("POST", "/updatePicture", r -> {
            Store.User u = me(r);
            BackendServer.Upload file = r.files.isEmpty() ? null : r.files.get(0);
            if (file == null) throw new Fail("picture is required");
            String type = r.need("type");
            boolean cover = type.equalsIgnoreCase("Cover");
            String path = saveUpload(file);
            String feedType = r.opt("feedType");
            Store.Feed f = new Store.Feed();
            f.id = s.newId();
            f.ownerId = u.id;
            f.date = System.currentTimeMillis();
            f.postType = "Photo";
            f.pictures.add(path);
            f.title = r.opt("feedTitle");
            f.description = cover ? "Updated the cover photo" : "Updated the profile picture";
            if ("Page".equalsIgnoreCase(feedType) || "Establishment".equalsIgnoreCase(feedType)) {
                Store.Establishment e = establishmentArg(r, "objectId");
                if (e.ownerId != u.id) throw new Fail("Only the owner can change this page");
                if (cover) e.coverPicture = path;
                else e.profilePicture = path;
                f.parentType = "Page";
                f.parentId = e.id;
            } else if ("EVENT".equalsIgnoreCase(feedType) || "Event".equalsIgnoreCase(feedType)) {
                Store.Event ev = eventArg(r, "objectId");
                if (ev.ownerId != u.id) throw new Fail("Only the owner can change this event");
                ev.coverPicture = path;
                f.parentType = "Event";
                f.parentId = ev.id;
            } else if (cover) {
                u.coverPicture = path;
            } else {
                u.profilePicture = path;
            }
            f.attachments.add(cover ? "cover" : "profile");
            s.feeds.put(f.id, f);
            return ok("Picture updated");
        });

        on("POST", "/uploadGroupPicture", r -> {
            if (r.files.isEmpty()) throw new Fail("picture is required");
            JsonObject o = ok("Picture uploaded");
            o.addProperty("imageUrl", s.url(saveUpload(r.files.get(0))));
            return o;
        });
    }

    /** The ProfileResponseModel of a user as the viewer may see it. */
    private JsonObject profile(Store.User u, Store.User viewer) {
        JsonObject o = v.user(u, viewer.id);
        o.addProperty("key", u.key); // the app reads the profile's followers and following lists with it
        boolean own = u.id == viewer.id;
        o.addProperty("isFollowing", own ? "No" : v.followState(viewer.id, u.id));
        o.addProperty("userVerified", Views.yn(u.verified));
        o.addProperty("profilePrivate", u.settings.getOrDefault("profilePrivate", "No"));
        o.addProperty("showBio", Views.yn(v.allowed(u, "bio", viewer.id)));
        o.addProperty("showCityState", Views.yn(v.allowed(u, "cityState", viewer.id)));
        o.addProperty("showMessage", Views.yn(v.allowed(u, "message", viewer.id)));
        o.addProperty("showPhoto", Views.yn(v.allowed(u, "photo", viewer.id)));
        o.addProperty("showFollowers", Views.yn(v.allowed(u, "followers", viewer.id)));
        o.addProperty("showFollowing", Views.yn(v.allowed(u, "following", viewer.id)));
        o.addProperty("showPosts", Views.yn(v.allowed(u, "posts", viewer.id)));
        o.addProperty("showContact", Views.yn(own || !"No".equalsIgnoreCase(u.settings.getOrDefault("showContact", "Yes"))));
        o.addProperty("showEmail", Views.yn(own || !"No".equalsIgnoreCase(u.settings.getOrDefault("showEmail", "Yes"))));
        o.addProperty("showCity", Views.yn(own || !"No".equalsIgnoreCase(u.settings.getOrDefault("showCity", "Yes"))));
        o.add("friends", v.users(s.followersOf(u.id), viewer.id));
        o.add("following", v.users(s.followingOf(u.id), viewer.id));
        o.addProperty("isFollowing", own ? "No" : v.followState(viewer.id, u.id));
        o.addProperty("totalFollowers", s.followersOf(u.id).size());
        o.addProperty("totalFollowings", s.followingOf(u.id).size());
        List<Store.Feed> posts = visible(viewer, f -> f.ownerId == u.id && "User".equals(f.parentType) && !f.rundown);
        o.addProperty("totalPosts", posts.size());
        o.add("feeds", feedPage(posts, 1, viewer, 0, 0, "data", true));
        o.add("photosVideos", photoVideoModel(u, viewer));
        o.add("socialMediaLinks", v.links(u.socialLinks));
        int liked = 0;
        for (Store.Establishment e : s.establishments.values()) if (e.likes.contains(u.id)) liked++;
        o.addProperty("establishmentLikedCount", liked);
        int reports = 0;
        for (Store.Flag fl : s.flags) {
            Store.Feed f = s.feeds.get(fl.objectId);
            if ("Feed".equalsIgnoreCase(fl.type) && f != null && f.ownerId == u.id) reports++;
        }
        o.addProperty("noOfReports", reports);
        o.addProperty("feedIcon", reports >= 5 ? "Red" : reports >= 2 ? "Yellow" : "Green");
        return o;
    }

    /** A ProfilePhotoVideoResponseModel of a user's posts. */
    private JsonObject photoVideoModel(Store.User u, Store.User viewer) {
        return photoVideoModel(visible(viewer, f -> f.ownerId == u.id && "User".equals(f.parentType)));
    }

    private JsonObject photoVideoModel(List<Store.Feed> posts) {
        JsonObject o = new JsonObject();
        JsonArray videos = new JsonArray(), cover = new JsonArray(), other = new JsonArray(), profile = new JsonArray();
        List<Store.Feed> covers = new ArrayList<>(), profiles = new ArrayList<>(), rest = new ArrayList<>();
        for (Store.Feed f : posts) {
            if (f.attachments.contains("cover")) covers.add(f);
            else if (f.attachments.contains("profile")) profiles.add(f);
            else rest.add(f);
        }
        JsonArray ignore = new JsonArray();
        v.photosVideos(covers, cover, ignore);
        v.photosVideos(profiles, profile, ignore);
        v.photosVideos(rest, other, videos);
        o.add("videos", videos);
        o.add("coverPhotos", cover);
        o.add("otherPhotos", other);
        o.add("profilePictures", profile);
        return o;
    }

    // ---------------------------------------------------------------- posts

    private Store.Place placeFrom(BackendServer.Req r, String idKey, String titleKey, String latKey, String lngKey) {
        String title = r.opt(titleKey);
        String placeId = r.opt(idKey);
        if (blank(title) && blank(placeId)) return null;
        Store.Place p = new Store.Place();
        p.placeId = blank(placeId) ? "place-" + s.newId() : placeId;
        p.title = title;
        p.address = title;
        p.latitude = r.optDouble(latKey, 0);
        p.longitude = r.optDouble(lngKey, 0);
        return p;
    }

    private void fillPost(Store.Feed f, BackendServer.Req r, boolean editing) {
        if (!editing || r.opt("title") != null) f.title = r.opt("title");
        if (!editing || r.opt("description") != null) f.description = r.opt("description");
        if (r.opt("backgroundId") != null) f.backgroundId = r.optInt("backgroundId", 0);
        if (r.opt("bgColor") != null) f.bgColor = blank(r.opt("bgColor")) ? null : r.opt("bgColor");
        if (r.opt("weatherImageId") != null) f.weatherImageId = r.optInt("weatherImageId", 0);
        if (r.opt("twentyFourHours") != null) f.twentyFourHours = yes(r.opt("twentyFourHours"));
        if (!blank(r.opt("privacy"))) f.privacy = r.opt("privacy");
        Store.Place place = placeFrom(r, "locationId", "locationTitle", "latitude", "longitude");
        if (place != null) f.place = place;
        f.feedLatitude = r.optDouble("feedLatitude", f.feedLatitude);
        f.feedLongitude = r.optDouble("feedLongitude", f.feedLongitude);
        if (editing && r.opt("pictureIds") != null) {
            Set<String> keep = new LinkedHashSet<>();
            for (String id : r.opt("pictureIds").split(",")) if (!id.trim().isEmpty()) keep.add(id.trim());
            f.pictures.removeIf(p -> !keep.contains(p.substring(p.lastIndexOf("/media/") + 7, p.lastIndexOf('/'))));
            f.originalPictures.clear();
        }
        for (BackendServer.Upload up : r.files) {
            String name = up.name.toLowerCase(Locale.ROOT);
            String path = saveUpload(up);
            if (name.startsWith("video")) f.videos.add(path);
            else if (name.startsWith("original")) f.originalPictures.add(path);
            else if (name.startsWith("picture") || name.startsWith("image") || up.contentType.startsWith("image")) f.pictures.add(path);
            else f.attachments.add(path);
        }
        String type = r.opt("postType");
        if (!blank(type) && !"All".equalsIgnoreCase(type)) f.postType = type;
        else if (!f.videos.isEmpty()) f.postType = "Video";
        else if (!f.pictures.isEmpty()) f.postType = "Photo";
        else if (f.weatherImageId != 0) f.postType = "Weather";
        else if (f.place != null && blank(f.description)) f.postType = "Location";
        else f.postType = "Text";
        if (blank(f.description) && blank(f.title) && f.pictures.isEmpty() && f.videos.isEmpty() && f.place == null && f.weatherImageId == 0) {
            throw new Fail("A post needs some text, a photo, a video or a place");
        }
    }

    private void notifyMentions(Store.User from, String text, int feedId) {
        if (text == null) return;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@([A-Za-z0-9._-]+)").matcher(text);
        while (m.find()) {
            Store.User to = s.userByName(m.group(1));
            if (to != null) {
                s.notify(to.id, from.id, "Mention", feedId, from.userName + " mentioned you");
            }
        }
    }

    private void registerPosts() {
        on("POST", "/createPost", r -> {
            Store.User u = me(r);
            Store.Feed f = new Store.Feed();
            f.ownerId = u.id;
            if (!blank(r.opt("pageId")) && r.optInt("pageId", 0) != 0) {
                Store.Establishment e = establishmentArg(r, "pageId");
                if (e.ownerId != u.id) throw new Fail("Only the owner can post on this page");
                f.parentType = "Page";
                f.parentId = e.id;
            } else if (!blank(r.opt("eventId")) && r.optInt("eventId", 0) != 0) {
                Store.Event ev = eventArg(r, "eventId");
                f.parentType = "Event";
                f.parentId = ev.id;
            }
            fillPost(f, r, false);
            f.id = s.newId();
            f.date = System.currentTimeMillis();
            s.feeds.put(f.id, f);
            s.tagsOf(f.description, true);
            notifyMentions(u, f.description, f.id);
            return ok("Post created successfully");
        });

        on("POST", "/createRundownPost", r -> {
            Store.User u = me(r);
            Store.Feed f = new Store.Feed();
            f.ownerId = u.id;
            f.rundown = true;
            f.rundownType = r.need("rundownType");
            f.rundownOption = r.opt("rundownOption");
            if (r.optInt("pageId", 0) != 0) {
                f.parentType = "Page";
                f.parentId = establishmentArg(r, "pageId").id;
            } else if (r.optInt("eventId", 0) != 0) {
                f.parentType = "Event";
                f.parentId = eventArg(r, "eventId").id;
            }
            fillPost(f, r, false);
            f.id = s.newId();
            f.date = System.currentTimeMillis();
            s.feeds.put(f.id, f);
            s.tagsOf(f.description, true);
            for (Store.User other : s.users.values()) {
                for (Store.Rundown rd : s.rundowns.values()) {
                    if (rd.title.equalsIgnoreCase(f.rundownType) && other.followedRundowns.contains(rd.id)) {
                        Store.Notification n = s.notify(other.id, u.id, "CreateRundown", f.id, u.userName + " posted in " + rd.title);
                        if (n != null) n.rundownId = rd.id;
                    }
                }
            }
            return ok("Rundown post created successfully");
        });

        Function<BackendServer.Req, JsonElement> edit = r -> {
            Store.User u = me(r);
            Store.Feed f = s.feeds.get(r.needInt("feedId"));
            if (f == null) throw new Fail("Post not found");
            if (f.ownerId != u.id) throw new Fail("Only the author can edit this post");
            fillPost(f, r, true);
            if (f.rundown && r.opt("rundownOption") != null) f.rundownOption = r.opt("rundownOption");
            s.tagsOf(f.description, true);
            return ok("Post updated successfully");
        };
        on("POST", "/editPost", edit);
        on("POST", "/editRundownPost", edit);

        on("POST", "/removeFeed", r -> {
            Store.User u = me(r);
            Store.Feed f = s.feeds.get(r.needInt("feedId"));
            if (f == null) throw new Fail("Post not found");
            boolean pageOwner = "Page".equals(f.parentType) && s.establishments.containsKey(f.parentId) && s.establishments.get(f.parentId).ownerId == u.id;
            if (f.ownerId != u.id && !pageOwner) throw new Fail("Only the author can remove this post");
            s.feeds.remove(f.id);
            s.comments.values().removeIf(c -> c.feedId == f.id);
            return ok("Post removed");
        });

        on("GET", "/getFeeds", r -> {
            Store.User u = me(r);
            String type = or(r.opt("type"), "All");
            List<Store.Feed> list = visible(u, f -> !f.rundown && ("All".equalsIgnoreCase(type) || type.equalsIgnoreCase(f.postType)));
            return ok("Feeds", feedPage(list, r.optInt("page", 1), u, r.optDouble("latitude", 0), r.optDouble("longitude", 0), "feedItems", true));
        });

        on("GET", "/featured", r -> {
            Store.User u = me(r);
            List<Store.Feed> list = visible(u, f -> !f.rundown && (v.isSponsored(f.id) || engagement(f) > 0));
            list.sort(Comparator.comparing((Store.Feed f) -> !v.isSponsored(f.id)).thenComparing(f -> -engagement(f)));
            return ok("Featured", feedPage(list, 1, u, r.optDouble("latitude", 0), r.optDouble("longitude", 0), "feedItems", true));
        });

        on("GET", "/userFeeds", r -> {
            Store.User viewer = me(r);
            Store.User u = userArg(r, "userId");
            if (!v.allowed(u, "posts", viewer.id)) throw new Fail("This user's posts are private");
            List<Store.Feed> list = visible(viewer, f -> f.ownerId == u.id && !f.rundown);
            return ok("Feeds", feedPage(list, r.optInt("page", 1), viewer, 0, 0, "data", true));
        });

        on("GET", "/getAllFeeds", r -> {
            Store.User viewer = me(r);
            int objectId = r.needInt("objectId");
            String type = or(r.opt("type"), "All");
            List<Store.Feed> list = visible(viewer, f -> f.parentId == objectId && !"User".equals(f.parentType)
                    && ("All".equalsIgnoreCase(type) || type.equalsIgnoreCase(f.postType)));
            return ok("Feeds", feedPage(list, r.optInt("page", 1), viewer, 0, 0, "data", true));
        });

        on("GET", "/userPhotosVideos", r -> {
            Store.User viewer = me(r);
            Store.User u = userArg(r, "userId");
            if (!v.allowed(u, "photo", viewer.id)) throw new Fail("This user's photos are private");
            return ok("Photos and videos", photoVideoModel(u, viewer));
        });

        Function<BackendServer.Req, JsonElement> details = r -> {
            Store.User u = me(r);
            Store.Feed f = feedArg(r, "feedId", u);
            f.viewers.add(u.id);
            return ok("Post", v.feed(f, u.id, 0, 0));
        };
        on("GET", "/feedDetails", details);

        on("GET", "/getRundownFeeds", r -> {
            Store.User u = me(r);
            String type = r.need("runDownType");
            String title = r.opt("title");
            double lat = r.optDouble("latitude", 0), lng = r.optDouble("longitude", 0);
            List<Store.Feed> list = visible(u, f -> f.rundown && type.equalsIgnoreCase(f.rundownType)
                    && (blank(title) || contains(f.title, title) || contains(f.description, title) || contains(f.rundownOption, title)));
            return ok("Rundown", feedPage(list, r.optInt("page", 1), u, lat, lng, "feedItems", true));
        });

        on("GET", "/rundownTypes", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            for (Store.Rundown rd : s.rundowns.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", rd.id);
                o.addProperty("title", rd.title);
                o.addProperty("icon", s.url(rd.icon));
                o.addProperty("isFollowing", Views.yn(u.followedRundowns.contains(rd.id)));
                int n = 0;
                for (Store.Feed f : s.feeds.values()) if (f.rundown && rd.title.equalsIgnoreCase(f.rundownType) && s.canSee(u.id, f)) n++;
                o.addProperty("totalPosts", n);
                a.add(o);
            }
            return ok("Rundown types", a);
        });

        on("POST", "/followUnfollowRundownType", r -> {
            Store.User u = me(r);
            Store.Rundown rd = s.rundowns.get(r.needInt("rundownId"));
            if (rd == null) throw new Fail("Rundown type not found");
            if (u.followedRundowns.remove(rd.id)) return ok("You unfollowed " + rd.title);
            u.followedRundowns.add(rd.id);
            return ok("You are following " + rd.title);
        });

        on("POST", "/likeDislikeFeed", r -> {
            Store.User u = me(r);
            String reaction = reaction(r.need("action"));
            String type = or(r.opt("type"), "Feed");
            if ("Comment".equalsIgnoreCase(type)) {
                Store.Comment c = s.comments.get(r.needInt("feedId"));
                if (c == null) throw new Fail("Comment not found");
                String now = set(c.reactions, u.id, reaction);
                if (now != null) s.notify(c.ownerId, u.id, "Like".equals(now) ? "LikeComment" : "DisLikeComment", c.feedId,
                        u.userName + ("Like".equals(now) ? " liked" : " disliked") + " your comment");
                return ok(now == null ? "Reaction removed" : "Comment " + now.toLowerCase(Locale.ROOT) + "d");
            }
            Store.Feed f = feedArg(r, "feedId", u);
            String now = set(f.reactions, u.id, reaction);
            if (now != null) s.notify(f.ownerId, u.id, "Like".equals(now) ? "LikeFeed" : "DisLikeFeed", f.id,
                    u.userName + ("Like".equals(now) ? " liked" : " disliked") + " your post");
            return ok(now == null ? "Reaction removed" : "Post " + now.toLowerCase(Locale.ROOT) + "d");
        });

        on("GET", "/getUsersWhoLikedTheFeed", r -> {
            Store.User viewer = me(r);
            Store.Feed f = feedArg(r, "feedId", viewer);
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, String> e : f.reactions.entrySet()) {
                Store.User u = s.users.get(e.getKey());
                if (u == null) continue;
                JsonObject o = likerJson(u, viewer);
                o.addProperty("type", e.getValue());
                a.add(o);
            }
            return ok("Likes", a);
        });

        on("POST", "/addFeedShare", r -> {
            Store.User u = me(r);
            Store.Feed original = feedArg(r, "feedId", u);
            Store.Feed f = new Store.Feed();
            f.id = s.newId();
            f.ownerId = u.id;
            f.date = System.currentTimeMillis();
            f.sharedFeedId = original.id;
            f.title = or(r.opt("title"), original.title);
            f.description = or(r.opt("description"), original.description);
            f.postType = original.postType;
            f.backgroundId = original.backgroundId;
            f.bgColor = original.bgColor;
            f.place = original.place;
            f.weatherImageId = original.weatherImageId;
            f.pictures.addAll(original.pictures);
            f.originalPictures.addAll(original.originalPictures);
            f.videos.addAll(original.videos);
            s.feeds.put(f.id, f);
            original.shares++;
            s.notify(original.ownerId, u.id, "ShareFeed", original.id, u.userName + " shared your post");
            return ok("Post shared");
        });

        on("POST", "/flagEvent", r -> {
            Store.User u = me(r);
            Store.Flag fl = new Store.Flag();
            fl.userId = u.id;
            fl.reason = r.needInt("ratings");
            fl.objectId = r.needInt("objectId");
            fl.comments = r.need("comments");
            fl.type = or(r.opt("type"), "Feed");
            boolean exists = "Establishment".equalsIgnoreCase(fl.type) ? s.establishments.containsKey(fl.objectId)
                    : "Event".equalsIgnoreCase(fl.type) ? s.events.containsKey(fl.objectId) : s.feeds.containsKey(fl.objectId);
            if (!exists) throw new Fail("The reported item no longer exists");
            fl.date = System.currentTimeMillis();
            s.flags.add(fl);
            return ok("Thank you, your report has been submitted");
        });

        on("GET", "/getComments", r -> {
            Store.User u = me(r);
            Store.Feed f = feedArg(r, "feedId", u);
            return ok("Comments", v.commentPage(v.commentsOf(f.id), r.optInt("page", 1), u.id));
        });

        on("POST", "/commentOnFeed", r -> {
            Store.User u = me(r);
            Store.Feed f = feedArg(r, "feedId", u);
            Store.Comment c = new Store.Comment();
            c.text = r.opt("comments");
            for (BackendServer.Upload up : r.files) c.picture = saveUpload(up);
            if (blank(c.text) && c.picture == null) throw new Fail("comments is required");
            c.id = s.newId();
            c.feedId = f.id;
            c.ownerId = u.id;
            c.date = System.currentTimeMillis();
            s.comments.put(c.id, c);
            s.tagsOf(c.text, true);
            s.notify(f.ownerId, u.id, "CommentFeed", f.id, u.userName + " commented on your post");
            notifyMentions(u, c.text, f.id);
            return ok("Comment posted", v.comment(c, u.id));
        });

        on("POST", "/editComment", r -> {
            Store.User u = me(r);
            Store.Comment c = s.comments.get(r.needInt("commentId"));
            if (c == null) throw new Fail("Comment not found");
            if (c.ownerId != u.id) throw new Fail("Only the author can edit this comment");
            String text = r.opt("comments");
            String picture = c.picture;
            for (BackendServer.Upload up : r.files) picture = saveUpload(up);
            if (blank(text) && picture == null) throw new Fail("comments is required");
            c.text = text;
            c.picture = picture;
            return ok("Comment updated", v.comment(c, u.id));
        });

        on("POST", "/removeComment", r -> {
            Store.User u = me(r);
            Store.Comment c = s.comments.get(r.needInt("commentId"));
            if (c == null) throw new Fail("Comment not found");
            Store.Feed f = s.feeds.get(c.feedId);
            if (c.ownerId != u.id && (f == null || f.ownerId != u.id)) throw new Fail("You cannot remove this comment");
            s.comments.remove(c.id);
            return ok("Comment removed");
        });

        on("GET", "/getStories", r -> {
            Store.User u = me(r);
            long since = System.currentTimeMillis() - 24L * 3600 * 1000;
            List<Store.Feed> list = visible(u, f -> f.rundown && f.date >= since);
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            for (Store.Feed f : list) items.add(v.story(f, u.id));
            o.add("feedItems", items);
            Views.pageInfo(o, list.size(), 1, false);
            o.addProperty("loadMore", false);
            return ok("Stories", o);
        });

        on("GET", "/storiesDetails", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            String[] titles = {"Popular", "HashTags", "People", "Places", "Event", "Featured"};
            List<Store.Feed> popular = popular(u);
            List<Store.Feed> tagged = visible(u, f -> !s.tagsOf(f.description, false).isEmpty() && !f.pictures.isEmpty());
            List<Store.Feed> featured = visible(u, f -> !f.rundown && !f.pictures.isEmpty() && (v.isSponsored(f.id) || engagement(f) > 0));
            String people = null, places = null, events = null;
            for (Store.User other : s.users.values()) if (other.id != u.id && other.profilePicture != null) people = other.profilePicture;
            for (Store.Establishment e : s.establishments.values()) if (e.coverPicture != null || e.profilePicture != null) places = or(e.coverPicture, e.profilePicture);
            for (Store.Event ev : s.events.values()) if (ev.coverPicture != null) events = ev.coverPicture;
            String[] thumbs = {firstPicture(popular), firstPicture(tagged), people, places, events, firstPicture(featured)};
            for (int i = 0; i < titles.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("title", titles[i]);
                o.addProperty("thumb", s.url(thumbs[i]));
                a.add(o);
            }
            return ok("Story details", a);
        });

        on("GET", "/popularStories", r -> {
            Store.User u = me(r);
            return ok("Popular", storyPage(popular(u), u));
        });

        on("GET", "/recentHashTags", r -> {
            Store.User u = me(r);
            List<Store.Feed> list = visible(u, f -> !s.tagsOf(f.description, false).isEmpty());
            return ok("Hashtags", storyPage(list, u));
        });

        on("GET", "/backgrounds", r -> {
            JsonArray a = new JsonArray();
            for (Store.Catalog c : s.backgrounds.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("image", s.url(c.image));
                o.addProperty("icon", s.url(c.icon));
                o.addProperty("bgColor", c.bgColor);
                o.addProperty("textColor", c.textColor);
                a.add(o);
            }
            return ok("Backgrounds", a);
        });

        on("GET", "/frames", r -> {
            JsonArray a = new JsonArray();
            for (String f : s.frames) a.add(s.url(f));
            return ok("Frames", a);
        });

        on("GET", "/weatherImages", r -> {
            JsonArray a = new JsonArray();
            for (Store.Catalog c : s.weatherImages.values()) a.add(v.weather(c));
            return ok("Weather images", a);
        });

        on("POST", "/searchFeeds", r -> {
            Store.User u = me(r);
            String tag = r.need("tag").trim().replaceFirst("^#", "").toLowerCase(Locale.ROOT);
            List<Store.Feed> list = visible(u, f -> {
                for (Store.Hashtag h : s.tagsOf(f.description, false)) if (h.tag.equals(tag)) return true;
                return false;
            });
            JsonObject o = feedPage(list, r.optInt("page", 1), u, 0, 0, "feedItems", false);
            for (Store.Hashtag h : s.hashtags.values()) if (h.tag.equals(tag)) o.add("hashtag", v.hashtag(h, u.id));
            return ok("Hashtag posts", o);
        });

        on("GET", "/tags", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            for (Store.Hashtag h : s.hashtags.values()) if (u.followedTags.contains(h.id)) a.add(v.hashtag(h, u.id));
            return ok("Hashtags", a);
        });

        on("POST", "/tags/followUnfollow", r -> {
            Store.User u = me(r);
            Store.Hashtag h = s.hashtags.get(r.needInt("tagId"));
            if (h == null) throw new Fail("Hashtag not found");
            String status = r.need("status");
            if ("Unfollow".equalsIgnoreCase(status)) {
                u.followedTags.remove(h.id);
                return ok("You unfollowed #" + h.tag);
            }
            u.followedTags.add(h.id);
            return ok("You are following #" + h.tag);
        });
    }

    private static boolean contains(String text, String part) {
        return text != null && part != null && text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    private int engagement(Store.Feed f) {
        return f.reactions.size() + v.commentsOf(f.id).size() + f.shares;
    }

    private List<Store.Feed> popular(Store.User u) {
        List<Store.Feed> list = visible(u, f -> !f.rundown && engagement(f) > 0);
        list.sort(Comparator.comparingInt((Store.Feed f) -> -engagement(f)));
        return list;
    }

    private static String firstPicture(List<Store.Feed> list) {
        for (Store.Feed f : list) if (!f.pictures.isEmpty()) return f.pictures.get(0);
        return null;
    }

    private JsonObject storyPage(List<Store.Feed> list, Store.User u) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (Store.Feed f : Views.slice(list, 1)) items.add(v.story(f, u.id));
        o.add("feedItems", items);
        Views.pageInfo(o, list.size(), 1, false);
        return o;
    }

    private JsonObject likerJson(Store.User u, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userName", u.userName);
        o.addProperty("name", Views.fullName(u));
        o.addProperty("profilePicture", s.url(u.profilePicture));
        o.addProperty("following", v.followState(viewer.id, u.id));
        o.addProperty("mutualFollowers", s.mutualFollowers(viewer.id, u.id));
        return o;
    }

    // ---------------------------------------------------------------- follow graph, blocks, search, notifications

    private void registerSocial() {
        on("POST", "/sendFriendRequest", r -> {
            Store.User u = me(r);
            Store.User other = userArg(r, "friendId");
            if (other.id == u.id) throw new Fail("You cannot follow yourself");
            if (s.isBlocked(u.id, other.id)) throw new Fail("You cannot follow this user");
            String pair = u.id + ">" + other.id;
            if (s.follows.remove(pair)) return ok("You unfollowed " + other.userName);
            if (s.followRequests.remove(pair)) return ok("Follow request cancelled");
            if (yes(other.settings.get("disableFollowerRequest"))) throw new Fail(other.userName + " does not accept follower requests");
            s.followRequests.add(pair);
            s.notify(other.id, u.id, "FollowerRequestSent", u.id, u.userName + " wants to follow you");
            return ok("Follow request sent");
        });

        on("POST", "/respondToFriendRequest", r -> {
            Store.User u = me(r);
            Store.User other = userArg(r, "friendId");
            int action = r.needInt("action");
            String pair = other.id + ">" + u.id;
            if (!s.followRequests.remove(pair)) throw new Fail("There is no request from this user");
            if (action == 1) {
                s.follows.add(pair);
                s.notify(other.id, u.id, "FollowerRequestAccept", u.id, u.userName + " accepted your follow request");
                return ok("Request accepted");
            }
            return ok("Request declined");
        });

        on("GET", "/friends", r -> {
            Store.User u = me(r);
            return ok("Followers", v.users(s.followersOf(u.id), u.id));
        });

        on("GET", "/followings", r -> {
            Store.User u = me(r);
            return ok("Following", v.users(s.followingOf(u.id), u.id));
        });

        on("GET", "/friendRequest", r -> {
            Store.User u = me(r);
            List<Store.User> list = new ArrayList<>();
            for (Store.User other : s.users.values()) if (s.isRequested(other.id, u.id)) list.add(other);
            return ok("Follower requests", v.users(list, u.id));
        });

        on("GET", "/followingsAndFollowers", r -> {
            Store.User viewer = me(r);
            Store.User u = userArg(r, "uId");
            Set<Store.User> set = new LinkedHashSet<>(s.followersOf(u.id));
            set.addAll(s.followingOf(u.id));
            set.remove(u);
            return ok("Users", v.users(new ArrayList<>(set), viewer.id));
        });

        on("POST", "/findUsers", r -> {
            Store.User viewer = me(r);
            JsonArray a = new JsonArray();
            for (String name : or(r.opt("userName"), "").split(",")) {
                Store.User u = s.userByName(name.trim());
                if (u != null && !name.trim().isEmpty()) a.add(v.user(u, viewer.id));
            }
            return ok("Users", a);
        });

        on("GET", "/searchUsers", r -> {
            String q = or(r.opt("search"), "").trim().replaceFirst("^@", "");
            JsonArray a = new JsonArray();
            for (Store.User u : s.users.values()) {
                if (q.isEmpty() || contains(u.userName, q) || contains(Views.fullName(u), q)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.id);
                    o.addProperty("userName", u.userName);
                    o.addProperty("name", Views.fullName(u));
                    o.addProperty("image", s.url(u.profilePicture));
                    a.add(o);
                }
            }
            return ok("Users", a);
        });

        on("POST", "/blockUser", r -> {
            Store.User u = me(r);
            Store.User other = userArg(r, "userId");
            if (other.id == u.id) throw new Fail("You cannot block yourself");
            s.blocks.add(u.id + ">" + other.id);
            s.follows.remove(u.id + ">" + other.id);
            s.follows.remove(other.id + ">" + u.id);
            s.followRequests.remove(u.id + ">" + other.id);
            s.followRequests.remove(other.id + ">" + u.id);
            return ok(other.userName + " is blocked");
        });

        on("POST", "/unBlockUser", r -> {
            Store.User u = me(r);
            Store.User other = userArg(r, "userId");
            if (!s.blocks.remove(u.id + ">" + other.id)) throw new Fail(other.userName + " is not blocked");
            return ok(other.userName + " is unblocked");
        });

        on("GET", "/blockedUsers", r -> {
            Store.User u = me(r);
            List<Store.User> list = new ArrayList<>();
            for (Store.User other : s.users.values()) if (s.blocks.contains(u.id + ">" + other.id)) list.add(other);
            return ok("Blocked users", v.users(list, u.id));
        });

        on("POST", "/search", r -> {
            Store.User u = me(r);
            String q = r.need("title").trim();
            int page = r.optInt("page", 1);
            List<Store.User> users = new ArrayList<>();
            for (Store.User other : s.users.values()) {
                if (!s.isBlocked(u.id, other.id) && (contains(other.userName, q) || contains(Views.fullName(other), q))) users.add(other);
            }
            List<Store.Establishment> pages = new ArrayList<>();
            for (Store.Establishment e : s.establishments.values()) {
                if (contains(e.title, q) || contains(e.company, q) || contains(e.profession, q) || contains(e.address, q)) pages.add(e);
            }
            List<Store.Event> evs = new ArrayList<>();
            for (Store.Event ev : s.events.values()) if (contains(ev.title, q) || contains(ev.description, q)) evs.add(ev);
            String tag = q.replaceFirst("^#", "").toLowerCase(Locale.ROOT);
            List<Store.Feed> posts = visible(u, f -> {
                if (f.rundown) return false;
                for (Store.Hashtag h : s.tagsOf(f.description, false)) if (h.tag.startsWith(tag)) return true;
                return contains(f.title, q) || contains(f.description, q);
            });
            JsonObject o = new JsonObject();
            JsonArray ua = new JsonArray(), ea = new JsonArray(), va = new JsonArray();
            for (Store.User x : Views.slice(users, page)) ua.add(v.searchUser(x));
            for (Store.Establishment x : Views.slice(pages, page)) ea.add(v.searchEstablishment(x));
            for (Store.Event x : Views.slice(evs, page)) va.add(v.searchEvent(x));
            o.add("users", ua);
            o.add("establishments", ea);
            o.add("events", va);
            o.add("feeds", v.feeds(Views.slice(posts, page), u.id, 0, 0));
            int largest = Math.max(Math.max(users.size(), pages.size()), Math.max(evs.size(), posts.size()));
            Views.pageInfo(o, largest, page, false);
            return ok("Search results", o);
        });

        on("GET", "/discover", r -> {
            Store.User u = me(r);
            String type = r.need("type").toLowerCase(Locale.ROOT);
            JsonArray a = new JsonArray();
            if (type.startsWith("user") || type.startsWith("people")) {
                for (Store.User other : s.users.values()) {
                    if (other.id == u.id || s.isBlocked(u.id, other.id) || s.isFollowing(u.id, other.id)) continue;
                    if ("No".equalsIgnoreCase(other.settings.get("suggestedFollowers"))) continue;
                    JsonObject o = v.user(other, u.id);
                    o.addProperty("bio", v.allowed(other, "bio", u.id) ? other.about : null);
                    o.addProperty("userVerified", other.verified);
                    o.addProperty("totalFollowers", s.followersOf(other.id).size());
                    o.addProperty("totalFollowings", s.followingOf(other.id).size());
                    a.add(o);
                }
            } else if (type.startsWith("page") || type.startsWith("place") || type.startsWith("establishment")) {
                for (Store.Establishment e : s.establishments.values()) {
                    JsonObject o = v.establishment(e, u.id);
                    o.add("establishment", v.establishment(e, u.id));
                    a.add(o);
                }
            } else if (type.startsWith("event")) {
                for (Store.Event ev : s.events.values()) {
                    JsonObject o = v.event(ev, u.id);
                    o.add("event", v.event(ev, u.id));
                    a.add(o);
                }
            } else {
                throw new Fail("Unknown type " + type);
            }
            return ok("Discover", a);
        });

        on("GET", "/notifications", r -> {
            Store.User u = me(r);
            List<Store.Notification> list = new ArrayList<>();
            for (Store.Notification n : s.notifications.values()) if (n.receiverId == u.id) list.add(0, n);
            int page = r.optInt("page", 1);
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (Store.Notification n : Views.slice(list, page)) a.add(v.notification(n));
            o.add("notifications", a);
            Views.pageInfo(o, list.size(), page, false);
            return ok("Notifications", o);
        });

        on("POST", "/notifications/delete", r -> {
            Store.User u = me(r);
            int removed = 0;
            for (String id : r.need("notificationId").split(",")) {
                if (id.trim().isEmpty()) continue;
                Store.Notification n = s.notifications.get((int) Double.parseDouble(id.trim()));
                if (n != null && n.receiverId == u.id) {
                    s.notifications.remove(n.id);
                    removed++;
                }
            }
            if (removed == 0) throw new Fail("No notification was deleted");
            return ok(removed + (removed == 1 ? " notification deleted" : " notifications deleted"));
        });

        on("POST", "/updateEstablishmentSocialLinks", r -> {
            Store.User u = me(r);
            int target = r.needInt("establishmentId");
            List<String[]> links = parseLinks(r.need("socialMediaLinks"));
            Store.Establishment e = s.establishments.get(target);
            if (e != null) {
                if (e.ownerId != u.id) throw new Fail("Only the owner can change this page");
                e.socialLinks = links;
            } else if (target == u.id) {
                u.socialLinks = links;
            } else {
                throw new Fail("Establishment not found");
            }
            return ok("Social links updated");
        });

        on("POST", "/sendPushNotification", r -> {
            Store.User u = me(r);
            String stream = r.need("liveStreamId");
            for (Store.User follower : s.followersOf(u.id)) {
                if ("No".equalsIgnoreCase(follower.settings.get("videoNotification"))) continue;
                Store.Notification n = s.notify(follower.id, u.id, "Live", u.id, u.userName + " is live now");
                if (n != null) n.liveStreamId = stream;
            }
            return ok("Followers notified");
        });
    }

    /** Reads a JSON list (or one object) of {link,type} / {linkUrl,socialType} items. */
    private static List<String[]> parseLinks(String json) {
        List<String[]> list = new ArrayList<>();
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new Fail("Links are not valid JSON");
        }
        JsonArray items = new JsonArray();
        if (root.isJsonArray()) items = root.getAsJsonArray();
        else if (root.isJsonObject()) items.add(root);
        for (JsonElement el : items) {
            if (!el.isJsonObject()) continue;
            JsonObject o = el.getAsJsonObject();
            String type = str(o, "type", "socialType");
            String link = str(o, "link", "linkUrl", "actionLink");
            if (type != null || link != null) list.add(new String[]{type, link});
        }
        return list;
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return null;
    }

    // ---------------------------------------------------------------- establishments

    private Store.Place establishmentPlace(BackendServer.Req r, Store.Establishment e) {
        String placeId = r.opt("locationId");
        String address = or(r.opt("address"), e.address);
        if (blank(placeId) && r.opt("locationLatitude") == null) return e.place;
        Store.Place p = new Store.Place();
        p.placeId = blank(placeId) ? "place-" + s.newId() : placeId;
        p.title = e.title;
        p.address = address;
        p.latitude = r.optDouble("locationLatitude", 0);
        p.longitude = r.optDouble("locationLongitude", 0);
        return p;
    }

    private void registerEstablishments() {
        on("GET", "/getEstablishmentCategories", r -> {
            JsonArray a = new JsonArray();
            for (Store.Catalog c : s.categories.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("title", c.title);
                o.addProperty("status", "Enabled");
                a.add(o);
            }
            return ok("Categories", a);
        });

        on("POST", "/createEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = new Store.Establishment();
            e.title = r.need("title");
            e.ownerId = u.id;
            e.company = r.opt("company");
            e.categoryId = r.optInt("categoryId", 0);
            e.profession = r.opt("profession");
            e.website = r.opt("website");
            e.emailAddress = r.opt("emailAddress");
            e.about = r.opt("about");
            e.phoneNumber = r.opt("phoneNumber");
            e.address = r.opt("address");
            e.place = establishmentPlace(r, e);
            if (!blank(r.opt("socialMediaLinks"))) e.socialLinks = parseLinks(r.opt("socialMediaLinks"));
            if (!blank(r.opt("actions"))) e.actions = parseLinks(r.opt("actions"));
            for (BackendServer.Upload up : r.files) {
                if (up.name.toLowerCase(Locale.ROOT).startsWith("cover")) e.coverPicture = saveUpload(up);
                else e.profilePicture = saveUpload(up);
            }
            e.id = s.newId();
            e.createdAt = System.currentTimeMillis();
            s.establishments.put(e.id, e);
            return ok("Establishment created successfully");
        });

        on("POST", "/updateEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "objectId");
            if (e.ownerId != u.id) throw new Fail("Only the owner can change this page");
            e.title = or(r.opt("title"), e.title);
            if (r.opt("company") != null) e.company = r.opt("company");
            if (r.opt("categoryId") != null) e.categoryId = r.optInt("categoryId", e.categoryId);
            if (r.opt("profession") != null) e.profession = r.opt("profession");
            if (r.opt("website") != null) e.website = r.opt("website");
            if (r.opt("emailAddress") != null) e.emailAddress = r.opt("emailAddress");
            if (r.opt("about") != null) e.about = r.opt("about");
            if (r.opt("phoneNumber") != null) e.phoneNumber = r.opt("phoneNumber");
            if (r.opt("address") != null) e.address = r.opt("address");
            e.place = establishmentPlace(r, e);
            return ok("Establishment updated");
        });

        on("POST", "/updateEstablishmentActions", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            if (e.ownerId != u.id) throw new Fail("Only the owner can change this page");
            for (String[] action : parseLinks(r.need("actions"))) {
                e.actions.removeIf(a -> a[0] != null && a[0].equalsIgnoreCase(action[0]));
                if (!blank(action[1])) e.actions.add(action);
            }
            return ok("Call to action updated");
        });

        on("GET", "/myEstablishments", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            for (Store.Establishment e : s.establishments.values()) if (e.ownerId == u.id) a.add(v.establishment(e, u.id));
            return ok("My establishments", a);
        });

        on("GET", "/myLikedEstablishments", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            for (Store.Establishment e : s.establishments.values()) if (e.likes.contains(u.id)) a.add(v.establishment(e, u.id));
            return ok("Liked establishments", a);
        });

        on("GET", "/myFavoriteEstablishments", r -> {
            Store.User u = me(r);
            JsonArray a = new JsonArray();
            for (Store.Establishment e : s.establishments.values()) if (e.favourites.contains(u.id)) a.add(v.establishment(e, u.id));
            return ok("Favourite establishments", a);
        });

        on("GET", "/establishmentDetails", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            JsonObject o = v.establishment(e, u.id);
            if (!e.actions.isEmpty()) o.add("actions", v.links(e.actions).get(0));
            o.add("socialMediaLinks", v.links(e.socialLinks));
            List<Store.User> followers = new ArrayList<>();
            for (int id : e.followers) if (s.users.containsKey(id)) followers.add(s.users.get(id));
            o.add("followers", v.users(followers, u.id));
            JsonArray ratings = new JsonArray();
            for (Store.Rating rt : e.ratings) {
                Store.User by = s.users.get(rt.userId);
                JsonObject x = new JsonObject();
                x.addProperty("id", rt.id);
                x.addProperty("userId", rt.userId);
                x.addProperty("title", by == null ? "" : Views.fullName(by));
                x.addProperty("profilePicture", by == null ? null : s.url(by.profilePicture));
                x.addProperty("comment", rt.comment);
                x.addProperty("ratings", rt.rating);
                x.addProperty("date", Views.date(rt.date));
                ratings.add(x);
            }
            o.add("ratingCommentList", ratings);
            List<Store.Feed> posts = visible(u, f -> "Page".equals(f.parentType) && f.parentId == e.id);
            o.add("feeds", feedPage(posts, 1, u, 0, 0, "data", true));
            o.add("photosVideos", photoVideoModel(posts));
            JsonArray events = new JsonArray();
            for (Store.Event ev : s.events.values()) if (ev.establishmentId == e.id) events.add(v.event(ev, u.id));
            o.add("events", events);
            return ok("Establishment", o);
        });

        on("POST", "/likeUnlikeEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            if (e.likes.remove(u.id)) return ok("You unliked " + e.title);
            e.likes.add(u.id);
            s.notify(e.ownerId, u.id, "LikeEstablishment", e.id, u.userName + " liked " + e.title);
            return ok("You liked " + e.title);
        });

        on("POST", "/followUnFollowEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            if (e.followers.remove(u.id)) return ok("You unfollowed " + e.title);
            e.followers.add(u.id);
            s.notify(e.ownerId, u.id, "FollowEstablishment", e.id, u.userName + " follows " + e.title);
            return ok("You are following " + e.title);
        });

        on("POST", "/favoriteUnfavoriteEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            if (e.favourites.remove(u.id)) return ok(e.title + " removed from favourites");
            e.favourites.add(u.id);
            s.notify(e.ownerId, u.id, "FavoriteEstablishment", e.id, u.userName + " added " + e.title + " to favourites");
            return ok(e.title + " added to favourites");
        });

        on("POST", "/addEstablishmentRatings", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            double value = r.optDouble("ratings", -1);
            if (value < 0 || value > 5) throw new Fail("ratings must be between 0 and 5");
            e.ratings.removeIf(x -> x.userId == u.id);
            Store.Rating rt = new Store.Rating();
            rt.id = s.newId();
            rt.userId = u.id;
            rt.rating = (float) value;
            rt.comment = r.opt("comments");
            rt.date = System.currentTimeMillis();
            e.ratings.add(rt);
            return ok("Thank you for your rating");
        });

        Function<BackendServer.Req, JsonElement> establishmentUsers = r -> {
            Store.User viewer = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            boolean likes = r.path.endsWith("Liked" + "TheEstablishment");
            JsonArray a = new JsonArray();
            for (int id : likes ? e.likes : e.followers) {
                Store.User u = s.users.get(id);
                if (u != null) a.add(likerJson(u, viewer));
            }
            return ok(likes ? "Likes" : "Followers", a);
        };
        on("GET", "/getUsersWhoLikedTheEstablishment", establishmentUsers);
        on("GET", "/getUsersWhoFollowedTheEstablishment", establishmentUsers);

        on("POST", "/shareEstablishment", r -> {
            Store.User u = me(r);
            Store.Establishment e = establishmentArg(r, "establishmentId");
            shareObject(u, "Page", e.id, r.opt("title"), r.opt("description"));
            return ok(e.title + " shared");
        });

        on("POST", "/shareObject", r -> {
            Store.User u = me(r);
            String type = r.need("type");
            if ("Event".equalsIgnoreCase(type) || "EVENT".equals(type)) {
                Store.Event ev = eventArg(r, "objectId");
                shareObject(u, "EVENT", ev.id, ev.title, null);
                return ok(ev.title + " shared");
            }
            if ("Establishment".equalsIgnoreCase(type) || "Page".equalsIgnoreCase(type)) {
                Store.Establishment e = establishmentArg(r, "objectId");
                shareObject(u, "Page", e.id, e.title, null);
                return ok(e.title + " shared");
            }
            if ("Feed".equalsIgnoreCase(type)) {
                Store.Feed original = feedArg(r, "objectId", u);
                original.shares++;
                Store.Feed f = shareObject(u, "Feed", 0, original.title, original.description);
                f.postType = original.postType;
                f.pictures.addAll(original.pictures);
                f.videos.addAll(original.videos);
                f.backgroundId = original.backgroundId;
                f.sharedFeedId = original.id;
                s.notify(original.ownerId, u.id, "ShareFeed", original.id, u.userName + " shared your post");
                return ok("Post shared");
            }
            throw new Fail("Unknown type " + type);
        });

        on("POST", "/addCampaign", r -> {
            Store.User u = me(r);
            Store.Feed f = feedArg(r, "feedId", u);
            if (f.ownerId != u.id) throw new Fail("Only the author can boost this post");
            Store.Catalog pack = s.packages.get(r.needInt("packageId"));
            if (pack == null) throw new Fail("Package not found");
            String nonce = r.need("paymentNonce");
            Store.Campaign c = new Store.Campaign();
            c.id = s.newId();
            c.feedId = f.id;
            c.userId = u.id;
            c.packageId = pack.id;
            c.paymentNonce = nonce;
            c.type = r.opt("type");
            c.gender = r.opt("gender");
            c.maximumAge = r.optInt("maximumAge", 0);
            c.durationInDays = r.optInt("durationInDays", pack.days);
            c.establishmentId = r.optInt("establishmentId", 0);
            c.amount = r.opt("amount");
            c.address = r.opt("address");
            c.start = System.currentTimeMillis();
            c.end = c.start + Math.max(1, c.durationInDays) * 24L * 3600 * 1000;
            s.campaigns.put(c.id, c);
            Store.Payment p = new Store.Payment();
            p.id = s.newId();
            p.userId = u.id;
            p.amount = c.amount;
            p.paymentType = "Campaign " + pack.title;
            p.cardNumber = nonce.length() > 4 ? "**** " + nonce.substring(nonce.length() - 4) : nonce;
            p.date = c.start;
            s.payments.put(p.id, p);
            return ok("Your post is boosted");
        });

        on("GET", "/campaignPackages", r -> {
            Store.User u = me(r);
            Store.Feed f = feedArg(r, "feedId", u);
            JsonObject o = new JsonObject();
            JsonArray packs = new JsonArray();
            for (Store.Catalog c : s.packages.values()) {
                JsonObject x = new JsonObject();
                x.addProperty("id", c.id);
                x.addProperty("title", c.title);
                x.addProperty("amount", Double.parseDouble(c.amount));
                x.addProperty("days", c.days);
                x.addProperty("description", c.description);
                packs.add(x);
            }
            o.add("packages", packs);
            JsonObject d = new JsonObject();
            d.addProperty("isBoosted", "No");
            o.add("details", d);
            long now = System.currentTimeMillis();
            for (Store.Campaign c : s.campaigns.values()) {
                if (c.feedId == f.id && !c.cancelled && now < c.end) {
                    d.addProperty("campaignId", String.valueOf(c.id));
                    d.addProperty("isBoosted", "Yes");
                    d.addProperty("startDate", Views.date(c.start));
                    d.addProperty("endDate", Views.date(c.end));
                    d.addProperty("totalImpressions", f.viewers.size());
                    d.addProperty("totalClicks", 0);
                    d.addProperty("totalEngagements", engagement(f));
                }
            }
            return ok("Campaign packages", o);
        });

        on("GET", "/cancelCampaign", r -> {
            Store.User u = me(r);
            Store.Campaign c = s.campaigns.get(r.needInt("campaignId"));
            if (c == null || c.feedId != r.needInt("feedId") || c.userId != u.id) throw new Fail("Campaign not found");
            if (c.cancelled) throw new Fail("This campaign is already cancelled");
            c.cancelled = true;
            return ok("Campaign cancelled");
        });

        on("GET", "/paymentHistory", r -> {
            Store.User u = me(r);
            List<Store.Payment> mine = new ArrayList<>();
            for (Store.Payment p : s.payments.values()) if (p.userId == u.id) mine.add(0, p);
            JsonArray a = new JsonArray();
            for (Store.Payment p : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("amount", p.amount);
                o.addProperty("paymentType", p.paymentType);
                o.addProperty("cardNumber", p.cardNumber);
                o.addProperty("createdAt", Views.date(p.date));
                o.addProperty("created_at", Views.date(p.date));
                a.add(o);
            }
            return ok("Payment history", a);
        });
    }

    private Store.Feed shareObject(Store.User u, String kind, int objectId, String title, String description) {
        Store.Feed f = new Store.Feed();
        f.id = s.newId();
        f.ownerId = u.id;
        f.kind = kind;
        f.sharedObjectId = objectId;
        f.title = title;
        f.description = description;
        f.postType = "Text";
        f.date = System.currentTimeMillis();
        s.feeds.put(f.id, f);
        return f;
    }

    // ---------------------------------------------------------------- events

    private void fillEvent(Store.Event ev, BackendServer.Req r, boolean editing) {
        ev.title = editing ? or(r.opt("title"), ev.title) : r.need("title");
        if (r.opt("description") != null) ev.description = r.opt("description");
        if (r.opt("attire") != null) ev.attire = r.opt("attire");
        if (r.opt("type") != null) ev.type = r.opt("type");
        ev.startDate = editing ? or(r.opt("startDate"), ev.startDate) : r.need("startDate");
        if (r.opt("startTime") != null) ev.startTime = r.opt("startTime");
        ev.endDate = or(r.opt("endDate"), or(ev.endDate, ev.startDate));
        if (r.opt("endTime") != null) ev.endTime = r.opt("endTime");
    }

    private void registerEvents() {
        on("POST", "/createEvent", r -> {
            Store.User u = me(r);
            Store.Event ev = new Store.Event();
            ev.ownerId = u.id;
            if (r.optInt("establishmentId", 0) != 0) {
                Store.Establishment e = establishmentArg(r, "establishmentId");
                if (e.ownerId != u.id) throw new Fail("Only the owner can create events for this page");
                ev.establishmentId = e.id;
            }
            fillEvent(ev, r, false);
            ev.promoted = yes(r.opt("promoteEvent"));
            for (BackendServer.Upload up : r.files) ev.coverPicture = saveUpload(up);
            ev.id = s.newId();
            ev.createdAt = System.currentTimeMillis();
            s.events.put(ev.id, ev);
            return ok("Event created successfully");
        });

        on("POST", "/editEvent", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            if (ev.ownerId != u.id) throw new Fail("Only the owner can edit this event");
            fillEvent(ev, r, true);
            return ok("Event updated");
        });

        on("GET", "/events/delete", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            if (ev.ownerId != u.id) throw new Fail("Only the owner can delete this event");
            s.events.remove(ev.id);
            s.feeds.values().removeIf(f -> ("Event".equals(f.parentType) && f.parentId == ev.id) || ("EVENT".equals(f.kind) && f.sharedObjectId == ev.id));
            return ok("Event deleted");
        });

        on("GET", "/getEvents", r -> {
            Store.User u = me(r);
            String type = or(r.opt("type"), "All");
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new java.util.Date());
            List<Store.Event> list = new ArrayList<>();
            for (Store.Event ev : s.events.values()) {
                boolean keep;
                switch (type) {
                    case "My": keep = ev.ownerId == u.id || ev.attending.containsKey(u.id); break;
                    case "Today": keep = onDay(ev, 0); break;
                    case "ThisWeek": keep = false; for (int d = 0; d < 7; d++) keep |= onDay(ev, d); break;
                    default: keep = true;
                }
                if (keep) list.add(ev);
            }
            list.sort(Comparator.comparing((Store.Event ev) -> or(ev.startDate, today)));
            int page = r.optInt("page", 1);
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (Store.Event ev : Views.slice(list, page)) a.add(v.event(ev, u.id));
            o.add("eventItems", a);
            Views.pageInfo(o, list.size(), page, false);
            return ok("Events", o);
        });

        on("GET", "/eventDetails", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            JsonObject o = v.event(ev, u.id);
            List<Store.Feed> posts = visible(u, f -> "Event".equals(f.parentType) && f.parentId == ev.id);
            o.add("feeds", feedPage(posts, 1, u, 0, 0, "data", true));
            o.add("photosVideos", photoVideoModel(posts));
            return ok("Event", o);
        });

        on("POST", "/likeDislikeEvent", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            String now = toggle(ev.reactions, u.id, reaction(r.need("action")));
            if ("Like".equals(now)) s.notify(ev.ownerId, u.id, "LikeEvent", ev.id, u.userName + " liked " + ev.title);
            return ok(now == null ? "Reaction removed" : "Event " + now.toLowerCase(Locale.ROOT) + "d");
        });

        on("POST", "/updateEventAction", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            String action = r.need("action");
            String status;
            String a = action.toLowerCase(Locale.ROOT);
            if (a.equals("going")) status = "Going";
            else if (a.startsWith("notgoing") || a.equals("not going")) status = "NotGoing";
            else if (a.startsWith("intrested") || a.startsWith("interested")) status = "Intrested";
            else throw new Fail("Unknown action " + action);
            ev.attending.put(u.id, status);
            JsonObject full = v.event(ev, u.id);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"userEventAttendingStatus", "totalGoing", "totalIntrested", "totalNotGoing"}) o.add(k, full.get(k));
            return ok("Your answer is saved", o);
        });

        on("POST", "/eventCheckIn", r -> {
            Store.User u = me(r);
            Store.Event ev = eventArg(r, "eventId");
            if (!ev.checkIns.add(u.id)) throw new Fail("You have already checked in");
            return ok("Checked in to " + ev.title);
        });
    }

    private static boolean onDay(Store.Event ev, int daysFromToday) {
        if (ev.startDate == null) return false;
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + daysFromToday * 24L * 3600 * 1000));
        String start = ev.startDate.length() >= 10 ? ev.startDate.substring(0, 10) : ev.startDate;
        String end = ev.endDate == null ? start : ev.endDate.length() >= 10 ? ev.endDate.substring(0, 10) : ev.endDate;
        return start.compareTo(day) <= 0 && day.compareTo(end) <= 0 || start.equals(day);
    }

    // ---------------------------------------------------------------- Google stand-ins

    /** The places the server knows: establishments' locations and the places posts were made at. */
    private List<Store.Place> places() {
        Map<String, Store.Place> byId = new java.util.LinkedHashMap<>();
        for (Store.Establishment e : s.establishments.values()) {
            if (e.place == null) continue;
            Store.Place p = new Store.Place();
            p.placeId = e.place.placeId;
            p.title = e.title;
            p.address = or(e.place.address, e.address);
            p.latitude = e.place.latitude;
            p.longitude = e.place.longitude;
            byId.put(p.placeId, p);
        }
        for (Store.Feed f : s.feeds.values()) if (f.place != null) byId.putIfAbsent(f.place.placeId, f.place);
        return new ArrayList<>(byId.values());
    }

    private JsonObject googlePlace(Store.Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("place_id", p.placeId);
        o.addProperty("name", or(p.title, p.address));
        o.addProperty("formatted_address", or(p.address, p.title));
        o.addProperty("vicinity", or(p.address, p.title));
        JsonObject geometry = new JsonObject(), loc = new JsonObject(), viewport = new JsonObject(), ne = new JsonObject(), sw = new JsonObject();
        loc.addProperty("lat", p.latitude);
        loc.addProperty("lng", p.longitude);
        // The viewport is always a fixed box 0.001 degrees around the point, unlike Google's,
        // whose size depends on the place.
        ne.addProperty("lat", p.latitude + 0.001);
        ne.addProperty("lng", p.longitude + 0.001);
        sw.addProperty("lat", p.latitude - 0.001);
        sw.addProperty("lng", p.longitude - 0.001);
        viewport.add("northeast", ne);
        viewport.add("southwest", sw);
        geometry.add("location", loc);
        geometry.add("viewport", viewport);
        o.add("geometry", geometry);
        // There is a single address component, typed "establishment" and carrying the name. Google
        // instead breaks the address into parts such as street number, route, locality and
        // country.
        JsonArray components = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("long_name", or(p.title, p.address));
        c.addProperty("short_name", or(p.title, p.address));
        JsonArray types = new JsonArray();
        types.add("establishment");
        c.add("types", types);
        components.add(c);
        o.add("address_components", components);
        return o;
    }

    private static JsonObject googleResults(List<JsonObject> results) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        results.forEach(a::add);
        o.add("results", a);
        o.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return o;
    }

    /** A place for coordinates no held place is near: it is named by the coordinates themselves. */
    private static Store.Place coordinatePlace(double[] at) {
        Store.Place p = new Store.Place();
        p.latitude = at[0];
        p.longitude = at[1];
        p.title = String.format(Locale.ROOT, "%.5f, %.5f", at[0], at[1]);
        p.address = p.title;
        p.placeId = String.format(Locale.ROOT, "latlng:%.6f,%.6f", at[0], at[1]);
        return p;
    }

    /**
     * Bad input here becomes a Fail, and call turns it into this stub's "status":"failure" answer.
     * Google's Places and Geocoding services report a missing or malformed location with status
     * INVALID_REQUEST instead.
     */
    private static double[] latLng(String raw) {
        if (raw == null) throw new Fail("location is required");
        String[] parts = raw.split(",");
        if (parts.length != 2) throw new Fail("location must be \"lat,lng\"");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            throw new Fail("location must be \"lat,lng\"");
        }
    }

    private void registerGoogle() {
        // Any key parameter is ignored, whereas Google answers a request without a valid key with
        // REQUEST_DENIED. Only the places() the store holds are searched.
        on("GET", "/maps/api/place/nearbysearch/json", r -> {
            double[] at = latLng(r.opt("location"));
            // Google rejects a Nearby Search with no radius unless rankby=distance is given. Here
            // a missing radius falls back to 1000 metres, rankby is ignored, and results are
            // always sorted nearest first.
            double radiusKm = r.optInt("radius", 1000) / 1000.0;
            List<Store.Place> list = places();
            list.removeIf(p -> Views.distanceKm(at[0], at[1], p.latitude, p.longitude) > radiusKm);
            list.sort(Comparator.comparingDouble(p -> Views.distanceKm(at[0], at[1], p.latitude, p.longitude)));
            List<JsonObject> results = new ArrayList<>();
            // All matches come back in one answer, with no 20-result pages and no next_page_token
            // as Google sends.
            for (Store.Place p : list) results.add(googlePlace(p));
            return googleResults(results);
        });

        // Matching is a case-insensitive substring test on title and address. An empty query
        // therefore matches every held place, where Google answers a missing query with
        // INVALID_REQUEST.
        on("GET", "/maps/api/place/textsearch/json", r -> {
            String q = or(r.opt("query"), "");
            List<JsonObject> results = new ArrayList<>();
            for (Store.Place p : places()) if (contains(p.title, q) || contains(p.address, q)) results.add(googlePlace(p));
            return googleResults(results);
        });

        // Only place_id and latlng are read. Google also geocodes an address parameter, but here a
        // request with neither of the two fails in latLng as "location is required".
        on("GET", "/maps/api/geocode/json", r -> {
            List<JsonObject> results = new ArrayList<>();
            String placeId = r.opt("place_id");
            if (placeId != null) {
                for (Store.Place p : places()) if (placeId.equals(p.placeId)) results.add(googlePlace(p));
                if (results.isEmpty() && placeId.startsWith("latlng:")) results.add(googlePlace(coordinatePlace(latLng(placeId.substring(7)))));
            } else {
                double[] at = latLng(r.opt("latlng"));
                Store.Place nearest = null;
                for (Store.Place p : places()) {
                    if (nearest == null || Views.distanceKm(at[0], at[1], p.latitude, p.longitude)
                            < Views.distanceKm(at[0], at[1], nearest.latitude, nearest.longitude)) nearest = p;
                }
                // Google's reverse geocoding can return several results for a point, or
                // ZERO_RESULTS. Here it is always exactly one: the nearest held place within 1 km,
                // or else a place named by the coordinates. For example, a fix at 51.5, -0.12
                // beside a place stored at that point gives a distance of 0, so that place is
                // returned.
                if (nearest != null && Views.distanceKm(at[0], at[1], nearest.latitude, nearest.longitude) <= 1.0) results.add(googlePlace(nearest));
                else results.add(googlePlace(coordinatePlace(at)));
            }
            return googleResults(results);
        });

        on("POST", "/language/translate/v2", r -> {
            String text = r.need("q");
            String target = or(r.opt("target"), "en");
            JsonObject t = new JsonObject();
            // A plain stand-in: the text comes back as it was sent, marked with the target language.
            t.addProperty("translatedText", text);
            // Google puts the language it detected in the source text here and leaves the field
            // out when a source is given. This stub always puts the target code and ignores any
            // key or source parameter.
            t.addProperty("detectedSourceLanguage", target);
            JsonArray list = new JsonArray();
            list.add(t);
            JsonObject data = new JsonObject();
            data.add("translations", list);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
    }
}
