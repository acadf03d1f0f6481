/*
 * Holds the outcome of an operation as an int code, where 0 means success. Depending on the
 * constructor used, it also carries an optional message or JSON data.
 */
package unnamed;

import org.json.JSONObject;

public class Result {
    public final int code;
    public String message;
    public JSONObject data;

    public boolean isSuccess() {
        return code == 0;
    }

    public Result(int code) {
        this.code = code;
    }

    public Result(int code, Throwable t) {
        this.code = code;
        if (t != null) {
            this.message = t.getMessage();
        }
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Result(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }
}
