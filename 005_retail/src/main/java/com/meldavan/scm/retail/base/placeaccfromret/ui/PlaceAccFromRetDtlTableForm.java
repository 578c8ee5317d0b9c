/*
 * Lists the detail lines of a return receipt as a read-only table. Lines are linked to their
 * parent through "placereturnid", loaded by a MyBatis query, and limited to records that are
 * formal and approved. getUnVisibleCommand hides the save, query, print, modify, new and delete
 * commands. getPropertyForm opens PlaceAccFromRetDtlForm to show a line. beforeNew gives a new
 * line an initial use status and a new business status.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 实体名称：退货收货
 */
public class PlaceAccFromRetDtlTableForm extends EOTTableForm implements ApplicationListener{
	public PlaceAccFromRetDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public PlaceAccFromRetDtlTableForm(EOTDataStore eotDataStore,String formId) {
		super(eotDataStore,formId);
	}
	public String[] getFilterCols() {
		// Every displayed column is offered for filtering.
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		// Returning null means no child table form is built beneath this one.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Each id is registered before the parent method is called, so that the vector it returns
		// already holds them.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTEntity beforeNew(){
		PlaceAccFromRetDtl placeAccFromRetDtl = new PlaceAccFromRetDtl();
		placeAccFromRetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);//使用状态
		placeAccFromRetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);//业务状态

		return placeAccFromRetDtl;
	}
	/**
	 * 明细的属性编辑窗口
	 */
	public EOTForm getPropertyForm() {
		return new PlaceAccFromRetDtlForm(new PlaceAccFromRetDtl(),"placeAccFromRetDtl");
	}
	
	public String getParentRelateName() throws Exception {
		// This is the column that ties each detail line to its parent receipt.
		return "placereturnid";
	}

	public boolean isMybatisQuery() {
		return true;// mybatis方式查询
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Conditions are added to the parent's list, not put in its place, so the base filters
		// still apply.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// The status constants are joined straight into the SQL text, and both conditions must
		// hold.
		String wheres = "{alias}.usestatus=" + PlacereturnUsestatus.FORMAL
				+ " and {alias}.approvestatus="
				+ PubApproveUsestatus.APPROVESTATUS_PASS;// 使用状态=正式单据
															// and 审核状态=审核通过
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	/**
	 * 日志管理器
	 */
	private Logger logger = LoggerFactory
			.getLogger(PlaceAccFromRetDtlTableForm.class);
}
