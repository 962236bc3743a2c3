/*
 * Base for unicat error beans. It passes a message key and its parameters on to ChainErrorBean and
 * fixes the module name to unicat. The bundle name follows the concrete subclass, so each error
 * class reads its own bundle, e.g. chain.modules.unicat.error.CreateBidError.
 */
package chain.modules.unicat.error;

import chain.error.ChainErrorBean;

public abstract class UniCatModuleError extends ChainErrorBean {

	private static final String CLASS_SHORT = "UniCatModuleErrorBase";

	protected UniCatModuleError() {

	}

	protected UniCatModuleError(String msgKey, Object msgPara0) {
		super(msgKey, msgPara0);
	}

	protected UniCatModuleError(String msgKey, Object msgPara0, Object msgPara1) {
		super(msgKey, msgPara0, msgPara1);
	}

	protected UniCatModuleError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2) {
		super(msgKey, msgPara0, msgPara1, msgPara2);
	}

	protected UniCatModuleError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2, Object msgPara3) {
		super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3);
	}

	protected UniCatModuleError(String msgKey, Object msgPara0, Object msgPara1, Object msgPara2, Object msgPara3, Object msgPara4) {
		super(msgKey, msgPara0, msgPara1, msgPara2, msgPara3, msgPara4);
	}

	protected UniCatModuleError(String msgKey, Object[] msgParas) {
		super(msgKey, msgParas);
	}

	@Override
	public String getModuleName() {
		return "unicat";
	}

	@Override
	public String getBundleName() {
		return getClass().getName();
	}

	/**
	 * Subclasses that do not override this, such as CreateBidError, report UniCatModuleErrorBase.
	 */
	@Override
	public String getClassShort() {
		return CLASS_SHORT;
	}

}
