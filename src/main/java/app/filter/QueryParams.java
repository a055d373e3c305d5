/*
 * Holds paging and search state for one query: the text, an enabled switch, the page number,
 * whether more pages exist, whether a load is running, and the results. The builder starts from
 * defaults of page 1, more pages and not loading. When a SessionManager instance exists, it
 * overwrites the paging fields with the stored parameters.
 */
package app.filter;

import app.encoder.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class QueryParams {

    public String query;
    public boolean enabled;
    public int page;
    public boolean hasNext;
    public boolean loading;
    public final List results;
    /** The session-recording switches the builder was given. */
    public boolean enableAutomaticScreenCapture, enableCrashHandling;

    public QueryParams(QueryParamsBuilder builder) {
        this.query = builder.query;
        this.enabled = builder.enabled;
        this.page = builder.page;
        this.hasNext = builder.hasNext;
        this.loading = builder.loading;
        this.results = builder.results;
        this.enableAutomaticScreenCapture = builder.enableAutomaticScreenCapture;
        this.enableCrashHandling = builder.enableCrashHandling;
    }

    /**
     * Copies only the scalar state; results is final, so each object keeps its own list.
     */
    public void copyFrom(QueryParams other) {
        this.query = other.query;
        this.enabled = other.enabled;
        this.page = other.page;
        this.hasNext = other.hasNext;
        this.loading = other.loading;
    }

    public static class QueryParamsBuilder {

        public boolean enabled = true;
        public int page = 1;
        public boolean hasNext = true;
        public boolean loading = false;
        /**
         * Each builder creates a fresh list, which the QueryParams built from it then shares.
         */
        public List results = new ArrayList<>();
        public boolean enableAutomaticScreenCapture, enableCrashHandling;
        public final String query;

        public QueryParamsBuilder(String query) {
            this.query = query;
            // Start from the currently stored parameters when they are available
            if ((SessionManager.instance == null ? 0 : 1) != 0) {
                // currentQueryParams must return a non-null value here, or reading its fields
                // throws NullPointerException.
                QueryParams saved = SessionManager.currentQueryParams();
                this.enabled = saved.enabled;
                this.page = saved.page;
                this.hasNext = saved.hasNext;
                this.loading = saved.loading;
            }
        }

    }

}
