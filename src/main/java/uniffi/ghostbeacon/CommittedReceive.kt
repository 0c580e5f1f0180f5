/*
 * Holds a list of incoming alerts together with an expiry time in milliseconds.
 */
package uniffi.ghostbeacon

data class CommittedReceive(
    var alerts: List<IncomingAlert>, 
    var expiresAtMs: kotlin.Long
) {
    

    
    companion object
}
