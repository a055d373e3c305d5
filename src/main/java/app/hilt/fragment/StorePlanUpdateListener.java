/*
 * Declares one callback method that is handed an UpdateStorePlanFrg instance.
 */
package app.hilt.fragment;

public interface StorePlanUpdateListener {
   void onStorePlanUpdate(UpdateStorePlanFrg plan);
}
