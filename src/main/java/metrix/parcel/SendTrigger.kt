/*
 * Send modes that Moshi serializes under each lowercase @Json name.
 */
package metrix.parcel

import com.squareup.moshi.Json

enum class SendTrigger {
    @Json(name = "whenever")
    WHENEVER,

    @Json(name = "buffer")
    BUFFER,

    @Json(name = "immediate")
    IMMEDIATE
}
