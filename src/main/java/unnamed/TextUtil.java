/*
 * Provides static helpers that replace or find a literal target in a string. As a ValueFunction,
 * it turns the packed bytes of its first input into a list of values through a ValueDecoder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

public class TextUtil implements ValueFunction
{
	private TextUtil()
	{
	}
	
	/**
	 * Unlike String.replaceAll, the target is matched literally rather than as a regular
	 * expression, and matches do not overlap. Example: text a-b-c, target -, replacement +: copies
	 * a and +, then b and +, then the tail c, giving a+b+c.
	 */
	public static String replaceAll(String text, CharSequence target, CharSequence replacement)
	{
		if (target == null)
		{
			throw new NullPointerException("target should not be null");
		}
		if (replacement == null)
		{
			throw new NullPointerException("replacement should not be null");
		}

		String t = target.toString();
		if (t.length() == 0)
		{
			// An empty target matches at every position, as in String.replace.
			return text.replace(t, replacement);
		}
		// When the target does not occur, the same text object is returned without copying.
		int first = text.indexOf(t, 0);
		if (first == -1)
		{
			return text;
		}

		String r = replacement.toString();

		StringBuffer resultStringBuilder = new StringBuffer(text.length());
		int targetCharCount = target.length();
		int start = 0;
		int end = first;
		char[] chars = text.toCharArray();
		do
		{
			resultStringBuilder.append(chars, start, end - start);
			resultStringBuilder.append(r);
			start = end + targetCharCount;
			end = text.indexOf(t, start);
		} while (end != -1);
		resultStringBuilder.append(chars, start, text.length() - start);
		return resultStringBuilder.toString();
	}
	
	public static boolean contains(String text, CharSequence target)
	{
		if (target == null)
			throw new NullPointerException();
		return text
				.indexOf(target.toString()) != -1;
	}

    public TextUtil(ValueDecoder definition)
    {
        this.definition = definition;
    }

    // Decodes the bytes up to the first zero or the first one that cannot be decoded
    public List compute(Publisher args[])
    {
        PackedData data = (PackedData)args[0].getValue();
        List values = new ArrayList();
        byte bytes[];
        int bCount = (bytes = data.getBytes()).length;
        for(int b = 0; b < bCount; b++)
        {
            byte encoded = bytes[b];
            if(encoded == 0)
                break;
            try
            {
                values.add(definition.decode(encoded));
            }
            catch(UnsupportedMibEncodingException e)
            {
                // Returns the values decoded so far instead of passing the decoder's exception on.
                break;
            }
        }

        return values;
    }

    private ValueDecoder definition;
}
