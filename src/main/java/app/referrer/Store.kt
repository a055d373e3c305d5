/*
 * Stores whose names key saved referrer data and flags.
 */
package app.referrer

enum class Store {
    GOOGLE_PLAY, HUAWEI, CAFEBAZAAR
}
