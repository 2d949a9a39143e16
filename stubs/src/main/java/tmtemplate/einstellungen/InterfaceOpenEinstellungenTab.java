// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

/** Brings the settings tab to the front (the settings menu of P) and selects its n-th page. */
public interface InterfaceOpenEinstellungenTab
{
    void showEinstellungenTab(int n);
}
