package unnamed;

import wmt.common.framework.SettingsOwner;
import syviza.definition.AttributeKey;
import syviza.definition.ModulationType;

/**
 * A key used to look up settings values. Should be used as a key into a
 * {@link java.util.Map}.
 */
public final class SettingsKey {
   /**
    * All fields are final and set only in the constructor, so a key stays unchanged after
    * creation.
    */
   private final SettingsOwner owner;
   private final boolean enabled;
   private final AttributeKey primaryKey;
   private final ModulationType primaryValue;
   private final AttributeKey secondaryKey;
   private final ModulationType secondaryValue;

   /**
    * Computed once from the primary key and value. It is never null, because DEFAULT is replaced
    * by DerivedKey.EMPTY when either part is missing.
    */
   private final DerivedKey derivedKey;

   /**
    * Create a SettingsKey.
    *
    * @param owner       project, configuration, or device which owns the settings.
    * @param enabled     true if this settings key should be used to look up settings values, false otherwise.
    * @param primaryKey  primary key used to perform the look up.
    * @param primaryValue value of the primary key used to perform the look up.
    * @param secondaryKey secondary key used to perform the look up.
    * @param secondaryValue value of the secondary key used to perform the look up.
    */
   public SettingsKey(final SettingsOwner owner,
                      final boolean enabled,
                      final AttributeKey primaryKey,
                      final ModulationType primaryValue,
                      final AttributeKey secondaryKey,
                      final ModulationType secondaryValue) {
      // The owner must be non-null, because equals and hashCode dereference it without a check.
      Checks.notNull(owner);
      this.owner = owner;
      this.enabled = enabled;
      this.primaryKey = primaryKey;
      this.primaryValue = primaryValue;
      this.secondaryKey = secondaryKey;
      this.secondaryValue = secondaryValue;

      // Both the primary key and the primary value must be present to build a DerivedKey. If
      // either is null, every such key shares EMPTY.
      if (this.primaryKey != null && this.primaryValue != null) {
         this.derivedKey = new DerivedKey(this.primaryKey, this.primaryValue);
      } else {
         this.derivedKey = DerivedKey.EMPTY;
      }
   }

   /**
    * Gets the owner of the settings, i.e. the device, project, or configuration.
    */
   public SettingsOwner getOwner() {
      return this.owner;
   }

   /**
    * Gets a flag indicating whether this settings key should be used to
    * look up settings values.
    *
    * @return true if the rule is enabled.
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Gets the primary attribute key of this rule.
    */
   public AttributeKey getPrimaryKey() {
      return this.primaryKey;
   }

   /**
    * Returns a DerivedKey derived from the primary key and primary value.
    *
    * @return a Key used to access settings.
    */
   public DerivedKey getDerivedKey() {
      return this.derivedKey;
   }

   /*
    * @see java.lang.Object#equals(java.lang.Object)
    */
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SettingsKey)) {
         return false;
      }
      final SettingsKey sk = (SettingsKey) obj;
      if (this.enabled != sk.enabled) {
         return false;
      }
      if (this.secondaryKey != null ? !this.secondaryKey.equals(sk.secondaryKey)
            : sk.secondaryKey != null) {
         return false;
      }
      if (this.secondaryValue != null ? !this.secondaryValue
         .equals(sk.secondaryValue) : sk.secondaryValue != null) {
         return false;
      }

      if (this.derivedKey != null ? !this.derivedKey.equals(sk.derivedKey)
            : sk.derivedKey != null) {
         return false;
      }
      if (!this.owner.equals(sk.owner)) {
         return false;
      }
      if (this.primaryKey != null ? !this.primaryKey.equals(sk.primaryKey)
            : sk.primaryKey != null) {
         return false;
      }
      if (this.primaryValue != null ? !this.primaryValue
         .equals(sk.primaryValue) : sk.primaryValue != null) {
         return false;
      }
      return true;
   }

   /*
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
      // Hashes exactly the fields that equals compares, so equal keys get equal hashes. Repeated
      // multiplication by 29 may overflow and wrap, which only changes the hash value.
      int hash = this.owner.hashCode(); // Cannot be null.
      hash = 29 * hash + (this.enabled ? 1 : 0);
      hash =
         29 * hash + (this.primaryKey != null ? this.primaryKey.hashCode() : 0);
      hash =
         29 * hash
               + (this.primaryValue != null ? this.primaryValue.hashCode() : 0);
      hash =
         29 * hash + (this.secondaryKey != null ? this.secondaryKey.hashCode() : 0);
      hash =
              29 * hash
                      + (this.secondaryValue != null ? this.secondaryValue.hashCode() : 0);
      hash =
         29 * hash + (this.derivedKey != null ? this.derivedKey.hashCode() : 0);
      return hash;
   }
}
