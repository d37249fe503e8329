// Stand-in for Firebase's InstallationIdResult: the installation id and its token.
package inappmessaging;

public final class InstallationResult {
    public final String installationId;
    public final TokenResult tokenResult;

    public InstallationResult(String installationId, TokenResult tokenResult) {
        this.installationId = installationId;
        this.tokenResult = tokenResult;
    }

    public String getInstallationId() {
        return installationId;
    }

    public TokenResult getTokenResult() {
        return tokenResult;
    }

    /**
     * Holds only the token; Firebase's InstallationTokenResult also carries expiry and creation
     * times.
     */
    public static final class TokenResult {
        public final String token;

        public TokenResult(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
