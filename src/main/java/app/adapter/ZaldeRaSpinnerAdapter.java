/*
 * Feeds a list of city info models to a spinner, reading counts and items from its own cities
 * list. ArrayAdapter's internal storage stays empty because the super constructor gets no objects.
 * The closed spinner shows a new item_spinner_city_services_main view with the city title. The
 * dropdown binds each city into a data-bound item_spinner_city_services row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.CityServiceInfoBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.InformationZaldeRaModel;

import java.util.ArrayList;

public class ZaldeRaSpinnerAdapter extends ArrayAdapter {

    public final ArrayList<InformationZaldeRaModel> cities;
    public final Context context;

    public ZaldeRaSpinnerAdapter(Context context, ArrayList<InformationZaldeRaModel> cities) {
        super(context, 0);
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell cities apart.
        return 0;
    }
    @Override
    public void setDropDownViewResource(int resource) {
        // Whatever resource is passed, the dropdown resource is set to item_spinner_city_services.
        super.setDropDownViewResource(R.layout.item_spinner_city_services);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a new view.
        View v = View.inflate(context, R.layout.item_spinner_city_services_main,null);
        ((TextView)v.findViewById(R.id.txt_title)).setText(cities.get(position).getTitle());

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        InformationZaldeRaModel city = cities.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CityServiceInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_spinner_city_services, parent, false);
        binding.setModel(city);

        return binding.getRoot();
    }
}
