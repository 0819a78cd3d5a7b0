package unicode.keyboard.res;

import org.nortabex.unicodekeyboard.R;

// Ids of the views that MainActivity looks up in activity_main.
public final class ViewIds {
    public static final int button_go_to_settings = R.id.button_go_to_settings;
    public static final int switch_clear_input = R.id.switch_clear_input;
    public static final int switch_restore_codepoint = R.id.switch_restore_codepoint;
}
