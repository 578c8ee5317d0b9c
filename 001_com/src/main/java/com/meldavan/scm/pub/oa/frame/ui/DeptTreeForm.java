/*
 * Shows departments as a tree on the left, with an EmpstaTableForm for employee stations as its
 * child form. createTreeTable starts with a placeholder root of id 0 and listens for selections.
 * Each selection sends a TYPE_SELECTED event carrying the chosen Dept to the child forms. After a
 * query, updateUIAfterQueryImp takes the department with id 0 as the root and nests the other
 * departments under it by parentcompanyid. beforeNew prepares a new department under the selected
 * node.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeTableForm;
import com.meldavan.platform.gui.baseui.listener.EOTEventType;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptQuery;
import com.meldavan.scm.pub.base.dept.ui.DeptForm;
import com.meldavan.scm.pub.base.dept.ui.DeptNode;
import com.meldavan.scm.pub.base.dept.ui.DeptQueryForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 显示树结构的列表
 * 此form较特殊，由3个部分组成
 * 1.mastertable:将树表 mastertable读入之后，
 * 					toolbar上的部分button，如export、import导出和导入等操作需在mastertable根据实际情况实现
 * 2.childtabe为员工列，需要在createchildform里新建
 * 3.querybar传递需要查询的条件，此条件需在get filtercol中返回，查询时用将querybar班查询非常重要
 */
public class DeptTreeForm extends EOTTreeTableForm implements ApplicationListener, TreeSelectionListener{

	public DeptTreeForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public DeptTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 获得filterCol,在这里返回值将显示在列表中
	 */
	public String[] getFilterCols() {
		// The filter columns are the same property names as the displayed columns.
		String[] colnames= this.getColumnPropertyNames();
		return colnames;
	}


	/**
	 * 创建子的Tableform,如同一对多的模式，要创建子form
	 * this.addChildForm(childform)接口，增加多个childform支持一对多form
	 * 
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList){
		// The child form gets its own new data store. addChildForm registers it so it receives the
		// events sent from valueChanged.
		EOTDataStore dataStore = new EOTDataStore();
		EmpstaTableForm empstaTabForm = new EmpstaTableForm(dataStore,"empsta");
		this.addChildForm(empstaTabForm);
		return empstaTabForm;
	}

	/**
	 * 程序内部自定义的工具栏按钮 ,
	 * 如果 返回null,代表没有自定义按钮
	 * @return List
	 */
	protected List registerLocalCommands(){
		//必须要实现接口
		List commandList = this.getCommandList();
		// Uses the base command list unchanged and adds no local buttons.
		return commandList;
	}

	public EOTEntity beforeNew() {
		Dept dept = new Dept();
		//状态为初始态
		dept.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// A node must be selected. The new department's parent is a fresh Dept that carries only
		// the id and name of the selected department.
		DeptNode lastSelectedNode =(DeptNode)this.getSelectNode();
		Dept deptDef = lastSelectedNode.getDept();
		Dept parentDept=new Dept();
		parentDept.setDeptId(deptDef.getDeptId());
		parentDept.setDeptName(deptDef.getDeptName());
		dept.setParentDept(parentDept);
		//设置用户
		dept.setInputMan(ErpClientUserManager.getEmployee());
		return dept;
	}

	public EOTForm getPropertyForm() {
		return new DeptForm(new Dept(),"dept");
	}


	public EOTForm createQueryForm() {
		return new DeptQueryForm(new DeptQuery(),this.getId());
	}
	
