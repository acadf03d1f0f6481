// Stand-in for the TMSDK coin service's task manager (renamed; the service can't be had). A plain
// stand-in: it sets each day's tasks of the types asked for, and keeps no account of its own: the
// ledger on the coin host (ApiHosts.coin()) records each grant by its task, so a task granted once is
// done for the day, and holds the balance, from which the partner server takes the withdraws.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskManager {
    public static final int OK = 0, ERR_NO_USER = 1, ERR_NO_TASK = 2, ERR_DONE = 3, ERR_NET = 4;
    /** Every task pays 1000 coins (0.10 yuan): a day of one sign-in, two downloads, three videos pays 6000. */
    static final int TASK_COINS = 1000;
    /** Tasks of a day and the ledger's title of their grants, by task type: sign 102, download 103. */
    static final Map<Integer, Integer> DAY_TASKS = new HashMap<>();
    static final Map<Integer, String> TITLES = new HashMap<>();

    static {
        DAY_TASKS.put(102, 1);
        DAY_TASKS.put(103, 2);
        TITLES.put(102, "签到");
        TITLES.put(103, "下载应用");
        TITLES.put(104, "看视频");
    }

    /** Today's open tasks of a type (ids: day, type, index), or null for a type the service has not. */
    private static List<CoinTask> dayTasks(int type) {
        // The number of the day's video tasks is the service's configuration: with one, the earn tab
        // offers it as the sign-in double.
        Integer count = type == 104 ? Integer.getInteger("overtime.coin.videoTasks", 3) : DAY_TASKS.get(type);
        if (count == null) {
            return null;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        List<CoinTask> tasks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CoinTask t = new CoinTask();
            t.taskType = type;
            t.taskId = day + "-" + type + "-" + i;
            t.goldNum = TASK_COINS;
            t.status = 1;
            tasks.add(t);
        }
        return tasks;
    }

    public int GetTasks(UserCoinRequest request, ArrayList<Integer> types, UserCoin coin,
                        ArrayList<CoinTaskGroup> groups) {
        if (request == null || request.accountId == null) {
            return ERR_NO_USER;
        }
        JSONObject ledger = ledger("/api/v1/coin/balance", "account", request.accountId);
        if (ledger == null || !"0000".equals(ledger.optString("code"))) {
            return ERR_NET;
        }
        JSONObject data = ledger.optJSONObject("data");
        Set<String> granted = new HashSet<>();
        JSONArray ids = data.optJSONArray("tasks");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            granted.add(ids.optString(i));
        }
        for (Integer type : types) {
            List<CoinTask> tasks = dayTasks(type);
            if (tasks == null) {
                continue;
            }
            CoinTaskGroup group = new CoinTaskGroup();
            group.taskType = type;
            for (CoinTask t : tasks) {
                if (granted.contains(t.taskId)) {
                    t.status = 2;
                }
                group.coinTasks.add(t);
            }
            groups.add(group);
        }
        if (coin != null) {
            coin.a = data.optInt("coins");
        }
        return OK;
    }

    public int SubmitBatchTask(UserCoinRequest request, ArrayList<CoinTask> tasks, UserCoin coin,
                               ArrayList<SubmitResult> results) {
        if (request == null || request.accountId == null) {
            return ERR_NO_USER;
        }
        for (CoinTask task : tasks) {
            SubmitResult result = new SubmitResult();
            CoinTask today = null;
            List<CoinTask> list = dayTasks(task.taskType);
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i).taskId.equals(task.taskId)) {
                    today = list.get(i);
                }
            }
            JSONObject ledger = today == null ? null : ledger("/api/v1/coin/grant", "account", request.accountId,
                    "task", today.taskId, "gold", String.valueOf(today.goldNum), "title", TITLES.get(today.taskType));
            if (today == null) {
                result.code = ERR_NO_TASK;
            } else if (ledger == null) {
                result.code = ERR_NET;
            } else if (!"0000".equals(ledger.optString("code"))) {
                // The ledger has this task's grant already.
                result.code = ERR_DONE;
            } else {
                result.code = OK;
                result.gold = today.goldNum;
                if (coin != null) {
                    coin.a = ledger.optJSONObject("data").optInt("coins");
                }
            }
            results.add(result);
        }
        return OK;
    }

    /** Posts the fields (name, value, ...) to the coin host's ledger; its reply, or null when none came. */
    private static JSONObject ledger(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(ApiHosts.coin() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            return null;
        }
    }
}
