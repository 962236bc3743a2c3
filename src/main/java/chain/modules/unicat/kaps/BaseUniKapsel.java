/*
 * Base of unicat capsules, holding a boxed ID that is hidden from XML and JSON. Constructors and
 * setID store the ID unchanged, while setUniID stores convertToID of it, so the same input can
 * store different values depending on the path. getID and getUniID both return the stored field.
 */
package chain.modules.unicat.kaps;

import chain.code.ChainCode;
import chain.data.BaseKapsel;
import chain.modules.unicat.UniCatCode;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class BaseUniKapsel extends BaseKapsel implements UniCatCode, ChainCode {

	public static final String MEM_NAME = "name";
	
	protected Long id;


	protected BaseUniKapsel() {

	}


	protected BaseUniKapsel(Long id) {
		this.id = id;

	}

	@Override
	@XmlTransient
	@JsonIgnore
	public Long getID() {
		return id;
	}
	
	protected void setID(Long id) {
		this.id = id;
	}
	
	@Override
	@XmlTransient
	@JsonIgnore
	public Long getUniID() {
		return id;
	}


	@Override
	public void setUniID(Long id) {
			this.id = convertToID(id);
	}
}
