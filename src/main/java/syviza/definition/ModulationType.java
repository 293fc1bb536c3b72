/*
 * Fixes the radio's nine modulations, each with a display name and its device code. getEncoding
 * returns that code, so it always equals getCode.
 */
package syviza.definition;

import unnamed.AttributedEnum;

// The radio's modulations, by the encoding the device uses for each.
public final class ModulationType extends AttributedEnum {
    public static final ModulationType QPSK = new ModulationType("QPSK", 0);
    /**
     * Codes run from 0 to 8, and each max-gain variant is one above its plain form: QAM_64 is 4
     * and QAM_64_MAX_GAIN is 5.
     */
    public static final ModulationType QPSK_MAX_GAIN = new ModulationType("QPSK max gain", 1);
    public static final ModulationType QAM_16 = new ModulationType("16 QAM", 2);
    public static final ModulationType QAM_16_MAX_GAIN = new ModulationType("16 QAM max gain", 3);
    public static final ModulationType QAM_64 = new ModulationType("64 QAM", 4);
    public static final ModulationType QAM_64_MAX_GAIN = new ModulationType("64 QAM max gain", 5);
    public static final ModulationType QAM_256 = new ModulationType("256 QAM", 6);
    public static final ModulationType QAM_256_MAX_GAIN = new ModulationType("256 QAM max gain", 7);
    public static final ModulationType ADAPTIVE_2 = new ModulationType("Adaptive", 8);

    /**
     * Private, so no modulation beyond these nine constants can be made.
     */
    private ModulationType(String name, int encoding) {
        super(name, encoding);
    }

    public int getEncoding() {
        return getCode();
    }
}
