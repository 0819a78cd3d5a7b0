/*
 * Writes a switch's new checked state to the same private "SHARED_PREFERENCES" file that
 * MainActivity reads on start, choosing the key by mode. The file is opened from target's context
 * on every change.
 */
package org.nortabex.unicodekeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

// Stores a switch's checked state: mode 0 saves CLEAR_INPUT, mode 1 saves RESTORE_CODE_POINT.
public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed in the constructor; MainActivity passes 0 or 1.
     */
    public final int mode;
    /**
     * The context comes from it, not from the button passed in.
     */
    public final SwitchCompat target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences prefs;
        switch (mode) {
            case 0: {
                Context context = target.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(context, "context");
                prefs = context.getSharedPreferences("SHARED_PREFERENCES",
                        Context.MODE_PRIVATE);
                Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…es, Context.MODE_PRIVATE)");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so onCheckedChanged returns without waiting.
                prefs.edit().putBoolean("CLEAR_INPUT", isChecked).apply();
                return;
            }
            case 1: {
                Context context = target.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull(context, "context");
                prefs = context.getSharedPreferences("SHARED_PREFERENCES",
                        Context.MODE_PRIVATE);
                Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…es, Context.MODE_PRIVATE)");
                prefs.edit().putBoolean("RESTORE_CODE_POINT", isChecked).apply();
                return;
            }
            // Only modes 0 and 1 are handled; any other mode throws a NullPointerException on the
            // first toggle.
            default: throw null;
        }
    }

    /**
     * MainActivity passes the same switch the listener is attached to, so target and button are
     * the same view there.
     */
    public PrefToggleListener(int mode, SwitchCompat target) {
        this.mode = mode;
        this.target = target;
    }
}
