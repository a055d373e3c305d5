/*
 * Gathers the details of a transfer being prepared: transaction id, source card and its index,
 * destination and its display form, amount and description as strings, plus flags for TSM support,
 * a PAN destination and the reactive case. Values can be set one by one through setters or
 * collected in the nested Builder, whose builder() call passes the builder to the constructor that
 * copies each field through Builder's static accessors. A built model keeps no reference to its
 * builder, so later builder calls do not change it.
 */
package ir.normevia.idpay.services.model.dashboard.card;

public class TransactionNowModel {

    private String transactionId;

    private String source;

    private String sourceIndex;

    private String destination;

    private String destinationShow;

    /**
     * Amount is held as text, so no numeric parsing or range check happens in this class.
     */
    private String amount;

    /**
     * Primitive flags default to false when neither a setter nor the builder assigns them.
     */
    private boolean supportedByTsm;

    private String description;

    private boolean isPanDest;

    private boolean isReactive;

    public TransactionNowModel() {

    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationShow() {
        return destinationShow;
    }

    public String getSource() {
        return source;
    }

    public String getSourceIndex() {
        return sourceIndex;
    }

    /**
     * Returns the same field as isSupportedByTsm; both getters always agree.
     */
    public boolean getSupportedByTsm() {
        return supportedByTsm;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isPanDest() {
        return isPanDest;
    }

    public boolean isReactive() {
        return isReactive;
    }

    public boolean isSupportedByTsm() {
        return supportedByTsm;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * The parameter is named destinationNow but it fills destinationShow, the same field the
     * builder's setDestinationNow fills.
     */
    public void setDestinationShow(String destinationNow) {
        this.destinationShow = destinationNow;
    }

    public void setPanDest(boolean panDest) {
        isPanDest = panDest;
    }

    public void setReactive(boolean reactive) {
        isReactive = reactive;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceIndex(String sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    public void setSupportedByTsm(boolean supportedByTsm) {
        this.supportedByTsm = supportedByTsm;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "TransactionNowModel{" +
                "transactionId='" + transactionId + '\'' +
                ", source='" + source + '\'' +
                ", destination='" + destination + '\'' +
                ", destinationShow='" + destinationShow + '\'' +
                ", amount='" + amount + '\'' +
                ", supportedByTsm=" + supportedByTsm +
                ", description='" + description + '\'' +
                ", isPanDest=" + isPanDest +
                ", isReactive=" + isReactive +
                ", sourceIndex='" + sourceIndex + '\'' + '}';
    }

    /**
     * Collects values with chainable setters, each returning this; for example new
     * Builder().setAmount("50000").setPanDest(true).builder() yields a model with amount "50000",
     * isPanDest true and every other field null or false.
     */
    public static class Builder {

        private String transactionId;

        private String source;

        private String sourceIndex;

        private String destination;

        private String destinationShow;

        private String amount;

        private boolean supportedByTsm;

        private String description;

        private boolean isPanDest;

        private boolean isReactive;


        /**
         * Creates a new model from the builder's current values; calling it twice yields two
         * separate models with equal field values, and changes made afterwards don't reach a model
         * already built.
         */
        public TransactionNowModel builder() {
            return new TransactionNowModel(this);
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        /**
         * Sets destinationShow, which the model exposes through getDestinationShow.
         */
        public Builder setDestinationNow(String destinationNow) {
            this.destinationShow = destinationNow;
            return this;
        }

        public Builder setPanDest(boolean panDest) {
            isPanDest = panDest;
            return this;
        }

        public Builder setReactive(boolean reactive) {
            isReactive = reactive;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setSourceIndex(String sourceIndex) {
            this.sourceIndex = sourceIndex;
            return this;
        }

        public Builder setSupportedByTsm(boolean supportedByTsm) {
            this.supportedByTsm = supportedByTsm;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * Static accessors hand the builder's private fields to the outer constructor one by one;
         * each returns the stored value, or null or false if it was never set.
         */
        public static String amountOf(Builder builder) {
            return builder.amount;
        }

        public static String descriptionOf(Builder builder) {
            return builder.description;
        }

        public static String destinationOf(Builder builder) {
            return builder.destination;
        }

        public static String destinationShowOf(Builder builder) {
            return builder.destinationShow;
        }

        public static boolean isPanDestOf(Builder builder) {
            return builder.isPanDest;
        }

        public static boolean isReactiveOf(Builder builder) {
            return builder.isReactive;
        }

        public static String sourceOf(Builder builder) {
            return builder.source;
        }

        public static String sourceIndexOf(Builder builder) {
            return builder.sourceIndex;
        }

        public static boolean supportedByTsmOf(Builder builder) {
            return builder.supportedByTsm;
        }

        public static String transactionIdOf(Builder builder) {
            return builder.transactionId;
        }
    }

    /**
     * Copies all ten values from the builder at call time; it is public, so it can also be called
     * directly with a builder, and a null builder fails with a NullPointerException on the first
     * accessor.
     */
    public TransactionNowModel(Builder builder) {
        this.transactionId = Builder.transactionIdOf(builder);
        this.source = Builder.sourceOf(builder);
        this.sourceIndex = Builder.sourceIndexOf(builder);
        this.destination = Builder.destinationOf(builder);
        this.destinationShow = Builder.destinationShowOf(builder);
        this.amount = Builder.amountOf(builder);
        this.supportedByTsm = Builder.supportedByTsmOf(builder);
        this.description = Builder.descriptionOf(builder);
        this.isPanDest = Builder.isPanDestOf(builder);
        this.isReactive = Builder.isReactiveOf(builder);
    }
}
