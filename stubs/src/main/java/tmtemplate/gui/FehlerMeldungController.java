// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmDatum;

/** Collects the input errors of a form and shows them in one message box. */
public class FehlerMeldungController
{
    private final Controller controller;
    private final List<String> fehler = new ArrayList<>();

    public FehlerMeldungController(Controller controller)
    {
        this.controller = controller;
    }

    public void addFehlerLeeresFeld(String feld)
    {
        fehler.add(feld + ": " + controller.s("das_feld_ist_leer"));
    }

    public void addFehlerInkorrektesFeld(String feld)
    {
        fehler.add(feld + ": " + controller.s("das_feld_ist_nicht_korrekt"));
    }

    public void checkGuiDatum(JTextField feld)
    {
        Object datum;
        try
        {
            datum = TmDatum.guiToDate(controller, feld.getText().trim());
        }
        catch (RuntimeException e)
        {
            datum = null;
        }
        // an empty date field is allowed (PaymentDataPanel: "empty fields are not reported as errors")
        if (datum == null && !feld.getText().trim().isEmpty())
        {
            addFehlerInkorrektesFeld(controller.s("datum"));
        }
    }

    public boolean istFehlerhaft()
    {
        return !fehler.isEmpty();
    }

    public void showFehlermeldung()
    {
        JOptionPane.showMessageDialog(controller.getGui(), controller.s("bitte_ueberpruefen_sie_ihre_angaben.") + "\n\n" + String.join("\n", fehler),
                controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
    }

    public static void showFehlerInkorrektesFeld(Controller controller, String feld)
    {
        FehlerMeldungController fm = new FehlerMeldungController(controller);
        fm.addFehlerInkorrektesFeld(feld);
        fm.showFehlermeldung();
    }
}
