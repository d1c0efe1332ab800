// Stand-in for an obfuscated Firebase Sessions SessionEvents: its JSON encoder.
package nc

import org.json.JSONObject

object j0_2 {
    class Encoder {
        /** {"event_type": ..., "session_data": {...}} */
        fun d(event: i0_2): String =
            JSONObject().put("event_type", event.eventType).put("session_data", JSONObject(event.sessionData)).toString()
    }

    @JvmField
    val b = Encoder()
}
