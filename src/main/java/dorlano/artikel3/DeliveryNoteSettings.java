/*
 * Reads and writes delivery-note layout settings through the controller's settings store. Getters
 * fall back to a default, usually a localized text, when nothing usable is stored, so writing an
 * empty string restores the defaults, and reset does this for every key. Text, number and J/N flag
 * keys go through getText, getZahl and getFlag. getRemainingWidth and getVisibleColumnCount
 * combine the width and visibility values into derived figures.
 */
package dorlano.artikel3;

import tmtemplate.Controller;

/**
 * Globale Layout-Einstellungen des Lieferscheins (Spaltentitel, Spaltenbreiten,
 * Abstaende, Anreden, Summenzeilen, sichtbare Spalten). Gespeichert in den
 * Programmeinstellungen unter "lieferschein.*".
 */
final class DeliveryNoteSettings {
    /**
     * Prepended to every key; the keys listed in reset omit it.
     */
    private static final String PRAEFIX = "lieferschein.";
    private Controller controller;

    DeliveryNoteSettings(Controller controller) {
        this.controller = controller;
    }

    /**
     * Null or empty stored text yields the default; any other text, even blanks only, is returned
     * as stored.
     */
    private String getText(String key, String standard) {
        String s = controller.getEinstellung(PRAEFIX + key);
        if (s == null || s.isEmpty()) {
            return standard;
        }
        return s;
    }

