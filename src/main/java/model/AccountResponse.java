package model;

/**
 * Reply of an account creation; the app reads none of its keys.
 */
public class AccountResponse {
}
