/*
 * Subclass of c_2 that adds no members; its constructor takes a FirstActivity and does nothing
 * with it.
 */
package app.ui.listener;

import d.e.b.a.a.c_2;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

public class FirstActivityAdSlot extends c_2 {

    public FirstActivityAdSlot(FirstActivity firstActivity) {
    }
}
