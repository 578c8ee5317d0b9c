/*
 * Master grid for credit adjustments. New records are prefilled with the logged-in employee, the
 * entry and the server date. Every query is narrowed to the current entry, and each master gets a
 * SaCreditAdjDtlTableForm as its child grid. The child reads this form's selection when it creates
 * detail lines, so it must be linked through setParentForm before use.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.CreditAdjType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaCreditAdjTableForm extends EOTTableForm  implements ApplicationListener {
	public SaCreditAdjTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	
	public SaCreditAdjTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 获得出现在过滤条件中的字段的属性名称
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		EOTDataStore store = new EOTDataStore();
        // The child gets its own empty data store; its rows are tied to the master through
        // creditdocid.
        SaCreditAdjDtlTableForm form = new SaCreditAdjDtlTableForm(store,"saCreditAdjDtl");
        form.setPropertyForm(new SaCreditAdjDtlForm(new SaCreditAdjDtl(),
                "saCreditAdjDtl"));
        // SaCreditAdjDtlTableForm.beforeNew uses this parent link to find the selected master;
        // addChildForm then registers the grid with this form.
        form.setParentForm(this);
        this.addChildForm(form);
        return form;
	}
	
	public EOTEntity beforeNew() {
		SaCreditAdj saCreditAdj = new SaCreditAdj();
		// A new master starts in the initial use status and the new EOT status. The input date and
		// begin date both come from the server clock rather than the client.
		saCreditAdj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saCreditAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//录入人员信息
		saCreditAdj.setInputMan(ErpClientUserManager.getEmployee());
		saCreditAdj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saCreditAdj.setInputdate(EOTServerHelper.getServerSysDate());
		
		//公司信息
		saCreditAdj.setEntry(ErpClientUserManager.getEntry());
		saCreditAdj.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		//默认调整生效时间为系统时间
		saCreditAdj.setBegindate(EOTServerHelper.getServerSysDate());
		//默认类型为临时调整
		saCreditAdj.setAdjusttype(CreditAdjType.TMPLE.getTypeid());
		return saCreditAdj;
	}
	
	public EOTForm getPropertyForm() {
		return new SaCreditAdjForm(new SaCreditAdj(),"saCreditAdj");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The entry condition is added to the list super returns, so results are limited to
		// records whose entryid equals the current user's entry. That list is changed in place and
		// returned.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery childSheCardQuery = new HighQuery();
		childSheCardQuery.setProperties("entryid");
		childSheCardQuery.setValue1(ErpClientUserManager.getEntry()
				.getEntryid());
		childSheCardQuery.setType("=");
		childSheCardQuery.setSelect(true);
		childSheCardQuery.setClassType(Long.class);
		querylist.add(childSheCardQuery);
		return querylist;
	}
	
	private Logger logger=LoggerFactory.getLogger(SaCreditAdjTableForm.class);

	/**
	 * 设置进行mybatis查询还是mysql查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
}
