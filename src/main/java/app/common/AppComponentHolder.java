/*
 * Gathers, in one abstract type, the fragment-scoped Hilt component and every per-screen injector
 * and callback interface that the component has to answer to. The type declares no members of its
 * own, so every method it exposes comes from an implemented interface, and a concrete subclass has
 * to supply all of them. Fragment base classes take the object from generatedComponent and cast it
 * to one of these interfaces before calling its inject method, as InquiryAllViolationFragmentBase
 * does with InquiryAllViolationInjector.
 */
package app.common;

import app.auth.LoginInjector;
import app.listeners.OtpEventListener;
import app.listeners.OtpVerifyComponent;
import app.auth.PasswordInjector;
import app.listeners.QrShowCallback;
import app.listeners.SplashEventListener;

import app.observers.RetrieveAccountCallback;
import app.observers.CreateAccountCallback;
import app.observers.EditAccountCallback;
import app.observers.IndexAccountListener;
import app.observers.SignatureCallback;

import app.campaign.CampaignListInjector;
import campaign.CampaignLoadCallback;
import campaign.CampaignInjector;
import campaign.RetrieveCampaignCallback;
import campaign.UpdateCampaignInjector;
import clicklisteners.GatewayOptionsInjector;

import app.observer.CreateGatewayInjector;
import app.observer.GatewayCallback;
import app.observer.GatewayLoadListener;

import app.callbacks.IndexRequestComponent;
import app.callbacks.RetrieveRequestComponent;
import app.callbacks.Step1Callback;
import app.callbacks.StepReadyListener;

import app.listeners2.OwnerBinder;
import app.listeners2.StoreFileCallback;
import app.store.StoreFragmentInjector;
import app.store.StoreListInjector;

import app.listeners2.FragmentInjector;
import app.storefile.StoreFileDetailInjector;
import app.storefile.StoreFileUpdateInjector;

import app.hilt.fragment.RetrieveStorePlanInjector;
import app.hilt.fragment.StorePlanCallback;
import app.hilt.fragment.StorePlanCreateListener;
import app.hilt.fragment.StorePlanUpdateListener;

import app.deposit.ui.DepositFragmentBinder;
import app.deposit.ui.FilterDepositTransactionInjector;

import app.payment.FilterPayTransactionInjector;
import app.payment.TransactionPaymentInjector;

import app.settlement.FilterSettlementTransactionComponent;
import app.settlement.SettlementRelatedDetailComponent;
import app.settlement.TransactionItemSettlementDetailComponent;
import app.settlement.TransactionsSettlementComponent;

import app.ui.listeners.CashInWalletCallback;
import app.ui.listeners.CashOutWalletCallback;
import app.ui.listeners.FilterWalletDocEntryPoint;
import app.ui.listeners.IndexCallback;
import app.ui.listeners.SecurityCallback;
import app.ui.listeners.TransferWalletCallback;
import app.ui.listeners.WalletDocDetailCallback;
import app.ui.listeners.WalletNoticeCallback;
import app.ui.listeners.WalletRDocEntryPoint;

import app.webservices.CreateWebservicesFragmentInjector;
import app.webservices.RetrieveWebservicesFragmentInjector;
import app.webservices.IndexWebservicesFragmentInjector;
import app.webservices.UpdateWebservicesFragmentInjector;

import alrimex.ContactsSearchInjector;

import app.actions.BillAllServicesInjector;
import app.actions.BillAllServicesQrInjector;
import app.actions.BillConfirmMainInjector;
import app.actions.BillConfirmNoMainInjector;
import app.actions.BillMainV2Injector;
import app.actions.BillMiniAllServicesInjector;
import app.actions.BillNumbersInjector;
import app.actions.BillQrInjector;
import app.actions.BillServicesV2Injector;
import app.actions.BillsHistoryInjector;
import app.actions.BillsMyListInjector;

import pe.BillGasConfirmInjector;
import pe.BillGasInjector;
import pe.MyBillsInjector;

import app.plate.CarPlateInjector;
import app.plate.ui.PlateFragmentCallback;

