// Stand-in for AndroidX's ActivityResultContracts: RequestMultiplePermissions names the kind of request a result registration is for.
package androidx.activity.result.contract;

public final class ActivityResultContracts {

    /**
     * Empty here; the AndroidX contract builds the request intent and parses the result.
     */
    public static final class RequestMultiplePermissions {
    }
}
