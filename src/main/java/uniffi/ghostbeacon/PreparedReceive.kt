/*
 * Pairs a receive disposition with a transaction held as raw bytes.
 */
package uniffi.ghostbeacon

/**
 * Data class equality compares the ByteArray transaction by reference, so equal bytes in separate
 * arrays do not make two instances equal.
 */
data class PreparedReceive(
    var disposition: ReceiveDisposition, 
    var transaction: kotlin.ByteArray
) {
    

    
    companion object
}
