// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZeit;

/** Settings page "formats": shows the date, time and number formats in use. */
public class PanelEinstellungenFormate extends JPanel
{
    public PanelEinstellungenFormate(Controller controller)
    {
        setName(controller.s("formate"));
        JPanel raster = new JPanel(new GridLayout(0, 2, 10, 5));
        raster.add(new JLabel(controller.s("datum") + ":"));
        raster.add(new JLabel(TmDatum.getCurDatum(controller)));
        raster.add(new JLabel(controller.s("zeit") + ":"));
        raster.add(new JLabel(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), TmTimestamp.getCurTimeStamp())));
        raster.add(new JLabel(controller.s("betrag") + ":"));
        raster.add(new JLabel(TmBetrag.dbToGui(controller, "1234,56")));
        add(raster);
    }
}
