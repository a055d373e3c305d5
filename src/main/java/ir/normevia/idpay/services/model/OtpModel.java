package ir.normevia.idpay.services.model;

/**
 * Reply of an OTP request; the app reads none of its keys.
 */
public class OtpModel {
}
