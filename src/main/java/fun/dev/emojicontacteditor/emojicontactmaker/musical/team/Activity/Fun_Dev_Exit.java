/*
 * Exit screen that, when online, fetches two lists of other apps from two server URLs and shows
 * them in two grids. onCreate starts RecommendAppsTask and LikeAppsTask. Each task's
 * doInBackground calls its static loader, which POSTs this package name, parses the JSON "data"
 * array into AppLink objects and appends them to an activity list. The task then picks a random
 * subset or order and sends a message to uiHandler, which binds the picked list to a grid through
 * AppGridAdapter on the main thread. Cards open ItemClickListener's store prompt, and back press
 * asks whether to quit or go to FirstActivity.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Model.ExpandableHeightGridView;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.R;
import contact.model.AppLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fun_Dev_Exit extends AppCompatActivity {

    public ExpandableHeightGridView recommendGrid;
    public ExpandableHeightGridView likeGrid;
    public TextView recommendTitle, likeTitle;
    /**
     * Every entry the loader parsed, before picking; shuffledRecommend holds the at most three
     * picked from it.
     */
    public ArrayList<AppLink> recommendApps = new ArrayList<>();
    public ArrayList<AppLink> shuffledRecommend = new ArrayList<>();
    /**
     * Every parsed entry for the second grid; shuffledLike holds all of them in random order.
     */
    public ArrayList<AppLink> likeApps = new ArrayList<>();
    public ArrayList<AppLink> shuffledLike = new ArrayList<>();
    public Context context;
    /**
     * Indices already drawn in the current pick, checked so the same app is never added twice.
     */
    public ArrayList<Integer> recommendIndices;
    public ArrayList<Integer> likeIndices;
    public String recommendResponse, likeResponse;
    public String recommendUrl, likeUrl, likePackage, currentPackage;
    /**
     * Holder shared by both adapters and reassigned on every getView call, so it is valid only
     * within one call; getView calls run one at a time on the main thread.
     */
    public AppViewHolder currentHolder;

    @Override
    public void onBackPressed() {
        // Back press shows this dialog instead of the default finish.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Fun_Dev_Exit.this, R.style.CustomDialogTheme);
        alertDialog.setTitle("Alert Exit");
        alertDialog.setMessage("Do you want to exit app?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes ends the app: the task is moved to the background and the process is killed.
                Fun_Dev_Exit.this.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                Fun_Dev_Exit.this.finish();
                dialog.dismiss();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No returns to FirstActivity and finishes this activity so it does not stay on
                // the back stack.
                Intent in = new Intent(Fun_Dev_Exit.this, FirstActivity.class);
                Fun_Dev_Exit.this.startActivity(in);
                Fun_Dev_Exit.this.finish();
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_dev_activity_exit);

        // Both endpoint URLs come from native methods on Splash; calling them initializes Splash,
        // whose static block loads the native library first.
        recommendUrl = Splash.fundevrecommended();
        likeUrl = Splash.fundevyoumaylike();

        likeTitle = findViewById(R.id.txt_youlike);
        recommendTitle = findViewById(R.id.txt_recomm);

        // Kept for the static loaders, which read the package name through it.
        context = this;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Online only if an active network exists and reports connecting, available and connected;
        // the second and third checks fetch the active network again.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() &&
                cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();

        // The two tasks run independently, and each fills only its own grid when its message
        // arrives.
        if(isConnected)
        {
            likeTitle.setVisibility(View.VISIBLE);
            recommendTitle.setVisibility(View.VISIBLE);

            new RecommendAppsTask().execute();
            new LikeAppsTask().execute();
        }
        else
        {
            // Offline, the titles are hidden and neither grid gets an adapter.
            likeTitle.setVisibility(View.GONE);
            recommendTitle.setVisibility(View.GONE);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            builder.setTitle("Alert Dialog");
            builder.setMessage("Please Check Your Internet Connection");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Fetches the first list on a background thread and picks at most three distinct entries from
     * it at random.
     */
    public class RecommendAppsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                loadRecommendApps(Fun_Dev_Exit.this);
                // With an empty list nothing is picked, but message 0 is still sent and the
                // handler's size check leaves the grid empty.
                if (recommendApps.size() > 0) {
                    Random generator = new Random();
                    shuffledRecommend = new ArrayList<>(3);
                    recommendIndices = new ArrayList<>(3);
                    // Pick up to three distinct apps at random
                    int count = Math.min(3, recommendApps.size());
                    int i = 0;
                    // Rejection sampling: an index is drawn and kept only if unseen. Example: five
                    // apps and draws 2, 4, 2, 0 give indices [2, 4, 0], with the repeated 2
                    // skipped. With two apps the count is two, so the loop ends once both are
                    // drawn.
                    while (i < count) {
                        int num = generator.nextInt(recommendApps.size());
                        if (recommendIndices.contains(num)) {
                            recommendIndices.contains(num);
                        } else {
                            recommendIndices.add(num);
                            AppLink app = recommendApps.get(num);
                            shuffledRecommend.add(app);
                            i++;
                        }
                    }
                }
                // Message 0 tells uiHandler to bind shuffledRecommend.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception e) {
                // uiHandler has no case for 99, so a failure leaves the grid empty.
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
     * Runs on the task's background thread and fills exit.recommendApps from the server reply.
     */
    public static void loadRecommendApps(Fun_Dev_Exit exit) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(exit.recommendUrl);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            // The form body has one field, packagename, set to this app's package name.
            nameValuePairs.add(new BasicNameValuePair("packagename", exit.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        } catch (IOException e2) {
            // If the body cannot be encoded, the request is not sent and the list stays unchanged.
            return;
        }

        try {
            // The reply body is read as one string; if the request fails, the field keeps its
            // earlier value, which is null on the first run.
            exit.recommendResponse = EntityUtils.toString(httpClient.execute(httpPost)
                    .getEntity());
        } catch (Exception e) {
            e.toString();
        }

        // Exceptions other than JSONException thrown in this block reach the calling task's catch,
        // which sends message 99.
        try {
            Log.i("Response : ", exit.recommendResponse);
            JSONObject jsonRootObject = new JSONObject(exit.recommendResponse);
            JSONArray jsonArray = jsonRootObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appName = jsonObject.getString("AppName");
                String pkgName = jsonObject.getString("PkgName");
                String appIcon = jsonObject.getString("AppIcon");
                exit.currentPackage = exit.getApplicationContext().getPackageName().trim();

                // Entries for this app itself are skipped. Example: a reply listing this app and
                // two others adds two AppLinks.
                if(!pkgName.equals(exit.currentPackage))
                {
                    AppLink app = new AppLink();
                    app.appName = appName;
                    app.packageName = pkgName;
                    app.appIcon = appIcon;
                    // Appends without clearing the list, so repeated calls on one activity would
                    // add the same entries again.
                    exit.recommendApps.add(app);
                }
            }
        } catch (JSONException e3) {
            // Keep whatever was parsed before the malformed entry
        }
    }

    /**
     * Same flow as RecommendAppsTask, but it keeps every entry and only puts them in random order.
     */
    public class LikeAppsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Void doInBackground(Void... params) {

            try {
                loadLikeApps(Fun_Dev_Exit.this);
                if (likeApps.size() > 0) {
                    Random generator = new Random();
                    shuffledLike = new ArrayList<>(likeApps.size());
                    likeIndices = new ArrayList<>(likeApps.size());
                    int i = 0;
                    // Runs until every index has been drawn once. Example: three apps and draws 1,
                    // 1, 0, 2 give the order [1, 0, 2].
                    while (i < (likeApps.size())) {
                        int num = generator.nextInt(likeApps.size());
                        if (likeIndices.contains(num)) {
                            likeIndices.contains(num);
                        } else {
                            likeIndices.add(num);
                            AppLink app = likeApps.get(num);
                            shuffledLike.add(app);
                            i++;
                        }
                    }
                }
                // Message 1 tells uiHandler to bind shuffledLike.
                uiHandler.sendMessage(uiHandler.obtainMessage(1));
            } catch (Exception e) {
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
     * Mirrors loadRecommendApps, using likeUrl and likeResponse and appending to likeApps.
     */
    public static void loadLikeApps(Fun_Dev_Exit exit) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(exit.likeUrl);

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", exit.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        } catch (IOException e2) {
            return;
        }

        try {
            exit.likeResponse = EntityUtils.toString(httpClient.execute(httpPost)
                    .getEntity());
        } catch (Exception e) {
            e.toString();
        }

        try {
            Log.i("Response : ", exit.likeResponse);
            JSONObject jsonRootObject = new JSONObject(exit.likeResponse);
            JSONArray jsonArray = jsonRootObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appName = jsonObject.getString("AppName");
                String pkgName = jsonObject.getString("PkgName");
                String appIcon = jsonObject.getString("AppIcon");
                exit.likePackage = exit.getApplicationContext().getPackageName().trim();

                // Same self-filter as the other loader, with the package name held in likePackage.
                if(!pkgName.equals(exit.likePackage))
                {
                    AppLink app = new AppLink();
                    app.appName = appName;
                    app.packageName = pkgName;
                    app.appIcon = appIcon;
                    exit.likeApps.add(app);
                }
            }
        } catch (JSONException e3) {
            // Keep whatever was parsed before the malformed entry
        }
    }

    /**
     * Created during field initialization on the main thread, so it is bound to the main looper
     * and handleMessage may touch views even though the messages come from background tasks.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // An empty pick leaves the grid without an adapter and its title still
                    // visible.
                    if (shuffledRecommend.size() > 0) {
                        recommendGrid = (ExpandableHeightGridView) findViewById(R.id.recommonded_gridlist);
                        AppGridAdapter adapter = new AppGridAdapter(Fun_Dev_Exit.this, R.layout.fun_dev_exit_list_item, shuffledRecommend);
                        recommendGrid.setAdapter(adapter);
                        recommendGrid.setExpanded(true);
                        break;
                    }
                    break;
                case 1:
                    if (shuffledLike.size() > 0) {
                        likeGrid = (ExpandableHeightGridView) findViewById(R.id.like_gridlist);
                        // Same binding as case 0, but with the item layout for this grid.
                        AppGridAdapter adapter = new AppGridAdapter(Fun_Dev_Exit.this, R.layout.fun_dev_exit_you_like_list_item, shuffledLike);
                        likeGrid.setAdapter(adapter);
                        likeGrid.setExpanded(true);
                        break;
                    }
                    break;
            }
        }
    };

    /**
     * Grid adapter that inflates the given item layout for each AppLink and wires the card to a
     * store prompt.
     */
    public class AppGridAdapter extends ArrayAdapter<AppLink> {
        public Context context;
        public int layoutResourceId;
        /**
         * Holds the same list passed to super; ItemClickListener reads items through this field by
         * position.
         */
        public ArrayList<AppLink> data = new ArrayList<>();

        public AppGridAdapter(Context context, int layoutResourceId, ArrayList<AppLink> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            this.data = data;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The row is inflated once and its views are cached in a holder on the tag; recycled
            // rows reuse that holder.
            if (convertView == null) {
                convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResourceId, parent, false);
                currentHolder = new AppViewHolder();
                currentHolder.icon = convertView.findViewById(R.id.ivApp);
                currentHolder.name = convertView.findViewById(R.id.txtName);
                currentHolder.card = convertView.findViewById(R.id.card_view);
                convertView.setTag(currentHolder);
            } else {
                currentHolder = (AppViewHolder) convertView.getTag();
            }

            AppLink appData = this.data.get(position);
            // Glide loads the icon URL string into the ImageView asynchronously.
            Glide.with(this.context).load(appData.appIcon).into(currentHolder.icon);
            currentHolder.name.setText(appData.appName);

            // A new listener is made on each bind, so a recycled card always points at the
            // position it currently shows.
            View.OnClickListener listener = new ItemClickListener(this, position);

            currentHolder.card.setOnClickListener(listener);

            return convertView;
        }
    }

    /**
     * Caches the three views of one grid item so findViewById runs only when a row is inflated.
     */
    public static class AppViewHolder {
        public ImageView icon;
        public TextView name;
        public CardView card;
    }
}
