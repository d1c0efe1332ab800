// Stand-in for an obfuscated Firebase Sessions SessionEvent: its type and session fields.
package nc

class i0_2(val eventType: String, val sessionData: Map<String, Any?>)
