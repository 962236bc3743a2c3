package chain.modules.unicat.client;

import chain.error.InterfaceError;

import java.io.IOException;
import java.io.InputStream;

/** interface for result of one partial media stream
 * 
 */
public interface UnicatStreamHandler {

	/** handles stream received from server side with object information
	 * @param fileName
	 *            name of requested file
	 * @param fileType
	 *            type of file
	 * @param input
	 *            stream representing content of file
	 * @param filePosition
	 *            of item currently received */
	void handleLogoStream(String fileName, String fileType, InputStream input, long filePosition) throws IOException,
			InterfaceError;

}
