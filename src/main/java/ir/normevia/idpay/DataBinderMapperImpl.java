/*
 * Turns an Android layout resource id, together with the root view inflated from that layout, into
 * the matching ViewDataBinding object. The static block fills layoutIdMap once, when the class
 * loads, pairing each R.layout id with a small local number. getDataBinder looks up that number
 * and reads the root view's tag. It then walks a chain of range checks to the switch that owns the
 * number, where the tag is compared with the string expected for that layout before the binding
 * class is constructed. Numbers up to 100 are switched on inside getDataBinder itself, and higher
 * ones go to four createBinding helpers that each cover fifty numbers.
 */
package ir.normevia.idpay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BusinessAccountBinding;
import app.databinding.LinLastBinding;
import app.databinding.ErrorBinding2;
import app.databinding.LinLastBinding2;
import app.databinding.BottomNavBinding2;
import app.databinding.PlaceholderBinding;
import app.databinding.StoreTabsBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.LastItemBinding;
import app.databinding.LastLinBinding;
import app.databinding.BusinessBinding2;
import app.databinding.AvatarShadowBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.PriceInputBinding;
import app.databinding.BusinessFragmentLayoutBinding;
import app.databinding.AccountListBinding;
import app.databinding.EditHighwayBinding;
import app.databinding.CardsBinding;
import app.databinding.BillPaymentBinding3;
import app.databinding.BillConfirmBinding2;
import app.databinding.BillPaymentBinding4;
import app.databinding.TabsBinding;
import app.databinding.BillMiniServicesBinding2;
import app.databinding.BillInquiryBinding;
import app.databinding.BillAllServicesQrBinding;
import app.databinding.BillReceiptV2Binding;
import app.databinding.BillPaymentBinding;
import app.databinding.BillPaymentBinding2;
import app.databinding.BillConfirmMainFragmentBinding;
import app.databinding.CouponApplyBinding;
import app.databinding.ServicesListBinding;
import app.databinding.BillsMyListBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.BusMetroTicketBinding2;
import app.databinding.BusinessBinding3;
import app.databinding.RecordCampaignBinding;
import app.databinding.ListCardFrgBinding;
import app.databinding.CashInWalletBinding2;
import app.databinding.CashOutWalletBinding2;
import app.databinding.ChangePhoneBinding2;
import app.databinding.ChangePassBinding;
import app.databinding.ChargeMainFragBinding;
import app.databinding.PaymentReceiptBindingImpl;
import app.databinding.ChatTicketBinding2;
import app.databinding.ConfirmChargePackBinding2;
import app.databinding.ConfirmInternetPackBinding2;
import app.databinding.TryPageBinding;
import app.databinding.PhoneSearchBinding;
import app.databinding.CreateAccountBinding;
import app.databinding.CreateCampaignBinding;
import app.databinding.SecondTextBinding2;
import app.databinding.FragmentCreateGatewayBinding;
import app.databinding.FragmentCreateWebServiceBinding;
import app.databinding.RetrieveAccountBindingImpl;
import app.databinding.DashboardFragmentBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.WebServiceDetailBinding;
import app.databinding.ToolbarFilterListBinding;
import app.databinding.CampaignUpdateBinding;
import app.databinding.EditMotorCyclePlateBinding2;
import app.databinding.SubwayBinding2;
import app.databinding.UpdateWebservicesFrgBinding;
import app.databinding.EditAccountBFrgBinding;
import app.databinding.FieldCustomBinding2;
import app.databinding.FragmentFieldDefaultBinding;
import app.databinding.FragmentFieldOptionalBinding;
import app.databinding.EditSocialBindingImpl;
import app.databinding.FilterDepositTransactionBindingImpl;
import app.databinding.FilterHistoryCardBinding2;
import app.databinding.FilterHistoryHighwayBinding2;
import app.databinding.FilterPayTransactionBinding2;
import app.databinding.SettlementFilterBinding;
import app.databinding.FilterWalletDocBinding2;
import app.databinding.ForgetBinding;
import app.databinding.DebtSupplierFrgBinding;
import app.databinding.DebtQueryBinding2;
import app.databinding.HistoryBusMetroBinding2;
import app.databinding.FragmentListWithFilterBinding;
import app.databinding.FragmentWebServiceListBinding;
import app.databinding.HistoryZaldeRaBindingImpl;
import app.databinding.TransactionListBindingImpl;
import app.databinding.HistoryTaxiBinding2;
import app.databinding.HistoryVegetableBinding2;
import app.databinding.QrTopBinding2;
import app.databinding.ChargeBinding;
import app.databinding.IndexAccountBinding2;
import app.databinding.CampaignIndexBinding;
import app.databinding.IndexGatewayFrgBinding;
import app.databinding.TicketsBinding;
import app.databinding.IndexWebServicesBinding2;
import app.databinding.FragmentInquiryDirectViolationBinding;
import app.databinding.FragmentInquiryDirectViolationBillBinding;
import app.databinding.InsertMotorNumberPlateBinding;
import app.databinding.CardSerialFormBindingImpl;
import app.databinding.InternetMainBinding2;
import app.databinding.RecyclerBinding;
import app.databinding.LoginBinding2;
import app.databinding.CardToCardFragmentBinding;
import app.databinding.HistoryFragmentBinding;
import app.databinding.TransactionDepositFrgBindingImpl;
import app.databinding.TransactionPaymentBindingImpl;
import app.databinding.HistoryBinding;
import app.databinding.FilterListBinding;
import app.databinding.FragmentToolbarRecyclerBinding;
import app.databinding.FragmentNotifTransactionBinding;
import app.databinding.NoticeWalletBinding2;
import app.databinding.InsertNumberPlateBinding2;
import app.databinding.OtpFragmentBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.OtpVerifyOldBinding2;
import app.databinding.TransactionHistoryBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.QrIdpayFrgBindingImpl;
import app.databinding.ScanCityServiceBindingImpl;
import app.databinding.QrShowBinding2;
import app.databinding.ReceiptCardBinding2;
import app.databinding.HighwayReceiptBinding;
import app.databinding.FragmentReceiptZaldeRaBinding;
import app.databinding.ReceiptTaxiBinding;
import app.databinding.ReceiptTicketBinding2;
import app.databinding.ReceiptTopBinding2;
import app.databinding.PayerRequestBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ContactItemBinding;
import app.databinding.RequestMoneyStepBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.IndexRequestBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SecondTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SecurityWalletBinding2;
import app.databinding.SendTicketBinding2;
import app.databinding.FragmentTransactionsSettlementBinding;
import app.databinding.InquiryViolationBinding;
import app.databinding.SocialMeBinding2;
import app.databinding.SplashLogoBinding;
import app.databinding.StoreFileBinding;
import app.databinding.ProductFormBinding;
import app.databinding.FirstTextItemBinding;
import app.databinding.SaleFormBinding;
import app.databinding.StorePlanBinding2;
import app.databinding.CreateStorePlanBinding;
import app.databinding.RetrieveStorePlanBinding2;
import app.databinding.UpdateGatewayBindingImpl;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarImageTextBinding;
import app.databinding.FragmentSubwayShowCardsBinding;
import app.databinding.TaxiTicketBinding2;
import app.databinding.TicketBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.DepositDetailBinding2;
import app.databinding.TransactionDetailBinding2;
import app.databinding.SettlementRelatedDetailBindingImpl;
import app.databinding.TransactionSettlementDetailBinding2;
import app.databinding.TransferCardBinding;
import app.databinding.TransferWalletBinding;
import app.databinding.TextSecondBinding;
import app.databinding.UpdateGatewayBinding2;
import app.databinding.SecondTextBinding3;
import app.databinding.VegetableFieldBinding;
import app.databinding.ViolationPaymentBinding3;
import app.databinding.ListScreenBinding2;
import app.databinding.BottomSheetPlateBinding;
import app.databinding.PagerTabsBinding;
import app.databinding.ViolationPaymentReceiptBinding2;
import app.databinding.WalletDocDetailBinding2;
import app.databinding.WalletDocBindingImpl;
import app.databinding.WalletDocDetailBinding3;
import app.databinding.WalletDecreaseMobileBinding;
import app.databinding.WalletIncreaseMobileBinding2;
import app.databinding.WalletTransferMobileBinding2;
import app.databinding.WalletMobileBinding2;
import app.databinding.IncomingMessageBinding;
import app.databinding.ChatItemBinding;
import app.databinding.AvatarCardBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.MessageItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.ImageInputBinding;
import app.databinding.PriceBinding2;
import app.databinding.ChargeBindingImpl;
import app.databinding.InformationZaldeRaBinding;
import app.databinding.TickTitleBinding;
import app.databinding.SubwayCardBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ReceiptInternetBinding2;
import app.databinding.CreateProfileLegalBinding;
import app.databinding.CreateAccountBBinding2;
import app.databinding.FragmentUpdateProfileLegalBinding;
import app.databinding.CreateProfileNaturalBinding2;
import app.databinding.CreateAccountBindingImpl;
import app.databinding.ProfileNaturalBinding;
import app.databinding.LoginPassBindingImpl;
import app.databinding.PdfMessageBinding;
import app.databinding.FileInfoBinding;
import app.databinding.SignatureFormBinding;
import app.databinding.BusinessRegisterBinding;
import app.databinding.OrderBillBinding2;
import app.databinding.BillMenuItemBinding;
import app.databinding.ModelValueItemBinding;
import app.databinding.LogoCardBinding;
import app.databinding.ItemDashboardTitleBinding;
import app.databinding.CardTransferBinding2;
import app.databinding.PriceBinding;
import app.databinding.AvatarButtonBinding;
import app.databinding.WalletRecordItemBinding;
import app.databinding.DataPayHighwayBinding;
import app.databinding.DebtPlateItemBinding;
import app.databinding.SupplierBindingImpl;
import app.databinding.ViolationPaymentBinding2;
import app.databinding.RowsItemBinding2;
import app.databinding.ServiceRowBinding;
import app.databinding.RowsItemLayoutBinding;
import app.databinding.RowItemBinding3;
import app.databinding.PackInternetBinding2;
import app.databinding.RowsSheetItemBinding;
import app.databinding.ListBinding;
import app.databinding.MandatoryItemBindingImpl;
import app.databinding.ServiceItemBinding3;
import app.databinding.LastPurchaseItemBindingImpl;
import app.databinding.BillMenuBinding3;
import app.databinding.ViolationHistoryBinding4;
import app.databinding.RecommendationBillBinding2;
import app.databinding.FileItemBinding;
import app.databinding.PlateBinding;
import app.databinding.RowPlateBinding2;
import app.databinding.AccountProfileCardBinding;
import app.databinding.AddressItemBinding;
import app.databinding.ItemCampaignRecordBinding;
import app.databinding.CardRowBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.SupportChatItemBinding;
import app.databinding.ChatAdminMessageBinding;
import app.databinding.ResponseMessagesBinding;
import app.databinding.MessageLayoutBinding;
import app.databinding.ContactBinding;
import app.databinding.ContactItemBinding3;
import app.databinding.ContactBinding3;
import app.databinding.AccountIndexBinding2;
import app.databinding.TransactionDetailBinding;
import app.databinding.AddressFieldBinding;
import app.databinding.MainItemBinding;
import app.databinding.RecordRequestItemBinding;
import app.databinding.WebServiceItemBinding;
import app.databinding.PadItemBinding;
import app.databinding.SettlementRecordBindingImpl;
import app.databinding.SignatureItemBinding;
import app.databinding.ReceiptBinding;
import app.databinding.DepositDetailBinding3;
import app.databinding.TransactionDetailBinding3;
import app.databinding.RecordSettlementBindingImpl;
import app.databinding.AvatarSelectedBinding;
import app.databinding.ServiceItemBinding2;
import app.databinding.RowDetailBinding;
import app.databinding.PurchaseTicketLayoutBinding;
import app.databinding.TaxiPaymentBinding;
import app.databinding.TopUpBinding;
import app.databinding.BillViolationBinding;
import app.databinding.ViolationHistoryBinding2;
import app.databinding.WalletDocBinding2;
import app.databinding.SheetListBinding;
import app.databinding.TransferFormBinding2;
import app.databinding.TitledListBinding;
import app.databinding.CarDialogBinding;
import app.databinding.PlateCarBinding;
import app.databinding.PlateMotorcycleBinding;
import app.databinding.AccountDetailsBinding;
import app.databinding.TopItemsBinding;
import app.databinding.CodeEntryBinding;
import app.databinding.NameDialogLayoutBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.TitleListBinding;
import app.databinding.SupportDialogBinding;
import app.databinding.CardItemBinding;
import app.databinding.PeriodCardsBinding;
import app.databinding.BillDetailsBinding;
import app.databinding.WageInfoBinding;
import app.databinding.AcceptorBottomSheetBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.SimTypeBinding;
import app.databinding.InquiryCardBinding;
import app.databinding.AvailablePriceSheetBinding;
import app.databinding.IncomingMessageLayoutBinding;
import app.databinding.ChatMessageBinding;
import ad.FragmentHighwayBinding;
import bindings.BillElectricBinding;
import bindings.ReceiptTelecomBinding;

