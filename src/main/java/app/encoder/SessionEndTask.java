/*
 * Blocks the running thread for Timing.a ms and, when SessionTiming.k is positive, k more ms. It
 * sets and clears the same flags as BackgroundDetector's delayed runnables, then calls
 * SessionManager.y only when SessionState.t is 0.
 */
package app.encoder;

public final class SessionEndTask implements Runnable {

    public static final SessionEndTask INSTANCE = new SessionEndTask();

    @Override
    public final void run() {
        try {
            ActivityState.c = true;
            Thread.sleep(Timing.a);
            ActivityState.c = false;
            if (SessionTiming.k > 0) {
                SessionTiming.j = true;
                Thread.sleep(SessionTiming.k);
            }
            SessionTiming.j = false;
            BackgroundDetector.inBackground = false;
            if (SessionState.t == 0) {
                int defaultPauseTime = Timing.a;
                SessionManager.y();
            }
        } catch (InterruptedException e) {
            Logger2.a("UXCam");
        }
    }
}
