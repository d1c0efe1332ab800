/*
 * A two-button LinearLayout row: after inflation it looks up its cancel and confirm TextViews, and
 * callers then set each button's text, text color and click listener.
 */
package com.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.splits.installer.R;

public class DlgTwoBtn extends LinearLayout {

    public DlgTwoBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView cancelButton, sureButton;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only once inflation finishes. Until onFinishInflate runs, or if the
        // layout lacks these ids, the fields stay null and every setter below throws.
        cancelButton = findViewById(R.id.dlg_two_btn_cancel);
        sureButton = findViewById(R.id.dlg_two_btn_sure);
    }

    public void setCancelText(CharSequence cs) {
        cancelButton.setText(cs);
    }

    public void setSureText(CharSequence cs) {
        sureButton.setText(cs);
    }

    public void setCancelColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setSureColor(int color) {
        sureButton.setTextColor(color);
    }

    public void setCancelClick(OnClickListener l){
        cancelButton.setOnClickListener(l);
    }

    public void setSureClick(OnClickListener l){
        sureButton.setOnClickListener(l);
    }
}
