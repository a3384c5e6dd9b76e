// Stand-in for the app's servers (test code, not part of the app): the maintenance status that the
// flight, train and bus lists check before they search, answered from status.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StatusApi {

    private final Store store;

    StatusApi(Store store) {
        this.store = store;
    }

    void register(Dispatcher d) {
        d.add("status.travelsite.example", "GET", "/status/v1", this::status);
    }

    /** MaintenanceBaseResponse {status, message, data:[{platform, status:[{name, id, message, status}]}]} for the asked product. */
    private Reply status(Call call) {
        String device = call.requireParam("device");
        String product = call.requireParam("product");
        JsonArray entries = new JsonArray();
        int id = 0;
        for (JsonObject entry : Json.objects(store.data("status"), "maintenance")) {
            id++;
            if (!product.equalsIgnoreCase(Json.str(entry, "product"))) continue;
            entries.add(Json.obj("name", Json.str(entry, "product"), "id", id,
                    "message", Json.str(entry, "message"), "status", Json.num(entry, "status", 0)));
        }
        JsonArray data = new JsonArray();
        data.add(Json.obj("platform", device, "status", entries));
        return Reply.ok(Json.obj("status", "200", "message", "OK", "data", data));
    }
}
