<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders one SupportArea of CustomerSupport.xml as HTML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:template match="SupportArea">
    <html><body>
      <h2><xsl:value-of select="@name"/></h2>
      <xsl:for-each select="Topic">
        <h3><xsl:value-of select="@title"/></h3>
        <ul><xsl:for-each select="Item"><li><xsl:value-of select="."/></li></xsl:for-each></ul>
      </xsl:for-each>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
