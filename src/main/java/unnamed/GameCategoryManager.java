/*
 * Groups games into ordered sections for display and can pull recently played games to the front
 * of a target section. configure must run first: it indexes games by name, reads the tab's
 * recent-play switch, and fills the shared maps of section heads, game nodes per section and
 * per-section caps, plus the section order. flattenNodes turns that state into one list with each
 * section's head followed by its games. sortLastPlayed rewrites that state in place from the play
 * history, and getGameInfosByTitle reads it, calling sortLastPlayed first when the feature is on.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.CmGameCategoryInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabInfo;
import com.cmcm.cmgame.gamedata.bean.GameClassifyNode;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 游戏分类管理器
 * 用来维护最近常玩用户行为数据
 */
public class GameCategoryManager {

    /**
     * Game nodes of each section, keyed by category id; heads are kept apart in categoryHeads so
     * flattenNodes can put each head before its games.
     */
    public Map<String,List<GameClassifyNode>> categoryNodes = new HashMap<>();

    /**
     * Per-section display cap from the tab config; sortLastPlayed uses it to trim a section after
     * inserting at its front, and to decide whether a trimmed node fits in its backTo section.
     */
    public Map<String,Integer> maxShowNumbers = new HashMap<>();

    public  Map<String,GameClassifyNode> categoryHeads = new HashMap<>();

    /**
     * Category ids in first-seen order, whether first seen as a head or as a game node; this list,
     * not HashMap order, decides section order in flattenNodes and in sortLastPlayed's scan.
     */
    public  List<String> categoryOrder = new ArrayList<>();

    /**
     * Games by name, rebuilt on each configure; category game names are resolved through it, so a
     * listed name that is absent here is skipped.
     */
    public Map<String,GameInfo> gameInfos = new HashMap<String, GameInfo>();

    /**
     * Copied from the tab info in configure; while false, sortLastPlayed returns null and
     * getGameInfosByTitle uses its plain scan.
     */
    public boolean sortLastPlay = false;

    /**
     * 添加到分组
     */
    private void addToCategory(GameClassifyNode gameClassifyNode){
        // An existing list is appended to in place; only a new category id is pushed onto
        // categoryOrder, so ids keep the order in which they first appear.
        if(categoryNodes.containsKey(gameClassifyNode.getCategoryId())){
            List<GameClassifyNode> gameClassifyNodeList = categoryNodes.get(gameClassifyNode.getCategoryId());
            if(gameClassifyNodeList!=null){
                gameClassifyNodeList.add(gameClassifyNode);
                categoryNodes.put(gameClassifyNode.getCategoryId(),gameClassifyNodeList);
            }
        }
        else{
            List<GameClassifyNode> gameClassifyNodeList = new ArrayList<>();
            gameClassifyNodeList.add(gameClassifyNode);
            categoryNodes.put(gameClassifyNode.getCategoryId(),gameClassifyNodeList);
            addCategoryId(gameClassifyNode);
        }
    }

    /**
     * 添加分组头
     */
    private void addCategoryHead(GameClassifyNode gameClassifyNode){
        // A later head with the same category id replaces the earlier one, while the id keeps its
        // first position in categoryOrder.
        if(categoryHeads.containsKey(gameClassifyNode.getCategoryId())){
            GameClassifyNode head = categoryHeads.get(gameClassifyNode.getCategoryId());
            if(head!=null){
                categoryHeads.put(gameClassifyNode.getCategoryId(),gameClassifyNode);
            }
        }
        else{
            categoryHeads.put(gameClassifyNode.getCategoryId(),gameClassifyNode);
            addCategoryId(gameClassifyNode);
        }
    }

    /**
     * 添加分组ID
     */
    private void addCategoryId(GameClassifyNode gameClassifyNode){
        if(!categoryOrder.contains(gameClassifyNode.getCategoryId())){
            categoryOrder.add(gameClassifyNode.getCategoryId());
        }
    }

    /**
     * 分配gameInfo
     */
    private Map<String,GameInfo> indexGameInfos(List<GameInfo> gameInfoList){
        // Clearing first drops games from a previous configure; with duplicate names the later
        // GameInfo wins, and unnamed games cannot be looked up.
        gameInfos.clear();
        for (GameInfo gameInfo : gameInfoList){
            if (!TextUtils.isEmpty(gameInfo.getName())){
                gameInfos.put(gameInfo.getName(),gameInfo);
            }
        }
        return gameInfos;
    }

