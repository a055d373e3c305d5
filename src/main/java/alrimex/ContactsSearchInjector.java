package alrimex;

import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;

/**
 * Injector for {@link ContactsSearchFragment}, implemented by the generated component.
 */
public interface ContactsSearchInjector
{
    /**
     * Called once per fragment by ContactsFragmentBase.injectIfNeeded, which casts the generated
     * component to this type.
     */
    void inject(ContactsSearchFragment target);
}
