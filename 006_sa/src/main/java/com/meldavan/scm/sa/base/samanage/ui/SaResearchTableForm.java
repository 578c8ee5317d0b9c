/*
 * Table of research rows tied to a parent record by manageid. When asked for a child form it
 * builds a nested competitor-goods table, gives it a property form and sets this table as its
 * parent. New rows start blank apart from initial use status and the new flag. Save, query and
 * new-item commands are hidden, and data is loaded through MyBatis.
 */
package com.meldavan.scm.sa.base.samanage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samanage.domain.CompetGoods;
import com.meldavan.scm.sa.base.samanage.domain.SaResearch;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaResearchTableForm extends EOTTableForm implements 
		ApplicationListener {
	
	public SaResearchTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaResearchTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// The nested table gets its own empty store and the fixed id competGoods for both the
		// table and its property form.
		EOTDataStore dataStore = new EOTDataStore();
		CompetGoodsTableForm competGoodsTableForm = new  CompetGoodsTableForm(
				dataStore, "competGoods");
		competGoodsTableForm.setPropertyForm(new CompetGoodsForm(new CompetGoods(), "competGoods"));
		competGoodsTableForm.setParentForm(this);
		// The child is registered through addChildForm rather than returned, so the null result
		// does not mean there is no child table.
		addChildForm(competGoodsTableForm);

		return null;
	}
	
	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	

	@Override
	public EOTEntity beforeNew() {
		
		// Unlike plan details, no fields are copied from the parent record; only the two status
		// fields are set.
		SaResearch saResearch = new SaResearch(); 
		
		saResearch.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saResearch.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saResearch;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SaResearchForm(new SaResearch(), "saResearch");
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "manageid";
	}

	
	@Override
    public boolean isMybatisQuery() {		
		return true;
	}
	
	@Override 
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());  //保存
		addUnVisibleCommand(getQueryCommandId());//查询
		// Print stays visible here, while the plan-detail table hides it as well.
		addUnVisibleCommand(getNewFormObjectCommandId()); // 条目新增
		return super.getUnVisibleCommand();
	}

}
