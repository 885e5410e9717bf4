/*
 * Opens and closes the SDK's dialogs by integer id: show builds or fetches a dialog, records it
 * under its id and shows it, and dismiss closes whatever is recorded for that id. Ids 9 and 17
 * reuse shared singletons, and any other id gets a new DkmSignInScreen. The two public flags are
 * static state written by callers and dialogs.
 */
package com.ak.sdk.activity;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DkmDialogManager {
    public static boolean twiceOperationFlag;
    public static int dkmLoginTypeFlag;
    private static final Map<Integer, Dialog> sShown = new HashMap<>();

    public static void show(Context context, int id) {
        Dialog dialog = id == 9 ? DkmLoginTypeSelect.getInstance(context)
                : id == 17 ? DkmRegisterService.getInstance(context) : new DkmSignInScreen(context, id);
        // A later show with the same id replaces the entry, so dismiss reaches only the latest
        // dialog; an id never shown makes dismiss do nothing.
        sShown.put(id, dialog);
        dialog.show();
    }

    public static void dismiss(int id) {
        Dialog dialog = sShown.get(id);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
