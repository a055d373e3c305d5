/*
 * Exposes a mutable Repository data source reference through the QueryCallback type.
 */
package app.callbacks2;

import database.QueryCallback;

public final class QueryHolder implements QueryCallback {
    public Repository.DataSource source;
}
