/*
 * Shows a screen's attachment records in a read-only Swing table. Query sends the search
 * conditions to the server's opfile_findByQueryObject call, replaces the shared files list with
 * the returned Opfile entities, and refreshes the table. The table model reads its rows straight
 * from that list, and getSelectedFiles maps the selected rows back onto it.
 */
package com.meldavan.platform.util.filemanage;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.util.filemanage.domain.Opfile;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * 附件列表：Query(条件) 从服务端读 Opfile（eot_efiles_op_file）并显示
 */
public class FileManageTable extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMNS = { "文件名", "目录", "上传人", "上传时间" };

	/**
	 * Replaced on each Query; the model always reads the current list, so rows and entries line up
	 * by index.
	 */
	private List<Opfile> files = new ArrayList<Opfile>();
	private JTable table;

	public FileManageTable() {
		super(new BorderLayout());
		table = new JTable(new AbstractTableModel() {
			private static final long serialVersionUID = 1L;
			private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			public int getRowCount() {
				return files.size();
			}

			public int getColumnCount() {
				return COLUMNS.length;
			}

			public String getColumnName(int column) {
				return COLUMNS[column];
			}

			public Object getValueAt(int row, int column) {
				Opfile f = files.get(row);
				switch (column) {
				case 0:
					return f.getFilename();
				case 1:
					return f.getServerpath();
				case 2:
					// The uploader column shows the stored employee id, not a name.
					return f.getInputmanid();
				default:
					// Any column after the third is the upload time, formatted to the second, or
					// blank when unset.
					return f.getCredate() == null ? null : format.format(f.getCredate());
				}
			}
		});
		table.setRowHeight(22);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/**
	 * 按条件（HighQuery 列表，如 openname、pkid）查询附件
	 */
	public List<Opfile> Query(List querylist) {
		Courier courier = new Courier();
		// A null condition list is sent as an empty one.
		courier.addObject("querylist", querylist == null ? new ArrayList() : querylist);
		courier.addObject("domainClass", Opfile.class);
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", "opfile_findByQueryObject");
		Map paramMap = resp.getParamMap();
		// A failed reply throws with the server's message and leaves the previous list and table
		// as they were.
		if ("failed".equals(paramMap.get("result"))) {
			throw new IllegalStateException(String.valueOf(paramMap.get("message")));
		}
		List list = (List) paramMap.get("entitys");
		files = new ArrayList<Opfile>();
		if (list != null) {
			for (Object o : list) {
				// Entries that are not Opfile are dropped.
				if (o instanceof Opfile) {
					files.add((Opfile) o);
				}
			}
		}
		((AbstractTableModel) table.getModel()).fireTableDataChanged();
		return files;
	}

	public List<Opfile> getFiles() {
		return files;
	}

	/** 选中的附件 */
	public List<Opfile> getSelectedFiles() {
		List<Opfile> list = new ArrayList<Opfile>();
		// Selected row indices are used directly as indexes into files, so the selection must be
		// read before the next Query replaces the list.
		for (int row : table.getSelectedRows()) {
			list.add(files.get(row));
		}
		return list;
	}

	public JTable getTable() {
		return table;
	}
}
