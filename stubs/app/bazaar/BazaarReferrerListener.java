package app.bazaar;

/**
 * Stand-in for the Cafe Bazaar store's install-referrer SDK (no registry serves it): the callback of
 * BazaarReferrerClient.
 */
public interface BazaarReferrerListener {
    /** The store gives no referrer for this app. */
    void onUnavailable();
}
