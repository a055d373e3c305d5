/*
 * Runs device checks when the splash animation ends, then starts the app's version check. An
 * emulator match shows the block dialog with code 2; otherwise a root match shows it with code 1.
 * The emulator test runs first, so a rooted emulator gets code 2. A device passing both checks
 * sends its version code and platform to the update endpoint. The result LiveData goes to a
 * ResponseObserver of kind 0.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.animation.Animation;

import app.dao.ApiService;
import app.response.CheckUpdateCallback;
import ir.normevia.idpay.services.model.CheckUpdateModel;
import ir.normevia.idpay.view.ui.fragment.SplashFragment;
import ir.normevia.idpay.viewmodel.ConfigViewModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Objects;

public class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashFragment fragment;

    public SplashAnimationListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        String product = Build.PRODUCT;
        // Any single match flags an emulator. Since a product containing sdk already covers the
        // longer sdk names, a product such as sdk_gphone64_arm64 matches that way.
        boolean isEmulator = (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                || product.contains("sdk_google") || product.contains("google_sdk") || product.contains("sdk")
                || product.contains("sdk_x86") || product.contains("sdk_gphone64_arm64") || product.contains("vbox86p")
                || product.contains("emulator") || product.contains("simulator");
        if (isEmulator) {
            SplashFragment.showDeviceBlockDialog(fragment, 2);
            return;
        }

        String tags = Build.TAGS;
        // Builds signed with test keys count as rooted without further checks.
        boolean isRooted = tags != null && tags.contains("test-keys");
        if (!isRooted) {
            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
            // Stops at the first known su location that exists.
            for (String path : suPaths) {
                if (new File(path).exists()) {
                    isRooted = true;
                    break;
                }
            }
        }
        if (!isRooted) {
            // Ask the shell whether an su binary is on the path
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                // Any output line from which means an su binary was found. An empty result or any
                // failure, such as a missing which binary, counts as not rooted.
                isRooted = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
            } catch (Throwable e) {
                isRooted = false;
            } finally {
                if (process != null) {
                    // The child process is destroyed on every path, so it does not outlive the
                    // check.
                    process.destroy();
                }
            }
        }
        if (isRooted) {
            SplashFragment.showDeviceBlockDialog(fragment, 1);
            return;
        }

        SplashFragment splashFragment = fragment;
        int ignored = SplashFragment.DEFAULT_STATE;
        Objects.requireNonNull(splashFragment);
        HashMap<String, Object> params = new HashMap<>();
        Context context = splashFragment.requireContext();
        // Stays -1 if the package lookup fails, and that value is still sent.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        params.put("version_code", versionCode);
        params.put("platform", "android");
        try {
            ConfigViewModel viewModel = splashFragment.configViewModel;
            io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
            io.reactivex.Single<retrofit2.Response<CheckUpdateModel>> request = viewModel.repository.api.checkAppUpdate("api/app/v1/version/updated", params);
            io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
            // Both subscribing and delivering run on threads from the new-thread scheduler, off
            // the main thread.
            io.reactivex.Single<retrofit2.Response<CheckUpdateModel>> scheduledRequest = request.observeOn(scheduler).subscribeOn(scheduler);
            CheckUpdateCallback observer = new CheckUpdateCallback(viewModel);
            scheduledRequest.subscribe(observer);
            // Registering the observer lets the view model cancel the request when it clears its
            // disposables.
            disposables.add(observer);
            // Bound to the view lifecycle, so updates stop once the splash view is destroyed.
            viewModel.checkUpdateResult.observe(splashFragment.getViewLifecycleOwner(), new ResponseObserver(splashFragment, 0));
        } catch (Exception e) {
            // If setting up the request fails, the splash still moves on rather than waiting for a
            // result.
            splashFragment.navigateAfterDelay();
            e.printStackTrace();
        }
    }
}
