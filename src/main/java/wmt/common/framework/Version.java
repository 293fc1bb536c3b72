/*
 * Parses a version string into integer parts and orders versions part by part; a longer version
 * ranks above a shorter one it extends. Both '.' and '#' separate parts, and a part that is not an
 * integer counts as 0, so "1.x" compares equal to "1.0".
 */
package wmt.common.framework;

import java.util.StringTokenizer;

public final class Version
    implements Comparable
{

    public Version(String s)
    {
        text = s;
        // Consecutive separators give no empty tokens, so "1..2" yields the two parts 1 and 2.
        StringTokenizer tokens = new StringTokenizer(s, ".#");
        parts = new Integer[tokens.countTokens()];
        for(int i = 0; i < parts.length; i++)
            try
            {
                parts[i] = new Integer(tokens.nextToken());
            }
            catch(NumberFormatException e)
            {
                parts[i] = new Integer(0);
            }

    }

    public final String toString()
    {
        return text;
    }

    /**
     * Shared positions are compared first; if they all match, the longer version is greater. For
     * example, 1.2 ranks below 1.2.0.
     */
    public final int compareTo(Object obj)
    {
        Version version = (Version)obj;
        for(int i = 0; i < parts.length && i < version.parts.length; i++)
        {
            int j;
            if((j = parts[i].compareTo(version.parts[i])) != 0)
                return j;
        }

        if(parts.length < version.parts.length)
            return -1;
        return parts.length <= version.parts.length ? 0 : 1;
    }

    public final boolean equals(Object obj)
    {
        if(compareTo(obj) == 0)
            return true;
        return false;
    }

    public final boolean isCompatible(Version version, int i)
    {
        for(int j = 0; j < parts.length && j < version.parts.length && j < i; j++)
        {
            if(parts[j].compareTo(version.parts[j]) != 0)
                return false;
        }

        if(parts.length == version.parts.length)
            return true;
        return parts.length > i && version.parts.length > i;
    }

    /**
     * The text has no separator and is not a number, so EMPTY has the single part 0 and compares
     * equal to "0".
     */
    public static final Version EMPTY = new Version("----");
    private final String text;
    private final Integer parts[];

}