    /**
     * Trims before parsing, so " 15 " gives 15; a missing value throws inside the try and, like
     * non-numeric text, yields the default. Negative values and values over 100 are returned as
     * parsed.
     */
    private int getZahl(String key, int standard) {
        String s = controller.getEinstellung(PRAEFIX + key);
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return standard;
        }
    }

    /**
     * Only the exact value N means false; J, empty or missing all mean true, so every column and
     * sum line is visible by default.
     */
    private boolean getFlag(String key) {
        return !"N".equals(controller.getEinstellung(PRAEFIX + key));
    }

    private void set(String key, String wert) {
        controller.setEinstellung(PRAEFIX + key, wert);
    }

    /**
     * Writes J or N, the values the setters of this class store for flags.
     */
    private void setFlag(String key, boolean wert) {
        set(key, wert ? "J" : "N");
    }

    // Spaltenueberschriften
    String getDescriptionLabel() { return getText("spalte1", controller.s("bezeichnung")); }
    /**
     * Label setters store the text as given; an empty string makes the matching getter return its
     * localized default again.
     */
    void setDescriptionLabel(String s) { set("spalte1", s); }
    String getFactorLabel() { return getText("spalte2", controller.s("anzahl")); }
    void setFactorLabel(String s) { set("spalte2", s); }
    String getUnitLabel() { return getText("spalte3", controller.s("einheit")); }
    void setUnitLabel(String s) { set("spalte3", s); }
    String getPriceLabel() { return getText("spalte4", controller.s("preis")); }
    void setPriceLabel(String s) { set("spalte4", s); }
    String getVatRateLabel() { return getText("spalte5", controller.s("umsatzsteuersatz")); }
    void setVatRateLabel(String s) { set("spalte5", s); }
    String getVatLabel() { return getText("spalte6", controller.s("umsatzsteuer")); }
    void setVatLabel(String s) { set("spalte6", s); }
    String getAmountLabel() { return getText("spalte7", controller.s("betrag")); }
    void setAmountLabel(String s) { set("spalte7", s); }

    // Bezeichnung des Belegs
    String getSlipTitle() { return getText("bezeichnung", controller.s("lieferschein")); }
    void setSlipTitle(String s) { set("bezeichnung", s); }

    // Anreden
    String getSalutationMale() { return getText("anrede.herr", controller.s("sehr_geehrter_herr")); }
    void setSalutationMale(String s) { set("anrede.herr", s); }
    String getSalutationFemale() { return getText("anrede.frau", controller.s("sehr_geehrte_frau")); }
    void setSalutationFemale(String s) { set("anrede.frau", s); }
    String getSalutationGeneral() { return getText("anrede.andere", controller.s("sehr_geehrte_damen_und_herren")); }
    void setSalutationGeneral(String s) { set("anrede.andere", s); }

    // Summenzeilen
    String getNetSumLabel() { return getText("summe.netto", controller.s("summe") + " " + controller.s("netto")); }
    void setNetSumLabel(String s) { set("summe.netto", s); }
    String getVatSumLabel() { return getText("summe.ust", controller.s("umsatzsteuer")); }
    void setVatSumLabel(String s) { set("summe.ust", s); }
    /**
     * Like the net label, the default joins two localized words with a space.
     */
    String getGrossSumLabel() { return getText("summe.brutto", controller.s("summe") + " " + controller.s("brutto")); }
    void setGrossSumLabel(String s) { set("summe.brutto", s); }

    // Spaltenbreiten in Prozent; die erste Spalte erhaelt den Rest
    int getFactorWidth() { return getZahl("breite2", 10); }
    /**
     * Width defaults for columns two to seven are 10, 10, 12, 10, 12 and 14; setters store the
     * number as a decimal string that getZahl parses back.
     */
    void setFactorWidth(int i) { set("breite2", "" + i); }
    int getUnitWidth() { return getZahl("breite3", 10); }
    void setUnitWidth(int i) { set("breite3", "" + i); }
    int getPriceWidth() { return getZahl("breite4", 12); }
    void setPriceWidth(int i) { set("breite4", "" + i); }
    int getVatRateWidth() { return getZahl("breite5", 10); }
    void setVatRateWidth(int i) { set("breite5", "" + i); }
    int getVatWidth() { return getZahl("breite6", 12); }
    void setVatWidth(int i) { set("breite6", "" + i); }
    int getAmountWidth() { return getZahl("breite7", 14); }
    void setAmountWidth(int i) { set("breite7", "" + i); }

    /**
     * The factor width is always subtracted, the others only when their column is visible. With
     * all defaults and all columns visible: 100 - 10 - 10 - 12 - 10 - 12 - 14 = 32; hiding the
     * price column gives 44. The result can be zero or negative when the widths sum past 100.
     */
    int getRemainingWidth() {
        int rest = 100 - getFactorWidth();
        if (isUnitVisible()) rest -= getUnitWidth();
        if (isPriceVisible()) rest -= getPriceWidth();
        if (isVatRateVisible()) rest -= getVatRateWidth();
        if (isVatVisible()) rest -= getVatWidth();
        if (isAmountVisible()) rest -= getAmountWidth();
        return rest;
    }

    // Abstaende
    int getTopMargin() { return getZahl("abstand.oben", 45); }
    /**
     * Margin defaults are 45 at the top, 20 on the left and 20 at the bottom; like widths they are
     * stored as decimal strings.
     */
    void setTopMargin(int i) { set("abstand.oben", "" + i); }
    int getLeftMargin() { return getZahl("abstand.links", 20); }
    void setLeftMargin(int i) { set("abstand.links", "" + i); }
    int getBottomMargin() { return getZahl("abstand.unten", 20); }
    void setBottomMargin(int i) { set("abstand.unten", "" + i); }

    // Anzeigeparameter
    boolean isUnitVisible() { return getFlag("zeige.einheit"); }
    void setUnitVisible(boolean b) { setFlag("zeige.einheit", b); }
    boolean isPriceVisible() { return getFlag("zeige.preis"); }
    void setPriceVisible(boolean b) { setFlag("zeige.preis", b); }
    boolean isVatRateVisible() { return getFlag("zeige.ustsatz"); }
    void setVatRateVisible(boolean b) { setFlag("zeige.ustsatz", b); }
    boolean isVatVisible() { return getFlag("zeige.ust"); }
    void setVatVisible(boolean b) { setFlag("zeige.ust", b); }
    boolean isAmountVisible() { return getFlag("zeige.betrag"); }
    void setAmountVisible(boolean b) { setFlag("zeige.betrag", b); }
    boolean isNetSumVisible() { return getFlag("zeige.summe.netto"); }
    void setNetSumVisible(boolean b) { setFlag("zeige.summe.netto", b); }
    boolean isVatSumVisible() { return getFlag("zeige.summe.ust"); }
    void setVatSumVisible(boolean b) { setFlag("zeige.summe.ust", b); }
    boolean isGrossSumVisible() { return getFlag("zeige.summe.brutto"); }
    void setGrossSumVisible(boolean b) { setFlag("zeige.summe.brutto", b); }

    /** Anzahl der sichtbaren Zusatzspalten (Einheit, Preis, USt-Satz, USt, Betrag). */
    int getVisibleColumnCount() {
        // Counts five flags; the factor column has none. With defaults the result is 5.
        int n = 0;
        if (isUnitVisible()) n++;
        if (isPriceVisible()) n++;
        if (isVatRateVisible()) n++;
        if (isVatVisible()) n++;
        if (isAmountVisible()) n++;
        return n;
    }

    /** Alle Einstellungen auf die Standardwerte zuruecksetzen. */
    void reset() {
        // Must list every key the accessors use; a key left out keeps its stored value through a
        // reset.
        String[] keys = {"spalte1", "spalte2", "spalte3", "spalte4", "spalte5", "spalte6", "spalte7",
            "bezeichnung", "anrede.herr", "anrede.frau", "anrede.andere", "summe.netto", "summe.ust",
            "summe.brutto", "breite2", "breite3", "breite4", "breite5", "breite6", "breite7",
            "abstand.oben", "abstand.links", "abstand.unten", "zeige.einheit", "zeige.preis",
            "zeige.ustsatz", "zeige.ust", "zeige.betrag", "zeige.summe.netto", "zeige.summe.ust",
            "zeige.summe.brutto"};
        for (String key : keys) {
            // Writes an empty string instead of removing the key; getText, getZahl and getFlag all
            // treat that like an unset value.
            controller.setEinstellung(PRAEFIX + key, "");
        }
    }
}
