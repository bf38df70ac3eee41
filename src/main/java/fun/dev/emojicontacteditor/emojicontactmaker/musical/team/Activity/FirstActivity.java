/*
 * Runs the launch screen: a start button that opens Home_Activity once four runtime permissions
 * are granted, a rate button that opens this app's store page, a grid of other apps fetched from a
 * server, and an exit dialog on back. On each resume, when a network is up, LoadAppsTask calls
 * applicationNames on a worker thread, which POSTs the package name to KEY_URL and appends parsed
 * entries to apps. The task then shuffles apps into shuffledApps and posts message 0 to uiHandler,
 * which inflates the link layout and binds an App_Adapter. A grid row's tap goes through
 * AppItemClickListener and PlayStoreOpenListener, which read the adapter's context and data. An ad
 * request is built and sent in onCreate and again on every back press, and populateNativeAdView
 * fills a NativeAdView from a loaded ad.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import contact.model.AppLink;

import app.ui.listener.DialogDismissListener;
import app.ui.listener.ExitClickListener;
import app.ui.listener.FirstActivityAdListener;
import app.ui.listener.FirstActivityAdSlot;
import app.ui.listener.FirstActivitySecondAdSlot;
import app.ui.listener.NativeAdLoadedListener;
import app.ui.listener.PolicyClickListener;
import app.ui.listener.SecondaryNativeAdListener;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.listener.VideoLifecycleListener;

import d.e.b.a.a.b0.b_2;
import d.e.b.a.a.p;
import d.e.b.a.a.s;
import d.e.b.a.f.a.aq;
import d.e.b.a.f.a.ar;
import d.e.b.a.f.a.au;
import d.e.b.a.f.a.bu;
import d.e.b.a.f.a.cr;
import d.e.b.a.f.a.mx;
import d.e.b.a.f.a.nt;
import d.e.b.a.f.a.ot;
import d.e.b.a.f.a.ou;
import d.e.b.a.f.a.q50;
import d.e.b.a.f.a.rp;
import d.e.b.a.f.a.t80;
import d.e.b.a.f.a.tr;
import d.e.b.a.f.a.u80;
import d.e.b.a.f.a.uq;
import d.e.b.a.f.a.xt;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Model.ExpandableHeightGridView;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends AppCompatActivity {
    public ImageView rateButton;
    public ImageView startButton;
    /**
     * Shared by every row: getView reassigns it from the row's tag, or to a new holder, on every
     * call before using it, so within a call it always points at the row being bound.
     */
    public AppViewHolder avh;
    public Context context;
    /**
     * Filled on the worker thread by applicationNames, in server order and without this app's own
     * package, then read by the shuffle in LoadAppsTask.
     */
    public ArrayList<AppLink> apps = new ArrayList<>();

    public RelativeLayout linkLayout;
    /**
     * Set by applicationNames to this app's trimmed package name and compared with each entry's
     * PkgName.
     */
    public String packageName;
    /**
     * Target URL for the apps POST, re-read from Splash on every onResume before LoadAppsTask
     * starts.
     */
    public String KEY_URL;
    public CardView nativeAdCard;
    public FrameLayout adPlaceholder;

    /**
     * Raw body of the last POST that returned, written on the worker thread and parsed in the same
     * applicationNames call.
     */
    @SuppressLint("NewApi")
    public String appsResponse;
    /**
     * Indices of apps already drawn during the current shuffle; a new list is made for each
     * shuffle.
     */
    public ArrayList<Integer> indexList;
    /**
     * Random ordering of apps that backs the grid's adapter. Each shuffle assigns a new list, so
     * an adapter built earlier keeps the older list object.
     */
    public ArrayList<AppLink> shuffledApps = new ArrayList<>();
    public TextView dialog_exitText;
    public TextView yesbtn,nobtn;
    public CardView dialog_exit_nativeAdCard;
    public FrameLayout dialog_exit_adplaceholder;

    /**
     * Ad slot inside the inflated link layout; null until message 0 first builds that layout, then
     * re-pointed at each rebuild.
     */
    public FrameLayout fl_adplaceholderlink;

    /**
     * Created during construction on the main thread, so it binds to the main Looper and
     * handleMessage runs where views may be touched. That is why LoadAppsTask posts here instead
     * of building views itself.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 means the fetch and shuffle have run; with an empty shuffledApps no link
            // view is inflated.
            switch (msg.what) {
                case 0:
                    if (shuffledApps.size() > 0) {
                        // The adapter takes the shuffledApps list as it stands now, so rows appear
                        // in shuffled order.
                        App_Adapter arrayAdapterApp = new App_Adapter(context, R.layout.fun_dev_front_listitem, shuffledApps);

                        if (arrayAdapterApp != null) {

                            linkLayout.setVisibility(View.VISIBLE);
                            // Inflated with a null parent, so the root's own layout params are
                            // dropped and it is added to linkLayout with that layout's defaults.
                            LayoutInflater inflaterLink = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                            View viewlinked = inflaterLink.inflate(R.layout.fun_dev_front_link_layout, null);
                            // An earlier resume's link view is replaced, not kept beside the new one.
                            linkLayout.removeAllViews();
                            linkLayout.addView(viewlinked);

                            // Re-pointed at the slot in the fresh link view; the slot from an
                            // earlier view goes away with it.
                            fl_adplaceholderlink = (FrameLayout) viewlinked.findViewById(R.id.fl_adplaceholder);
                            ExpandableHeightGridView bott_gridview = (ExpandableHeightGridView) viewlinked.findViewById(R.id.bottom_gridview);

                            TextView txt_policy = (TextView)viewlinked.findViewById(R.id.ad_txt);
                            txt_policy.setOnClickListener(new PolicyClickListener(FirstActivity.this));

                            bott_gridview.setAdapter(arrayAdapterApp);
                            bott_gridview.setExpanded(true);
                        }
                    }


            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        nativeAdCard = (CardView) findViewById(R.id.cv_native_ad);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);


        // context, startButton and rateButton are assigned further down, so they are still null
        // when this call is made.
        c.q.a.j(FirstActivity.this,new FirstActivityAdListener(this));


        // The config is read, changed through two setters and written back; the values 1 and "G"
        // are passed as they stand.
        p.a configBuilder = c.q.a.h().a();
        configBuilder.c(1);
        configBuilder.b("G");
        c.q.a.q(configBuilder.a());


        Context applicationContext = getApplicationContext();
        // Ad unit id is read from Splash. The same sequence runs again in onBackPressed, but with
        // NativeAdLoadedListener and FirstActivityAdSlot instead of the two listeners used here.
        String adUnitId = Splash.nativeAdId;
        d.e.b.a.c.m.m.g(applicationContext, "context cannot be null");
        ar clientApi = cr.f.b;
        q50 adapterCreator = new q50();
        tr builder1 = (tr) new uq(clientApi, applicationContext, adUnitId, adapterCreator).d(applicationContext, false);
        SecondaryNativeAdListener nativeAdListener = new SecondaryNativeAdListener(FirstActivity.this);
        // Each of the three builder steps has its own RemoteException guard, so a failed step is
        // only logged and the next step still runs.
        try {
            builder1.T3(new u80(nativeAdListener));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to add google native ad listener", e);
        }
        s.a optionsBuilder = new s.a();
        optionsBuilder.a = false;
        s adOptions = new s(optionsBuilder);
        try {
            builder1.Z0(new mx(4, false, -1, false, 1, new ou(adOptions), false, 0));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to specify native ad options", e);
        }
        FirstActivitySecondAdSlot adListener = new FirstActivitySecondAdSlot(FirstActivity.this);
        try {
            builder1.Y0(new rp(adListener));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to set AdListener.", e);
        }
        d.e.b.a.a.e_2 adLoader;
        // If building fails, a loader around a fresh bu is made instead, so adLoader is never null
        // when the request is sent.
        try {
            adLoader = new d.e.b.a.a.e_2(applicationContext, builder1.b(), aq.a);
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("Failed to build AdLoader.", e);
            bu fallbackLoader = new bu();
            adLoader = new d.e.b.a.a.e_2(applicationContext, new au(fallbackLoader), aq.a);
        }

        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot adRequest = new ot(requestBuilder);

        // A failed send is only logged; the screen carries on without this ad.
        try {
            adLoader.c.b0(adLoader.a_3.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("Failed to load ad.", e);
        }

        startButton = (ImageView) findViewById(R.id.iv_start);
        rateButton = (ImageView) findViewById(R.id.iv_rate);
        // Assigned after the ad setup; uiHandler, App_Adapter and, through the adapter,
        // AppItemClickListener all read it later.
        context = FirstActivity.this;
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Before Android 6.0 permissions are granted at install time, so the tap goes
                // straight on; from 6.0 it goes on only when checkAndRequestPermissions reports
                // all four granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When this returns false the system prompt is showing and this tap does
                    // nothing more; Home_Activity opens on a later tap once all four are granted.
                    if (checkAndRequestPermissions()) {
                        // carry on the normal flow, as the case of  permissions  granted.
                        Intent firstIntent = new Intent(FirstActivity.this, Home_Activity.class);
                        startActivity(firstIntent);
                    }
                } else {
                    Intent firstIntent = new Intent(FirstActivity.this, Home_Activity.class);
                    startActivity(firstIntent);
                }

            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName())
                    ));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
            }
        });


    }

    /**
     * Returns true only when all four permissions are already granted. Otherwise it requests just
     * the missing ones under code 102 and returns false.
     */
    public boolean checkAndRequestPermissions() {
        int writeContactsPermission = ContextCompat.checkSelfPermission(FirstActivity.this,
                Manifest.permission.WRITE_CONTACTS);
        int readContactsPermission = ContextCompat.checkSelfPermission(FirstActivity.this,
                Manifest.permission.READ_CONTACTS);
        int writePermission = ContextCompat.checkSelfPermission(FirstActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(FirstActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writeContactsPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Example: with both storage permissions granted and both contact ones denied, the array
        // is {WRITE_CONTACTS, READ_CONTACTS}, and the answer arrives in onRequestPermissionsResult
        // under 102.
        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissionsArray = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            ActivityCompat.requestPermissions(FirstActivity.this, permissionsArray, 102);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only code 102, the one checkAndRequestPermissions uses, is handled; any other code does
        // nothing.
        switch (requestCode) {
            case 102:
                // Every permission starts as granted, so any left out of the request because it
                // was already granted counts as granted below. Example: if only READ_CONTACTS was
                // asked for and denied, the map ends with it at PERMISSION_DENIED and the other
                // three at PERMISSION_GRANTED.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initialize the map with all permissions
                perms.put(Manifest.permission.WRITE_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // An empty grantResults means the request was interrupted, and then nothing is
                // done.
                if (grantResults.length > 0) {
                    // permissions and grantResults are matched by index.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // all permissions granted
                    } else {
                        boolean showRationale = false;
                        // shouldShowRequestPermissionRationale is true after a plain denial and
                        // false once a permission was denied with don't-ask-again, which decides
                        // between the dialog and the toast below.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(FirstActivity.this, Manifest.permission.WRITE_CONTACTS) || ActivityCompat.shouldShowRequestPermissionRationale(FirstActivity.this, Manifest.permission.READ_CONTACTS) || ActivityCompat.shouldShowRequestPermissionRationale(FirstActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(FirstActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showRationale = true;
                        }
                        // If shouldShowRequestPermissionRationale is true for any of the four, OK re-runs the request and Cancel
                        // finishes the activity. If it is false for all four, only a toast is
                        // shown and the activity stays open.
                        if (showRationale) {
                            // One listener serves both buttons and tells them apart by which.
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case Dialog.BUTTON_NEGATIVE:
                                            System.gc();
                                            finish();
                                            break;
                                        case Dialog.BUTTON_POSITIVE:
                                            // Re-running the check asks again only for the
                                            // permissions still missing; a grant here does not
                                            // start Home_Activity by itself.
                                            checkAndRequestPermissions();
                                            break;
                                    }
                                }
                            };
                            // this is the activity here, since this call sits in
                            // onRequestPermissionsResult itself and not inside the anonymous
                            // listener.
                            AlertDialog builder = new AlertDialog.Builder(this).setMessage("Storage Permission required for this app").setPositiveButton("OK", listener).setNegativeButton("Cancel", listener).create();
                            builder.show();
                        } else {
                            Toast.makeText(FirstActivity.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshed before the fetch so applicationNames reads the current URL.
        KEY_URL = Splash.fundevFrontscreen();

        //Link Ad Started
        linkLayout=(RelativeLayout)findViewById(R.id.link_layout);
        ConnectivityManager connMgrLink = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfoLink = connMgrLink.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, so the layout is hidden;
        // otherwise the network must report connected-or-connecting, available and connected.
        boolean isConnected = networkInfoLink != null
                && networkInfoLink.isConnectedOrConnecting() && connMgrLink.getActiveNetworkInfo().isAvailable() && connMgrLink.getActiveNetworkInfo().isConnected();
        if (isConnected) {
            // applicationNames appends to apps, so the old entries are cleared before a new fetch.
            // shuffledApps is replaced in doInBackground whenever apps is non-empty.
            if(apps.size() !=0 && shuffledApps.size() !=0){
                apps.clear();
                shuffledApps.clear();
            }
            // A new LoadAppsTask starts on every resume while online, so coming back to this
            // screen fetches and rebuilds the grid again.
            linkLayout.setVisibility(View.VISIBLE);
            LoadAppsTask loadAppsTask = new LoadAppsTask();
            // execute runs tasks one at a time on AsyncTask's shared serial executor, so tasks
            // from two resumes do not overlap.
            loadAppsTask.execute();
        } else {
            linkLayout.setVisibility(View.GONE);
        }
        //Link Ad Ended

    }

    /**
     * Runs applicationNames off the main thread, shuffles apps into shuffledApps, then hands off to
     * uiHandler. Views must not be touched in doInBackground.
     */
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Returns normally on an encoding or JSON error, so those cases still post message
                // 0 below; an exception that escapes it leads to message 99.
                applicationNames(FirstActivity.this);

                if (apps.size() > 0) {
                    Random rand = new Random();
                    // Both lists are replaced, not cleared, on this worker thread; uiHandler reads
                    // shuffledApps only after the message below is posted.
                    shuffledApps = new ArrayList<AppLink>(apps.size());
                    indexList = new ArrayList<Integer>(apps.size());
                    // Draws random indices and rejects repeats until each index 0..n-1 has been
                    // used once. shuffledApps thus ends up a random permutation of apps. Example:
                    // with apps of size 3 the draws might give 2, 0, 2 (rejected), 1, and the order
                    // becomes apps[2], apps[0], apps[1].
                    for (int i = 0; i < apps.size(); ) {
                        // The expected number of draws is n times the n-th harmonic number: for 3
                        // apps about 3 × (1 + 1/2 + 1/3) = 5.5 draws, and each draw scans
                        // indexList.
                        int index = rand.nextInt(apps.size());
                        if (indexList.contains(index)) {// if it is present - pick again
                            indexList.contains(index);
                            continue;
                        } else {
                            // i advances only on an accepted index, so the loop ends after exactly
                            // apps.size() accepted draws.
                            indexList.add(index);
                            AppLink app = apps.get(index);
                            shuffledApps.add(app);
                            i++;
                        }
                    }
                }
                // Message 0 is sent even when apps is empty; the handler then adds nothing.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception e) {
                // Any exception from the fetch, parse or shuffle is turned into message 99.
                uiHandler.sendMessage(uiHandler.obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * ArrayAdapter over AppLink that inflates layoutResID per row and shows each app's icon and
     * name. data is the same list object passed to the constructor, not a copy.
     */
    public class App_Adapter extends ArrayAdapter<AppLink> {

        public Context context;
        public int layoutResID;

        public ArrayList<AppLink> data = new ArrayList<AppLink>();

        public App_Adapter(Context con, int layoutResourceID, ArrayList<AppLink> apps) {
            super(con, layoutResourceID, apps);
            layoutResID = layoutResourceID;
            context = con;
            data = apps;

        }

        /**
         * Reuses convertView when given and reads its holder from the tag; otherwise inflates a
         * row and tags a new holder. Every bind reloads the icon, sets the name and installs a new
         * AppItemClickListener, so a recycled row's tap refers to its current position.
         */
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                // context must be an Activity for this cast; the adapter built in uiHandler is
                // given FirstActivity.this.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResID, parent, false);
                avh = new AppViewHolder();
                avh.img = (ImageView) row.findViewById(R.id.ivApp);
                avh.name = (TextView) row.findViewById(R.id.txtName);
                avh.layout = (LinearLayout) row.findViewById(R.id.app_lay);
                row.setTag(avh);
            } else {
                avh = (AppViewHolder) row.getTag();
            }

            // Glide is tied to this activity's lifecycle, and loading into a recycled ImageView
            // replaces the earlier row's pending load.
            AppLink app = data.get(position);

            // appIcon holds the AppIcon string from the response.
            Glide.with(FirstActivity.this).load(app.appIcon).into(avh.img);

            avh.name.setText(app.appName);

            avh.layout.setOnClickListener(new AppItemClickListener(this,position));
            return row;
        }


    }

    /**
     * Runs on LoadAppsTask's background thread. It POSTs packagename=<this app's package> as a
     * form to KEY_URL and reads a JSON object whose "data" array holds AppName, PkgName and
     * AppIcon per entry. Each entry is appended to activity.apps except the one for this app's own
     * package.
     */
    public static void applicationNames(FirstActivity activity) {

        // POST the package name to the configured URL
        HttpClient httpclient = new DefaultHttpClient();

        // Read here on the worker thread; onResume sets it before starting the task.
        String url = activity.KEY_URL;
        HttpPost httppost = new HttpPost(url);

        try {

            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", activity.context.getPackageName()));
            // UrlEncodedFormEntity can throw UnsupportedEncodingException, an IOException, which
            // ends the call before any request with apps unchanged.
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

        } catch (IOException e) {return;}

        try {
            // Any failure here is swallowed. appsResponse then keeps whatever it held before, so an
            // earlier response can be parsed again.
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity httpEntity = response.getEntity();
            // EntityUtils.toString reads the whole response body as one string.
            activity.appsResponse = EntityUtils.toString(httpEntity);
        } catch (Exception e) {
            e.toString();
        }

        try {
            Log.i("Response : ", activity.appsResponse);
            // Parsing the fetched Json String to JSON Object
            JSONObject jObj = new JSONObject(activity.appsResponse);
            // Storing the Array of JSON String to our JSON Array
            JSONArray jsonArray = jObj.getJSONArray("data");
            // Reading data from our JSON Array one by one and putting in Model...then adding it to Our ArrayList

            for (int i = 0; i < jsonArray.length(); i++) {
                // getString throws on a missing key, which ends parsing. Entries added before the
                // bad one stay in apps.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appname = jsonObject.getString("AppName");
                String pkgname = jsonObject.getString("PkgName");
                String appicon = jsonObject.getString("AppIcon");

                // Recomputed for every entry; the value is the same each time.
                activity.packageName = activity.getApplicationContext().getPackageName();
                activity.packageName = activity.packageName.trim();

                // Example: if "data" holds three entries and one has PkgName equal to this app's
                // package, apps gains the other two in server order.
                if (pkgname.equals(activity.packageName)) {
                    // skip
                } else {
                     AppLink app = new AppLink();
                    app.appName = appname;
                    app.packageName = pkgname;
                    app.appIcon = appicon;
                    activity.apps.add(app);
                }
            }

        } catch (JSONException e) {return;}

    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so back alone does not close the activity; each
        // press builds and shows a new dialog.
        final Dialog dialog = new Dialog(FirstActivity.this);
        // Cancelable, so pressing back while the dialog shows dismisses it.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exitdialog);

        // These dialog views go into activity fields and are overwritten on every back press,
        // since each press inflates a new dialog.
        dialog_exitText = (TextView) dialog.findViewById(R.id.tv_text);
        dialog_exitText.setText("Do you want to exit app?");

        yesbtn = (TextView) dialog.findViewById(R.id.tv_yes);

        RelativeLayout dialog_adscrollnew = (RelativeLayout) dialog.findViewById(R.id.dialog_exit_ad_scroll);
        dialog_exit_nativeAdCard = (CardView) dialog.findViewById(R.id.dialog_exit_cv_native_ad);
        dialog_exit_adplaceholder = (FrameLayout) dialog.findViewById(R.id.dialog_exit_fl_adplaceholder);


        // Same loading sequence as onCreate, run again with a fresh request on each back press.
        Context applicationContext = getApplicationContext();
        String adUnitId = Splash.nativeAdId;
        d.e.b.a.c.m.m.g(applicationContext, "context cannot be null");
        ar clientApi = cr.f.b;
        q50 adapterCreator = new q50();
        tr builder1 = (tr) new uq(clientApi, applicationContext, adUnitId, adapterCreator).d(applicationContext, false);
        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(FirstActivity.this);
        try {
            builder1.T3(new u80(nativeAdListener));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to add google native ad listener", e);
        }
        s.a optionsBuilder = new s.a();
        optionsBuilder.a = false;
        s adOptions = new s(optionsBuilder);
        try {
            builder1.Z0(new mx(4, false, -1, false, 1, new ou(adOptions), false, 0));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to specify native ad options", e);
        }
        FirstActivityAdSlot adListener = new FirstActivityAdSlot(FirstActivity.this);
        try {
            builder1.Y0(new rp(adListener));
        } catch (RemoteException e) {
            d.e.b.a.b.a.X2("Failed to set AdListener.", e);
        }
        d.e.b.a.a.e_2 adLoader;
        try {
            adLoader = new d.e.b.a.a.e_2(applicationContext, builder1.b(), aq.a);
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("Failed to build AdLoader.", e);
            bu fallbackLoader = new bu();
            adLoader = new d.e.b.a.a.e_2(applicationContext, new au(fallbackLoader), aq.a);
        }

        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot adRequest = new ot(requestBuilder);

        try {
            adLoader.c.b0(adLoader.a_3.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("Failed to load ad.", e);
        }



        // Both handlers get this activity; the No handler also gets this dialog instance.
        yesbtn.setOnClickListener(new ExitClickListener(this));

        nobtn = (TextView) dialog.findViewById(R.id.tv_no);
        nobtn.setOnClickListener(new DialogDismissListener(this,dialog));

        dialog.show();
        // The rounded background is applied to the dialog's window right after show().
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_white);
    }

    /**
     * Registers each asset view on adView and fills the headline. Each optional asset is then read
     * once to test for null and again to fill its view, and a RemoteException counts as null.
     * Missing text assets become INVISIBLE and keep their space, while a missing icon becomes GONE
     * and collapses it. The activity is used only for the VideoLifecycleListener at the end.
     */
    public static void populateNativeAdView(FirstActivity activity, b_2 nativeAd, NativeAdView adView) {

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        // Set other ad assets.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set even when reading it failed, in which case the view gets null.
        TextView headlineView = (TextView) adView.getHeadlineView();
        t80 adImpl = (t80) nativeAd;
        String headline;
        try {
            headline = adImpl.a_3.b();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            headline = null;
        }
        headlineView.setText(headline);

        // The remaining assets may be missing, so check each before displaying it.
        String body;
        try {
            body = adImpl.a_3.f();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            body = null;
        }
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                bodyText = adImpl.a_3.f();
            } catch (RemoteException e) {
                d.e.b.a.b.a.N2("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = adImpl.a_3.k();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            Button callToActionView = (Button) adView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = adImpl.a_3.k();
            } catch (RemoteException e) {
                d.e.b.a.b.a.N2("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }

        // When adImpl.c is null the icon view is removed from the layout with GONE; otherwise its
        // drawable b is shown.
        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = adImpl.a_3.m();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = adImpl.a_3.m();
            } catch (RemoteException e) {
                d.e.b.a.b.a.N2("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }

        String store;
        try {
            store = adImpl.a_3.i();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText;
            try {
                storeText = adImpl.a_3.i();
            } catch (RemoteException e) {
                d.e.b.a.b.a.N2("", e);
                storeText = null;
            }
            storeView.setText(storeText);
        }

        // When nativeAd.b() returns null the RatingBar is hidden; otherwise its float value
        // becomes the rating.
        if (nativeAd.b() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.b().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = adImpl.a_3.h();
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            String advertiserText = null;
            try {
                advertiserText = adImpl.a_3.h();
            } catch (RemoteException e) {
                d.e.b.a.b.a.N2("", e);
            }
            advertiserView.setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Media content is set and the ad attached only after every asset view above has been
        // registered and filled.
        mediaView.setMediaContent(nativeAd.a());
        // This method tells the Google Mobile Ads SDK that you have finished populating your native ad
        // view with this native ad.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        xt vc = (xt)nativeAd.a();
        // A RemoteException here is only logged; the lifecycle listener below is attached either
        // way.
        try {
            if(vc.a.h() != null) {
                vc.b.b(vc.a.h());
            }
        } catch (RemoteException e) {
            d.e.b.a.b.a.N2("Exception occurred while getting video controller", e);
        }
        // Listen for video lifecycle events.
        vc.b.a(new VideoLifecycleListener(activity));

    }

    /**
     * Holds the three views of one grid row and is stored as the row's tag, so a recycled row
     * skips the findViewById lookups.
     */
    public static class AppViewHolder {
        public ImageView img;
        public TextView name;
        public LinearLayout layout;
    }

}
