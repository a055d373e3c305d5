/*
 * Declares the Room database type and its single DAO accessor.
 */
package ir.normevia.idpay.services.repository.db;

import app.dao.ModelIndexDao;
import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {

    public abstract ModelIndexDao getDao();

}
