/*
 * LiveData observer shared by five screens, where the kind given at construction chooses how an
 * Event result is unpacked and which fragment it updates. Each branch casts the target and the
 * Event content to the types that screen expects. Every branch except kind 1 does nothing when the
 * content is null or the fragment binding has been released, so emissions that arrive after the
 * view is destroyed are dropped. Depending on the branch, results are cached in preferences or the
 * dashboard table, shown as messages, trigger navigation back, or feed adapters.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelConnect;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep3Fragment;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.EditMotorCyclePlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;
import ir.normevia.idpay.view.util.PreferenceUtil;
import app.adapter.CardListAdapter;
import adapters.TextBindingAdapter;
import app.dao.ModelIndexDao;
import app.dialog.BottomSheetHelper;
import app.response.Event;

import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements Observer
{
    public final int                kind;
    public final Object             target;

    public ResultObserver ( Fragment fr , int kind )
    {
        this.kind = kind;
        this.target = fr;
    }

    @Override
    public final void onChanged ( Object o )
    {
        // Kind 0 handles gateway rows, 1 deposit records, 2 plate enums, 3 the motorcycle plate
        // save and 4 the card list; any other value handles the password change reply.
        switch ( this.kind )
        {
            case 0 ->
            {
                RequestMoneyStep3Fragment fr = ( RequestMoneyStep3Fragment ) this.target;
                Event result = ( Event ) o;
                Integer code = result.status;
                ModelListIndex index = ( ModelListIndex ) result.content;
                // Only a 200 status with content updates anything; other statuses are ignored
                // without a message.
                if ( index != null && fr.binding != null && code.intValue () == 200 )
                {
                    // The index is saved under gateway_summery before the rows built from it
                    // replace the bottom sheet adapter's rows.
                    PreferenceUtil.putObject ( fr.requireContext () , "gateway_summery" , index );
                    BottomSheetHelper bottomSheet = fr.sheetAdapter;
                    ArrayList<RowsSheetModel<RequestMoneyStep3Fragment.SheetTag>> list = fr.buildGatewayRows ( index );
                    bottomSheet.adapter.setRows ( list );
                }
            }
            // Kind 1 hands the whole Event to a static method on the deposit screen.
            case 1 -> TransactionDepositFrg.onRecordsResult ( ( TransactionDepositFrg ) this.target , ( Event ) o );
            case 2 ->
            {
                EditHighwayFragment fr = ( EditHighwayFragment ) this.target;
                Event result = ( Event ) o;
                Integer code = result.status;
                EnumPlateModel model = ( EnumPlateModel ) result.content;
                if ( model != null && fr.binding != null )
                {
                    // Loading stops for any status once content is present, but the plate enum is
                    // stored and continue is enabled only on a 200.
                    fr.toolbar.setLoading ( false );
                    if ( code.intValue () == 200 )
                    {
                        fr.enumPlate = model;
                        PreferenceUtil.putObject ( fr.requireContext () , "enum_plate" , fr.enumPlate );
                        fr.setContinueEnabled ( true );
                    }
                }
            }
            case 3 ->
            {
                EditMotorCyclePlateFrg fr = ( EditMotorCyclePlateFrg ) this.target;
                Event result = ( Event ) o;
                Integer code = result.status;
                List errors = result.errors;
                if ( result.content != null && fr.binding != null )
                {
                    fr.toolbar.setLoading ( false );
                    ApplicationC.setContinuationLoading ( fr.continueButton , false );
                    // Both 200 and 201 count as success; any other status shows the first error's
                    // localized detail, so errors needs at least one entry in that case.
                    if ( code.intValue () != 200 && code.intValue () != 201 )
                    {
                        ApplicationC.showMessage ( fr.requireActivity () , ( ( ErrorsModel ) errors.get ( 0 ) ).getDetailLocale () );
                    }
                    else
                    {
                        ApplicationC.showMessage ( fr.requireActivity () , fr.getString ( R.string.action_suc ) );
                        // On success the activity's back press closes the screen right after the
                        // success message.
                        fr.requireActivity ().onBackPressed ();
                    }
                }
            }
            case 4 ->
            {
                ListCardFrg fr = ( ListCardFrg ) this.target;
                Event result = ( Event ) o;
                Integer code = result.status;
                ModelListIndexV2 model = ( ModelListIndexV2 ) result.content;
                if ( model != null && fr.binding != null )
                {
                    if ( code.intValue () == 200 )
                    {
                        // The total from the reply's meta becomes itemCount, and allRecords is
                        // replaced by the data in this reply.
                        fr.itemCount = model.getMeta ().getTotal ();
                        ArrayList list = new ArrayList<> ();
                        fr.allRecords.clear ();
                        fr.allRecords.addAll ( model.getData () );
                        CardListAdapter adapter = fr.adapter;
                        // keep already shown cards unless the list is being reloaded
                        if ( !adapter.isSelectable && !adapter.hasSelection )
                        {
                            list.addAll ( adapter.allCards );
                        }
                        else
                        {
                            // When the adapter is selectable or already has a selection, the
                            // existing cards are dropped and the flags become not selectable and
                            // has selection, so a later reply also falls into this branch and
                            // again replaces the cards instead of appending to them.
                            adapter.isSelectable = false;
                            adapter.hasSelection = true;
                        }
                        list.addAll ( fr.allRecords );
                        // The existing and new cards are serialized together into one JSON string
                        // for the dashboard cache.
                        String json = TextBindingAdapter.toJson ( list );
                        // A table that already has documents gets its row updated, built with
                        // countDocsByStatus as an extra first argument; otherwise a new row is
                        // inserted. Both paths then call observeCards.
                        if ( fr.viewModel.countDocs ( fr.tableName ) > 0 )
                        {
                            ModelListIndexDashboardEnt ent = new ModelListIndexDashboardEnt ( fr.viewModel.countDocsByStatus ( fr.tableName ) , fr.tableName ,
                                    TextBindingAdapter.toJson ( model.getMeta () ) , json , true );
                            fr.viewModel.serviceHolder.dao.updateDashboard ( ent );
                            fr.observeCards ();
                        }
                        else
                        {
                            ModelListIndexDashboardEnt ent = new ModelListIndexDashboardEnt ( fr.tableName ,
                                    TextBindingAdapter.toJson ( model.getMeta () ) , json , true );
                            fr.viewModel.serviceHolder.dao.insertDashboard ( ent );
                            fr.observeCards ();
                        }
                    }
                    else
                    {
                        // A non-200 status with content shows the empty group and leaves the cache
                        // untouched.
                        fr.emptyGroup.setVisibility ( android.view.View.VISIBLE );
                    }
                }
            }
            default ->
            {
                ChangePassFra fr = ( ChangePassFra ) this.target;
                Event result = ( Event ) o;
                Integer code = result.status;
                String message = result.message;
                // The content is cast to ModelConnect only for the null check; the message shown
                // on failure comes from the Event itself.
                if ( ( ModelConnect ) result.content != null && fr.binding != null )
                {
                    ApplicationC.setContinuationLoading ( fr.continueButton , false );
                    if ( code.intValue () != 200 && code.intValue () != 201 )
                    {
                        ApplicationC.showMessage ( fr.requireActivity () , null , message );
                    }
                    else
                    {
                        ApplicationC.showMessage ( fr.requireActivity () , null , fr.getString ( R.string.action_suc ) );
                        // Success pops the fragment manager back stack rather than performing a
                        // back press.
                        fr.requireActivity ().getSupportFragmentManager ().popBackStack ();
                    }
                }
            }
        }
    }
}
