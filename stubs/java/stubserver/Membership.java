// Stand-in for the membership server (Constant.MLM_URL): a billing stand-in whose
// api/check_subscriptions always answers unpaid (status false, no details).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

public final class Membership {
    private final HttpServer server;

    private Membership() throws IOException {
        server = Stub.serve((path, form, body) -> {
            if (!path.equals("api/check_subscriptions")) return null;
            JsonObject unpaid = Stub.message("message", "No active subscription");
            unpaid.addProperty("status", false);
            return unpaid;
        });
    }

    public static Membership start() throws IOException {
        return new Membership();
    }

    public String url() {
        return Stub.url(server);
    }

    public void stop() {
        server.stop(0);
    }
}
