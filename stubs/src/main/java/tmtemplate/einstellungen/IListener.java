// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.einstellungen;

public interface IListener
{
    void updateListener(Object obj);
}
