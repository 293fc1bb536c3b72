package wmt.common.framework;

/** An object an ObjectMatcher can match. */
public interface MatchTarget {
}
