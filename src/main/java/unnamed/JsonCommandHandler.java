/*
 * Handles named commands that carry a JSON payload, on an executor the handler supplies.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonCommandHandler {

    Executor executor();

    boolean handleJsonCommand(String name, JSONObject payload);

}
