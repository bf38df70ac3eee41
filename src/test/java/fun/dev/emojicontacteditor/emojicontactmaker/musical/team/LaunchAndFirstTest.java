/*
 * Covers the launch path from Splash to FirstActivity, then FirstActivity's own controls. Tests
 * read ad ids from the JSON file that the database.file property names, and cover the interstitial
 * and the five-second wait. They also cover the app-open manager on the process lifecycle,
 * permissions, rating, the more-apps grid, the policy page and the exit dialog. setUp clears the
 * static ad ids and AppManager.isAdShowing, since those static fields outlive each test, and every
 * activity goes through launch so tearDown can close it.
 */
package fun.dev.emojicontacteditor.emojicontactmaker.musical.team;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.lifecycle.*;
import contact.model.AppLink;
import fun.dev.emojicontacteditor.emojicontactmaker.musical.team.Activity.*;
import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import stub.host.*;

@RunWith(HttpClientFriendlyRunner.class)
public class LaunchAndFirstTest {
    /**
     * The property as the run set it, kept so tearDown can put it back after a test points it at
     * another file.
     */
    static final String DB = System.getProperty("database.file");
    static final String P = "android.permission.", STORE = "market://details?id=";
    /**
     * Order matters, since the request is compared element by element.
     */
    static final String[] PERMS = {P + "WRITE_CONTACTS", P + "READ_CONTACTS", P + "WRITE_EXTERNAL_STORAGE", P + "READ_EXTERNAL_STORAGE"};
    final List<ActivityController<?>> opened = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Observers on the process lifecycle are counted to tell whether an app-open manager was
     * registered.
     */
    final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @Before public void setUp() {
        Splash.openAdId = Splash.nativeAdId = Splash.interstitialAdUnitId = Splash.bannerAdUnitId = null;
        AppManager.isAdShowing = false;
        StartApp.prepare();
    }

    // App.onCreate runs before @Before, so the data file is put back here. Closing all puts the process in the background.
    @After public void tearDown() {
        System.setProperty("database.file", DB);
        for (ActivityController<?> c : opened) c.close();
        idle(1000);
    }

    <T extends Activity> ActivityController<T> launch(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c;
    }

