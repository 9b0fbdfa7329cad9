package tech.selrilin.togoapp.data;

/**
 * The outcome of a server call: Success with the data, or Error with a code and a message. Error
 * is not generic, so one Error type serves every result. Negative codes are the app's own: -1 no
 * connection, -2 unreadable data; the others come from the server.
 */
public class Result<T> {

    /**
     * Private, so Success and Error are the only subclasses; whatever is not a Success is an
     * Error.
     */
    private Result() {
    }

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    @SuppressWarnings("rawtypes")
    public static final class Error extends Result {
        /**
         * Never null, since the constructor takes an int.
         */
        private final Integer errorCode;
        private final String errorMessage;

        public Error(int code, String message) {
            this.errorCode = code;
            this.errorMessage = message;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
