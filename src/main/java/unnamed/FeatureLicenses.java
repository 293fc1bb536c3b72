package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import syviza.definition.FeatureLicense;

/** The licences of the device: a feature is licensed only while the device reports its licence object true. */
public final class FeatureLicenses {
    private final Context context;

    public FeatureLicenses(Context context) {
        this.context = context;
    }

    /** A publisher of Boolean: TRUE while licensed; FALSE when the device reports no such licence. */
    public Publisher isLicensed(FeatureLicense feature) {
        return new LicenseState(context.getPublisher(feature.getDefinition()));
    }

    private static final class LicenseState extends Publisher {
        private final ValuePublisher licence;

        LicenseState(ValuePublisher licence) {
            this.licence = licence;
            licence.addTrigger(new Trigger() {
                public void fire() {
                    update();
                }
            });
            update();
        }

        private void update() {
            if (licence.hasValue() || licence.getStatus().hasError()) {
                publish(Boolean.valueOf(Boolean.TRUE.equals(licence.getValue())));
            }
        }
    }
}
