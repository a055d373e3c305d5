package app.adapter;

import db.t_2;

public class GatewayImageListener implements t_2.c_2 {
    public GatewayImageListener(GatewayAdapter adapter) {
    
    }
}
