// Stand-in for the host framework's event upload: logs each event.
package cc.dkmproxy.publicclass.dkm.event;

import cc.dkmproxy.framework.util.AKLogUtil;

import java.util.Collections;
import java.util.Map;

public class DkmUpdataEventCls {
    public static void trackEvent(String event, Map<String, String> params) {
        AKLogUtil.d(event + " " + params);
    }

    public static void trackEventForParam(String event, Map<String, String> params) {
        trackEvent(event, params);
    }

    public static void trackEventForParam(String event, String key, String value) {
        trackEvent(event, Collections.singletonMap(key, value));
    }
}
