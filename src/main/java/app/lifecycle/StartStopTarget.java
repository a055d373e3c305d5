package app.lifecycle;

/**
 * Owner whose started flag VisibilityObserver keeps: true between ON_START and ON_STOP.
 */
public class StartStopTarget {
    public boolean started;
}
