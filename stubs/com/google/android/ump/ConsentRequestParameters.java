// Stand-in for the User Messaging Platform's request parameters; the stand-in consent needs none.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /**
         * Ignored here, unlike the SDK, which sends the tag.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
