/*
 * Maps numeric server result codes to named constants, each with a message; parseError resolves a
 * received code to its constant.
 */
package com.alrofen.network.codeenum

/**
 * message is a var, so changing it alters the text for every later use of that constant.
 */
enum class CodeType(val code: Int, var message: String) {
    SUCCESS(8200, "Success"),
    CREATE(8201, "Create"),
    ERROR_BAD_REQUEST(8400, "Bad Request"),
    ERROR_UNAUTHORIZED(8401, "Unauthorized"),
    ERROR_PROTECTED_RESOURCES(8403, "Protected Resources"),
    ERROR_REQUEST_NOT_SUPPORTED(8405, "Request Method Not Supported"),
    ERROR_INCORRECT_FORMAT(8415, "Incorrect Format"),
    ERROR_FAILED(8424, "Failed"),
    ERROR_PARAMETERS_FAILED(8425, "Parameters Valid Failed"),
    ERROR_REQUESTS_LIMIT(8429, "Requests Exceeds Limit"),
    ERROR_INTERNAL_ERROR(8500, "Internal Error"),
    ERROR_SERVICE_ERROR(8503, "Service Not Available"),
    ERROR_AUTHENTICATION(800804, "Invalid authentication"),
    ERROR_HAVE_SIGN(8716, "You have signed in today.");
    companion object {
        /**
         * Linear scan of values(); msg is ignored, and an unmatched code such as 9999 returns
         * ERROR_INTERNAL_ERROR.
         */
        fun parseError(code: Int, msg: String): CodeType {
            for (type in CodeType.values()) {
                if (type.code == code) {
                    return type
                }
            }
            return ERROR_INTERNAL_ERROR
        }
    }
}
