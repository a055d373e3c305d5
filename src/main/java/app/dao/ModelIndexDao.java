/*
 * Declares storage operations for dashboard, business, profile, refresh-request and card-key
 * entities: insert, update, delete, and lookups by string key. Implementations decide the storage,
 * and callers get entities, int results or an observable refresh record.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import ir.normevia.idpay.services.model.entity.CardKeyIdEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.entity.ModelListIndexProfileEnt;
import ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt;

public interface ModelIndexDao {

    public void insertDashboard (ModelListIndexDashboardEnt m);

    void deleteBusiness (String id_key);

    int count ();

    /**
     * Each indexOf method takes a string key and returns only an int, while the matching get
     * method returns the entity itself.
     */
    int indexOfDashboard (String id_key);

    int indexOfBusiness (String id_key);

    public void insertRefresh (ModelRequestRefreshEnt m);

    int lookupId (String refresh_key);

    int indexOfProfile (String profile_id);

    public void insertProfile (ModelListIndexProfileEnt m);

    public void replaceProfile (ModelListIndexProfileEnt m);

    public void insertBusiness (ModelListIndexBusinessEnt m);

    public void insertCardKeyId (CardKeyIdEnt m);

    public ModelListIndexBusinessEnt getBusiness (String id_key);

    public ModelListIndexProfileEnt getProfile (String profile_id);

    public ModelListIndexDashboardEnt getDashboard (String id_key);

    public CardKeyIdEnt getCardKeyId (String id_key);

    void deleteProfile (String profile_id);

    public void updateBusiness (ModelListIndexBusinessEnt m);

    public void updateDashboard (ModelListIndexDashboardEnt m);

    public void updateRefresh (ModelRequestRefreshEnt m);

    /**
     * The result is LiveData, so observers keep receiving later values of this refresh record
     * rather than reading it once.
     */
    public LiveData<ModelRequestRefreshEnt> observeRefresh (int id);

    public int indexOfRefreshKey (String refresh_key);

    public int indexOfCardKey (String id_key);

    public int indexOfRequest (String request_id);
}
