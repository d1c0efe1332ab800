/*
 * Launches the app through an AppHost with printing on, so the output lists each screen reached
 * and then the screen left waiting.
 */
package com.cydenia.wallpaperlabubu.labubutilematch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app from its launcher intent in Robolectric and prints each
 * screen reached, up to the first one that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        android.app.Activity screen = new AppHost(true).launch();
        System.out.println("Waiting for the user on: " + screen.getClass().getSimpleName());
    }
}
