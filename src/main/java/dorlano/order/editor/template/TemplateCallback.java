package dorlano.order.editor.template;

/**
 * Empfängt das Ergebnis des TemplateDialog: Dokumentname, Textbausteine, Status und ob die Tabelle angezeigt wird.
 */
public interface TemplateCallback {

    void onTemplateSelected(String documentName, String textBlock1, String textBlock2, String status, boolean showTable);
}
