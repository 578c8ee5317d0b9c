/*
 * Dialog showing a CheckBoxTree in a scroll pane that reports its outcome through the
 * EOTDialogResult passed in. The constructor sets ok to false. Finish walks the tree, stores the
 * checked nodes and sets ok to true, while Cancel sets ok to false. The caller keeps the result
 * object and reads it after the dialog closes. EOTCheckBoxTree.convertResult turns the stored
 * nodes into row objects.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.springframework.richclient.dialog.TitledApplicationDialog;

import com.jidesoft.swing.CheckBoxTree;

/**
 * 勾选树对话框：确定时把勾选（含整枝勾选的下级）的节点放入 result，result.isOK() 为 true
 */
public class EOTCheckTreeDialog extends TitledApplicationDialog {

	private EOTTableForm owner;
	private CheckBoxTree tree;
	private EOTDialogResult result;

	public EOTCheckTreeDialog(EOTTableForm owner, CheckBoxTree tree, EOTDialogResult result) {
		super();
		this.owner = owner;
		this.tree = tree;
		this.result = result;
		if (result != null) {
			result.setOK(false);
		}
		setPreferredSize(new Dimension(420, 520));
	}

	protected String getTitle() {
		String title = super.getTitle();
		// Falls back to a fixed title when none is configured.
		return title == null ? "请选择" : title;
	}

	protected JComponent createTitledDialogContentPane() {
		return new JScrollPane(tree);
	}

	protected boolean onFinish() {
		List checked = new ArrayList();
		Object root = tree.getModel().getRoot();
		if (root instanceof DefaultMutableTreeNode) {
			// A preorder walk visits parents before children from the root down, so the list
			// follows display order.
			Enumeration e = ((DefaultMutableTreeNode) root).preorderEnumeration();
			while (e.hasMoreElements()) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				TreePath path = new TreePath(node.getPath());
				// Passing the model's dig-in flag makes a node count as checked when an ancestor
				// is checked. A fully checked branch then yields its parent and every node below
				// it.
				if (tree.getCheckBoxTreeSelectionModel().isPathSelected(path, tree.getCheckBoxTreeSelectionModel().isDigIn())) {
					checked.add(node);
				}
			}
		}
		if (result != null) {
			// The list holds DefaultMutableTreeNode objects, not row objects, and it includes the
			// root when the root is checked.
			result.setResultList(checked);
			result.setOK(true);
		}
		return true;
	}

	protected void onCancel() {
		if (result != null) {
			result.setOK(false);
		}
		super.onCancel();
	}

	public EOTTableForm getOwner() {
		return owner;
	}
}
