package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A parsed resource table: the global value pool and the packages by id. */
public class ResourceContext {
    public StringPool stringPool;
    public final Map<Short, ChannelConfig> channelConfigs = new HashMap<Short, ChannelConfig>();

    public void setStringPool(StringPool stringPool) {
        this.stringPool = stringPool;
    }

    public StringPool getStringPool() {
        return stringPool;
    }

    public void addChannelConfig(ChannelConfig c) {
        channelConfigs.put(c.getId(), c);
    }

    public ChannelConfig getChannelConfig(short id) {
        return channelConfigs.get(id);
    }
}
