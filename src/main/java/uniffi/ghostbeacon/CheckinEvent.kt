/*
 * Mutable record pairing a check-in effect kind with a check-in id.
 */
package uniffi.ghostbeacon

data class CheckinEvent(
    var kind: CheckinEffectKind, 
    var checkinId: kotlin.String
) {
    

    
    companion object
}
