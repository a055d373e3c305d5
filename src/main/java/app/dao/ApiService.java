package app.dao;

import ih.z_2;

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

import mh.n;
import mh.o_2;
import mh.p_2;
import mh.s_2;
import mh.t_2;
import mh.u_2;
import mh.w;
import mh.y;

import kf.AccountResponse;

import qb.h_2;

import sg.f0;
import sg.h0_2;

/**
 * Declares the remote calls; nothing here has a body. Nearly every method takes the full target as
 * its first String argument, url, and the "Authorization" string as its second. The exceptions are
 * noted on each method: some take no authorization argument, and two take no url because a
 * relative path is fixed in the annotation. Parameter types are part of the contract. Where
 * HashMap is declared, a caller holding only a Map must copy it into a HashMap first.
 */
public interface ApiService {

    /**
     * The date travels as its own argument, named exactly "parameters[date][]" with the trailing
     * "[]" kept as written. It does not go inside options. getTransactionList uses the same name,
     * so the two should be kept in step.
     */
    @mh.f_2
    h_2<z_2<ModelListIndexTransaction<RecordTransactionsDepositModel>>> getDepositTransactions(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> options, @t_2("parameters[date][]") String date);

    @mh.f_2
    h_2<z_2<ModelListIndexV2<BankCardModel>>> getBankCards(@y String url, @mh.i_2("Authorization") String authorization);

    @o_2
    h_2<z_2<IbanModelV2>> requestIbanV2(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> params);

    /**
     * page_size and page are Strings, so callers convert numbers beforehand. For example, 20 rows
     * on the second page are passed as "20" and "2". getRequests and getCampaigns follow the same
     * rule.
     */
    @mh.f_2
    h_2<z_2<ModelListIndexV2<RecordWalletRIndexV3>>> getWalletRecords(@y String url, @mh.i_2("Authorization") String authorization, @t_2("page_size") String pageSize, @t_2("page") String page);

    /**
     * This takes the same paging pair as getWalletRecords, plus an options map for any further
     * filters.
     */
    @mh.f_2
    h_2<z_2<ModelListIndexV2<RecordDocumentWalletMobileModel>>> getWalletDocuments(@y String url, @mh.i_2("Authorization") String authorization, @t_2("page_size") String pageSize, @t_2("page") String page, @u_2 Map<String, Object> options);

    @mh.f_2
    h_2<z_2<ModelListIndexV2<RowTopUpModel>>> getTopUps(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> map);

    @mh.f_2
    h_2<z_2<ModelListIndexFilterV2<RecordSettlementV2TransModel, FiltersTransactionV2Model>>> getSettlementTransactions(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> options);

    @o_2
    h_2<z_2<ModelDataSingle<InquiryTaxiModel>>> inquireTaxi(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> body);

    @o_2
    h_2<z_2<ModelDataSingle<PaymentTaxiModel>>> payTaxi(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> body);

    /**
     * getViolationPayment, payViolation and requestViolationPayment all return
     * ModelDataSingle<ViolationPaymentData>.
     */
    @mh.f_2
    h_2<z_2<ModelDataSingle<ViolationPaymentData>>> getViolationPayment(@y String url, @mh.i_2("Authorization") String authorization);

    @o_2
    h_2<z_2<ModelDataSingle<ViolationPaymentData>>> payViolation(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> body);

    /**
     * This returns qb.d_2 rather than h_2. getWebServiceEnums and getAggregatorService do the
     * same. Switching one of these to the h_2 form changes what every caller receives.
     */
    @mh.f_2
    qb.d_2<z_2<WebServiceRetrieve>> getWebServiceRetrieve(@y String url, @mh.i_2("Authorization") String authorization);


   /**
    * The options here are typed HashMap, while the other bill calls take Map.
    */
   @mh.f_2
h_2<z_2<ModelListIndexV2<RecommendationBillModel>>> getRecommendedBills(@y String url, @mh.i_2("Authorization") String authorization, @u_2 HashMap<String, Object> options);

