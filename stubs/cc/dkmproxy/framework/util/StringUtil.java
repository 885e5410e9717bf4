// Stand-in for the host framework's string helper.
package cc.dkmproxy.framework.util;

import android.text.TextUtils;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
