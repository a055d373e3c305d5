package app.walletmobile;

/** Marks the fragment component as able to inject the wallet history. */
public interface WalletMobileHistoryInjector {
}
