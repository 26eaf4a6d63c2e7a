/*
 * Runs the app under Robolectric against a local Server and plays the user's part through one-line
 * script steps. startServer starts the server once per class and hooks RxJava so each background
 * task is counted in busy. restartServer gives each test a fresh server and counter, and
 * countPictureLoads sends Glide's work through the same counter. step() carries out a line, then
 * calls settle(), which runs the main looper, waits while busy is above zero, advances the clock
 * and lets follow() mirror started and finished activities into stack. screen() prints the front
 * activity's views, the toasts seen since the last print, any dialog, and intents newly sent
 * outside the app.
 */
package com.alrizo.guangxing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWifiInfo;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Server;

/**
 * The phone: runs the app on Robolectric against the stand-in server and plays the user's part,
 * one step a line (see README). The tests use the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Phone {
    /**
     * Static, so all test classes share one server slot. startServer stops the previous class's
     * server before starting its own.
     */
    private static Server server;
    /** Background work of the running test: each test counts its own, so a task that it cancels before it runs holds up no other. */
    private static volatile AtomicInteger busy = new AtomicInteger();
    /**
     * The app's activities in opening order, with the front one last. Each entry has its request
     * code at the same index in requestCodes.
     */
    protected final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * -1 for an activity not started for a result. follow() removes an entry here with its stack
     * entry, keeping both lists in step.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents that left the app (browser, settings, installer, pickers). */
    protected final List<Intent> outside = new ArrayList<>();
    /**
     * toasts counts shown toasts already read into toastTexts. outsidePrinted counts outside
     * intents that screen() has already printed.
     */
    private int toasts, outsidePrinted;
    /** Texts of the toasts shown since the screen was last printed, each as it showed. */
    private final List<CharSequence> toastTexts = new ArrayList<>();
    /**
     * The activity that last started an outside intent for a result, and below it that request
     * code. The "answer" step replies to these, and only the latest pair is kept.
     */
    private Activity outsideCaller;
    private int outsideRequestCode;
    /**
     * Created by the first "video" step and reused by later ones.
     */
    private VideoStore videos;
    /**
     * The dialog that showed at the last print. "back" dismisses it before it backs out of the
     * activity.
     */
    private Dialog lastDialog;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        // Port 0 takes any free port. restartServer reuses that port, so the base URL set below
        // stays valid for every test.
        server = Server.start(0);
        // as Constant.baseurl, without the closing "/" (the app appends "/path")
        System.setProperty("guangxing.baseurl", "http://127.0.0.1:" + server.port());
        // Wraps each task RxJava schedules, so background work can be counted until it ends.
        RxJavaPlugins.setScheduleHandler(run -> {
            // Only the four innermost frames are checked. A scheduling call from
            // io.reactivex.android. is main-thread work that the looper runs, so it is returned
            // uncounted.
            if (StackWalker.getInstance().walk(frames -> frames.limit(4).anyMatch(f -> f.getClassName().startsWith("io.reactivex.android.")))) {
                // the main thread's own work: each settle runs it, and a screen that closes takes it back unrun
                return run;
            }
            // Captures the counter now in use. A task that ends after the next test has replaced
            // busy then lowers the old counter and leaves the new one alone.
            AtomicInteger count = busy;
            // Counted when scheduled, not when run, so a task that waits to start still holds
            // settle() up. The finally block lowers the count even when the task throws.
            count.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
    }

    /** Each test starts on a fresh server, seeded anew, at the same address. */
    @Before
    public void restartServer() throws java.io.IOException {
        // A fresh counter, so tasks left from the previous test cannot keep this one's settle()
        // waiting.
        busy = new AtomicInteger();
        int port = server.port();
        // Stopped and started again on the same port, so the address the app uses does not change.
        server.stop();
        server = Server.start(port);
    }

    /** Glide's picture loads count as busy work too, so that "wait" also waits for the pictures. */
    @Before
    public void countPictureLoads() throws ReflectiveOperationException {
        // The cached pool does the work. The wrapper only counts tasks and passes lifecycle calls
        // through to it.
        java.util.concurrent.ExecutorService threads = java.util.concurrent.Executors.newCachedThreadPool();
        java.util.concurrent.ExecutorService counted = new java.util.concurrent.AbstractExecutorService() {
            @Override
            public void execute(Runnable run) {
                // The same captured-counter rule as the RxJava hook: each task lowers the counter
                // it raised.
                AtomicInteger count = busy;
                count.incrementAndGet();
                threads.execute(() -> {
                    try {
                        run.run();
                    } finally {
                        count.decrementAndGet();
                    }
                });
            }

            @Override
            public void shutdown() {
                threads.shutdown();
            }

            @Override
            public List<Runnable> shutdownNow() {
                return threads.shutdownNow();
            }

            @Override
            public boolean isShutdown() {
                return threads.isShutdown();
            }

            @Override
            public boolean isTerminated() {
                return threads.isTerminated();
            }

            @Override
            public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
                return threads.awaitTermination(timeout, unit);
            }
        };
        // GlideExecutor's constructor that takes an ExecutorService is reached by reflection with
        // setAccessible.
        java.lang.reflect.Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(java.util.concurrent.ExecutorService.class);
        wrap.setAccessible(true);
        GlideExecutor executor = wrap.newInstance(counted);
        // Source, disk-cache and animation work all go through the one counted executor, so a
        // "wait" also covers image loads. Glide.init runs before every test.
        Glide.init(app(), new GlideBuilder().setSourceExecutor(executor).setDiskCacheExecutor(executor).setAnimationExecutor(executor));
    }

    /** Posts straight to the stand-in server as the app's requests do, and returns its reply. */
    protected static com.google.gson.JsonObject post(String path, String token, String data) throws java.io.IOException {
        // The request's data is JSON text carried as a string inside the body, next to the token.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("data", data);
        body.addProperty("token", token);
        // Sends the body to the server of the running test and returns its JSON reply.
        return standin.ServerRulesTest.post(server, path, body);
    }

    /** A token of a seeded account whose password is 123456, logged in straight at the stand-in server. */
    protected static String token(String account) throws java.io.IOException {
        // A refused login carries no token field, so this call then fails instead of returning a
        // token.
        return post("login/checkLogin", null, "{\"account\":\"" + account + "\",\"password\":\"123456\"}").get("token").getAsString();
    }

    /** The stand-in server of the running test. */
    protected static Server server() {
        return server;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as a phone does: its permissions granted, then the launcher activity. */
    protected void launch() {
        try {
            // Grants every permission the manifest requests, so the app's runtime permission
            // checks pass.
            String[] perms = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app()).grantPermissions(perms);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Resolves the launcher activity from a MAIN/LAUNCHER intent limited to the app's package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(main, 0);
        // -1 marks an activity that was not started for a result.
        open(main.setClassName(app(), info.activityInfo.name), -1);
        // Settles without advancing the clock. Timed work is left for the caller's next "wait".
        settle(0);
    }

    /**
     * Logs in with a seeded account (admin's password differs) from the app's start, or, once the
     * app runs, from the login screen as when the account logs in elsewhere; then runs the steps.
     * Returns what the screen printed from the login on.
     */
    protected String login(String account, String... steps) {
        if (stack.isEmpty()) {
            launch();
            // Advances the clock three seconds, so timed work on the first screen runs before the
            // login fields are typed.
            run("wait 3");
        } else {
            // Opens the login screen with the type=otherlogin string extra.
            run("start mine.activity.LoginActivity type=otherlogin");
        }
        // Every account but admin uses 123456. The screens printed by the login steps and by the
        // caller's steps are joined in order.
        return run("type @et_phone " + account, "type @et_password " + (account.equals("admin") ? "admin123" : "123456"), "tap 登录", "wait")
                + run(steps);
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs script lines and returns what the screen printed after each. */
    public String run(String... lines) {
        // Each step's printed screen is appended in order, so one assertion can match text across
        // several steps.
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            out.append(step(line));
        }
        return out.toString();
    }

    public String step(String line) {
        // Splits into the verb and the rest, at most two parts. "type @et_phone zhangsan" gives
        // "type" and "@et_phone zhangsan".
        String[] a = line.trim().split("\\s+", 2);
        String arg = a.length > 1 ? a[1] : "";
        switch (a[0]) {
            case "tap":
            case "hold":
                // Two whole numbers mean a point, as in "tap 120 300". Any other argument is a
                // view to find.
                if (a[0].equals("tap") && arg.matches("\\d+\\s+\\d+")) {
                    // "tap X Y": the point in the png's pixels, the deepest view there that takes clicks
                    String[] xy = arg.split("\\s+");
                    int x = Integer.parseInt(xy[0]), y = Integer.parseInt(xy[1]);
                    // The dialog is searched first because it lies above the activity.
                    View at = dialog() == null ? null : at(dialog().getWindow().getDecorView(), x, y);
                    at = at != null ? at : at(front().getWindow().getDecorView(), x, y);
                    if (at == null) {
                        throw new AssertionError("nothing to tap at " + arg + "\n" + screen());
                    }
                    at.performClick();
                    break;
                }
                View v = find(arg);
                if (v == null) {
                    throw new AssertionError("no view " + arg + "\n" + screen());
                }
                // As a finger does: the touch goes to the nearest view that takes clicks (long ones for hold).
                boolean hold = a[0].equals("hold");
                // Climbs to the nearest parent that takes the click, but stops at a list's direct
                // child, so a row gets its item click and not the list's own.
                while (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                // The climb ended on a row of an AdapterView that does not take the click itself.
                if (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof AdapterView) {
                    // the text's row in a list or grid: its item click, as a finger on the row gives
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    if (!hold) {
                        list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    } else if (list.getOnItemLongClickListener() != null) {
                        list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                    }
                } else if (hold) {
                    v.performLongClick();
                } else {
                    v.performClick();
                }
                break;
            case "type": {
                // Split into two parts, so the typed text may contain spaces. "type @id" with no
                // text clears the field.
                String[] p = arg.split("\\s+", 2);
                EditText field = (EditText) find(p[0]);
                // Focuses the field first, as a finger's tap would, before the text is set.
                field.requestFocus();
                field.setText(p.length > 1 ? p[1] : "");
                break;
            }
            case "search": {
                EditText field = (EditText) find(arg);
                // Sends the keyboard's search action, as pressing its search key does.
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            }
            case "row": {
                String[] p = arg.split("\\s+");
                // "row @listview 3" taps the row at adapter position 3.
                tapRow(find(p[0]), Integer.parseInt(p[1]));
                break;
            }
            case "back":
                // A dialog printed last and still showing is dismissed. Otherwise the front
                // activity handles the back press.
                if (lastDialog != null && lastDialog.isShowing()) {
                    lastDialog.dismiss();
                } else {
                    front().onBackPressed();
                }
                break;
            case "wait":
                // A plain "wait" settles with no clock change. "wait 2.5" also advances the clock
                // 2500 ms.
                settle(arg.isEmpty() ? 0 : Double.parseDouble(arg));
                break;
            case "start":
                open(intent(arg), -1);
                break;
            case "wifi":
                wifi(arg);
                break;
            case "location":
                location(arg);
                break;
            case "pull": {
                String[] p = arg.split("\\s+");
                pull(find(p[0]), p[1].equals("down"));
                break;
            }
            case "png":
                png(arg);
                break;
            case "pick":
                pick(arg.split("\\s+"));
                break;
            case "answer":
                // Replies to the activity that last started an outside picker for a result, with
                // RESULT_OK and a file URI for the path. It needs an earlier outside start for a
                // result.
                shadowOf(outsideCaller).callOnActivityResult(outsideRequestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg))));
                break;
            case "video":
                video(arg);
                break;
            case "elsewhere":
                // the IM server's part: the account logged in on another device
                com.hyphenate.chat.EMClient.getInstance().disconnect(com.hyphenate.EMError.USER_LOGIN_ANOTHER_DEVICE);
                break;
            default:
                // Any other verb throws, with the whole line in the message.
                throw new IllegalArgumentException("unknown step: " + line);
        }
        // Every step ends by settling and printing the screen, which becomes that step's part of
        // the output.
        settle(0);
        return screen();
    }

    /** "ClassName key=value key:int=5": the class is a full name or one under com.alrizo.guangxing. */
    private Intent intent(String arg) {
        String[] p = arg.split("\\s+");
        // "mine.activity.LoginActivity" becomes com.alrizo.guangxing.mine.activity.LoginActivity,
        // and a leading dot gets no extra dot. A name starting with "com." is used as it is.
        String cls = p[0].startsWith("com.") ? p[0] : "com.alrizo.guangxing" + (p[0].startsWith(".") ? "" : ".") + p[0];
        Intent intent = new Intent().setClassName(app(), cls);
        for (int i = 1; i < p.length; i++) {
            // Split at the first "=" only, so a value may itself contain "=".
            String[] kv = p[i].split("=", 2);
            // "count:int=5" becomes an int extra named count with value 5. Every other pair
            // becomes a string extra.
            if (kv[0].endsWith(":int")) {
                intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        return intent;
    }

    private void open(Intent intent, int requestCode) {
        // An intent with no class is resolved. One that resolves to nothing, or to another
        // package, is only recorded in outside and never started.
        if (intent.getComponent() == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app().getPackageName().equals(info.activityInfo.packageName)) {
                outside.add(intent);
                // Only an outside start made for a result remembers its caller, for the "answer"
                // step.
                if (requestCode >= 0) {
                    outsideCaller = front();
                    outsideRequestCode = requestCode;
                }
                return;
            }
            intent.setClassName(app(), info.activityInfo.name);
        }
        // Pauses the current front activity before the new one comes up over it.
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through creation to a resumed, visible state.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            // Added with its stack entry, so the two lists keep the same indexes.
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread and background work until both rest, advancing the clock by seconds. */
    protected void settle(double seconds) {
        // Stops after 20 seconds of real time or 2000 rounds, whichever comes first. Either way it
        // returns without an error.
        long end = System.currentTimeMillis() + 20000;
        // Simulated milliseconds still to advance. 2.5 seconds gives 2500.
        long clock = (long) (seconds * 1000);
        for (int round = 0; round < 2000 && System.currentTimeMillis() < end; round++) {
            // Reads new toasts before the looper runs, so a reused toast's text is caught before
            // later work changes it.
            noteToasts();
            // Runs the main-thread tasks that are due now, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            if (busy.get() > 0) {
                // While background work runs, this sleeps 10 ms of real time and then loops.
                sleep();
            } else if (clock > 0) {
                // The clock moves at most 100 ms a round, so work started by a timer is seen
                // before later timers fire. 2500 ms takes 25 rounds.
                long stepMs = Math.min(clock, 100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
                clock -= stepMs;
            } else if (!changed) {
                shadowOf(Looper.getMainLooper()).idle();
                if (busy.get() == 0 && !follow()) {
                    return;
                }
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts what the app asked to start, and closes what it finished. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        // Takes each activity start queued on the application's shadow and opens it.
        while ((next = shadowOf(app()).getNextStartedActivityForResult()) != null) {
            open(next.intent, next.requestCode);
            changed = true;
        }
        Intent service;
        // Started services are created here too, so their work runs within the same settle.
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        // Walks from the top down, so removing an entry does not shift the indexes still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                ActivityController<? extends Activity> controller = stack.remove(i);
                int requestCode = requestCodes.remove(i);
                // An activity that is finishing but not yet destroyed is taken through pause, stop
                // and destroy.
                if (!activity.isDestroyed()) {
                    controller.pause().stop().destroy();
                }
                // Only when the removed entry was the front one (its index now equals the size)
                // and something remains. Then the new front gets any result and is resumed. With
                // [A, B] and B finished under request code 3, A receives onActivityResult(3, ...)
                // and then resumes.
                if (i == stack.size() && !stack.isEmpty()) {
                    Activity top = front();
                    if (requestCode >= 0) {
                        shadowOf(top).callOnActivityResult(requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    stack.get(stack.size() - 1).resume();
                }
                changed = true;
            }
        }
        // True tells settle() to keep going, since a new screen may have queued work of its own.
        return changed;
    }

    private void startService(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Creates the service and delivers one start command, with flags 0 and start id 1.
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A view by "@id" or by its text, in the dialog in front if one shows, else in the activity. */
    public View find(String what) {
        int of = what.indexOf(" of ");
        // "@tv_status of 已预定" finds the tv_status view nearest that text.
        if (what.startsWith("@") && of > 0) {
            // "@id of TEXT": the view with that id nearest the text, within the same row of a list
            for (View v = find(what.substring(of + 4)); v != null && !(v instanceof AdapterView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                View found = find(v, what.substring(0, of));
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        Dialog dialog = dialog();
        // The showing dialog is searched first, then the front activity.
        View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), what);
        return found != null ? found : find(front().getWindow().getDecorView(), what);
    }

    private View find(View view, String what) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // "@name" compares the view's resource entry name. Any other text must equal a TextView's
        // text exactly, and buttons count because they extend TextView.
        if (what.startsWith("@") ? what.substring(1).equals(idName(view)) : view instanceof TextView && what.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        // Depth-first in child order: the first match is returned.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tapRow(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // Scrolls, then idles the looper so the row is laid out before its holder is looked
            // up.
            recycler.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            // Child indexes count from the first visible row. Position 12 with row 10 at the top
            // is child 2.
            View row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            // A row with its own click listener is clicked directly. Otherwise the list's item
            // click is used.
            if (row.hasOnClickListeners()) {
                row.performClick(); // a row that handles its own taps
            } else {
                adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
            }
        }
    }

    /**
     * Moves the wheels of the picker in front (a dialog's, else the screen's), in order, to the rows
     * showing these texts: the picker library's wheels and Android's NumberPickers.
     */
    private void pick(String[] texts) {
        List<View> wheels = new ArrayList<>();
        // Wheels are gathered in tree order, and texts[i] goes to the i-th wheel. More texts than
        // wheels fail on the list index.
        wheels(dialog() != null ? dialog().getWindow().getDecorView() : front().getWindow().getDecorView(), wheels);
        for (int i = 0; i < texts.length; i++) {
            if (wheels.get(i) instanceof NumberPicker) {
                pick((NumberPicker) wheels.get(i), texts[i], i);
                continue;
            }
            PickerView<?> wheel = (PickerView<?>) wheels.get(i);
            int position = 0;
            // Searches the rows from the top. Running past the last row fails the step with the
            // screen.
            while (!texts[i].equals(String.valueOf(wheel.getText(position)))) {
                if (++position >= wheel.getAdapter().getItemCount()) {
                    throw new AssertionError("no " + texts[i] + " on wheel " + i + "\n" + screen());
                }
            }
            wheel.moveTo(position);
        }
    }

    /** Turns the NumberPicker to the value showing the text, telling its listener as a finger's turn does. */
    private void pick(NumberPicker wheel, String text, int i) {
        try {
            // formatNumber is private and is reached by reflection. It gives the text a wheel with
            // no displayed values shows for a number.
            java.lang.reflect.Method format = NumberPicker.class.getDeclaredMethod("formatNumber", int.class);
            format.setAccessible(true);
            String[] shown = wheel.getDisplayedValues();
            for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
                // Displayed values are indexed from the minimum value. With min 1, value 3 is
                // shown[2].
                if (text.equals(shown != null ? shown[value - wheel.getMinValue()] : format.invoke(wheel, value))) {
                    int old = wheel.getValue();
                    // setValue alone does not notify the listener, so the listener is called here
                    // with the old and new values.
                    wheel.setValue(value);
                    if (shadowOf(wheel).getOnValueChangeListener() != null) {
                        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
                    }
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no " + text + " on wheel " + i + "\n" + screen());
    }

    private static void wheels(View view, List<View> out) {
        // A wheel is added but not searched inside. Any other group is searched child by child.
        if ((view instanceof PickerView || view instanceof NumberPicker) && view.getVisibility() == View.VISIBLE) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Pulls the list down from its top (swiping it back there first) or up until its last row shows. */
    private void pull(View view, boolean down) {
        // For a pull down, the list is first dragged back until it cannot scroll further up.
        while (down && view.canScrollVertically(-1)) {
            drag(view, true);
        }
        // A pull down is a single drag from the top. A pull up repeats until the list cannot
        // scroll further down, which shows its last row.
        do {
            drag(view, down);
        } while (!down && view.canScrollVertically(1));
        View layout = view;
        // For a pull down, climbs to the enclosing SwipeRefreshLayout, which the list must sit
        // inside.
        while (down && !(layout instanceof SwipeRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        if (down && ((SwipeRefreshLayout) layout).isRefreshing()) {
            // the spinner's end, which Robolectric's view animations never report, hands over to the listener
            try {
                // mListener is private in SwipeRefreshLayout and is read by reflection.
                java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A finger's drag down from the top or up from the bottom of the view, resting before it lifts. */
    private static void drag(View view, boolean down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts 5 px inside the top edge for a pull down, or the bottom edge for a pull up, and
        // moves the view's full height. A view at y 200 with height 1000 goes from 205 to 1205
        // when pulled down.
        float x = at[0] + view.getWidth() / 2f, from = down ? at[1] + 5 : at[1] + view.getHeight() - 5, by = down ? view.getHeight() : -view.getHeight();
        long t = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 20 ms apart, then a rest at the end point until 600 ms before lifting, so the
        // lift carries no fling speed.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + by * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, from + by, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, from + by, 0));
        // Advances the clock one second, so the scroll and the refresh spinner can settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String idName(View view) {
        // Only ids in the app's 0x7f resource package are named. Framework ids, such as 0x01 ones,
        // return null.
        if (view.getId() == View.NO_ID || view.getId() >>> 24 != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The dialog in front, if one shows. */
    public Dialog dialog() {
        // Only the most recent dialog is checked. Older dialogs that still show are not seen.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }

    /** The activity in front, the texts and ids of its visible views, and new toasts and dialogs. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        // A header line with the front activity's full class name, or "no activity".
        out.append("[").append(front() == null ? "no activity" : front().getClass().getName()).append("]\n");
        if (front() != null) {
            views(front().getWindow().getDecorView(), out);
        }
        noteToasts();
        // Each toast noted since the last print is printed once, then the list is cleared.
        for (CharSequence text : toastTexts) {
            out.append("toast: ").append(text).append('\n');
        }
        toastTexts.clear();
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog:\n");
            views(dialog.getWindow().getDecorView(), out);
        }
        // Remembered for the "back" step, which dismisses it instead of backing out of the
        // activity.
        lastDialog = dialog;
        // Each outside intent is printed once, at the first print after it was sent.
        for (; outsidePrinted < outside.size(); outsidePrinted++) {
            out.append("outside: ").append(outside.get(outsidePrinted).toShortString(false, true, true, false)).append('\n');
        }
        return out.toString();
    }

    /**
     * Keeps the text of each toast shown since the last look, as it reads now: the app reuses one
     * Toast and changes its text, so the text is read when it shows, not when the screen prints.
     */
    private void noteToasts() {
        List<android.widget.Toast> shown = shadowOf(app()).getShownToasts();
        // Continues from the last toast read, so each toast is read once across all prints.
        for (; toasts < shown.size(); toasts++) {
            try {
                // ShadowToast's private text field is read by reflection.
                java.lang.reflect.Field text = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                toastTexts.add((CharSequence) text.get(shadowOf(shown.get(toasts))));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The deepest visible view at the point (in screen pixels) that takes clicks, the last drawn first. */
    private static View at(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A point outside the view's on-screen bounds, or a view that is not VISIBLE, gives null.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // The last child is tried first, since it is drawn on top.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = at(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // When no child takes the click, this view takes it if it is clickable. Otherwise null
        // lets the parent try itself.
        return view.isClickable() ? view : null;
    }

    private void views(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (view instanceof android.webkit.WebView) {
            // Prints the WebView's loaded URL, since it has no text of its own.
            text = ((android.webkit.WebView) view).getUrl(); // the address it loaded
        }
        // A picker wheel with items prints its selected row.
        if (view instanceof PickerView && ((PickerView<?>) view).getAdapter() != null && ((PickerView<?>) view).getAdapter().getItemCount() > 0) {
            text = ((PickerView<?>) view).getText(((PickerView<?>) view).getSelectedPosition());
        }
        // A view with neither an id nor text gets no line, but its children are still printed.
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ").append(id == null ? "" : "@" + id + " ").append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                // Newlines become spaces, so each view stays on one printed line.
                out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), out);
            }
        }
    }

    /** "SSID BSSID", or "off": the Wi-Fi's connection, as WifiManager and ConnectivityManager tell it. */
    private void wifi(String arg) {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        // The state's name picks the DetailedState of the same name, CONNECTED or DISCONNECTED.
        NetworkInfo.State state = arg.equals("off") ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED;
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
        if (arg.equals("off")) {
            wifi.setWifiEnabled(false);
            return;
        }
        // "wifi Office aa:bb:cc:dd:ee:ff" sets the SSID and BSSID of the connection.
        String[] p = arg.split("\\s+");
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(p[0]);
        shadowOf(info).setBSSID(p[1]);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** "latitude longitude address": the phone's last known GPS location, its address in the extras. */
    private void location(String arg) {
        // Split into at most three parts, so the address may contain spaces. A missing address
        // becomes an empty string.
        String[] p = arg.split("\\s+", 3);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(p[0]));
        location.setLongitude(Double.parseDouble(p[1]));
        location.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("address", p.length > 2 ? p[2] : "");
        location.setExtras(extras);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private void png(String file) {
        View decor = front().getWindow().getDecorView();
        // At least 1 x 1 pixel, since a bitmap cannot have a zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "FILE SECONDS": the phone holds the video (its media store row, and the frames its decoder gives). */
    private void video(String arg) {
        String[] p = arg.split("\\s+");
        File file = new File(p[0]);
        // "clip.mp4 10" gives 10000 ms.
        long ms = Long.parseLong(p[1]) * 1000;
        if (videos == null) {
            // Registered under the MediaStore authority, so the app's media queries reach this
            // provider.
            videos = Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
        }
        // The values follow the cursor's columns: a 1-based id, title, path, duration in ms, size
        // in bytes, and modified time in seconds.
        videos.rows.add(new Object[]{videos.rows.size() + 1, file.getName(), file.getPath(), ms, file.length(), file.lastModified() / 1000});
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        // Frame times are in microseconds, so ms * 500 is the middle of the clip. 10000 ms puts
        // the frame at 5,000,000 µs, which is 5 s.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), ms * 500, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
    }

    /** The phone's media store of videos. */
    public static class VideoStore extends ContentProvider {
        /**
         * Filled by video() with one row per added video.
         */
        final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data", "duration", "_size", "date_modified"});
            // Rows are returned newest first, whatever the query's selection or sort order.
            for (int i = rows.size() - 1; i >= 0; i--) {
                cursor.addRow(rows.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as video/mp4.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
