/*
 * Single service contract that gathers the module, security, resource, profile, property, entry
 * and layout aspects.
 */
package chain.modules.unicat.service;

import chain.mod.ModAspect;
import chain.mod.ResourceAspect;
import chain.mod.SecurityAspect;

public interface UnicatService
extends ModAspect,
SecurityAspect,
ResourceAspect,
ProfileAspect,
PropAspect,
EntryAspect,
LayoutAspect
{
	public static final String NAME = "UnicatService";
	/**
	 * Global JNDI name of the service; NAME holds its short name.
	 */
	public static final String JNDI = "java:global/chain/modules/unicat/UnicatService";
}
