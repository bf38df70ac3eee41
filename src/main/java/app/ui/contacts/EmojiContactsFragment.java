/*
 * Shows only those contacts whose display name contains a character that the regular expression in
 * loadContacts matches. loadContacts reads the Contacts provider into allContacts the way
 * ContactsFragment does, orders the entries in a local list with digits first, then letters, then
 * all other names, and copies each matching name once into emojiContacts. onCreateView sets up
 * pull-to-refresh, starts EmojiLoadTask and attaches an adapter over emojiContacts straight away;
 * the task's onPostExecute then loads the lists and attaches a new adapter. Refresh, and onResume
 * once isFirstLoad is false, clear, reload and notify. The lists, adapter and recycler are static
 * and separate from ContactsFragment's.
 */
package app.ui.contacts;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiContactsFragment extends Fragment {

    public EmojiContactsFragment() {
        // Required empty public constructor
    }
    /**
     * First built in onCreateView over the still-empty emojiContacts, then replaced in
     * EmojiLoadTask.onPostExecute; refresh and onResume notify whichever adapter it holds at the
     * time.
     */
    public static ContactsAdapter adapter;

    /**
     * onResume reloads only when this is false; it starts true and this class never changes it.
     */
    public static boolean isFirstLoad=true;

    public static SwipeRefreshLayout swipeRefresh;

    public static ArrayList<Contact> allContacts=new ArrayList<>();

    /**
     * The adapter's data, holding one entry per display name, and the list that isAlreadyAdded
     * searches.
     */
    public static ArrayList<Contact> emojiContacts=new ArrayList<>();

    public static IndexFastScrollRecyclerView emojiRecycler;

    public View frameView;

    @Override
    public void onResume() {
        super.onResume();
        Log.e("resume","resume");


        if(isFirstLoad==false) {
            allContacts.clear();
            emojiContacts.clear();
            loadContacts(getContext());

            adapter.notifyDataSetChanged();
        }

    }
    public final void loadContacts(Context context)
    {
        ContentResolver cr = context.getContentResolver();
        Cursor contactCursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if ((contactCursor != null ? contactCursor.getCount() : 0) > 0)
        {
            while (contactCursor != null && contactCursor.moveToNext())
            {
                String id = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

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

        // A local ordering list that is rebuilt on every call and dropped when the method returns.
        ArrayList<Contact> filteredContacts=new ArrayList<>();

        // isAlreadyAdded checks emojiContacts, which every caller has just cleared, so it never
        // matches during these three passes.
        for (int m=0;m<10;m++)
        {
            for (int i=0;i<allContacts.size();i++)
            {
                if (allContacts.get(i).displayName.charAt(0)==((char) (m+48)) && !isAlreadyAdded(allContacts.get(i).displayName))
                {
                    filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
                }
            }
        }


        for(int j=0;j<26;j++){
            for (int i=0;i<allContacts.size();i++)
            {
                if ((allContacts.get(i).displayName.startsWith(Character.toString((char) (97 + j)))||allContacts.get(i).displayName.startsWith(Character.toString((char) (65 + j)))) && !isAlreadyAdded(allContacts.get(i).displayName))
                {
                    filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
                }
            }
        }

        // With emojiContacts empty, this pass appends every entry again after the digit and letter
        // entries, and the filter loop below drops the repeats.
        for (int i=0;i<allContacts.size();i++){
            if (!isAlreadyAdded(allContacts.get(i).displayName))
            {
                filteredContacts.add(new Contact(allContacts.get(i).phoneNumber,allContacts.get(i).displayName,allContacts.get(i).photoUri,false));
            }
        }


        // keep only contacts whose name contains an emoji or symbol character
        Boolean isAdded=false;
        // Walks the ordered list, so emojiContacts keeps the digit, letter, other order, and the
        // first entry for each name wins.
        for(int j=0;j<filteredContacts.size();j++)
        {
            Pattern ptn = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])");
            Matcher matcher=ptn.matcher(filteredContacts.get(j).displayName);
            // The loop only records whether there is at least one match; one match and several
            // matches give the same result.
            while (matcher.find())
            {
                isAdded=true;
            }
            // Example: two entries named "X" with different numbers that both match add only the
            // first, since the second finds "X" already in emojiContacts.
            if(isAdded&&!isAlreadyAdded(filteredContacts.get(j).displayName)){
                emojiContacts.add(new Contact(filteredContacts.get(j).phoneNumber,filteredContacts.get(j).displayName,filteredContacts.get(j).photoUri,false));
            }
            // Reset for each entry, so one matching name doesn't carry over to the next entry.
            isAdded=false;
        }




    }

    /**
     * Searches emojiContacts, not the local list, with an exact, case-sensitive name comparison.
     */
    public final Boolean isAlreadyAdded(String display)
    {
        Boolean isAdded=false;
        for (int k=0;k<emojiContacts.size();k++){
            if (emojiContacts.get(k).displayName.equals(display)){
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


    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.emoji_fragment, container, false);


        // Pull-to-refresh reloads on the main thread, then stops the spinner once the lists have
        // been rebuilt.
        swipeRefresh=rootView.findViewById(R.id.pullToRefresh_contact1);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Home_Activity.searchText.setText("");

                allContacts.clear();
                emojiContacts.clear();
                loadContacts(getContext());
               adapter.notifyDataSetChanged();

                swipeRefresh.setRefreshing(false);
            }

        });



        // Started before the recycler and adapter below are set up; its onPostExecute runs later
        // on the main thread, after onCreateView has returned.
        EmojiLoadTask emojiLoadTask=new EmojiLoadTask();
        emojiLoadTask.execute();


        frameView = (View)rootView.findViewById(R.id.frame_contact1);


        emojiRecycler = (IndexFastScrollRecyclerView) rootView.findViewById(R.id.emogi_contectRc);

        emojiRecycler.setHasFixedSize(true);

        emojiRecycler.setIndexBarTextColor("#000000");

        emojiRecycler.setIndexBarColor("#ffffff");

        emojiRecycler.setIndexBarCornerRadius(10);

        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;

        // Scales a 50 px index bar from a 1080 px reference width, e.g. 720 px gives 50 * 720 /
        // 1080 = 33 after integer division.
        int widthValue=50*width/1080;

        emojiRecycler.setIndexbarWidth(widthValue);

            emojiRecycler.setPreviewVisibility(false);


        // Uses the same 15 px scaling as the padding in ContactsFragment, e.g. a 1280 px height
        // gives 15 * 1280 / 1920 = 10.
        int horizontalValue=15*width/1080;
            int verticalValue=15*height/1920;

            emojiRecycler.setPadding(horizontalValue, verticalValue , horizontalValue, verticalValue);

        // The value 1 is LinearLayoutManager.VERTICAL, and false keeps the items unreversed.
        emojiRecycler.setLayoutManager(new LinearLayoutManager(getContext(),1,false));

        Context context=getContext();

        // Attached now so the recycler has an adapter before loading; it shows an empty
        // emojiContacts until EmojiLoadTask finishes.
        adapter = new ContactsAdapter(context, emojiContacts, frameView);

        emojiRecycler.setAdapter(adapter);

        return rootView;
    }

    /**
     * doInBackground returns at once, so the load runs in onPostExecute after onCreateView has
     * returned and the recycler and frameView are set.
     */
    public class EmojiLoadTask extends AsyncTask<Void,Void,Void> {

        // Taken while the fragment is attached; getContext() is null once the screen has gone.
        public Context context = getContext();

        public EmojiLoadTask() {

        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        public void onPostExecute(Void number) {
            super.onPostExecute(number);

            // The lists are filled here on the main thread, as refresh and onResume do: the
            // adapter shows emojiContacts from the start.
            allContacts.clear();
            emojiContacts.clear();
            loadContacts(context);

            // The static field now points to this new adapter, so later refresh and onResume calls
            // notify it rather than the one from onCreateView.
            adapter = new ContactsAdapter(context, emojiContacts, frameView);

            emojiRecycler.setAdapter(adapter);

        }

    }
}
