package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.FunctionPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

// Boolean combinations of publishers.
public final class Conditions
{
    private Conditions()
    {
    }

    /** TRUE while any of the operands is TRUE. */
    public static Publisher any(Publisher... operands)
    {
        return new FunctionPublisher(new PublisherFunction()
        {
            public Object compute(Publisher[] inputs)
            {
                for (int i = 0; i < inputs.length; i++)
                {
                    if (Boolean.TRUE.equals(inputs[i].getValue()))
                        return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }, operands);
    }

    /** A condition that always holds, named for the reader. */
    public static Publisher createTrue(String name)
    {
        return new ConstantPublisher(Boolean.TRUE);
    }

    /** Satisfied while the condition is not. */
    public static Condition negate(final Condition condition)
    {
        return new Condition()
        {
            public boolean isSatisfied()
            {
                return !condition.isSatisfied();
            }
        };
    }
}
