/*
 * Inflates the two-button bar from its layout under Robolectric, sets each button's text, colour
 * and click listener through the DlgTwoBtn setters, and checks that the cancel and sure TextViews
 * show those values and that each click reaches only its own listener.
 */
package com.dialog.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.splits.installer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DlgTwoBtnTest {

    @Test
    public void setsTextsColoursAndClicksOnBothButtons() {
        Application app = ApplicationProvider.getApplicationContext();
        DlgTwoBtn bar = (DlgTwoBtn) LayoutInflater.from(app).inflate(R.layout.dlg_two_btn, null);
        TextView cancel = bar.findViewById(R.id.dlg_two_btn_cancel);
        TextView sure = bar.findViewById(R.id.dlg_two_btn_sure);

        bar.setCancelText("No");
        bar.setSureText("Yes");
        bar.setCancelColor(Color.RED);
        bar.setSureColor(Color.BLUE);
        // Lambdas can capture only effectively final locals, so the click flags live in an array:
        // slot 0 for cancel, slot 1 for sure.
        boolean[] clicked = new boolean[2];
        bar.setCancelClick(v -> clicked[0] = true);
        bar.setSureClick(v -> clicked[1] = true);

        assertEquals("No", cancel.getText().toString());
        assertEquals("Yes", sure.getText().toString());
        assertEquals(Color.RED, cancel.getCurrentTextColor());
        assertEquals(Color.BLUE, sure.getCurrentTextColor());
        cancel.performClick();
        // Checked before the sure click, so a cancel click that also set the sure flag would fail
        // here.
        assertTrue(clicked[0] && !clicked[1]);
        sure.performClick();
        assertTrue(clicked[1]);
    }
}
