package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Stand-in for the TMSDK coin service's task manager (renamed; the service can't be had). A plain
// in-memory stand-in: per account it keeps today's tasks of the types asked for and the coin balance.
// A task submitted once is done for the day and adds its coins; a new day brings new tasks.
public class TaskManager {
    public static final int OK = 0, ERR_NO_USER = 1, ERR_NO_TASK = 2, ERR_DONE = 3;
    /** Coins of each task of a day, by task type: sign 102, download 103; video 104 gives 50 each. */
    static final Map<Integer, int[]> DAY_TASKS = new HashMap<>();

    static {
        DAY_TASKS.put(102, new int[]{100});
        DAY_TASKS.put(103, new int[]{300, 300});
    }

    private static class Account {
        int balance;
        String day;
        final Map<Integer, List<CoinTask>> tasks = new HashMap<>();
    }

    private final Map<String, Account> accounts = new HashMap<>();

    private Account account(UserCoinRequest request) {
        Account a = accounts.get(request.accountId);
        if (a == null) {
            a = new Account();
            accounts.put(request.accountId, a);
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(a.day)) {
            a.day = today;
            a.tasks.clear();
        }
        return a;
    }

    public synchronized int GetTasks(UserCoinRequest request, ArrayList<Integer> types, UserCoin coin,
                                     ArrayList<CoinTaskGroup> groups) {
        if (request == null || request.accountId == null) {
            return ERR_NO_USER;
        }
        Account a = account(request);
        for (Integer type : types) {
            int[] coins = DAY_TASKS.get(type);
            // The number of the day's video tasks is the service's configuration: with one, the
            // earn tab offers it as the sign-in double.
            if (type == 104) {
                coins = new int[Integer.getInteger("overtime.coin.videoTasks", 3)];
                Arrays.fill(coins, 50);
            }
            if (coins == null) {
                continue;
            }
            List<CoinTask> tasks = a.tasks.get(type);
            if (tasks == null) {
                tasks = new ArrayList<>();
                for (int i = 0; i < coins.length; i++) {
                    CoinTask t = new CoinTask();
                    t.taskType = type;
                    t.taskId = a.day + "-" + type + "-" + i;
                    t.goldNum = coins[i];
                    t.status = 1;
                    tasks.add(t);
                }
                a.tasks.put(type, tasks);
            }
            CoinTaskGroup group = new CoinTaskGroup();
            group.taskType = type;
            for (CoinTask t : tasks) {
                group.coinTasks.add(t.copy());
            }
            groups.add(group);
        }
        if (coin != null) {
            coin.a = a.balance;
        }
        return OK;
    }

    public synchronized int SubmitBatchTask(UserCoinRequest request, ArrayList<CoinTask> tasks, UserCoin coin,
                                            ArrayList<SubmitResult> results) {
        if (request == null || request.accountId == null) {
            return ERR_NO_USER;
        }
        Account a = account(request);
        for (CoinTask task : tasks) {
            SubmitResult result = new SubmitResult();
            CoinTask stored = null;
            List<CoinTask> today = a.tasks.get(task.taskType);
            for (int i = 0; today != null && i < today.size(); i++) {
                if (today.get(i).taskId.equals(task.taskId)) {
                    stored = today.get(i);
                }
            }
            if (stored == null) {
                result.code = ERR_NO_TASK;
            } else if (stored.status != 1) {
                result.code = ERR_DONE;
            } else {
                stored.status = 2;
                a.balance += stored.goldNum;
                result.code = OK;
                result.gold = stored.goldNum;
            }
            results.add(result);
        }
        if (coin != null) {
            coin.a = a.balance;
        }
        return OK;
    }
}
