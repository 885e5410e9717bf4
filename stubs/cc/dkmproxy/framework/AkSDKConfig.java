// Stand-in for the host framework's config: its init data.
package cc.dkmproxy.framework;

import org.json.JSONObject;

public class AkSDKConfig {
    public static JSONObject AK_INITDATA;
}
