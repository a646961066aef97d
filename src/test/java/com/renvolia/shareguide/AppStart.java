package com.renvolia.shareguide;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvolia.shareguide.main.MainGuideActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

/**
 * Starts the app under Robolectric (README: "Start the app") against the local server
 * replacements: opens the launcher activity and prints the texts on the screen in front (of a
 * pager only the page shown), dialogs and toasts included, then carries out the steps in -Dtaps
 * (comma-separated) one after the other, printing the screen after each. A step is a text to tap
 * ("text#n" the n-th such text), "name=text" to type into the field whose id is name ("$sms" types
 * the code of the latest SMS the server sent), "pick=file" to choose that image where the app
 * opened the picture picker, "scan=text" to show the open scanner a QR code of that text, "more"
 * to scroll the list on the screen to its last row, "refresh" to pull its refresh layout down, or
 * "back". With -DsignedIn=true the app starts signed in as a guide who finished the profile before.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The application every screen, permission and toast of this run goes through.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's open screens, the one in front last.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * The controller of the screen in front. It is null only while no screen is open, or for a
     * moment while close() hands the front to the next screen.
     */
    private ActivityController<? extends Activity> resumed;
    /**
     * An intent for a screen outside the app. It is kept until a pick step answers it, together
     * with the screen that asked for it, which receives the result.
     */
    private Intent outside;
    private Activity outsideCaller;
    /**
     * How many of the shown toasts are already printed, so each toast is printed only once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        // Getting the server first points the app's settings at the local replacements before any
        // screen reads them.
        ApiServer server = TestApp.server();
        if (Boolean.getBoolean("signedIn")) {
            TestApp.signedIn();
        }
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's media player decodes nothing here: every stream it opens plays one minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Starting through the application records the launch as a started activity, so follow()
        // opens it like any other screen.
        app.startActivity(new Intent(app, MainGuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        follow();
        print();
        // An unset or empty taps property splits into one empty step, which is skipped below.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== " + step);
            // A problem ends the run without printing the screen again.
            String problem = step(step.trim(), server);
            if (problem != null) {
                System.out.println("   " + problem);
                break;
            }
            follow();
            // Once the last screen has finished, there is no front screen left to print.
            if (screens.isEmpty()) {
                System.out.println("== the app has closed");
                break;
            }
            print();
        }
    }

    /**
     * Carries out one step; answers what stood in its way, or null.
     */
    private String step(String step, ApiServer server) throws Exception {
        Activity front = resumed.get();
        if (step.equals("back")) {
            front.onBackPressed();
            return null;
        }
        if (step.equals("more")) {
            // Only a vertically scrolling list qualifies, so a horizontal row of tabs is passed
            // over.
            RecyclerView list = shown(RecyclerView.class, view -> view.getLayoutManager().canScrollVertically());
            if (list == null) {
                return "no list on the screen";
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return null;
        }
        if (step.equals("refresh")) {
            RefreshLayout layout = shown(RefreshLayout.class, view -> true);
            if (layout == null) {
                return "no refresh layout on the screen";
            }
            // Pulls down as a user would, so the layout's refresh listener runs.
            layout.autoRefresh();
            return null;
        }
        int eq = step.indexOf('=');
        if (eq < 0) {
            // "Next#2" taps the second view showing "Next". A text that itself ends in # and
            // digits is always read as a count.
            Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(step);
            String text = numbered.matches() ? numbered.group(1) : step;
            int n = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
            View target = null;
            // The search runs in on-screen order over the dialog if one shows, otherwise over the
            // activity. n counts down only on views whose text or content description matches.
            for (View view : onScreen(window(), new ArrayList<>())) {
                if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())
                        || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) && --n == 0) {
                    target = view;
                    break;
                }
            }
            if (target == null) {
                return "not on the screen";
            }
            // A matched label is often not clickable itself. The tap goes to its nearest clickable
            // ancestor, as a finger on the label would.
            while (target != null && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target == null) {
                return "can't be tapped";
            }
            target.performClick();
            return null;
        }
        String name = step.substring(0, eq);
        String value = step.substring(eq + 1);
        if (name.equals("pick")) {
            if (outside == null) {
                return "no picker is open";
            }
            // The result is built the way the picture library builds it: path, real path and a
            // JPEG type, so the app reads value as the chosen file.
            LocalMedia media = new LocalMedia();
            media.setPath(value);
            media.setRealPath(value);
            media.setMimeType("image/jpeg");
            // The result goes to the screen that opened the picker, even if another screen is now
            // in front.
            shadowOf(outsideCaller).receiveResult(outside, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            // One pick answers one picker request.
            outside = null;
            return null;
        }
        if (name.equals("scan")) {
            BarcodeView camera = shown(BarcodeView.class, view -> true);
            if (camera == null) {
                return "no scanner is open";
            }
            // Reads the scanner view's callback field by reflection and hands it a decoded result,
            // as if the camera had read the code.
            ReflectionHelpers.<BarcodeCallback>getField(camera, "callback").barcodeResult(TestApp.scan(value));
            return null;
        }
        if (value.equals("$sms")) {
            // Takes the first run of six digits in the latest SMS. No SMS at all counts as no
            // code.
            Matcher code = Pattern.compile("\\d{6}").matcher(server.sms().latest() == null ? "" : server.sms().latest().text);
            if (!code.find()) {
                return "no SMS code was sent";
            }
            value = code.group();
        }
        // Fields are matched by the entry name of their id, so "phone=..." fills the field with id
        // phone. Fields without an id are passed over.
        EditText field = shown(EditText.class,
                view -> view.getId() != View.NO_ID && name.equals(view.getResources().getResourceEntryName(view.getId())));
        if (field == null) {
            return "no field " + name + " on the screen";
        }
        field.setText(value);
        return null;
    }

    /**
     * Lets the app run until it rests: answers arrive, started screens open in front of the one
     * that started them, and finished screens close and give the front to the one below.
     */
    private void follow() throws Exception {
        while (true) {
            close();
            // Each round is two seconds of app time (20 × 100 ms).
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Nothing draws here: scrolls (a pager turning a page) move on as drawing would move them.
                for (View view : resumed == null ? new ArrayList<View>() : onScreen(window(), new ArrayList<>())) {
                    view.computeScroll();
                }
                // Real time, so server answers coming in on other threads can be posted to the
                // main looper.
                Thread.sleep(25);
            }
            // Only one started activity is taken per round. The loop then runs again, so a screen
            // that starts another while it is created is followed too.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                String type = next.getComponent() == null ? "" : next.getComponent().getClassName();
                // Only classes of the app's own package are built. An intent without a component
                // (empty type) also counts as outside.
                if (!type.startsWith(app.getPackageName())) {
                    // A screen of another app or library (a picture picker): answered by a step.
                    outside = next;
                    outsideCaller = resumed.get();
                    System.out.println("== outside screen " + (type.isEmpty() ? next.getAction() : type));
                    // The outside screen never opens, and its caller stays in front until a pick
                    // step answers it.
                    continue;
                }
                if (resumed != null) {
                    // The old front is stopped but stays in screens, so it comes back when the new
                    // one finishes.
                    resumed.pause().stop();
                }
                // setup() runs create through resume, so the new screen is in front.
                resumed = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity.class), next).setup();
                screens.add(resumed);
            } else if (screens.stream().noneMatch(screen -> screen.get().isFinishing())) {
                return;
            }
        }
    }

    /**
     * Closes the finished screens; the one left in front resumes.
     */
    private void close() {
        // Iterates over a copy, because finished screens are removed during the loop.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                // Only the front screen was resumed, so only it needs pause and stop before
                // destroy. The others were stopped when they were covered.
                if (screen == resumed) {
                    screen.pause().stop();
                    resumed = null;
                }
                screen.destroy();
                screens.remove(screen);
            }
        }
        if (resumed == null && !screens.isEmpty()) {
            // The newest remaining screen comes back to the front, restarted as after returning
            // from a closed screen.
            resumed = screens.get(screens.size() - 1);
            resumed.restart().resume();
        }
    }

    private View window() {
        // A showing dialog covers the screen, so steps act on it rather than on the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return resumed.get().getWindow().getDecorView();
    }

    private void print() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        // Prints only the toasts shown since the last print.
        for (; toasts < shown.size(); toasts++) {
            Toast toast = shown.get(toasts);
            // A toast with a custom view is read from that view. For any other toast, the latest
            // toast's text is printed.
            System.out.println("== toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : TestApp.text(toast.getView())));
        }
        Activity screen = resumed.get();
        System.out.println("== screen " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View root) {
        for (View view : onScreen(root, new ArrayList<>())) {
            // Empty labels are skipped, but fields and check boxes are printed even when empty so
            // a step can name them.
            if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText
                    || view instanceof CompoundButton)) {
                TextView text = (TextView) view;
                System.out.println("  " + (view instanceof CompoundButton ? ((CompoundButton) view).isChecked() ? "(x) " : "( ) " : "")
                        + text.getText()
                        + (view instanceof EditText ? "  [" + view.getResources().getResourceEntryName(view.getId())
                        + (text.getHint() == null ? "" : ": " + text.getHint()) + "]" : ""));
            } else if (view.getContentDescription() != null) {
                // Content descriptions of views without text are printed too, since a step can tap
                // them.
                System.out.println("  [" + view.getContentDescription() + "]");
            }
        }
    }

    /**
     * The first view of that type on the screen in front (or its dialog) that meets the condition,
     * or null.
     */
    private <T> T shown(Class<T> type, Predicate<T> condition) {
        for (View view : onScreen(window(), new ArrayList<>())) {
            if (type.isInstance(view) && condition.test(type.cast(view))) {
                return type.cast(view);
            }
        }
        return null;
    }

    /**
     * Adds the views on the screen under view to views, in order: those shown, and of a pager's
     * pages only the one it shows.
     */
    private static List<View> onScreen(View view, List<View> views) {
        // isShown() checks the view and all its parents, so a hidden view drops its whole subtree.
        if (!view.isShown()) {
            return views;
        }
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // A pager's pages lie side by side, and only the child overlapping [scrollX, scrollX +
            // width) is shown. Example: with width 1080 and scrollX 1080, the child at 0–1080 is
            // skipped and the one at 1080–2160 is kept.
            if (!(view instanceof ViewPager) || child.getRight() > view.getScrollX()
                    && child.getLeft() < view.getScrollX() + view.getWidth()) {
                onScreen(child, views);
            }
        }
        return views;
    }
}
