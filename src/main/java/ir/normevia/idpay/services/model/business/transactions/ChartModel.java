/*
 * Holds chart data as Gson reads it: a list of label strings and a list of DatasetModel entries.
 */
package ir.normevia.idpay.services.model.business.transactions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChartModel {
    @SerializedName("labels")
    private List<String> labels = null;
    @SerializedName("datasets")
    private List<DatasetModel> datasets = null;

    public List<DatasetModel> getDatasets() {
        return datasets;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setDatasets(List<DatasetModel> datasets) {
        this.datasets = datasets;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

}
