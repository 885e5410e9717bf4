// Stand-in for the host framework's web pages, on the host AK_WEB_HOST.
package cc.dkmproxy.framework.util;

public class dkmHttp {
    public static String SdkOpenUrl(String a, String b, String type) {
        String url = PlatformConfig.getInstance().getData("AK_WEB_HOST", "http://localhost") + "/" + type;
        if (a != null) {
            url += "?" + a;
        }
        if (b != null) {
            url += (a == null ? "?" : "&") + b;
        }
        return url;
    }
}
