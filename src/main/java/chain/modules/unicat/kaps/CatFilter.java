/*
 * Category filter bound from XML or JSON, selecting by category ID, child ID or entry key. A
 * language can be passed up to UniCatFilter, and unknown JSON properties are ignored. The IDs are
 * boxed, so null means that criterion is unset.
 */
package chain.modules.unicat.kaps;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@XmlRootElement
@XmlType(name = "CatFilter")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatFilter extends UniCatFilter implements Serializable {

	/**
	 * Fixed value, so Java serialization accepts streams written before later compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = 210220983L;

	private Long catID;
	private Long childID;
	private EntryKey key;

	public CatFilter() {
	}

	public CatFilter(String lang) {
		super(lang);
	}

	public Long getCatID() {
		return catID;
	}

	public void setCatID(Long catID) {
		this.catID = catID;
	}

	public Long getChildID() {
		return childID;
	}

	public void setChildID(Long childID) {
		this.childID = childID;
	}

	public EntryKey getKey() {
		return key;
	}

	public void setKey(EntryKey key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return "CatFilter{" + "catID=" + catID + ", childID=" + childID + ", key=" + key + '}';
	}

}
