package app.walletmobile;

/** Marks the fragment component as able to inject the WalletMobileFrg. */
public interface WalletMobileFragmentInjector {
}
