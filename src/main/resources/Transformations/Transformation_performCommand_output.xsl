<?xml version="1.0" encoding="UTF-8"?>
<!-- From a commandResponse, a responseDetail whose returns holds its child elements. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:client="http://xmlns.oracle.com/ouaf/echelon"
                xmlns="http://xmlns.oracle.com/ouaf/echelon"
                exclude-result-prefixes="client">
  <xsl:template match="/">
    <xsl:for-each select="client:commandResponse">
      <responseDetail>
        <returns>
          <xsl:copy-of select="*"/>
        </returns>
      </responseDetail>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
