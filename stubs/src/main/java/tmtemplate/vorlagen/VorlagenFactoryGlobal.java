// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.vorlagen;

/** Default delivery-note templates: every placeholder and link line the DeliveryNotePanels replace. */
public class VorlagenFactoryGlobal
{
    public static String getVorlage_delivery_xhtml()
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
             + "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n"
             + "<head>\n"
             + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>\n"
             + "<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>\n"
             + "<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>\n"
             + "</head>\n"
             + "<body style=\"margin-top:#umschalg_oben#mm;margin-bottom:#umschalg_unten#mm;margin-left:#umschalg_links#mm;\">\n"
             + "<div class=\"logo\" style=\"background-image:url(#logo#);\"></div>\n"
             + "<div class=\"absender\">#abs_klein#</div>\n"
             + "<div class=\"adresse\">#kunden_addr#</div>\n"
             + "<div class=\"kopf\"><b>#addr_zeile0#</b><br />#addr_zeilen1_9#</div>\n"
             + "<h2>#doc_name#</h2>\n"
             + "<table class=\"daten\">\n"
             + "<tr><td>#doc_nr_title#</td><td>#doc_nr#</td></tr>\n"
             + "<tr><td>#kunden_nr_title#</td><td>#kunden_nr#</td></tr>\n"
             + "<tr><td>#datum_title#</td><td>#doc_dt#</td></tr>\n"
             + "</table>\n"
             + "<div class=\"text\">#vorlage_text_1#</div>\n"
             + "<div class=\"divTabPos\"><br /><table class=\"tabPos\"><tr>#rp_header#</tr>#rp#</table></div>\n"
             + "<div class=\"text\">#vorlage_text_2#</div>\n"
             + "<div class=\"footer_scr\">#footer_scr#</div>\n"
             + "<div class=\"footer_pdf\">#footer_pdf#</div>\n"
             + "</body>\n"
             + "</html>\n";
    }

    public static String getVorlage_delivery_screen_css()
    {
        return "body { font-family: sans-serif; font-size: 10pt; }\n"
             + ".logo { height: 30mm; background-repeat: no-repeat; background-position: right top; }\n"
             + ".absender { font-size: 7pt; }\n"
             + ".adresse { margin-bottom: 10mm; }\n"
             + ".kopf { float: right; text-align: right; }\n"
             + ".tabPos { width: 100%; border-collapse: collapse; }\n"
             + ".footer_pdf { display: none; }\n";
    }

    public static String getVorlage_delivery_file_css()
    {
        return "@font-face { font-family: ArialUni; src: url(#ARIALUNI#); -fs-pdf-font-embed: embed; -fs-pdf-font-encoding: Identity-H; }\n"
             + "@page { size: A4; margin: 15mm; @bottom-center { content: element(footer); } }\n"
             + "body { font-family: ArialUni; font-size: 10pt; }\n"
             + ".logo { height: 30mm; background-repeat: no-repeat; background-position: right top; }\n"
             + ".absender { font-size: 7pt; }\n"
             + ".adresse { margin-bottom: 10mm; }\n"
             + ".kopf { float: right; text-align: right; }\n"
             + ".tabPos { width: 100%; border-collapse: collapse; }\n"
             + ".footer_scr { display: none; }\n"
             + ".footer_pdf { position: running(footer); font-size: 8pt; }\n";
    }
}
