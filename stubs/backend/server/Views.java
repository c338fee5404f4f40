/*
 * JSON shapes of the backend stand-in (see BackendServer). Each method writes one of the app's
 * response models from stored state; the keys are the @SerializedName names of those models
 * (com.dalnora.watshood.model.*, backend.response*), seen from the given viewer.
 */
package backend.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Views {

    private final Store s;

    public Views(Store store) {
        this.s = store;
    }

    static String yn(boolean b) {
        return b ? "Yes" : "No";
    }

    public static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String timeAgo(long millis) {
        long sec = Math.max(0, (System.currentTimeMillis() - millis) / 1000);
        if (sec < 60) return "Just now";
        long min = sec / 60;
        if (min < 60) return min + (min == 1 ? " minute ago" : " minutes ago");
        long hours = min / 60;
        if (hours < 24) return hours + (hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        if (days < 30) return days + (days == 1 ? " day ago" : " days ago");
        long months = days / 30;
        if (months < 12) return months + (months == 1 ? " month ago" : " months ago");
        long years = days / 365;
        return years + (years == 1 ? " year ago" : " years ago");
    }

    JsonArray urls(Collection<String> paths) {
        JsonArray a = new JsonArray();
        for (String p : paths) a.add(s.url(p));
        return a;
    }

    static String fullName(Store.User u) {
        String first = u.firstName == null ? "" : u.firstName.trim();
        String last = u.lastName == null ? "" : u.lastName.trim();
        String name = (first + " " + last).trim();
        return name.isEmpty() ? u.userName : name;
    }

    // ---- users ----

    /** The User model. The key and password go only to the user themself. */
    public JsonObject user(Store.User u, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        if (u.id == viewer) {
            o.addProperty("key", u.key);
            o.addProperty("password", u.password);
            o.addProperty("qbPassword", u.password);
            o.addProperty("deviceId", u.deviceId);
        }
        o.addProperty("userName", u.userName);
        o.addProperty("email", u.email);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("completeName", fullName(u));
        o.addProperty("gender", u.gender);
        o.addProperty("dob", u.dob);
        o.addProperty("phoneNumber", u.phoneNumber);
        o.addProperty("city", u.city);
        o.addProperty("state", u.state);
        o.addProperty("location", u.location);
        o.addProperty("about", u.about);
        o.addProperty("website", u.website);
        o.addProperty("profilePicture", s.url(u.profilePicture));
        o.addProperty("thumbProfilePicture", s.url(u.profilePicture));
        o.addProperty("coverPicture", s.url(u.coverPicture));
        o.addProperty("googleId", u.googleId);
        o.addProperty("fbId", u.fbId);
        o.addProperty("isVerified", yn(u.verified));
        o.addProperty("created_at", date(u.createdAt));
        if (viewer != 0 && viewer != u.id) {
            o.addProperty("mutualFollowers", s.mutualFollowers(viewer, u.id));
            o.addProperty("mutualFollowings", s.mutualFollowings(viewer, u.id));
            o.addProperty("isFollowing", followState(viewer, u.id));
            o.addProperty("following", followState(viewer, u.id));
        }
        return o;
    }

    public String followState(int viewer, int other) {
        if (s.isFollowing(viewer, other)) return "Yes";
        if (s.isRequested(viewer, other)) return "Request";
        return "No";
    }

    public JsonArray users(List<Store.User> list, int viewer) {
        JsonArray a = new JsonArray();
        for (Store.User u : list) a.add(user(u, viewer));
        return a;
    }

    /** The UserSettings model. */
    public JsonObject settings(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userId", u.id);
        for (String k : new String[]{"message", "photo", "bio", "posts", "following", "followers", "cityState",
                "videoNotification", "disableFollowerRequest", "suggestedFollowers", "profilePrivate"}) {
            o.addProperty(k, u.settings.get(k));
        }
        o.addProperty("proximity", Integer.parseInt(u.settings.getOrDefault("proximity", "0")));
        o.addProperty("created_at", date(u.createdAt));
        o.addProperty("updated_at", date(Long.parseLong(u.settings.getOrDefault("updatedAt", String.valueOf(u.createdAt)))));
        return o;
    }

    /** Whether a privacy setting (Public / Followers / MutualFollowers / OnlyMe) lets the viewer see. */
    public boolean allowed(Store.User owner, String setting, int viewer) {
        if (owner.id == viewer) return true;
        String value = owner.settings.getOrDefault(setting, "Public");
        switch (value) {
            case "OnlyMe":
                return false;
            case "Followers":
                return s.isFollowing(viewer, owner.id);
            case "MutualFollowers":
                return s.isFollowing(viewer, owner.id) && s.isFollowing(owner.id, viewer);
            default:
                return true;
        }
    }

    // ---- places ----

    public JsonObject location(Store.Place p) {
        if (p == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("locationId", p.placeId);
        o.addProperty("title", p.title);
        o.addProperty("address", p.address);
        o.addProperty("latitude", p.latitude);
        o.addProperty("longitude", p.longitude);
        return o;
    }

    // ---- posts ----

    public String ownerName(Store.Feed f) {
        if ("Page".equals(f.parentType) && s.establishments.containsKey(f.parentId)) return s.establishments.get(f.parentId).title;
        if ("Event".equals(f.parentType) && s.events.containsKey(f.parentId)) return s.events.get(f.parentId).title;
        Store.User u = s.users.get(f.ownerId);
        return u == null ? "" : fullName(u);
    }

    public String ownerPicture(Store.Feed f) {
        if ("Page".equals(f.parentType) && s.establishments.containsKey(f.parentId)) return s.establishments.get(f.parentId).profilePicture;
        if ("Event".equals(f.parentType) && s.events.containsKey(f.parentId)) return s.events.get(f.parentId).coverPicture;
        Store.User u = s.users.get(f.ownerId);
        return u == null ? null : u.profilePicture;
    }

    public int count(Store.Feed f, String reaction) {
        int n = 0;
        for (String r : f.reactions.values()) if (reaction.equals(r)) n++;
        return n;
    }

    public List<Store.Comment> commentsOf(int feedId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : s.comments.values()) if (c.feedId == feedId) list.add(c);
        return list;
    }

    /**
     * A post in the union of FeedDetailItem, FeedItem, LiveItem, RundownDetailItem and the
     * EstablishmentShareFeedItem / EventShareFeedItem shapes (the app reads the same JSON as any of
     * them).
     */
    public JsonObject feed(Store.Feed f, int viewer, double lat, double lng) {
        JsonObject o = new JsonObject();
        Store.User owner = s.users.get(f.ownerId);
        o.addProperty("id", f.id);
        o.addProperty("date", date(f.date));
        o.addProperty("timeAgo", timeAgo(f.date));
        o.addProperty("title", f.title);
        o.addProperty("description", f.description);
        o.addProperty("name", ownerName(f));
        o.addProperty("userName", owner == null ? null : owner.userName);
        o.addProperty("profilePicture", s.url(ownerPicture(f)));
        o.addProperty("postType", "Feed".equals(f.kind) ? f.postType : f.kind);
        o.addProperty("userId", f.ownerId);
        o.addProperty("objectId", f.ownerId);
        o.addProperty("parentType", f.parentType);
        o.addProperty("parentId", f.parentId);
        if (f.place != null) o.add("location", location(f.place));
        o.add("pictures", urls(f.pictures));
        o.add("originalPictures", urls(f.originalPictures.isEmpty() ? f.pictures : f.originalPictures));
        o.add("videos", urls(f.videos));
        o.add("attachments", urls(f.attachments));
        JsonArray mediaIds = new JsonArray();
        for (String p : f.pictures) mediaIds.add(p.substring(p.lastIndexOf("/media/") + 7, p.lastIndexOf('/')));
        o.add("mediaIds", mediaIds);
        o.addProperty("thumb", f.pictures.isEmpty() ? null : s.url(f.pictures.get(0)));
        String mine = f.reactions.get(viewer);
        if (mine != null) o.addProperty("likeType", mine);
        o.addProperty("likeStatus", mine == null ? "None" : mine);
        o.addProperty("totalLikes", count(f, "Like"));
        o.addProperty("totalDislikes", count(f, "Dislike"));
        List<Store.Comment> comments = commentsOf(f.id);
        o.addProperty("totalComments", comments.size());
        o.addProperty("totalViews", f.viewers.size());
        o.addProperty("totalShares", f.shares);
        o.addProperty("twentyFourHours", yn(f.twentyFourHours));
        o.addProperty("privacy", f.privacy);
        Store.Catalog bg = s.backgrounds.get(f.backgroundId);
        if (bg != null) {
            JsonObject b = new JsonObject();
            b.addProperty("id", bg.id);
            b.addProperty("image", s.url(bg.image));
            b.addProperty("bgColor", bg.bgColor);
            b.addProperty("textColor", bg.textColor);
            o.add("background", b);
        }
        o.addProperty("bgColor", f.bgColor != null ? f.bgColor : bg != null ? bg.bgColor : null);
        Store.Catalog weather = s.weatherImages.get(f.weatherImageId);
        if (weather != null) o.add("weather", weather(weather));
        boolean sponsored = isSponsored(f.id);
        o.addProperty("sponsered", yn(sponsored));
        o.addProperty("isSponsered", yn(sponsored));
        o.addProperty("isVerified", yn(owner != null && owner.verified));
        o.add("comments", commentPage(comments, 1, viewer));
        if (f.rundown) {
            o.addProperty("runDownType", f.rundownType);
            o.addProperty("rundownType", f.rundownType);
            o.addProperty("runDownOption", f.rundownOption);
            o.addProperty("rundownOption", f.rundownOption);
            if (f.place != null && (lat != 0 || lng != 0)) {
                o.addProperty("distance", distanceKm(lat, lng, f.place.latitude, f.place.longitude));
            }
        }
        if ("Page".equals(f.kind) && s.establishments.containsKey(f.sharedObjectId)) {
            Store.Establishment e = s.establishments.get(f.sharedObjectId);
            o.addProperty("newDescription", f.description);
            o.add("establishment", establishment(e, viewer));
            o.addProperty("liked", yn(e.likes.contains(viewer)));
            o.addProperty("isFavorite", yn(e.favourites.contains(viewer)));
            o.addProperty("isFollowing", yn(e.followers.contains(viewer)));
        }
        if ("EVENT".equals(f.kind) && s.events.containsKey(f.sharedObjectId)) {
            Store.Event ev = s.events.get(f.sharedObjectId);
            o.addProperty("newDescription", f.description);
            o.add("event", event(ev, viewer));
            if (s.establishments.containsKey(ev.establishmentId)) {
                o.add("establishment", establishment(s.establishments.get(ev.establishmentId), viewer));
            }
        }
        return o;
    }

    public boolean isSponsored(int feedId) {
        long now = System.currentTimeMillis();
        for (Store.Campaign c : s.campaigns.values()) {
            if (c.feedId == feedId && !c.cancelled && c.start <= now && now < c.end) return true;
        }
        return false;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public JsonArray feeds(List<Store.Feed> list, int viewer, double lat, double lng) {
        JsonArray a = new JsonArray();
        for (Store.Feed f : list) a.add(feed(f, viewer, lat, lng));
        return a;
    }

    /** A StoryRundownItem. */
    public JsonObject story(Store.Feed f, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("userId", f.ownerId);
        o.addProperty("date", date(f.date));
        o.addProperty("timeAgo", timeAgo(f.date));
        o.addProperty("title", f.title);
        o.addProperty("description", f.description);
        o.addProperty("name", ownerName(f));
        o.addProperty("profilePicture", s.url(ownerPicture(f)));
        o.addProperty("postType", f.postType);
        o.add("pictures", urls(f.pictures));
        o.add("videos", urls(f.videos));
        o.addProperty("thumb", f.pictures.isEmpty() ? null : s.url(f.pictures.get(0)));
        o.addProperty("twentyFourHours", yn(f.twentyFourHours));
        o.addProperty("sponsered", yn(isSponsored(f.id)));
        Store.Catalog bg = s.backgrounds.get(f.backgroundId);
        if (bg != null) {
            JsonObject b = new JsonObject();
            b.addProperty("id", bg.id);
            b.addProperty("image", s.url(bg.image));
            b.addProperty("bgColor", bg.bgColor);
            o.add("background", b);
        }
        if (f.rundown) {
            o.addProperty("runDownType", f.rundownType);
            o.addProperty("runDownOption", f.rundownOption);
            for (Store.Rundown r : s.rundowns.values()) {
                if (r.title.equalsIgnoreCase(f.rundownType)) {
                    o.addProperty("icon", s.url(r.icon));
                    Store.User me = s.users.get(viewer);
                    o.addProperty("isFollowing", yn(me != null && me.followedRundowns.contains(r.id)));
                }
            }
        }
        return o;
    }

    // ---- comments ----

    /** A CommentItem. */
    public JsonObject comment(Store.Comment c, int viewer) {
        JsonObject o = new JsonObject();
        Store.User u = s.users.get(c.ownerId);
        o.addProperty("id", c.id);
        o.addProperty("feedId", c.feedId);
        o.addProperty("ownerId", c.ownerId);
        o.addProperty("userId", c.ownerId);
        o.addProperty("name", u == null ? "" : fullName(u));
        o.addProperty("userName", u == null ? "" : u.userName);
        o.addProperty("profilePicture", u == null ? null : s.url(u.profilePicture));
        o.addProperty("comments", c.text);
        o.addProperty("picture", s.url(c.picture));
        o.addProperty("dateTime", date(c.date));
        o.addProperty("timeAgo", timeAgo(c.date));
        int likes = 0, dislikes = 0;
        for (String r : c.reactions.values()) {
            if ("Like".equals(r)) likes++;
            else if ("Dislike".equals(r)) dislikes++;
        }
        o.addProperty("likeCount", likes);
        o.addProperty("dislikeCount", dislikes);
        String mine = c.reactions.get(viewer);
        o.addProperty("likeType", mine == null ? "None" : mine);
        return o;
    }

    public static final int PAGE_SIZE = 10;

    /** A CommentResponseModel page; the newest comments come first. */
    public JsonObject commentPage(List<Store.Comment> all, int page, int viewer) {
        List<Store.Comment> sorted = new ArrayList<>(all);
        sorted.sort((a, b) -> Long.compare(b.date, a.date) != 0 ? Long.compare(b.date, a.date) : Integer.compare(b.id, a.id));
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (Store.Comment c : slice(sorted, page)) items.add(comment(c, viewer));
        o.add("comments", items);
        pageInfo(o, sorted.size(), page, true);
        return o;
    }

    public static <T> List<T> slice(List<T> list, int page) {
        int p = Math.max(1, page);
        int from = Math.min(list.size(), (p - 1) * PAGE_SIZE);
        int to = Math.min(list.size(), from + PAGE_SIZE);
        return new ArrayList<>(list.subList(from, to));
    }

    /** current_page, total (pages) and loadMore ("Yes"/"No" or a boolean, as the model declares it). */
    public static void pageInfo(JsonObject o, int size, int page, boolean loadMoreAsYesNo) {
        int p = Math.max(1, page);
        int total = Math.max(1, (size + PAGE_SIZE - 1) / PAGE_SIZE);
        o.addProperty("current_page", p);
        o.addProperty("total", total);
        if (loadMoreAsYesNo) o.addProperty("loadMore", yn(p < total));
        else o.addProperty("loadMore", p < total);
    }

    // ---- establishments ----

    public float rating(Store.Establishment e) {
        if (e.ratings.isEmpty()) return 0f;
        float sum = 0;
        for (Store.Rating r : e.ratings) sum += r.rating;
        return sum / e.ratings.size();
    }

    /** An EstablishmentItem. */
    public JsonObject establishment(Store.Establishment e, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("objectId", e.ownerId);
        o.addProperty("userId", e.ownerId);
        o.addProperty("title", e.title);
        o.addProperty("company", e.company);
        o.addProperty("profession", e.profession);
        o.addProperty("website", e.website);
        o.addProperty("emailAddress", e.emailAddress);
        o.addProperty("about", e.about);
        o.addProperty("phoneNumber", e.phoneNumber);
        o.addProperty("address", e.address);
        o.addProperty("categoryId", e.categoryId);
        Store.Catalog category = s.categories.get(e.categoryId);
        o.addProperty("category", category == null ? null : category.title);
        o.addProperty("profilePicture", s.url(e.profilePicture));
        o.addProperty("coverPicture", s.url(e.coverPicture));
        o.addProperty("createdAt", date(e.createdAt));
        o.addProperty("created_at", date(e.createdAt));
        if (e.place != null) o.add("location", location(e.place));
        o.addProperty("totalLikes", e.likes.size());
        o.addProperty("totalFollowers", e.followers.size());
        o.addProperty("totalFavorites", e.favourites.size());
        o.addProperty("rating", rating(e));
        o.addProperty("liked", yn(e.likes.contains(viewer)));
        o.addProperty("isFavorite", yn(e.favourites.contains(viewer)));
        o.addProperty("isFollowing", yn(e.followers.contains(viewer)));
        o.addProperty("isVerified", yn(e.verified));
        return o;
    }

    public JsonArray links(List<String[]> links) {
        JsonArray a = new JsonArray();
        for (String[] l : links) {
            JsonObject o = new JsonObject();
            o.addProperty("type", l[0]);
            o.addProperty("link", l[1]);
            a.add(o);
        }
        return a;
    }

    /** A PhotoVideoItem list from posts. */
    public void photosVideos(List<Store.Feed> posts, JsonArray photos, JsonArray videos) {
        for (Store.Feed f : posts) {
            for (int i = 0; i < f.videos.size(); i++) {
                JsonObject v = new JsonObject();
                v.addProperty("id", f.id);
                v.addProperty("feedId", f.id);
                v.addProperty("type", "Video");
                v.addProperty("video", s.url(f.videos.get(i)));
                v.addProperty("thumb", i < f.pictures.size() ? s.url(f.pictures.get(i)) : null);
                v.addProperty("picture", i < f.pictures.size() ? s.url(f.pictures.get(i)) : null);
                v.addProperty("date", date(f.date));
                videos.add(v);
            }
            if (f.videos.isEmpty()) {
                for (String p : f.pictures) {
                    JsonObject v = new JsonObject();
                    v.addProperty("id", f.id);
                    v.addProperty("feedId", f.id);
                    v.addProperty("type", "Photo");
                    v.addProperty("picture", s.url(p));
                    v.addProperty("thumb", s.url(p));
                    v.addProperty("date", date(f.date));
                    photos.add(v);
                }
            }
        }
    }

    // ---- events ----

    public String eventDate(String day, String time) {
        if (day == null) return null;
        String d = day.length() > 10 ? day.substring(0, 10) : day;
        return time == null || time.isEmpty() ? day : d + " " + time;
    }

    /** An UpcomingEventItem (also the base of EventDetailsResponseModel and StoryEventItem). */
    public JsonObject event(Store.Event ev, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ev.id);
        o.addProperty("objectId", ev.ownerId);
        o.addProperty("userId", ev.ownerId);
        o.addProperty("establishmentId", ev.establishmentId);
        o.addProperty("title", ev.title);
        o.addProperty("description", ev.description);
        o.addProperty("attire", ev.attire);
        o.addProperty("type", ev.type);
        o.addProperty("startDate", eventDate(ev.startDate, ev.startTime));
        o.addProperty("startTime", ev.startTime);
        o.addProperty("endDate", eventDate(ev.endDate, ev.endTime));
        o.addProperty("endTime", ev.endTime);
        o.addProperty("eventStartDate", eventDate(ev.startDate, ev.startTime));
        o.addProperty("eventEndDate", eventDate(ev.endDate, ev.endTime));
        o.addProperty("coverPicture", s.url(ev.coverPicture));
        o.addProperty("promoteEvent", yn(ev.promoted));
        o.addProperty("date", date(ev.createdAt));
        o.addProperty("timeAgo", timeAgo(ev.createdAt));
        Store.User owner = s.users.get(ev.ownerId);
        if (owner != null) o.add("user", user(owner, viewer));
        if (s.establishments.containsKey(ev.establishmentId)) {
            o.add("establishment", establishment(s.establishments.get(ev.establishmentId), viewer));
        }
        int going = 0, interested = 0, notGoing = 0;
        for (String a : ev.attending.values()) {
            if ("Going".equals(a)) going++;
            else if ("Intrested".equals(a)) interested++;
            else if ("NotGoing".equals(a)) notGoing++;
        }
        o.addProperty("totalGoing", going);
        o.addProperty("totalIntrested", interested);
        o.addProperty("totalNotGoing", notGoing);
        o.addProperty("userEventAttendingStatus", ev.attending.get(viewer));
        String mine = ev.reactions.get(viewer);
        o.addProperty("likeStatus", mine == null ? "None" : mine);
        int likes = 0;
        for (String r : ev.reactions.values()) if ("Like".equals(r)) likes++;
        o.addProperty("totalLikes", likes);
        o.addProperty("isCheckIn", ev.checkIns.contains(viewer));
        o.addProperty("checkIn", ev.checkIns.contains(viewer));
        return o;
    }

    public JsonObject weather(Store.Catalog w) {
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id);
        o.addProperty("title", w.title);
        o.addProperty("weatherUrlLink", s.url(w.image));
        return o;
    }

    // ---- notifications, search, tags ----

    public JsonObject notification(Store.Notification n) {
        JsonObject o = new JsonObject();
        Store.User sender = s.users.get(n.senderId);
        o.addProperty("id", n.id);
        o.addProperty("type", n.type);
        o.addProperty("message", n.message);
        o.addProperty("objectId", n.objectId);
        o.addProperty("senderId", n.senderId);
        o.addProperty("receiverId", n.receiverId);
        o.addProperty("ownerId", n.senderId);
        o.addProperty("notificationOwnerType", n.ownerType);
        o.addProperty("name", sender == null ? null : fullName(sender));
        o.addProperty("profilePicture", sender == null ? null : s.url(sender.profilePicture));
        o.addProperty("liveStreamId", n.liveStreamId);
        o.addProperty("date", date(n.date));
        Store.Rundown rundown = s.rundowns.get(n.rundownId);
        if (rundown != null) {
            JsonObject r = new JsonObject();
            r.addProperty("id", rundown.id);
            r.addProperty("runDownType", rundown.title);
            Store.User receiver = s.users.get(n.receiverId);
            r.addProperty("isFollowing", yn(receiver != null && receiver.followedRundowns.contains(rundown.id)));
            JsonObject dt = new JsonObject();
            dt.add("rundown", r);
            o.add("dt", dt);
        }
        return o;
    }

    public JsonObject searchUser(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("objectId", u.id);
        o.addProperty("type", "User");
        o.addProperty("name", fullName(u));
        o.addProperty("userName", u.userName);
        o.addProperty("profilePicture", s.url(u.profilePicture));
        o.addProperty("coverPicture", s.url(u.coverPicture));
        return o;
    }

    public JsonObject searchEstablishment(Store.Establishment e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("objectId", e.ownerId);
        o.addProperty("type", "Page");
        o.addProperty("name", e.title);
        o.addProperty("profilePicture", s.url(e.profilePicture));
        o.addProperty("coverPicture", s.url(e.coverPicture));
        return o;
    }

    public JsonObject searchEvent(Store.Event ev) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ev.id);
        o.addProperty("objectId", ev.ownerId);
        o.addProperty("type", "EVENT");
        o.addProperty("name", ev.title);
        o.addProperty("profilePicture", s.url(ev.coverPicture));
        o.addProperty("coverPicture", s.url(ev.coverPicture));
        return o;
    }

    public JsonObject hashtag(Store.Hashtag h, int viewer) {
        JsonObject o = new JsonObject();
        Store.User u = s.users.get(viewer);
        o.addProperty("id", h.id);
        o.addProperty("tag", h.tag);
        o.addProperty("isFollowing", yn(u != null && u.followedTags.contains(h.id)));
        return o;
    }
}