    /**
     * 是否开启最近常玩功能
     */
    public boolean isSortLastPlay() {
        return sortLastPlay;
    }

    /**
     * 加入一个最大展现数量
     */
    private void putMaxShowNumber(String key, int maxShowNumber) {
        if (!TextUtils.isEmpty(key)) {
            maxShowNumbers.put(key, maxShowNumber);
        }
    }

    /**
     * 打印日志
     */
    private void logMessage(String info) {
        if (!TextUtils.isEmpty(info)) {
            Logger3.log("gamesdk_SupperGameSet", info);
        }
    }

    /**
     * 将最后的显示抽成Node列表
     */
    public List<GameClassifyNode> flattenNodes() {
        List<GameClassifyNode> mainGameNodes = new ArrayList<>();

        // Example: order [hot, new], hot has head H and games [a, b], new has only games [c],
        // giving [H, a, b, c]; a section without a head contributes just its games.
        for (String categoryName : categoryOrder){
            GameClassifyNode gameClassifyNode = categoryHeads.get(categoryName);

            if (gameClassifyNode != null) {
                mainGameNodes.add(gameClassifyNode);
            }
             List<GameClassifyNode> gameClassifyNodeList = categoryNodes.get(categoryName);
            if (gameClassifyNodeList != null) {
                mainGameNodes.addAll(gameClassifyNodeList);
            }
        }
        return mainGameNodes;
    }


    /**
     * 根据标题获取分组下的游戏列表
     */
    public List<GameInfo> getGameInfosByTitle(String title){
        // Returns null rather than an empty list for an empty title, so callers must handle both.
        if(TextUtils.isEmpty(title)){
            return null;
        }

        //如果没有最近玩过的游戏缓存，直接遍历所有的分组，找到标题相同的游戏
        List<PlayGameBean> playGames = GameHistory.getRecentPlayGames();
        List<GameInfo> gameInfoList = new ArrayList<>();
        // Game nodes carry their category name as title (set in configure), so this collects the
        // games of every section whose name equals title; groups are visited in HashMap order, so
        // order across sections is not fixed, and nodes of the untitled normal group never match.
        if (!sortLastPlay || playGames==null || playGames.size()==0){
            for (Map.Entry<String, List<GameClassifyNode>> entry : categoryNodes.entrySet()) {
                List<GameClassifyNode> gameClassifyNodeList = entry.getValue();
                for (GameClassifyNode gameClassifyNode : gameClassifyNodeList){
                    if(gameClassifyNode!=null && title.equals(gameClassifyNode.getTitle())){
                        gameInfoList.add(gameClassifyNode.getGameInfo());
                    }
                }
            }
            return gameInfoList;
        }

        //如果存在最近玩过的游戏缓存，先按最近常玩排序，再在排序后的节点中查找
        List<GameClassifyNode> recentNodes = sortLastPlayed(playGames);
        // The feature is on here, so sortLastPlayed runs. It permanently moves nodes between
        // groups.
        if(recentNodes==null || recentNodes.size() <= 0){
            return gameInfoList;
        }

        //先找到同名的分组头
        String targetCategoryId = null;
        // Heads are the only nodes built without a GameInfo, so this picks the first head with the
        // title in flattened order.
        for (GameClassifyNode gameClassifyNode : recentNodes){
            if(gameClassifyNode.getGameInfo()==null && title.equals(gameClassifyNode.getTitle())){
                targetCategoryId = gameClassifyNode.getCategoryId();
                break;
            }
        }

        if(!TextUtils.isEmpty(targetCategoryId)){
            //根据该节点的CategoryId，将该分组下的GameInfo全部添加到列表里
            for (GameClassifyNode gameClassifyNode : recentNodes){
                if(gameClassifyNode.getGameInfo()!=null && targetCategoryId.equals(gameClassifyNode.getCategoryId())){
                    gameInfoList.add(gameClassifyNode.getGameInfo());
                }
            }
        }
        return gameInfoList;
    }

