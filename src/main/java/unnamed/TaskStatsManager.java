/*
 * Fetches unrewarded challenge task counts from a stats endpoint and hands them to a Listener.
 * loadSceneIds is the entry point: while the static sceneIds list is empty it fetches the
 * challenge config, fills the list from banner and game page ids, then calls refreshTaskStats;
 * once filled, it refreshes directly. inProgress stops a second stats request while one is pending
 * and is cleared by the callbacks or a thrown exception.
 */
package unnamed;

import android.util.Log;

import com.cmcm.cmgame.bean.ChallengeBean;
import com.cmcm.cmgame.bean.ChallengeStatBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskStatsManager {
    /**
     * Static, so all instances share the ids and only the first successful config fetch fills
     * them; guarded by synchronizing on the list itself.
     */
    public static final ArrayList<Integer> sceneIds = new ArrayList();
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public Listener listener;

    public TaskStatsManager(Listener listener) {
        this.listener = listener;
    }

    public static ArrayList getSceneIds() {
        return sceneIds;
    }

    private void refreshTaskStats() {
        try {
            // A call while a request is pending is only logged and dropped, not queued.
            if (inProgress.get()) {
                Log.i("JiliTaskManager", "get task stat in progress");
            } else {
                inProgress.set(true);
                requestTaskStats();
            }

        } catch (Exception e) {
            // Resetting here matters when building the request throws before a callback exists;
            // otherwise every later refresh would be blocked.
            inProgress.set(false);
            Log.e("JiliTaskManager", "get task failure", e);
        }
    }

    private void requestTaskStats() throws JSONException {
        JSONObject body = new JSONObject();
        JSONArray sceneArray = new JSONArray();
        // Scene 1 is always sent first, ahead of the configured ids, and the response parser
        // counts it apart from the rest.
        sceneArray.put(1);
        if (sceneIds.size() > 0) {
            for (Integer sceneId : sceneIds) {
                sceneArray.put(sceneId.intValue());
            }
        }

        body.put("common", new CommonParams().getCommonParams());
        body.put("app_id", "YOUR_APP_ID");
        body.put("ver", 1);
        body.put("scene_ids", sceneArray);
        body.put("ignore_unreward_count_of_undone", true);

        HttpUtil.postAsync(ApiUrls.statsUrl,
                RequestBody.create(HttpUtil.JSON_TYPE, body.toString()),
                new HttpUtil.HttpCallback() {
                    @Override
                    public void onSuccess(String body) {
                        inProgress.set(false);
                        Log.d("JiliTaskManager", "onSuccess: " + body);
                        ChallengeStatBean result = new Gson().fromJson(body, ChallengeStatBean.class);

                        // The listener is only called for a parsed result with ret 0; otherwise
                        // inProgress is cleared but nothing is reported.
                        if (result != null
                                && result.getResp_common().getRet() == 0
                                && listener != null) {
                            int l1UnrewardCount = 0;
                            int l2UnrewardCount = 0;
                            // Scene 1's count becomes l1UnrewardCount and every other scene's
                            // count is summed into l2UnrewardCount. Example: scenes {1: 3}, {7:
                            // 2}, {9: 4} give onStatsLoaded(6, 3), with the l2 total passed first.
                            for (ChallengeStatBean.StatsBean.ScenesBean scene : result.getStats().getScenes()) {
                                if (scene.getId() == 1) {
                                    l1UnrewardCount = scene.getTotal_unreward_task_count();
                                } else {
                                    l2UnrewardCount += scene.getTotal_unreward_task_count();
                                }
                            }
                            listener.onStatsLoaded(l2UnrewardCount, l1UnrewardCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        inProgress.set(false);
                        Log.e("JiliTaskManager", "onFailure: " );
                    }
                });
    }

    /**
     * Load challenge scene ids and then refresh task stats.
     */
    public void loadSceneIds() {
        synchronized (sceneIds) {
            if (sceneIds.size() == 0) {
                HttpUtil.getAsync(
                        ApiUrls.challengeConfigUrl,
                        null,
                        new HttpUtil.HttpCallback() {
                            @Override
                            public void onSuccess(String body) {
                                ChallengeBean result = new Gson().fromJson(body, ChallengeBean.class);
                                synchronized (getSceneIds()) {
                                    getSceneIds().clear();
                                    for (ChallengeBean.BannersBean banner : result.getBanners()) {
                                        getSceneIds().add(Integer.valueOf(banner.getPage_id()));
                                    }
                                    for (ChallengeBean.GamesBean game : result.getGames()) {
                                        getSceneIds().add(Integer.valueOf(game.getPage_id()));
                                    }
                                    refreshTaskStats();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure sceneIds stays empty and no stats request is made, so
                                // the next loadSceneIds call fetches the config again.
                                Log.e("JiliTaskManager", "onFailure: " );
                            }
                        });
            } else {
                refreshTaskStats();
            }
        }
    }

    public interface Listener {
        void onStatsLoaded(int l2UnrewardCount, int l1UnrewardCount);
    }


}
