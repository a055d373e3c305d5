/*
 * Wires the app's objects by hand through Hilt's component and builder interfaces. An
 * application-level component holds four providers that build on first use and then reuse the same
 * object: a Room database, a DAO read from it, an HTTP client, and an API service built on that
 * client. Nested builder and component pairs pass those shared objects down to activities,
 * fragments, services and view models. Integer ids choose what each provider builds, and a key
 * list, a factory map and a switch must stay in step for view models to resolve. Every view model
 * request builds a new view model, while the four app-level objects are built once per
 * AppComponentImpl.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import app.actions.BillQrFragment;
import app.base.BaseActivity;
import app.viewmodel2.ViewModelFactories;
import app.dao.ApiFactory;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.hilt.fragment.UpdateStorePlanFrg;
import app.listeners2.StoreFileCreateFragment;
import app.listeners2.StoreFileUpdateFragment;
import local.ServiceHolder;
import app.plate.ui.PlateListFragment;
import repository.ApiClientHolder;


import ir.normevia.idpay.services.repository.db.AppDB;
import ir.normevia.idpay.services.repository.service.DownloadService;
import ir.normevia.idpay.services.repository.service.DownloadServiceV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.RefreshObserver;
import ir.normevia.idpay.view.ui.activity.AccountActivity;
import ir.normevia.idpay.view.ui.activity.AccountBActivity;
import ir.normevia.idpay.view.ui.activity.BillsActivity;
import ir.normevia.idpay.view.ui.activity.CampaignActivity;
import ir.normevia.idpay.view.ui.activity.CarServicesActivity;
import ir.normevia.idpay.view.ui.activity.CardToCardActivity;
import ir.normevia.idpay.view.ui.activity.ChargeActivity;
import ir.normevia.idpay.view.ui.activity.ZaldeRaActivity;
import ir.normevia.idpay.view.ui.activity.GatewayActivity;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.InternetActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.ui.activity.RequestActivity;
import ir.normevia.idpay.view.ui.activity.SplashActivity;
import ir.normevia.idpay.view.ui.activity.StoreActivity;
import ir.normevia.idpay.view.ui.activity.TicketActivity;
import ir.normevia.idpay.view.ui.activity.TransactionDepositActivity;
import ir.normevia.idpay.view.ui.activity.TransactionPayActivity;
import ir.normevia.idpay.view.ui.activity.TransactionSettlementActivity;
import ir.normevia.idpay.view.ui.activity.WalletMobileActivity;
import ir.normevia.idpay.view.ui.activity.WalletRActivity;
import ir.normevia.idpay.view.ui.activity.WebServicesActivity;
import ir.normevia.idpay.view.ui.fragment.LoginFragment;
import ir.normevia.idpay.view.ui.fragment.OtpFragment;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyFrg;
import ir.normevia.idpay.view.ui.fragment.OtpVerifyOldFrg;
import ir.normevia.idpay.view.ui.fragment.QrShowFrg;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.account.EditAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.CreateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.business.campaign.RetrieveCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.CreateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.UpdateGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldCustom;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldDefault;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.FieldOptional;
import ir.normevia.idpay.view.ui.fragment.business.gateway.options.NotifTransactionFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.request.RetrieveRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.RetrieveStorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionItemSettlementDetailFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.NoticeWalletFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.SecurityWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocDetailFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.WalletRDocFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.RetrieveWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.ContactsSearchFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesQrFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillServicesV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasConfirmFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.MenuMyBillsFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtQueryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.DebtSupplierFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ReceiptCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ConfirmChargePackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.AddSubwayCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.EditSubwayCardFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryMainZaldeRaFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistorySubwayTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TransactionDetailFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrIdpayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMDocDetailFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletMobileFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.BotViewModel;
import ir.normevia.idpay.viewmodel.BusinessViewModel;
import ir.normevia.idpay.viewmodel.CampaignViewModel;
import ir.normevia.idpay.viewmodel.ChangePassViewModel;
import ir.normevia.idpay.viewmodel.ChangePhoneViewModel;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;
import ir.normevia.idpay.viewmodel.ConfigViewModel;
import ir.normevia.idpay.viewmodel.ContactViewModel;
import ir.normevia.idpay.viewmodel.DashboardViewModel;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import ir.normevia.idpay.viewmodel.HomeViewModel;
import ir.normevia.idpay.viewmodel.IBanViewModel;
import ir.normevia.idpay.viewmodel.MessageBillsViewModel;
import ir.normevia.idpay.viewmodel.OtpViewModel;
import ir.normevia.idpay.viewmodel.PlateViewModel;
import ir.normevia.idpay.viewmodel.ProfilesViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;
import ir.normevia.idpay.viewmodel.RequestViewModel;
import ir.normevia.idpay.viewmodel.SimViewModel;
import ir.normevia.idpay.viewmodel.TaxiViewModel;
import ir.normevia.idpay.viewmodel.TicketViewModel;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;
import ir.normevia.idpay.viewmodel.VMPUploadDownload;
import ir.normevia.idpay.viewmodel.ViewModelAccount;
import ir.normevia.idpay.viewmodel.ViewModelUserArea;
import ir.normevia.idpay.viewmodel.ViolationViewModel;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel;
import ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel;
import ir.normevia.idpay.viewmodel.card.CardDocViewModel;
import ir.normevia.idpay.viewmodel.card.CardMainViewModel;
import ir.normevia.idpay.viewmodel.card.CardTransferViewModel;
import ir.normevia.idpay.viewmodel.gateway.GatewayViewModel;
import ir.normevia.idpay.viewmodel.store.StoreFileViewModel;
import ir.normevia.idpay.viewmodel.store.StorePlanViewModel;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;
import ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel;
import ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import okhttp3.OkHttpClient;

/**
 * Root of the object graph, and the object every nested builder and component keeps a reference
 * to. In this class its four provider fields are assigned only by initialize(), during the
 * constructor. Every child component that reads them therefore shares the same cached AppDB,
 * ModelIndexDao, OkHttpClient and ApiService.
 */
public final class AppComponentImpl extends BaseFragmentComponentHolder {

    /**
     * Alias of this that serviceComponentBuilder() and retainedComponentBuilder() pass to the
     * builders they create.
     */
    public final AppComponentImpl self = this;
    /**
     * Read by ProviderSwitch case 1 and by ActivityComponentImpl.a(). Its field a is passed to
     * provideApplication to obtain the Application.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule retainedModule;
    /**
     * Cached Room database. The DAO switch reads it, and three fragment injectors hand it out
     * directly, so all of them see the same AppDB instance for the life of this component.
     */
    public javax.inject.Provider<AppDB> dbProvider;
    /**
     * Cached ModelIndexDao taken from the database above. Every ServiceHolder built in this file
     * wraps the value this provider returns: for view models, the application, HomeActivity and
     * ChangePassFra.
     */
    public javax.inject.Provider<ModelIndexDao> repositoryProvider;
    /**
     * Cached OkHttpClient. Only the ApiService switch reads it, so the client is built on the
     * first ApiService request rather than when the component is constructed.
     */
    public javax.inject.Provider<OkHttpClient> retrofitProvider;
    /**
     * Cached ApiService. Every ApiClientHolder built in this file wraps the value it returns: for
     * view models through createDownloadManager and for both download services.
     */
    public javax.inject.Provider<ApiService> downloadManagerProvider;

