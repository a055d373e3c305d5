/*
 * Wraps one response for LiveData: an HTTP status, either a message string or an error list, and
 * non-null content meant to be taken once.
 */
package app.response;

import android.util.Log;

import constants.ErrorMessages;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {

    /**
     * Set only by the isStore constructor; null otherwise.
     */
    public List<StoreCardError> storeCardErrors;
    /**
     * Set only by the ErrorsModel-list constructor; null after the String constructors.
     */
    public List<ErrorsModel> errors;

    /**
     * Flipped by getContentIfNotHandled. content stays readable through the field, so only callers
     * that use the getter get once-only delivery.
     */
    public boolean consumed = false;
    public final T content;


    /**
     * Returns the content on the first call only; later calls return null.
     */
    public T getContentIfNotHandled() {

        if (consumed) {
            return null;

        } else {

            consumed = true;

            return content;
        }
    }

    /**
     * A null or empty errors list is replaced by one entry built from this status with
     * ErrorMessages titles[0] and messages[0], so errors is never empty afterwards.
     */
    public Event(Integer status, List<ErrorsModel> errors, T content) {
        if (content == null)
            throw new IllegalArgumentException("null values in Event are not allowed.");

        this.content = content;

        this.status = status;

        if (errors != null && errors.size() > 0) {

            this.errors = errors;

        } else {

            this.errors = new ArrayList<>();

            ErrorsModel f = new ErrorsModel(status, ErrorMessages.titles[0], ErrorMessages.messages[0]);
            this.errors.add(f);
        }

    }

    /**
     * The boolean keeps this signature apart from the ErrorsModel constructor: both lists erase to
     * List, and the two would otherwise clash. Null or empty input gets the same default entry.
     */
    public Event(Integer status, List<StoreCardError> errors, T content, boolean isStore) {
        if (content == null)
            throw new IllegalArgumentException("null values in Event are not allowed.");

        this.content = content;

        this.status = status;

        if (errors != null && errors.size() > 0) {

            this.storeCardErrors = errors;

        } else {

            this.storeCardErrors = new ArrayList<>();

            StoreCardError f = new StoreCardError(status, ErrorMessages.titles[0], ErrorMessages.messages[0]);
            this.storeCardErrors.add(f);

        }

    }

    public Integer status;
    public String message;

    /**
     * Only content is checked; message may be null, as when an exception has no text.
     */
    public Event(Integer status, String message, T content) {
        if (content == null)
            throw new IllegalArgumentException("null values in Event are not allowed.");

        this.content = content;

        this.status = status;

        this.message = message;
    }

    /**
     * Skips the null check on content and dereferences t for logging, so t must not be null.
     */
    public Event(Integer status, String message, T content, Throwable t) {

        Log.e("# 2000 ERROR", String.valueOf(t.getMessage()));

        this.content = content;

        this.status = status;

        this.message = message;
    }


}
