/*
 * Injection hook through which a component fills in BillQrFragment's dependencies.
 */
package app.actions;

public interface BillQrInjector {
  void inject(BillQrFragment fragment);

}
