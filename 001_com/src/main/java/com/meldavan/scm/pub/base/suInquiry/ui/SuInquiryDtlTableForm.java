/*
 * Table of SuConDtl lines that offers no editing. The toolbar is hidden and the new, modify,
 * delete, save and query commands are made invisible. Rows are fetched through a MyBatis query,
 * limited to usestatus 3, 5 or 6 by an extra condition, sorted by recstdate newest first, and tied
 * to the parent record through goodsid. beforeNew and getPropertyForm still supply SuConDtl
 * objects for the platform's new-row and detail flow.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuInquiryDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SuInquiryDtlTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SuInquiryDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	protected boolean isHideToolBar() {
		return true;
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table is built under this one.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		
		// New lines start with the initial usestatus and the new eotstatus.
		SuConDtl suInquiryDtl = new SuConDtl();
		suInquiryDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suInquiryDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suInquiryDtl;
	}

	/* 属性表单 */
	@Override
	public EOTForm getPropertyForm() {
		return new SuInquiryDtlForm(new SuConDtl(), "suInquiryDtl");
	}

	/**
	 * goodsid is the property linking these lines to the parent's selected record, the same
	 * relation SuInquiryTableForm uses.
	 */
	public String getParentRelateName() throws Exception {
		return "goodsid";
	}
	/**
	 * 附加表达式,有子类实现,可以对查询器主体附件自定义查询项
	 * 限制使用状态为3、5、6
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The inherited conditions are kept and one more is appended. The result is
		// model.usestatus in (3, 5, 6), compared as Long, so a line with usestatus 1 is never
		// listed.
		List<HighQuery> querylist = super.appendExtraWheres();
		List list=new ArrayList();
		list.add(3L);
		list.add(5L);
		list.add(6L);
		
		HighQuery query=new HighQuery();
		//设置当前的限制
		query.setProperties("model.usestatus");
		query.setValue1(list);
		query.setType("in");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		return querylist;
	}
	 /**
     * 描述: 不显示新增 修改 删除 保存 查询
     * 
     * @return 
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Vector<String> getUnVisibleCommand(){ 
        // The five ids are added before the inherited vector is returned, so they are included in
        // what the platform hides.
        this.addUnVisibleCommand( getNewFormObjectCommandId() );
        this.addUnVisibleCommand( getModifyCommandId() );
        this.addUnVisibleCommand( getDeleteCommandId() );
        this.addUnVisibleCommand( getSaveCommandId() );
        this.addUnVisibleCommand( getQueryCommandId());
        return super.getUnVisibleCommand();
    }
    public boolean isMybatisQuery(){
        return true;
    }
    /**
     * Sorts by recstdate descending, so the most recent lines come first.
     */
    public String getOrderByClause() {
        return "recstdate desc";
    }
}
