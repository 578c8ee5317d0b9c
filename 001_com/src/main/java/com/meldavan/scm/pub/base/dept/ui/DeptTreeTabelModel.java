/*
 * Adapts a tree of DeptNode objects to a swingx tree-table, taking the tree shape from each node's
 * child list and the nine columns from the node's department record. Column headers are built
 * once, on first request, by asking the application's FieldFaceSource for the label of each path
 * in propertyColumnNames under the "dept" context, and are then cached. Column 0 reports
 * TreeTableModel as its class so the tree is drawn in that column. A node without a department
 * shows as a row of empty cells.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.gui.baseui.treetable.TreeTableModel;

import java.awt.Component;
import java.awt.Container;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;

/**
 * 构建View的部门树表模型，使用swingx的架构
 */
public class DeptTreeTabelModel extends AbstractTreeTableModel implements TreeTableModel {
    
    //各列对应的属性名，用于取得列标题
    protected static String[] propertyColumnNames = { "deptName" , "deptId" ,"financeno",
    	    "leader.employeeId", "leader.employeeName", "parentDept.deptId", 
    	     "parentDept.deptName", "usestatus", "memo" };
    /**
     * Starts as null and is filled by the first getFieldFaceSource call; later calls reuse it.
     */
    private FieldFaceSource fieldFaceSource;
    /**
     * Holds one header per entry of propertyColumnNames, in the same order, and stays null until
     * the first getColumnLabels call.
     */
    private String[] columnLabels;

    /**
     * Casts the node to DeptNode and picks one department property by column index; an index
     * outside 0 to 8 skips every case and returns null.
     */
    public Object getValueAt(Object node, int column) { 

        DeptNode n = (DeptNode)node;
        // A node with no department, such as a bare root, gives an empty string in every column
        // instead of a NullPointerException from the calls below.
        if (n.getDept() == null) return "";

        switch (column) {
            case 0:{
                return n.getDept().getDeptName();
            }
            case 1:{
                return n.getDept().getDeptId();}
            case 2:{
                return n.getDept().getFinanceno();}
            case 3:{
            	// The leader is optional, so columns 3 and 4 both show an empty string when it is
            	// absent rather than failing on the chained getter.
            	if (n.getDept().getLeader() == null) return "";
                return n.getDept().getLeader().getEmployeeId();
        }
            case 4:{
              if (n.getDept().getLeader()  == null) return "";
                    return n.getDept().getLeader().getEmployeeName();
}
            case 5:{
                return n.getDept().getParentcompanyid();
            }
            case 6:{
              // Without a parent department, column 6 shows an empty string instead of failing on
              // the chained getter.
              if (n.getDept().getParentDept() == null) return "";
                    return n.getDept().getParentDept().getDeptName();
}
            case 7:{
                return n.getDept().getUsestatus(); }
            
            case 8: { 
                 return n.getDept().getMemo();}
            
            
        }
        return null;
    }
    /**
     * The root is handed to AbstractTreeTableModel; it must be a DeptNode, because getChild and
     * getChildCount cast every parent they receive to that type.
     */
    public DeptTreeTabelModel(Object root) {
        super(root);
       }
    
    /**
     * Looks up the field face of each property path in the "dept" context and keeps its label
     * text, so the result has the input's length and order and label i heads column i.
     */
    protected String[] createColumnNames(String[] propertyColumnNames) {
        int size = propertyColumnNames.length;
        String[] columnNames = new String[size];
        FieldFaceSource fc = getFieldFaceSource();
        for(int i=0; i<size; i++){
            columnNames[i] = fc.getFieldFace(propertyColumnNames[i], "dept").getLabelInfo().getText();
        }
        return columnNames;
    }
    
    public String[] getColumnLabels(){
        if(columnLabels == null){//延迟加载
            columnLabels = createColumnNames(propertyColumnNames);
        }
        return columnLabels;
    }
    protected FieldFaceSource getFieldFaceSource(){
        if(fieldFaceSource == null){
            // Resolved through the global services locator; the stored instance is reused, so this
            // lookup happens at most once per model.
            fieldFaceSource = (FieldFaceSource)ApplicationServicesLocator.services().getService(FieldFaceSource.class);
        }
        return fieldFaceSource;
    }

    /**
     * Always nine, taken from the static path list, so it does not depend on whether the labels
     * have been built yet.
     */
    public int getColumnCount() {
        return propertyColumnNames.length;
    }

    /**
     * The first call builds every label; an index outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColumnName(int column) {
        return getColumnLabels()[column];
    }


    @Override
    public Class getColumnClass(int column) {
        if(column == 0){
            return TreeTableModel.class;//指定左侧树列的单元格渲染器和编辑器
        }else{
            return super.getColumnClass(column);
        }
    }
    /**
     * Both this and getChildCount read the same getChilds list, so indexes stay consistent; an
     * index past the end makes List.get throw.
     */
    public Object getChild(Object parent , int index) {
        DeptNode n = (DeptNode)parent;
        return n.getChilds().get(index);
      }
    //子组织节点的个数
    public int getChildCount(Object parent) {
        DeptNode n = (DeptNode)parent;
        return n.getChilds().size();     
      }
    //返回child在parent的子组件中的位置，不存在时返回-1
    public int getIndexOfChild(Object parent, Object child) {
	    Component[] children = ((Container)parent).getComponents();
	    for (int i = 0, len = children.length; i < len; i++) {
	    	if (child == children[i]) {
	    	return i;
	    	}
	    }
	    return -1;

    }

}
