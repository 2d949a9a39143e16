/*
 * Reads and writes the invoice layout options as strings in the controller's settings. Any key
 * that is unset or empty reads back as a default, mostly a translated text, so storing an empty
 * string restores the default; reset relies on this. Widths and margins are parsed as numbers. The
 * show flags decide which widths are taken off column 1 and how many optional columns are counted.
 */
package dorlano.abgaenge.orders;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmUtils;

/**
 * Globale Layout-Einstellungen der Rechnung (Spalten, Beschriftungen, Abstände, Anzeigeparameter).
 * Gespeichert über die Einstellungen des Controllers unter dem Präfix "rechnung.".
 */
final class DeliverySettings
{
  /**
   * Example: the key breite_2 is stored as rechnung.breite_2.
   */
  private static final String PRAEFIX = "rechnung.";
  private Controller controller;

  DeliverySettings(Controller controller)
  {
    this.controller = controller;
  }

  private String get(String key, String standard)
  {
    // Null and empty both fall back to the default, so a label cannot be set to empty: storing ""
    // reads back as the default text.
    String wert = controller.getEinstellung(PRAEFIX + key);
    return (wert == null || wert.isEmpty()) ? standard : wert;
  }

  private int getInt(String key, int standard)
  {
    // An unset key passes an empty string to TmUtils.pars, together with the default.
    return TmUtils.pars(get(key, ""), standard);
  }

  private boolean isShow(String key)
  {
    // Only the exact value "N" hides a column; unset, "J" or any other text, such as "n", counts
    // as shown.
    return !get(key, "J").equals("N");
  }

  private void set(String key, String wert)
  {
    // Writes straight through to the controller; nothing is cached here, so each getter reads the
    // current setting.
    controller.setEinstellung(PRAEFIX + key, wert);
  }

  private void setShow(String key, boolean b)
  {
    set(key, b ? "J" : "N");
  }

  // Spaltenbezeichnungen
  String getHeaderColumn1() { return get("spalte_1", controller.s("bezeichnung")); }
  /**
   * Defaults go through controller.s on every read, so they follow the current translation until a
   * label is stored.
   */
  String getHeaderColumn2() { return get("spalte_2", controller.s("anzahl")); }
  String getHeaderColumn3() { return get("spalte_3", controller.s("einheit")); }
  String getHeaderColumn4() { return get("spalte_4", controller.s("preis")); }
  String getHeaderColumn5() { return get("spalte_5", controller.s("umsatzsteuersatz")); }
  String getHeaderColumn6() { return get("spalte_6", controller.s("umsatzsteuer")); }
  String getHeaderColumn7() { return get("spalte_7", controller.s("betrag")); }
  void setHeaderColumn1(String s) { set("spalte_1", s); }
  void setHeaderColumn2(String s) { set("spalte_2", s); }
  void setHeaderColumn3(String s) { set("spalte_3", s); }
  void setHeaderColumn4(String s) { set("spalte_4", s); }
  void setHeaderColumn5(String s) { set("spalte_5", s); }
  void setHeaderColumn6(String s) { set("spalte_6", s); }
  void setHeaderColumn7(String s) { set("spalte_7", s); }

  // Bezeichnung des Dokuments und Anrede
  String getDescription() { return get("bezeichnung", controller.s("rechnung")); }
  void setDescription(String s) { set("bezeichnung", s); }
  String getSalutationMr() { return get("anrede_herr", controller.s("sehr_geehrter_herr")); }
  String getSalutationMs() { return get("anrede_frau", controller.s("sehr_geehrte_frau")); }
  String getSalutationOther() { return get("anrede_andere", controller.s("sehr_geehrte_damen_und_herren")); }
  void setSalutationMr(String s) { set("anrede_herr", s); }
  void setSalutationMs(String s) { set("anrede_frau", s); }
  void setSalutationOther(String s) { set("anrede_andere", s); }

  // Summenzeilen
  String getSumNetLabel() { return get("summe_netto", controller.s("summe") + " " + controller.s("netto")); }
  String getSumTaxLabel() { return get("summe_ust", controller.s("umsatzsteuer")); }
  /**
   * Like the net label, the gross default joins two translated texts with one space.
   */
  String getSumGrossLabel() { return get("summe_brutto", controller.s("summe") + " " + controller.s("brutto")); }
  void setSumNetLabel(String s) { set("summe_netto", s); }
  void setSumTaxLabel(String s) { set("summe_ust", s); }
  void setSumGrossLabel(String s) { set("summe_brutto", s); }

