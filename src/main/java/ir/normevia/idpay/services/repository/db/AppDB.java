package ir.normevia.idpay.services.repository.db;

import app.dao.ModelIndexDao;
import app.callbacks2.s_2;

/**
 * Abstract database type; subclasses supply the single DAO.
 */
public abstract class AppDB extends s_2 {

    /**
     * Implementations return the same instance on every call.
     */
    public abstract ModelIndexDao getDao();

}