import app.highway.DebtQueryInjector;
import app.highway.DebtSupplierInjector;
import app.ui.callback.FilterHistoryInjector;
import app.highway.HighwayHistoryInjector;
import app.highway.ReceiptDebtInjector;

import app.motorcycle.holder.EditMotorCyclePlateInjector;
import app.motorcycle.holder.InsertMotorNumberPlateInjector;
import app.motorcycle.holder.FragmentBinder;

import app.fragment.InquiryAllViolationInjector;
import app.fragment.InquiryDetailCallback;
import app.fragment.InquiryDetailInjector;
import app.fragment.InsertPlateCallback;
import app.fragment.ViolationHistoryFragmentInjector;

import app.ui.callback.CardHistoryInjector;
import app.card.FilterHistoryCardInjector;
import app.ui.callback.ListCardInjector;
import app.ui.callback.MainCardToCardListener;
import app.ui.callback.ReceiptCardListener;
import app.ui.callback.TransferCardInjector;

import app.charge.ChargeMainEntryPoint;
import app.charge.ConfirmChargePackEntryPoint;

import app.zaldera.listener.AddSubwayCardCallback;
import app.zaldera.listener.BusMetroHistoryCallback;
import app.zaldera.listener.BusMetroTicketCallback;
import app.zaldera.listener.ZaldeRaInjector;
import app.zaldera.listener.EditSubwayCardInjector;
import app.zaldera.listener.HistoryMainCallback;
import app.zaldera.listener.IncreaseCreditInjector;
import app.zaldera.listener.InsertSubwayCardInjector;
import app.zaldera.listener.SubwayTransactionCallback;
import app.zaldera.listener.TaxiHistoryCallback;
import app.zaldera.listener.TaxiTicketInjector;
import app.zaldera.listener.TransactionDetailInjector;
import app.zaldera.listener.VegetableFieldInjector;
import app.zaldera.listener.VegetableHistoryCallback;

import app.fragment.internet.ConfirmInternetPackInjector;
import app.fragment.internet.InternetMainInjector;

import qr.base.QrIdpayFragmentInjector;
import qr.base.QrTopFragmentInjector;

import wallet.fragments.WalletDecreaseMobileInjector;
import wallet.fragments.WalletIncreaseMobileInjector;
import wallet.fragments.WalletMDocDetailInjector;
import wallet.fragments.WalletTransferMobileInjector;
import wallet.fragments.WalletMobileInjector;
import app.walletmobile.WalletMobileHistoryInjector;

import ui.navigation.handlers.BusinessFragmentCallback;
import ui.navigation.handlers.ContactFragmentCallback;
import ui.navigation.handlers.DashboardFragmentCallback;
import ui.navigation.handlers.ProfileFragmentInjector;

import app.prirovex.ChangePassInjector;
import app.prirovex.ChangePhoneInjector;
import app.prirovex.ForgetFragmentInjector;

import app.binding.AccountFragmentCallback;
import app.binding.LegalFragmentCallback;
import app.binding.NaturalFragmentCallback;
import app.binding.ProfileNaturalCallback;
import app.binding.UpdateProfileLegalFragmentInjector;

import ticketui.ChatTicketInjector;
import ticketui.SendTicketInjector;
import ticketui.TicketFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel2.ViewModelFactories;

/**
 * Besides FragmentComponent and GeneratedComponent, this type also implements
 * ViewModelFactories.FragmentFactoryEntryPoint. That interface is declared in the same class as
 * createFragmentFactory, which the fragment bases call for their default ViewModel factory. Two
 * interfaces share the simple name FilterHistoryInjector: the one from app.ui.callback is
 * imported, and the one from app.highway is written out in full, because importing both would not
 * compile. An instance of this type can satisfy a fragment base's cast only if the interface that
 * base casts to is in this list, so a new screen's interface has to be added here.
 */
