// Stand-in for the ad SDK's full-screen ad callback: the SDK calls openNext when the screen may go on.
package callback;

public abstract class AdCallback {
    public void openNext() {
    }

    public void openNextWithLog() {
    }

    public void markAdShown() {
    }
}
