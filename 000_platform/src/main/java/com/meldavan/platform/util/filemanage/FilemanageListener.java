/*
 * Handles the "attachment management" menu action for one screen and record. It loads the record's
 * attachments into a FileManageTable and shows them in a modal dialog. The dialog's buttons open
 * the selected files (download to a temp folder, then hand them to the desktop), upload new ones
 * through UploadListener, or delete selected ones through the server's opfile_save call. After an
 * upload or delete, the list is queried again with the same screen-id and record-id conditions.
 */
package com.meldavan.platform.util.filemanage;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.platform.util.filemanage.domain.Opfile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * “附件管理”菜单：列出界面 formId 当前记录（pkValue）的附件，可打开、删除、上传
 */
public class FilemanageListener implements ActionListener {

	private static final Logger logger = LoggerFactory.getLogger(FilemanageListener.class);

	private EOTTableForm form;
	private String formId;
	private Object pkValue;

	public FilemanageListener(EOTTableForm form, String formId, Object pkValue) {
		this.form = form;
		this.formId = formId;
		this.pkValue = pkValue;
	}

	/**
	 * Builds two conditions: openname equal to the screen id, and pkid equal to the record id as
	 * text.
	 */
	private List querylist() {
		List list = new ArrayList();
		list.add(HighQuery.createHighQuery("openname", formId));
		list.add(HighQuery.createHighQuery("pkid", String.valueOf(pkValue)));
		return list;
	}

	public void actionPerformed(ActionEvent e) {
		Component source = e.getSource() instanceof Component ? (Component) e.getSource() : null;
		final FileManageTable table = new FileManageTable();
		// The list is loaded before any dialog is built; if loading fails, the user sees the error
		// and no dialog opens.
		try {
			table.Query(querylist());
		} catch (Exception ex) {
			logger.error("读取附件失败", ex);
			JOptionPane.showMessageDialog(source, "读取附件失败：" + ex.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The dialog is application-modal, so setVisible below blocks until the close button
		// disposes it.
		final JDialog dialog = new JDialog(source == null ? null : SwingUtilities.getWindowAncestor(source), "附件管理",
				JDialog.ModalityType.APPLICATION_MODAL);
		JButton open = new JButton("打开");
		open.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				openFiles(dialog, table.getSelectedFiles());
			}
		});
		JButton upload = new JButton("上传");
		upload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Runs the upload flow with this listener's screen and record, then reloads the
				// list even when the upload was cancelled.
				new UploadListener(form, formId, pkValue).actionPerformed(ev);
				table.Query(querylist());
			}
		});
		JButton delete = new JButton("删除");
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				deleteFiles(dialog, table.getSelectedFiles());
				table.Query(querylist());
			}
		});
		JButton close = new JButton("关闭");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(open);
		buttons.add(upload);
		buttons.add(delete);
		buttons.add(close);
		dialog.getContentPane().add(table, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.setSize(new Dimension(640, 400));
		dialog.setLocationRelativeTo(source);
		dialog.setVisible(true);
	}

	private void openFiles(Component parent, List<Opfile> files) {
		if (files.isEmpty()) {
			JOptionPane.showMessageDialog(parent, "请选择附件！", "提示", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// All downloads go under an eotfiles folder in the system temp directory.
		File tmp = new File(System.getProperty("java.io.tmpdir"), "eotfiles");
		for (Opfile f : files) {
			int r = DownloadUtil.downLoad(tmp.getAbsolutePath(), f.getServerpath(), new String[] { f.getFilename() });
			// The downloaded file is expected at temp folder, then server path, then file name; a
			// null server path means the temp folder itself.
			File local = new File(new File(tmp, f.getServerpath() == null ? "" : f.getServerpath()), f.getFilename());
			// A nonzero result or a missing file reports that file by name and moves on to the
			// next selected one.
			if (r != 0 || !local.isFile()) {
				JOptionPane.showMessageDialog(parent, "下载失败：" + f.getFilename(), "错误", JOptionPane.ERROR_MESSAGE);
				continue;
			}
			try {
				Desktop.getDesktop().open(local);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(parent, "已下载到：" + local.getAbsolutePath(), "提示", JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	private void deleteFiles(Component parent, List<Opfile> files) {
		if (files.isEmpty()) {
			JOptionPane.showMessageDialog(parent, "请选择附件！", "提示", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		if (JOptionPane.showConfirmDialog(parent, "确定删除选中的 " + files.size() + " 个附件吗？", "提示",
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		for (Opfile f : files) {
			// Deletion is requested by marking each entity with the delete status and sending all
			// of them in one save call.
			f.setDbStatus(EOTConstant.DBSTATUS_DELETE);
		}
		Courier courier = new Courier();
		courier.addList("entitys", files, Opfile.class);
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", "opfile_save");
		Map paramMap = resp.getParamMap();
		// Only a "failed" reply is reported; success shows nothing, and the caller then reloads
		// the list.
		if ("failed".equals(paramMap.get("result"))) {
			JOptionPane.showMessageDialog(parent, "删除失败：" + paramMap.get("message"), "错误", JOptionPane.ERROR_MESSAGE);
		}
	}
}
