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

    /** Always TRUE. */
    public static Publisher createTrue()
    {
        return new ConstantPublisher(Boolean.TRUE);
    }

    /** Always TRUE; the explanation would say why not. */
    public static Publisher createTrue(String explanation)
    {
        return createTrue();
    }

    /** TRUE while every part of the state is TRUE (a part that is text says why not). */
    public static Publisher createBoolean(Publisher state)
    {
        return Bindings.map(new PublisherFunction()
        {
            public Object compute(Publisher[] inputs)
            {
                return Boolean.valueOf(explain(inputs[0].getValue()) == null);
            }
        }, state);
    }

    /** Like createBoolean; a state not read yet counts as not satisfied. */
    public static Publisher ignoreInvalid(Publisher state)
    {
        return createBoolean(state);
    }

    /** TRUE while the state is satisfied, else the text that says why not. */
    public static Publisher createBooleanWithExplanation(Publisher state)
    {
        return Bindings.map(new PublisherFunction()
        {
            public Object compute(Publisher[] inputs)
            {
                Object why = explain(inputs[0].getValue());
                return why == null ? Boolean.TRUE : why;
            }
        }, state);
    }

    /** The device's ports, once the state has been read. */
    public static Publisher createLimitedBaseType(Context context, Publisher state)
    {
        final Publisher ports = Ports.keys(context);
        return new FunctionPublisher(new PublisherFunction()
        {
            public Object compute(Publisher[] inputs)
            {
                return inputs[0].getValue();
            }
        }, new Publisher[] {ports, state});
    }

    /** null when the state (TRUE or a list of such) is satisfied, else the first text in it, or FALSE. */
    public static Object explain(Object state)
    {
        if (state instanceof java.util.List)
        {
            for (java.util.Iterator i = ((java.util.List) state).iterator(); i.hasNext();)
            {
                Object why = explain(i.next());
                if (why != null)
                    return why;
            }
            return null;
        }
        return Boolean.TRUE.equals(state) ? null : state instanceof String ? state : Boolean.FALSE;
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
