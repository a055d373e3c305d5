/*
 * Zero-argument lambda that routes a lost Google Play connection into scheduleRetry.
 */
package app.referrer

import app.lambda.RenderableLambda

class GooglePlayRetry(val owner: GooglePlayReferrer) : RenderableLambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.scheduleRetry()
    }
}
