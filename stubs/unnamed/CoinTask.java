// Stand-in for a TMSDK coin task (renamed); a plain stand-in. status 1 = open, 2 = done.
package unnamed;

public class CoinTask {
    public int taskType;
    public String taskId;
    public int goldNum;
    public String imgUrl;
    public int status;
}
