/*
 * Reads every phone number from the device contacts into static lists and shows them in a list
 * with an alphabet index bar. loadContacts queries the Contacts provider, adding one entry per
 * phone number, then builds filteredContacts with names that start with a digit first, then
 * letters A to Z in either case, then all other names, keeping only the first entry for each
 * display name. onCreateView shows a progress dialog that can't be cancelled and starts
 * ContactsLoadTask, whose onPostExecute attaches the adapter. Pull-to-refresh, and onResume once
 * isFirstLoad is false, clear both lists, reload them and notify the adapter. The lists, adapter
 * and refresh view are static, so every instance of this fragment shares them.
 */
package app.ui.contacts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.ContactsAdapter;

import contact.model.Contact;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.Home_Activity;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;

public class ContactsFragment extends Fragment {


    public ContactsFragment() {
        // Required empty public constructor
    }
    /**
     * Created in ContactsLoadTask.onPostExecute over filteredContacts; onResume and refresh call
     * notifyDataSetChanged on it, so it must exist before they run.
     */
    public static ContactsAdapter adapter;

    public ProgressDialog progressDialog;

    /**
     * onResume reloads only when this is false; it starts true and nothing in this class changes
     * it.
     */
    public static Boolean isFirstLoad=true;

    public static SwipeRefreshLayout swipeRefresh;

    /**
     * Holds one entry per phone number, each carrying its contact's display name, so a contact
     * with two numbers appears twice here.
     */
    public static ArrayList<Contact> allContacts=new ArrayList<>();

    /**
     * Holds the sorted copy of allContacts with one entry per display name; this is the list the
     * adapter shows.
     */
    public static ArrayList<Contact> filteredContacts=new ArrayList<>();

    public IndexFastScrollRecyclerView indexRecycler;

    public View frameView;

