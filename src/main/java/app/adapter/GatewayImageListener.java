package app.adapter;

import com.squareup.picasso.Picasso;

public class GatewayImageListener implements Picasso.Listener {
    public GatewayImageListener(GatewayAdapter adapter) {
    
    }
}
