package observers;

/**
 * The bank last picked on the account edit screen: its name, image url and shown title.
 */
public class BankSelection {
    public String name;
    public String image;
    public String title;
}
