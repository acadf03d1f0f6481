package unnamed;

/** A named SDK event (a page opened, a game started). */
public class EventReporter extends ReportBase {
    public EventReporter() {
        super("gamemoneysdk_sdk_event");
    }

    public void report(int action, String gameName, String event) {
        set("action", action);
        set("game_name", gameName);
        set("event", event);
        report();
    }
}
