/*
 * Click handler that moves from FirstActivity to Fun_Dev_Exit and finishes FirstActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Fun_Dev_Exit;

public class ExitClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public ExitClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the application context, while the start call goes through the
        // activity itself.
        Intent exit = new Intent(activity.getApplicationContext(),Fun_Dev_Exit.class);
        activity.startActivity(exit);
        // finish removes FirstActivity, so going back from Fun_Dev_Exit does not return to it.
        activity.finish();
    }
}
