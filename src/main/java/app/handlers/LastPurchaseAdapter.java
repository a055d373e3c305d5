package app.handlers;

/** Data that a HandlerFactory creates and captureTransaction carries along (see HubAdapter). */
public class LastPurchaseAdapter {
}
