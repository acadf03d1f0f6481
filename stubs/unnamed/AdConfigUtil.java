// Stand-in for the TMSDK coin module's ad position lookup (renamed); a plain stand-in with one position per ad task type.
package unnamed;

import com.tmsdk.module.coin.AdRequestData;

import java.util.HashMap;
import java.util.Map;

public final class AdConfigUtil {
    static final Map<Integer, Integer> POSITIONS = new HashMap<>();

    static {
        POSITIONS.put(103, 10301);
        POSITIONS.put(104, 10401);
    }

    public static AdRequestData getSimplePositionAdConfig(AdConfigValidator v) {
        Integer position = POSITIONS.get(v.config.taskType);
        if (position == null) {
            return null;
        }
        AdRequestData data = new AdRequestData();
        data.b = position;
        return data;
    }
}
