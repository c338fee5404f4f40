/*
 * In-memory state of the backend stand-in (see BackendServer): users, the follow graph, posts,
 * comments, establishments, events, hashtags, notifications, media and the server's catalogues
 * (rundown types, establishment categories, post backgrounds, frames, weather images, campaign
 * packages). All access is under the Store's monitor (BackendServer synchronises on it).
 */
package backend.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {

    /** "http://host:port" of the request being served; media paths are made absolute with it. */
    String base = "";

    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Feed> feeds = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final Map<Integer, Establishment> establishments = new LinkedHashMap<>();
    public final Map<Integer, Event> events = new LinkedHashMap<>();
    public final Map<Integer, Hashtag> hashtags = new LinkedHashMap<>();
    public final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    public final Map<Integer, Campaign> campaigns = new LinkedHashMap<>();
    public final Map<Integer, Payment> payments = new LinkedHashMap<>();
    public final List<Flag> flags = new ArrayList<>();
    public final List<Support> supportMessages = new ArrayList<>();
    /** "a>b": a follows b. */
    public final Set<String> follows = new LinkedHashSet<>();
    /** "a>b": a asked to follow b and b has not answered. */
    public final Set<String> followRequests = new LinkedHashSet<>();
    /** "a>b": a blocked b. */
    public final Set<String> blocks = new LinkedHashSet<>();

    public final Map<Integer, Rundown> rundowns = new LinkedHashMap<>();
    public final Map<Integer, Catalog> categories = new LinkedHashMap<>();
    public final Map<Integer, Catalog> backgrounds = new LinkedHashMap<>();
    public final Map<Integer, Catalog> weatherImages = new LinkedHashMap<>();
    public final List<String> frames = new ArrayList<>();
    public final Map<Integer, Catalog> packages = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();

    public static class User {
        public int id;
        public String key, userName, email, password, firstName, lastName, gender, dob, phoneNumber,
                city, state, location, about, website, profilePicture, coverPicture, googleId, fbId;
        public String deviceId, deviceToken, deviceType;
        public long createdAt;
        public boolean verified;
        public List<String[]> socialLinks = new ArrayList<>();
        /** UserSettings values by their JSON names. */
        public Map<String, String> settings = new LinkedHashMap<>();
        public Set<Integer> followedRundowns = new HashSet<>();
        public Set<Integer> followedTags = new HashSet<>();
    }

    public static class Place {
        public String placeId, title, address;
        public double latitude, longitude;
    }

    public static class Feed {
        public int id, ownerId, parentId, backgroundId, weatherImageId, sharedFeedId, sharedObjectId;
        /** User, Page or Event: whose page the post is on. */
        public String parentType = "User";
        /** Feed, Page (a shared establishment), EVENT (a shared event) or Live. */
        public String kind = "Feed";
        public String title, description, postType, bgColor, privacy = "Public", rundownType, rundownOption;
        public boolean rundown, twentyFourHours;
        public Place place;
        public double feedLatitude, feedLongitude;
        public List<String> pictures = new ArrayList<>(), originalPictures = new ArrayList<>(),
                videos = new ArrayList<>(), attachments = new ArrayList<>();
        public long date;
        /** user id -> Like / Dislike */
        public Map<Integer, String> reactions = new LinkedHashMap<>();
        public Set<Integer> viewers = new HashSet<>();
        public int shares;
    }

    public static class Comment {
        public int id, feedId, ownerId;
        public String text, picture;
        public long date;
        public Map<Integer, String> reactions = new LinkedHashMap<>();
    }

    public static class Establishment {
        public int id, ownerId, categoryId;
        public String title, company, profession, website, emailAddress, about, phoneNumber, address,
                profilePicture, coverPicture;
        public Place place;
        public long createdAt;
        public boolean verified;
        public List<String[]> socialLinks = new ArrayList<>();
        public List<String[]> actions = new ArrayList<>();
        public Set<Integer> likes = new LinkedHashSet<>(), favourites = new LinkedHashSet<>(),
                followers = new LinkedHashSet<>();
        public List<Rating> ratings = new ArrayList<>();
    }

    public static class Rating {
        public int id, userId;
        public float rating;
        public String comment;
        public long date;
    }

    public static class Event {
        public int id, ownerId, establishmentId;
        public String title, description, attire, type, startDate, startTime, endDate, endTime, coverPicture;
        public boolean promoted;
        public long createdAt;
        public Map<Integer, String> reactions = new LinkedHashMap<>();
        /** user id -> Going / NotGoing / Intrested */
        public Map<Integer, String> attending = new LinkedHashMap<>();
        public Set<Integer> checkIns = new LinkedHashSet<>();
    }

    public static class Hashtag {
        public int id;
        public String tag;
        public long lastUsed;
    }

    public static class Notification {
        public int id, receiverId, senderId, objectId, rundownId;
        public String type, message, ownerType = "User", liveStreamId;
        public long date;
    }

    public static class Campaign {
        public int id, feedId, userId, packageId, maximumAge, durationInDays, establishmentId;
        public String paymentNonce, type, gender, amount, address;
        public long start, end;
        public boolean cancelled;
        public int impressions, clicks, engagements;
    }

    public static class Payment {
        public int id, userId;
        public String amount, paymentType, cardNumber;
        public long date;
    }

    public static class Flag {
        public int userId, objectId, reason;
        public String type, comments;
        public long date;
    }

    public static class Support {
        public int userId;
        public String subject, description;
        public long date;
    }

    public static class Rundown {
        public int id;
        public String title, icon;
    }

    public static class Catalog {
        public int id;
        public String title, image, icon, bgColor, textColor, amount, description;
        public int days;
    }

    public static class Media {
        public final String contentType;
        public final byte[] bytes;

        Media(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public Store() {
        String[] rundownTypes = {"Establishment", "Merchandise", "Sales", "Crowd", "Event", "Traffic", "Masstransit", "Emergency"};
        int[] rundownColours = {0x3F51B5, 0x9C27B0, 0xE91E63, 0xFF9800, 0x4CAF50, 0xF44336, 0x009688, 0xB71C1C};
        for (int i = 0; i < rundownTypes.length; i++) {
            Rundown r = new Rundown();
            r.id = i + 1;
            r.title = rundownTypes[i];
            r.icon = putMedia("image/png", png(rundownColours[i]), "rundown" + r.id + ".png");
            rundowns.put(r.id, r);
        }
        String[] categoryTitles = {"Restaurant", "Bar", "Cafe", "Shop", "Salon", "Gym", "Hotel", "Services", "Entertainment", "Other"};
        for (int i = 0; i < categoryTitles.length; i++) {
            Catalog c = new Catalog();
            c.id = i + 1;
            c.title = categoryTitles[i];
            categories.put(c.id, c);
        }
        int[] bgColours = {0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0x212121};
        for (int i = 0; i < bgColours.length; i++) {
            Catalog c = new Catalog();
            c.id = i + 1;
            c.bgColor = String.format("#%06X", bgColours[i]);
            c.textColor = i == 3 ? "#000000" : "#FFFFFF";
            c.image = putMedia("image/png", png(bgColours[i]), "background" + c.id + ".png");
            c.icon = c.image;
            backgrounds.put(c.id, c);
        }
        String[] weather = {"Sunny", "Cloudy", "Rainy", "Snowy", "Stormy"};
        int[] weatherColours = {0xFFC107, 0x90A4AE, 0x1565C0, 0xE0F7FA, 0x37474F};
        for (int i = 0; i < weather.length; i++) {
            Catalog c = new Catalog();
            c.id = i + 1;
            c.title = weather[i];
            c.image = putMedia("image/png", png(weatherColours[i]), "weather" + c.id + ".png");
            weatherImages.put(c.id, c);
        }
        int[] frameColours = {0x795548, 0xFF5722, 0x607D8B};
        for (int i = 0; i < frameColours.length; i++) {
            frames.add(putMedia("image/png", png(frameColours[i]), "frame" + (i + 1) + ".png"));
        }
        String[][] packageRows = {{"Basic", "5.00", "3"}, {"Standard", "10.00", "7"}, {"Premium", "25.00", "30"}};
        for (int i = 0; i < packageRows.length; i++) {
            Catalog c = new Catalog();
            c.id = i + 1;
            c.title = packageRows[i][0];
            c.amount = packageRows[i][1];
            c.days = Integer.parseInt(packageRows[i][2]);
            c.description = c.days + " days";
            packages.put(c.id, c);
        }
    }

    public int newId() {
        return nextId++;
    }

    public String newKey() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Stores bytes and returns the server-relative path they are served from. */
    public String putMedia(String contentType, byte[] bytes, String fileName) {
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String id = newId() + "/" + safe;
        media.put(id, new Media(contentType == null ? "application/octet-stream" : contentType, bytes));
        return BackendServer.PREFIX + "/media/" + id;
    }

    public Media media(String id) {
        return media.get(id);
    }

    /** A server-relative media path made absolute for the current request. */
    public String url(String path) {
        if (path == null || path.isEmpty()) return path;
        return path.startsWith("/") ? base + path : path;
    }

    public User userByName(String nameOrEmail) {
        if (nameOrEmail == null) return null;
        String n = nameOrEmail.trim();
        for (User u : users.values()) {
            if (n.equalsIgnoreCase(u.userName) || n.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    public boolean isFollowing(int a, int b) {
        return follows.contains(a + ">" + b);
    }

    public boolean isRequested(int a, int b) {
        return followRequests.contains(a + ">" + b);
    }

    public boolean isBlocked(int a, int b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    public List<User> followersOf(int id) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (isFollowing(u.id, id)) list.add(u);
        return list;
    }

    public List<User> followingOf(int id) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (isFollowing(id, u.id)) list.add(u);
        return list;
    }

    public int mutualFollowers(int viewer, int other) {
        int n = 0;
        for (User u : users.values()) if (isFollowing(u.id, viewer) && isFollowing(u.id, other)) n++;
        return n;
    }

    public int mutualFollowings(int viewer, int other) {
        int n = 0;
        for (User u : users.values()) if (isFollowing(viewer, u.id) && isFollowing(other, u.id)) n++;
        return n;
    }

    /** Whether the viewer may see the post: its privacy, blocks and the 24-hour limit. */
    public boolean canSee(int viewer, Feed f) {
        if (isBlocked(viewer, f.ownerId)) return false;
        if (f.twentyFourHours && System.currentTimeMillis() - f.date > 24L * 3600 * 1000 && f.ownerId != viewer) return false;
        if (f.ownerId == viewer) return true;
        if ("Me".equalsIgnoreCase(f.privacy)) return false;
        if ("Friends".equalsIgnoreCase(f.privacy)) return isFollowing(viewer, f.ownerId);
        return true;
    }

    public Notification notify(int receiverId, int senderId, String type, int objectId, String message) {
        if (receiverId == senderId || receiverId == 0) return null;
        Notification n = new Notification();
        n.id = newId();
        n.receiverId = receiverId;
        n.senderId = senderId;
        n.type = type;
        n.objectId = objectId;
        n.message = message;
        n.date = System.currentTimeMillis();
        notifications.put(n.id, n);
        return n;
    }

    /** Records the #tags of a text, creating the ones not seen before. */
    public List<Hashtag> tagsOf(String text, boolean touch) {
        List<Hashtag> list = new ArrayList<>();
        if (text == null) return list;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#(\\w+)").matcher(text);
        while (m.find()) {
            String tag = m.group(1).toLowerCase();
            Hashtag found = null;
            for (Hashtag h : hashtags.values()) if (h.tag.equals(tag)) found = h;
            if (found == null && touch) {
                found = new Hashtag();
                found.id = newId();
                found.tag = tag;
                hashtags.put(found.id, found);
            }
            if (found != null) {
                if (touch) found.lastUsed = System.currentTimeMillis();
                if (!list.contains(found)) list.add(found);
            }
        }
        return list;
    }

    /** A 16x16 PNG of one colour, for the catalogue images the server hands out. */
    static byte[] png(int rgb) {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
