package unnamed;

/**
 * Represents the type of data being sent over the link
 */
public final class TributaryType extends CodedEnum {
   /**
    * Defined codes are 1 to 6, 8 and 9. Code 7 has no type.
    */
   public static final TributaryType terminal = new TributaryType("TERMINAL", 1);
   public static final TributaryType ctu = new TributaryType("CTU", 2);
   public static final TributaryType slot = new TributaryType("SLOT", 3);
   public static final TributaryType odu = new TributaryType("ODU", 4);
   public static final TributaryType prot = new TributaryType("PROT", 5);
   public static final TributaryType ring = new TributaryType("RING", 6);
   public static final TributaryType odua = new TributaryType("ODUA", 8);
   public static final TributaryType odub = new TributaryType("ODUB", 9);

   private TributaryType(final String name, final int code) {
      super(name, code);
   }

   /**
    * Maps the low four bits of a value to a TributaryType.
    *
    * @param pduValue value to map.
    *
    * @return the matching TributaryType, or null if none matches.
    */
   public static TributaryType fromCode(final int pduValue) {

      // Only the low four bits are compared: 0x23 maps to 3 (slot), while 0x17 becomes 7 and 0x10
      // becomes 0, both unmatched.
      final int pdu = pduValue & 0x0F;

      if (pdu == TributaryType.terminal.getNumber()) {
         return TributaryType.terminal;
      } else if (pdu == TributaryType.ctu.getNumber()) {
         return TributaryType.ctu;
      } else if (pdu == TributaryType.slot.getNumber()) {
         return TributaryType.slot;
      } else if (pdu == TributaryType.odu.getNumber()) {
         return TributaryType.odu;
      } else if (pdu == TributaryType.odua.getNumber()) {
         return TributaryType.odua;
      } else if (pdu == TributaryType.odub.getNumber()) {
         return TributaryType.odub;
      } else if (pdu == TributaryType.prot.getNumber()) {
         return TributaryType.prot;
      } else if (pdu == TributaryType.ring.getNumber()) {
         return TributaryType.ring;
      }
      // Null is returned for masked values 0, 7 and 10 to 15, so callers must handle it.
      return null;
   }
}
