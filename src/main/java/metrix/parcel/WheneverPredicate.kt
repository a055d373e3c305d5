/*
 * Stateless predicate that matches only trigger events whose trigger is WHENEVER.
 */
package metrix.parcel

object WheneverPredicate : (ParcelManager.TriggerEvent) -> Boolean {
    override fun invoke(p1: ParcelManager.TriggerEvent): Boolean {
        return p1.trigger == SendTrigger.WHENEVER
    }
}
