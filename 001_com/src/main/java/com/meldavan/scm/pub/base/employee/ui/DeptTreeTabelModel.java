/*
 * Adapts a DeptNode tree to a tree table. Only two columns are declared, department name and id,
 * and their headings are fetched lazily from the platform FieldFaceSource in the dept context.
 * getValueAt can answer for columns 2 to 8, but getColumnCount limits the table to the first two.
 * Children come from each node's getChilds list, and column 0 reports TreeTableModel as its class
 * so the tree is drawn there.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;
import com.meldavan.scm.pub.base.dept.ui.DeptNode;

import java.awt.Component;
import java.awt.Container;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class DeptTreeTabelModel extends AbstractTreeTableModel implements TreeTableModel{

	/**
	 * Order matters: index 0 is the tree column, and index i must match case i in getValueAt.
	 */
	protected static String[] propertyColumnNames = new String[]{"deptName","deptId"};
	private FieldFaceSource fieldFaceSource;
	private String[] columnLabels;
	


		
	/**
	 * A null node, or one without a Dept, shows an empty string in every column. A missing leader
	 * or parent also gives empty text, while an unknown column gives null.
	 */
	@Override
	public Object getValueAt(Object node, int column) {
		DeptNode n = ((DeptNode) node);
		if (n == null || n.getDept() == null) {
			return "";
		}
		switch (column) {
		case 0:
			return n.getDept().getDeptName();
		case 1:
			return n.getDept().getDeptId();
		case 2:
			return n.getDept().getFinanceno();
		case 3:
			if (n.getDept().getLeader() == null)
				return "";
			else
				return n.getDept().getLeader().getEmployeeId();
		case 4:
			if (n.getDept().getLeader() == null)
				return "";
			else {
				return n.getDept().getLeader().getEmployeeName();
			}
		case 5:
			return n.getDept().getParentcompanyid();
		case 6:
			if (n.getDept().getParentDept() == null)
				return "";
			else {
				return n.getDept().getParentDept().getDeptName();
			}
		case 7:
			return n.getDept().getUsestatus();
		case 8:
			return n.getDept().getMemo();
		default:
			return null;
		}
	}

	public DeptTreeTabelModel(java.lang.Object root) {
		super(root);
	}

	/**
	 * Each heading is the label text of that property's field face in the dept context. For
	 * example, {"deptName","deptId"} yields the two labels in the same order.
	 */
	protected String[] createColumnNames(String[] propertyColumnNames) {
		int size = propertyColumnNames.length;
		String[] columnNames = new String[size];
		FieldFaceSource source = getFieldFaceSource();
		for (int i = 0; i < size; i++) {
			columnNames[i] = source.getFieldFace(
					propertyColumnNames[i], "dept").getLabelInfo()
					.getText();
		}
		return columnNames;
	}

	/**
	 * 延迟创建列标题
	 *
	 * @return 列标题
	 */
	public String[] getColumnLabels() {
		// Built once and cached, so later label changes are not picked up.
		if (columnLabels == null) {
			columnLabels = createColumnNames(propertyColumnNames);
		}
		return columnLabels;
	}

	protected FieldFaceSource getFieldFaceSource() {
		// Looked up once from the application services and kept for later calls.
		if (fieldFaceSource == null) {
			fieldFaceSource = (FieldFaceSource) ApplicationServicesLocator
					.services().getService(FieldFaceSource.class);
		}
		return fieldFaceSource;
	}

	public int getColumnCount() {
		return propertyColumnNames.length;
	}

	@Override
	public String getColumnName(int column) {
		return getColumnLabels()[column];
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class getColumnClass(int column) {
		// Column 0 reports TreeTableModel so the tree renderer is used there. Other columns use
		// the superclass default.
		if (column == 0) {
			return TreeTableModel.class;
		} else {
			return super.getColumnClass(column);
		}

	}

	@Override
	public Object getChild(Object parent, int index) {
		DeptNode n = (DeptNode) parent;
		// The index refers to the node's getChilds list and must be below getChildCount.
		return n.getChilds().get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		DeptNode n = (DeptNode) parent;
		return n.getChilds().size();
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		
		Component[] children = ((Container)parent).getComponents();
		int len = children.length;
		for(int i = 0 ;i < len ; i++){
			if(child == children[i]){
				return i;
			}
		}
		return -1;

	}

}
