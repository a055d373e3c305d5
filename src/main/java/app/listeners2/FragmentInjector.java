/*
 * Declares the single injection method that HiltBaseFragment.injectIfNeeded calls on the generated
 * component.
 */
package app.listeners2;

public interface FragmentInjector {
  void injectStoreFileCreateFragment(StoreFileCreateFragment thisFragment);
}
