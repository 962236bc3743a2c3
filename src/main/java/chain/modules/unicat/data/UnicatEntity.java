/*
 * Entity kinds that a UnicatKey can name; the key reports the constant's name as its type.
 */
package chain.modules.unicat.data;

public enum UnicatEntity {

	PROP,
	PROFILE,
	LAYOUT, 
	ENTRY,
	UnicatEntity {}
	
}
