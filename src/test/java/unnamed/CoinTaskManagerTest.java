package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CoinTaskManagerTest {

    @Test
    public void signTaskPaysOncePerDay() {
        TaskManager manager = ManagerLocator.getManager(TaskManager.class);
        UserCoinRequest user = new UserCoinRequest();
        user.accountId = "coin-test-user";
        UserCoin coin = new UserCoin();
        ArrayList<CoinTaskGroup> groups = new ArrayList<>();
        assertEquals(0, manager.GetTasks(user, new ArrayList<>(Arrays.asList(102, 104)), coin, groups));
        assertEquals(2, groups.size());
        assertEquals(0, coin.a);
        CoinTask sign = groups.get(0).coinTasks.get(0);
        assertEquals(1, sign.status);

        ArrayList<SubmitResult> results = new ArrayList<>();
        manager.SubmitBatchTask(user, new ArrayList<>(Arrays.asList(sign)), coin, results);
        manager.SubmitBatchTask(user, new ArrayList<>(Arrays.asList(sign)), coin, results);
        assertEquals(0, results.get(0).code);
        assertEquals(sign.goldNum, results.get(0).gold);
        assertNotEquals(0, results.get(1).code);
        assertEquals(sign.goldNum, coin.a);

        groups.clear();
        manager.GetTasks(user, new ArrayList<>(Arrays.asList(102)), coin, groups);
        assertEquals(2, groups.get(0).coinTasks.get(0).status);
    }
}
