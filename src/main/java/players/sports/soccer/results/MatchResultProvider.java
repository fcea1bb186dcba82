package players.sports.soccer.results;

import framework.core.result.content.ResultContent;
import framework.core.result.content.ResultContentProvider;

/**
 * <p>Title: MatchResultProvider</p>
 * Hands out copies of the configured match result, or a new one when none is set.
 */

public class MatchResultProvider
    implements ResultContentProvider {
    private static MatchResultProvider instance = new MatchResultProvider();

    private MatchResult result;

    public static MatchResultProvider getInstance() {
        return instance;
    }

    public ResultContent getResult() {
        if (result != null) {
            return (MatchResult) result.clone();
        }
        else {
            return new MatchResult();
        }
    }

    public void setResult(MatchResult result) {
        this.result = result;
    }
}