    static void idle(long ms) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS); }
    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }
    static String nextClass(Activity a) { return next(a).getComponent().getClassName(); }
    static Set<String> shown(GridView g) { // the apps a grid lists
        Set<String> s = new HashSet<>();
        for (int i = 0; i < g.getCount(); i++) s.add(((AppLink) g.getItemAtPosition(i)).packageName);
        return s;
    }
    static String text(View v) { return ((TextView) v).getText().toString(); }

    void offline() { shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); }

    @Test public void splashLoadsIdsAndAdThenOpensFirst() {
        Splash s = launch(Splash.class).get();
        assertEquals("test-full-ad-unit test-native-unit", Splash.interstitialAdUnitId + " " + Splash.nativeAdId);
        assertNotNull(s.interstitialAd);
        // At 4900 ms nothing has started, and at 5000 ms FirstActivity has, so Splash waits five
        // seconds even with an interstitial loaded.
        idle(4900);
        assertNull(next(s));
        idle(100);
        assertEquals(FirstActivity.class.getName(), nextClass(s));
        assertTrue(s.isFinishing());
        Splash f = launch(Splash.class).get(); // an ad that fails to show moves on too
        idle(0);
        ((d.e.b.a.a.l) ReflectionHelpers.getField(f.interstitialAd, "callback")).b(new d.e.b.a.a.a());
        // Calling b on the object in the interstitial's callback field moves on at once, with no
        // five-second wait.
        assertEquals(FirstActivity.class.getName(), nextClass(f));
    }

    @Test public void splashOfflineShowsSnackbar() {
        offline();
        Splash s = launch(Splash.class).get();
        assertEquals("Please Check Your Internet Connection", text(s.findViewById(R.id.snackbar_text)));
        // Offline, Splash never moves on, even after six seconds.
        idle(6000);
        assertNull(next(s));
    }

    @Test public void emptyUnsetOrUnreadAdIdsLoadNoAdNorAppManagerButOpenFirst() throws Exception {
        StartApp.settle(0);
        // Baseline count, taken before App.onCreate runs again below.
        int managers = process.getObserverCount();
        Path db = Files.writeString(Files.createTempFile("ids", ".json"), "{\"emoji_contact_open\":\"o\",\"emoji_contact_banner\":\"\","
                + "\"emoji_contact_full_ad\":\"f\"}"); // native unset
        // App.onCreate below takes the ids from this file: open and full-ad are set, banner is
        // empty and native is absent.
        System.setProperty("database.file", db.toString());
        app.onCreate();
        Splash s = launch(Splash.class).get();
        idle(4900);
        assertEquals("f", Splash.interstitialAdUnitId);
        // The full-ad id is read, yet no interstitial is created, and the observer count below
        // stays the same.
        assertNull(s.interstitialAd);
        assertNull(next(s));
        idle(100);
        assertEquals(FirstActivity.class.getName(), nextClass(s));
        assertEquals(managers, process.getObserverCount());
        // A file that does not exist still leads to FirstActivity after the usual five seconds.
        System.setProperty("database.file", db + ".missing");
        s = launch(Splash.class).get();
        idle(5000);
        assertEquals(FirstActivity.class.getName(), nextClass(s));
    }

    @Test public void appOpenAdLoadsThenShowsOnEachStart() {
        int managers = process.getObserverCount();
        ActivityController<FirstActivity> c = launch(FirstActivity.class);
        // Each FirstActivity launch adds exactly one process observer.
        assertEquals(managers + 1, process.getObserverCount());
        assertTrue(logs().contains("Can not show ad."));
        // Two rounds show that every return from the background tries to show the ad, not only the
        // first.
        for (int i = 0; i < 2; i++) {
            c.pause().stop(); // to the background
            idle(1000);
            ShadowLog.clear();
            c.restart().resume();
            assertTrue(logs().contains("Will show ad."));
            assertFalse(logs().contains("Can not show ad."));
        }
    }

    static String logs() { return ShadowLog.getLogsForTag("AppOpenManager").toString(); }

    @Test public void startOpensHomeOnlyWithPermissions() {
        FirstActivity a = launch(FirstActivity.class).get();
        a.findViewById(R.id.iv_start).performClick();
        assertArrayEquals(PERMS, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // The permission request itself is recorded as a started activity, and once it is taken
        // nothing else has started.
        next(a); // the request
        assertNull(next(a));
        shadowOf(app).grantPermissions(PERMS);
        a.findViewById(R.id.iv_start).performClick();
        assertEquals(Home_Activity.class.getName(), nextClass(a));
    }

    @Test public void refusalGivesRationaleOrSettingsToast() {
        FirstActivity a = launch(FirstActivity.class).get();
        // Request code 102 with all-zero results, all of them PERMISSION_GRANTED, gives no toast.
        a.onRequestPermissionsResult(102, PERMS, new int[4]);
        assertNull(ShadowToast.getTextOfLatestToast());
        // -1 is PERMISSION_DENIED. With no rationale to show, a toast sends the user to settings
        // and no dialog opens.
        a.onRequestPermissionsResult(102, new String[] {PERMS[3]}, new int[] {-1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Once a rationale should be shown, the same denial opens an explanation dialog instead.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[3], true);
        a.onRequestPermissionsResult(102, new String[] {PERMS[3]}, new int[] {-1});
        assertEquals("Storage Permission required for this app",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test public void rateOpensMarketOrWebPage() {
        FirstActivity a = launch(FirstActivity.class).get();
        a.findViewById(R.id.iv_rate).performClick();
        assertEquals(STORE + app.getPackageName(), next(a).getDataString());
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here on, starting an intent that no activity handles fails. The market URI has no
        // handler, while the web URL has the browser entry added above.
        shadowOf(app).checkActivities(true); // market: now has no handler
        a.findViewById(R.id.iv_rate).performClick();
        // So the rate button falls back to the Play web page.
        assertEquals(web, next(a).getDataString());
    }

    @Test public void moreAppsGridOpensStoreAndPolicy() throws Exception {
        ActivityController<FirstActivity> first = launch(FirstActivity.class);
        FirstActivity a = first.get();
        StartApp.settle(1500);
        // Pausing and resuming fetches the list again, and one child in link_layout afterwards
        // shows the grid is replaced, not added twice.
        first.pause().resume(); // a second fetch replaces the grid
        StartApp.settle(1500);
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.link_layout)).getChildCount());
        GridView grid = a.findViewById(R.id.bottom_gridview);
        assertEquals(Set.of("com.example.puzzle", "com.example.frames", "com.example.notes"), shown(grid));
        // Child 1 is the second card, and the expected URI is built from the item at that same
        // position.
        grid.getChildAt(1).findViewById(R.id.app_lay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(0);
        assertEquals(STORE + ((AppLink) grid.getItemAtPosition(1)).packageName, next(a).getDataString());
        a.findViewById(R.id.ad_txt).performClick();
        assertEquals(Activity_Policy.class.getName(), nextClass(a));
        // The loader keeps the entries before a malformed one, without this app.
        a.KEY_URL = Splash.fundevyoumaylike();
        a.apps.clear();
        FirstActivity.applicationNames(a);
        // Names keep their file order.
        assertEquals("Word Search,Color Book,Step Counter", String.join(",", a.apps.stream().map(c -> c.appName).toList()));
    }

    @Test public void policyLoadsUrlOrToastsOffline() {
        Activity_Policy p = launch(Activity_Policy.class).get();
        assertEquals(Splash.fundevpolicy(), shadowOf(p.webView).getLastLoadedUrl());
        offline();
        // Offline, no web view is created and a toast gives the reason.
        assertNull(launch(Activity_Policy.class).get().webView);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test public void backShowsExitDialogWithAd() throws Exception {
        Splash.nativeAdId = "test-native-unit"; // as Splash leaves it
        FirstActivity a = launch(FirstActivity.class).get();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit app?", text(d.findViewById(R.id.tv_text)));
        StartApp.settle(0);
        // After settling, the native ad card is visible and filled with the ad's headline.
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_exit_cv_native_ad).getVisibility());
        assertEquals("Test ad", text(d.findViewById(R.id.ad_headline)));
        d.findViewById(R.id.tv_no).performClick();
        // No only closes the dialog.
        assertFalse(d.isShowing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals(Fun_Dev_Exit.class.getName(), nextClass(a));
        assertTrue(a.isFinishing());
    }
}
