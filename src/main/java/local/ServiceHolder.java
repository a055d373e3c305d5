package local;

import app.dao.ModelIndexDao;

/** Hands the local index store (cached lists and keys) to the view models built around it. */
public class ServiceHolder {
    public final ModelIndexDao dao;

    public ServiceHolder(ModelIndexDao dao) {
        this.dao = dao;
    }
}
