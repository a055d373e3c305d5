package app.card;

/** Marks the fragment component as able to inject the FilterHistoryCardFrg. */
public interface FilterHistoryCardInjector {
}
