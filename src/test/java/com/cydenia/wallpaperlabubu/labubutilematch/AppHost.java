/*
 * Drives the app the way a launcher and the system would, inside a Robolectric test. launch
 * resolves the launcher activity and hands it to start, which builds the activity, sets it up and
 * keeps its controller. settle then repeatedly advances the main looper, tears down finished
 * activities and starts whatever the app asked to open, until no new request appears. Controllers
 * are kept in start order, which top relies on. With print set, each started screen's visible
 * texts go to standard output.
 */
package com.cydenia.wallpaperlabubu.labubutilematch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Does the host's part for the app in Robolectric: starts it from the launcher intent, runs the
 * main looper past the app's own delays, and starts every activity the app asks for.
 */
public final class AppHost {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Every activity started through start, oldest first. Entries stay after destruction, so top
     * and closeFinished check each activity's state instead of removing it.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final boolean print;

    public AppHost(boolean print) {
        this.print = print;
        // FileProvider keeps each authority's roots for the process; each test has new app folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    public Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Uses the first launcher activity the package manager returns for this package; if there
        // is none, get(0) throws.
        String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        return intent.setClassName(app, name);
    }

    /** Starts the app as the launcher does and follows it until a screen waits for the user. */
    public Activity launch() {
        start(launcherIntent());
        return settle();
    }

    public Activity start(Intent intent) {
        try {
            // The intent must name an explicit component. Loading the class by name lets any
            // activity of the app be built from its intent.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, post-create, resume and visible, so
            // the returned screen is already showing.
            ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            if (print) printScreen(controller.get());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (10 s of the app's clock at a time) and starts the activities the app
     * started, until none is started any more; returns the screen on top.
     */
    public Activity settle() {
        // Twenty rounds of 10 seconds bound the app's own timers. An app that never stops opening
        // screens fails here instead of hanging.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            closeFinished();
            // getNextStartedActivity removes the intent from the queue, so each request is started
            // at most once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) return top();
            // Intents aimed at other packages are dropped, not started.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) start(next);
        }
        throw new IllegalStateException("the app keeps starting screens");
    }

    /** The newest screen that is not finishing. */
    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = (Activity) controllers.get(i).get();
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }

    private void closeFinished() {
        // Walks a copy of the list. An activity that called finish is paused, stopped and
        // destroyed in lifecycle order, and one already destroyed is left alone.
        for (ActivityController<?> controller : new ArrayList<>(controllers)) {
            Activity activity = (Activity) controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** The texts a user sees on the screen. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden or detached, so whole hidden
        // branches are skipped.
        if (!view.isShown()) return;
        // Buttons and other TextView subclasses count too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void printScreen(Activity activity) {
        // Idles the looper first so that posted layout and text updates are applied before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + visibleTexts(activity));
    }
}
