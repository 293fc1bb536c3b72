/*
 * Holds five long timestamps (base, start, end, elapsed and update) for subclasses, each read and
 * written only through its own final getter and setter pair. The class does no arithmetic between
 * them, so keeping them consistent with one another is up to whoever calls the setters.
 */
package wmt.common.framework;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class AbstractTimingState
{
    /**
     * All five values start at zero, so a zero reading cannot be told apart from a value that was
     * never set.
     */
    private long baseTime = 0L;
    private long startTime = 0L;
    private long endTime = 0L;
    private long elapsedTime = 0L;
    private long updateTime = 0L;

    static
    {
        new BigDecimal(BigInteger.valueOf(1L), 7);
    }

    public AbstractTimingState()
    {
    }

    public final long getStartTime()
    {
        return startTime;
    }

    public final void setStartTime(long l)
    {
        startTime = l;
    }

    public final long getEndTime()
    {
        return endTime;
    }

    public final void setEndTime(long l)
    {
        endTime = l;
    }

    public final long getUpdateTime()
    {
        return updateTime;
    }

    public final void setUpdateTime(long l)
    {
        updateTime = l;
    }

    public final long getBaseTime()
    {
        return baseTime;
    }

    public final void setBaseTime(long l)
    {
        baseTime = l;
    }

    public final long getElapsedTime()
    {
        return elapsedTime;
    }

    public final void setElapsedTime(long l)
    {
        elapsedTime = l;
    }
}
