package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import c.o.d_2;
import c.o.e_2;
import c.o.i_2;
import c.o.n;

/**
 * Passes lifecycle events to AppManager.onStart and ignores every event except ON_START.
 */
public class AppManager_LifecycleAdapter implements d_2 {

    public final AppManager owner;

    public AppManager_LifecycleAdapter(AppManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(i_2 owner, e_2.a event, boolean onAny, n logger) {
        boolean hasLogger;
        hasLogger = logger != null;
        // Calls with onAny set are dropped, so only the specific ON_START dispatch reaches the
        // owner.
        if (onAny) {
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Only call onStart once per logger: bit 1 marks the call as done
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // Without a logger, every ON_START reaches onStart.
            this.owner.onStart();
        }
    }
}