    /**
     * 初始化
     */
    public GameCategoryManager configure(List<GameInfo> gameInfoList,CmGameClassifyTabInfo cmGameClassifyTabInfo){
        // Indexing must come first because the category loop below resolves game names through
        // gameInfos.
        indexGameInfos(gameInfoList);

        this.sortLastPlay = cmGameClassifyTabInfo.isSortLastPlay();

        //如果TAB没有分组的话
        if(cmGameClassifyTabInfo.getCategories() ==null || cmGameClassifyTabInfo.getCategories().size()==0){
            // Without categories every game goes, in list order, into one headless group with id
            // normal and no goTo, so sortLastPlayed never moves any of them.
            for (GameInfo gameInfo : gameInfoList){
                GameClassifyNode gameClassifyNode = new GameClassifyNode();
                gameClassifyNode.setGameInfo(gameInfo);
                gameClassifyNode.setType(2); // 游戏节点
                gameClassifyNode.setCategoryId("normal");
                gameClassifyNode.setUuid(UUID.randomUUID().toString());
                addToCategory(gameClassifyNode);
            }
        }
        else if(cmGameClassifyTabInfo.getCategories() !=null){
            // Only the first named category gets the login flag, and only when GameSdkConfig has
            // login enabled.
            boolean isFirstHasLogin = false;
            for (CmGameCategoryInfo cmGameCategoryInfo : cmGameClassifyTabInfo.getCategories()){
                //加分组头
                if (!TextUtils.isEmpty(cmGameCategoryInfo.getName())) {
                    GameClassifyNode gameClassifyNode = new GameClassifyNode();
                    gameClassifyNode.setTitle(cmGameCategoryInfo.getName());
                    gameClassifyNode.setType(1); // 分组头
                    if(GameSdkConfig.isLoginEnabled() && !isFirstHasLogin) {
                        gameClassifyNode.setNeedLogin(true);
                        isFirstHasLogin = true;
                    }
                    gameClassifyNode.setCategoryId(cmGameCategoryInfo.getId());
                    gameClassifyNode.setUuid(UUID.randomUUID().toString());
                    addCategoryHead(gameClassifyNode);
                    // The cap is stored even when it is 0 or negative; sortLastPlayed then treats
                    // the section as over its cap after any insertion.
                    putMaxShowNumber(cmGameCategoryInfo.getId(), cmGameCategoryInfo.getMaxShowNumber());
                }

                // Categories without a name still add their games, which then appear in
                // flattenNodes without a head.
                if(cmGameCategoryInfo.getGameNames()!=null){
                    int gameCount = cmGameCategoryInfo.getGameNames().size();
                    int maxShowNumber = cmGameCategoryInfo.getMaxShowNumber();
                    int index = 0;
                    int realCount = 0;
                    // Names missing from gameInfos are skipped and don't count toward the cap.
                    // Example: cap 2, names [a, x, b, c] with x unknown, so a and b are added and
                    // the loop stops; since the check follows an add, a cap of 0 or less still
                    // lets the first found game in.
                    while (index < gameCount) {
                        String gameName = cmGameCategoryInfo.getGameNames().get(index);
                        GameInfo gameInfo = gameInfos.get(gameName);
                        if (gameInfo != null) {
                            GameClassifyNode gameClassifyNode = new GameClassifyNode();
                            gameClassifyNode.setGameInfo(gameInfo);
                            gameClassifyNode.setType(2); // 游戏节点
                            // goTo and backTo are copied from the category onto every game node so
                            // sortLastPlayed knows where to move each one and where a trimmed one
                            // falls back to.
                            gameClassifyNode.setGoTo(cmGameCategoryInfo.getGoTo());
                            gameClassifyNode.setBackTo(cmGameCategoryInfo.getBackTo());
                            gameClassifyNode.setCategoryId(cmGameCategoryInfo.getId());
                            gameClassifyNode.setTitle(cmGameCategoryInfo.getName());
                            gameClassifyNode.setUuid(UUID.randomUUID().toString());
                            addToCategory(gameClassifyNode);
                            realCount ++;
                            if (realCount >= maxShowNumber) {
                                break;
                            }
                        }
                        index++;
                    }
                }
            }
        }
        return this;
    }

