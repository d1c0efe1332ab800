/*
 * Pairs a content capture session with a view in two public final fields, holding the session only
 * as an Object.
 */
package app.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCaptureSession {
    public final Object session;
    public final View view;

    public ViewCaptureSession(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }
}
