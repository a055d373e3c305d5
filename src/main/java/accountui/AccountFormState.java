package accountui;

/**
 * Bank and account type picked on the create-account form, kept on the fragment so that
 * onViewCreated can restore them after the view is recreated.
 */
public final class AccountFormState {
    public String bankName = "";
    public String bankTitle = "";
    public String image;
    public String accountType = "";
    public String accountTypeTitle = "";
}
