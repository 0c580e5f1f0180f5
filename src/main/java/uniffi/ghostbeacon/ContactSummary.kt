/*
 * Mutable record of a contact's id, display name and verified flag.
 */
package uniffi.ghostbeacon

data class ContactSummary(
    var id: kotlin.String, 
    var displayName: kotlin.String, 
    var verified: kotlin.Boolean
) {
    

    
    companion object
}
