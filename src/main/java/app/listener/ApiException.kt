package app.listener

/**
 * A refused or failed request: the message to show and the backend's (or the client's) code.
 */
class ApiException(val errorMessage: String, val code: Int) : Exception(errorMessage)