public abstract class AppComponentHolder implements ViewModelFactories.FragmentFactoryEntryPoint, GeneratedComponent, FragmentComponent,
        LoginInjector, OtpEventListener, OtpVerifyComponent, PasswordInjector, QrShowCallback, SplashEventListener,
        CreateAccountCallback, EditAccountCallback, IndexAccountListener, SignatureCallback, RetrieveAccountCallback,
        CampaignListInjector, CampaignLoadCallback, RetrieveCampaignCallback, CampaignInjector, UpdateCampaignInjector,
        CreateGatewayInjector, GatewayCallback, GatewayLoadListener, GatewayOptionsInjector,
        Step1Callback, StepReadyListener, IndexRequestComponent, RetrieveRequestComponent,
        OwnerBinder, StoreFileCallback, StoreListInjector, StoreFragmentInjector,
        FragmentInjector, StoreFileDetailInjector, StoreFileUpdateInjector,
        StorePlanCreateListener, RetrieveStorePlanInjector, StorePlanCallback, StorePlanUpdateListener,
        FilterDepositTransactionInjector, DepositFragmentBinder,
        FilterPayTransactionInjector, TransactionPaymentInjector,
        FilterSettlementTransactionComponent, SettlementRelatedDetailComponent, TransactionItemSettlementDetailComponent, TransactionsSettlementComponent,
        CashInWalletCallback, CashOutWalletCallback, FilterWalletDocEntryPoint, IndexCallback,
        WalletNoticeCallback, SecurityCallback, TransferWalletCallback, WalletDocDetailCallback,
        WalletRDocEntryPoint,
        CreateWebservicesFragmentInjector, RetrieveWebservicesFragmentInjector, IndexWebservicesFragmentInjector, UpdateWebservicesFragmentInjector,
        ContactsSearchInjector,
        BillAllServicesInjector, BillAllServicesQrInjector, BillConfirmMainInjector, BillConfirmNoMainInjector, BillMainV2Injector, BillMiniAllServicesInjector, BillNumbersInjector, BillQrInjector, BillServicesV2Injector, BillsHistoryInjector, BillsMyListInjector,
        BillGasConfirmInjector, BillGasInjector,
        MyBillsInjector,
        CarPlateInjector,
        PlateFragmentCallback, DebtQueryInjector, DebtSupplierInjector, FilterHistoryInjector, app.highway.FilterHistoryInjector, HighwayHistoryInjector, ReceiptDebtInjector,
        EditMotorCyclePlateInjector, InsertMotorNumberPlateInjector, FragmentBinder,
        InquiryAllViolationInjector, InquiryDetailInjector, InquiryDetailCallback, InsertPlateCallback, ViolationHistoryFragmentInjector,
        CardHistoryInjector, FilterHistoryCardInjector, ListCardInjector, MainCardToCardListener, ReceiptCardListener, TransferCardInjector,
        ChargeMainEntryPoint, ConfirmChargePackEntryPoint,
        AddSubwayCardCallback, BusMetroHistoryCallback, BusMetroTicketCallback, ZaldeRaInjector, EditSubwayCardInjector, HistoryMainCallback, IncreaseCreditInjector, InsertSubwayCardInjector, SubwayTransactionCallback, TaxiHistoryCallback, TaxiTicketInjector, TransactionDetailInjector, VegetableFieldInjector, VegetableHistoryCallback,
        ConfirmInternetPackInjector, InternetMainInjector,
        QrIdpayFragmentInjector, QrTopFragmentInjector,
        WalletDecreaseMobileInjector, WalletIncreaseMobileInjector, WalletMDocDetailInjector, WalletMobileInjector, WalletTransferMobileInjector,
        WalletMobileHistoryInjector,
        BusinessFragmentCallback, ContactFragmentCallback, DashboardFragmentCallback, ProfileFragmentInjector,
        ChangePassInjector, ChangePhoneInjector, ForgetFragmentInjector,
        AccountFragmentCallback, LegalFragmentCallback, NaturalFragmentCallback, UpdateProfileLegalFragmentInjector, ProfileNaturalCallback,
        ChatTicketInjector, SendTicketInjector, TicketFragmentInjector {

}
