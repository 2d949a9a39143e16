// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

/** Configuration of a list page, set by its InterfacePanelEinstellungen_Detail, read by PE_TAB and DialogEinstellungenDict. */
public class PanelEinstellungListeConfig
{
    private String jtreeName = "";
    private String jtreeIcon;
    private int tabelleNummer;
    private int tabellenVariante;
    private boolean filter1Hide, filter2Hide, multiSelect, panelDetailHide;
    private int feldNoDel = -1;
    private boolean buttonDublHide, buttonCreateHide, buttonEditHide, buttonDeleteHide;
    private boolean buttonPDFHide, buttonExportHide, buttonPrintHide, buttonRefreshHide;
    private String buttonEditTxt, buttonEditToolTipText;
    private Dimension dialogSize;
    private InterfaceKannGeloeschtWerden loeschBedingung;
    private InterfaceOpenReiter reiterListener;

    public PanelEinstellungListeConfig()
    {
    }

    public void setJtreeName(String name) { jtreeName = name; }
    public String getJtreeName() { return jtreeName; }
    public void setJtreeIcon(String icon) { jtreeIcon = icon; }
    public String getJtreeIcon() { return jtreeIcon; }
    public void setTabelleNummer(int tabNr) { tabelleNummer = tabNr; }
    public int getTabelleNummer() { return tabelleNummer; }
    public void setTabellenVariante(int variante) { tabellenVariante = variante; }
    public int getTabellenVariante() { return tabellenVariante; }
    public void setFilter1Hide(boolean b) { filter1Hide = b; }
    public boolean isFilter1Hide() { return filter1Hide; }
    public void setFilter2Hide(boolean b) { filter2Hide = b; }
    public boolean isFilter2Hide() { return filter2Hide; }
    public void setMultiSelect(boolean b) { multiSelect = b; }
    public boolean isMultiSelect() { return multiSelect; }
    public void setPanelDetailHide(boolean b) { panelDetailHide = b; }
    public boolean isPanelDetailHide() { return panelDetailHide; }
    /** column that names a row in the delete question */
    public void setFeldNoDel(int spalte) { feldNoDel = spalte; }
    public int getFeldNoDel() { return feldNoDel; }
    public void setButtonDublHide(boolean b) { buttonDublHide = b; }
    public boolean isButtonDublHide() { return buttonDublHide; }
    public void setButtonCreateHide(boolean b) { buttonCreateHide = b; }
    public boolean isButtonCreateHide() { return buttonCreateHide; }
    public void setButtonEditHide(boolean b) { buttonEditHide = b; }
    public boolean isButtonEditHide() { return buttonEditHide; }
    public void setButtonDeleteHide(boolean b) { buttonDeleteHide = b; }
    public boolean isButtonDeleteHide() { return buttonDeleteHide; }
    public void setButtonPDFHide(boolean b) { buttonPDFHide = b; }
    public boolean isButtonPDFHide() { return buttonPDFHide; }
    public void setButtonExportHide(boolean b) { buttonExportHide = b; }
    public boolean isButtonExportHide() { return buttonExportHide; }
    public void setButtonPrintHide(boolean b) { buttonPrintHide = b; }
    public boolean isButtonPrintHide() { return buttonPrintHide; }
    public void setButtonRefreshHide(boolean b) { buttonRefreshHide = b; }
    public boolean isButtonRefreshHide() { return buttonRefreshHide; }
    public void setButtonEditTxt(String text) { buttonEditTxt = text; }
    public String getButtonEditTxt() { return buttonEditTxt; }
    public void setButtonEditToolTipText(String text) { buttonEditToolTipText = text; }
    public String getButtonEditToolTipText() { return buttonEditToolTipText; }
    public void setDialogSize(Dimension d) { dialogSize = d; }
    public Dimension getDialogSize() { return dialogSize; }
    public void setLoeschBedingung(InterfaceKannGeloeschtWerden b) { loeschBedingung = b; }
    public InterfaceKannGeloeschtWerden getLoeschBedingung() { return loeschBedingung; }
    public void setReiterListener(InterfaceOpenReiter r) { reiterListener = r; }
    public InterfaceOpenReiter getReiterListener() { return reiterListener; }
}