	//更新树形列表
	public void initTreeNode(List<EOTEntity> list, Long parentId, DeptNode parentNode){
		// Works recursively. Each call scans the whole list and attaches every Dept whose
		// parentcompanyid equals parentId, then descends using that Dept's EOTId. Example: A(id 5,
		// parent 0) and B(id 7, parent 5) give root → A → B.
		if(list == null){
			return;
		}
		
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Dept eotEntity = (Dept) iterator.next();
			Long eotId = eotEntity.getEOTId();
			Long parentEOTId = eotEntity.getParentcompanyid();
			// The subtraction unboxes both Longs, so values are compared, not object identity.
			// Rows with a null parent are never attached.
			if(!(parentEOTId==null) && (parentId-parentEOTId==0)){
				DeptNode node = new DeptNode(eotEntity);
				parentNode.add(node);
				initTreeNode(list, eotId, node);
			}
		}
	}
	
	/**
	 * 重写setSplitter方法
	 */
	public JSplitPane getSplitter(){
		// Each call returns a new horizontal split pane.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		return jSplitPane;
	}

	
	@Override
	protected void configureSplitter(JSplitPane splitter,
			JPanel masterPanel, JComponent detailPanel) {
		super.configureSplitter(splitter, masterPanel, detailPanel);
		// Set after the base configuration, so 180 pixels replaces whatever divider position the
		// base chose.
		splitter.setDividerLocation(180);
	}

	/**
	 * Left empty, with no call to super, so this form registers no commands.
	 */
	@Override
	protected void registerCommands() {
		
	}
	
	public void valueChanged(TreeSelectionEvent e) {
		TreePath newLeadSelectionPath = e.getNewLeadSelectionPath();
		//选择被清除时没有新的选中节点
		if(newLeadSelectionPath == null){
			return;
		}
		// Only DeptNode objects are placed in this tree, which makes the cast hold. The
		// TYPE_SELECTED type is what EmpstaTableForm.parentProperyChanged checks before it loads
		// that department's stations.
		DeptNode deptNode = (DeptNode)newLeadSelectionPath.getLastPathComponent();
		Dept dept = deptNode.getDept();
		EOTTableEvent event = new EOTTableEvent(this);
		event.setEventType(EOTEventType.TYPE_SELECTED);
		event.setEntity(dept);
		//创建一个事件，并将eotEntity赋予这个事件
		this.fireChildTableFormChanged(event);
	}
	private Logger logger = LoggerFactory.getLogger(DeptTreeForm.class);
	
	public String getNamespace(){
		return this.getDefaultNamespace();
	}
	public String getQueryId(){
		return this.getDefaultQueryId("Dept");
	}
	/**
	 * 覆盖createTreeTable方法
	 * 修改使表格初始化显示结构
	 */
	public void createTreeTable(){
		// Placeholder root with id 0, shown before any query. updateUIAfterQueryImp later builds
		// its tree from 0 as well.
		DeptNode node = new DeptNode();
		Dept dept = new Dept();
		dept.setDeptId(0L);
		dept.setDeptName("最高级部门");
		node.setDept(dept);
		treeTableModel = new DeptTreeTabelModel(node);
		this.createTreeTable(treeTableModel);
		this.treeTable.addTreeSelectionListener(this);
	}
	/**
	 * 覆盖updateUIAfterQueryImp方法
	 * 修改使列表初始化显示结构
	 */
	public void updateUIAfterQueryImp(List<EOTEntity> list) {
		Dept dept=null;
		// Looks for the department with id 0 in the final event list. If several match, the last
		// one becomes the root.
		for(int i=0;i<this.getFinalEventList().size();i++){
			Dept tmpdept =(Dept)this.getFinalEventList().get(i);
			Long deptId = tmpdept.getDeptId();
			//如果deptid的编码为0则为最高级且只能有一个
			if(deptId-0L==0){
				dept = tmpdept;
			}
		}
		DeptNode root = new DeptNode(dept);
		//根据查出来的list及最高级部门信息对后续树状列表进行处理
		initTreeNode(list, 0L, root);
		treeTableModel = new DeptTreeTabelModel(root);
		// A new model is installed on every query, and updateUI repaints the tree table.
		treeTable.setTreeTableModel(treeTableModel);
		treeTable.updateUI();
	}
	/**
	 * 创建树表格节点
	 */
	protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
		// Wraps each entity in a DeptNode, so getValueAt and getChild can rely on the DeptNode
		// cast.
		DeptNode node = new DeptNode(object);
		return node;
	}
}