    /**
     * 最近常玩游戏排序
     */
    public List<GameClassifyNode> sortLastPlayed(List<PlayGameBean> recentGames) {
        // Gives null, not a list, when the feature is off; getGameInfosByTitle only calls this
        // when sortLastPlay is true.
        if (!sortLastPlay) {
            logMessage("当前tab最近常玩功能未开启！");
            return null;
        }
        List<GameClassifyNode> nodeList = new ArrayList<>();
        // Pass one collects, in recentGames order, the first node in categoryOrder for each recent
        // game id, so a game listed in several sections is taken once. Nodes without goTo are
        // never moved and keep their lastPlayed flag; every other scanned node is reset, so only
        // nodes moved in this call end up marked.
        for (PlayGameBean playGameBean : recentGames) {
            for (String categoryId : categoryOrder) {
                List<GameClassifyNode> gameClassifyNodeList = categoryNodes.get(categoryId);
                if (gameClassifyNodeList != null) {
                    for (GameClassifyNode gameClassifyNode : gameClassifyNodeList) {
                        if (TextUtils.isEmpty(gameClassifyNode.getGoTo())){
                            logMessage(gameClassifyNode.getGameInfo().getName() + " of go_to is null");
                            continue;
                        }
                        gameClassifyNode.setLastPlayed(false);
                        GameInfo gameInfo = gameClassifyNode.getGameInfo();
                        //匹配游戏的id
                        if (gameInfo != null && TextUtils.equals(playGameBean.getGameId(), gameInfo.getGameId())) {
                            logMessage(gameClassifyNode.getGameInfo().getName() + " of go_to last paly");
                            boolean isSame = false;
                            for (GameClassifyNode node : nodeList) {
                                if (TextUtils.equals(gameClassifyNode.getGameInfo().getGameId(),node.getGameInfo().getGameId())) {
                                    isSame = true;
                                }
                            }
                            if (!isSame) {
                                nodeList.add(gameClassifyNode);
                            }
                        }
                    }
                }
            }
        }

        // Pass two moves each collected node to the front of its goTo section. A goTo with a head
        // but no game list gets a new list; a goTo with neither leaves the node removed from its
        // old section and in no section at all.
        if(nodeList.size()>0){
            for (GameClassifyNode gameClassifyNode : nodeList) {
                //移除该节点
                List<GameClassifyNode> childNodes = categoryNodes.get(gameClassifyNode.getCategoryId());
                if (childNodes != null) {
                    logMessage(gameClassifyNode.getGameInfo().getName() + " move before size is " + childNodes.size() + " category:" + gameClassifyNode.getCategoryId());
                    childNodes.remove(gameClassifyNode);
                    logMessage(gameClassifyNode.getGameInfo().getName() + " move after size is " + childNodes.size());
                }

                //添加顶部
                List<GameClassifyNode> topNodes = categoryNodes.get(gameClassifyNode.getGoTo());
                if (topNodes == null && categoryHeads.containsKey(gameClassifyNode.getGoTo())) {
                    topNodes = new ArrayList<>();
                    categoryNodes.put(gameClassifyNode.getGoTo(), topNodes);
                }
                if (topNodes != null) {
                    gameClassifyNode.setCategoryId(gameClassifyNode.getGoTo());
                    gameClassifyNode.setLastPlayed(true);
                    logMessage(gameClassifyNode.getGameInfo().getName() + " add before size is " + topNodes.size() + " cayegory:" + gameClassifyNode.getGoTo());
                    // Front insertion in collection order puts the last recent game on top.
                    // Example: recentGames [A, B], both going to top, so top becomes [B, A, ...].
                    topNodes.add(0,gameClassifyNode);
                    logMessage(gameClassifyNode.getGameInfo().getName() + " add after size is " + topNodes.size());

                    //超过了最大显示个数，那么去掉末尾的游戏节点
                    Integer maxShowNumber = maxShowNumbers.get(gameClassifyNode.getCategoryId());
                    if (maxShowNumber != null && maxShowNumber < topNodes.size()) {
                        // The trimmed node is appended to its backTo section when that list exists
                        // and is below its cap or has none; otherwise it leaves every group.
                        GameClassifyNode removeNode = topNodes.remove(topNodes.size()-1);
                        if (!TextUtils.isEmpty(removeNode.getBackTo())) {
                            List<GameClassifyNode> firstNodes = categoryNodes.get(removeNode.getBackTo());
                            if (firstNodes != null) {
                                //如果回退区还没超过最大值，加入回退区
                                removeNode.setCategoryId(removeNode.getBackTo());
                                Integer firstMaxShowNumber = maxShowNumbers.get(removeNode.getBackTo());
                                if (firstMaxShowNumber == null) {
                                    removeNode.setCategoryId(removeNode.getBackTo());
                                    firstNodes.add(removeNode);
                                } else if(firstNodes.size() < firstMaxShowNumber) {
                                    removeNode.setCategoryId(removeNode.getBackTo());
                                    firstNodes.add(removeNode);
                                } else {
                                    logMessage(removeNode.getGameInfo().getName() + " will loss");
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result is rebuilt from the updated maps, so it reflects every move and trim made
        // above.
        return flattenNodes();
    }
}
