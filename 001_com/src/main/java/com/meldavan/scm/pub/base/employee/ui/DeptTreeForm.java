/*
 * Shows departments as a tree beside an employee table and passes tree selections to that table.
 * createTreeTable starts with a placeholder root of id 0 and registers the form as selection
 * listener. After a query, updateUIAfterQueryImp uses the Dept with id 0 as root, links the other
 * departments under it by parentcompanyid through initTreeNode, and installs a new
 * DeptTreeTabelModel. Selecting a node fires a TYPE_SELECTED table event that carries its Dept to
 * the child EmployeeTableForm built in createChildForm. beforeNew places a new Dept under the
 * selected node.
 */
package com.meldavan.scm.pub.base.employee.ui;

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
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

/**
 * 部门组织结构树形结构表
 */
public class DeptTreeForm extends EOTTreeTableForm implements ApplicationListener,TreeSelectionListener {

	public DeptTreeForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public DeptTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

	/**
	 * Ignores the passed model and list. The employee child gets its own empty data store and is
	 * added as a child form, so it receives the events that valueChanged fires.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		EmployeeTableForm employeeTabForm = new EmployeeTableForm(dataStore, "employee");
		addChildForm(employeeTabForm);
		return employeeTabForm;
	}

	@Override
	protected List registerLocalCommands() {
		return this.getCommandList();
	}

	/**
	 * Needs a selected DeptNode. The parent is a new Dept that holds only the selected
	 * department's id and name, not the selected entity itself. The input man comes from the
	 * client session.
	 */
	@Override
	public EOTEntity beforeNew() {
		// 设置部门对象中初始化的值
		Dept dept = new Dept();
		dept.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		DeptNode lastSelectedNode = (DeptNode) this.getSelectNode();
		Dept deptDef = lastSelectedNode.getDept();
		Dept parentDept = new Dept();
		parentDept.setDeptId(deptDef.getDeptId());
		parentDept.setDeptName(deptDef.getDeptName());
		dept.setParentDept(parentDept);
		dept.setInputMan(ErpClientUserManager.getEmployee());
		return dept;
	}

	@Override
	public EOTForm getPropertyForm() {

		return new DeptForm(new Dept(), "dept");
	}

	public EOTForm createQueryForm() {
		return new DeptQueryForm(new DeptQuery(), this.getId());

	}

	/**
	 * Recursively hangs under parentNode every Dept whose parentcompanyid equals parentId, then
	 * descends with that child's EOTId as the new parent. Rows without a parent id are skipped.
	 * Example: with rows A (id 1, parent 0) and B (id 2, parent 1), a call with parentId 0 adds A
	 * under the root, recurses with 1 and adds B under A. Each call scans the whole list.
	 */
	public void initTreeNode(List<EOTEntity> list, Long parentId, DeptNode parentNode) {
		if (list == null) {
			return;
		}
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Dept eotEntity = (Dept) iterator.next();
			Long eotId = eotEntity.getEOTId();
			Long parentEOTId = eotEntity.getParentcompanyid();
			if (parentEOTId == null) {
				continue;
			}
			if (parentId - parentEOTId != 0) {
				continue;
			}
			DeptNode node = new DeptNode(eotEntity);
			parentNode.add(node);
			initTreeNode(list, eotId, node);
		}

	}

	public JSplitPane getSplitter() {
		JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		return splitter;
	}

	@Override
	protected void configureSplitter(JSplitPane splitter, JPanel masterPanel, JComponent detailPanel) {
		super.configureSplitter(splitter, masterPanel, detailPanel);
		// Applied after the base layout so that the 180-pixel tree width overrides whatever the
		// superclass set.
		splitter.setDividerLocation(180);
	}

	@Override
	protected void registerCommands() {
		
	}


	@Override
	public void valueChanged(TreeSelectionEvent e) {

		// Only the lead selection is forwarded, so with several nodes selected the employee table
		// follows the last one chosen.
		TreePath newLeadSelectionPath = e.getNewLeadSelectionPath();
		DeptNode deptNode = (DeptNode) newLeadSelectionPath.getLastPathComponent();
		Dept dept = deptNode.getDept();
		
		EOTTableEvent event = new EOTTableEvent(this);
		event.setEventType(EOTEventType.TYPE_SELECTED);// 设置选择事件类型
		event.setEntity(dept);
		fireChildTableFormChanged(event);

	}	
	
	@SuppressWarnings("unused")
	private Logger logger  = LoggerFactory.getLogger(DeptTreeForm.class);

    public String getNamespace() {
        return this.getDefaultNamespace();
    }

    public String getQueryId() {
        return this.getDefaultQueryId("Dept");
    }

	public void onApplicationEvent(ApplicationEvent event) {
	}

	/**
	 * The placeholder root gives the tree something to show before any query. This is the only
	 * place the form registers itself as tree selection listener.
	 */
	public void createTreeTable() {
		DeptNode node = new DeptNode();
		Dept dept = new Dept();
		dept.setDeptId(0L);
		dept.setDeptName("最高级部门");
		node.setDept(dept);
		treeTableModel = new DeptTreeTabelModel(node);
		this.createTreeTable(treeTableModel);
		treeTable.addTreeSelectionListener(this);

	}

	/**
	 * The root comes from the final event list, using the last Dept with id 0, while the children
	 * come from the list argument. initTreeNode then attaches the departments whose
	 * parentcompanyid is 0 under that root. If no Dept has id 0, the root wraps null. The whole
	 * model is replaced rather than updated in place.
	 */
	public void updateUIAfterQueryImp(List<EOTEntity> list) {
		Dept dept = null;
		for (int i = 0 ; i < this.getFinalEventList().size() ; i++ ) {
			Dept tmpdept = (Dept)this.getFinalEventList().get(i);
			Long deptId = tmpdept.getDeptId();
			if (deptId -0 == 0) {
				dept = tmpdept;
			}
		}
		DeptNode root = new DeptNode(dept);
		initTreeNode(list, 0l, root);
		treeTableModel = new DeptTreeTabelModel(root);
		treeTable.setTreeTableModel(treeTableModel);
		treeTable.updateUI();
	}

	protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
		DeptNode node = new DeptNode();
		return null;
	}
	
}
