// Stand-in for the app's backend (Constant.BASE_URL, images under Constant.IMAGE_URL): every endpoint
// of Api/ServiceApi with in-memory state (customers, business profiles, downloads, DBVC orders,
// activations) and a catalogue read from stubs/data/catalogue.json with images from stubs/data/images.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Path DATA = Paths.get("stubs", "data");

    private final JsonObject catalogue;
    private final Path uploads;
    private final HttpServer server;
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();   // by Mobile, Tblcus keys
    private final Map<Integer, JsonObject> profiles = new LinkedHashMap<>();   // by id, BussinessRequest keys
    private final Map<String, JsonArray> downloads = new HashMap<>();          // "kind:userId" -> entries
    private final Map<Integer, LocalDate[]> activations = new HashMap<>();     // custId -> {from, to}
    private final List<int[]> orders = new ArrayList<>();                      // {UserId, DbvcId}
    private int nextId = 1;

    private Backend() throws IOException {
        catalogue = JsonParser.parseString(Files.readString(DATA.resolve("catalogue.json"))).getAsJsonObject();
        uploads = Files.createTempDirectory("stub-uploads");
        server = Stub.serve(this::answer);
    }

    public static Backend start() throws IOException {
        return new Backend();
    }

    public String url() {
        return Stub.url(server);
    }

    public void stop() {
        server.stop(0);
        File[] files = uploads.toFile().listFiles();
        if (files != null) for (File f : files) f.delete();
        uploads.toFile().delete();
    }

    /** The DBVC orders received so far, each {UserId, DbvcId}. */
    public synchronized List<int[]> orders() {
        return Collections.unmodifiableList(new ArrayList<>(orders));
    }

    private synchronized Object answer(String path, Map<String, String> f, String body) throws IOException {
        if (path.matches("images/[A-Za-z0-9_-]+\\.png")) return file(DATA.resolve(path));
        if (path.matches("uploads/[A-Za-z0-9_-]+\\.png")) return file(uploads.resolve(path.substring(8)));
        switch (path) {
            case "Admin/Customers":
            case "api/CustomerRegister": return login(customer(f.get("Mobile")));
            case "api/CustomerUpdate": return updateCustomer(Stub.GSON.fromJson(body, JsonObject.class));
            case "Admin/DashboardData": return Stub.list("Datalst", catalogue.get("dashboard"));
            case "Admin/CategoryImageData":
                return images(catalogue.getAsJsonObject("categoryImages").get(String.valueOf(Stub.number(f, "id"))));
            case "api/PostImageByName": return images(catalogue.getAsJsonObject("titleImages").get(f.get("name")));
            case "api/GetDBVCList": return Stub.list("DBVCDashboard", catalogue.get("dbvc"));
            case "api/GetDBVCCatIdWise": return dbvcCards(Stub.number(f, "cId"));
            case "api/GetStateData": return Stub.list("Datalst", catalogue.get("states"));
            case "api/GetDistrictBySID":
                return Stub.list("Datalst", catalogue.getAsJsonObject("districts").get(f.get("id")));
            case "api/GetCityDDL": return Stub.list("Datalst", catalogue.getAsJsonObject("cities").get(f.get("id")));
            case "api/getBusinessCategory": return Stub.list("Datalst", catalogue.get("businessCategories"));
            case "api/saveBusinessProfile": return saveProfile(Stub.GSON.fromJson(body, JsonObject.class));
            case "api/getBusinessList": return Stub.list("BusinessProfileModel", profilesOf(Stub.number(f, "userid")));
            case "api/DeleteBusinessProfile":
                return success(profiles.remove(Stub.number(f, "id")) != null);
            case "api/UpdateDefaultBusinessProfile": return setDefault(Stub.number(f, "userId"), Stub.number(f, "profileId"));
            case "api/saveMyDownload": return saveDownload("d", Stub.number(f, "userId"), f.get("base64Img"));
            case "api/saveMyCustomDownload": return saveDownload("c", Stub.number(f, "userId"), f.get("base64Img"));
            case "api/getMyDownloads": return Stub.list("MydownloadModel", downloads.get("d:" + Stub.number(f, "userid")));
            case "api/getMyCustomDownloads":
                return Stub.list("MyCustomdownloadModel", downloads.get("c:" + Stub.number(f, "userid")));
            case "api/SaveRequestDbvc":
                orders.add(new int[]{Stub.number(f, "UserId"), Stub.number(f, "DbvcId")});
                return success(true);
            case "api/ConfirmationCustomer":
                activations.put(Stub.number(f, "custId"),
                        new LocalDate[]{date(f.get("activDate")), date(f.get("expireDate"))});
                return success(true);
            case "api/GetCustomerStatus": return active(Stub.number(f, "id"))
                    ? Stub.message("Message", "Success") : Stub.message("Message", "Inactive");
            default: return null;
        }
    }

    private JsonObject customer(String mobile) {
        if (mobile == null || mobile.isEmpty()) throw new IllegalArgumentException("Mobile");
        return customers.computeIfAbsent(mobile, m -> {
            JsonObject c = new JsonObject();
            c.addProperty("CustId", nextId++);
            c.addProperty("Mobile", m);
            c.addProperty("Country", "India");
            c.addProperty("State", 0);
            c.addProperty("City", 0);
            c.addProperty("Religion", 0);
            c.addProperty("EntryDateStr", LocalDate.now().format(DATE));
            return c;
        });
    }

    /** LoginModel: message, tblcus with the customer's default business profile (if any). */
    private JsonObject login(JsonObject customer) {
        JsonObject tblcus = customer.deepCopy();
        for (JsonElement p : profilesOf(customer.get("CustId").getAsInt()))
            if (p.getAsJsonObject().get("IsDefault").getAsBoolean()) tblcus.add("BusinessProfileModel", p);
        JsonObject o = Stub.message("message", "Success");
        o.add("tblcus", tblcus);
        return o;
    }

    private JsonObject updateCustomer(JsonObject body) throws IOException {
        for (JsonObject c : customers.values()) {
            if (c.get("CustId").getAsInt() != body.get("CustId").getAsInt()) continue;
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (!e.getValue().isJsonNull() && !e.getKey().equals("CustId") && !e.getKey().equals("Mobile")
                        && !e.getKey().equals("BusinessProfileModel")) c.add(e.getKey(), e.getValue());
            if (c.has("ProfImage")) c.addProperty("ProfImage", stored(c.get("ProfImage").getAsString()));
            return login(c);
        }
        return Stub.message("message", "Customer not found");
    }

    /** Creates a profile, or updates the one whose BusinessProfileId the request carries. */
    private JsonObject saveProfile(JsonObject body) throws IOException {
        JsonElement id = body.get("BusinessProfileId");
        JsonObject p = id != null && !id.isJsonNull() ? profiles.get(id.getAsInt()) : null;
        if (p == null) {
            if (!body.has("UserId") || body.get("UserId").isJsonNull()) return Stub.message("Message", "UserId missing");
            p = new JsonObject();
            p.addProperty("BusinessProfileId", nextId++);
            p.addProperty("IsDefault", false);
            profiles.put(p.get("BusinessProfileId").getAsInt(), p);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().equals("BusinessProfileId") && !e.getKey().equals("IsDefault"))
                p.add(e.getKey(), e.getValue());
        if (p.has("Logo")) p.addProperty("Logo", stored(p.get("Logo").getAsString()));
        return success(true);
    }

    private JsonArray profilesOf(int userId) {
        JsonArray list = new JsonArray();
        for (JsonObject p : profiles.values())
            if (p.get("UserId").getAsInt() == userId) list.add(p.deepCopy());
        return list;
    }

    private JsonObject setDefault(int userId, int profileId) {
        JsonObject chosen = profiles.get(profileId);
        if (chosen == null || chosen.get("UserId").getAsInt() != userId) return success(false);
        for (JsonObject p : profiles.values())
            if (p.get("UserId").getAsInt() == userId) p.addProperty("IsDefault", p == chosen);
        return success(true);
    }

    private JsonObject saveDownload(String kind, int userId, String base64) throws IOException {
        String path = stored(base64);
        if (path.equals(base64)) return Stub.message("Message", "Invalid image");
        JsonObject d = new JsonObject();
        d.addProperty("Id", nextId++);
        d.addProperty("ImagePath", path);
        d.addProperty("EntryDate", LocalDate.now().format(DATE));
        downloads.computeIfAbsent(kind + ":" + userId, k -> new JsonArray()).add(d);
        return success(true);
    }

    /** Base64 image data is stored as a served file and replaced by its path; anything else is kept. */
    private String stored(String value) throws IOException {
        if (value == null || value.length() < 100) return value;
        byte[] png;
        try {
            png = Base64.getMimeDecoder().decode(value.substring(value.indexOf("base64,") < 0 ? 0 : value.indexOf("base64,") + 7));
        } catch (IllegalArgumentException e) {
            return value;
        }
        if (png.length < 8) return value;
        String name = "img" + nextId++ + ".png";
        Files.write(uploads.resolve(name), png);
        return "uploads/" + name;
    }

    private static byte[] file(Path file) throws IOException {
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private JsonObject images(JsonElement paths) {
        JsonArray list = new JsonArray();
        if (paths != null) for (JsonElement p : paths.getAsJsonArray()) {
            JsonObject o = new JsonObject();
            o.add("SubImg", p);
            list.add(o);
        }
        return Stub.list("Datalst", list);
    }

    private JsonObject dbvcCards(int catId) {
        for (JsonElement c : catalogue.getAsJsonArray("dbvc"))
            if (c.getAsJsonObject().get("BusinessCategoryId").getAsInt() == catId)
                return Stub.list("DBVCModel", c.getAsJsonObject().get("DBVCModel"));
        return Stub.list("DBVCModel", null);
    }

    private boolean active(int custId) {
        LocalDate[] span = activations.get(custId);
        LocalDate today = LocalDate.now();
        return span != null && span[0] != null && span[1] != null && !today.isBefore(span[0]) && !today.isAfter(span[1]);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DATE);
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private static JsonObject success(boolean ok) {
        return Stub.message("Message", ok ? "Success" : "Not found");
    }
}
