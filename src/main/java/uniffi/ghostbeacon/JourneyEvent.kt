/*
 * Pairs a journey effect kind with a boolean precise flag.
 */
package uniffi.ghostbeacon

data class JourneyEvent(
    var kind: JourneyEffectKind, 
    var precise: kotlin.Boolean
) {
    

    
    companion object
}
