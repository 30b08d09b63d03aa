// Stand-in for the one-key-login SDK (the vendor library is not available): only what app.prelogin uses.
package app.sdk.prelogin.config;

/** How the token is fetched: primary type for China Mobile SIMs, secondary type for China Telecom SIMs. */
public class OperatorSetting {
    private final String primaryType;
    private final String secondaryType;

    public OperatorSetting(String primaryType, String secondaryType) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
    }

    public String getPrimaryType() {
        return primaryType;
    }

    public String getSecondaryType() {
        return secondaryType;
    }
}
