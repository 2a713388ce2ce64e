/* Stand-in for the maker's framework enum ru.dorrara.fx.app.service.exteditor.ExtensionType: the file extensions of stored
   messages (CEXTENSION upper-cased) that the text viewer opens. */
package ru.dorrara.fx.app.service.exteditor;

public enum ExtensionType {
    TXT, XML, LOG, CSV, JSON, HTML, SQL, INI, DBF, DAT
}
