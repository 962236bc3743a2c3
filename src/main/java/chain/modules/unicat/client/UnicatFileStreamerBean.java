/*
 * Moves uploaded files in and out of the module's database over plain JDBC. downloadData reads the
 * upload rows of one entry and prop from the upload table picked by the given type and hands each
 * row's file name, mime, bytes and position to the caller's handler; downloadLogo is the same read
 * with the image type. uploadData checks that the prop takes uploads and that the entry exists. It
 * then stores the bytes in the upload table of the prop's stored type and points the entry's value
 * of that prop at the new upload id, both in one transaction.
 */
package chain.modules.unicat.client;

import chain.error.InterfaceError;
import chain.error.ParameterError;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.PropType;
import chain.modules.unicat.kaps.PropUtils;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * UnicatFileStreamer on the module's database: each upload lies in the upload table of its prop's
 * type, and the entry's value of the prop holds the latest upload id.
 */
public class UnicatFileStreamerBean implements UnicatFileStreamer
{
	/**
	 * Each call opens its own connection from this source and closes it before returning.
	 */
	private final DataSource dataSource;

	/** the DataSource of a UnicatServiceBean, which creates the tables */
	public UnicatFileStreamerBean(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}

	/**
	 * The table comes from the propType argument, not from the prop's stored type, so the caller
	 * must pass the type the upload was stored under; rows come ordered by position, then by
	 * upload_id.
	 */
	public void downloadData(EntryKey entryKey, long propId, PropType propType, UnicatStreamHandler handler) throws InterfaceError
	{
		try (Connection con = dataSource.getConnection();
			PreparedStatement ps = con.prepareStatement("SELECT file_name, mime, data, position FROM "
				+ PropUtils.getTableName(propType.getTypeId()) + " WHERE entry_id = ? AND prop_id = ? ORDER BY position, upload_id"))
		{
			ps.setObject(1, entryKey.getEntryId());
			ps.setLong(2, propId);
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
					try (InputStream data = rs.getBinaryStream(3))
					{
						// The stream of each row is closed as soon as the handler returns, so the
						// handler has to read the bytes inside handleLogoStream.
						handler.handleLogoStream(rs.getString(1), rs.getString(2), data, rs.getLong(4));
					}
			}
		}
		catch (SQLException | IOException | UnsupportedOperationException e)
		{
			// JDBC and stream failures, and an UnsupportedOperationException, including one thrown
			// from the handler, all become an InterfaceError that keeps the cause.
			throw new InterfaceError("download of prop " + propId + " for entry " + entryKey + " failed: " + e.getMessage(), e);
		}
	}

	public void downloadLogo(EntryKey entryKey, long propId, UnicatStreamHandler handler) throws InterfaceError
	{
		downloadData(entryKey, propId, PropType.IMAGE, handler);
	}

	/**
	 * Returns the generated upload id, which also becomes the entry's stored value for this prop.
	 */
	public long uploadData(long propId, EntryKey entryKey, long size, InputStream input, String fileName, String mime,
		Integer position) throws InterfaceError, ParameterError
	{
		try (Connection con = dataSource.getConnection())
		{
			// Auto-commit is off so the upload row and the value row are committed together by the
			// single commit below.
			con.setAutoCommit(false);
			// select gives -1 for an unknown prop, which the type < 0 check turns into the same
			// ParameterError as a type without uploads.
			long type = select(con, "SELECT type_id FROM unicat_prop WHERE prop_id = ?", propId);
			if (type < 0 || !PropUtils.isUpload(type))
				throw new ParameterError("prop " + propId + " takes no upload");
			// An unknown entry id also reads as -1 and is rejected before anything is written.
			if (select(con, "SELECT entry_id FROM unicat_entry WHERE entry_id = ?", entryKey.getEntryId()) < 0)
				throw new ParameterError("no such entry: " + entryKey);
			long uploadId;
			// Here the table is chosen from the type stored on the prop, which downloadData
			// callers must repeat through their propType.
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO " + PropUtils.getTableName(type)
				+ " (entry_id, prop_id, file_name, mime, size, position, data) VALUES (?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS))
			{
				ps.setObject(1, entryKey.getEntryId());
				ps.setLong(2, propId);
				ps.setString(3, fileName);
				ps.setString(4, mime);
				ps.setLong(5, size);
				// setObject is used because position is an Integer that may be null.
				ps.setObject(6, position);
				// The driver reads the stream during executeUpdate; size is only stored as a
				// column and is not passed as the stream length.
				ps.setBinaryStream(7, input);
				ps.executeUpdate();
				try (ResultSet keys = ps.getGeneratedKeys())
				{
					keys.next();
					uploadId = keys.getLong(1);
				}
			}
			// MERGE with KEY (entry_id, prop_id) updates the entry's value row for this prop or
			// inserts one, so value_num names the latest upload while earlier upload rows stay in
			// the table.
			try (PreparedStatement ps = con.prepareStatement("MERGE INTO unicat_value (entry_id, prop_id, value_num) KEY (entry_id, prop_id) VALUES (?, ?, ?)"))
			{
				ps.setObject(1, entryKey.getEntryId());
				ps.setLong(2, propId);
				ps.setLong(3, uploadId);
				ps.executeUpdate();
			}
			con.commit();
			return uploadId;
		}
		catch (SQLException e)
		{
			throw new InterfaceError("upload to prop " + propId + " for entry " + entryKey + " failed: " + e.getMessage(), e);
		}
	}

	/** the first column of the first row as long, -1 when there is none */
	private static long select(Connection con, String sql, Object id) throws SQLException
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			ps.setObject(1, id);
			try (ResultSet rs = ps.executeQuery())
			{
				return rs.next() ? rs.getLong(1) : -1;
			}
		}
	}
}
