/*
 * Declares one string constant, which implementing classes can reference without qualification.
 */
package chain.modules.unicat;

public interface StatCode {

	public static final String DOWN_BY_PROF_PROP = "ProfProp";

}
