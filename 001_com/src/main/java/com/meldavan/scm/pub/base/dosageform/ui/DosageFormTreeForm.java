/*
 * Tree-table form for the dosage-form hierarchy. Queries run through MyBatis and are always
 * narrowed to rows with classtypeid 2. updateUIAfterQueryImp takes a loaded list, picks the row
 * whose classid is 2 as root, has initTreeNode link every entity under its parent by recursion,
 * and installs a new DosageFormTreeTabelModel on the tree table. New rows become children of the
 * selected row and are stamped with the current employee and server date.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTreeTableForm;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScopeQuery;
import com.meldavan.scm.pub.base.busiscope.ui.BusiScopeQueryForm;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

public class DosageFormTreeForm extends EOTTreeTableForm implements ApplicationListener {

	public DosageFormTreeForm(HierarchicalFormModel parentFormModel, String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public DosageFormTreeForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	@Override

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A row must be selected; if getSelectedEntity returns null, reading its classtypeid throws
	 * NullPointerException.
	 */
	public EOTEntity beforeNew() {
		DosageForm dosageForm = new DosageForm();
		dosageForm.setClasstypeid(2L);
		dosageForm.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		DosageForm parentDosageForm = (DosageForm) getSelectedEntity();
		dosageForm.setParentclassid(parentDosageForm.getClasstypeid());
		dosageForm.setParentForm(parentDosageForm);
		// Creator and creation date come from the logged-in employee and the server clock, not the
		// client clock.
		dosageForm.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		dosageForm.setInputMan(ErpClientUserManager.getEmployee());
		dosageForm.setCredate(EOTServerHelper.getServerSysDate());
		return dosageForm;
	}

	public EOTForm getPropertyForm() {
		return new DosageFormForm(new DosageForm(), "dosageForm");
	}

	@Override
	public EOTForm createQueryForm() {
		return new BusiScopeQueryForm(new BusiScopeQuery(), this.getId());
	}

	@Override
	public void createTreeTable() {
		// A placeholder root with classid 0 gives the table a model before any data is loaded;
		// updateUIAfterQueryImp later replaces it.
		DosageFormNode node = new DosageFormNode();
		DosageForm dosageForm = new DosageForm();
		dosageForm.setClassid(0l);
		dosageForm.setClassname("经营分类");
		node.setDosageForm(dosageForm);
		this.treeTableModel = new DosageFormTreeTabelModel(node);
		super.createTreeTable(treeTableModel);
	}

	/**
	 * Attaches every entity whose parent's EOT id equals parentId under parentNode, then recurses
	 * with that entity's own id. Entities without a parent are skipped. Each level rescans the
	 * whole list, and a cycle in parent links would recurse without end. Example: with parentId 2,
	 * entity A with id 5 and a parent of id 2 becomes a child, and entities whose parent has id 5
	 * then go under A.
	 */
	public void initTreeNode(List<EOTEntity> list, Long parentId, DosageFormNode parentNode) {
		Iterator<EOTEntity> iterator = list.iterator();
		while (iterator.hasNext()) {
			EOTEntity eotEntity = iterator.next();
			EOTEntity parentEntity = eotEntity.getParentEntity();
			if (parentEntity == null) {
				continue;
			}
			Long eotId = eotEntity.getEOTId();
			Long parentEOTId = eotEntity.getParentEntity().getEOTId();
			// Subtracting compares the unboxed values rather than the identity of two Long
			// objects; a null id throws NullPointerException.
			if (parentId-parentEOTId == 0) {
				DosageFormNode node = new DosageFormNode((DosageForm) eotEntity);
				parentNode.add(node);
				initTreeNode(list, eotId, node);
			}
		}
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds the filter classtypeid = 2 to the superclass filters, so only type-2 records are
		// loaded.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("classtypeid");
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(DosageFormTreeForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected EOTMutableTreeNode createEOTMutableTreeNode(EOTEntity object) {
		DosageFormNode node = new DosageFormNode(object);
		return node;
	}
	

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		
	}

	/**
	 * If several rows have classid 2, the last one becomes root; if none has it, the root wraps a
	 * null DosageForm.
	 */
	public void updateUIAfterQueryImp(List<EOTEntity> list) {
		DosageForm dosageForm = null;
		for (int j = 0; j < getFinalEventList().size(); j++) {
			DosageForm tmpbusiScope = (DosageForm) getFinalEventList().get(j);
			Long classId = tmpbusiScope.getClassid();
			if (classId - 2L == 0) {
				dosageForm = tmpbusiScope;
			}
		}
		DosageFormNode root = new DosageFormNode(dosageForm);
		// Children are matched on EOT id 2, the same value used to pick the root by classid.
		initTreeNode(list, 2l, root);
		this.treeTableModel = new DosageFormTreeTabelModel(root);
		// Swapping the model and calling updateUI redraws the table with the new hierarchy.
		treeTable.setTreeTableModel(treeTableModel);
		treeTable.updateUI();
	}
}
