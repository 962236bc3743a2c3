/*
 * Empty interface that declares no methods.
 */
package chain.modules.unicat.util;

public interface UnicatValueFormat
{
}
