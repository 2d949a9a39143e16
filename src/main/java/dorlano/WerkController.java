/*
 * Controller that passes mandantenName and mandantenId to its superclass, sets the tutorial
 * language codes and supplies the wizard's panels.
 */
package dorlano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlano.gui.footer.FooterController;
import dorlano.gui.footer.FooterPanel;

import tmtemplate.gui.wizard.DialogWizard_Panel_Lang;

public final class WerkController
   extends tmtemplate.Controller {

   public WerkController(String mandantenName, String mandantenId) {
      super(mandantenName, mandantenId);

      // Fills the inherited wwwLangTutorials field with three codes, in this order.
      wwwLangTutorials = Arrays.asList(new String[]{"de", "ru", "en"});

   } // WerkController


   public final List getWizardPanels(boolean nurPwd) {

      List panels = new ArrayList();

      // The language panel comes first, and only when nurPwd is true; both footer panels always
      // follow, controller before panel.
      if (nurPwd) {
         panels.add(new DialogWizard_Panel_Lang(this));
      }

      panels.add(new FooterController(this));
      panels.add(new FooterPanel(this));

      return panels;

   } // getWizardPanels
}
