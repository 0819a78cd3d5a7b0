/*
 * Sets up the keyboard's settings screen. A button opens the system input method settings, and two
 * switches show and edit the boolean preferences CLEAR_INPUT and RESTORE_CODE_POINT in the private
 * "SHARED_PREFERENCES" file. Each switch is first set from its stored value and only then given a
 * PrefToggleListener, so that initial setChecked call writes nothing back. All views are found
 * through getCachedView.
 */
package org.nortabex.unicodekeyboard;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unicode.keyboard.res.ViewIds;

public final class MainActivity extends AppCompatActivity {
    /**
     * Maps view ids to the views found for them; it is created lazily on the first getCachedView
     * call.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((Button) this.getCachedView(ViewIds.button_go_to_settings))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Opens the system screen that lists input methods.
                        MainActivity.this.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                    }
                });
        SwitchCompat toggle = (SwitchCompat) this.getCachedView(ViewIds.switch_clear_input);
        Context context = toggle.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("SHARED_PREFERENCES",
                Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…es, Context.MODE_PRIVATE)");
        // A key that was never saved reads as false, so the switch starts unchecked on first
        // launch.
        toggle
                .setChecked(prefs.getBoolean("CLEAR_INPUT", false));
        // Mode 0 makes the listener write CLEAR_INPUT. It is attached after setChecked so that
        // loading the stored value does not trigger a save.
        toggle.setOnCheckedChangeListener(new PrefToggleListener(0, toggle));

        toggle = (SwitchCompat) this.getCachedView(ViewIds.switch_restore_codepoint);
        context = toggle.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(context, "context");
        prefs = context.getSharedPreferences("SHARED_PREFERENCES",
                Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…es, Context.MODE_PRIVATE)");
        toggle.setChecked(prefs.getBoolean("RESTORE_CODE_POINT", false));
        // Mode 1 makes the listener write RESTORE_CODE_POINT, the key read just above.
        toggle.setOnCheckedChangeListener(new PrefToggleListener(1, toggle));
    }

    // Finds a view by id, caching the result for later lookups.
    public View getCachedView(int id) {
        // Lazy creation means the map exists only once a view has been requested.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View result = viewCache.get(id);
        // A null from findViewById is stored, but get still returns null, so the lookup is retried
        // on the next call.
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
