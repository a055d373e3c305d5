/*
 * Plays the splash animation each time the fragment resumes and hands the animation's end to
 * SplashAnimationListener. navigateAfterDelay waits 100 ms and then, on the main thread, opens the
 * login screen if the "Logged" preference is not true. Otherwise it starts HomeActivity, forwards
 * any "click_action" extra and finishes the current activity. showDeviceBlockDialog presents a
 * dialog that cannot be cancelled and offers only an exit button. The pending timer is held in
 * navigationDisposable so that onDestroyView can dispose it before the view goes away.
 */
package ir.normevia.idpay.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RootLayoutBinding;
import app.listeners.ExitClickListener;
import app.listeners.SplashAnimationListener;
import app.listeners.SplashFragmentBase;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.repository.db.AppDB;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ConfigViewModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.Scheduler;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SplashFragment extends SplashFragmentBase {

    public RootLayoutBinding binding;
    public ConfigViewModel configViewModel;
    public AppDB appDb;
    /**
     * Set in onSubscribe. Disposing it stops onComplete from navigating after the view is gone,
     * when getView() would be null.
     */
    private Disposable navigationDisposable;
    public static final int DEFAULT_STATE = 0;

    /**
     * An isRoot of 1 selects the root message. Any other value, including 0, selects the emulator
     * message.
     */
    public static void showDeviceBlockDialog(SplashFragment fragment, int isRoot) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        String message;
        if (isRoot == 1) {
            message = fragment.requireActivity().getString(R.string.is_device_root);
        } else {
            message = fragment.requireActivity().getString(R.string.is_device_emulator);
        } builder.setMessage(message).setCancelable(false)
                .setPositiveButton(fragment.requireActivity().getString(R.string.exit), ExitClickListener.INSTANCE).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // Inflates R.layout.fragment_splash through DataBindingUtil and assigns it to a
        // RootLayoutBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels the 100 ms timer if it has not fired yet.
        if (navigationDisposable != null) {
            navigationDisposable.dispose();
            navigationDisposable = null;
        }
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation is reloaded on every resume, so it plays again whenever the fragment
        // returns to the foreground.
        Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.splash_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        myAnim.setInterpolator(interpolator);
        // One repeat, then the animation ends and the listener runs the device and update checks.
        myAnim.setRepeatCount(1);
        // With one repeat, the 700 ms animation plays twice, about 1400 ms before it ends.
        myAnim.setDuration(700);
        binding.rootLayout.startAnimation(myAnim);
        // Attaching the listener after startAnimation still works, because the animation only
        // begins on the view's next drawn frame.
        myAnim.setAnimationListener(new SplashAnimationListener(this));
    }

    public final void navigateAfterDelay() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        // Both values are assigned just above, so these checks never throw. Math.max(100L, 0L)
        // below yields a 100 ms delay.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Single tick after a short delay, handled on the main thread
            new ObservableTimer(Math.max(100L, 0L), unit, scheduler)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        // Subscribing happens on the io scheduler, the timer fires on the
                        // computation scheduler, and observeOn moves every callback to the main
                        // thread.
                        @Override
                        public void onSubscribe(Disposable d) {
                            navigationDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // The intent is only used in the logged-in branch.
                            Intent intent = new Intent(getActivity(),HomeActivity.class);
                            // A missing "Logged" key defaults to FALSE, which leads to the login
                            // screen.
                            if (!(Boolean) PreferenceUtil.getPreference(getContext(),"Logged",Boolean.FALSE)) {
                                ViewUtils.navigate(getView(),R.id.splashFragment,R.id.action_splashFragment_to_loginFragment);
                            } else  {
                                // These are the extras of the intent that launched the activity.
                                // If there are none, HomeActivity starts without "click_action".
                                // If the key is absent, null is put.
                                Bundle bundle = requireActivity().getIntent().getExtras();
                                if (bundle != null) {
                                    String str = bundle.getString("click_action");
                                    intent.putExtra("click_action",str);
                                }
                                startActivity(intent);
                                // Finishing the activity means going back from HomeActivity does
                                // not return to the splash screen.
                                requireActivity().finish();
                            }
                        }
                    });
    }

}
