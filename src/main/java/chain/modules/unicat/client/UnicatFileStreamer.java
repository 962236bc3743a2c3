package chain.modules.unicat.client;

import chain.error.InterfaceError;
import chain.error.ParameterError;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.PropType;

import java.io.InputStream;

/**
 * client side of unicat file streamer aspect
 * 
 */
public interface UnicatFileStreamer {

	/** lookup key */
	String KEY = "chain.modules.unicat.client.UnicatFileStreamer";

	/** downloads data of defined property for given entry
	 * 
	 * @param entryKey
	 *            ID of entry to download DATA from
	 * @param propId
	 *            ID of property representing target data
	 * @param propType
	 *            known property type
	 * @param handler
	 *            receiver of stream */
	public void downloadData(EntryKey entryKey, long propId, PropType propType, UnicatStreamHandler handler)
			throws InterfaceError;

	/** downloads LOGO for given entry
	 * @param entryKey
	 *            ID of entry to download LOGO from
	 * @param propId
	 *            ID of logo property - the atribute for file
	 * @param handler
	 *            handler of byte stream received */
	public void downloadLogo(EntryKey entryKey, long propId, UnicatStreamHandler handler) throws InterfaceError;

	/** uploads data to server for entry and property
	 * @param propId
	 *            ID of property atribute for ASSIGNMENT
	 * @param entryKey
	 *            ID of asociated PROFILE (from key) and ASSIGNMENT
	 * @param size
	 *            bytes to expect
	 * @param input
	 *            inputstream from client
	 * @param fileName
	 *            of uploading stream
	 * @param mime
	 *            mime-type for uploading data
	 * @param position
	 *            to file upload */
	public long uploadData(long propId, EntryKey entryKey, long size, InputStream input, String fileName, String mime,
			Integer position) throws InterfaceError, ParameterError;

}
