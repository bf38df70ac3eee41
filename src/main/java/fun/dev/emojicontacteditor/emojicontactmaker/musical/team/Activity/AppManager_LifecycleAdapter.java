/*
 * Forwards process lifecycle events to AppManager: only ON_START is passed on, to onStart, and any
 * call flagged onAny does nothing. When a MethodCallsLogger is supplied, its approveCall result
 * decides whether onStart runs.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppManager owner;

    public AppManager_LifecycleAdapter(AppManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;
        hasLogger = logger != null;
        // The onAny pass has no handler here, so it returns before the event is checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Only call onStart once per logger
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            this.owner.onStart();
        }
    }
}
