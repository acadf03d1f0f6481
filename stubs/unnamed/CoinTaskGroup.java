// Stand-in for a TMSDK coin task group (renamed): the tasks of one type; a plain stand-in.
package unnamed;

import java.util.ArrayList;

public class CoinTaskGroup {
    public int taskType;
    public ArrayList<CoinTask> coinTasks = new ArrayList<>();
}
