/*
 * Declares the HTTP endpoints the program calls, one abstract method per request, which Retrofit
 * turns into real calls at run time. All but two methods take the full target address as a @Url
 * argument. They also take an Authorization header string and either a query map, a few named
 * query values, or a body map or RequestBody. Most methods return a cold RxJava Single of
 * Response, so nothing is sent until a subscriber arrives, and each new subscription sends the
 * request again. The Response wrapper carries the HTTP status, the parsed body and the error body
 * together. The interface keeps no state and enforces no call order; the caller chooses url, token
 * and payload for every call.
 */
package app.dao;

import retrofit2.Response;

import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.services.model.DataSingleModel;
import ir.normevia.idpay.services.model.LinkSingleModel;
import ir.normevia.idpay.services.model.MessageModel;
import ir.normevia.idpay.services.model.MessageSingleModel;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.ModelListIndexSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.ModelListX;
import ir.normevia.idpay.services.model.ModelSuccess;
import ir.normevia.idpay.services.model.OtpModel;
import ir.normevia.idpay.services.model.TransferQrModel;
import ir.normevia.idpay.services.model.TypeQrModel;
import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.account.CreatedModel;
import ir.normevia.idpay.services.model.business.account.RecordAccountModelV3;
import ir.normevia.idpay.services.model.business.account.RetrieveAccountModel;
import ir.normevia.idpay.services.model.business.account.v2.AccountRetrieveModel;
import ir.normevia.idpay.services.model.business.account.v2.IbanModelV2;
import ir.normevia.idpay.services.model.business.account.v2.bank.BanksModelV2;
import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexModel;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.gateway.IndexAggregatorAccount;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.services.model.business.gateway.RetrieveGatewayModel;
import ir.normevia.idpay.services.model.business.otp.OtpChallengeToken;
import ir.normevia.idpay.services.model.business.otp.OtpResponseModel;
import ir.normevia.idpay.services.model.business.otp.update.OtpUpdateSecurityTokenV3;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionV2Model;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.business.transactions.SettlementStatesModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.services.model.business.wallet.CashInModel;
import ir.normevia.idpay.services.model.business.wallet.FetchDestWalletV3Model;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.services.model.business.wallet.RecordWalletRIndexV3;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocModelV3;
import ir.normevia.idpay.services.model.business.wallet.securityUpdate.SecurityUpdateWalletModelV3;
import ir.normevia.idpay.services.model.business.wallet.transferv3.SettingModelV3;
import ir.normevia.idpay.services.model.business.webServices.v2.WebServiceEnumsV2;
import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorV2;
import ir.normevia.idpay.services.model.business.webServices.v2.changeSettled.ChangeSettledTypeModel;
import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieve;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceDataV2;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;
import ir.normevia.idpay.services.model.dashboard.bills.RowBillV2Model;
import ir.normevia.idpay.services.model.dashboard.bills.ValidationBillV2Model;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.ListDebtPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.ImageInquiryViolation;
import ir.normevia.idpay.services.model.dashboard.carService.violation.InquiryViolationModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryResponse;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.direct.CarViolationDirectPaymentHistory;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.services.model.dashboard.card.BankCardModel;
import ir.normevia.idpay.services.model.dashboard.card.BaseStatusCard;
import ir.normevia.idpay.services.model.dashboard.card.CardInfoModel;
import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;
import ir.normevia.idpay.services.model.dashboard.card.EnrollmentModel;
import ir.normevia.idpay.services.model.dashboard.card.IdentifyCardModel;
import ir.normevia.idpay.services.model.dashboard.card.KeyIdModel;
import ir.normevia.idpay.services.model.dashboard.card.ReactiveModel;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.InquiryTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.TransportTicketModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.history.TransportTicketHistoryModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ticket.purchaseV2.TransportPaymentModel;
import ir.normevia.idpay.services.model.dashboard.internt.OptionInternetModel;
import ir.normevia.idpay.services.model.dashboard.internt.PaymentSimModel;
import ir.normevia.idpay.services.model.dashboard.qr.DataSubQrModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordDocumentWalletMobileV3Model;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Data;
import ir.normevia.idpay.services.model.dashboard.wallet.TransactionWalletV3Model;
import ir.normevia.idpay.services.model.profile.ChangePhoneModel;
import ir.normevia.idpay.services.model.profile.ModelAuth;
import ir.normevia.idpay.services.model.profile.ModelRevoke;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.services.model.profile.ModelUserSubConnect;
import ir.normevia.idpay.services.model.profile.ModelVerify;
import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexResponse;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.services.model.profile.profileV2.provinces.ProfileProvincesResponse;
import ir.normevia.idpay.services.model.profile.profileV2.store.ProfileStoreResponse;
import ir.normevia.idpay.services.model.profile.ticket.create.CreateTicketResponse;
import ir.normevia.idpay.services.model.profile.ticket.messages.TicketMessages;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.TicketSendMessages;
import ir.normevia.idpay.services.model.profile.ticket.show.ShowTicketModel;
import ir.normevia.idpay.services.model.profile.ticket.ticketV2.RetrieveTicketResponse;
import ir.normevia.idpay.services.model.profile.ticket.types.Types;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.services.model.qridpay.firstpartypayment.FirstPartyPayment;
import ir.normevia.idpay.services.model.subway.SubwayCardsModel;
import ir.normevia.idpay.services.model.subway.amounts.AmountModel;
import ir.normevia.idpay.services.model.subway.payments.SubwayPaymentModel;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.services.model.subway.voucher.VoucherModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import model.AccountResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService {

    @retrofit2.http.GET
    Single<Response<ModelListIndexTransaction<RecordTransactionsDepositModel>>> getDepositTransactions(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> options, @Query("parameters[date][]") String date);

    /**
     * Only the url and one header go out. A null authorization makes Retrofit omit the
     * Authorization header entirely instead of sending an empty value, so the server receives an
     * unauthenticated GET.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<BankCardModel>>> getBankCards(@Url String url, @retrofit2.http.Header("Authorization") String authorization);

    /**
     * The params map is handed to the Retrofit instance's converter as the request body, and a
     * null map makes Retrofit throw IllegalArgumentException. requestIban further down takes the
     * same arguments but parses the reply as IbanModel instead of IbanModelV2.
     */
    @POST
    Single<Response<IbanModelV2>> requestIbanV2(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> params);

    /**
     * pageSize and page are Strings, so callers convert numbers themselves; page 2 with 20 rows
     * becomes page_size=20&page=2. Passing null for either leaves that parameter out of the query
     * string.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<RecordWalletRIndexV3>>> getWalletRecords(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @Query("page_size") String pageSize, @Query("page") String page);

    /**
     * page_size and page are added before the options entries. If options also holds a page key,
     * both values appear in the query string rather than one replacing the other.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<RecordDocumentWalletMobileModel>>> getWalletDocuments(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @Query("page_size") String pageSize, @Query("page") String page, @QueryMap Map<String, Object> options);

    /**
     * An empty map sends the GET with no query string at all. The order of the parameters follows
     * the map's iteration order, which is not fixed for a HashMap.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<RowTopUpModel>>> getTopUps(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> map);

    /**
     * The response type has two type arguments, a row model and a filter model, so one parsed body
     * carries both the settlement rows and the filter data for that call.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>> getSettlementTransactions(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> options);

    /**
     * Because the result is Response<...>, an HTTP error status arrives as a normal onSuccess
     * value. Callers test isSuccessful() and read errorBody(); onError is reserved for I/O or
     * conversion failures.
     */
    @POST
    Single<Response<ModelDataSingle<InquiryTaxiModel>>> inquireTaxi(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> body);

    /**
     * Each subscription sends a fresh POST, so retry() or a second subscriber on the same Single
     * repeats the payment request.
     */
    @POST
    Single<Response<ModelDataSingle<PaymentTaxiModel>>> payTaxi(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> body);

    /**
     * ViolationPaymentData is shared with payViolation and requestViolationPayment, so a change to
     * that model alters the parsed result of all three calls.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataSingle<ViolationPaymentData>>> getViolationPayment(@Url String url, @retrofit2.http.Header("Authorization") String authorization);

    /**
     * Its signature matches requestViolationPayment exactly. Since both are plain POSTs to a
     * caller-supplied url, the url passed in, not the method chosen, decides what the server does.
     */
    @POST
    Single<Response<ModelDataSingle<ViolationPaymentData>>> payViolation(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> body);

    /**
     * This returns io.reactivex.Observable rather than Single. getWebServiceEnums and getAggregatorService do the
     * same. Switching one of these to the Single form changes what every caller receives.
     */
    @retrofit2.http.GET
    io.reactivex.Observable<Response<WebServiceRetrieve>> getWebServiceRetrieve(@Url String url, @retrofit2.http.Header("Authorization") String authorization);


   /**
    * The parameter is declared as HashMap rather than Map, so a caller holding another Map
    * implementation must copy it into a HashMap first. Entries become query parameters, and a null
    * value throws before sending.
    */
   @retrofit2.http.GET
Single<Response<ModelListIndexV2<RecommendationBillModel>>> getRecommendedBills(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap HashMap<String, Object> options);

    /**
     * Any Map implementation is accepted as the body. The reply wraps a single OrderBillV2Model,
     * the same row type that getOrderBills returns in pages.
     */
    @POST
    Single<Response<ModelDataSingle<OrderBillV2Model>>> postOrderBill(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> params
    );

    /**
     * A rejection that the server signals with a non-2xx status still reaches the subscriber as a
     * successful emission of Response, with the details in errorBody().
     */
    @POST
    Single<Response<ModelDataSingle<ValidationBillV2Model>>> validateBill(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> params
    );

    /**
     * The options entries become query parameters. The page wrapper ModelListIndexV2 differs from
     * the ModelListIndex used by getPurchaseList and others, so the two are not interchangeable
     * when parsing.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<OrderBillV2Model>>> getOrderBills(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * This GET parses into the same InquiryViolationModel wrapper as postViolationInquiry. This
     * one sends no body, while the POST below sends params.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataSingle<InquiryViolationModel>>> getViolationInquiry(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Same result type as getViolationInquiry. Here the inquiry fields travel in the request body,
     * so nothing from params appears in the URL.
     */
    @POST
    Single<Response<ModelDataSingle<InquiryViolationModel>>> postViolationInquiry(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> params
    );

    /**
     * The result type comes from kf rather than the ir.normevia model packages used everywhere else.
     */
    @POST
    Single<Response<AccountResponse>> postCustomResult(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * The result is CarViolationDirectPaymentHistory itself, with no ModelDataSingle or list
     * wrapper around it. A null options map or null value throws before the request goes out.
     */
    @retrofit2.http.GET
    Single<Response<CarViolationDirectPaymentHistory>> getViolationDirectPayment(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );

    /**
     * ModelSuccess is the whole parsed body. A failure status from the server still arrives as a
     * Response value, with its details in errorBody() rather than in the body.
     */
    @POST
    Single<Response<ModelSuccess>> postSuccessResult(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * A bodiless GET. The inquiry image arrives inside ModelDataSingle, and the model, not this
     * interface, decides how the image data is read.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataSingle<ImageInquiryViolation>>> getViolationImage(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * This request has the same shape as scanBillQr, scanQr, scanSubQr and scanTypeQr: url, header
     * and a body map. Only the response model differs, so the url and the model must match what
     * the server returns.
     */
    @POST
    Single<Response<QrTaxiResponse>> scanTaxiQr(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * The body map goes through the converter unchanged. The reply is parsed as QrBillsResponse,
     * so any mismatch in its fields shows up as a conversion error in onError.
     */
    @POST
    Single<Response<QrBillsResponse>> scanBillQr(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * verifyOtp and resendOtp both parse OtpResponseModel, so a change to that model affects both
     * calls.
     */
    @POST
    Single<Response<OtpResponseModel>> verifyOtp(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * Unlike revokeToken, this call carries an Authorization header. A null authorization still
     * sends the POST, just without that header.
     */
    @POST
    Single<Response<ModelToken>> requestToken(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * There is no Authorization parameter, so this method never adds that header; anything the
     * server needs must travel in the body map.
     */
    @POST
    Single<Response<ModelRevoke>> revokeToken(
            @Url String url,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * Retrying this Single resends the POST with the same body. Whether the server accepts a
     * repeated request is decided by the server, not by this interface.
     */
    @POST
    Single<Response<ModelToken>> refreshToken(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * Carries retrofit2.http.DELETE, like deleteResource and deleteRecord, and passes only url and authorization
     * with no body.
     */
    @retrofit2.http.DELETE
    Single<Response<Object>> logout(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The body is a HashMap<String, String>, so every value must already be a String, and callers
     * convert numbers before putting them in. No Authorization header is sent.
     */
    @POST
    Single<Response<ModelAuth>> authenticate(
            @Url String url,
            @retrofit2.http.Body HashMap<String, String> options
    );

    /**
     * Same body shape as authenticate, with String values only and no Authorization header. The
     * reply is parsed as ModelVerify.
     */
    @POST
    Single<Response<ModelVerify>> verifyAccount(
            @Url String url,
            @retrofit2.http.Body HashMap<String, String> options
    );

    /**
     * postStoreProfile and updateStoreProfile send the same arguments and parse the same
     * ProfileStoreResponse. The only difference is the HTTP method: POST here, PUT in
     * updateStoreProfile.
     */
    @POST
    Single<Response<ProfileStoreResponse>> postStoreProfile(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );

    /**
     * A PUT with a required body map; a null map makes Retrofit throw IllegalArgumentException
     * before sending.
     */
    @PUT
    Single<Response<ProfileStoreResponse>> updateStoreProfile(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );

    /**
     * The profile is fetched with only url and header, and the reply is parsed as RetrieveProfile.
     */
    @retrofit2.http.GET
    Single<Response<RetrieveProfile>> getProfile(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Filter values go in the query string via options. An empty map sends the bare url.
     */
    @retrofit2.http.GET
    Single<Response<ProfileProvincesResponse>> getProvinces(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );

    /**
     * The RequestBody is sent as-is without the converter, and its own contentType() becomes the
     * request Content-Type, so a multipart body built by the caller keeps its boundary.
     */
    @POST
    @Streaming
    Single<Response<UploadMediaV2>> uploadMedia(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body RequestBody body
    );

    /**
     * The options entries are appended to the url as query parameters. The result is parsed as
     * ProfileIndexResponse.
     */
    @retrofit2.http.GET
    Single<Response<ProfileIndexResponse>> getProfileIndex(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );

    /**
     * The result OtpModel differs from the OtpResponseModel returned by verifyOtp and resendOtp,
     * so the replies of these calls are not interchangeable.
     */
    @POST
    Single<Response<OtpModel>> requestOtp(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );


    /**
     * The reply is parsed as OtpUpdateSecurityTokenV3. Callers read it from Response.body() after
     * checking isSuccessful().
     */
    @POST
    Single<Response<OtpUpdateSecurityTokenV3>> updateOtpSecurityToken(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );

    /**
     * Resubscribing sends another POST, so every retry asks the server again.
     */
    @POST
    Single<Response<OtpResponseModel>> resendOtp(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );

    /**
     * The body map is required. The result is parsed as OtpChallengeToken.
     */
    @POST
    Single<Response<OtpChallengeToken>> requestOtpChallenge(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * The body accepts any Map, unlike sendTicketMessages, which requires a HashMap.
     */
    @POST
    Single<Response<CreateTicketResponse>> createTicket(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * No query or body is sent; everything the server needs must be in the url.
     */
    @retrofit2.http.GET
    Single<Response<RetrieveTicketResponse>> getRetrievedTickets(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The reply is parsed as Types, with no paging or wrapper model.
     */
    @retrofit2.http.GET
    Single<Response<Types>> getTicketTypes(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The result ShowTicketModel is separate from the RetrieveTicketResponse of
     * getRetrievedTickets.
     */
    @retrofit2.http.GET
    Single<Response<ShowTicketModel>> getTicket(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Paging or filter values go in options as query parameters; a null value throws
     * IllegalArgumentException.
     */
    @retrofit2.http.GET
    Single<Response<TicketMessages>> getTicketMessages(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * The message content travels in the body map. Each subscription posts it once more.
     */
    @POST
    Single<Response<TicketSendMessages>> sendTicketMessages(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * The reply is parsed as MessageModel, which differs from the MessageSingleModel that
     * updateMessage returns.
     */
    @POST
    Single<Response<MessageModel>> sendMessage(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * The body is HashMap<String, String>, so all values must be Strings before the call.
     */
    @POST
    Single<Response<ChangePhoneModel>> changePhone(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, String> body
    );

    /**
     * include is a single query value; a null include drops it. Several values must be combined
     * into that one String by the caller.
     */
    @retrofit2.http.GET
    Single<Response<AccountIndexModel>> getAccountIndex(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @Query("include") String include
    );

    /**
     * A bodiless GET whose reply is parsed as RecordAccountModelV3.
     */
    @retrofit2.http.GET
    Single<Response<RecordAccountModelV3>> getAccountRecord(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Takes the same include parameter as getAccountIndex, but parses AccountRetrieveModel. A null
     * include sends no include parameter.
     */
    @retrofit2.http.GET
    Single<Response<AccountRetrieveModel>> getAccountDetails(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @Query("include") String include
    );

    /**
     * A PUT with a body map; the reply is RetrieveAccountModel, not the AccountRetrieveModel of
     * getAccountDetails.
     */
    @PUT
    Single<Response<RetrieveAccountModel>> updateAccount(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    @POST
    Single<Response<ModelConnect>> connectAccount(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * A PUT whose body values must all be Strings; it parses the same ModelConnect as
     * connectAccount.
     */
    @PUT
    Single<Response<ModelConnect>> updateConnection(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, String> options
    );

    /**
     * Despite the get prefix this is a POST, so the options map travels in the body and never in
     * the query string.
     */
    @POST
    Single<Response<StatisticsModel>> getStatistics(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * There is no Authorization parameter, so this request goes out without that header.
     */
    @POST
    Single<Response<CheckUpdateModel>> checkAppUpdate(
            @Url String url,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The body is any Map, while updateWebService needs a HashMap. Both parse CreateWebServiceV2.
     */
    @POST
    Single<Response<CreateWebServiceV2>> createWebService(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * The same result model as createWebService but sent with PUT. The target record is identified
     * only through the url.
     */
    @PUT
    Single<Response<CreateWebServiceV2>> updateWebService(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * Each subscription posts again, so retry() or a second subscriber repeats the cash-in
     * request.
     */
    @POST
    Single<Response<CashInModel>> cashIn(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The reply is TransactionWalletV3Model itself, while getWalletTransactionData returns
     * TransactionWalletV3Data wrapped in ModelDataSingle.
     */
    @POST
    Single<Response<TransactionWalletV3Model>> postWalletTransaction(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The url alone selects the record; no query or body is sent.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataSingle<TransactionWalletV3Data>>> getWalletTransactionData(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * A POST that returns a single wrapped FetchDestWalletV3Model; the lookup fields go in the
     * body map.
     */
    @POST
    Single<Response<ModelDataSingle<FetchDestWalletV3Model>>> fetchDestinationWallet(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * getTransferSettings and getWalletSettings have identical signatures and both parse
     * SettingModelV3, so the url passed in is the only difference between them.
     */
    @retrofit2.http.GET
    Single<Response<SettingModelV3>> getTransferSettings(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The same shape as getTransferSettings, so a change to SettingModelV3 changes both results.
     */
    @retrofit2.http.GET
    Single<Response<SettingModelV3>> getWalletSettings(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Returns a Single, unlike getWalletIndexCall, which returns a Call for the same wrapper type.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataSingle<RecordIndexWalletModel>>> getWalletIndex(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    @PUT("v3/wallets/{id}/security")
    Single<Response<SecurityUpdateWalletModelV3>> updateWalletSecurity(
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options,
            @Path("id") String id
    );

    /**
     * The posted document reply is wrapped in ModelDataSingle, unlike getWalletDocument, which
     * parses WalletDocModelV3 directly.
     */
    @POST
    Single<Response<ModelDataSingle<RecordDocumentWalletMobileV3Model>>> postWalletDocument(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> params
    );

    /**
     * Query options are added to the url; an empty map adds nothing.
     */
    @retrofit2.http.GET
    Single<Response<WalletDocModelV3>> getWalletDocument(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * A bodiless GET parsed as RetrieveGatewayModel.
     */
    @retrofit2.http.GET
    Single<Response<RetrieveGatewayModel>> getGateway(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The element type is Object, so callers must cast or inspect whatever the converter builds
     * for each item.
     */
    @POST
    Single<Response<ModelListIndexSingle<Object>>> postListSingle(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The result carries both the highway payment rows and the filter model. A null value in
     * options throws before sending.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> getHighwayHistory(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> options);

    /**
     * A POST accepting any Map; each subscription repeats the payment request.
     */
    @POST
    Single<Response<ModelDataSingle<DataPayHighwayModel>>> payHighway(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body Map<String, Object> options);

    /**
     * Rows are ListDebtPlateModel inside ModelListIndexV2; options entries become query
     * parameters.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<ListDebtPlateModel>>> getDebtPlates(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> options);

    /**
     * Same shape as getDebtPlates but with RowPlateModel rows.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<RowPlateModel>>> getPlates(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @QueryMap Map<String, Object> options);

    /**
     * The reply is QrScannedModelV2, so this call parses a different model than the other scan
     * methods even though the request shape is the same.
     */
    @POST
    Single<Response<QrScannedModelV2>> scanQr(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> options);

    /**
     * The type argument is Object, so the bill data inside FetchBillModel comes back as whatever
     * the converter produces for Object.
     */
    @POST
    Single<Response<FetchBillModel<Object>>> fetchBill(@Url String url, @retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Body HashMap<String, Object> map);

    /**
     * Only url and header are sent; the reply is parsed as TransportTicketModel.
     */
    @retrofit2.http.GET
    Single<Response<TransportTicketModel>> getTransportTicket(@Url String url, @retrofit2.http.Header("Authorization") String authorization);

    /**
     * Each subscription sends the payment POST again.
     */
    @POST
    Single<Response<TransportPaymentModel>> postTransportPayment(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * History filters go in the query string; the parameter must be a HashMap.
     */
    @retrofit2.http.GET
    Single<Response<TransportTicketHistoryModel>> getTransportTicketHistory(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );

    /**
     * Sends options in the body and returns a bare List of InformationZaldeRaModel, with no
     * wrapping model around it.
     */
    @POST
    Single<Response<List<InformationZaldeRaModel>>> getZaldeRa(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The reply is a bare List with no wrapper. A body the converter cannot map to a list surfaces
     * as an error in onError.
     */
    @retrofit2.http.GET
    Single<Response<List<ModelListX>>> getModelList(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    @retrofit2.http.DELETE
    Single<Response<Object>> deleteResource(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The body is typed Object, so callers must cast or inspect whatever the converter produced.
     */
    @retrofit2.http.GET
    Single<Response<Object>> getObject(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * A PUT with a required body; the untyped Object result leaves parsing to the caller.
     */
    @PUT
    Single<Response<Object>> updateResource(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * A POST with an Object result; retrying resends the body.
     */
    @POST
    Single<Response<Object>> submitAction(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * Uses the ModelListIndex page wrapper, not ModelListIndexV2, with PurchaseModel rows.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<PurchaseModel>>> getPurchaseList(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * Returns one PurchaseModel, the same row type listed by getPurchaseList.
     */
    @POST
    Single<Response<PurchaseModel>> createPurchase(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * List rows are RecordStoreFileModel, the same type that getStoreFile returns one at a time.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<RecordStoreFileModel>>> getStoreFiles(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * A single RecordStoreFileModel, selected by the url alone.
     */
    @retrofit2.http.GET
    Single<Response<RecordStoreFileModel>> getStoreFile(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Returns one RecordStorePlanModel; getStorePlans pages through the same type.
     */
    @retrofit2.http.GET
    Single<Response<RecordStorePlanModel>> getStorePlan(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Options become query parameters; an empty map requests the bare url.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<RecordStorePlanModel>>> getStorePlans(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * A bodiless GET parsed as AmountModel.
     */
    @retrofit2.http.GET
    Single<Response<AmountModel>> getAmount(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The Observable emits one Response and completes, so code combining it with the Single
     * methods here can use firstOrError() to get a Single.
     */
    @retrofit2.http.GET
    io.reactivex.Observable<Response<WebServiceEnumsV2>> getWebServiceEnums(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );


    /**
     * storeSubwayCard and updateSubwayCard differ only in POST versus PUT and parse the same
     * StoreSubwayCard.
     */
    @POST
    Single<Response<StoreSubwayCard>> storeSubwayCard(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * A PUT with the same body and result as storeSubwayCard.
     */
    @PUT
    Single<Response<StoreSubwayCard>> updateSubwayCard(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * Only url and header are sent; the reply is parsed as VoucherModel.
     */
    @retrofit2.http.GET
    Single<Response<VoucherModel>> getVoucher(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Each subscription posts the payment again.
     */
    @POST
    Single<Response<SubwayPaymentModel>> postSubwayPayment(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * No query parameters, so any filtering must already be in the url.
     */
    @retrofit2.http.GET
    Single<Response<SubwayCardsModel>> getSubwayCards(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * A PUT returning MessageSingleModel, not the MessageModel of sendMessage.
     */
    @PUT
    Single<Response<MessageSingleModel>> updateMessage(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * A bodiless GET whose reply is parsed as MerchantDiscovery.
     */
    @retrofit2.http.GET
    Single<Response<MerchantDiscovery>> getMerchantDiscovery(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Resubscribing repeats the payment POST.
     */
    @POST
    Single<Response<FirstPartyPayment>> postFirstPartyPayment(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The same request shape as the other scan methods, parsed as DataSubQrModel.
     */
    @POST
    Single<Response<DataSubQrModel>> scanSubQr(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The body map is posted and the reply parsed as TypeQrModel.
     */
    @POST
    Single<Response<TypeQrModel>> scanTypeQr(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * Each subscription sends a new transfer request.
     */
    @POST
    Single<Response<TransferQrModel>> createQrTransfer(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The body accepts any Map; the reply is EnrollmentModel.
     */
    @POST
    Single<Response<EnrollmentModel>> enrollCard(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * The same request shape as enrollCard, parsed as IdentifyCardModel.
     */
    @POST
    Single<Response<IdentifyCardModel>> identifyCard(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * There is no Authorization parameter, so this POST never carries that header.
     */
    @POST
    Single<Response<KeyIdModel>> requestKeyId(
            @Url String url,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * A POST despite the get prefix; the lookup fields travel in the body.
     */
    @POST
    Single<Response<CardInfoModel>> getCardInfo(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * The body map is posted and the reply parsed as BaseStatusCard.
     */
    @POST
    Single<Response<BaseStatusCard>> updateCardStatus(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * A bodiless GET parsed as ReactiveModel.
     */
    @retrofit2.http.GET
    Single<Response<ReactiveModel>> getReactivation(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The reply wraps a list of RowBillV2Model inside ModelDataListSingle, not a paged wrapper.
     */
    @POST
    Single<Response<ModelDataListSingle<RowBillV2Model>>> postBillRows(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * Options become query parameters on the url.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<TitleModel>>> getTitles(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * CardTransferModel rows are paged; createCardTransfer returns one item of the same type.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<CardTransferModel>>> getCardTransfers(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * Each subscription posts the transfer again.
     */
    @POST
    Single<Response<CardTransferModel>> createCardTransfer(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body Map<String, Object> options
    );

    /**
     * No query parameters; the supplier list arrives inside ModelDataListSingle.
     */
    @retrofit2.http.GET
    Single<Response<ModelDataListSingle<SupplierModel>>> getSuppliers(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    @POST
    Single<Response<LinkSingleModel>> linkAccount(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * A bodiless GET parsed as EnumPlateModel.
     */
    @retrofit2.http.GET
    Single<Response<EnumPlateModel>> getPlateEnums(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Rows are PaymentTaxiModel, the same type that payTaxi returns wrapped in ModelDataSingle.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<PaymentTaxiModel>>> getTaxiPayments(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * Resubscribing sends the payment POST again.
     */
    @POST
    Single<Response<PaymentSimModel>> paySim(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * A POST despite the get prefix; the options map travels in the body.
     */
    @POST
    Single<Response<OptionInternetModel>> getInternetOptions(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The same signature as deleteResource and logout, so the url decides what gets deleted.
     */
    @retrofit2.http.DELETE
    Single<Response<Object>> deleteRecord(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * PATCH requires a body, so the options map is mandatory.
     */
    @PATCH
    Single<Response<Object>> sendMessageRegister(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );


    /**
     * The GET path is relative and resolved against the base URL; the id is URL-encoded into the
     * {id} segment, and a null id throws IllegalArgumentException.
     */
    @retrofit2.http.GET("v2/payment-web-service/web-services/{id}/refresh-api-key")
    Single<Response<WebServiceDataV2>> refreshWebServiceApiKey(
            @retrofit2.http.Header("Authorization") String authorization,
            @Path("id") String id
    );

    /**
     * The RequestBody goes out unconverted with its own content type, and the reply is parsed as a
     * bare List of UploadModel.
     */
    @POST
    @Streaming
    Single<Response<List<UploadModel>>> uploadFiles(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body RequestBody body
    );

    @POST
    @Streaming
    Single<Response<ResponseBody>> downloadFileByPost(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Query options go on the url; the parameter must be a HashMap.
     */
    @retrofit2.http.GET
    Single<Response<WebServiceModelV2>> getWebServiceModel(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );

    /**
     * The same arguments as requestIbanV2, but parsed as IbanModel.
     */
    @POST
    Single<Response<IbanModel>> requestIban(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The reply is a bare JSON-style list of booleans, one element per item in the server's order.
     */
    @POST
    Single<Response<List<Boolean>>> validateFlags(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * A bodiless GET returning one RecordTransactionsModel; getTransactionList pages the same
     * type.
     */
    @retrofit2.http.GET
    Single<Response<RecordTransactionsModel>> getTransactions(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The reply wraps SettlementStatesModel in DataSingleModel, not ModelDataSingle.
     */
    @retrofit2.http.GET
    Single<Response<DataSingleModel<SettlementStatesModel>>> getSettlementStates(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Unlike the rest, this returns retrofit2.Call around the model itself, with neither Single nor Response
     * around it. getWalletIndex targets the same ModelDataSingle<RecordIndexWalletModel> through
     * Single<Response<...>>. If that model changes, both signatures change with it, and callers of each
     * consume the result differently.
     */
    @retrofit2.http.GET
    retrofit2.Call<ModelDataSingle<RecordIndexWalletModel>> getWalletIndexCall(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The body map is posted and the reply parsed as ChangeSettledTypeModel.
     */
    @POST
    Single<Response<ChangeSettledTypeModel>> changeSettledType(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * page_size and page are Strings; a null for either omits it from the query.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<RecordRequestModel>>> getRequests(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @Query("page_size") String pageSize,
            @Query("page") String page
    );

    /**
     * A POST returning CreatedModel; each subscription creates the record again.
     */
    @POST
    Single<Response<CreatedModel>> createRecord(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * Emits one Response and then completes; firstOrError() converts it to a Single when mixing
     * with other calls.
     */
    @retrofit2.http.GET
    io.reactivex.Observable<Response<WebServiceAggregatorV2>> getAggregatorService(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * The reply wraps IndexAggregatorAccount in DataSingleModel.
     */
    @retrofit2.http.GET
    Single<Response<DataSingleModel<IndexAggregatorAccount>>> getAggregatorAccount(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    @retrofit2.http.GET
    @Streaming
    Single<Response<ResponseBody>> downloadFile(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization
    );

    /**
     * Options become query parameters; the rows are RecordGatewayModel.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<RecordGatewayModel>>> getGatewayRecords(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * Paging values are Strings; null drops that parameter.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndex<RecordCampaignModel>>> getCampaigns(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @Query("page_size") String pageSize,
            @Query("page") String page
    );

    /**
     * Options go on the url; the reply is parsed as BanksModelV2.
     */
    @retrofit2.http.GET
    Single<Response<BanksModelV2>> getBanks(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * The same signature as updateResource, so the url alone selects the target.
     */
    @PUT
    Single<Response<Object>> updateRecord(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The query is built as in getDepositTransactions: options entries first, then
     * parameters[date][]. A null date is omitted.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexTransaction<RecordTransactionsModel>>> getTransactionList(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options,
            @Query("parameters[date][]") String date
    );

    /**
     * A PUT parsed as ModelUserSubConnect.
     */
    @PUT
    Single<Response<ModelUserSubConnect>> updateSubConnection(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The same signature as submitAction; the url decides the action.
     */
    @POST
    Single<Response<Object>> submitRequest(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> options
    );

    /**
     * The same arguments and result as payViolation; each subscription posts again.
     */
    @POST
    Single<Response<ModelDataSingle<ViolationPaymentData>>> requestViolationPayment(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Body HashMap<String, Object> body
    );

    /**
     * Options become query parameters; the rows are RowCardModel.
     */
    @retrofit2.http.GET
    Single<Response<ModelListIndexV2<RowCardModel>>> getCards(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap Map<String, Object> options
    );

    /**
     * Filters go in the query string; the parameter must be a HashMap, and a null value throws
     * IllegalArgumentException.
     */
    @retrofit2.http.GET
    Single<Response<ViolationHistoryResponse>> getViolationHistory(
            @Url String url,
            @retrofit2.http.Header("Authorization") String authorization,
            @QueryMap HashMap<String, Object> options
    );


}
