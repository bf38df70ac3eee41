/*
 * Implements c_2 with an empty a(b_2); the Home_Activity passed in is not stored.
 */
package app.ui.listener;

import d.e.b.a.a.x.b_2;
import d.e.b.a.a.x.c_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Home_Activity;

public class HomeAdListener implements c_2 {
    public HomeAdListener(Home_Activity home_Activity) {

    }

    @Override
    public void a(b_2 unifiedNativeAd) { }
}
