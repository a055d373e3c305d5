/*
 * Holds two Retrofit responses side by side, typed independently by P and L, so one value can
 * carry the outcome of two calls in dataProfile and dataProfileLegal. Both are null after the
 * no-argument constructor until their setters run.
 */
package ir.normevia.idpay.services.model;

import retrofit2.Response;

public class ResponseModel<P, L> {
    private Response<P> dataProfile;
    private Response<L> dataProfileLegal;

    public Response<P> getDataProfile() {
        return this.dataProfile;
    }

    public Response<L> getDataProfileLegal() {
        return this.dataProfileLegal;
    }

    public void setDataProfile(Response<P> apiResponse) {
        this.dataProfile = apiResponse;
    }

    public void setDataProfileLegal(Response<L> apiResponse) {
        this.dataProfileLegal = apiResponse;
    }

    /**
     * The first argument goes to dataProfile and the second to dataProfileLegal.
     */
    public ResponseModel(Response<P> apiResponse, Response<L> apiResponse2) {
        this.dataProfile = apiResponse;
        this.dataProfileLegal = apiResponse2;
    }

    public ResponseModel() {
    }
}
