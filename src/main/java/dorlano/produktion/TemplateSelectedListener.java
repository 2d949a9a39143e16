/*
 * Hands the chosen template row to the production edit panel's loadFromTemplate. A non-row object
 * makes the cast throw.
 */
package dorlano.produktion;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class TemplateSelectedListener implements IListener {
    private ProductionEditPanel panel;

    TemplateSelectedListener(ProductionEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object obj) {
        panel.loadFromTemplate((DataboxZeile) obj);
    }
}
