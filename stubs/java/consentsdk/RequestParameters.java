// Stand-in for the consent SDK's ConsentRequestParameters: the options of a consent info update.
package consentsdk;

public final class RequestParameters {

    public final boolean tagForUnderAgeOfConsent;

    public RequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {

        public boolean tagForUnderAgeOfConsent;
    }
}
