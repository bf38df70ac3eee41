/*
 * Click handler that opens Activity_Policy from FirstActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Activity_Policy;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.FirstActivity;

public class PolicyClickListener implements View.OnClickListener {
    public final FirstActivity activity;

    public PolicyClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Activity_Policy.class);
        // FirstActivity is not finished here, so going back from the policy screen returns to it,
        // unlike ExitClickListener.
        activity.startActivity(intent);
    }
}
