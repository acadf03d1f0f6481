/*
 * Fills one gamemoneysdk_ad_action row from the arguments and sends it.
 */
package unnamed;

/** One ad event (show, click, load error ...) of an ad slot. */
public class AdActionReport extends ReportBase {
    public AdActionReport() {
        super("gamemoneysdk_ad_action");
    }

    public void doReportEx(String scene, String codeId, String title, byte action, String adLabel, String gameName,
                           String adType, String adSource) {
        set("scene", scene);
        set("code_id", codeId);
        set("title", title);
        set("action", action);
        set("ad_label", adLabel);
        set("game_name", gameName);
        set("ad_type", adType);
        set("ad_source", adSource);
        // Called only after all eight columns are set.
        report();
    }
}
