/*
 * Tree-table model that shows DosageFormNode trees. Children are read from each node's childs
 * list, and cell values come from the node's DosageForm by column index. Column labels are
 * resolved from the FieldFaceSource service under the dosageForm form id on first request and then
 * cached.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;

import java.util.List;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class DosageFormTreeTabelModel extends AbstractTreeTableModel implements TreeTableModel {
	/**
	 * The nine names set the column count and the label lookups, but getValueAt fills only columns
	 * 0 to 7, so column 8 (classtypeid) shows null.
	 */
	protected static String[] propertyColumnNames = new String[] { "classname", "classid", "classno",
			"parentScope.classname", "parentScope.classid", "inputMan.employeeId", "inputMan.employeeName", "credate",
			"classtypeid" };
	private FieldFaceSource fieldFaceSource;

	// 表格标题数组
	private String[] columnLabels;

	/**
	 * A missing parent form or input man gives an empty string instead of null; a column outside 0
	 * to 7 gives null.
	 */
	public Object getValueAt(Object node, int column) {
		DosageFormNode n = (DosageFormNode) node;
		switch (column) {
		case 0:
			return n.getDosageForm().getClassname();
		case 1:
			return n.getDosageForm().getClassid();
		case 2:
			return n.getDosageForm().getClassno();
		case 3:
			if(n.getDosageForm().getParentForm()==null){
				return "";
			}
			return n.getDosageForm().getParentForm().getClassname();
		case 4:
			if(n.getDosageForm().getParentForm()==null){
				return "";
			}
			return n.getDosageForm().getParentForm().getClassid();
		case 5:
			if(n.getDosageForm().getInputMan()==null){
				return "";
			}else{
				return n.getDosageForm().getInputMan().getEmployeeId();
			}
		case 6:
			if(n.getDosageForm().getInputMan()==null){
				return "";
			}else{
				return n.getDosageForm().getInputMan().getEmployeeName();
			}
		case 7:
			return n.getDosageForm().getCredate();
		}
		return null;
	}

	public DosageFormTreeTabelModel(Object root) {
		super(root);
	}

	protected String[] createColumnNames(String[] propertyColumnNames) {
		int size = propertyColumnNames.length;
		String[] columnNames = new String[size];
		FieldFaceSource source = this.getFieldFaceSource();
		for (int i = 0; i < size; i++) {
			columnNames[i] = source.getFieldFace(propertyColumnNames[i], "dosageForm").getLabelInfo().getText();
		}
		return columnNames;
	}

	public String[] getColumnLabels() {
		// Labels are built once on first use, so the services must be available by then, and later
		// label changes are not picked up.
		if (this.columnLabels == null) {
			this.columnLabels = this.createColumnNames(propertyColumnNames);
		}
		return this.columnLabels;
	}

	protected FieldFaceSource getFieldFaceSource() {
		// Looked up from the application services locator on first use and then kept.
		if (this.fieldFaceSource == null) {
			this.fieldFaceSource = (FieldFaceSource) ApplicationServicesLocator.services()
					.getService(FieldFaceSource.class);
		}
		return fieldFaceSource;
	}

	public int getColumnCount() {
		return propertyColumnNames.length;
	}

	public String getColumnName(int column) {
		return this.getColumnLabels()[column];
	}

	public Class getColumnClass(int column) {
		// Column 0 reports the TreeTableModel class as its type, which sets it apart from the data
		// columns.
		if (column == 0)
			return TreeTableModel.class;
		return super.getColumnClass(column);
	}

	@Override
	public Object getChild(Object parent, int index) {
		DosageFormNode n = (DosageFormNode) parent;

		// Index order follows childs, which DosageFormNode keeps in step with its Swing children.
		return n.getChilds().get(index);
	}

	@Override
	public int getChildCount(Object parent) {
		DosageFormNode n = (DosageFormNode) parent;
		return n.getChilds().size();
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		DosageFormNode n = (DosageFormNode) parent;
		List children = n.getChilds();
		for (int i = 0, len = children.size(); i < len; i++) {
			// Matches by identity, not equals, so only the same node instance is found; -1 means
			// it is not a child.
			if (child == children.get(i))
				return i;
		}
		return -1;
	}

}
