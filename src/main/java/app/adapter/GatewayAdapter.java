/*
 * Binds payment gateway records from gateways into RecyclerView rows, each showing title, link,
 * default state, a settlement subtitle and a logo. onBindViewHolder copies the model into a fresh
 * RowsModel and hands the settlement bank to a DispatchListener when the bank has any set field.
 * It also routes seven row views to the matching ItemActionsListener actions. Logos load through
 * one Picasso instance held in a static field, built on the first row with a logo URL over an
 * OkHttp client that uses the platform's default trust managers.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemActionsListener;
import app.databinding.RowsItemBinding;
import app.handlers.DispatchListener;
import app.util2.AppHelper;

import holder.BankViewHolder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.BankModel;
import ir.normevia.idpay.services.model.RowsModel;
import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.util.Optional2;

import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GatewayAdapter extends RecyclerView.Adapter {

    public boolean busy;
    public boolean isChecked;
    public final ItemActionsListener<RecordGatewayModel> listener;
    public final List<RecordGatewayModel> gateways = new ArrayList<>();

    /**
     * In the shown code this is used only to read the string resources for the subtitles.
     */
    public final Context context;

    /**
     * Being static, it is shared by all adapter instances and outlives them. It holds the
     * application context, not an activity.
     */
    private static com.squareup.picasso.Picasso sharedImageLoader;

    public GatewayAdapter(ItemActionsListener<RecordGatewayModel> listener, Context context) {
        this.listener = listener;

        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BankViewHolder((RowsItemBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_index_gateway, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BankViewHolder vh = (BankViewHolder) holder;
        RecordGatewayModel model = gateways.get(position);
        RowsItemBinding binding = vh.binding;
        // A new RowsModel is made on each bind, so no text from a recycled row carries over.
        RowsModel rowsModel = new RowsModel();
        // Any exception in this block is printed and skipped. The row still gets the fields set
        // before the failure, because setItem runs after the catch.
        try {

            rowsModel.setTitle(model.getTitle());
            // The icon is set in both branches because holders are recycled and would otherwise
            // keep the previous row's icon.
            if (model.get_default()) {
                vh.binding.statusIcon.setImageResource(R.drawable.ic_checked_white_24);

            } else {
                vh.binding.statusIcon.setImageResource(R.drawable.ic_unchecked_whait_24);
            }

            rowsModel.setCode(model.getLink());


            if (model.getSettled() != null) {

                Optional2 settledTypeId = model.getSettledType().getId();
                // An absent id is compared as an empty string, so it falls to the wallet branch.
                // Only the exact value ACCOUNT picks the bank subtitle.
                if ("ACCOUNT".equals(settledTypeId.isPresent() ? settledTypeId.value : "")) {

                    // Without a bank title the subtitle stays unset, so the account label is not
                    // shown alone.
                    if (model.getSettled().getBank().getTitle() != null)
                        rowsModel.setSubTitle(context.getString(R.string.connect_account) + " " + model.getSettled().getBank().getTitle());


                    BankModel bank = model.getSettled().getBank();
                    DispatchListener bankBinder = new DispatchListener(vh, 2);
                    // the bank is bound only when it carries at least one set field
                    boolean hasBank;
                    try {
                        if ((Object) bank instanceof String && !((String) (Object) bank).isEmpty()
                                || (Object) bank instanceof Boolean
                                || (Object) bank instanceof Integer
                                || (Object) bank instanceof Long) {
                            hasBank = true;
                        } else {
                            // For a model object the decision comes from this scan. The bank
                            // counts as set when any declared field, static ones included, reads
                            // non-null and its name lacks CREATOR. A primitive field always reads
                            // as a non-null boxed value.
                            boolean hasField = false;
                            // A null bank skips the scan, leaving hasBank false, so nothing is
                            // dispatched.
                            if (bank != null) {
                                for (Field field : bank.getClass().getDeclaredFields()) {
                                    try {
                                        field.setAccessible(true);
                                        if (field.get(bank) != null && !field.getName().contains("CREATOR")) {
                                            hasField = true;
                                            break;
                                        }
                                    } catch (Exception ignored) {
                                        // unreadable fields are skipped
                                    }
                                }
                            }
                            hasBank = hasField && !((Object) bank instanceof String);
                        }
                    } catch (NullPointerException e) {
                        hasBank = false;
                    }
                    if (hasBank) {
                        bankBinder.accept(bank);

                    }


                } else {

                    // Any settled type other than ACCOUNT is shown as a wallet with the settled
                    // record's own title.
                    rowsModel.setSubTitle(context.getString(R.string.connect_wallet) + " " + model.getSettled().getTitle());


                }

            }

            if (model.getLogo() != null) {

                ApplicationC.getLogoUrl(model.getLogo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setItem(rowsModel);


        // Each listener captures the model and the bind-time position. The status icon toggle also
        // passes the default flag as it was at bind time; for example, it passes false for a
        // gateway that is not yet the default.
        vh.binding.totalAnimation.setOnClickListener(v -> listener.onItemBind(v, model, position));
        vh.binding.countAnimation.setOnClickListener(v -> listener.onItemEdit(v, model, position));
        vh.binding.amountAnimation.setOnClickListener(v -> listener.onItemUnbind(v, model, position));
        vh.binding.discountAnimation.setOnClickListener(v -> listener.onItemShare(v, model, position));
        vh.binding.changeAnimation.setOnClickListener(v -> listener.onItemDelete(v, model, position));
        vh.binding.rootLayout.setOnClickListener(v -> listener.onItemDetail(v, model, position));
        vh.binding.statusIcon.setOnClickListener(v -> listener.onItemToggle(v, model, position, model.get_default()));



        // A logo with a non-empty URL is loaded. No logo, or an empty URL, falls to the
        // placeholder branch.
        if (model.getLogo() != null && !model.getLogo().getUrl().isEmpty()) {



            vh.binding.avatarView.setVisibility(View.VISIBLE);


            // The client and the loader are built once and shared by every row.
            if (sharedImageLoader == null) {
                SSLContext sslcontext = null, sslcontext2 = null;
                // These managers come from the default TrustManagerFactory initialised with a null
                // KeyStore, so certificates are checked against the platform's default trust
                // store. The first manager serves as the X509TrustManager.
                TrustManager[] trustAllCerts = defaultTrustManagers();
                try {
                    sslcontext = SSLContext.getInstance("SSL");
                } catch (NoSuchAlgorithmException e1) {
                    e1.printStackTrace();
                }
                try {
                    sslcontext2 = SSLContext.getInstance("TLS");
                    sslcontext2.init(null, trustAllCerts, new SecureRandom());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    sslcontext.init(null, trustAllCerts, new SecureRandom());
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }

                OkHttpClient.Builder client = new OkHttpClient.Builder();
                client.sslSocketFactory(sslcontext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
                HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                client.hostnameVerifier(defaultHostnameVerifier);
                // This factory is set after the first one, so the TLS context's factory is the one
                // the built client uses.
                client.sslSocketFactory(sslcontext2.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
                // Connection attempts wait up to 60 seconds. Reads and writes keep OkHttp's
                // defaults.
                client.connectTimeout(60L, TimeUnit.SECONDS);

                OkHttpClient httpClient = client.build();


                Context contextRef = vh.itemView.getContext();
                if (contextRef == null) {
                    throw new IllegalArgumentException("Context must not be null.");
                }
                // The application context keeps the static loader from holding the activity that
                // showed the list.
                contextRef = contextRef.getApplicationContext();
                // The downloader gets its own client built from the same builder, so it carries
                // the TLS and timeout settings above.
                com.squareup.picasso.OkHttp3Downloader fetcher = new com.squareup.picasso.OkHttp3Downloader(client.build());
                com.squareup.picasso.Picasso.Listener requestListener = new GatewayImageListener(this);

                sharedImageLoader = new com.squareup.picasso.Picasso.Builder(contextRef).downloader(fetcher).listener(requestListener).build();
            }
            com.squareup.picasso.Picasso imageLoader = sharedImageLoader;
            // A later bind of the same view replaces this request, because Picasso tracks one
            // request per target.
            imageLoader.load(model.getLogo().getUrl()).into(vh.binding.avatarView.getAvatar(),new AppHelper(this));
  } else {
            if (sharedImageLoader != null) {
                // Cancels a logo still loading for this view's previous row, so it cannot land
                // over the placeholder set next.
                sharedImageLoader.cancelRequest(vh.binding.avatarView.getAvatar());
            }
            vh.binding.avatarView.setAvatar(R.drawable.contact_default);
            vh.binding.avatarView.setVisibility(View.VISIBLE);
        }




    }


    @Override
    public int getItemCount() {
        return gateways.size();
    }

    /**
     * Throws IllegalStateException if the default factory cannot be created or initialised. That
     * stops the first bind that loads a logo.
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
