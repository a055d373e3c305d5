package ir.normevia.idpay.services.model;

import api.ApiResponse;

/**
 * Holds two independent responses, one per type parameter. Either one may be null until it is set.
 */
public class ResponseModel<P, L> {
    private ApiResponse<P> dataProfile;
    private ApiResponse<L> dataProfileLegal;

    public ApiResponse<P> getDataProfile() {
        return this.dataProfile;
    }

    public ApiResponse<L> getDataProfileLegal() {
        return this.dataProfileLegal;
    }

    public void setDataProfile(ApiResponse<P> apiResponse) {
        this.dataProfile = apiResponse;
    }

    public void setDataProfileLegal(ApiResponse<L> apiResponse) {
        this.dataProfileLegal = apiResponse;
    }

    /**
     * The first argument becomes dataProfile and the second dataProfileLegal. When P and L are the
     * same type, swapping them still compiles.
     */
    public ResponseModel(ApiResponse<P> apiResponse, ApiResponse<L> apiResponse2) {
        this.dataProfile = apiResponse;
        this.dataProfileLegal = apiResponse2;
    }

    public ResponseModel() {
    }
}
