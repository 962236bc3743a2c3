/*
 * Serializable pair of a property layout and the value given for that property; EntryView keeps a
 * list of these. toString puts the property name before the value and uses an empty name when no
 * layout is set.
 */
package chain.modules.unicat.data;

import chain.modules.unicat.kaps.PropLayout;

import java.io.Serializable;

public class EntryValue implements Serializable {

	private PropLayout propLayout;
	private Object value;

	public EntryValue(){}
	public EntryValue(PropLayout propLayout) {
		this.propLayout = propLayout;
	}
	
	public EntryValue(PropLayout propLayout, Object value) {
		this.propLayout = propLayout;
		this.value = value;
	}
	
	public PropLayout getPropLayout() {
		return propLayout;
	}
	public void setPropLayout(PropLayout propLayout) {
		this.propLayout = propLayout;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	@Override
	public String toString() {
		
		String propName = "";
		if(propLayout!=null){
			propName = propLayout.getName();
		}
		
		return "EntryValue{" + propName +" = " + value + ", propLayout=" + propLayout + '}';
	}
	
	
}
