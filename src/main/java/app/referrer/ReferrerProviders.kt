/*
 * Groups one capture object for each of the three supported stores.
 */
package app.referrer

class ReferrerProviders(val googlePlay: GooglePlayReferrer, val huawei: HuaweiReferrer, val bazaar: CafeBazaarReferrer)
