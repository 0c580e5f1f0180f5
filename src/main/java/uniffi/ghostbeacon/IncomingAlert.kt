/*
 * Record of one alert from a contact, with optional location fields and optional message.
 */
package uniffi.ghostbeacon

/**
 * Nothing here ties the nullable location fields to hasLocation, so each may be null on its own.
 */
data class IncomingAlert(
    var contactId: kotlin.String, 
    var displayName: kotlin.String, 
    var alertType: kotlin.String, 
    var atWallMs: kotlin.Long, 
    var hasLocation: kotlin.Boolean, 
    var latE7: kotlin.Int?, 
    var lonE7: kotlin.Int?, 
    var accuracyM: kotlin.UInt?, 
    var coarse: kotlin.Boolean, 
    var capturedAtMs: kotlin.Long?, 
    var message: kotlin.String?
) {
    

    
    companion object
}
