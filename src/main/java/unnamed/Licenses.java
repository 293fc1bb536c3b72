package unnamed;

import portal.publishers.FunctionPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import syviza.definition.FeatureLicense;

// A licence as a condition: TRUE while the device reports it, else the text that says it is required.
public final class Licenses {
    private Licenses() {
    }

    public static Publisher require(Context context, FeatureLicense feature, final String message) {
        return new FunctionPublisher(new PublisherFunction() {
            public Object compute(Publisher[] inputs) {
                return Boolean.TRUE.equals(inputs[0].getValue()) ? (Object) Boolean.TRUE : message;
            }
        }, new FeatureLicenses(context).isLicensed(feature));
    }
}
