/*
 * Describes one effect: its kind, silent and vibrate flags, end wall time and detail text.
 */
package uniffi.ghostbeacon

data class Effect(
    var kind: EffectKind, 
    var silent: kotlin.Boolean, 
    var vibrate: kotlin.Boolean, 
    var endsWallMs: kotlin.Long, 
    var detail: kotlin.String
) {
    

    
    companion object
}