  // Spaltenbreiten in Prozent; Spalte 1 erhält den Rest
  int getWidthColumn1()
  {
    // Column 2 is always subtracted, the others only when shown. With the defaults, 100 - 8 - 10 -
    // 12 - 10 - 12 - 14 = 34; hiding the unit column gives 44. The result is not clamped, so
    // widths adding up past 100 make it negative.
    int rest = 100 - getWidthColumn2();
    if (isShowUnit()) rest -= getWidthColumn3();
    if (isShowPrice()) rest -= getWidthColumn4();
    if (isShowTaxRate()) rest -= getWidthColumn5();
    if (isShowTax()) rest -= getWidthColumn6();
    if (isShowAmount()) rest -= getWidthColumn7();
    return rest;
  }
  /**
   * The defaults of columns 2 to 7 add up to 66, which leaves 34 for column 1 when all columns are
   * shown.
   */
  int getWidthColumn2() { return getInt("breite_2", 8); }
  int getWidthColumn3() { return getInt("breite_3", 10); }
  int getWidthColumn4() { return getInt("breite_4", 12); }
  int getWidthColumn5() { return getInt("breite_5", 10); }
  int getWidthColumn6() { return getInt("breite_6", 12); }
  int getWidthColumn7() { return getInt("breite_7", 14); }
  void setWidthColumn2(int b) { set("breite_2", "" + b); }
  void setWidthColumn3(int b) { set("breite_3", "" + b); }
  void setWidthColumn4(int b) { set("breite_4", "" + b); }
  void setWidthColumn5(int b) { set("breite_5", "" + b); }
  void setWidthColumn6(int b) { set("breite_6", "" + b); }
  void setWidthColumn7(int b) { set("breite_7", "" + b); }

  // Abstände des Empfängerfeldes
  int getTopMargin() { return getInt("abstand_oben", 40); }
  int getLeftMargin() { return getInt("abstand_links", 0); }
  int getBottomMargin() { return getInt("abstand_unten", 20); }
  void setTopMargin(int b) { set("abstand_oben", "" + b); }
  void setLeftMargin(int b) { set("abstand_links", "" + b); }
  void setBottomMargin(int b) { set("abstand_unten", "" + b); }

  // Anzeigeparameter
  boolean isShowUnit() { return isShow("zeige_einheit"); }
  boolean isShowPrice() { return isShow("zeige_preis"); }
  boolean isShowTaxRate() { return isShow("zeige_ust_satz"); }
  boolean isShowTax() { return isShow("zeige_ust"); }
  boolean isShowAmount() { return isShow("zeige_betrag"); }
  boolean isShowSumNet() { return isShow("zeige_summe_netto"); }
  boolean isShowSumTax() { return isShow("zeige_summe_ust"); }
  boolean isShowSumGross() { return isShow("zeige_summe_brutto"); }
  void setShowUnit(boolean b) { setShow("zeige_einheit", b); }
  void setShowPrice(boolean b) { setShow("zeige_preis", b); }
  void setShowTaxRate(boolean b) { setShow("zeige_ust_satz", b); }
  void setShowTax(boolean b) { setShow("zeige_ust", b); }
  void setShowAmount(boolean b) { setShow("zeige_betrag", b); }
  void setShowSumNet(boolean b) { setShow("zeige_summe_netto", b); }
  void setShowSumTax(boolean b) { setShow("zeige_summe_ust", b); }
  void setShowSumGross(boolean b) { setShow("zeige_summe_brutto", b); }

  /** Anzahl der angezeigten optionalen Spalten (Einheit, Preis, USt-Satz, USt, Betrag) */
  int getOptionalColumnCount()
  {
    // The count ranges from 0 to 5; with nothing stored, all five count as shown, giving 5.
    int n = 0;
    if (isShowUnit()) n++;
    if (isShowPrice()) n++;
    if (isShowTaxRate()) n++;
    if (isShowTax()) n++;
    if (isShowAmount()) n++;
    return n;
  }

  /** Alle Einstellungen auf die Standardwerte zurücksetzen */
  void reset()
  {
    // Writes empty strings instead of deleting keys, and get treats an empty string as unset. A
    // key used by a getter but missing from this list keeps its stored value after reset.
    String[] keys = { "spalte_1", "spalte_2", "spalte_3", "spalte_4", "spalte_5", "spalte_6", "spalte_7",
        "bezeichnung", "anrede_herr", "anrede_frau", "anrede_andere", "summe_netto", "summe_ust", "summe_brutto",
        "breite_2", "breite_3", "breite_4", "breite_5", "breite_6", "breite_7", "abstand_oben", "abstand_links",
        "abstand_unten", "zeige_einheit", "zeige_preis", "zeige_ust_satz", "zeige_ust", "zeige_betrag",
        "zeige_summe_netto", "zeige_summe_ust", "zeige_summe_brutto" };
    for (String key : keys)
      controller.setEinstellung(PRAEFIX + key, "");
  }
}
