/*
 * Builds a report under the event name gamemoneysdk_token_err. Each setter stores one field
 * through the base class's set and returns this for chaining. reportTokenError sets the scene,
 * error code and message, puts its imei argument in extra1 and gameid in extra2, and then calls
 * report.
 */
package unnamed;

public class TokenErrorReport extends ReportBase {
    public TokenErrorReport() {
        super("gamemoneysdk_token_err");
    }

    public TokenErrorReport setScene(int scene) {
        set("scene", scene);
        return this;
    }

    public TokenErrorReport setExtra2(String extra2) {
        set("extra2", extra2);
        return this;
    }

    public TokenErrorReport setErrorCode(int errorCode) {
        set("errcode", errorCode);
        return this;
    }


    public TokenErrorReport setMsg(String msg) {
        set("msg", msg);
        return this;
    }

    public TokenErrorReport setExtra1(String extra1) {
        set("extra1", extra1);
        return this;
    }


    public void reportTokenError(
            int scene,
            int errorCode,
            String msg,
            String imei,
            String gameid) {
        setScene(scene)
                .setErrorCode(errorCode)
                .setMsg(msg)
                .setExtra1(imei)
                .setExtra2(gameid)
                .report();
    }
}
