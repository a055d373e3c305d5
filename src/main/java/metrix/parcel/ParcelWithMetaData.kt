/*
 * Wraps a parcel with a list of stamps, reusing the base parcel's id and events. After the base
 * JSON fields, it writes a metaData object keyed by each stamp type's name.
 */
package metrix.parcel

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import metrix.message.ParcelBase
import metrix.stamp.Stamp

class ParcelWithMetaData(
    parcelBase: ParcelBase,
    val metaData: List<Stamp>
) : ParcelBase(parcelBase.id, parcelBase.events) {
    override fun toJson(
        moshi: Moshi,
        stream: JsonWriter
    ) {
        super.toJson(moshi, stream)
        stream.name("metaData")
        stream.beginObject()
        for (stamp in metaData) {
            stream.name(stamp.type.stampName)
            stamp.toJson(moshi, stream)
        }
        stream.endObject()
    }
}
