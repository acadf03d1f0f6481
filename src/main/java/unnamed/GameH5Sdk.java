/*
 * Report type fixed to one event name passed to ReportBase.
 */
package unnamed;

public class GameH5Sdk extends ReportBase {

    public GameH5Sdk(){
        super("gamemoneysdk_sdk_game_h5_wujin");
    }
}
