/*
 * Lets a matcher stand in for equality: equals against a MatchTarget asks matches(), and any other
 * object falls back to identity comparison.
 */
package wmt.common.framework;

public abstract class ObjectMatcher
{
    public abstract boolean matches(MatchTarget obj);

    public boolean equals(Object obj)
    {
        if(obj instanceof MatchTarget)
            return matches((MatchTarget)obj);
        else
            return super.equals(obj);
    }
}
