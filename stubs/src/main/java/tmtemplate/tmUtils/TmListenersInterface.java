// Stands in for the maker's framework tmtemplate, written from the program's calls.
package tmtemplate.tmUtils;

/** A form that TmListeners tells about user changes. */
public interface TmListenersInterface
{
    /** false while the form is still being filled */
    boolean isFormInitialisiert();

    void feldeGeaendert(int id);
}
