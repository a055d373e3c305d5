package app.handlers;

import java.util.List;

/** Creates the data for a finished handler context from its collected items (null when none). */
public interface HandlerFactory {
    LastPurchaseAdapter create(HandlerContext manager, List items);
}
