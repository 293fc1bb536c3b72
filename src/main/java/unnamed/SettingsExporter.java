package unnamed;

import java.io.OutputStream;

import wmt.common.framework.BasicService;
import wmt.common.framework.ServiceName;
import wmt.common.framework.SettingsReport;
import wmt.common.sensormodels.SensorModel;

/**
 * Class implementing an export of settings from a {@link SensorModel}.
 */
public final class SettingsExporter extends BasicService implements Exportable {
   /**
    * The model to export.
    */
   private SettingsModel model;
   /**
    * The SensorModel with which the model is associated.
    */
   private SensorModel sensorModel;

   /** True if settings should be exported in XML format.  false if they should be exported in html. */
   private boolean xmlFormat;

   /**
    * Create a SettingsExporter service.
    *
    * @param name    name of the service.
    * @param model   model to export.
    * @param sensorModel SensorModel with which the model is associated.
    * @param xmlFormat true if XML format is desired.  False if html format is desired.
    */
   public SettingsExporter(ServiceName name,
      SettingsModel model, SensorModel sensorModel,
      boolean xmlFormat) {
      super(name);
      this.model = model;
      this.sensorModel = sensorModel;
      this.xmlFormat = xmlFormat;

      // The model and the sensor model are registered as dependencies of this service.
      this.addServiceDependencies(model);
      this.addServiceDependencies(sensorModel);
   }

   public void refresh() {
      // Refresh only notifies listeners; nothing is cached here to rebuild.
      this.notifyModelChangeListeners();
   }

   public void stop() {
      // Do nothing.
   }

   /**
    * These status values are constant. A failed write shows up only in ErrorReporter, never in isBusy,
    * hasErrors or getErrorText.
    */
   public boolean isBusy() {
      return false;
   }

   public boolean hasErrors() {
      return false;
   }

   public String getErrorText() {
      return null;
   }

   public boolean isFactory() {
      return false;
   }

    /**
     * Write the settings to the OutputStream.
     *
     * @param os {@link OutputStream} to write the output to.
     */
    public void writeSettings(final OutputStream os) {
        // Any exception, including an I/O failure, is reported to ErrorReporter and not rethrown, so
        // the caller cannot detect a failed write. The stream is neither flushed nor closed here.
        try {
            final SettingsReport report;
            report = new SettingsReport(this.sensorModel.getConfiguration(), this.model.getModelData());
            if (this.xmlFormat) {
                // getBytes uses the platform default charset.
                os.write(report.toXml().getBytes());
            } else {
                os.write(report.toHtml().getBytes());
            }
    } catch (Exception exception) { ErrorReporter.report(exception); }

    }

   /**
    * Get the filename for the settings file.
    *
    * @return "settings.xml" if format is XML, "settings.html" if format is html.
    */
   public String getFileName() {
      // The extension follows the same flag that selects the format in writeSettings.
      if (this.xmlFormat) {
         return "settings.xml";
      }
      return "settings.html";
   }
}
