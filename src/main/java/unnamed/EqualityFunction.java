package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.publishers.ConstantPublisher;
import portal.publishers.FunctionPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

public final class EqualityFunction implements PublisherFunction {

    public static Publisher allEqualTo(Publisher... operands) {
        return new FunctionPublisher(new EqualityFunction(), operands);
    }

    public static Publisher equalTo(Object o, Publisher... operands) {
        // prepend the constant to the operands
        List<Publisher> equalityList = new ArrayList<Publisher>();
        equalityList.add(new ConstantPublisher(o));
        equalityList.addAll(Arrays.asList(operands));

        // The list is always longer than operands, so toArray allocates a new array instead of
        // filling operands.
        return new FunctionPublisher(new EqualityFunction(), equalityList.toArray(operands));
    }

    // comparison of a single operand against the constant
    public static Publisher equalTo(Object o, Publisher operand) {
        // Passing an explicit array picks the varargs overload, so this does not call itself.
        return equalTo(o, new Publisher[]{operand});
    }

    @Override
    public Object compute(Publisher[] operands) {
        // With zero or one operand nothing is compared and the result is TRUE.
        for(int i = 1; i < operands.length; i++)
            if (!operands[0].getValue().equals(operands[i].getValue()))
                return Boolean.FALSE;

        return Boolean.TRUE;
    }
}
