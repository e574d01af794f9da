/*
 * Holds an error body whose only content is an optional message.
 */
package app.common

data class ErrorResponse (var error: Error? = null) {

    data class Error (var message: String? = null)
}
