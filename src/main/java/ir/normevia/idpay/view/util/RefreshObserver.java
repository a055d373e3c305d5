/*
 * Acts as its own LifecycleOwner for observers of the refresh LiveData from holder.dao, and writes
 * refresh requests into that dao. The registry starts at CREATED. clearObservers detaches the
 * observers tied to this owner and moves the owner to DESTROYED.
 */
package ir.normevia.idpay.view.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import app.dao.ModelIndexDao;
import ir.normevia.idpay.services.model.entity.ModelRequestRefreshEnt;

import java.util.List;

import local.ServiceHolder;

public class RefreshObserver implements LifecycleOwner
{

	public final ServiceHolder holder;
	public LifecycleRegistry lifecycleRegistry;

	public RefreshObserver(ServiceHolder holder)
	{
		this.holder = holder;
		lifecycleRegistry = new LifecycleRegistry(this);
		// LiveData delivers only to owners at STARTED or later, so observers attached while the
		// state is CREATED stay inactive until it is raised.
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
	}


	public void clearObservers()
	{
		LiveData<ModelRequestRefreshEnt> liveData = holder.dao.observeRefresh(1);
		// removeObservers drops only the observers registered with this owner.
		liveData.removeObservers(this);
		// Once the owner is DESTROYED, LiveData ignores new observe calls made with it.
		lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
		lifecycleRegistry.getCurrentState().name();
	}

	public void sendRefreshRequest(int type, String refreshItem, boolean refreshAll)
	{
		// Updates when the dao's count() is positive and inserts only when it is zero.
		if (((ModelIndexDao) holder.dao).count() > 0)
		{
			((ModelIndexDao) holder.dao).updateRefresh(new ModelRequestRefreshEnt(type, refreshItem, refreshAll));
		}
		else
		{
			((ModelIndexDao) holder.dao).insertRefresh(new ModelRequestRefreshEnt(type, refreshItem, refreshAll));
		}
	}

	@NonNull
	@Override
	public Lifecycle getLifecycle()
	{
		return lifecycleRegistry;
	}
}
