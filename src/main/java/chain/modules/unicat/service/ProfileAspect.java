/*
 * Profile operations of the catalogue service, using a ProfileFilter to find, load and delete
 * profiles, with editProfile taking and returning a profile.
 */
package chain.modules.unicat.service;

import chain.anno.ChainAspect;
import chain.error.ChainError;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;

import inc.chaos.data.table.FilteredList;

import java.util.List;

@ChainAspect(value = "profile")
public interface ProfileAspect 
{
	public FilteredList<Profile, ProfileFilter> findProfileTable(ProfileFilter filter) throws ChainError;
	public List<Profile> findProfiles(ProfileFilter filter) throws ChainError;
	public List<Profile> findProfileList(ProfileFilter filter) throws ChainError;
	public Profile loadProfile(ProfileFilter filter) throws ChainError;
	/**
	 * Generic, so the caller gets back the same Profile subtype it passed in.
	 */
	public <P extends Profile> P editProfile(P profile) throws ChainError;
	public int deleteProfile(ProfileFilter filter) throws ChainError;
}