    /**
     * Assigns the final module field, which is read later by the database switch and by
     * getActivityFactoryHolder, and then creates the providers. initialize() only creates
     * wrappers, so constructing the component builds neither the database nor the HTTP client.
     */
    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule, Object d) {
        this.retainedModule = applicationModule;
        initialize();
    }

    /**
     * Builds the application-level dependency chosen by switchId. Ids are 0 for ModelIndexDao, 1
     * for AppDB, 2 for ApiService and 3 for the OkHttpClient client. The ids do not follow the order in which
     * initialize() creates the switches, so the id passed there must match the case here.
     */
    public static final class ProviderSwitch<T> implements javax.inject.Provider<T> {
        /**
         * Component whose provider fields the switch reads for its dependencies: case 0 reads
         * dbProvider and case 2 reads retrofitProvider.
         */
        public final AppComponentImpl component;
        /**
         * Chooses the branch in get(). It is fixed at construction, so one instance always builds
         * the same kind of object.
         */
        public final int switchId;

        /**
         * Keeps a back reference instead of copying dependencies, so the providers a case reads
         * are looked up at get() time, after initialize() has set all four fields.
         */
        public ProviderSwitch(AppComponentImpl component, int switchId) {
            this.component = component;
            this.switchId = switchId;
        }

        /**
         * Builds a new object on every call; caching comes only from the DoubleCheck wrapper that
         * initialize() puts around each switch. Because of erasure the cast to T is not checked
         * here. An id paired with a field of the wrong type would surface as a ClassCastException
         * where the caller uses the result.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (switchId) {
                // The first DAO request passes through dbProvider and so triggers case 1, opening
                // the Room database as well. Later calls reuse that AppDB, and the DAO itself is
                // held by the wrapper around this switch.
                case 0: {
                    ModelIndexDao dao = component.dbProvider.get().getDao();
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 1: {
                    // A null result from provideApplication throws here, before the database builder runs.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.retainedModule);
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    // Room uses appDatabase as the database file name. Changing the name would
                    // make Room open a different file with none of the existing rows.
                    RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDB.class, "appDatabase");
                    // When the stored schema version has no migration path to the current one,
                    // Room drops and recreates the tables instead of throwing, so existing rows
                    // are lost on such an upgrade.
                    builder.fallbackToDestructiveMigration();
                    // Turns off Room's check that throws IllegalStateException when a query runs
                    // on the main thread, so DAO calls do not fail when made from UI code.
                    builder.allowMainThreadQueries();
                    // Each pass through this case builds a new database object. The DoubleCheck
                    // around this switch is what keeps it to one per component.
                    return (T) builder.build();
                }
                case 2: {
                    // Builds the API service on the cached HTTP client. The first call here also
                    // creates that client through case 3, so a single ApiService request builds
                    // both objects in order: client first, then service.
                    ApiService api = ApiFactory.createApiService(component.retrofitProvider.get());
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }
                // Creates the client that case 2 consumes. It reads nothing from the component, so
                // it has no ordering needs of its own.
                case 3:
                    return (T) ApiFactory.createHttpClient();

                // Only ids 0 to 3 are valid. Any other id throws AssertionError carrying the id,
                // and only when get() is called, not when the switch is constructed.
                default:
                    throw new AssertionError(switchId);
            }
        }
    }

    /**
     * Wraps the cached DAO in a new ServiceHolder on every call, so two view models built one
     * after the other get distinct holders around the same ModelIndexDao. The very first call
     * opens the database through cases 0 and 1.
     */
    public static ServiceHolder serviceHolder(AppComponentImpl component) {
        return new ServiceHolder(component.repositoryProvider.get());
    }

    // Each shared dependency is cached once it has been created.
    private void initialize() {
        // Each switch is wrapped in dagger.internal.DoubleCheck unless it is one already. A fresh ProviderSwitch never
        // is, so every field ends up holding a dagger.internal.DoubleCheck.
        javax.inject.Provider<AppDB> dbSwitch = new ProviderSwitch<>(this, 1);
        // DoubleCheck.provider keeps the first get() result and locks while creating it, so two
        // threads asking at once still end up with one AppDB.
        this.dbProvider = !(dbSwitch instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(dbSwitch) : dbSwitch;

        // The DAO switch reads dbProvider lazily inside get(). It only needs dbProvider assigned
        // before its first get(), and that holds because initialize() finishes inside the
        // constructor.
        javax.inject.Provider<ModelIndexDao> repositorySwitch = new ProviderSwitch<>(this, 0);
        this.repositoryProvider = !(repositorySwitch instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(repositorySwitch) : repositorySwitch;

        // Id 3 must pair with this OkHttpClient field because case 3 is the branch returning
        // ApiFactory.createHttpClient(). Swapping ids with the next switch would place an
        // ApiService behind this field, and the error would appear only at the first use of the
        // result.
        javax.inject.Provider<OkHttpClient> retrofitSwitch = new ProviderSwitch<>(this, 3);
        this.retrofitProvider = !(retrofitSwitch instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(retrofitSwitch) : retrofitSwitch;

        // Id 2 pairs with the ApiService field. The order of these four assignments does not
        // change what gets built, since no switch runs during initialize(); only the pairing of id
        // and field matters.
        javax.inject.Provider<ApiService> downloadManagerSwitch = new ProviderSwitch<>(this, 2);
        this.downloadManagerProvider = !(downloadManagerSwitch instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(downloadManagerSwitch) : downloadManagerSwitch;
    }

    /**
     * Each call returns a new ServiceBuilder bound to this component. The builder caches nothing,
     * so every service component built from it reads the same app-level providers.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder(self, null);
    }

    /**
     * Guava's ImmutableSet.of() gives an empty immutable set, so any attempt by a caller to add a
     * flag throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Set<Boolean> getFlags() {
        // The cast goes through the raw Set type, so it compiles whatever the empty set holds. A
        // mismatched element type would surface only where the elements are used.
        return (Set<Boolean>) (Set) com.google.common.collect.ImmutableSet.of();
    }

    /**
     * Returns a new builder each time. Each build() from it creates a separate
     * ActivityRetainedComponent with its own cached lifecycle.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder(self, null);
    }

    /**
     * Gives the application a RefreshObserver over a new ServiceHolder. The first such call opens
     * the database, because repositoryProvider goes through the DAO and database switches; later
     * injections reuse the same DAO.
     */
    @Override
    public void inject(ApplicationC application) {
        application.refreshObserver = new RefreshObserver(new ServiceHolder(repositoryProvider.get()));
    }

    /**
     * Builder that needs nothing beyond the parent component. build() can be called more than
     * once, and each call returns a separate retained component.
     */
    public static final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponentImpl component;

        public ActivityRetainedBuilder(AppComponentImpl component, Object d) {
            this.component = component;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(component, null);
        }
    }

    /**
     * Middle layer between the app component and the activity components. Its one cached value is
     * the retained lifecycle. Activity components built from it share that lifecycle, and through
     * ViewModelBuilder they pass this component on to view model components.
     */
    public static final class ActivityRetainedComponent extends BaseActivityComponentHolder {
        public final ActivityRetainedComponent self = this;
        public final AppComponentImpl component;
        /**
         * Wrapped in DoubleCheck by initialize(), so every getActivityRetainedLifecycle() call on
         * this component returns the same object.
         */
        public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

        /**
         * Sets component before initialize() runs so the provider it creates receives a non-null
         * parent. The lifecycle itself is not created until it is first requested.
         */
        public ActivityRetainedComponent(AppComponentImpl component, Object d) {
            this.component = component;
            initialize();
        }

        /**
         * Its get() returns a new lifecycle object from the Hilt factory on every call, whatever
         * id it was given. The DoubleCheck wrapping it in initialize() turns that into one
         * lifecycle per retained component.
         */
        public static final class ActivityRetainedLifecycleProvider<T> implements javax.inject.Provider<T> {

            public ActivityRetainedLifecycleProvider(AppComponentImpl component, ActivityRetainedComponent activityRetainedComponent, int switchId) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }

        /**
         * Each activity component built from here shares this retained component, so view models
         * requested by those activities are built against the same retained parent.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder(component, self, null);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Goes through lifecycleProvider, so callers receive whatever the dagger.internal.DoubleCheck wrapper
            // returns rather than calling the inner provider directly.
            return lifecycleProvider.get();
        }

        /**
         * Same wrap-unless-already-wrapped pattern as the app component. The provider is a freshly
         * created ActivityRetainedLifecycleProvider, so it is always wrapped.
         */
        private void initialize() {
            javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleSwitch = new ActivityRetainedLifecycleProvider<>(component, this, 0);
            this.lifecycleProvider = !(lifecycleSwitch instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(lifecycleSwitch) : lifecycleSwitch;
        }

    }

    /**
     * Collects the activity through activity() and then builds. build() reads the field at that
     * moment, so calling activity() after build() does not affect a component already returned.
     */
    public static final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * Null until activity() is called; build() passes along whatever is stored, null included.
         */
        public Activity activity;
        public final AppComponentImpl component;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityBuilder(AppComponentImpl component, ActivityRetainedComponent retainedComponent, Object d) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        /**
         * Returns this builder so the activity can be set and build() called in one chain.
         */
        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Each build() creates a new ActivityComponentImpl sharing this builder's app and retained
         * components.
         */
        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            return new ActivityComponentImpl(component, retainedComponent, activity);
        }
    }

    /**
     * Per-activity component that caches nothing itself. Factory holders and fragment builders are
     * made anew on each call, while the shared objects come from the app component's providers.
     */
    public static final class ActivityComponentImpl extends BaseComponentHolder {
        public final ActivityComponentImpl self = this;
        public final AppComponentImpl component;
        public final ActivityRetainedComponent retainedComponent;

        /**
         * Keeps only the two parent components. Everything this component hands out is built from
         * them on demand.
         */
        public ActivityComponentImpl(AppComponentImpl component, ActivityRetainedComponent retainedComponent, Activity d) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        /**
         * Builds a new HiltFactoryHolder on every call, listing the 43 view model keys this
         * component can build. The keys are fully qualified class names and must match, string for
         * string, the keys put in ViewModelComponentImpl.getViewModelFactories(), so both lists
         * change together. The Application comes from the same module the database switch uses.
         */
        @Override
        public ViewModelFactories.HiltFactoryHolder getActivityFactoryHolder() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.retainedModule);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            String[] remainingKeys = {"ir.normevia.idpay.viewmodel.card.CardDocViewModel",
                    "ir.normevia.idpay.viewmodel.card.CardMainViewModel",
                    "ir.normevia.idpay.viewmodel.card.CardTransferViewModel", "ir.normevia.idpay.viewmodel.ChangePassViewModel",
                    "ir.normevia.idpay.viewmodel.ChangePhoneViewModel", "ir.normevia.idpay.viewmodel.ZaldeRaViewModel",
                    "ir.normevia.idpay.viewmodel.ConfigViewModel", "ir.normevia.idpay.viewmodel.ContactViewModel",
                    "ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel",
                    "ir.normevia.idpay.viewmodel.DashboardViewModel", "ir.normevia.idpay.viewmodel.gateway.GatewayViewModel",
                    "ir.normevia.idpay.viewmodel.HighwayViewModel", "ir.normevia.idpay.viewmodel.HomeViewModel",
                    "ir.normevia.idpay.viewmodel.IBanViewModel", "ir.normevia.idpay.viewmodel.MessageBillsViewModel",
                    "ir.normevia.idpay.viewmodel.OtpViewModel", "ir.normevia.idpay.viewmodel.PlateViewModel",
                    "ir.normevia.idpay.viewmodel.ProfilesViewModel", "ir.normevia.idpay.viewmodel.PurchaseViewModel",
                    "ir.normevia.idpay.viewmodel.QrScannerViewModel", "ir.normevia.idpay.viewmodel.RequestViewModel",
                    "ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel", "ir.normevia.idpay.viewmodel.SimViewModel",
                    "ir.normevia.idpay.viewmodel.store.StoreFileViewModel",
                    "ir.normevia.idpay.viewmodel.store.StorePlanViewModel", "ir.normevia.idpay.viewmodel.subway.SubwayViewModel",
                    "ir.normevia.idpay.viewmodel.TaxiViewModel", "ir.normevia.idpay.viewmodel.TicketViewModel",
                    "ir.normevia.idpay.viewmodel.TransactionsViewModel", "ir.normevia.idpay.viewmodel.VMPUploadDownload",
                    "ir.normevia.idpay.viewmodel.ViewModelAccount", "ir.normevia.idpay.viewmodel.ViewModelUserArea",
                    "ir.normevia.idpay.viewmodel.ViolationViewModel", "ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel",
                    "ir.normevia.idpay.viewmodel.WalletMobileViewModel",
                    "ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel",
                    "ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel"};
            // The array length, the copy length below and the size of the key set must all
            // change together. For example, adding a view model means 44, 38 strings in
            // remainingKeys, and a copy count of 38.
            Object[] keys = new Object[43];
            // The first six keys are set one by one and the remaining 37 are copied after them.
            // That gives 6 + 37 = 43 filled slots, with no slot left null.
            keys[0] = "ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel";
            keys[1] = "ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel";
            keys[2] = "ir.normevia.idpay.viewmodel.BillsViewModel";
            keys[3] = "ir.normevia.idpay.viewmodel.BotViewModel";
            keys[4] = "ir.normevia.idpay.viewmodel.BusinessViewModel";
            keys[5] = "ir.normevia.idpay.viewmodel.CampaignViewModel";
            // Copies remainingKeys[0..36] into keys[6..42]. A count that runs past either array
            // throws ArrayIndexOutOfBoundsException. A smaller count leaves trailing null slots,
            // which ImmutableSet.copyOf rejects with NullPointerException.
            System.arraycopy(remainingKeys, 0, keys, 6, 37);
            // ImmutableSet.copyOf drops duplicates, so listing one key twice would leave 42
            // distinct keys rather than fail. The raw cast only satisfies the compiler; every
            // element is a String.
            Set<String> keySet = (Set) com.google.common.collect.ImmutableSet.copyOf(keys);
            // A new builder for each holder, tied to this activity's retained component. View
            // models created through it get holders over the app-level API service and DAO.
            ViewModelBuilder viewModelBuilder = new ViewModelBuilder(component, retainedComponent, null);
            return new ViewModelFactories.HiltFactoryHolder(application, keySet, viewModelBuilder);
        }

        /**
         * Gives HomeActivity a RefreshObserver over a new ServiceHolder around the cached DAO, the
         * same wiring the application and ChangePassFra receive. Each injection gets its own
         * observer and holder.
         */
        @Override
        public void injectHome(HomeActivity homeActivity) {
            homeActivity.screenTracker = new RefreshObserver(new ServiceHolder(component.repositoryProvider.get()));
        }

        /**
         * Passes this activity component into the fragment builder so that fragment components can
         * forward getFragmentFactoryHolder back here.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(component, retainedComponent, self, null);
        }

        /**
         * Nothing is assigned, so calling this leaves the activity's fields as they were. Among
         * the activity injectors here, only injectHome sets a field.
         */
        @Override
        public void injectWalletR(WalletRActivity walletRActivity) {
        }

        @Override
        public void injectGateway(GatewayActivity gatewayActivity) {
        }

        @Override
        public void injectWalletMobile(WalletMobileActivity walletMobileActivity) {
        }

        @Override
        public void injectZaldeRa(ZaldeRaActivity zaldeRaActivity) {
        }

        @Override
        public void injectTicket(TicketActivity ticketActivity) {
        }

        @Override
        public void injectBills(BillsActivity billsActivity) {
        }

        @Override
        public void injectTransactionDeposit(TransactionDepositActivity transactionDepositActivity) {
        }

        @Override
        public void injectRequest(RequestActivity requestActivity) {
        }

        @Override
        public void injectTransactionSettlement(TransactionSettlementActivity transactionSettlementActivity) {
        }

        @Override
        public void injectSplash(SplashActivity splashActivity) {
        }

        @Override
        public void injectCardToCard(CardToCardActivity cardToCardActivity) {
        }

        @Override
        public void injectWebServices(WebServicesActivity webServicesActivity) {
        }

        @Override
        public void injectTransactionPay(TransactionPayActivity transactionPayActivity) {
        }

        /**
         * Empty like the other activity injectors; BaseActivity receives no field from this
         * component.
         */
        @Override
        public void injectBaseActivity(BaseActivity baseActivity) {
        }

        @Override
        public void injectStore(StoreActivity storeActivity) {
        }

        @Override
        public void injectQrScanner(QrScannerActivity qrScannerActivity) {
        }

        @Override
        public void injectAccountB(AccountBActivity activity) {
        }

        @Override
        public void injectCampaign(CampaignActivity campaignActivity) {
        }

        @Override
        public void injectAccount(AccountActivity accountActivity) {
        }

        @Override
        public void injectCharge(ChargeActivity chargeActivity) {
        }

        @Override
        public void injectInternet(InternetActivity internetActivity) {
        }

        /**
         * ScanCityServiceActivity is injected through the same interface as the other activities
         * and likewise receives nothing here.
         */
        @Override
        public void injectScanCityServiceActivity(ScanCityServiceActivity scanCityServiceActivity) {
        }

        @Override
        public void injectCarServices(CarServicesActivity activity) {
        }

    }

    /**
     * Mirrors ActivityBuilder one level down. It collects a fragment, then build() creates a
     * FragmentComponentImpl linked to the activity component that made this builder.
     */
    public static final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Holds the Fragment given to fragment(). It stays null until that call, and build()
         * passes it on as it is.
         */
        public androidx.fragment.app.Fragment fragmentManager;
        public final AppComponentImpl component;
        public final ActivityRetainedComponent retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentBuilder(AppComponentImpl component, ActivityRetainedComponent retainedComponent, ActivityComponentImpl activityComponent, Object d) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Stores the fragment and returns the builder for chaining; a second call replaces the
         * first fragment.
         */
        @Override
        public FragmentBuilder fragment(androidx.fragment.app.Fragment fragment) {
            this.fragmentManager = fragment;
            return this;
        }

        /**
         * Creates a new fragment component on every call, sharing all three parent components of
         * this builder.
         */
        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragmentManager);
        }
    }

    /**
     * Handed to HiltFactoryHolder. savedStateHandle() stores a handle, and build() creates a new
     * ViewModelComponentImpl, so each build yields a fresh set of providers for all 43 view
     * models.
     */
    public static final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        /**
         * Holds the SavedStateHandle passed to savedStateHandle(); null until then.
         */
        public androidx.lifecycle.SavedStateHandle lifecycle;
        public final AppComponentImpl component;
        public final ActivityRetainedComponent retainedComponent;

        public ViewModelBuilder(AppComponentImpl component, ActivityRetainedComponent retainedComponent, Object d) {
            this.component = component;
            this.retainedComponent = retainedComponent;
        }

        /**
         * Returns the same builder so the handle can be set and build() called in one chain.
         */
        @Override
        public ViewModelBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            this.lifecycle = handle;
            return this;
        }

        /**
         * Each call returns a separate ViewModelComponentImpl; providers from one are never shared
         * with another.
         */
        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelComponentImpl(component, retainedComponent, lifecycle, null);
        }
    }

    /**
     * Owns one provider for each view model, with ids 0 to 42. None is wrapped in DoubleCheck, so
     * each get() constructs a new view model. Dependencies come from the app component: an
     * ApiClientHolder around the cached ApiService and a ServiceHolder around the cached DAO.
     */
    public static final class ViewModelComponentImpl extends BaseViewModelComponentHolder {
        public final ViewModelComponentImpl self = this;
        public final AppComponentImpl component;
        public final ActivityRetainedComponent retainedComponent;
        /**
         * Each of these fields is set once in initialize() and pairs with one key in
         * getViewModelFactories(). A field's type must match the class that its provider's id
         * builds in ViewModelProvider.get().
         */
        public javax.inject.Provider<AccountBViewModel> accountBViewModelProvider;
        public javax.inject.Provider<ActionWalletViewModel> actionWalletViewModelProvider;
        public javax.inject.Provider<BillsViewModel> billsViewModelProvider;
        public javax.inject.Provider<BotViewModel> botViewModelProvider;
        public javax.inject.Provider<BusinessViewModel> businessViewModelProvider;
        public javax.inject.Provider<CampaignViewModel> campaignViewModelProvider;
        public javax.inject.Provider<CardDocViewModel> cardDocViewModelProvider;
        public javax.inject.Provider<CardMainViewModel> cardMainViewModelProvider;
        public javax.inject.Provider<CardTransferViewModel> cardTransferViewModelProvider;
        public javax.inject.Provider<ChangePassViewModel> changePassViewModelProvider;
        public javax.inject.Provider<ChangePhoneViewModel> changePhoneViewModelProvider;
        public javax.inject.Provider<ZaldeRaViewModel> zaldeRaViewModelProvider;
        public javax.inject.Provider<ConfigViewModel> configViewModelProvider;
        public javax.inject.Provider<ContactViewModel> contactViewModelProvider;
        public javax.inject.Provider<CreateAccountBViewModel> createAccountBViewModelProvider;
        public javax.inject.Provider<DashboardViewModel> dashboardViewModelProvider;
        public javax.inject.Provider<GatewayViewModel> gatewayViewModelProvider;
        public javax.inject.Provider<HighwayViewModel> highwayViewModelProvider;
        public javax.inject.Provider<HomeViewModel> homeViewModelProvider;
        public javax.inject.Provider<IBanViewModel> iBanViewModelProvider;
        public javax.inject.Provider<MessageBillsViewModel> messageBillsViewModelProvider;
        public javax.inject.Provider<OtpViewModel> otpViewModelProvider;
        public javax.inject.Provider<PlateViewModel> plateViewModelProvider;
        public javax.inject.Provider<ProfilesViewModel> profilesViewModelProvider;
        public javax.inject.Provider<PurchaseViewModel> purchaseViewModelProvider;
        public javax.inject.Provider<QrScannerViewModel> qrScannerViewModelProvider;
        public javax.inject.Provider<RequestViewModel> requestViewModelProvider;
        public javax.inject.Provider<SecurityWalletRViewModel> securityWalletRViewModelProvider;
        public javax.inject.Provider<SimViewModel> simViewModelProvider;
        public javax.inject.Provider<StoreFileViewModel> storeFileViewModelProvider;
        public javax.inject.Provider<StorePlanViewModel> storePlanViewModelProvider;
        public javax.inject.Provider<SubwayViewModel> subwayViewModelProvider;
        public javax.inject.Provider<TaxiViewModel> taxiViewModelProvider;
        public javax.inject.Provider<TicketViewModel> ticketViewModelProvider;
        public javax.inject.Provider<TransactionsViewModel> transactionsViewModelProvider;
        public javax.inject.Provider<VMPUploadDownload> vMPUploadDownloadProvider;
        public javax.inject.Provider<ViewModelAccount> viewModelAccountProvider;
        public javax.inject.Provider<ViewModelUserArea> viewModelUserAreaProvider;
        public javax.inject.Provider<ViolationViewModel> violationViewModelProvider;
        public javax.inject.Provider<WalletDocViewModel> walletDocViewModelProvider;
        public javax.inject.Provider<WalletMobileViewModel> walletMobileViewModelProvider;
        public javax.inject.Provider<WalletRViewModel> walletRViewModelProvider;
        public javax.inject.Provider<WebServicesViewModel> webServicesViewModelProvider;

        /**
         * initialize() fills all 43 providers inside the constructor, so getViewModelFactories()
         * never reads a null field on a constructed component.
         */
        public ViewModelComponentImpl(AppComponentImpl component, ActivityRetainedComponent retainedComponent, androidx.lifecycle.SavedStateHandle d, Object d0) {
            this.component = component;
            this.retainedComponent = retainedComponent;
            initialize();
        }

        /**
         * Builds a new ApiClientHolder around the app component's cached ApiService. The first
         * call for that app component builds the OkHttpClient and the ApiService through
         * ProviderSwitch cases 3 and 2; later calls only wrap the same ApiService again.
         */
        public static ApiClientHolder createDownloadManager(ViewModelComponentImpl viewModelComponent) {
            return new ApiClientHolder(viewModelComponent.component.downloadManagerProvider.get());
        }

        /**
         * Returns a new immutable map from key to provider on each call. Guava's builder throws
         * IllegalArgumentException at build() if a key is put twice, so a duplicated entry here
         * fails at once. The key set in getActivityFactoryHolder, by contrast, drops duplicates
         * without an error.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getViewModelFactories() {
            // The 43 is only a sizing hint; more entries still fit, and the builder simply grows.
            com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(43);
            builder.put("ir.normevia.idpay.viewmodel.accountBusiness.AccountBViewModel", accountBViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel", actionWalletViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.BillsViewModel", billsViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.BotViewModel", botViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.BusinessViewModel", businessViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.CampaignViewModel", campaignViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.card.CardDocViewModel", cardDocViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.card.CardMainViewModel", cardMainViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.card.CardTransferViewModel", cardTransferViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ChangePassViewModel", changePassViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ChangePhoneViewModel", changePhoneViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ZaldeRaViewModel", zaldeRaViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ConfigViewModel", configViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ContactViewModel", contactViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.accountBusiness.CreateAccountBViewModel", createAccountBViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.DashboardViewModel", dashboardViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.gateway.GatewayViewModel", gatewayViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.HighwayViewModel", highwayViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.HomeViewModel", homeViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.IBanViewModel", iBanViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.MessageBillsViewModel", messageBillsViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.OtpViewModel", otpViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.PlateViewModel", plateViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.ProfilesViewModel", profilesViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.PurchaseViewModel", purchaseViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.QrScannerViewModel", qrScannerViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.RequestViewModel", requestViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.walletRial.SecurityWalletRViewModel", securityWalletRViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.SimViewModel", simViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.store.StoreFileViewModel", storeFileViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.store.StorePlanViewModel", storePlanViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.subway.SubwayViewModel", subwayViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.TaxiViewModel", taxiViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.TicketViewModel", ticketViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.TransactionsViewModel", transactionsViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.VMPUploadDownload", vMPUploadDownloadProvider);
            builder.put("ir.normevia.idpay.viewmodel.ViewModelAccount", viewModelAccountProvider);
            builder.put("ir.normevia.idpay.viewmodel.ViewModelUserArea", viewModelUserAreaProvider);
            builder.put("ir.normevia.idpay.viewmodel.ViolationViewModel", violationViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.walletRial.WalletDocViewModel", walletDocViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.WalletMobileViewModel", walletMobileViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.walletRial.WalletRViewModel", walletRViewModelProvider);
            builder.put("ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel", webServicesViewModelProvider);
            // The map holds the providers themselves, not view models, so nothing is constructed
            // until a caller invokes get() on an entry.
            return builder.build();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Ids run from 0 to 42 in the same order as the fields and the map entries. The id
            // alone chooses the class in ViewModelProvider.get(); for example, id 3 must stay on
            // botViewModelProvider because case 3 builds BotViewModel.
            this.accountBViewModelProvider = (javax.inject.Provider<AccountBViewModel>) new ViewModelProvider<AccountBViewModel>(component, retainedComponent, self, 0);
            this.actionWalletViewModelProvider = (javax.inject.Provider<ActionWalletViewModel>) new ViewModelProvider<ActionWalletViewModel>(component, retainedComponent, self, 1);
            this.billsViewModelProvider = (javax.inject.Provider<BillsViewModel>) new ViewModelProvider<BillsViewModel>(component, retainedComponent, self, 2);
            this.botViewModelProvider = (javax.inject.Provider<BotViewModel>) new ViewModelProvider<BotViewModel>(component, retainedComponent, self, 3);
            this.businessViewModelProvider = (javax.inject.Provider<BusinessViewModel>) new ViewModelProvider<BusinessViewModel>(component, retainedComponent, self, 4);
            this.campaignViewModelProvider = (javax.inject.Provider<CampaignViewModel>) new ViewModelProvider<CampaignViewModel>(component, retainedComponent, self, 5);
            this.cardDocViewModelProvider = (javax.inject.Provider<CardDocViewModel>) new ViewModelProvider<CardDocViewModel>(component, retainedComponent, self, 6);
            this.cardMainViewModelProvider = (javax.inject.Provider<CardMainViewModel>) new ViewModelProvider<CardMainViewModel>(component, retainedComponent, self, 7);
            this.cardTransferViewModelProvider = (javax.inject.Provider<CardTransferViewModel>) new ViewModelProvider<CardTransferViewModel>(component, retainedComponent, self, 8);
            this.changePassViewModelProvider = (javax.inject.Provider<ChangePassViewModel>) new ViewModelProvider<ChangePassViewModel>(component, retainedComponent, self, 9);
            this.changePhoneViewModelProvider = (javax.inject.Provider<ChangePhoneViewModel>) new ViewModelProvider<ChangePhoneViewModel>(component, retainedComponent, self, 10);
            this.zaldeRaViewModelProvider = (javax.inject.Provider<ZaldeRaViewModel>) new ViewModelProvider<ZaldeRaViewModel>(component, retainedComponent, self, 11);
            this.configViewModelProvider = (javax.inject.Provider<ConfigViewModel>) new ViewModelProvider<ConfigViewModel>(component, retainedComponent, self, 12);
            this.contactViewModelProvider = (javax.inject.Provider<ContactViewModel>) new ViewModelProvider<ContactViewModel>(component, retainedComponent, self, 13);
            this.createAccountBViewModelProvider = (javax.inject.Provider<CreateAccountBViewModel>) new ViewModelProvider<CreateAccountBViewModel>(component, retainedComponent, self, 14);
            this.dashboardViewModelProvider = (javax.inject.Provider<DashboardViewModel>) new ViewModelProvider<DashboardViewModel>(component, retainedComponent, self, 15);
            this.gatewayViewModelProvider = (javax.inject.Provider<GatewayViewModel>) new ViewModelProvider<GatewayViewModel>(component, retainedComponent, self, 16);
            this.highwayViewModelProvider = (javax.inject.Provider<HighwayViewModel>) new ViewModelProvider<HighwayViewModel>(component, retainedComponent, self, 17);
            this.homeViewModelProvider = (javax.inject.Provider<HomeViewModel>) new ViewModelProvider<HomeViewModel>(component, retainedComponent, self, 18);
            this.iBanViewModelProvider = (javax.inject.Provider<IBanViewModel>) new ViewModelProvider<IBanViewModel>(component, retainedComponent, self, 19);
            this.messageBillsViewModelProvider = (javax.inject.Provider<MessageBillsViewModel>) new ViewModelProvider<MessageBillsViewModel>(component, retainedComponent, self, 20);
            this.otpViewModelProvider = (javax.inject.Provider<OtpViewModel>) new ViewModelProvider<OtpViewModel>(component, retainedComponent, self, 21);
            this.plateViewModelProvider = (javax.inject.Provider<PlateViewModel>) new ViewModelProvider<PlateViewModel>(component, retainedComponent, self, 22);
            this.profilesViewModelProvider = (javax.inject.Provider<ProfilesViewModel>) new ViewModelProvider<ProfilesViewModel>(component, retainedComponent, self, 23);
            this.purchaseViewModelProvider = (javax.inject.Provider<PurchaseViewModel>) new ViewModelProvider<PurchaseViewModel>(component, retainedComponent, self, 24);
            this.qrScannerViewModelProvider = (javax.inject.Provider<QrScannerViewModel>) new ViewModelProvider<QrScannerViewModel>(component, retainedComponent, self, 25);
            this.requestViewModelProvider = (javax.inject.Provider<RequestViewModel>) new ViewModelProvider<RequestViewModel>(component, retainedComponent, self, 26);
            this.securityWalletRViewModelProvider = (javax.inject.Provider<SecurityWalletRViewModel>) new ViewModelProvider<SecurityWalletRViewModel>(component, retainedComponent, self, 27);
            this.simViewModelProvider = (javax.inject.Provider<SimViewModel>) new ViewModelProvider<SimViewModel>(component, retainedComponent, self, 28);
            this.storeFileViewModelProvider = (javax.inject.Provider<StoreFileViewModel>) new ViewModelProvider<StoreFileViewModel>(component, retainedComponent, self, 29);
            this.storePlanViewModelProvider = (javax.inject.Provider<StorePlanViewModel>) new ViewModelProvider<StorePlanViewModel>(component, retainedComponent, self, 30);
            this.subwayViewModelProvider = (javax.inject.Provider<SubwayViewModel>) new ViewModelProvider<SubwayViewModel>(component, retainedComponent, self, 31);
            this.taxiViewModelProvider = (javax.inject.Provider<TaxiViewModel>) new ViewModelProvider<TaxiViewModel>(component, retainedComponent, self, 32);
            this.ticketViewModelProvider = (javax.inject.Provider<TicketViewModel>) new ViewModelProvider<TicketViewModel>(component, retainedComponent, self, 33);
            this.transactionsViewModelProvider = (javax.inject.Provider<TransactionsViewModel>) new ViewModelProvider<TransactionsViewModel>(component, retainedComponent, self, 34);
            this.vMPUploadDownloadProvider = (javax.inject.Provider<VMPUploadDownload>) new ViewModelProvider<VMPUploadDownload>(component, retainedComponent, self, 35);
            this.viewModelAccountProvider = (javax.inject.Provider<ViewModelAccount>) new ViewModelProvider<ViewModelAccount>(component, retainedComponent, self, 36);
            this.viewModelUserAreaProvider = (javax.inject.Provider<ViewModelUserArea>) new ViewModelProvider<ViewModelUserArea>(component, retainedComponent, self, 37);
            this.violationViewModelProvider = (javax.inject.Provider<ViolationViewModel>) new ViewModelProvider<ViolationViewModel>(component, retainedComponent, self, 38);
            this.walletDocViewModelProvider = (javax.inject.Provider<WalletDocViewModel>) new ViewModelProvider<WalletDocViewModel>(component, retainedComponent, self, 39);
            this.walletMobileViewModelProvider = (javax.inject.Provider<WalletMobileViewModel>) new ViewModelProvider<WalletMobileViewModel>(component, retainedComponent, self, 40);
            this.walletRViewModelProvider = (javax.inject.Provider<WalletRViewModel>) new ViewModelProvider<WalletRViewModel>(component, retainedComponent, self, 41);
            // Id 42 is the last case. A 44th view model needs id 43 here, a case 43 in get(), a
            // field, a map entry, and a key in getActivityFactoryHolder.
            this.webServicesViewModelProvider = (javax.inject.Provider<WebServicesViewModel>) new ViewModelProvider<WebServicesViewModel>(component, retainedComponent, self, 42);
        }

        /**
         * Single provider class for every view model, with providerId choosing which constructor
         * runs.
         */
        public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {
            public final AppComponentImpl component;
            public final ViewModelComponentImpl viewModelComponent;
            public final int providerId;

            /**
             * Keeps the app component for serviceHolder() and the view model component for
             * createDownloadManager(), the two helpers every case calls.
             */
            public ViewModelProvider(AppComponentImpl component, ActivityRetainedComponent retainedComponent, ViewModelComponentImpl viewModelComponent, int providerId) {
                this.component = component;
                this.viewModelComponent = viewModelComponent;
                this.providerId = providerId;
            }

            /**
             * Constructs a new view model on every call, building fresh holders for its arguments.
             * For example, the key ending BillsViewModel reaches id 2, which builds an
             * ApiClientHolder and a ServiceHolder over the app-level ApiService and DAO. A second
             * request gets a new BillsViewModel and new holders around the same two objects.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Case order follows the ids set in initialize(). The cases need not be adjacent,
                // but each id used there must appear here exactly once.
                switch (providerId) {
                    case 0:
                        return (T) new AccountBViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 1:
                        return (T) new ActionWalletViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 2:
                        return (T) new BillsViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    // Cases 3, 4, 10, 12, 15, 18, 19, 23, 35 and 37 take only the ApiClientHolder.
                    // Building these does not itself request the DAO or the database, only the API
                    // service and, the first time, the HTTP client.
                    case 3:
                        return (T) new BotViewModel(createDownloadManager(viewModelComponent));
                    case 4:
                        return (T) new BusinessViewModel(createDownloadManager(viewModelComponent));
                    case 5:
                        return (T) new CampaignViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 6:
                        return (T) new CardDocViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 7:
                        return (T) new CardMainViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 8:
                        return (T) new CardTransferViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 9:
                        return (T) new ChangePassViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 10:
                        return (T) new ChangePhoneViewModel(createDownloadManager(viewModelComponent));
                    case 11:
                        return (T) new ZaldeRaViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 12:
                        return (T) new ConfigViewModel(createDownloadManager(viewModelComponent));
                    case 13:
                        return (T) new ContactViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 14:
                        return (T) new CreateAccountBViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 15:
                        return (T) new DashboardViewModel(createDownloadManager(viewModelComponent));
                    case 16:
                        return (T) new GatewayViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 17:
                        return (T) new HighwayViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 18:
                        return (T) new HomeViewModel(createDownloadManager(viewModelComponent));
                    case 19:
                        return (T) new IBanViewModel(createDownloadManager(viewModelComponent));
                    // MessageBillsViewModel is the one view model built without an
                    // ApiClientHolder. It takes only the ServiceHolder, so creating it requests
                    // the DAO (and, the first time, the database) but not the API service.
                    case 20:
                        return (T) new MessageBillsViewModel(serviceHolder(component));
                    case 21:
                        return (T) new OtpViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 22:
                        return (T) new PlateViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 23:
                        return (T) new ProfilesViewModel(createDownloadManager(viewModelComponent));
                    case 24:
                        return (T) new PurchaseViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 25:
                        return (T) new QrScannerViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 26:
                        return (T) new RequestViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 27:
                        return (T) new SecurityWalletRViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 28:
                        return (T) new SimViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 29:
                        return (T) new StoreFileViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 30:
                        return (T) new StorePlanViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 31:
                        return (T) new SubwayViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 32:
                        return (T) new TaxiViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 33:
                        return (T) new TicketViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 34:
                        return (T) new TransactionsViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 35:
                        return (T) new VMPUploadDownload(createDownloadManager(viewModelComponent));
                    case 36:
                        return (T) new ViewModelAccount(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 37:
                        return (T) new ViewModelUserArea(createDownloadManager(viewModelComponent));
                    case 38:
                        return (T) new ViolationViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 39:
                        return (T) new WalletDocViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 40:
                        return (T) new WalletMobileViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 41:
                        return (T) new WalletRViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    case 42:
                        return (T) new WebServicesViewModel(createDownloadManager(viewModelComponent), serviceHolder(component));
                    // Ids outside 0 to 42 throw AssertionError when get() is called; initialize()
                    // uses only 0 to 42.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }

    }

    /**
     * Collects the Service and then builds a ServiceComponentImpl. The service field stays null
     * until service() is called.
     */
    public static final class ServiceBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;
        public final AppComponentImpl component;

        public ServiceBuilder(AppComponentImpl component, Object d) {
            this.component = component;
        }

        /**
         * Returns the builder for chaining; a later call replaces the stored service.
         */
        @Override
        public ServiceBuilder service(Service service) {
            this.service = service;
            return this;
        }

        /**
         * Each build() makes a new service component over the same app component.
         */
        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponentImpl(component, service);
        }
    }

    /**
     * Per-service component that reads only the app component. Both injectors fill a service's
     * client field.
     */
    public static final class ServiceComponentImpl extends BaseServiceComponentHolder {
        public final AppComponentImpl component;

        public ServiceComponentImpl(AppComponentImpl component, Service service) {
            this.component = component;
        }

        /**
         * Sets client to a new ApiClientHolder around the cached ApiService, the same wrapping
         * createDownloadManager gives view models. The first such call for this app component
         * builds the HTTP client and the API service.
         */
        @Override
        public void injectDownloadServiceV2(DownloadServiceV2 downloadServiceV2) {
            downloadServiceV2.client = new ApiClientHolder(component.downloadManagerProvider.get());
        }

        /**
         * Same wiring as injectDownloadServiceV2: each service instance gets its own holder over
         * the shared ApiService.
         */
        @Override
        public void injectDownloadService(DownloadService downloadService) {
            downloadService.client = new ApiClientHolder(component.downloadManagerProvider.get());
        }

    }

    /**
     * Per-fragment component. Only four injectors here assign fields, and every other injector has
     * an empty body. Factory holder requests are forwarded to the owning activity component, so
     * fragments and their activity build view models from the same key set and retained component.
     */
    public static final class FragmentComponentImpl extends AppComponentHolder {
        public final AppComponentImpl component;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponentImpl component, ActivityRetainedComponent retainedComponent, ActivityComponentImpl activityComponent, androidx.fragment.app.Fragment d) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        /**
         * navigator receives a RefreshObserver built like the ones for the application and
         * HomeActivity: a new observer over a new ServiceHolder around the cached DAO.
         */
        @Override
        public void inject(ChangePassFra fragment) {
            fragment.navigator = new RefreshObserver(new ServiceHolder(component.repositoryProvider.get()));
        }

        /**
         * Forwards instead of building its own holder, so the view model builder is tied to the
         * activity's retained component. Each call still returns a new holder.
         */
        @Override
        public ViewModelFactories.HiltFactoryHolder getFragmentFactoryHolder() {
            return activityComponent.getActivityFactoryHolder();
        }

        /**
         * Assigns the cached AppDB. ProfileFragment, LoginFragment and SplashFragment all get the
         * same instance, and whichever is injected first triggers the Room build through
         * ProviderSwitch case 1.
         */
        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
            fragment.appDb = component.dbProvider.get();
        }

        /**
         * Receives the same database object as ProfileFragment.
         */
        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            fragment.appDb = component.dbProvider.get();
        }

        /**
         * Same shared AppDB. If this fragment is injected before anything else asks for the
         * database, the database is opened here, on whatever thread calls the injector.
         */
        @Override
        public void injectSplashFragment(SplashFragment fragment) {
            fragment.appDb = component.dbProvider.get();
        }

        /**
         * Empty body: the fragment gets no field from this component, so the call changes nothing
         * on it.
         */
        @Override
        public void injectTransactionPayment(TransactionPaymentFrg transactionPaymentFrg) {
        }

        @Override
        public void onNaturalFragment(CreateProfileNaturalFrg createProfileNaturalFrg) {
        }

        @Override
        public void bindFragment(MotorHistoryFrg motorHistoryFrg) {
        }

        @Override
        public void injectVegetableField(VegetableFieldFrg frg) {
        }

        @Override
        public void injectFieldOptional(FieldOptional fieldOptional) {
        }

        @Override
        public void inject(TicketFrg ticketFrg) {
        }

        @Override
        public void inject(SettlementRelatedDetailFrg frg) {
        }

        @Override
        public void injectBillNumbersV2Frg(BillNumbersV2Frg fragment) {
        }

        @Override
        public void onBusMetroTicket(BusMetroTicketFrg frg) {
        }

        @Override
        public void onStorePlanUpdate(UpdateStorePlanFrg fragment) {
        }

        @Override
        public void inject(TransactionsSettlementFrg frg) {
        }

        @Override
        public void injectSignatureFrg(SignatureFrg signatureFrg) {
        }

        /**
         * Empty; MenuMyBillsFrg gets no field, unlike the three fragments above that receive the
         * database.
         */
        @Override
        public void inject(MenuMyBillsFrg frg) {
        }

        @Override
        public void inject(EditMotorCyclePlateFrg fragment) {
        }

        @Override
        public void injectFilterPayTransaction(FilterPayTransaction frg) {
        }

        @Override
        public void onTransferWalletReady(TransferWalletRFrg fragment) {
        }

        @Override
        public void injectOtpVerifyOldFrg(OtpVerifyOldFrg otpVerifyFrg) {
        }

        @Override
        public void injectFilterHistory(FilterHistoryHighwayFrg frg) {
        }

        @Override
        public void onProfileNatural(UpdateProfileNaturalFrg updateProfileNaturalFrg) {
        }

        @Override
        public void inject(TransactionItemSettlementDetailFrg frg) {
        }

        @Override
        public void injectInquiryDetailViolationFrg(InquiryDetailViolationFrg frg) {
        }

        @Override
        public void onWalletDocDetail(WalletRDocDetailFrg fragment) {
        }

        /**
         * Empty; ListCardFrg receives nothing from this component.
         */
        @Override
        public void inject(ListCardFrg frg) {
        }

        @Override
        public void injectIncreaseMobile(WalletIncreaseMobileFrg frg) {
        }

        @Override
        public void onStorePlanCreate(CreateStorePlanFrg frg) {
        }

        @Override
        public void inject(FilterHistoryCardFrg fragment) {
        }

        @Override
        public void injectWalletTransferMobileFrg(WalletTransferMobileFrg frg) {
        }

        @Override
        public void injectFieldCustom(FieldCustom fieldCustom) {
        }

        @Override
        public void onCampaignLoaded(IndexCampaign fragment) {
        }

        @Override
        public void injectStoreFileCreateFragment(StoreFileCreateFragment fragment) {
        }

        @Override
        public void injectUpdateProfileLegalFragment(UpdateProfileLegalFrg updateProfileLegalFrg) {
        }

        @Override
        public void injectIncreaseCredit(IncreaseCreditFragment fragment) {
        }

        @Override
        public void inject(RetrieveWebServicesFrg fragment) {
        }

        /**
         * Empty. The only route this component offers a fragment to view models is
         * getFragmentFactoryHolder; this injector adds nothing.
         */
        @Override
        public void inject(BusinessFragment fragment) {
        }

        @Override
        public void injectNotifTransactionFrg(NotifTransactionFrg frg) {
        }

        @Override
        public void inject(IndexWebServicesFrg fragment) {
        }

        @Override
        public void inject(CreateWebservicesFrg frg) {
        }

        @Override
        public void injectTaxiTicket(TaxiTicketFrg frg) {
        }

        @Override
        public void injectBillConfirmNoMainFrg(BillConfirmNoMainFrg frg) {
        }

        @Override
        public void onBusMetroHistory(HistoryBusMetroCSFrg frg) {
        }

        /**
         * Empty; ChargeMainFrg gets no field here.
         */
        @Override
        public void inject(ChargeMainFrg frg) {
        }

        @Override
        public void injectMobile(WalletMobileFrg fragment) {
        }

        @Override
        public void injectStoreFileUpdateFragment(StoreFileUpdateFragment fragment) {
        }

        @Override
        public void inject(InternetMainFrg frg) {
        }

        @Override
        public void onAddSubwayCard(AddSubwayCardFrg frg) {
        }

        @Override
        public void onHistoryMain(HistoryMainZaldeRaFrg frg) {
        }

        @Override
        public void onAccount(AccountFragment fragment) {
        }

        @Override
        public void injectQrTopFragment(QrTopFrg frg) {
        }

        /**
         * Empty; ContactFragment is not given the database, unlike ProfileFragment from the same
         * navigation package.
         */
        @Override
        public void inject(ContactFragment contactFragment) {
        }

        @Override
        public void injectOtpVerifyFrg(OtpVerifyFrg otpVerifyFrg) {
        }

        @Override
        public void injectQrIdpayFragment(QrIdpayFrg frg) {
        }

        @Override
        public void inject(IndexRequestFrg frg) {
        }

        @Override
        public void inject(MainCardToCardFrg mainCardToCardFrg) {
        }

        @Override
        public void injectBillsMyListFrg(BillsMyListFrg frg) {
        }

        @Override
        public void injectUpdateCampaignFrg(UpdateCampaignFrg frg) {
        }

        @Override
        public void inject(FilterDepositTransaction frg) {
        }

        @Override
        public void injectInquiryAllViolationFrg(InquiryAllViolationFrg inquiryAllViolationFrg) {
        }

        @Override
        public void injectHighwayHistory(HighwayHistoryFrg fragment) {
        }

        @Override
        public void injectDecreaseMobile(WalletDecreaseMobileFrg frg) {
        }

        /**
         * Empty; the third request step receives nothing, and neither does the first step's
         * bindFragment below.
         */
        @Override
        public void onStepReady(RequestMoneyStep3Fragment fragment) {
        }

        @Override
        public void onCashOutWalletReady(CashOutWalletFragment fragment) {
        }

        @Override
        public void inject(ContactsSearchFragment fragment) {
        }

        @Override
        public void injectFieldDefault(FieldDefault fieldDefault) {
        }

        @Override
        public void injectBillAllServicesFrg(BillAllServicesFrg frg) {
        }

        @Override
        public void injectEditSubwayCard(EditSubwayCardFragment frg) {
        }

        @Override
        public void injectTransactionDetail(TransactionDetailFragment fragment) {
        }

        @Override
        public void injectEditAccountBFrg(EditAccountBFrg fragment) {
        }

        @Override
        public void injectDebtSupplier(DebtSupplierFrg debtSupplierFrg) {
        }

        @Override
        public void inject(CreateCampaignFrg createCampaignFrg) {
        }

        @Override
        public void injectEditHighwayFragment(EditHighwayFragment frg) {
        }

        @Override
        public void injectBillConfirmMainFrg(BillConfirmMainFrg frg) {
        }

        @Override
        public void inject(RetrieveRequestFrg frg) {
        }

        @Override
        public void injectWalletRDoc(WalletRDocFrg wallet) {
        }

        @Override
        public void injectViolationHistoryFrg(ViolationHistoryFrg violationHistoryFrg) {
        }

        @Override
        public void injectUpdateGatewayFrg(UpdateGatewayFrg updateGatewayFrg) {
        }

        @Override
        public void inject(TransferCardFrg transferCardFrg) {
        }

        @Override
        public void injectIndexAccountFrg(IndexAccountFrg fragment) {
        }

        @Override
        public void inject(FilterSettlementTransaction frg) {
        }

        @Override
        public void inject(ConfirmInternetPackFrg confirmInternetPackFrg) {
        }

        /**
         * Empty; DashboardFragment receives no field from this component.
         */
        @Override
        public void inject(DashboardFragment fragment) {
        }

        @Override
        public void bindFragment(SendTicketFragment fragment) {
        }

        @Override
        public void inject(ChangePhoneFrg changePhoneFrg) {
        }

        @Override
        public void onTaxiHistory(HistoryTaxiFrg frg) {
        }

        @Override
        public void injectMDocDetail(WalletMDocDetailFrg frg) {
        }

        @Override
        public void onIndexLoaded(IndexWalletRFrg frg) {
        }

        @Override
        public void onSecurityLoaded(SecurityWalletRFrg securityWalletRFrg) {
        }

        @Override
        public void injectDebtQuery(DebtQueryFrg frg) {
        }

        /**
         * Empty; this fragment and its ZaldeRaActivity both go through injectors with no body.
         */
        @Override
        public void injectZaldeRa(ZaldeRaFrg frg) {
        }

        @Override
        public void onVegetableHistory(HistoryVegetableFrg frg) {
        }

        @Override
        public void inject(UpdateWebservicesFrg frg) {
        }

        @Override
        public void bindFragment(TransactionDepositFrg frg) {
        }

        @Override
        public void onCampaignRetrieved(RetrieveCampaignFrg frg) {
        }

        @Override
        public void injectIndexGatewayFrg(IndexGatewayFrg indexGatewayFrg) {
        }

        @Override
        public void onLegalFragment(CreateProfileLegalFrg createProfileLegalFrg) {
        }

        @Override
        public void injectRetrieveAccountBFrg(RetrieveAccountBFrg retrieveAccountBFrg) {
        }

        @Override
        public void injectOtpFragment(OtpFragment fragment) {
        }

        @Override
        public void injectBillMiniAllServicesFrg(BillMiniAllServicesFrg fragment) {
        }

        @Override
        public void onNoticeLoaded(NoticeWalletFrg frg) {
        }

        @Override
        public void injectBillMainV2Frg(BillMainV2Frg billMainV2Frg) {
        }

        @Override
        public void injectFilterWalletDoc(FilterWalletDoc frg) {
        }

        @Override
        public void onInquiryDetail(InquiryShowDetailViolationFrg inquiryShowDetailViolationFrg) {
        }

        @Override
        public void inject(BillGasFrg frg) {
        }

        @Override
        public void injectStoreFileFrg(StoreFileFrg frg) {
        }

        @Override
        public void inject(ForgetFragment frg) {
        }

        @Override
        public void onPlateFragmentReady(PlateListFragment fragment) {
        }

        @Override
        public void inject(ReceiptCardFrg fragment) {
        }

        @Override
        public void injectChatTicket(ChatTicketFrg fragment) {
        }

        @Override
        public void injectBillServicesV2Frg(BillServicesV2Frg billServicesV2Frg) {
        }

        @Override
        public void injectCreateAccountBFrg(CreateAccountBFrg createAccountBFrg) {
        }

        @Override
        public void onCashInWalletReady(CashInWalletRFrg fragment) {
        }

        /**
         * Empty; BillQrFragment from the app.actions package is injected through the same
         * interface and likewise receives nothing.
         */
        @Override
        public void inject(BillQrFragment fragment) {
        }

        @Override
        public void injectBillAllServicesQrFrg(BillAllServicesQrFrg billAllServicesQrFrg) {
        }

        @Override
        public void inject(ConfirmChargePackFrg confirmChargePackFrg) {
        }

        @Override
        public void injectInsertSubwayCard(InsertSubwayCardFrg frg) {
        }

        @Override
        public void injectQrShowFrg(QrShowFrg qrShowFrg) {
        }

        @Override
        public void bindFragment(RequestMoneyStep1Fragment fragment) {
        }

        @Override
        public void inject(BillGasConfirmFrg frg) {
        }

        @Override
        public void onPlateInserted(InsertNumberPlateFrg insertNumberPlateFrg) {
        }

        @Override
        public void onSubwayTransaction(HistorySubwayTransaction frg) {
        }

        @Override
        public void injectReceiptDebt(ReceiptDebtHighwayFrg frg) {
        }

        @Override
        public void inject(CardHistoryFrg cardHistoryFrg) {
        }

        @Override
        public void injectCreateGatewayFrg(CreateGatewayFrg createGatewayFrg) {
        }

        @Override
        public void onPlanSelected(StorePlanFrg frg) {
        }

        @Override
        public void injectBillsHistoryFrg(BillsHistoryFrg frg) {
        }

        @Override
        public void inject(InsertMotorNumberPlateFrg frg) {
        }

        /**
         * Empty. To give this fragment the database, the body would read
         * component.dbProvider.get() as injectProfileFragment does.
         */
        @Override
        public void inject(RetrieveStorePlanFrg retrieveStorePlanFrg) {
        }

    }
}
