package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.listener;

import d.e.b.a.a.r;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

/**
 * Listens to a native ad's video. Does nothing when it ends, and does not keep the activity.
 */
public class VideoLifecycleListener extends r.a {
    public VideoLifecycleListener(FirstActivity activity) {
    }

    @Override
    public void a() { }
}
