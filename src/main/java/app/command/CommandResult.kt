/*
 * Outcome of a command: Success carries the raw reply bytes, and Failure adds an error code and an
 * optional message.
 */
package app.command

sealed class CommandResult {
    data class Success(val rawData: ByteArray) : CommandResult() {
        val succeeded = true // 明确标记为成功
    }

    data class Failure(
        val errorCode: Int,
        val errorMessage: String?,
        val rawData: ByteArray
    ) : CommandResult() {
        var flagged = false
            private set
    }
}
