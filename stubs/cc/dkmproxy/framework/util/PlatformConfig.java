// Stand-in for the host framework's settings.
package cc.dkmproxy.framework.util;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final PlatformConfig sInstance = new PlatformConfig();
    private final Map<String, String> mData = new HashMap<>();

    public static PlatformConfig getInstance() {
        return sInstance;
    }

    public String getData(String key, String defaultValue) {
        return mData.getOrDefault(key, defaultValue);
    }

    public void setData(String key, String value) {
        mData.put(key, value);
    }
}