    /**
     * postOrderBill and validateBill take the same Map params but return different models.
     * Swapping the url alone would not make one stand in for the other.
     */
    @o_2
    h_2<z_2<ModelDataSingle<OrderBillV2Model>>> postOrderBill(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> params
    );

    @o_2
    h_2<z_2<ModelDataSingle<ValidationBillV2Model>>> validateBill(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> params
    );

    /**
     * Returns a list of the same OrderBillV2Model that postOrderBill returns singly.
     */
    @mh.f_2
    h_2<z_2<ModelListIndexV2<OrderBillV2Model>>> getOrderBills(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    /**
     * The GET-style variant takes no body. postViolationInquiry returns the same
     * InquiryViolationModel from a params map.
     */
    @mh.f_2
    h_2<z_2<ModelDataSingle<InquiryViolationModel>>> getViolationInquiry(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<ModelDataSingle<InquiryViolationModel>>> postViolationInquiry(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> params
    );

    /**
     * The result type comes from kf rather than the ir.normevia model packages used everywhere else.
     */
    @o_2
    h_2<z_2<AccountResponse>> postCustomResult(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @mh.f_2
    h_2<z_2<CarViolationDirectPaymentHistory>> getViolationDirectPayment(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<ModelSuccess>> postSuccessResult(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @mh.f_2
    h_2<z_2<ModelDataSingle<ImageInquiryViolation>>> getViolationImage(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<QrTaxiResponse>> scanTaxiQr(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<QrBillsResponse>> scanBillQr(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<OtpResponseModel>> verifyOtp(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<ModelToken>> requestToken(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    /**
     * Unlike requestToken and refreshToken, no authorization argument is taken here. The only
     * inputs are url and body.
     */
    @o_2
    h_2<z_2<ModelRevoke>> revokeToken(
            @y String url,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<ModelToken>> refreshToken(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    /**
     * Carries mh.b_2, like deleteResource and deleteRecord, and passes only url and authorization
     * with no body.
     */
    @mh.b_2
    h_2<z_2<Object>> logout(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Values must be Strings, since the map is HashMap<String, String>. Numbers are converted by
     * the caller. No authorization argument is taken.
     */
    @o_2
    h_2<z_2<ModelAuth>> authenticate(
            @y String url,
            @mh.a_2 HashMap<String, String> options
    );

    /**
     * Same String-only map and no authorization argument, as in authenticate.
     */
    @o_2
    h_2<z_2<ModelVerify>> verifyAccount(
            @y String url,
            @mh.a_2 HashMap<String, String> options
    );

    @o_2
    h_2<z_2<ProfileStoreResponse>> postStoreProfile(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );

    @p_2
    h_2<z_2<ProfileStoreResponse>> updateStoreProfile(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );

    @mh.f_2
    h_2<z_2<RetrieveProfile>> getProfile(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ProfileProvincesResponse>> getProvinces(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );

    @o_2
    @w
    h_2<z_2<UploadMediaV2>> uploadMedia(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 f0 body
    );

    @mh.f_2
    h_2<z_2<ProfileIndexResponse>> getProfileIndex(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<OtpModel>> requestOtp(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );


    /**
     * Returns OtpUpdateSecurityTokenV3, not the OtpResponseModel that verifyOtp and resendOtp
     * return.
     */
    @o_2
    h_2<z_2<OtpUpdateSecurityTokenV3>> updateOtpSecurityToken(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );

    @o_2
    h_2<z_2<OtpResponseModel>> resendOtp(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );

    /**
     * Returns OtpChallengeToken from a body map.
     */
    @o_2
    h_2<z_2<OtpChallengeToken>> requestOtpChallenge(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<CreateTicketResponse>> createTicket(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<RetrieveTicketResponse>> getRetrievedTickets(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<Types>> getTicketTypes(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ShowTicketModel>> getTicket(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<TicketMessages>> getTicketMessages(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<TicketSendMessages>> sendTicketMessages(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @o_2
    h_2<z_2<MessageModel>> sendMessage(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    /**
     * The body is HashMap<String, String>, so every value must already be a String.
     */
    @o_2
    h_2<z_2<ChangePhoneModel>> changePhone(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, String> body
    );

    /**
     * The include value is a single String. Several related parts, if wanted, must already be
     * joined into it by the caller.
     */
    @mh.f_2
    h_2<z_2<AccountIndexModel>> getAccountIndex(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @t_2("include") String include
    );

    @mh.f_2
    h_2<z_2<RecordAccountModelV3>> getAccountRecord(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Takes the same single include String as getAccountIndex, but returns AccountRetrieveModel.
     */
    @mh.f_2
    h_2<z_2<AccountRetrieveModel>> getAccountDetails(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @t_2("include") String include
    );

    @p_2
    h_2<z_2<RetrieveAccountModel>> updateAccount(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Passes only url and authorization with no body, yet returns ModelConnect, as
     * updateConnection does.
     */
    @o_2
    h_2<z_2<ModelConnect>> connectAccount(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * The map holds String values only, unlike updateSubConnection, which takes Object values.
     */
    @p_2
    h_2<z_2<ModelConnect>> updateConnection(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, String> options
    );

    @o_2
    h_2<z_2<StatisticsModel>> getStatistics(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * No authorization argument is taken, so this call needs nothing but url and the options map.
     */
    @o_2
    h_2<z_2<CheckUpdateModel>> checkAppUpdate(
            @y String url,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<CreateWebServiceV2>> createWebService(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @p_2
    h_2<z_2<CreateWebServiceV2>> updateWebService(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<CashInModel>> cashIn(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<TransactionWalletV3Model>> postWalletTransaction(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelDataSingle<TransactionWalletV3Data>>> getWalletTransactionData(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<ModelDataSingle<FetchDestWalletV3Model>>> fetchDestinationWallet(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Identical arguments and return type to getWalletSettings. Only the url distinguishes them.
     */
    @mh.f_2
    h_2<z_2<SettingModelV3>> getTransferSettings(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Same shape as getTransferSettings.
     */
    @mh.f_2
    h_2<z_2<SettingModelV3>> getWalletSettings(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ModelDataSingle<RecordIndexWalletModel>>> getWalletIndex(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * This method takes no url argument. The relative path is fixed in the annotation, and the id
     * argument is bound by the name "id" to the "{id}" placeholder, so the two names must stay
     * identical. Note that id comes last here, after the map.
     */
    @p_2("v3/wallets/{id}/security")
    h_2<z_2<SecurityUpdateWalletModelV3>> updateWalletSecurity(
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options,
            @s_2("id") String id
    );

    @o_2
    h_2<z_2<ModelDataSingle<RecordDocumentWalletMobileV3Model>>> postWalletDocument(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> params
    );

    @mh.f_2
    h_2<z_2<WalletDocModelV3>> getWalletDocument(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<RetrieveGatewayModel>> getGateway(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * The list element type is Object, so callers must convert each entry themselves.
     */
    @o_2
    h_2<z_2<ModelListIndexSingle<Object>>> postListSingle(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> getHighwayHistory(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> options);

    @o_2
    h_2<z_2<ModelDataSingle<DataPayHighwayModel>>> payHighway(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 Map<String, Object> options);

    @mh.f_2
    h_2<z_2<ModelListIndexV2<ListDebtPlateModel>>> getDebtPlates(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> options);

    @mh.f_2
    h_2<z_2<ModelListIndexV2<RowPlateModel>>> getPlates(@y String url, @mh.i_2("Authorization") String authorization, @u_2 Map<String, Object> options);

    @o_2
    h_2<z_2<QrScannedModelV2>> scanQr(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> options);

    /**
     * FetchBillModel is parameterised with Object, leaving the payload shape to the caller.
     */
    @o_2
    h_2<z_2<FetchBillModel<Object>>> fetchBill(@y String url, @mh.i_2("Authorization") String authorization, @mh.a_2 HashMap<String, Object> map);

    @mh.f_2
    h_2<z_2<TransportTicketModel>> getTransportTicket(@y String url, @mh.i_2("Authorization") String authorization);

    @o_2
    h_2<z_2<TransportPaymentModel>> postTransportPayment(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<TransportTicketHistoryModel>> getTransportTicketHistory(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );

    /**
     * Sends options in the body and returns a bare List of InformationZaldeRaModel, with no
     * wrapping model around it.
     */
    @o_2
    h_2<z_2<List<InformationZaldeRaModel>>> getZaldeRa(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * The reply is a bare List of ModelListX. An empty list is a valid reply.
     */
    @mh.f_2
    h_2<z_2<List<ModelListX>>> getModelList(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    /**
     * Same annotation, arguments and result as deleteRecord. Only the url chosen by the caller
     * tells them apart.
     */
    @mh.b_2
    h_2<z_2<Object>> deleteResource(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * The result is Object, so any reply content is left for the caller to interpret.
     */
    @p_2
    h_2<z_2<Object>> updateResource(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Like updateResource and submitRequest, this returns Object.
     */
    @o_2
    h_2<z_2<Object>> submitAction(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelListIndex<PurchaseModel>>> getPurchaseList(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<PurchaseModel>> createPurchase(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelListIndex<RecordStoreFileModel>>> getStoreFiles(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<RecordStoreFileModel>> getStoreFile(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<RecordStorePlanModel>> getStorePlan(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ModelListIndex<RecordStorePlanModel>>> getStorePlans(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<AmountModel>> getAmount(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    qb.d_2<z_2<WebServiceEnumsV2>> getWebServiceEnums(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );


    @o_2
    h_2<z_2<StoreSubwayCard>> storeSubwayCard(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Same arguments and StoreSubwayCard result as storeSubwayCard, under a different annotation.
     */
    @p_2
    h_2<z_2<StoreSubwayCard>> updateSubwayCard(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<VoucherModel>> getVoucher(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<SubwayPaymentModel>> postSubwayPayment(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<SubwayCardsModel>> getSubwayCards(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @p_2
    h_2<z_2<MessageSingleModel>> updateMessage(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<MerchantDiscovery>> getMerchantDiscovery(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<FirstPartyPayment>> postFirstPartyPayment(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<DataSubQrModel>> scanSubQr(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<TypeQrModel>> scanTypeQr(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<TransferQrModel>> createQrTransfer(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * enrollCard, identifyCard, getCardInfo and updateCardStatus all take a plain Map, so a
     * HashMap is not required for these.
     */
    @o_2
    h_2<z_2<EnrollmentModel>> enrollCard(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<IdentifyCardModel>> identifyCard(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    /**
     * No authorization argument, unlike the other card calls around it. Only url and options are
     * sent.
     */
    @o_2
    h_2<z_2<KeyIdModel>> requestKeyId(
            @y String url,
            @mh.a_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<CardInfoModel>> getCardInfo(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    /**
     * Uses the same annotation as the creation calls, yet returns BaseStatusCard.
     */
    @o_2
    h_2<z_2<BaseStatusCard>> updateCardStatus(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ReactiveModel>> getReactivation(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<ModelDataListSingle<RowBillV2Model>>> postBillRows(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelListIndexV2<TitleModel>>> getTitles(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelListIndexV2<CardTransferModel>>> getCardTransfers(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<CardTransferModel>> createCardTransfer(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ModelDataListSingle<SupplierModel>>> getSuppliers(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Passes no body, only url and authorization.
     */
    @o_2
    h_2<z_2<LinkSingleModel>> linkAccount(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<EnumPlateModel>> getPlateEnums(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ModelListIndexV2<PaymentTaxiModel>>> getTaxiPayments(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @o_2
    h_2<z_2<PaymentSimModel>> paySim(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<OptionInternetModel>> getInternetOptions(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Same shape as deleteResource. A change to one is usually needed in the other.
     */
    @mh.b_2
    h_2<z_2<Object>> deleteRecord(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @n
    h_2<z_2<Object>> sendMessageRegister(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );


    /**
     * Like updateWalletSecurity, this method takes no url argument. The fixed path holds "{id}",
     * and the id argument carries the same name, so the two must change together. No body map is
     * passed.
     */
    @mh.f_2("v2/payment-web-service/web-services/{id}/refresh-api-key")
    h_2<z_2<WebServiceDataV2>> refreshWebServiceApiKey(
            @mh.i_2("Authorization") String authorization,
            @s_2("id") String id
    );

    @o_2
    @w
    h_2<z_2<List<UploadModel>>> uploadFiles(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 f0 body
    );

    @o_2
    @w
    h_2<z_2<h0_2>> downloadFileByPost(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<WebServiceModelV2>> getWebServiceModel(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );

    @o_2
    h_2<z_2<IbanModel>> requestIban(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * The reply is a bare List of Boolean, so each position's meaning is fixed by the order the
     * server uses.
     */
    @o_2
    h_2<z_2<List<Boolean>>> validateFlags(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    h_2<z_2<RecordTransactionsModel>> getTransactions(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Also uses DataSingleModel rather than ModelDataSingle, so the two wrappers cannot be swapped
     * in callers.
     */
    @mh.f_2
    h_2<z_2<DataSingleModel<SettlementStatesModel>>> getSettlementStates(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * Unlike the rest, this returns ih.b_2 around the model itself, with neither h_2 nor z_2
     * around it. getWalletIndex targets the same ModelDataSingle<RecordIndexWalletModel> through
     * h_2<z_2<...>>. If that model changes, both signatures change with it, and callers of each
     * consume the result differently.
     */
    @mh.f_2
    ih.b_2<ModelDataSingle<RecordIndexWalletModel>> getWalletIndexCall(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @o_2
    h_2<z_2<ChangeSettledTypeModel>> changeSettledType(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Paging values are Strings here as well, in page_size then page order.
     */
    @mh.f_2
    h_2<z_2<ModelListIndex<RecordRequestModel>>> getRequests(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @t_2("page_size") String pageSize,
            @t_2("page") String page
    );

    @o_2
    h_2<z_2<CreatedModel>> createRecord(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    @mh.f_2
    qb.d_2<z_2<WebServiceAggregatorV2>> getAggregatorService(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    /**
     * DataSingleModel wraps IndexAggregatorAccount here, unlike the ModelDataSingle wrapper used
     * by most single results.
     */
    @mh.f_2
    h_2<z_2<DataSingleModel<IndexAggregatorAccount>>> getAggregatorAccount(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    @w
    h_2<z_2<h0_2>> downloadFile(
            @y String url,
            @mh.i_2("Authorization") String authorization
    );

    @mh.f_2
    h_2<z_2<ModelListIndex<RecordGatewayModel>>> getGatewayRecords(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    /**
     * Same paging pair and order as getRequests.
     */
    @mh.f_2
    h_2<z_2<ModelListIndex<RecordCampaignModel>>> getCampaigns(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @t_2("page_size") String pageSize,
            @t_2("page") String page
    );

    @mh.f_2
    h_2<z_2<BanksModelV2>> getBanks(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    /**
     * Same shape as updateResource. Only the url separates them.
     */
    @p_2
    h_2<z_2<Object>> updateRecord(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * This uses the same "parameters[date][]" name and argument order as getDepositTransactions.
     * It differs only in wrapping RecordTransactionsModel instead of the deposit model.
     */
    @mh.f_2
    h_2<z_2<ModelListIndexTransaction<RecordTransactionsModel>>> getTransactionList(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options,
            @t_2("parameters[date][]") String date
    );

    /**
     * Returns ModelUserSubConnect, not the ModelConnect returned by updateConnection.
     */
    @p_2
    h_2<z_2<ModelUserSubConnect>> updateSubConnection(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Same shape as submitAction.
     */
    @o_2
    h_2<z_2<Object>> submitRequest(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> options
    );

    /**
     * Same argument and result types as payViolation. Only the url chosen by the caller separates
     * the two.
     */
    @o_2
    h_2<z_2<ModelDataSingle<ViolationPaymentData>>> requestViolationPayment(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @mh.a_2 HashMap<String, Object> body
    );

    @mh.f_2
    h_2<z_2<ModelListIndexV2<RowCardModel>>> getCards(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 Map<String, Object> options
    );

    @mh.f_2
    h_2<z_2<ViolationHistoryResponse>> getViolationHistory(
            @y String url,
            @mh.i_2("Authorization") String authorization,
            @u_2 HashMap<String, Object> options
    );


}
