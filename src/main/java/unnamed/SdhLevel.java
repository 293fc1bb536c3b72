package unnamed;

/**
 * Enum class to indicate the SDH level that a port's capacity applies to,
 * such as Regenerator Section, Multiplex Section, etc.
 */
public final class SdhLevel extends EnumEntry {

   /**
    * Basically a description of the enum.
    */
   public static final EnumType levelNames = new EnumType(
      Messages.SDH_LEVEL.format(new String[0]), SdhLevel.class, new SdhLevelResolver());

   /**
    * The ordinal and the protocol code differ: default is 0/0, RSOH is 1/1 and MSOH is 2/6. Send
    * getCode() on the wire, never the ordinal.
    */
   public static final SdhLevel defaultLevel = new SdhLevel(
      Messages.SDH_LEVEL_DEFAULT.format(new String[0]), 0, 0);
   public static final SdhLevel rsohLevel = new SdhLevel(
      "RSOH (192Kpbs)", 1, 1);
   public static final SdhLevel msohLevel = new SdhLevel(
      "MSOH (512Kpbs)", 2, 6);

   /**
    * The protocol code that specifies the SDH enum value.
    */
   private final int code;

   private SdhLevel(final String n, final int o, final int c) {
      super(n, o);

      this.code = c;

      // These checks run only when assertions are enabled, and only after super has already
      // received the name.
      assert (n != null) : "Name required.";
      assert (o >= 0) : "ordinality must be >= 0";
   }

   /**
    * Get the protocol code that maps to this object.
    *
    * @return protocol code as int.
    */
   public int getCode() {
      return this.code;
   }
}
