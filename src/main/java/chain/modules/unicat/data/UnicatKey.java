/*
 * Chain key that carries a numeric ID together with the unicat entity kind. It reports the module
 * as unicat and the kind's name as its type. toString wraps the kind and the base key fields in
 * the runtime class's simple name, e.g. UnicatKey{unicatType = ENTRY, ...}.
 */
package chain.modules.unicat.data;

import chain.base.core.data.ChainKeyBase;

public class UnicatKey extends ChainKeyBase {

	private UnicatEntity unicatType;

	public UnicatKey(){}
	
	public UnicatKey(long id, UnicatEntity type) {
		super(id);
		setUnicatType(type);
	}

	@Override
	public String getModule() {
		return "unicat";
	}

	@Override
	public String getType() {
		// A null kind yields the string "null".
		return String.valueOf(getUnicatType());
	}
	
	@Override
	protected StringBuilder toStringFields(StringBuilder buffer) {
		buffer.append("unicatType = ").append(getUnicatType()).append(", ");
		return super.toStringFields(buffer);
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder(getClass().getSimpleName()).append('{');
		toStringFields(buffer);
		return buffer.append('}').toString();
	}

	public UnicatEntity getUnicatType() {
		return unicatType;
	}

	public void setUnicatType(UnicatEntity unicatType) {
		this.unicatType = unicatType;
	}

}