/**
 * Maps this module's generated layout resource ids to binding classes. Lookup happens in two
 * steps. First, layoutIdMap turns an R.layout id into a local id from 1 to 290. Then a switch on
 * that local id checks the root view's tag and constructs the matching binding. The table and the
 * switches must stay in step: every value put into layoutIdMap needs a case with the same number,
 * or getDataBinder returns null for that layout even though the layout is mapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for exactly the 290 entries in the static block, so filling it does not force a resize.
   * SparseIntArray.get returns 0 for an unknown key, and local ids start at 1. So 0 always means
   * "layout not handled by this mapper", and getDataBinder relies on that.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(290);

  static {
    // The key is the R.layout id and the value is the local id that the switches in this class
    // branch on. For example, inflating account_bactivity makes getDataBinder read 1 from here.
    // Since 1 <= 50, it lands in case 1, which accepts only the tag layout/account_bactivity_0.
    // Ids 1 to 286 follow the alphabetical order of the layout names, but no code reads that
    // order. Only the number and its matching case matter.
    layoutIdMap.put(R.layout.account_bactivity, 1);
    layoutIdMap.put(R.layout.activity_account, 2);
    layoutIdMap.put(R.layout.activity_error, 3);
    layoutIdMap.put(R.layout.activity_gateway, 4);
    layoutIdMap.put(R.layout.activity_home, 5);
    layoutIdMap.put(R.layout.activity_splash, 6);
    layoutIdMap.put(R.layout.activity_store, 7);
    layoutIdMap.put(R.layout.activity_ticket, 8);
    layoutIdMap.put(R.layout.activity_wallet_r, 9);
    layoutIdMap.put(R.layout.activity_web_services, 10);
    layoutIdMap.put(R.layout.content_business, 11);
    layoutIdMap.put(R.layout.content_ticket_index, 12);
    layoutIdMap.put(R.layout.cv_avatar_view, 13);
    layoutIdMap.put(R.layout.dialog_confirm, 14);
    layoutIdMap.put(R.layout.dialog_msg, 15);
    layoutIdMap.put(R.layout.edt_done, 16);
    layoutIdMap.put(R.layout.forget_password, 17);
    layoutIdMap.put(R.layout.fragment_account, 18);
    layoutIdMap.put(R.layout.fragment_add_highway_tag, 19);
    layoutIdMap.put(R.layout.fragment_add_subway_card, 20);
    // Values must stay distinct. If a second layout were also put with 21, getDataBinder would
    // send it to case 21. That case accepts only layout/fragment_bill_all_services_0, so the
    // second layout's root would raise IllegalArgumentException instead of being bound. The clash
    // would show up only at runtime, not when the map is filled.
    layoutIdMap.put(R.layout.fragment_bill_all_services, 21);
    layoutIdMap.put(R.layout.fragment_bill_confirm_no_main, 22);
    layoutIdMap.put(R.layout.fragment_bill_gas, 23);
    layoutIdMap.put(R.layout.fragment_bill_main, 24);
    layoutIdMap.put(R.layout.fragment_bill_mini_all_services, 25);
    // SparseIntArray.put on a key that is already present replaces the stored value. Suppose one
    // R.layout id were listed twice, first with 26 and later with 40. Only 40 would remain, so
    // case 26 could never be reached through this map. The layout would also be checked against
    // case 40's tag and fail.
    layoutIdMap.put(R.layout.fragment_bill_numbers, 26);
    layoutIdMap.put(R.layout.fragment_bill_qr, 27);
    layoutIdMap.put(R.layout.fragment_bill_receipt, 28);
    layoutIdMap.put(R.layout.fragment_bill_services, 29);
    layoutIdMap.put(R.layout.fragment_bill_water, 30);
    layoutIdMap.put(R.layout.fragment_bills_confirm, 31);
    layoutIdMap.put(R.layout.fragment_bills_gas_confirm, 32);
    layoutIdMap.put(R.layout.fragment_bills_history, 33);
    layoutIdMap.put(R.layout.fragment_bills_my_list, 34);
    layoutIdMap.put(R.layout.fragment_bottomsheet_internet_pack, 35);
    layoutIdMap.put(R.layout.fragment_bus_ticket, 36);
    layoutIdMap.put(R.layout.fragment_business, 37);
    layoutIdMap.put(R.layout.fragment_camp_shop, 38);
    layoutIdMap.put(R.layout.fragment_card_list, 39);
    layoutIdMap.put(R.layout.fragment_cash_in_wallet_r, 40);
    layoutIdMap.put(R.layout.fragment_cash_out, 41);
    layoutIdMap.put(R.layout.fragment_change_number, 42);
    layoutIdMap.put(R.layout.fragment_change_pass, 43);
    layoutIdMap.put(R.layout.fragment_charge_main, 44);
    layoutIdMap.put(R.layout.fragment_charge_receipt, 45);
    layoutIdMap.put(R.layout.fragment_chat_ticket_frg, 46);
    layoutIdMap.put(R.layout.fragment_confirm_charge_pack, 47);
    layoutIdMap.put(R.layout.fragment_confirm_internet_pack, 48);
    layoutIdMap.put(R.layout.fragment_contact, 49);
    layoutIdMap.put(R.layout.fragment_contact_search, 50);
    // 51 is the first number past the first range check, so fragment_create_account_b_frg is
    // handled by the second inline switch in getDataBinder. Moving a layout across the 50/51 line
    // means moving its case between those two switches as well. Otherwise the switch the id now
    // reaches has no case for it, and the result is null.
    layoutIdMap.put(R.layout.fragment_create_account_b_frg, 51);
    layoutIdMap.put(R.layout.fragment_create_camp, 52);
    layoutIdMap.put(R.layout.fragment_create_compaign, 53);
    layoutIdMap.put(R.layout.fragment_create_gateway, 54);
    layoutIdMap.put(R.layout.fragment_create_web_services, 55);
    layoutIdMap.put(R.layout.fragment_credit_info_account, 56);
    layoutIdMap.put(R.layout.fragment_dashboard, 57);
    layoutIdMap.put(R.layout.fragment_detail_money_req, 58);
    layoutIdMap.put(R.layout.fragment_detail_web_service, 59);
    layoutIdMap.put(R.layout.fragment_direct_payment_history, 60);
    layoutIdMap.put(R.layout.fragment_edit_camp, 61);
    layoutIdMap.put(R.layout.fragment_edit_motorcycle_plate_frg, 62);
    layoutIdMap.put(R.layout.fragment_edit_subway_card, 63);
    layoutIdMap.put(R.layout.fragment_edit_web_service, 64);
    layoutIdMap.put(R.layout.fragment_edite_account_b, 65);
    layoutIdMap.put(R.layout.fragment_field_custom_gateway, 66);
    layoutIdMap.put(R.layout.fragment_filed_default_gateway, 67);
    layoutIdMap.put(R.layout.fragment_filed_optional_gateway, 68);
    layoutIdMap.put(R.layout.fragment_filed_social_gateway, 69);
    layoutIdMap.put(R.layout.fragment_filter_deposit, 70);
    layoutIdMap.put(R.layout.fragment_filter_history_card, 71);
    layoutIdMap.put(R.layout.fragment_filter_history_highway, 72);
    layoutIdMap.put(R.layout.fragment_filter_pay, 73);
    layoutIdMap.put(R.layout.fragment_filter_settlement, 74);
    layoutIdMap.put(R.layout.fragment_filter_wallet_doc, 75);
    layoutIdMap.put(R.layout.fragment_forget, 76);
    layoutIdMap.put(R.layout.fragment_highway_supplier, 77);
    layoutIdMap.put(R.layout.fragment_highway_tax_query, 78);
    layoutIdMap.put(R.layout.fragment_history_bus_metro_cs, 79);
    layoutIdMap.put(R.layout.fragment_history_card, 80);
    layoutIdMap.put(R.layout.fragment_history_highway, 81);
    layoutIdMap.put(R.layout.fragment_history_main_cs, 82);
    layoutIdMap.put(R.layout.fragment_history_subway_transaction, 83);
    layoutIdMap.put(R.layout.fragment_history_taxi, 84);
    layoutIdMap.put(R.layout.fragment_history_vegetable, 85);
    layoutIdMap.put(R.layout.fragment_identify_v2, 86);
    layoutIdMap.put(R.layout.fragment_increase_credit, 87);
    layoutIdMap.put(R.layout.fragment_index_account_frg, 88);
    layoutIdMap.put(R.layout.fragment_index_campaign, 89);
    layoutIdMap.put(R.layout.fragment_index_gateway, 90);
    layoutIdMap.put(R.layout.fragment_index_wallet_r, 91);
    layoutIdMap.put(R.layout.fragment_index_web_services, 92);
    layoutIdMap.put(R.layout.fragment_inquiry_direct_violation, 93);
    layoutIdMap.put(R.layout.fragment_inquiry_direct_violation_bill, 94);
    layoutIdMap.put(R.layout.fragment_insert_motor_number_plate_frg, 95);
    layoutIdMap.put(R.layout.fragment_insert_subway_card_frg, 96);
    layoutIdMap.put(R.layout.fragment_internet_main, 97);
    layoutIdMap.put(R.layout.fragment_list_pack, 98);
    layoutIdMap.put(R.layout.fragment_login, 99);
    // 100 is the last number switched on inside getDataBinder itself. The second range check,
    // localizedLayoutId <= 100, sends it to the second inline switch, where case 100 expects
    // layout/fragment_main_card_to_card_0.
    layoutIdMap.put(R.layout.fragment_main_card_to_card, 100);
    // From 101 up, binding creation leaves getDataBinder. fragment_main_city_service reaches
    // createBinding101To150 with its local id 101 and with the tag that getDataBinder has already
    // read and checked for null.
    layoutIdMap.put(R.layout.fragment_main_city_service, 101);
    layoutIdMap.put(R.layout.fragment_main_deposit, 102);
    layoutIdMap.put(R.layout.fragment_main_pay, 103);
    layoutIdMap.put(R.layout.fragment_motor_cycle_frg, 104);
    layoutIdMap.put(R.layout.fragment_motor_history_frg, 105);
    layoutIdMap.put(R.layout.fragment_my_bills_main, 106);
    layoutIdMap.put(R.layout.fragment_notif_transaction_frg, 107);
    layoutIdMap.put(R.layout.fragment_notif_wallet, 108);
    layoutIdMap.put(R.layout.fragment_number_plate, 109);
    layoutIdMap.put(R.layout.fragment_otp, 110);
    layoutIdMap.put(R.layout.fragment_otp_verify, 111);
    layoutIdMap.put(R.layout.fragment_otp_verify_old, 112);
    layoutIdMap.put(R.layout.fragment_plate, 113);
    layoutIdMap.put(R.layout.fragment_profile, 114);
    layoutIdMap.put(R.layout.fragment_qr_idpay_frg, 115);
    layoutIdMap.put(R.layout.fragment_qr_scanner_city_service, 116);
    layoutIdMap.put(R.layout.fragment_qr_show, 117);
    layoutIdMap.put(R.layout.fragment_reciept_card, 118);
    layoutIdMap.put(R.layout.fragment_reciept_highway, 119);
    layoutIdMap.put(R.layout.fragment_reciept_scanner, 120);
    layoutIdMap.put(R.layout.fragment_reciept_taxi, 121);
    layoutIdMap.put(R.layout.fragment_reciept_ticket, 122);
    layoutIdMap.put(R.layout.fragment_reciept_top, 123);
    layoutIdMap.put(R.layout.fragment_req_main_final, 124);
    layoutIdMap.put(R.layout.fragment_req_money_step_1, 125);
    layoutIdMap.put(R.layout.fragment_req_money_step_2, 126);
    layoutIdMap.put(R.layout.fragment_req_money_step_3, 127);
    layoutIdMap.put(R.layout.fragment_request_create, 128);
    layoutIdMap.put(R.layout.fragment_request_index, 129);
    layoutIdMap.put(R.layout.fragment_retrieve_account_b, 130);
    layoutIdMap.put(R.layout.fragment_retrieve_compaign, 131);
    layoutIdMap.put(R.layout.fragment_retrieve_web_services, 132);
    layoutIdMap.put(R.layout.fragment_scurity_wallet_r, 133);
    layoutIdMap.put(R.layout.fragment_send_ticket, 134);
    layoutIdMap.put(R.layout.fragment_settlement, 135);
    layoutIdMap.put(R.layout.fragment_show_detail_violation, 136);
    layoutIdMap.put(R.layout.fragment_social_gateway, 137);
    layoutIdMap.put(R.layout.fragment_splash, 138);
    layoutIdMap.put(R.layout.fragment_store_file, 139);
    layoutIdMap.put(R.layout.fragment_store_file_create, 140);
    layoutIdMap.put(R.layout.fragment_store_file_retrieve, 141);
    layoutIdMap.put(R.layout.fragment_store_file_update, 142);
    layoutIdMap.put(R.layout.fragment_store_plan, 143);
    layoutIdMap.put(R.layout.fragment_store_plan_create, 144);
    layoutIdMap.put(R.layout.fragment_store_plan_retrieve, 145);
    layoutIdMap.put(R.layout.fragment_store_plan_update, 146);
    layoutIdMap.put(R.layout.fragment_subway_guide, 147);
    layoutIdMap.put(R.layout.fragment_subway_guide2, 148);
    layoutIdMap.put(R.layout.fragment_subway_show_cards, 149);
    // 150 is the upper edge of createBinding101To150. The check localizedLayoutId <= 150 still
    // holds for it, so fragment_taxi_city_services is built there and not in the next helper.
    layoutIdMap.put(R.layout.fragment_taxi_city_services, 150);
    // 151 fails the <= 150 test and passes <= 200, so fragment_ticket_frg goes to
    // createBinding151To200. That helper's switch starts with case 151.
    layoutIdMap.put(R.layout.fragment_ticket_frg, 151);
    layoutIdMap.put(R.layout.fragment_transaction_detail, 152);
    layoutIdMap.put(R.layout.fragment_transaction_edit_deposit, 153);
    layoutIdMap.put(R.layout.fragment_transaction_edit_pay, 154);
    layoutIdMap.put(R.layout.fragment_transaction_edit_settlement, 155);
    layoutIdMap.put(R.layout.fragment_transaction_item_settlement, 156);
    layoutIdMap.put(R.layout.fragment_transfer_card_to_card, 157);
    layoutIdMap.put(R.layout.fragment_transfer_wallet_r, 158);
    layoutIdMap.put(R.layout.fragment_update_compaign, 159);
    layoutIdMap.put(R.layout.fragment_update_gateway, 160);
    layoutIdMap.put(R.layout.fragment_update_web_services, 161);
    layoutIdMap.put(R.layout.fragment_vegetable_field, 162);
    layoutIdMap.put(R.layout.fragment_violation_all_inquiry, 163);
    layoutIdMap.put(R.layout.fragment_violation_history_frg, 164);
    layoutIdMap.put(R.layout.fragment_violation_inquiry, 165);
    layoutIdMap.put(R.layout.fragment_violation_main_frg, 166);
    layoutIdMap.put(R.layout.fragment_violation_payment_receipt, 167);
    layoutIdMap.put(R.layout.fragment_wallet_doc_m_detail, 168);
    layoutIdMap.put(R.layout.fragment_wallet_doc_r, 169);
    layoutIdMap.put(R.layout.fragment_wallet_doc_r_detail, 170);
    layoutIdMap.put(R.layout.fragment_wallet_m_decrease, 171);
    layoutIdMap.put(R.layout.fragment_wallet_m_increase, 172);
    layoutIdMap.put(R.layout.fragment_wallet_m_transfer, 173);
    layoutIdMap.put(R.layout.fragment_wallet_mobile, 174);
    layoutIdMap.put(R.layout.image_message_layout, 175);
    layoutIdMap.put(R.layout.image_message_layout_response, 176);
    layoutIdMap.put(R.layout.item_auto_compet_card, 177);
    layoutIdMap.put(R.layout.item_bill_tab, 178);
    layoutIdMap.put(R.layout.item_chat_admin_image, 179);
    layoutIdMap.put(R.layout.item_chat_admin_pdf, 180);
    layoutIdMap.put(R.layout.item_plate_motorcycle, 181);
    layoutIdMap.put(R.layout.item_select_price, 182);
    layoutIdMap.put(R.layout.item_sheet_increase_wallet_credit, 183);
    layoutIdMap.put(R.layout.item_spinner_city_services, 184);
    layoutIdMap.put(R.layout.item_spinner_city_services_main, 185);
    layoutIdMap.put(R.layout.item_subway_card, 186);
    layoutIdMap.put(R.layout.layout_error_internet, 187);
    layoutIdMap.put(R.layout.layout_internet_receipt, 188);
    layoutIdMap.put(R.layout.layout_legal_create, 189);
    layoutIdMap.put(R.layout.layout_legal_owner, 190);
    layoutIdMap.put(R.layout.layout_legal_update, 191);
    layoutIdMap.put(R.layout.layout_natural_create, 192);
    layoutIdMap.put(R.layout.layout_natural_owner, 193);
    layoutIdMap.put(R.layout.layout_natural_update, 194);
    layoutIdMap.put(R.layout.login_merchant, 195);
    layoutIdMap.put(R.layout.pdf_message_layout, 196);
    layoutIdMap.put(R.layout.pdf_message_layout_response, 197);
    layoutIdMap.put(R.layout.person_signature, 198);
    layoutIdMap.put(R.layout.register_merchant_layout, 199);
    layoutIdMap.put(R.layout.row_bills_history, 200);
    // 201 opens the range handled by createBinding201To250, while 200 just above,
    // row_bills_history, is the last one createBinding151To200 handles. A local id is looked for
    // only in the helper whose range contains it. A case added to the wrong helper would never be
    // reached, and the id would come back null.
    layoutIdMap.put(R.layout.row_bills_main_menu, 201);
    layoutIdMap.put(R.layout.row_bills_receipt, 202);
    layoutIdMap.put(R.layout.row_business, 203);
    layoutIdMap.put(R.layout.row_card_bank_support, 204);
    layoutIdMap.put(R.layout.row_card_history, 205);
    layoutIdMap.put(R.layout.row_charge_price, 206);
    layoutIdMap.put(R.layout.row_contact_dashboard, 207);
    layoutIdMap.put(R.layout.row_dashboard_transaction, 208);
    layoutIdMap.put(R.layout.row_highway_payments, 209);
    layoutIdMap.put(R.layout.row_highway_query_tax, 210);
    layoutIdMap.put(R.layout.row_highway_supplier_tax, 211);
    layoutIdMap.put(R.layout.row_history_direct_payment, 212);
    layoutIdMap.put(R.layout.row_index_gateway, 213);
    layoutIdMap.put(R.layout.row_index_store_file, 214);
    layoutIdMap.put(R.layout.row_index_store_plan, 215);
    layoutIdMap.put(R.layout.row_index_wallet_r, 216);
    layoutIdMap.put(R.layout.row_internet_pack, 217);
    layoutIdMap.put(R.layout.row_item_menu_plate, 218);
    layoutIdMap.put(R.layout.row_list, 219);
    layoutIdMap.put(R.layout.row_list_sheet, 220);
    layoutIdMap.put(R.layout.row_main_city_service, 221);
    // row_main_city_service at 221 and this entry at 222 differ only by a suffix, yet they are
    // separate R.layout keys with separate numbers, so SparseIntArray keeps both. Their cases
    // build different classes: ServiceItemBinding3 for 221 and LastPurchaseItemBindingImpl for
    // 222.
    layoutIdMap.put(R.layout.row_main_city_service_his_, 222);
    layoutIdMap.put(R.layout.row_menu_my_bills, 223);
    layoutIdMap.put(R.layout.row_motorcycle_payment, 224);
    layoutIdMap.put(R.layout.row_my_bill_list, 225);
    layoutIdMap.put(R.layout.row_panel_file, 226);
    layoutIdMap.put(R.layout.row_plate_motorcycle, 227);
    layoutIdMap.put(R.layout.row_plate_tax, 228);
    layoutIdMap.put(R.layout.row_profile, 229);
    layoutIdMap.put(R.layout.row_rec_address, 230);
    layoutIdMap.put(R.layout.row_rec_camp, 231);
    layoutIdMap.put(R.layout.row_rec_card_list, 232);
    layoutIdMap.put(R.layout.row_rec_chat_images, 233);
    layoutIdMap.put(R.layout.row_rec_chat_response, 234);
    layoutIdMap.put(R.layout.row_rec_chat_response_2, 235);
    layoutIdMap.put(R.layout.row_rec_chat_response_v2, 236);
    layoutIdMap.put(R.layout.row_rec_chat_user, 237);
    layoutIdMap.put(R.layout.row_rec_contact, 238);
    layoutIdMap.put(R.layout.row_rec_contact_b, 239);
    layoutIdMap.put(R.layout.row_rec_contact_main, 240);
    layoutIdMap.put(R.layout.row_rec_credit_card, 241);
    layoutIdMap.put(R.layout.row_rec_detail_settlement, 242);
    layoutIdMap.put(R.layout.row_rec_ip, 243);
    layoutIdMap.put(R.layout.row_rec_item_main, 244);
    layoutIdMap.put(R.layout.row_rec_money_request, 245);
    layoutIdMap.put(R.layout.row_rec_my_web_service, 246);
    layoutIdMap.put(R.layout.row_rec_pad, 247);
    layoutIdMap.put(R.layout.row_rec_settlement, 248);
    layoutIdMap.put(R.layout.row_rec_signature_edt, 249);
    layoutIdMap.put(R.layout.row_rec_transaction_account, 250);
    // 251 is the first number handed to createBinding251To300 by the last range check in
    // getDataBinder. Every entry from here to the end of this block is served by that one helper.
    layoutIdMap.put(R.layout.row_rec_transaction_deposit, 251);
    layoutIdMap.put(R.layout.row_rec_transaction_payment, 252);
    layoutIdMap.put(R.layout.row_rec_transaction_related, 253);
    layoutIdMap.put(R.layout.row_selected_image, 254);
    layoutIdMap.put(R.layout.row_sheet_city, 255);
    layoutIdMap.put(R.layout.row_ticket, 256);
    layoutIdMap.put(R.layout.row_ticket_city_service_expandable, 257);
    layoutIdMap.put(R.layout.row_ticket_taxi_expandable, 258);
    layoutIdMap.put(R.layout.row_top_up_list, 259);
    layoutIdMap.put(R.layout.row_violation_inquiry, 260);
    layoutIdMap.put(R.layout.row_violation_payments, 261);
    layoutIdMap.put(R.layout.row_wallet_doc, 262);
    layoutIdMap.put(R.layout.sheet_bank_support, 263);
    layoutIdMap.put(R.layout.sheet_cash_out, 264);
    layoutIdMap.put(R.layout.sheet_charge, 265);
    layoutIdMap.put(R.layout.sheet_confirm_motor_violation, 266);
    layoutIdMap.put(R.layout.sheet_confirm_violation, 267);
    layoutIdMap.put(R.layout.sheet_confrim_violation_motor, 268);
    layoutIdMap.put(R.layout.sheet_decrease_wallet, 269);
    layoutIdMap.put(R.layout.sheet_highway_edit_menu, 270);
    layoutIdMap.put(R.layout.sheet_input_code, 271);
    layoutIdMap.put(R.layout.sheet_input_code_bill, 272);
    layoutIdMap.put(R.layout.sheet_list, 273);
    layoutIdMap.put(R.layout.sheet_list_amount_city, 274);
    layoutIdMap.put(R.layout.sheet_subway_call_support, 275);
    layoutIdMap.put(R.layout.sheet_subway_selector, 276);
    layoutIdMap.put(R.layout.sheet_telecom_selecter, 277);
    layoutIdMap.put(R.layout.sheet_telecom_ver, 278);
    layoutIdMap.put(R.layout.sheet_transfer, 279);
    layoutIdMap.put(R.layout.sheet_transfer_top, 280);
    layoutIdMap.put(R.layout.sheet_transfer_wallet, 281);
    layoutIdMap.put(R.layout.sheet_type_sim, 282);
    layoutIdMap.put(R.layout.sheet_type_violation, 283);
    layoutIdMap.put(R.layout.sheet_wallet_amount, 284);
    layoutIdMap.put(R.layout.text_message_layout, 285);
    layoutIdMap.put(R.layout.text_message_layout_response, 286);
    // From here on, the entries no longer follow the alphabetical order of names. By name,
    // fragment_bill_all_phone would sort just before fragment_bill_all_services at 21, yet it
    // takes the next free number after 286. Appending keeps all the earlier numbers, and therefore
    // their cases, unchanged. Renumbering would mean editing each affected put and its case
    // together.
    layoutIdMap.put(R.layout.fragment_bill_all_phone, 287);
    // fragment_bill_payment maps to 288. In createBinding251To300 that becomes a
    // BillElectricBinding, which is imported from the bindings package rather than
    // app.databinding. Moving or renaming that class means editing the import as well as the case.
    layoutIdMap.put(R.layout.fragment_bill_payment, 288);
    // fragment_highway maps to 289. Its case builds FragmentHighwayBinding, imported from the ad
    // package, not from app.databinding like most bindings in this class.
    layoutIdMap.put(R.layout.fragment_highway, 289);
    // Highest local id, equal to the capacity given to layoutIdMap. A new layout would take 291
    // and belong to createBinding251To300. Without a case added there it would map but get no
    // binding. Ids above 300 match no range check in getDataBinder at all, so that method returns
    // null for them.
    layoutIdMap.put(R.layout.fragment_reciept_telecom, 290);
  }

  /**
   * Returns the mappers this one depends on. The list is built fresh on every call and this class
   * keeps no reference to it, so a caller that adds to it or clears it changes only its own copy.
   */
  @Override
  public List<DataBinderMapper> getDependencyMappers() {
    // A capacity of 1 matches the single add below. A second dependency could still be added,
    // because ArrayList grows when it needs to.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the DataBinderMapperImpl of the androidx databinding base adapters
    // library. Its fully qualified name is needed because that class has the same simple name as
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Precondition: view is the root of a layout inflated for layoutId. The method returns null when
   * layoutId is not in layoutIdMap or when the switch for its range has no case for the local id.
   * Otherwise it returns a new binding. A null tag throws RuntimeException, and a tag that does
   * not match throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get finds the key by binary search over its sorted keys. For example,
    // R.layout.fragment_dashboard gives 57. That fails the <= 50 test, passes <= 100, and is
    // handled by the second inline switch.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag is read only after this test. So a view without a tag, passed together with a layout
    // id that is not in the map, gets null back instead of the "view must have a tag" exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before any range check, so no case ever sees null. The cases'
      // equals calls would return false for null and throw IllegalArgumentException anyway. This
      // earlier check gives a separate exception type and message for a missing tag, as opposed to
      // a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids
      if(localizedLayoutId <= 50) {
        // Case numbers in this switch run from 1 to 50 with no gaps. Each case block either
        // returns a binding or throws, so control never falls through from one case into the next
        // and never reaches the return below for these ids.
        switch(localizedLayoutId) {
          case 1: {
            // equals is called on the string literal, not on tag. A tag that is not a String, such
            // as an Integer set through setTag, therefore compares false and reaches the throw,
            // rather than causing a ClassCastException or a NullPointerException.
            if ("layout/account_bactivity_0".equals(tag)) {
              return new BusinessAccountBinding(component, view);
            }
            // The message ends with the received tag, turned into text by string concatenation
            // through its toString. If a root tagged layout/activity_account_0 arrived here, the
            // message would show that the map entry and the inflated view belong to different
            // layouts.
            throw new IllegalArgumentException("The tag for account_bactivity is invalid. Received: " + tag);
          }
          case 2: {
            if ("layout/activity_account_0".equals(tag)) {
              return new LinLastBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/activity_error_0".equals(tag)) {
              return new ErrorBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/activity_gateway_0".equals(tag)) {
              return new LinLastBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gateway is invalid. Received: " + tag);
          }
          // The binding class is chosen separately in each case and is not derived from the layout
          // name: activity_home gets BottomNavBinding2. Renaming that class means changing its
          // import and this constructor call. The map entry and the tag string stay as they are.
          case 5: {
            if ("layout/activity_home_0".equals(tag)) {
              return new BottomNavBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new PlaceholderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/activity_store_0".equals(tag)) {
              return new StoreTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/activity_ticket_0".equals(tag)) {
              return new SingleLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/activity_wallet_r_0".equals(tag)) {
              return new LastItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet_r is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/activity_web_services_0".equals(tag)) {
              return new LastLinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_services is invalid. Received: " + tag);
          }
          // Similar class names are not interchangeable here. content_business builds
          // BusinessBinding2, fragment_business at 37 builds BusinessBinding3, and
          // account_bactivity at 1 builds BusinessAccountBinding. Each is a separate import tied
          // to its own case.
          case 11: {
            if ("layout/content_business_0".equals(tag)) {
              return new BusinessBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for content_business is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/content_ticket_index_0".equals(tag)) {
              return new AvatarShadowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for content_ticket_index is invalid. Received: " + tag);
          }
          // cv_avatar_view gives the tag layout/cv_avatar_view_0 and builds AvatarCardBinding.
          // item_auto_compet_card at 177 builds the separately imported AvatarCardBinding2, so the
          // two layouts never share a binding class through this mapper.
          case 13: {
            if ("layout/cv_avatar_view_0".equals(tag)) {
              return new AvatarCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cv_avatar_view is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/dialog_confirm_0".equals(tag)) {
              return new DialogButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/dialog_msg_0".equals(tag)) {
              return new UpdateDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_msg is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/edt_done_0".equals(tag)) {
              return new PriceInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for edt_done is invalid. Received: " + tag);
          }
          // forget_password here and fragment_forget at 76 are different keys, with tags
          // layout/forget_password_0 and layout/fragment_forget_0. Because equals compares whole
          // strings, a root tagged for one is rejected by the other's case. They build
          // BusinessFragmentLayoutBinding and ForgetBinding.
          case 17: {
            if ("layout/forget_password_0".equals(tag)) {
              return new BusinessFragmentLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forget_password is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new AccountListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/fragment_add_highway_tag_0".equals(tag)) {
              return new EditHighwayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_highway_tag is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/fragment_add_subway_card_0".equals(tag)) {
              return new CardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_subway_card is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/fragment_bill_all_services_0".equals(tag)) {
              return new BillPaymentBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_all_services is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/fragment_bill_confirm_no_main_0".equals(tag)) {
              return new BillConfirmBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_confirm_no_main is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/fragment_bill_gas_0".equals(tag)) {
              return new BillPaymentBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_gas is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/fragment_bill_main_0".equals(tag)) {
              return new TabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_main is invalid. Received: " + tag);
          }
          // equals needs an exact match, with no prefix or substring test.
          // layout/fragment_bill_all_services_0, which belongs to case 21, is not accepted here
          // even though both names contain all_services. Only
          // layout/fragment_bill_mini_all_services_0 passes.
          case 25: {
            if ("layout/fragment_bill_mini_all_services_0".equals(tag)) {
              return new BillMiniServicesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_mini_all_services is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/fragment_bill_numbers_0".equals(tag)) {
              return new BillInquiryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_numbers is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/fragment_bill_qr_0".equals(tag)) {
              return new BillAllServicesQrBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_qr is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/fragment_bill_receipt_0".equals(tag)) {
              return new BillReceiptV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_receipt is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/fragment_bill_services_0".equals(tag)) {
              return new BillPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_services is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/fragment_bill_water_0".equals(tag)) {
              return new BillPaymentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_water is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/fragment_bills_confirm_0".equals(tag)) {
              return new BillConfirmMainFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bills_confirm is invalid. Received: " + tag);
          }
          // fragment_bills_gas_confirm and fragment_bill_gas at 23 differ in bill versus bills as
          // well as in the suffix. Their tags are layout/fragment_bills_gas_confirm_0 and
          // layout/fragment_bill_gas_0, and they build CouponApplyBinding and BillPaymentBinding4.
          case 32: {
            if ("layout/fragment_bills_gas_confirm_0".equals(tag)) {
              return new CouponApplyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bills_gas_confirm is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/fragment_bills_history_0".equals(tag)) {
              return new ServicesListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bills_history is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/fragment_bills_my_list_0".equals(tag)) {
              return new BillsMyListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bills_my_list is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/fragment_bottomsheet_internet_pack_0".equals(tag)) {
              return new TabbedPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottomsheet_internet_pack is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/fragment_bus_ticket_0".equals(tag)) {
              return new BusMetroTicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bus_ticket is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/fragment_business_0".equals(tag)) {
              return new BusinessBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/fragment_camp_shop_0".equals(tag)) {
              return new RecordCampaignBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_camp_shop is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/fragment_card_list_0".equals(tag)) {
              return new ListCardFrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
          }
          // The tag keeps every part of the layout name before the added _0, including the
          // trailing _r: the string is layout/fragment_cash_in_wallet_r_0. Case 41 just below, for
          // fragment_cash_out, has no such part and expects layout/fragment_cash_out_0.
          case 40: {
            if ("layout/fragment_cash_in_wallet_r_0".equals(tag)) {
              return new CashInWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_in_wallet_r is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/fragment_cash_out_0".equals(tag)) {
              return new CashOutWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_out is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/fragment_change_number_0".equals(tag)) {
              return new ChangePhoneBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_number is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/fragment_change_pass_0".equals(tag)) {
              return new ChangePassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/fragment_charge_main_0".equals(tag)) {
              return new ChargeMainFragBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charge_main is invalid. Received: " + tag);
          }
          // Some cases construct a class whose name ends in Impl, such as
          // PaymentReceiptBindingImpl here, and others do not. The switch treats them alike,
          // because every constructor result is returned as a ViewDataBinding.
          case 45: {
            if ("layout/fragment_charge_receipt_0".equals(tag)) {
              return new PaymentReceiptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charge_receipt is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/fragment_chat_ticket_frg_0".equals(tag)) {
              return new ChatTicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_ticket_frg is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/fragment_confirm_charge_pack_0".equals(tag)) {
              return new ConfirmChargePackBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_charge_pack is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/fragment_confirm_internet_pack_0".equals(tag)) {
              return new ConfirmInternetPackBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_internet_pack is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/fragment_contact_0".equals(tag)) {
              return new TryPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
          }
          // 50 is the last number this switch covers and the top of the first range check.
          // fragment_contact_search expects layout/fragment_contact_search_0 and builds
          // PhoneSearchBinding.
          case 50: {
            if ("layout/fragment_contact_search_0".equals(tag)) {
              return new PhoneSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_search is invalid. Received: " + tag);
          }
        }
        // Ids 1 to 50 never get here, because each has a case that returns or throws. Java still
        // needs a return after the switch. This null would also become the result if a case were
        // removed while its put stayed in layoutIdMap.
        return null;
      }
      // Because the <= 50 branch always returns or throws, reaching this test means the id is
      // above 50. Here it is also at most 100, so the switch below covers 51 to 100.
      if(localizedLayoutId <= 100) {
        switch(localizedLayoutId) {
          // First case of the second switch. Case numbers here run from 51 to 100 with no gaps,
          // and each block returns or throws just like those in the first switch.
          case 51: {
            if ("layout/fragment_create_account_b_frg_0".equals(tag)) {
              return new CreateAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_account_b_frg is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_create_camp_0".equals(tag)) {
              return new CreateCampaignBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_camp is invalid. Received: " + tag);
          }
          // fragment_create_camp at 52 and fragment_create_compaign here are separate layouts with
          // separate tags. They build CreateCampaignBinding and SecondTextBinding2, so a root
          // tagged for one fails the other's equals.
          case 53: {
            if ("layout/fragment_create_compaign_0".equals(tag)) {
              return new SecondTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_compaign is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_create_gateway_0".equals(tag)) {
              return new FragmentCreateGatewayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_gateway is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_create_web_services_0".equals(tag)) {
              return new FragmentCreateWebServiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_web_services is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_credit_info_account_0".equals(tag)) {
              return new RetrieveAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_info_account is invalid. Received: " + tag);
          }
          // Worked path for the example used in getDataBinder: the map gives 57, the first range
          // check fails and the second holds, and the tag layout/fragment_dashboard_0 builds
          // DashboardFragmentBinding. Any other tag ends in the IllegalArgumentException below.
          case 57: {
            if ("layout/fragment_dashboard_0".equals(tag)) {
              return new DashboardFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_detail_money_req_0".equals(tag)) {
              return new RecordDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_money_req is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_detail_web_service_0".equals(tag)) {
              return new WebServiceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_web_service is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_direct_payment_history_0".equals(tag)) {
              return new ToolbarFilterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_direct_payment_history is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_edit_camp_0".equals(tag)) {
              return new CampaignUpdateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_camp is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_edit_motorcycle_plate_frg_0".equals(tag)) {
              return new EditMotorCyclePlateBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_motorcycle_plate_frg is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_edit_subway_card_0".equals(tag)) {
              return new SubwayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_subway_card is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_edit_web_service_0".equals(tag)) {
              return new UpdateWebservicesFrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_web_service is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/fragment_edite_account_b_0".equals(tag)) {
              return new EditAccountBFrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edite_account_b is invalid. Received: " + tag);
          }
          // Each tag copies its layout name exactly. This one spells field, while 67 and 68 spell
          // filed. The strings must match the keys in layoutIdMap character for character, not a
          // respelled form of them.
          case 66: {
            if ("layout/fragment_field_custom_gateway_0".equals(tag)) {
              return new FieldCustomBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_field_custom_gateway is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/fragment_filed_default_gateway_0".equals(tag)) {
              return new FragmentFieldDefaultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filed_default_gateway is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/fragment_filed_optional_gateway_0".equals(tag)) {
              return new FragmentFieldOptionalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filed_optional_gateway is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/fragment_filed_social_gateway_0".equals(tag)) {
              return new EditSocialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filed_social_gateway is invalid. Received: " + tag);
          }
          // Cases 70 to 75 cover six filter layouts, each with its own tag and its own binding
          // class. fragment_filter_deposit builds FilterDepositTransactionBindingImpl, and 74
          // builds SettlementFilterBinding for fragment_filter_settlement.
          case 70: {
            if ("layout/fragment_filter_deposit_0".equals(tag)) {
              return new FilterDepositTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_deposit is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/fragment_filter_history_card_0".equals(tag)) {
              return new FilterHistoryCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_history_card is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/fragment_filter_history_highway_0".equals(tag)) {
              return new FilterHistoryHighwayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_history_highway is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/fragment_filter_pay_0".equals(tag)) {
              return new FilterPayTransactionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_pay is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/fragment_filter_settlement_0".equals(tag)) {
              return new SettlementFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_settlement is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/fragment_filter_wallet_doc_0".equals(tag)) {
              return new FilterWalletDocBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_wallet_doc is invalid. Received: " + tag);
          }
          // fragment_forget expects layout/fragment_forget_0. It shares no case with
          // forget_password at 17, even though both names contain forget.
          case 76: {
            if ("layout/fragment_forget_0".equals(tag)) {
              return new ForgetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/fragment_highway_supplier_0".equals(tag)) {
              return new DebtSupplierFrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highway_supplier is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/fragment_highway_tax_query_0".equals(tag)) {
              return new DebtQueryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highway_tax_query is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/fragment_history_bus_metro_cs_0".equals(tag)) {
              return new HistoryBusMetroBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_bus_metro_cs is invalid. Received: " + tag);
          }
          // fragment_history_card builds FragmentListWithFilterBinding. This is one more case
          // where the binding's name does not follow the layout's name, so finding a layout's
          // binding means reading its case.
          case 80: {
            if ("layout/fragment_history_card_0".equals(tag)) {
              return new FragmentListWithFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_card is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/fragment_history_highway_0".equals(tag)) {
              return new FragmentWebServiceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_highway is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/fragment_history_main_cs_0".equals(tag)) {
              return new HistoryZaldeRaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_main_cs is invalid. Received: " + tag);
          }
          // fragment_history_subway_transaction expects
          // layout/fragment_history_subway_transaction_0 and builds TransactionListBindingImpl. It
          // is one of several history layouts from 79 to 85, each with its own case and class.
          case 83: {
            if ("layout/fragment_history_subway_transaction_0".equals(tag)) {
              return new TransactionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_subway_transaction is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/fragment_history_taxi_0".equals(tag)) {
              return new HistoryTaxiBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_taxi is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/fragment_history_vegetable_0".equals(tag)) {
              return new HistoryVegetableBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_vegetable is invalid. Received: " + tag);
          }
          // Only a final _0 is added to form the tag. The name's own _v2 stays as it is, giving
          // layout/fragment_identify_v2_0.
          case 86: {
            if ("layout/fragment_identify_v2_0".equals(tag)) {
              return new QrTopBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_identify_v2 is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/fragment_increase_credit_0".equals(tag)) {
              return new ChargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_increase_credit is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/fragment_index_account_frg_0".equals(tag)) {
              return new IndexAccountBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_account_frg is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/fragment_index_campaign_0".equals(tag)) {
              return new CampaignIndexBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_campaign is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/fragment_index_gateway_0".equals(tag)) {
              return new IndexGatewayFrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_gateway is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/fragment_index_wallet_r_0".equals(tag)) {
              return new TicketsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_wallet_r is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/fragment_index_web_services_0".equals(tag)) {
              return new IndexWebServicesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_web_services is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/fragment_inquiry_direct_violation_0".equals(tag)) {
              return new FragmentInquiryDirectViolationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inquiry_direct_violation is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/fragment_inquiry_direct_violation_bill_0".equals(tag)) {
              return new FragmentInquiryDirectViolationBillBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inquiry_direct_violation_bill is invalid. Received: " + tag);
          }
          // fragment_insert_motor_number_plate_frg and fragment_number_plate at 109 both end in
          // plate-like names but have separate entries. They build InsertMotorNumberPlateBinding
          // and InsertNumberPlateBinding2.
          case 95: {
            if ("layout/fragment_insert_motor_number_plate_frg_0".equals(tag)) {
              return new InsertMotorNumberPlateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insert_motor_number_plate_frg is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/fragment_insert_subway_card_frg_0".equals(tag)) {
              return new CardSerialFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_insert_subway_card_frg is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/fragment_internet_main_0".equals(tag)) {
              return new InternetMainBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_internet_main is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/fragment_list_pack_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list_pack is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          // 100 is both the top of the second range check and the last case switched on inside
          // getDataBinder. From 101 on, every id goes through a helper method.
          case 100: {
            if ("layout/fragment_main_card_to_card_0".equals(tag)) {
              return new CardToCardFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_card_to_card is invalid. Received: " + tag);
          }
        }
        // Ids 51 to 100 never reach this line, because each has a case that returns or throws. As
        // in the first block, it is the result only if a case is missing for an id that passed the
        // range check.
        return null;
      }
      // The remaining ranges go to separate helper methods, each given the same component, view,
      // local id and tag. The JVM limits any one method's bytecode to 64 KB, so putting new cases
      // in a helper instead of here spreads that growth.
      if(localizedLayoutId <= 150) {
        // The tag read above is passed along, so the helper does not call getTag again and works
        // with the same non-null value that was already checked.
        return createBinding101To150(component, view, localizedLayoutId, tag);
      }
      // These tests run in order, so each one is reached only when every earlier one failed. 160,
      // for example, fails <= 150, passes <= 200, and goes to createBinding151To200.
      if(localizedLayoutId <= 200) {
        return createBinding151To200(component, view, localizedLayoutId, tag);
      }
      if(localizedLayoutId <= 250) {
        return createBinding201To250(component, view, localizedLayoutId, tag);
      }
      // The last range runs to 300 although the table stops at 290. Ids 291–300 would reach
      // createBinding251To300 and come back null.
      if(localizedLayoutId <= 300) {
        return createBinding251To300(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the local id is 0, meaning the layout is not in layoutIdMap, and also when it
    // is above 300, since no range check covers such a number.
    return null;
  }

  /**
   * Overload for layouts whose bindings are built from several root views. It never constructs a
   * binding: each path either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The tests short-circuit in order. views[0] is read only after null and length have been
    // ruled out, so an empty array gives null and never an index error. Only the first view's tag
    // is looked at. A tagged first view, an unmapped layout id, or a missing array all give null.
    if(views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Reached only when the layout is in layoutIdMap and views[0] has no tag, the same condition
    // under which the single-view overload throws this same RuntimeException message.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Precondition: localizedLayoutId lies in 101 to 150 and tag is not null. getDataBinder
   * guarantees both before calling. The method is public and final, so it can be called from
   * outside or by subclasses, but a direct caller must meet the same conditions itself.
   */
  public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case numbers here run from 101 to 150 with no gaps. Each block returns a new binding or
    // throws IllegalArgumentException.
    switch(localizedLayoutId) {
          // First helper case. fragment_main_city_service expects
          // layout/fragment_main_city_service_0 and builds HistoryFragmentBinding.
          case 101: {
            if ("layout/fragment_main_city_service_0".equals(tag)) {
              return new HistoryFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_city_service is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/fragment_main_deposit_0".equals(tag)) {
              return new TransactionDepositFrgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_deposit is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/fragment_main_pay_0".equals(tag)) {
              return new TransactionPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main_pay is invalid. Received: " + tag);
          }
          // fragment_motor_cycle_frg builds HistoryBinding, and fragment_motor_history_frg at 105
          // builds FilterListBinding. Like all binding classes here, these are chosen case by
          // case, not derived from the names.
          case 104: {
            if ("layout/fragment_motor_cycle_frg_0".equals(tag)) {
              return new HistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_motor_cycle_frg is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/fragment_motor_history_frg_0".equals(tag)) {
              return new FilterListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_motor_history_frg is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/fragment_my_bills_main_0".equals(tag)) {
              return new FragmentToolbarRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bills_main is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/fragment_notif_transaction_frg_0".equals(tag)) {
              return new FragmentNotifTransactionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notif_transaction_frg is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/fragment_notif_wallet_0".equals(tag)) {
              return new NoticeWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notif_wallet is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/fragment_number_plate_0".equals(tag)) {
              return new InsertNumberPlateBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_number_plate is invalid. Received: " + tag);
          }
          // fragment_otp, fragment_otp_verify and fragment_otp_verify_old take 110, 111 and 112.
          // Their tags differ only by suffix: layout/fragment_otp_0, layout/fragment_otp_verify_0
          // and layout/fragment_otp_verify_old_0. Because equals is exact, a shorter tag never
          // matches a longer name's case.
          case 110: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new OtpFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/fragment_otp_verify_0".equals(tag)) {
              return new OtpVerifyBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/fragment_otp_verify_old_0".equals(tag)) {
              return new OtpVerifyOldBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp_verify_old is invalid. Received: " + tag);
          }
          // fragment_plate expects layout/fragment_plate_0 and builds TransactionHistoryBinding.
          // Names that contain plate elsewhere, such as fragment_number_plate at 109, have their
          // own cases.
          case 113: {
            if ("layout/fragment_plate_0".equals(tag)) {
              return new TransactionHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plate is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/fragment_qr_idpay_frg_0".equals(tag)) {
              return new QrIdpayFrgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_idpay_frg is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/fragment_qr_scanner_city_service_0".equals(tag)) {
              return new ScanCityServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_scanner_city_service is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/fragment_qr_show_0".equals(tag)) {
              return new QrShowBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_show is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/fragment_reciept_card_0".equals(tag)) {
              return new ReceiptCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_card is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/fragment_reciept_highway_0".equals(tag)) {
              return new HighwayReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_highway is invalid. Received: " + tag);
          }
          // The layout name is spelled reciept, and the tag copies it:
          // layout/fragment_reciept_scanner_0. The binding class FragmentReceiptZaldeRaBinding has
          // its own spelling, and the two need not agree.
          case 120: {
            if ("layout/fragment_reciept_scanner_0".equals(tag)) {
              return new FragmentReceiptZaldeRaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_scanner is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/fragment_reciept_taxi_0".equals(tag)) {
              return new ReceiptTaxiBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_taxi is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/fragment_reciept_ticket_0".equals(tag)) {
              return new ReceiptTicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_ticket is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/fragment_reciept_top_0".equals(tag)) {
              return new ReceiptTopBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reciept_top is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/fragment_req_main_final_0".equals(tag)) {
              return new PayerRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_req_main_final is invalid. Received: " + tag);
          }
          // The step layouts 125 to 127 differ only in their final digit, and each tag keeps it
          // before the added _0. Here the tag is layout/fragment_req_money_step_1_0, which builds
          // RefreshListBinding.
          case 125: {
            if ("layout/fragment_req_money_step_1_0".equals(tag)) {
              return new RefreshListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_req_money_step_1 is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/fragment_req_money_step_2_0".equals(tag)) {
              return new ContactItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_req_money_step_2 is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/fragment_req_money_step_3_0".equals(tag)) {
              return new RequestMoneyStepBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_req_money_step_3 is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/fragment_request_create_0".equals(tag)) {
              return new SingleTextBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_create is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/fragment_request_index_0".equals(tag)) {
              return new IndexRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_index is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/fragment_retrieve_account_b_0".equals(tag)) {
              return new SimpleConstraintBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_retrieve_account_b is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/fragment_retrieve_compaign_0".equals(tag)) {
              return new SecondTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_retrieve_compaign is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/fragment_retrieve_web_services_0".equals(tag)) {
              return new SingleTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_retrieve_web_services is invalid. Received: " + tag);
          }
          // The tag copies the layout name as written, scurity included:
          // layout/fragment_scurity_wallet_r_0. It builds SecurityWalletBinding2.
          case 133: {
            if ("layout/fragment_scurity_wallet_r_0".equals(tag)) {
              return new SecurityWalletBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scurity_wallet_r is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/fragment_send_ticket_0".equals(tag)) {
              return new SendTicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_ticket is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/fragment_settlement_0".equals(tag)) {
              return new FragmentTransactionsSettlementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/fragment_show_detail_violation_0".equals(tag)) {
              return new InquiryViolationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_detail_violation is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/fragment_social_gateway_0".equals(tag)) {
              return new SocialMeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_social_gateway is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new SplashLogoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          // fragment_store_file at 139 and its create, retrieve and update variants at 140 to 142
          // each have a tag and a class of their own: StoreFileBinding, ProductFormBinding,
          // FirstTextItemBinding and SaleFormBinding.
          case 139: {
            if ("layout/fragment_store_file_0".equals(tag)) {
              return new StoreFileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_file is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/fragment_store_file_create_0".equals(tag)) {
              return new ProductFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_file_create is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/fragment_store_file_retrieve_0".equals(tag)) {
              return new FirstTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_file_retrieve is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/fragment_store_file_update_0".equals(tag)) {
              return new SaleFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_file_update is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/fragment_store_plan_0".equals(tag)) {
              return new StorePlanBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_plan is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/fragment_store_plan_create_0".equals(tag)) {
              return new CreateStorePlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_plan_create is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/fragment_store_plan_retrieve_0".equals(tag)) {
              return new RetrieveStorePlanBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_plan_retrieve is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/fragment_store_plan_update_0".equals(tag)) {
              return new UpdateGatewayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_plan_update is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/fragment_subway_guide_0".equals(tag)) {
              return new ToolbarContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subway_guide is invalid. Received: " + tag);
          }
          // The digit at the end of fragment_subway_guide2 sits directly before the added _0,
          // giving layout/fragment_subway_guide2_0. Case 147 expects
          // layout/fragment_subway_guide_0.
          case 148: {
            if ("layout/fragment_subway_guide2_0".equals(tag)) {
              return new ToolbarImageTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subway_guide2 is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/fragment_subway_show_cards_0".equals(tag)) {
              return new FragmentSubwayShowCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subway_show_cards is invalid. Received: " + tag);
          }
          // 150 is the highest number this helper covers and the top of the range check that sends
          // ids here. fragment_taxi_city_services builds TaxiTicketBinding2.
          case 150: {
            if ("layout/fragment_taxi_city_services_0".equals(tag)) {
              return new TaxiTicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_taxi_city_services is invalid. Received: " + tag);
          }
    }
    // Reached only when the method gets a number outside 101 to 150. getDataBinder never passes
    // such a number, so only a direct caller can get this null.
    return null;
  }

  /**
   * Precondition: localizedLayoutId lies in 151 to 200 and tag is not null. getDataBinder sends
   * ids here after they fail <= 150 and pass <= 200. It behaves like createBinding101To150 apart
   * from its range.
   */
  public final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case numbers here run from 151 to 200 with no gaps, each returning or throwing.
    switch(localizedLayoutId) {
          // First case of this helper. fragment_ticket_frg expects layout/fragment_ticket_frg_0
          // and builds TicketBinding2.
          case 151: {
            if ("layout/fragment_ticket_frg_0".equals(tag)) {
              return new TicketBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ticket_frg is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/fragment_transaction_detail_0".equals(tag)) {
              return new OrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/fragment_transaction_edit_deposit_0".equals(tag)) {
              return new DepositDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_edit_deposit is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/fragment_transaction_edit_pay_0".equals(tag)) {
              return new TransactionDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_edit_pay is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/fragment_transaction_edit_settlement_0".equals(tag)) {
              return new SettlementRelatedDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_edit_settlement is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/fragment_transaction_item_settlement_0".equals(tag)) {
              return new TransactionSettlementDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_item_settlement is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/fragment_transfer_card_to_card_0".equals(tag)) {
              return new TransferCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transfer_card_to_card is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/fragment_transfer_wallet_r_0".equals(tag)) {
              return new TransferWalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transfer_wallet_r is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/fragment_update_compaign_0".equals(tag)) {
              return new TextSecondBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_compaign is invalid. Received: " + tag);
          }
          // fragment_update_gateway builds UpdateGatewayBinding2, while fragment_store_plan_update
          // at 146 builds UpdateGatewayBindingImpl. They are separate imports, so changing one
          // case's constructor does not affect the other.
          case 160: {
            if ("layout/fragment_update_gateway_0".equals(tag)) {
              return new UpdateGatewayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_gateway is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/fragment_update_web_services_0".equals(tag)) {
              return new SecondTextBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_web_services is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/fragment_vegetable_field_0".equals(tag)) {
              return new VegetableFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vegetable_field is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/fragment_violation_all_inquiry_0".equals(tag)) {
              return new ViolationPaymentBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_all_inquiry is invalid. Received: " + tag);
          }
          case 164: {
            if ("layout/fragment_violation_history_frg_0".equals(tag)) {
              return new ListScreenBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_history_frg is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/fragment_violation_inquiry_0".equals(tag)) {
              return new BottomSheetPlateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_inquiry is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/fragment_violation_main_frg_0".equals(tag)) {
              return new PagerTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_main_frg is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/fragment_violation_payment_receipt_0".equals(tag)) {
              return new ViolationPaymentReceiptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_payment_receipt is invalid. Received: " + tag);
          }
          // The wallet document layouts 168 to 170 build WalletDocDetailBinding2,
          // WalletDocBindingImpl and WalletDocDetailBinding3. row_wallet_doc at 262 builds
          // WalletDocBinding2, yet another class.
          case 168: {
            if ("layout/fragment_wallet_doc_m_detail_0".equals(tag)) {
              return new WalletDocDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_doc_m_detail is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/fragment_wallet_doc_r_0".equals(tag)) {
              return new WalletDocBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_doc_r is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/fragment_wallet_doc_r_detail_0".equals(tag)) {
              return new WalletDocDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_doc_r_detail is invalid. Received: " + tag);
          }
          case 171: {
            if ("layout/fragment_wallet_m_decrease_0".equals(tag)) {
              return new WalletDecreaseMobileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_m_decrease is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/fragment_wallet_m_increase_0".equals(tag)) {
              return new WalletIncreaseMobileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_m_increase is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/fragment_wallet_m_transfer_0".equals(tag)) {
              return new WalletTransferMobileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_m_transfer is invalid. Received: " + tag);
          }
          case 174: {
            if ("layout/fragment_wallet_mobile_0".equals(tag)) {
              return new WalletMobileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_mobile is invalid. Received: " + tag);
          }
          // image_message_layout and image_message_layout_response differ only by suffix and are
          // told apart by exact tag equality. They build IncomingMessageBinding and
          // ChatItemBinding.
          case 175: {
            if ("layout/image_message_layout_0".equals(tag)) {
              return new IncomingMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_message_layout is invalid. Received: " + tag);
          }
          case 176: {
            if ("layout/image_message_layout_response_0".equals(tag)) {
              return new ChatItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for image_message_layout_response is invalid. Received: " + tag);
          }
          case 177: {
            if ("layout/item_auto_compet_card_0".equals(tag)) {
              return new AvatarCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_auto_compet_card is invalid. Received: " + tag);
          }
          case 178: {
            if ("layout/item_bill_tab_0".equals(tag)) {
              return new ItemTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bill_tab is invalid. Received: " + tag);
          }
          case 179: {
            if ("layout/item_chat_admin_image_0".equals(tag)) {
              return new MessageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_admin_image is invalid. Received: " + tag);
          }
          case 180: {
            if ("layout/item_chat_admin_pdf_0".equals(tag)) {
              return new FileItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_admin_pdf is invalid. Received: " + tag);
          }
          // The tag has to carry the full name with its item_ prefix. A root tagged
          // layout/row_plate_motorcycle_0 belongs to case 227 and would be rejected here with
          // IllegalArgumentException.
          case 181: {
            if ("layout/item_plate_motorcycle_0".equals(tag)) {
              return new ImageInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plate_motorcycle is invalid. Received: " + tag);
          }
          case 182: {
            if ("layout/item_select_price_0".equals(tag)) {
              return new PriceBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_price is invalid. Received: " + tag);
          }
          case 183: {
            if ("layout/item_sheet_increase_wallet_credit_0".equals(tag)) {
              return new ChargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sheet_increase_wallet_credit is invalid. Received: " + tag);
          }
          case 184: {
            if ("layout/item_spinner_city_services_0".equals(tag)) {
              return new InformationZaldeRaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_spinner_city_services is invalid. Received: " + tag);
          }
          case 185: {
            if ("layout/item_spinner_city_services_main_0".equals(tag)) {
              return new TickTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_spinner_city_services_main is invalid. Received: " + tag);
          }
          case 186: {
            if ("layout/item_subway_card_0".equals(tag)) {
              return new SubwayCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_subway_card is invalid. Received: " + tag);
          }
          case 187: {
            if ("layout/layout_error_internet_0".equals(tag)) {
              return new SingleTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_error_internet is invalid. Received: " + tag);
          }
          case 188: {
            if ("layout/layout_internet_receipt_0".equals(tag)) {
              return new ReceiptInternetBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_internet_receipt is invalid. Received: " + tag);
          }
          // The legal and natural profile layouts take 189 to 194, three of each: create, owner
          // and update. Each of the six has its own tag and binding, so an owner layout cannot be
          // bound through a create case.
          case 189: {
            if ("layout/layout_legal_create_0".equals(tag)) {
              return new CreateProfileLegalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_legal_create is invalid. Received: " + tag);
          }
          case 190: {
            if ("layout/layout_legal_owner_0".equals(tag)) {
              return new CreateAccountBBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_legal_owner is invalid. Received: " + tag);
          }
          case 191: {
            if ("layout/layout_legal_update_0".equals(tag)) {
              return new FragmentUpdateProfileLegalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_legal_update is invalid. Received: " + tag);
          }
          case 192: {
            if ("layout/layout_natural_create_0".equals(tag)) {
              return new CreateProfileNaturalBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_natural_create is invalid. Received: " + tag);
          }
          case 193: {
            if ("layout/layout_natural_owner_0".equals(tag)) {
              return new CreateAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_natural_owner is invalid. Received: " + tag);
          }
          case 194: {
            if ("layout/layout_natural_update_0".equals(tag)) {
              return new ProfileNaturalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_natural_update is invalid. Received: " + tag);
          }
          case 195: {
            if ("layout/login_merchant_0".equals(tag)) {
              return new LoginPassBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for login_merchant is invalid. Received: " + tag);
          }
          case 196: {
            if ("layout/pdf_message_layout_0".equals(tag)) {
              return new PdfMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pdf_message_layout is invalid. Received: " + tag);
          }
          case 197: {
            if ("layout/pdf_message_layout_response_0".equals(tag)) {
              return new FileInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for pdf_message_layout_response is invalid. Received: " + tag);
          }
          case 198: {
            if ("layout/person_signature_0".equals(tag)) {
              return new SignatureFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for person_signature is invalid. Received: " + tag);
          }
          case 199: {
            if ("layout/register_merchant_layout_0".equals(tag)) {
              return new BusinessRegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for register_merchant_layout is invalid. Received: " + tag);
          }
          // 200 is the top of this helper's range. row_bills_history expects
          // layout/row_bills_history_0 and builds OrderBillBinding2.
          case 200: {
            if ("layout/row_bills_history_0".equals(tag)) {
              return new OrderBillBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_bills_history is invalid. Received: " + tag);
          }
    }
    // Reached only for a number outside 151 to 200, which getDataBinder never passes.
    return null;
  }

  /**
   * Precondition: localizedLayoutId lies in 201 to 250 and tag is not null. getDataBinder sends
   * ids here after they fail <= 200 and pass <= 250.
   */
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case numbers here run from 201 to 250 with no gaps, each returning or throwing.
    switch(localizedLayoutId) {
          // First case of this helper. row_bills_main_menu expects layout/row_bills_main_menu_0
          // and builds BillMenuItemBinding.
          case 201: {
            if ("layout/row_bills_main_menu_0".equals(tag)) {
              return new BillMenuItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_bills_main_menu is invalid. Received: " + tag);
          }
          case 202: {
            if ("layout/row_bills_receipt_0".equals(tag)) {
              return new ModelValueItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_bills_receipt is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/row_business_0".equals(tag)) {
              return new LogoCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_business is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/row_card_bank_support_0".equals(tag)) {
              return new ItemDashboardTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_card_bank_support is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/row_card_history_0".equals(tag)) {
              return new CardTransferBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_card_history is invalid. Received: " + tag);
          }
          case 206: {
            if ("layout/row_charge_price_0".equals(tag)) {
              return new PriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_charge_price is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/row_contact_dashboard_0".equals(tag)) {
              return new AvatarButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_contact_dashboard is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/row_dashboard_transaction_0".equals(tag)) {
              return new WalletRecordItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_dashboard_transaction is invalid. Received: " + tag);
          }
          case 209: {
            if ("layout/row_highway_payments_0".equals(tag)) {
              return new DataPayHighwayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_highway_payments is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/row_highway_query_tax_0".equals(tag)) {
              return new DebtPlateItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_highway_query_tax is invalid. Received: " + tag);
          }
          case 211: {
            if ("layout/row_highway_supplier_tax_0".equals(tag)) {
              return new SupplierBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_highway_supplier_tax is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/row_history_direct_payment_0".equals(tag)) {
              return new ViolationPaymentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_history_direct_payment is invalid. Received: " + tag);
          }
          // The row_index layouts 213 to 216 cover gateway, store file, store plan and wallet_r
          // rows. They build RowsItemBinding2, ServiceRowBinding, RowsItemLayoutBinding and
          // RowItemBinding3.
          case 213: {
            if ("layout/row_index_gateway_0".equals(tag)) {
              return new RowsItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_index_gateway is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/row_index_store_file_0".equals(tag)) {
              return new ServiceRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_index_store_file is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/row_index_store_plan_0".equals(tag)) {
              return new RowsItemLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_index_store_plan is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/row_index_wallet_r_0".equals(tag)) {
              return new RowItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_index_wallet_r is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/row_internet_pack_0".equals(tag)) {
              return new PackInternetBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_internet_pack is invalid. Received: " + tag);
          }
          case 218: {
            if ("layout/row_item_menu_plate_0".equals(tag)) {
              return new RowsSheetItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_item_menu_plate is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/row_list_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_list is invalid. Received: " + tag);
          }
          case 220: {
            if ("layout/row_list_sheet_0".equals(tag)) {
              return new MandatoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_list_sheet is invalid. Received: " + tag);
          }
          case 221: {
            if ("layout/row_main_city_service_0".equals(tag)) {
              return new ServiceItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_main_city_service is invalid. Received: " + tag);
          }
          // This layout's name ends in an underscore, so its tag has two underscores before the 0:
          // layout/ plus row_main_city_service_his_ plus _0 gives
          // layout/row_main_city_service_his__0. Dropping either underscore would make every root
          // of this layout fail equals.
          case 222: {
            if ("layout/row_main_city_service_his__0".equals(tag)) {
              return new LastPurchaseItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_main_city_service_his_ is invalid. Received: " + tag);
          }
          case 223: {
            if ("layout/row_menu_my_bills_0".equals(tag)) {
              return new BillMenuBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_menu_my_bills is invalid. Received: " + tag);
          }
          case 224: {
            if ("layout/row_motorcycle_payment_0".equals(tag)) {
              return new ViolationHistoryBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for row_motorcycle_payment is invalid. Received: " + tag);
          }
          // row_my_bill_list expects layout/row_my_bill_list_0 and builds
          // RecommendationBillBinding2. fragment_bills_my_list at 34 is a different layout with
          // its own case.
          case 225: {
            if ("layout/row_my_bill_list_0".equals(tag)) {
              return new RecommendationBillBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_my_bill_list is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/row_panel_file_0".equals(tag)) {
              return new FileItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_panel_file is invalid. Received: " + tag);
          }
          case 227: {
            if ("layout/row_plate_motorcycle_0".equals(tag)) {
              return new PlateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_plate_motorcycle is invalid. Received: " + tag);
          }
          case 228: {
            if ("layout/row_plate_tax_0".equals(tag)) {
              return new RowPlateBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_plate_tax is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/row_profile_0".equals(tag)) {
              return new AccountProfileCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_profile is invalid. Received: " + tag);
          }
          case 230: {
            if ("layout/row_rec_address_0".equals(tag)) {
              return new AddressItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_address is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/row_rec_camp_0".equals(tag)) {
              return new ItemCampaignRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_camp is invalid. Received: " + tag);
          }
          case 232: {
            if ("layout/row_rec_card_list_0".equals(tag)) {
              return new CardRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_card_list is invalid. Received: " + tag);
          }
          case 233: {
            if ("layout/row_rec_chat_images_0".equals(tag)) {
              return new ImageItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_chat_images is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/row_rec_chat_response_0".equals(tag)) {
              return new SupportChatItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_chat_response is invalid. Received: " + tag);
          }
          // row_rec_chat_response_2 and row_rec_chat_response_v2 at 236 differ by one character
          // before the _0. They build ChatAdminMessageBinding and ResponseMessagesBinding.
          case 235: {
            if ("layout/row_rec_chat_response_2_0".equals(tag)) {
              return new ChatAdminMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_chat_response_2 is invalid. Received: " + tag);
          }
          case 236: {
            if ("layout/row_rec_chat_response_v2_0".equals(tag)) {
              return new ResponseMessagesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_chat_response_v2 is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/row_rec_chat_user_0".equals(tag)) {
              return new MessageLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_chat_user is invalid. Received: " + tag);
          }
          case 238: {
            if ("layout/row_rec_contact_0".equals(tag)) {
              return new ContactBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_contact is invalid. Received: " + tag);
          }
          case 239: {
            if ("layout/row_rec_contact_b_0".equals(tag)) {
              return new ContactItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_contact_b is invalid. Received: " + tag);
          }
          // The contact rows 238 to 240 are row_rec_contact, its _b variant and its _main variant.
          // They build ContactBinding, ContactItemBinding3 and ContactBinding3.
          case 240: {
            if ("layout/row_rec_contact_main_0".equals(tag)) {
              return new ContactBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_contact_main is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/row_rec_credit_card_0".equals(tag)) {
              return new AccountIndexBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_credit_card is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/row_rec_detail_settlement_0".equals(tag)) {
              return new TransactionDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_detail_settlement is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/row_rec_ip_0".equals(tag)) {
              return new AddressFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_ip is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/row_rec_item_main_0".equals(tag)) {
              return new MainItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_item_main is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/row_rec_money_request_0".equals(tag)) {
              return new RecordRequestItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_money_request is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/row_rec_my_web_service_0".equals(tag)) {
              return new WebServiceItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_my_web_service is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/row_rec_pad_0".equals(tag)) {
              return new PadItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_pad is invalid. Received: " + tag);
          }
          case 248: {
            if ("layout/row_rec_settlement_0".equals(tag)) {
              return new SettlementRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_settlement is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/row_rec_signature_edt_0".equals(tag)) {
              return new SignatureItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_signature_edt is invalid. Received: " + tag);
          }
          // 250 is the top of this helper's range. row_rec_transaction_account builds
          // ReceiptBinding, and the transaction rows after it continue in createBinding251To300.
          case 250: {
            if ("layout/row_rec_transaction_account_0".equals(tag)) {
              return new ReceiptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_transaction_account is invalid. Received: " + tag);
          }
    }
    // Reached only for a number outside 201 to 250, which getDataBinder never passes.
    return null;
  }

  /**
   * Precondition: localizedLayoutId lies in 251–300 and tag is not null. Cases stop at 290, so ids
   * 291–300 give null here.
   */
  public final ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Like the other helpers, each case block here returns a new binding or throws
    // IllegalArgumentException.
    switch(localizedLayoutId) {
          // First case of this helper. row_rec_transaction_deposit expects
          // layout/row_rec_transaction_deposit_0 and builds DepositDetailBinding3.
          case 251: {
            if ("layout/row_rec_transaction_deposit_0".equals(tag)) {
              return new DepositDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_transaction_deposit is invalid. Received: " + tag);
          }
          case 252: {
            if ("layout/row_rec_transaction_payment_0".equals(tag)) {
              return new TransactionDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_transaction_payment is invalid. Received: " + tag);
          }
          case 253: {
            if ("layout/row_rec_transaction_related_0".equals(tag)) {
              return new RecordSettlementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_rec_transaction_related is invalid. Received: " + tag);
          }
          case 254: {
            if ("layout/row_selected_image_0".equals(tag)) {
              return new AvatarSelectedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_selected_image is invalid. Received: " + tag);
          }
          case 255: {
            if ("layout/row_sheet_city_0".equals(tag)) {
              return new ServiceItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_sheet_city is invalid. Received: " + tag);
          }
          // row_ticket expects exactly layout/row_ticket_0. The expandable ticket rows at 257 and
          // 258 start with the same name, but their tags are longer strings and never equal this
          // one.
          case 256: {
            if ("layout/row_ticket_0".equals(tag)) {
              return new RowDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_ticket is invalid. Received: " + tag);
          }
          case 257: {
            if ("layout/row_ticket_city_service_expandable_0".equals(tag)) {
              return new PurchaseTicketLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_ticket_city_service_expandable is invalid. Received: " + tag);
          }
          case 258: {
            if ("layout/row_ticket_taxi_expandable_0".equals(tag)) {
              return new TaxiPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_ticket_taxi_expandable is invalid. Received: " + tag);
          }
          case 259: {
            if ("layout/row_top_up_list_0".equals(tag)) {
              return new TopUpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_top_up_list is invalid. Received: " + tag);
          }
          case 260: {
            if ("layout/row_violation_inquiry_0".equals(tag)) {
              return new BillViolationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_violation_inquiry is invalid. Received: " + tag);
          }
          case 261: {
            if ("layout/row_violation_payments_0".equals(tag)) {
              return new ViolationHistoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_violation_payments is invalid. Received: " + tag);
          }
          // row_wallet_doc builds WalletDocBinding2, while fragment_wallet_doc_r at 169 builds
          // WalletDocBindingImpl. The names share wallet_doc, but the keys, tags and classes are
          // all different.
          case 262: {
            if ("layout/row_wallet_doc_0".equals(tag)) {
              return new WalletDocBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_wallet_doc is invalid. Received: " + tag);
          }
          case 263: {
            if ("layout/sheet_bank_support_0".equals(tag)) {
              return new SheetListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_bank_support is invalid. Received: " + tag);
          }
          case 264: {
            if ("layout/sheet_cash_out_0".equals(tag)) {
              return new TransferFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_cash_out is invalid. Received: " + tag);
          }
          case 265: {
            if ("layout/sheet_charge_0".equals(tag)) {
              return new TitledListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_charge is invalid. Received: " + tag);
          }
          case 266: {
            if ("layout/sheet_confirm_motor_violation_0".equals(tag)) {
              return new CarDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_confirm_motor_violation is invalid. Received: " + tag);
          }
          case 267: {
            if ("layout/sheet_confirm_violation_0".equals(tag)) {
              return new PlateCarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_confirm_violation is invalid. Received: " + tag);
          }
          // The tag copies the layout name as written, confrim included:
          // layout/sheet_confrim_violation_motor_0. Case 266, for sheet_confirm_motor_violation,
          // is a different layout that builds CarDialogBinding.
          case 268: {
            if ("layout/sheet_confrim_violation_motor_0".equals(tag)) {
              return new PlateMotorcycleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_confrim_violation_motor is invalid. Received: " + tag);
          }
          case 269: {
            if ("layout/sheet_decrease_wallet_0".equals(tag)) {
              return new AccountDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_decrease_wallet is invalid. Received: " + tag);
          }
          // sheet_highway_edit_menu expects layout/sheet_highway_edit_menu_0 and builds
          // TopItemsBinding, whose name again does not follow the layout's.
          case 270: {
            if ("layout/sheet_highway_edit_menu_0".equals(tag)) {
              return new TopItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_highway_edit_menu is invalid. Received: " + tag);
          }
          case 271: {
            if ("layout/sheet_input_code_0".equals(tag)) {
              return new CodeEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_input_code is invalid. Received: " + tag);
          }
          case 272: {
            if ("layout/sheet_input_code_bill_0".equals(tag)) {
              return new NameDialogLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_input_code_bill is invalid. Received: " + tag);
          }
          case 273: {
            if ("layout/sheet_list_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_list is invalid. Received: " + tag);
          }
          case 274: {
            if ("layout/sheet_list_amount_city_0".equals(tag)) {
              return new TitleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_list_amount_city is invalid. Received: " + tag);
          }
          case 275: {
            if ("layout/sheet_subway_call_support_0".equals(tag)) {
              return new SupportDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_subway_call_support is invalid. Received: " + tag);
          }
          // sheet_subway_selector builds CardItemBinding. sheet_subway_call_support, just above at
          // 275, builds SupportDialogBinding.
          case 276: {
            if ("layout/sheet_subway_selector_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_subway_selector is invalid. Received: " + tag);
          }
          case 277: {
            if ("layout/sheet_telecom_selecter_0".equals(tag)) {
              return new PeriodCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_telecom_selecter is invalid. Received: " + tag);
          }
          case 278: {
            if ("layout/sheet_telecom_ver_0".equals(tag)) {
              return new BillDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_telecom_ver is invalid. Received: " + tag);
          }
          // sheet_transfer, sheet_transfer_top and sheet_transfer_wallet take 279 to 281. Because
          // equals is exact, layout/sheet_transfer_0 matches only here, and the longer tags go to
          // their own cases.
          case 279: {
            if ("layout/sheet_transfer_0".equals(tag)) {
              return new WageInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_transfer is invalid. Received: " + tag);
          }
          case 280: {
            if ("layout/sheet_transfer_top_0".equals(tag)) {
              return new AcceptorBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_transfer_top is invalid. Received: " + tag);
          }
          case 281: {
            if ("layout/sheet_transfer_wallet_0".equals(tag)) {
              return new PriceSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_transfer_wallet is invalid. Received: " + tag);
          }
          case 282: {
            if ("layout/sheet_type_sim_0".equals(tag)) {
              return new SimTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_type_sim is invalid. Received: " + tag);
          }
          case 283: {
            if ("layout/sheet_type_violation_0".equals(tag)) {
              return new InquiryCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_type_violation is invalid. Received: " + tag);
          }
          case 284: {
            if ("layout/sheet_wallet_amount_0".equals(tag)) {
              return new AvailablePriceSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sheet_wallet_amount is invalid. Received: " + tag);
          }
          // text_message_layout at 285 and text_message_layout_response at 286 are the last
          // alphabetically placed entries. They build IncomingMessageLayoutBinding and
          // ChatMessageBinding.
          case 285: {
            if ("layout/text_message_layout_0".equals(tag)) {
              return new IncomingMessageLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for text_message_layout is invalid. Received: " + tag);
          }
          case 286: {
            if ("layout/text_message_layout_response_0".equals(tag)) {
              return new ChatMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for text_message_layout_response is invalid. Received: " + tag);
          }
          // fragment_bill_payment expects layout/fragment_bill_payment_0. BillElectricBinding
          // comes from the bindings package, so a change to that class reaches this mapper only
          // through the import.
          case 288: {
            if ("layout/fragment_bill_payment_0".equals(tag)) {
              return new BillElectricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_payment is invalid. Received: " + tag);
          }
          // fragment_highway expects layout/fragment_highway_0 and builds the
          // FragmentHighwayBinding imported from the ad package.
          case 289: {
            if ("layout/fragment_highway_0".equals(tag)) {
              return new FragmentHighwayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_highway is invalid. Received: " + tag);
          }
          case 290: {
            // Case 290 is the highest local id in the table. A layout added after it needs a case
            // 291 in this switch, as long as its id stays at or below 300.
            if ("layout/fragment_reciept_telecom_0".equals(tag)) {
              // ReceiptTelecomBinding also comes from the bindings package, like
              // BillElectricBinding at 288, so these two cases depend on imports from outside
              // app.databinding.
              return new ReceiptTelecomBinding(component, view);
            }
            // Reached when the root view was inflated for fragment_reciept_telecom but carries
            // some other tag. The message includes that tag so the mismatch can be traced.
            throw new IllegalArgumentException("The tag for fragment_reciept_telecom is invalid. Received: " + tag);
          }
    }
    // Reached for ids 291–300 or for anything outside this method's range. getDataBinder passes
    // that null straight back to its caller.
    return null;
  }
}
