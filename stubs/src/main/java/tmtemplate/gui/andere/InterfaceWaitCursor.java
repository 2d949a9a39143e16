// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.gui.andere;

public interface InterfaceWaitCursor
{
    void setCursorWait();

    void setCursorDefault();
}
