/*
 * Runnable taking a worker; its constructor and run hold no statements.
 */
package app.message;

import ir.normevia.idpay.services.worker.ShowMsgWorker;

public class ShowMessageRunnable implements Runnable {

    public ShowMessageRunnable(ShowMsgWorker showMsgWorker) {

    }

    @Override
    public void run() {

    }

}
