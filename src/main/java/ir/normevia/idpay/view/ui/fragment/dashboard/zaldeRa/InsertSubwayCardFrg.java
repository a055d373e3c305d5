/*
 * Lets the user register a subway card by serial and name: the continue button posts both to the
 * card store endpoint on a background thread, and the outcome arrives through the fragment-scoped
 * SubwayViewModel's storeResult, which onViewCreated observes. A 200 status shows a success toast
 * and leaves the screen; otherwise the first reported error's localized detail is shown. The
 * bearer token is built in onViewCreated, so it exists before any click can send a request.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ClickActionListener;

import app.ui.listeners.FragmentClickListener;

import app.zaldera.listener.HiltInsertSubwayCardFragment;

import app.databinding.TwoFieldFormBinding;

import app.dao.ApiService;

import retrofit2.Response;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.enums.ToastEnum;
import ir.normevia.idpay.services.model.subway.storeCard.StoreCardError;
import ir.normevia.idpay.services.model.subway.storeCard.StoreSubwayCard;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.viewmodel.subway.SubwayViewModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import observers.StoreCardObserver;

import io.reactivex.Single;


public class InsertSubwayCardFrg extends HiltInsertSubwayCardFragment {
    public static final int defaultCode = 0;

    public TwoFieldFormBinding binding;
    public String bearerToken;
    public SubwayViewModel subwayViewModel;

    public InsertSubwayCardFrg() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insert_subway_card_frg, container, false);
        // Scoped to this fragment, so the view model, its storeResult and its storeDisposable
        // belong to this screen and last as long as the fragment does.
        subwayViewModel = new ViewModelProvider(this).get(SubwayViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // Read once per view creation; the click handler below reuses this header value rather
        // than fetching the token on each request.
        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        binding.toolbar.getBack().setOnClickListener(new ClickActionListener(this, 5));
        binding.textMessage.setOnClickListener(new FragmentClickListener(this, 4));

        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view registers a fresh observer.
        subwayViewModel.storeResult.observe(getViewLifecycleOwner(), (responseStore)->{


            List<StoreCardError> errors = responseStore.storeCardErrors;
            Integer statusCode = responseStore.status;
            // The Integer status is unboxed for this comparison; any code other than 200 goes to
            // the error branch, which shows nothing when the error list is null or empty.
            if(statusCode == 200){
                ApplicationC.showToast(requireActivity(),binding.layoutRoot,getResources().getString(R.string.add_card_successfully), ToastEnum.SUCCESS);
                try {
                    requireActivity().onBackPressed();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (errors != null && errors.size() > 0){
                // Only the first error is shown. If building or showing the toast throws, for
                // example when getErrors() is null, the fallback below shows a snackbar, but only
                // when that first error carries details.
                try {
                    ApplicationC.showToast(requireActivity(),binding.layoutRoot,errors.get(0).getErrors().getDetailLocale(), ToastEnum.ERROR);
                }catch (Exception e){
                    e.printStackTrace();
                    if (errors.get(0).getErrors() != null) {
                        ApplicationC.showSnackbar(requireActivity(),null,errors.get(0).getErrors().getDetailLocale());
                    }
                }
            }

        });


        binding.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the serial field is required; an empty name is still sent, as an empty
                // string.
                if (binding.inputFirst.getText().toString().isEmpty()){
                    Toast.makeText(requireActivity(), "no DATA", Toast.LENGTH_SHORT).show();
                }else {

                    HashMap<String ,Object> map = new HashMap<>();
                    map.put("name",binding.inputSecond.getText().toString());
                    map.put("serial",binding.inputFirst.getText().toString());

                    CompositeDisposable disposables = subwayViewModel.storeDisposable;
                    // Network work runs on the IO scheduler and results are delivered on the main
                    // thread, where the observer runs.
                    Single<Response<StoreSubwayCard>> request = subwayViewModel.repository.api
                            .storeSubwayCard("v2/vouchers/cards", bearerToken, map)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    StoreCardObserver observer = new StoreCardObserver(subwayViewModel);
                    request.subscribe(observer);
                    // The observer is added to the view model's composite so it can be disposed
                    // together with the model's other subscriptions.
                    disposables.add(observer);

                    // Hide the soft keyboard
                    try {
                        // The keyboard is hidden through whichever view holds focus; with no
                        // focused view there is no window token, and the step is skipped.
                        View currentFocus = requireActivity().getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });


    }
}
