package app.campaign;

/** Marks the fragment component as able to inject the campaign list. */
public interface CampaignListInjector {
}
