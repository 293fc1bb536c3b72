package wmt.common.gui.views;

import java.awt.BorderLayout;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import unnamed.BoundPanel;
import unnamed.ModelKey;
import unnamed.PropertyKeys;
import unnamed.ResourceLoader;
import unnamed.Scopes;
import unnamed.SupportModel;
import unnamed.ModelSource;

/**
* This is the panel which brings up the customer support area in a tabbed frame.
*/
public final class SupportPanel extends BoundPanel
 {
  //
  // -- PRIVATES --
  //

  // the text area that will hold the current tab's information
  private final JTextPane textPane = new JTextPane();
  // the key for the model this panel is bound with
  private static final ModelKey attrKey = new ModelKey(PropertyKeys.SUPPORT, Scopes.APPLICATION);
  // the keys for the models this panel is bound with
  private static final ModelKey[] attrKeys = new ModelKey[] {
    attrKey
  };
  // the model this panel is listening to
  private SupportModel model = null;
  // its class loader provides the stylesheet that converts our XML support data into HTML
  private ResourceLoader resourceLoader = new ResourceLoader();

  //
  // -- CONSTRUCTORS --
  //
  
  public SupportPanel()
   {
    // The tabs are built once, from bundled resources, when the panel is created. Model events
    // later change only textPane and never the tabs.
    buildSupportTabs();
   }
  
  //
  // -- INHERITED METHODS --
  //

  protected final ModelKey[] getModelKeys()
   { return attrKeys; }

  public final void bind(ModelSource n)
   {
    // A missing support model fails here at bind time, not at the first model event.
    SupportModel supportModel = (SupportModel) n.get(attrKey);
    if (supportModel == null)
     { throw new NullPointerException(); }
    // The model must be stored before registerModels, because modelChanged ignores any model other
    // than the stored one.
    this.model = supportModel;
    registerModels(n);
   }
   
  public final void modelChanged(wmt.common.framework.Model m, wmt.common.framework.ModelEvent event)
   { 
    // Events from other models, or from an invalid model, leave the text unchanged.
    if (m == model && model.isModelValid())
     { 
      textPane.setText(model.getSupportText());
      // This puts the caret at the start, so the new text is shown from its beginning with nothing
      // selected.
      textPane.select(0, 0);
     }
   }

  /**
   * This creates a tab for each area of customer support available.
   */
  private void buildSupportTabs()
   {
    JTabbedPane supportTabs = new JTabbedPane();
    setLayout(new BorderLayout());
    add(supportTabs, BorderLayout.CENTER);
    add(textPane, BorderLayout.SOUTH);
    try
     {
      // load the customer support XML data document
      InputStream inputStream = getClass().getClassLoader().getResourceAsStream(wmt.common.app.AppResources.getSupportDataPath());
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse(inputStream);
      Element rootElement = doc.getDocumentElement();
      // This check runs only when assertions are enabled. Otherwise a root with a different name
      // is read the same way.
      assert rootElement.getNodeName().equals("CustomerSupport");
      
      // get the children of the root, the support area elements
      NodeList supportAreas = rootElement.getChildNodes();
      // Only direct children of the root are looked at. Text, comments and other elements between
      // them are skipped, and tabs appear in document order.
      for (int lp = 0; lp < supportAreas.getLength(); lp++)
       {
        // hopefully we will only find SupportArea elements
        Node node = supportAreas.item(lp);
        if (node instanceof Element)
         {
          Element supportElement = (Element)node;
          if (supportElement.getNodeName().equals("SupportArea"))
           {
            // convert the customer support area to html and add it to the tabbed pane as a tab
            String tabName = supportElement.getAttribute("name");
            DOMSource source = new DOMSource(supportElement);
            String stylesheetPath = wmt.common.app.AppResources.getSupportStylesheetPath();
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            URL stylesheet = resourceLoader.getClass().getClassLoader().getResource(stylesheetPath);
            // If the stylesheet cannot be found or read, an exception is thrown here. Like any
            // parse or transform failure, it is caught below, and the tabs added so far stay.
            Transformer transformer = transformerFactory.newTransformer(new StreamSource(stylesheet.openStream()));
            StringWriter writer = new StringWriter();
            // Only this one SupportArea element is transformed, so each tab's HTML holds just its
            // own area.
            transformer.transform(source, new StreamResult(writer));
            String supportHTML = writer.toString();
            JTextPane supportTextPane = new JTextPane();
            supportTextPane.setEditorKit(new HTMLEditorKit());
            supportTextPane.setEditable(false);
            // The pane is not opaque, so the surrounding panel's background shows through.
            supportTextPane.setOpaque(false);
            supportTextPane.setText(supportHTML);
            JPanel supportPanel = new JPanel(false);
            supportPanel.setLayout(new BorderLayout());
            supportPanel.setBorder(BorderFactory.createEmptyBorder(6,6,6,6));
            supportPanel.add(supportTextPane, BorderLayout.CENTER);
            supportTabs.addTab(tabName, supportPanel);
           }
         }
       }
     }
    catch (Exception e)
     { e.printStackTrace(System.out); }
   }
 }
