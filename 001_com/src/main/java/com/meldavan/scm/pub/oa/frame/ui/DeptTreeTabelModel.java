/*
 * Tree-table model over DeptNode objects. getColumnCount and the column labels come from
 * propertyColumnNames. Labels are looked up once, on demand, from the FieldFaceSource under the
 * "dept" context and then cached. getValueAt maps a column index to a Dept field, and the tree
 * shape comes from each node's getChilds list.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;
import com.meldavan.scm.pub.base.dept.ui.DeptNode;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class DeptTreeTabelModel extends AbstractTreeTableModel implements
		TreeTableModel {

	/**
	 * 此处修改列表对应的字段
	 * 因为此列表是基于column的，需要在该dept字段下列出所需映射字段  
	 */
	protected static String[] propertyColumnNames = {"deptName","deptId"};

	/**
	 * Fetched from ApplicationServicesLocator on first use and then reused.
	 */
	private FieldFaceSource fieldFaceSource;

	/**
	 * Stays null until getColumnLabels builds it from propertyColumnNames.
	 */
	private String[] columnLabels;

	/**
	 * 而getValueAt接口，控制了treeTable的innerJTable上显示的实际列
	 */
	public Object getValueAt(Object node, int column) {
		//其实是对相关数据的重新打包
		DeptNode n = (DeptNode) node;
		// A missing node or department shows as an empty string.
		if(n==null || n.getDept()==null){
			return "";
		}
		// Index 0 is the department name and index 1 is its id. The leader and parent columns
		// return "" when the reference is null.
		switch (column) {
        case 0:  return n.getDept().getDeptName();
        case 1:  return n.getDept().getDeptId();
        case 2:  return n.getDept().getFinanceno();
        case 3:  return n.getDept().getLeader()==null?"":n.getDept().getLeader().getEmployeeId();
        case 4:  return n.getDept().getLeader()==null?"":n.getDept().getLeader().getEmployeeName();
        case 5:  return n.getDept().getParentcompanyid();
        case 6:  return n.getDept().getParentDept()==null?"":n.getDept().getParentDept().getDeptName();
        case 7:  return n.getDept().getUsestatus();
        case 8:  return n.getDept().getMemo();
        default: return null;
		}

	}



	public DeptTreeTabelModel(Object root) {
		super(root);
	}

	protected String[] createColumnNames(String[] propertyColumnNames) {
		int size = propertyColumnNames.length;
		String[] columnNames = new String[size];
		FieldFaceSource source = getFieldFaceSource();
		for (int i = 0; i < size; i++) {
			// Each property name, for example "deptName", is turned into its label text in the
			// "dept" context.
			columnNames[i] = source.getFieldFace(propertyColumnNames[i], "dept").getLabelInfo().getText();
		}
		return columnNames;
	}

	public String[] getColumnLabels() {
		if (columnLabels == null) {
			this.columnLabels = createColumnNames(propertyColumnNames);
		}
		return columnLabels;
	}

	protected FieldFaceSource getFieldFaceSource() {
		if (fieldFaceSource == null) {
			fieldFaceSource = (FieldFaceSource) ApplicationServicesLocator
					.services().getService(FieldFaceSource.class);
		}
		return fieldFaceSource;
	}

	public int getColumnCount() {
		return propertyColumnNames.length;
	}

	public String getColumnName(int column) {
		// column must be below propertyColumnNames.length, which is currently 2.
		return this.getColumnLabels()[column];
	}

	@Override
	public Class getColumnClass(int column) {
		// Column 0 reports TreeTableModel.class, which makes it the column drawn as the tree.
		if (column == 0) {
			// we are the tree column as specified in our model
			return TreeTableModel.class;
		}

		return super.getColumnClass(column);
	}

	public Object getChild(Object parent, int index) {
		DeptNode n = (DeptNode) parent;
		// index goes straight into the node's getChilds list.
		return n.getChilds().get(index);
	}

	public int getChildCount(Object parent) {
		DeptNode n = (DeptNode) parent;
		return n.getChilds().size();
	}

	public int getIndexOfChild(Object arg0, Object arg1) {
		return 0;
	}

}
