/*
 * Combines the activity-scoped component, the entry point that builds fragment components, and the
 * injector of each activity-level screen into one abstract type. It declares nothing itself, so
 * everything it exposes comes from its interfaces and must be supplied by a concrete subclass.
 */
package app.common;

import app.base.AccountInjector;
import app.base.AccountBInjector;
import app.base.BaseActivityInjector;
import app.base.BillsInjector;
import app.base.CampaignInjector;
import app.base.CarServicesInjector;
import app.base.CardToCardInjector;
import app.base.ChargeInjector;
import app.base.ZaldeRaInjector;
import app.base.GatewayInjector;
import app.base.HomeInjector;
import app.base.InternetInjector;
import app.base.QrScannerInjector;
import app.base.RequestInjector;
import app.base.SplashInjector;
import app.base.StoreInjector;
import app.base.TicketInjector;
import app.base.TransactionDepositInjector;
import app.base.TransactionPayInjector;
import app.base.TransactionSettlementInjector;
import app.base.WalletMobileInjector;
import app.base.WalletRInjector;
import app.base.WebServicesInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import qr.base.ScanCityServiceInjector;
import app.viewmodel2.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * AppComponentHolder carries the fragment entry point of ViewModelFactories, while this type
 * carries ActivityFactoryEntryPoint. CampaignInjector and ZaldeRaInjector here are the app.base
 * interfaces, not the same-named ones imported by AppComponentHolder.
 */
public abstract class BaseComponentHolder implements ViewModelFactories.ActivityFactoryEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent,
        AccountInjector, AccountBInjector, BaseActivityInjector,
        BillsInjector, CampaignInjector, CarServicesInjector, CardToCardInjector, ChargeInjector,
        ZaldeRaInjector, GatewayInjector, HomeInjector, InternetInjector, QrScannerInjector, RequestInjector, SplashInjector, StoreInjector,
        TicketInjector, TransactionDepositInjector, TransactionPayInjector, TransactionSettlementInjector,
        WalletMobileInjector, WalletRInjector, WebServicesInjector, ScanCityServiceInjector {

}
