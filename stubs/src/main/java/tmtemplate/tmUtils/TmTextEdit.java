// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class TmTextEdit
{
    /** the field takes at most max characters */
    public static void setMaxLength(JTextField field, int max)
    {
        ((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter()
        {
            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
            {
                replace(fb, offset, 0, text, attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
            {
                int frei = max - (fb.getDocument().getLength() - length);
                if (text != null && text.length() > frei)
                {
                    text = text.substring(0, Math.max(0, frei));
                }
                super.replace(fb, offset, length, text, attrs);
            }
        });
    }
}
