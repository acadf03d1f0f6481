/*
 * Builds one account event for ReportBase under the event name gamemoneysdk_account; each setter
 * stores one field through set and returns this so the calls chain, and report2 sets scene, action
 * and both extras before calling report.
 */
package unnamed;

/**
 * 账户数据上报类
 */
public class AccountReport extends ReportBase {

    public AccountReport(){
        super("gamemoneysdk_account");
    }

    public AccountReport setScene(String scene) {
        set("scene", scene);
        return this;
    }

    public AccountReport setExtra2(String extra2) {
        set("extra2", extra2);
        return this;
    }

    public AccountReport setExtra1(String extra1) {
        set("extra1", extra1);
        return this;
    }

    public AccountReport setAction(int action) {
        set("action", action);
        return this;
    }

    public void report2(String scene, int action, String extra1, String extra2) {
        setScene(scene)
                .setAction(action)
                .setExtra1(extra1)
                .setExtra2(extra2)
                .report();
    }
}
