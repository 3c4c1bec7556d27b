// Stand-in for Play services App Set ID (see stubs/README.md): an app-scoped random
// ID, made on first use and kept in the app's preferences.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class AppSet {
    private AppSet() {}

    public static AppSetIdClient getClient(Context context) {
        return () -> {
            SharedPreferences preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).apply();
            }
            // Here the scope is always app and the task is already complete; Play services answers
            // later and may give developer scope.
            return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        };
    }
}