    @Override
    public void onResume() {
        super.onResume();
        // The first load is left to ContactsLoadTask, so a resume only reloads after isFirstLoad
        // has been turned off.
        if(isFirstLoad==false) {
            allContacts.clear();
            filteredContacts.clear();
            loadContacts(getContext());

            adapter.notifyDataSetChanged();
        }

    }
    /**
     * Appends to both lists without clearing them, so every caller clears them first. Example:
     * allContacts bob(1), bob(2), 7up, Ann, #x gives filteredContacts 7up, Ann, bob(1), #x. Each
     * pass scans all of allContacts and calls isAlreadyAdded, which scans filteredContacts, so the
     * work grows with the square of the contact count.
     */
    public final void loadContacts(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor contactCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        // A null or empty cursor skips the loop, leaving allContacts as it was.
        if ((contactCursor != null ? contactCursor.getCount() : 0) > 0)
        {
            while (contactCursor != null && contactCursor.moveToNext())
            {
                String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // Contacts without a phone number are skipped, and the phone rows are matched to
                // the contact by its id.
                if (contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0)
                {
                    Cursor pCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (pCursor.moveToNext()) {
                        allContacts.add(new Contact(pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),name,pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)),false));
                    }
                    pCursor.close();
                }
            }
        }
        if(contactCursor!=null){
            contactCursor.close();
        }

        // (char)(m+48) gives '0' for m=0 up to '9' for m=9. Names starting with any other character
        // are left for the later passes.
        for (int m=0;m<10;m++)
        {
            for (int i=0;i<allContacts.size();i++)
            {
                // The duplicate check is by exact display name, so a second number for a name
                // already added is dropped.
                if (allContacts.get(i).displayName.charAt(0)==((char) (m+48)) && !isAlreadyAdded(allContacts.get(i).displayName))
                {
                    filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
                }
            }
        }


        // For j from 0 to 25, 97 + j is 'a' to 'z' and 65 + j is 'A' to 'Z', so "ann" and "Ann"
        // share the A bucket in allContacts order and both come before "Bob".
        for(int j=0;j<26;j++){
            for (int i=0;i<allContacts.size();i++)
            {
                if ((allContacts.get(i).displayName.startsWith(Character.toString((char) (97 + j)))||allContacts.get(i).displayName.startsWith(Character.toString((char) (65 + j)))) && !isAlreadyAdded(allContacts.get(i).displayName))
                {
                    filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
                }
            }
        }

        // This final pass picks up names that start with anything other than a digit or an ASCII
        // letter, such as "#x", keeping their allContacts order.
        for (int i=0;i<allContacts.size();i++){
            if (!isAlreadyAdded(allContacts.get(i).displayName))
            {
                filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
            }
        }


        // Closes the dialog shown in onCreateView, whichever caller ran the load.
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    /**
     * Runs a linear, case-sensitive search of filteredContacts and returns true at the first name
     * that matches.
     */
    public final Boolean isAlreadyAdded(String display)
    {
        Boolean isAdded=false;
        for (int k=0;k<filteredContacts.size();k++){
            if (filteredContacts.get(k).displayName.equals(display)){
                isAdded=true;
                return isAdded;
            }
        }
        return isAdded;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

       final View rootView = inflater.inflate(R.layout.contacts_fragment, container, false);

        Context context=getContext();

        // Shown before the load starts and made non-cancellable; loadContacts or onPostExecute
        // dismisses it.
        progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);

        progressDialog.show();
        progressDialog.setCancelable(false);

        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;


        frameView = (View)rootView.findViewById(R.id.frame_contact);

        indexRecycler = (IndexFastScrollRecyclerView) rootView.findViewById(R.id.contact_rc);
        indexRecycler.setIndexBarTextColor("#000000");

        indexRecycler.setIndexBarColor("#ffffffff");

        indexRecycler.setIndexbarHighLightTextColor(R.color.Hint_Color);

        indexRecycler.setPreviewVisibility(false);

        indexRecycler.setIndexBarCornerRadius(10);

        // Scales 15 px on a 1080 x 1920 reference screen to this screen, e.g. a 720 px width gives
        // 15 * 720 / 1080 = 10; integer division drops any fraction.
        int horizontalValue=15*width/1080;
        int verticalValue=15*height/1920;

        indexRecycler.setPadding(horizontalValue, verticalValue , horizontalValue, verticalValue);

        swipeRefresh=rootView.findViewById(R.id.pullToRefresh_contact);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the shared search box in Home_Activity before the full list is reloaded.
                Home_Activity.searchText.setText("");

                allContacts.clear();
                filteredContacts.clear();
                // Reloads synchronously on the main thread, so the spinner is stopped only after
                // the lists have been rebuilt.
                loadContacts(getContext());
               adapter.notifyDataSetChanged();

                swipeRefresh.setRefreshing(false);
            }

        });

        indexRecycler.setHasFixedSize(true);
        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps the items in their normal,
        // unreversed order.
        indexRecycler.setLayoutManager(new LinearLayoutManager(getContext(),1,false));



        ContactsLoadTask contactsLoadTask=new ContactsLoadTask();
        contactsLoadTask.execute();


        return rootView;
    }



    /**
     * doInBackground fills the static lists off the main thread, then onPostExecute attaches the
     * adapter on the main thread. As an inner class, each task keeps a reference to its fragment.
     */
    public class ContactsLoadTask extends AsyncTask<Void,Void,Void>  {

        // Taken while the fragment is attached; getContext() is null once the screen has gone.
        public Context context = getContext();

        public ContactsLoadTask(){}


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {

            allContacts.clear();
            filteredContacts.clear();

            loadContacts(context);

            return null;
        }

        @Override
        public void onPostExecute(Void number) {
            super.onPostExecute(number);

            // This is the only place the adapter is created, and it replaces whatever adapter the
            // static field held before.
            adapter = new ContactsAdapter(context, filteredContacts, frameView);
            indexRecycler.setAdapter(adapter);


            progressDialog.dismiss();
        }

    }
}
