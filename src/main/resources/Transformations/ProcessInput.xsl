<?xml version="1.0" encoding="UTF-8"?>
<!-- From a performCommand, a command holding its child elements. From any other root it makes
     nothing. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:client="http://xmlns.oracle.com/ouaf/echelon"
                xmlns="http://xmlns.oracle.com/ouaf/echelon"
                exclude-result-prefixes="client">
  <xsl:template match="/">
    <xsl:for-each select="client:performCommand">
      <command>
        <xsl:copy-of select="*"/>
      </command>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
