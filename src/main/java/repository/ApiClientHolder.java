package repository;

import app.dao.ApiService;

/** Hands the REST API to the view models and services built around it. */
public class ApiClientHolder {
    public final ApiService api;

    public ApiClientHolder(ApiService api) {
        this.api = api;
    }
}
