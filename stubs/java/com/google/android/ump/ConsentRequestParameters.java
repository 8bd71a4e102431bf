// Stand-in for the consent SDK's ConsentRequestParameters: the options of a consent info update.
package com.google.android.ump;

public final class ConsentRequestParameters {

    public final boolean tagForUnderAgeOfConsent;

    /**
     * Built by passing the Builder here; the UMP SDK uses Builder.build instead.
     */
    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {

        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }
    }
}
