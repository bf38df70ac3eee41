/*
 * Implements c_2 with an empty a(b_2), and its constructor keeps nothing, so every call it
 * receives is ignored.
 */
package app.ui.listener;

import d.e.b.a.a.x.b_2;
import d.e.b.a.a.x.c_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

public class FirstActivityAdListener implements c_2 {
    public FirstActivityAdListener(FirstActivity firstActivity) {

    }

    @Override
    public void a(b_2 unifiedNativeAd) { }
}
