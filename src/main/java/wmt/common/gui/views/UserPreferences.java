package wmt.common.gui.views;

import wmt.common.app.AppSettings;

/** The user's preferences, kept in the settings: service mode and the time zone to show times in. */
final class UserPreferences {
  static final String TIME_ZONE = "user.timezone";

  boolean isOptionEnabled() {
    return AppSettings.getInstance().getBoolean(AppSettings.SERVICE_MODE);
  }

  void setOptionEnabled(boolean enabled) {
    AppSettings.getInstance().put(AppSettings.SERVICE_MODE, String.valueOf(enabled));
  }

  Object getValue() {
    return AppSettings.getInstance().get(TIME_ZONE, java.util.TimeZone.getDefault().getID());
  }

  void setValue(Object value) {
    AppSettings.getInstance().put(TIME_ZONE, String.valueOf(value));
  }
}
