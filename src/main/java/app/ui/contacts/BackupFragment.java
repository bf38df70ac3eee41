/*
 * Sets up the backup screen with three image buttons that call into Home_Activity. Backup and
 * restore each start a new Home_Activity task with an empty string argument. Share sends the file
 * at Home_Activity.backupPath, or shows a toast when no file is there. The fragment has no state
 * beyond the three button references, so Home_Activity's static backupPath, appContext and task
 * classes must be ready before any button is tapped.
 */
package app.ui.contacts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Home_Activity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import java.io.File;

public class BackupFragment extends Fragment {

    public BackupFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onCreateView, so they stay null until the view has been created.
     */
    public ImageView backupButton,restoreButton,shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.backup_fragment, container, false);
    backupButton=rootView.findViewById(R.id.iv_backup);
        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task object is made on each click because an AsyncTask instance can be
                // executed only once, and a second execute on the same instance throws.
                Home_Activity.BackupTask backupTask=new Home_Activity.BackupTask();
                backupTask.execute("");
            }
        });

    restoreButton=rootView.findViewById(R.id.iv_restore);
          restoreButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Home_Activity.RestoreTask restoreTask=new Home_Activity.RestoreTask();
                  restoreTask.execute("");
              }
          });
    shareButton=rootView.findViewById(R.id.iv_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View mainView = Home_Activity.topLayout;
                File file= new File(Home_Activity.backupPath);
                // The file is checked only when the button is tapped, so a backup written after
                // this view was created is still found.
                if(file.exists())
                {
                    Intent shareBackupIntent = new Intent(Intent.ACTION_SEND);
                    // The vCard MIME type lets the chooser offer apps that accept contact files,
                    // and the backup itself goes in EXTRA_STREAM as a file URI.
                    shareBackupIntent.setType("text/x-vcard");
                    shareBackupIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Home_Activity.backupPath)));
                    shareBackupIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser is started through the context held in Home_Activity, not
                    // through this fragment's own activity.
                    Home_Activity.appContext.startActivity(Intent.createChooser(shareBackupIntent, "Share with"));
                }else{
                    Toast.makeText(Home_Activity.appContext, "No BackUp Available!!!", Toast.LENGTH_SHORT).show();
                }



            }
        });
        return rootView;
    }

}
