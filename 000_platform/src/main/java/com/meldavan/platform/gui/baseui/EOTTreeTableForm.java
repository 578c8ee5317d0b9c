/*
 * Base for table forms that show records in a JXTreeTable. createFormControl lets the subclass
 * build the model, puts the tree table in a scroll pane under an optional toolbar, and splits the
 * view when child forms exist. Each selection change re-queries every child form with the selected
 * entity, and each query result also goes to updateUIAfterQueryImp so the tree can be rebuilt.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;
import org.springframework.binding.form.HierarchicalFormModel;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;

/**
 * 以树表显示记录的表格界面（部门、经营范围等）。子类在 createTreeTable 中建根节点和模型，
 * 查询后在 updateUIAfterQueryImp 中重建树。
 */
public abstract class EOTTreeTableForm extends EOTTableForm {

	protected JXTreeTable treeTable;

	protected TreeTableModel treeTableModel;

	public EOTTreeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public EOTTreeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/** 子类建根节点和模型后调用 createTreeTable(model) */
	public void createTreeTable() {
	}

	public void createTreeTable(TreeTableModel model) {
		this.treeTableModel = model;
		// The table and its selection listener are created only once. Later calls swap the model,
		// so the listener and the scroll pane around the table stay in place.
		if (treeTable == null) {
			treeTable = new JXTreeTable(model);
			treeTable.setRootVisible(true);
			treeTable.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e) {
					// 子表格按关联属性查询；选择事件由子类发出（fireChildTableFormChanged）
					EOTEntity selected = getSelectedEntity();
					for (EOTTableForm child : getChildsFormMap().values())
						child.doQueryByParent(selected);
				}
			});
		} else {
			treeTable.setTreeTableModel(model);
		}
	}

	protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
		return null;
	}

	public void initTreeNode(List<EOTEntity> list, Long parentId, EOTMutableTreeNode parentNode) {
	}

	/** 查询后重建树 */
	public void updateUIAfterQueryImp(List<EOTEntity> list) {
	}

	public void updateUIAfterQuery(List<EOTEntity> list) {
		super.updateUIAfterQuery(list);
		updateUIAfterQueryImp(list);
	}

	public EOTMutableTreeNode getSelectNode() {
		if (treeTable == null)
			return null;
		TreePath path = treeTable.getTreeSelectionModel().getSelectionPath();
		// Returns null when there is no tree yet, when nothing is selected, or when the selected
		// node is not an EOTMutableTreeNode.
		if (path == null || !(path.getLastPathComponent() instanceof EOTMutableTreeNode))
			return null;
		return (EOTMutableTreeNode) path.getLastPathComponent();
	}

	public EOTEntity getSelectedEntity() {
		EOTMutableTreeNode node = getSelectNode();
		Object o = node == null ? null : node.getUserObject();
		return o instanceof EOTEntity ? (EOTEntity) o : null;
	}

	public EOTEntity getSelectData() {
		// Before the tree table exists, the selection comes from the inherited table form.
		if (treeTable == null)
			return super.getSelectData();
		return getSelectedEntity();
	}

	protected JComponent createFormControl() {
		configure();
		createTreeTable();
		// If the subclass hook built no table, the code uses the model already set or else an
		// empty DefaultTreeTableModel, so the scroll pane always gets a table.
		if (treeTable == null)
			createTreeTable(treeTableModel != null ? treeTableModel : new org.jdesktop.swingx.treetable.DefaultTreeTableModel());
		JPanel masterPanel = new JPanel(new BorderLayout());
		if (!isHideToolBar())
			masterPanel.add(getCommandGroup().createToolBar(), BorderLayout.NORTH);
		masterPanel.add(new JScrollPane(treeTable), BorderLayout.CENTER);
		if (getChildsFormMap().isEmpty())
			return masterPanel;
		JSplitPane splitter = getSplitter();
		splitter.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		configureSplitter(splitter, masterPanel, createChildsControl());
		return splitter;
	}
}
