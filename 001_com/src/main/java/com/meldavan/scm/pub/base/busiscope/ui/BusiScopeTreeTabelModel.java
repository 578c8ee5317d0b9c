/*
 * Tree table model that shows BusiScopeNode trees in labelled columns. Children come from each
 * node's childs list, and cell values from the wrapped BusiScope, picked by column index. Headers
 * come from a FieldFaceSource that is looked up on first use and then cached.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;

import java.util.List;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class BusiScopeTreeTabelModel extends AbstractTreeTableModel implements TreeTableModel{
	/**
	 * This order sets both the column count and the header labels; the case numbers in getValueAt
	 * follow the same positions.
	 */
	protected static String[] propertyColumnNames = new String[]{
		
		"classname", "classid", "classno", "parentScope.classname", "parentScope.classid", "inputMan.employeeId", "inputMan.employeeName", "credate", "classtypeid" 
			
	};
	
	private FieldFaceSource fieldFaceSource;
	private String[] columnLabels;
	
	/**
	 * A missing node or entity shows as an empty string, as do the parent and creator columns when
	 * that reference is null.
	 */
	public Object getValueAt(Object node, int column) {
		BusiScopeNode n = (BusiScopeNode) node;
		
		if ( null != n && null != n.getBusiScope()) {
			switch (column) {
				case 0:
					return n.getBusiScope().getClassname();
				case 1:
					return n.getBusiScope().getClassid();
				case 2:
					return n.getBusiScope().getClassno();
				case 3:
					if(n.getBusiScope().getParentScope() == null) return "";
					return n.getBusiScope().getParentScope().getClassname();
				case 4:
					if(n.getBusiScope().getParentScope() == null) return "";
					return n.getBusiScope().getParentScope().getClassid();
				case 5:
					if(n.getBusiScope().getInputMan() == null) return "";
					return n.getBusiScope().getInputMan().getEmployeeId();
				case 6:
					if(n.getBusiScope().getInputMan() == null) return "";
					return n.getBusiScope().getInputMan().getEmployeeName();
				case 7:
					return n.getBusiScope().getCredate();
		
			}
		} else {
			return "";
		}
		return null;
	}

	public BusiScopeTreeTabelModel(Object root) {
		super(root);
	}

	/**
	 * Labels are looked up under the busiScope face context, one per property path and in order;
	 * for example, column 3 uses parentScope.classname.
	 */
	protected String[] createColumnNames(String[] propertyColumnNames) {
		// Determine column headers using the FieldFaceSource service
		int size = propertyColumnNames.length;
		String[] columnNames = new String[size];
		FieldFaceSource source = getFieldFaceSource();
		for (int i = 0; i < size; i++) {
			columnNames[i] = source.getFieldFace(propertyColumnNames[i], "busiScope")
					.getLabelInfo().getText();
		}
		return columnNames;
	}

	/**
	 * Built once on the first call and reused afterwards.
	 */
	public String[] getColumnLabels() {
		if (columnLabels == null) {
			columnLabels = createColumnNames(propertyColumnNames);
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
		return getColumnLabels()[column];
	}

	/**
	 * Column 0 reports TreeTableModel.class, the tree table's marker for the column that draws the
	 * hierarchy; the other columns use the superclass default.
	 */
	@Override
	public Class getColumnClass(int column) {
		if (column == 0)
			return TreeTableModel.class;
		return super.getColumnClass(column);
	}

	/**
	 * Index positions come from childs, which BusiScopeNode keeps in step with the node's own
	 * child list.
	 */
	public Object getChild(Object parent, int index) {
		BusiScopeNode n = (BusiScopeNode) parent;
		return n.getChilds().get(index);
	}

	public int getChildCount(Object parent) {
		BusiScopeNode n = (BusiScopeNode) parent;
		return n.getChilds().size();
	}

	/**
	 * Matches by identity rather than equals, and returns -1 when the child is not under this
	 * parent.
	 */
	public int getIndexOfChild(Object parent, Object child) {
	    BusiScopeNode n = (BusiScopeNode) parent;
	    List children = n.getChilds();
	    int len = children.size();
	    for (int i = 0; i < len; ++i) {
	      if (child == children.get(i)) {
	        return i;
	      }
	    }

	    return -1;
	}
}
