/*
 * Gson model of a response whose params object carries a startup_params string; getParams returns
 * null when the JSON has no params.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse extends BaseResponse2 {
    @SerializedName("params")
    public Params params;

    public Params getParams() {
        return params;
    }

    public class Params{

        @SerializedName("startup_params")
        public String startupParams;

        public String getStartupParams() {
            return startupParams;
        }
    }

}
