/*
 * Screen that renames one contact, passed in as the "contact" intent extra, and adds an emoji
 * popup to the name field. onCreate registers a RenameAdListener, runs LoadRenameAdTask, wires up
 * the popup, shows the contact's photo and fills in the current name. The save button finds the
 * contact id by phone number, then runs a batch update on the contact's name rows. On success it
 * either passes control to interstitialAd or shows a toast, closes the popup, hides the keyboard
 * and finishes. This class never assigns interstitialAd itself.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.ui.listener.RenameAdListener;
import app.ui.listener.LoadRenameAdTask;

import contact.model.Contact;

import com.bumptech.glide.Glide;
import d.e.b.a.a.p;

import de.hdodenhof.circleimageview.CircleImageView;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import g.a.a.a.c_2;
import g.a.a.a.e_2;
import g.a.a.a.f_2;
import g.a.a.b.h_2;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;

public class Edit_Emoji_Rename extends Activity {
    public EmojiconEditText nameEditText;
    public Contact contact;
    /**
     * Only indices 0 (mimetype) and 2 (contact id) are used, to build the update selection.
     */
    public static final String[] contactProjection = new String[]{
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
    };
    public f_2 emojiPopup;
    public View rootView;
    public ImageView saveButton;
    public ImageView typeButton;
    public CircleImageView logoView;
    public d.e.b.a.a.z.a interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_emoji_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        c.q.a.j(this, new RenameAdListener(this));
        // The current settings are read, changed with c(1) and b("G"), then set back, so their
        // other values are kept.
        p.a configBuilder=c.q.a.h().a();
        configBuilder.c(1);
        configBuilder.b("G");
        c.q.a.q(configBuilder.a());
        d.e.b.a.a.f_2.a aVar = new d.e.b.a.a.f_2.a();
        final d.e.b.a.a.f_2 request=new d.e.b.a.a.f_2(aVar);




        // onCreate already runs on the UI thread, so runOnUiThread runs the task at once, before
        // the views below are found.
        runOnUiThread(new LoadRenameAdTask(this,request));
        // The extra must be present: photoUri and displayName are read below without a null check
        // on contact.
        this.contact = (Contact) getIntent().getSerializableExtra("contact");


        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        this.rootView = findViewById(R.id.fullScreen);
        this.saveButton = (ImageView) findViewById(R.id.save);
        this.typeButton = (ImageView) findViewById(R.id.select_type);
        this.logoView = (CircleImageView) findViewById(R.id.logo_contact);
        this.nameEditText = (EmojiconEditText) findViewById(R.id.new_name);
        this.emojiPopup = new f_2(this, this.rootView, this.nameEditText, this.typeButton);
        if (this.emojiPopup.h == null) {
            this.emojiPopup.h = this.emojiPopup.g.get(0);
        }
        // The popup's layout listener, dismiss listener and three callback fields are all bound to
        // emojiPopup before a(nameEditText) and b(true) are called.
        this.emojiPopup.b.k.getViewTreeObserver().addOnGlobalLayoutListener(new h_2(this.emojiPopup.b));
        this.emojiPopup.b.setOnDismissListener(new g.a.a.a.a(this.emojiPopup));
        this.emojiPopup.b.j = new g.a.a.a.b_2(this.emojiPopup);
        this.emojiPopup.b.h = new c_2(this.emojiPopup);
        this.emojiPopup.b.i = new g.a.a.a.d_2(this.emojiPopup);
        this.emojiPopup.e.setOnClickListener(new e_2(this.emojiPopup));
        this.emojiPopup.a(this.nameEditText);
        this.emojiPopup.b(true);
        this.nameEditText.setUseSystemDefault(true);
        this.emojiPopup.f = new f_2.a() {
        };
        String str = this.contact.photoUri;

        (str != null ? Glide.with(this).load(str) : Glide.with(this).load(R.drawable.default_profile)).into(logoView);

        this.nameEditText.setText(this.contact.displayName);
        // Puts the cursor after the name, e.g. "Ann" gives selection 3; displayName must be
        // non-null.
        this.nameEditText.setSelection(this.contact.displayName.length());


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View temp = getCurrentFocus();


        // SHOW_FORCED opens the keyboard for the name field without a tap.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String str = "Succesfully Changed";

                // An empty name makes the click do nothing, with no toast.
                if (!Edit_Emoji_Rename.this.nameEditText.getText().toString().equals("")) {
                    String phoneNumber = Edit_Emoji_Rename.this.contact.phoneNumber;
                    boolean renamed = true;
                    // A null or blank phone number skips the lookup and shows the failure toast.
                    if (phoneNumber != null && !phoneNumber.trim().isEmpty()) {
                        // The selection data1=? is an exact string match, so a number stored with
                        // different spacing or prefixes finds no row.
                        Cursor phones = Edit_Emoji_Rename.this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "data1"}, "data1=?", new String[]{phoneNumber}, null);

                        String contactId = null;

                        // If several rows match, only the first row's contact id is used.
                        if (!(phones == null || phones.getCount() == 0)) {
                            phones.moveToFirst();
                            contactId = phones.getString(phones.getColumnIndex("contact_id"));
                        }
                        // The cursor is closed before the update whether or not a row was found.
                        if (phones != null) {
                            phones.close();
                        }

                        if (contactId == null) {
                            renamed = false;
                        } else {



                            ArrayList<ContentProviderOperation> ops = new ArrayList();
                            // The MIME type is written into the selection text while the contact
                            // id is a bound argument; every row of that contact with the name MIME
                            // type has its data1 (the display name) replaced.
                            ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)

                                    .withSelection(String.format("%s = '%s' AND %s = ?", new Object[]{contactProjection[0], "vnd.android.cursor.item/name", contactProjection[2]}),
                                             new String[]{contactId})

                                                    .withValue("data1", Edit_Emoji_Rename.this.nameEditText.getText().toString())
                                                    .build());
                            try {

                                // renamed becomes true even if no rows were updated, because only
                                // an exception counts as failure.
                                ContentProviderResult[] res = Edit_Emoji_Rename.this.getContentResolver().applyBatch("com.android.contacts", ops);
                                for (ContentProviderResult result : res) {
                                    Log.d("Update Result", result.toString());
                                }

                                renamed = true;
                            } catch (Exception e) {

                                e.printStackTrace();
                                renamed = false;
                            }


                        }
                    } else {
                        renamed = false;
                    }
                    if (!renamed) {
                        Toast.makeText(Edit_Emoji_Rename.this, "Sorry...name" + " is Not Changed...", Toast.LENGTH_SHORT).show();
                    } else {

                        // When interstitialAd is set, it takes over and the toast, popup dismissal
                        // and finish below are skipped.
                        if (interstitialAd != null) {
                            interstitialAd.d(Edit_Emoji_Rename.this);
                        } else {
                            // With str spliced in, renaming to "Bob" shows "Your name is
                            // Succesfully Changed to Bob".
                            Toast.makeText(Edit_Emoji_Rename.this, "Your name is " + str + " to " + Edit_Emoji_Rename.this.nameEditText.getText().toString(), Toast.LENGTH_SHORT).show();



                            // The popup is dismissed only if it exists and is showing, before the
                            // keyboard is hidden and the activity finishes.
                            PopupWindow popup = Edit_Emoji_Rename.this.emojiPopup.b;
                            if (popup != null && popup.isShowing()) {
                                Edit_Emoji_Rename.this.emojiPopup.b.dismiss();

                            }

                            hideKeyboard(Edit_Emoji_Rename.this);
                            Edit_Emoji_Rename.this.finish();
                        }


                    }
                }

            }
        });

    }


    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new View when
     * nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
