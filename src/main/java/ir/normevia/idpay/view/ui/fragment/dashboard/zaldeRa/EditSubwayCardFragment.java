/*
 * Edits the display name of a stored subway card. The card arrives as a parcelable argument and is
 * bound into the layout. Pressing the continue button sends the edited name to that card's update
 * endpoint. The response comes back through the view model's refreshResult: status 200 shows a
 * success toast and goes back, and any other status shows the first server error detail or a
 * generic server-down message. The observer and the click handler both use the view model created
 * in onCreateView, which the fragment lifecycle runs before onViewCreated.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.base.ZaldeRaClickListener;
import app.zaldera.listener.EditSubwayCardBaseFragment;
import app.dao.ApiService;
import app.databinding.SubwayFragmentBinding;
import app.response.Event;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.enums.ToastEnum;
import ir.normevia.idpay.services.model.subway.SubwayData;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import java.util.HashMap;
import java.util.List;

import subway.EditCardCallback;

public class EditSubwayCardFragment extends EditSubwayCardBaseFragment {

    public SubwayFragmentBinding binding;
    public SubwayViewModel subwayViewModel;
    public SubwayData subwayData;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them subwayData stays null and the layout gets no card.
        if (getArguments() != null) {
            subwayData = getArguments().getParcelable("data");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        subwayViewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        // DataBindingUtil is given the layout id explicitly and does not attach to the container;
        // the fragment manager adds the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_subway_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        binding.setFragment(this);
        binding.toolbar.getBack().setOnClickListener(new ZaldeRaClickListener(this, 2));

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is added again on the next onViewCreated.
        subwayViewModel.refreshResult.observe(getViewLifecycleOwner(), new Observer<Event<StoreSubwayCard>>() {
            @Override
            public void onChanged(Event<StoreSubwayCard> response) {
                // Errors are read before the status check so they are ready for the failure
                // branches.
                List<StoreCardError> errors = response.storeCardErrors;
                if (response.status == 200) {
                    ApplicationC.showToast(requireActivity(), binding.contentLayout, getResources().getString(R.string.edit_card_successfully), ToastEnum.SUCCESS);
                    // Any exception while going back is caught and printed, so a failed back
                    // navigation does not crash after the success toast has shown.
                    try {
                        requireActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (errors != null && errors.size() > 0 && errors.get(0).getErrors() != null) {
                    ApplicationC.showSnackbar(requireActivity(), null, errors.get(0).getErrors().getDetailLocale());
                } else {
                    ApplicationC.showSnackbar(requireActivity(), null, getResources().getString(R.string.server_down));
                }


            }
        });
        // Without card data the layout keeps its default content.
        if (subwayData != null) {
            binding.setSubwayData(subwayData);
        }
        binding.continuationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name is sent, and it is read from the second edit text when the button
                // is pressed.
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("name", binding.editTextSecond.getText().toString());
                io.reactivex.disposables.CompositeDisposable disposable = subwayViewModel.refreshDisposable;
                // The path ends with the card id, so a card with id 42 is updated at
                // v2/vouchers/cards/42; the token is read fresh on every click.
                io.reactivex.Single<Response<StoreSubwayCard>> request = subwayViewModel.repository.api
                        .updateSubwayCard("v2/vouchers/cards/" + subwayData.getId()
                                , "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken(),
                                stringObjectHashMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.newThread());
                // The callback is given the view model, and the result only reaches the screen
                // through refreshResult.
                EditCardCallback callback = new EditCardCallback(subwayViewModel);
                request.subscribe(callback);
                // Adding the subscriber to refreshDisposable lets it be disposed with the view
                // model's other refresh requests.
                disposable.add(callback);


            }
        });
    }
}
