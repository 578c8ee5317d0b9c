/*
 * Shows departments as a tree table. createTreeTable starts with a placeholder root whose id is 0.
 * After a query, updateUIAfterQueryImp takes the loaded department with id 0 as root, hangs every
 * department under its parent by parentcompanyid, and installs a new model. New departments are
 * created under the selected node, and each save is followed by a new query.
 */
package com.meldavan.scm.pub.base.dept.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeTableForm;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.dept.domain.DeptQuery;
import com.meldavan.scm.pub.base.dosageform.ui.DosageFormNode;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DeptTreeForm extends EOTTreeTableForm implements
		ApplicationListener {

	public DeptTreeForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public DeptTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新增一个默认部门
	 */
	@Override
	public EOTEntity beforeNew() {
		Dept object = new Dept();
		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		object.setSelfflag(1L);
		DeptNode lastSelectedNode = (DeptNode) this.getSelectNode();
		object.setParentDept(lastSelectedNode.getDept());
		object.setParentcompanyid(lastSelectedNode.getDept().getDeptId());
		object.setInputMan(ErpClientUserManager.getEmployee());
		object.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		object.setCredate(EOTServerHelper.getServerSysDate());
		return object;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new DeptForm(new Dept(), "dept");
	}

	public EOTForm createQueryForm() {
		return new DeptQueryForm(new DeptQuery(), getId());
	}

	public void createTreeTable() {

		DeptNode node = new DeptNode();
		Dept dept = new Dept();
		/**最高部门，用于在treeTable中显示最高部门**/
		dept.setDeptId(0L);
		dept.setDeptName("最高级部门");
		node.setDept(dept);
		
		treeTableModel = new DeptTreeTabelModel(node);
		createTreeTable(treeTableModel);

	}

	public void updateUIAfterQueryImp(List<EOTEntity> list) {
		// 查出所有部门后组装为一棵树形机构
		Dept parentDeptDef=null;
		// Scans the displayed list, not the list argument. The last department with id 0 becomes
		// the root; if there is none, the root holds null and shows an empty label. A null deptId
		// fails the unboxing here.
		for(int i=0;i<this.getFinalEventList().size();i++){
			Dept dept = (Dept)this.getFinalEventList().get(i);
			Long id = dept.getDeptId();
			if(id-0==0){
				parentDeptDef = dept;
			}
		}

		DeptNode root = new DeptNode(parentDeptDef);
		// Building starts from parent id 0, so departments whose parentcompanyid is null are left
		// out. Example: ids 5 and 7 with parents 0 and 5 give root, then 5, then 7.
		initTreeNode(list, 0L, root);// 建立机构树结构
		treeTableModel = new DeptTreeTabelModel(root);
		treeTable.setTreeTableModel(treeTableModel);
		treeTable.updateUI();
	}

	@Override
	public void setSelectedIndex(int index) {
	}

	/**
	 * For each node it scans the whole list, attaching every entity whose parent id equals
	 * parentId and recursing into it. That is about n times n steps for n departments, and the
	 * parent links must contain no cycle or the recursion never ends.
	 */
	public void initTreeNode(List<EOTEntity> list, Long parentId, DeptNode parentNode) {
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Dept eotEntity = (Dept) iterator.next();
			Long eotId = eotEntity.getEOTId();
			Long parentEOTId = eotEntity.getParentcompanyid();

			if (parentEOTId != null && parentId - parentEOTId == 0) {
				DeptNode node = new DeptNode(eotEntity);
				parentNode.add(node);
				initTreeNode(list, eotId, node);// 递归建立此树节点下的子树结构
			}
		}
	}
	
	@Override
	public void save(){
		super.save();
		List list = new ArrayList();
		doQuery(list);
	}
	
	private Logger logger = LoggerFactory.getLogger(DeptTreeForm.class);	

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("Dept");
	}

	protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
		DosageFormNode node = new DosageFormNode(object);
		return node;
	}
}
