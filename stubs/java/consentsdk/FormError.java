// Stand-in for the consent SDK's FormError: an error code and a message.
package consentsdk;

public final class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
