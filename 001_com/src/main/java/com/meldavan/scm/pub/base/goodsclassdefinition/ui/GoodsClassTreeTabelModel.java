/*
 * Serves goods class nodes to a tree table: each GoodsClassNode's child list gives the tree shape,
 * and the goods class it holds gives the row values. Column headers are resolved once through the
 * FieldFaceSource, which is itself fetched lazily from the application services locator, and both
 * are then cached in fields.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.gui.baseui.treetable.AbstractTreeTableModel;
import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;

import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

public class GoodsClassTreeTabelModel extends
		AbstractTreeTableModel implements TreeTableModel {

	/**
	 * Property keys whose labels become the headers; their length alone sets getColumnCount, so
	 * two columns are reported.
	 */
	protected static String[] propertyColumnNames = {
			"deptName",
			"deptId"};
	private FieldFaceSource fieldFaceSource;
	private String[] columnLabels;
	
	/**
	 * Column 0 gives the class name, 1 the class id and 2 the class number, and any other index
	 * gives null; a null node, or a node holding no goods class, yields an empty string instead.
	 */
	public Object getValueAt(Object node, int column)
	{
		GoodsClassNode treedeptnode= (GoodsClassNode)node;
		if(treedeptnode!=null&&treedeptnode.getGoodsclass()!=null)
		{
			switch(column)
			{
			case 0:
				return treedeptnode.getGoodsclass().getClassname();
			case 1:
				return treedeptnode.getGoodsclass().getClassid();
			case 2:
				return treedeptnode.getGoodsclass().getClassno();
			default:
				return null;
			}
		}
		return "";
	}
	
	public GoodsClassTreeTabelModel(Object root) {
		super(root);
	}
	/**
	 * Looks up each key under the goodsclass face context and takes its label text, so the labels
	 * keep the order of the keys.
	 */
	protected String[] createColumnNames(String[] propertyColumns) {
		int size = propertyColumns.length;
		String[] colNames = new String[size];
		FieldFaceSource messages = getFieldFaceSource();
		for (int i = 0; i < size; i++) {
			colNames[i] = messages.getFieldFace(propertyColumns[i],
					"goodsclass").getLabelInfo().getText();
		}
		return colNames;
	}
	/**
	 * The labels are built on first call only; later calls return the cached array.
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
	public String getColumnName(int columnIndex) {
		return getColumnLabels()[columnIndex];
	}
	/**
	 * Column 0 reports TreeTableModel.class, as tree table renderers expect, so the tree is drawn
	 * in the name column.
	 */
	public Class getColumnClass(int columnIndex) {
		if (columnIndex == 0) {
			return TreeTableModel.class;
		} else
			return super.getColumnClass(columnIndex);
	}
	/**
	 * Parent must be a GoodsClassNode; the index goes straight into its child list, so an index
	 * out of range throws from the list.
	 */
	public Object getChild(Object parent, int index)
	{
		GoodsClassNode departmentNode = (GoodsClassNode)parent;
		
		return departmentNode.getChilds().get(index);
	}
	
	public int getChildCount(Object parent)
	{
		
		GoodsClassNode departmentNode = (GoodsClassNode)parent;
		
		return departmentNode.getChilds().size();
	}
}
