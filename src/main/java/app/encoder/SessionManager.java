package app.encoder;

import app.filter.QueryParams;

/**
 * The running recording session. instance stays null until a session starts; currentQueryParams
 * gives the parameters that session was started with.
 */
public class SessionManager {
    public static SessionManager instance;

    public QueryParams queryParams;

    public static QueryParams currentQueryParams() {
        return instance.queryParams;
    }
}
