/*
 * Declares a single method that gives an entry its Layout.
 */
package chain.modules.unicat.kaps;

public interface UnicatEntry 
{
	public Layout getLayout();
}
