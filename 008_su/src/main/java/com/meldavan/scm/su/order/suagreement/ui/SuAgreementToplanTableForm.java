/*
 * Child table of monthly plan rows under the agreement selected in the parent form. New rows and
 * the permission checks all read that parent row through getParentForm().getSelectedIndex(). The
 * create action generates twelve consecutive monthly plans from the agreement start date, splits
 * the agreement quantity evenly for the two supported plan types, and saves the rows. The standard
 * new, query, save and delete buttons are hidden. Adding and deleting are refused once the
 * selected agreement is formally in use.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.pub.constant.SuAgreement_plantype;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuAgreementToplanTableForm extends EOTTableForm implements ApplicationListener {
	public SuAgreementToplanTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuAgreementToplanTableForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * A fresh row gets the initial use status and the new entity status, and it links to the
	 * parent agreement that is currently selected.
	 */
	public EOTEntity beforeNew() {
		EventList finalEventList = getParentForm().getFinalEventList();
		SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
		SuAgreementToplan suAgreementToplan = new SuAgreementToplan();
		suAgreementToplan.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suAgreementToplan.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suAgreementToplan.setSuAgreement(suAgreement);
		return suAgreementToplan;
	}
	
	
	/**
	 * 按总单起始日期生成12个月的计划并保存，已有计划时不再生成
	 */
	protected void maybeCreateNewObject() {
		// Generation runs only when the plan table is empty, so repeated clicks never create a
		// second set of twelve months.
		EventList planList = this.getFinalEventList();
		if (planList != null && planList.size() > 0) {
			showMessage("提示", "计划已经存在，不能再次生成！");
			return;
		}
		EventList finalEventList = getParentForm().getFinalEventList();
		SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
		Long plantype = suAgreement.getPlantype();
		BigDecimal agreementqty = suAgreement.getAgreementqty();
		if (plantype == null || "".equals(plantype)) {
			showMessage("提示", "总单计划类型不能为空，请先选择！");
			return;
		}
		Date startdate = suAgreement.getStartdate();
		// Month i runs from start plus i months to the day before start plus i+1 months. A start
		// on the 15th gives the 15th through the 14th of the next month.
		for (int i = 0; i < 12; i++) {
			Date planstartdate = date_addMonth(startdate, i);
			Date planenddate = date_addMonth(startdate, i + 1);
			planenddate = DateHelper.add_date(planenddate, "-1");
			SuAgreementToplan suAgreementToplan = new SuAgreementToplan();
			suAgreementToplan.setPlanstartdate(planstartdate);
			suAgreementToplan.setPlanenddate(planenddate);
			if (plantype.equals(SuAgreement_plantype.ANNUAL) || plantype.equals(SuAgreement_plantype.AVERAGE) ) {
				// The 6 is the rounding mode (half-even), not a scale, so each share keeps
				// agreementqty's own scale. An agreementqty of 1200 gives 100 per month, and 1000
				// with scale 0 gives 83.
				suAgreementToplan.setGoodsqty(agreementqty.divide(new BigDecimal(12),6));
				suAgreementToplan.setMaxsuqty(agreementqty.divide(new BigDecimal(12),6));
			}
			//别的类型需要根据具体情况，目前暂时只有这两种
			suAgreementToplan.setSufrequency(2L);
			handleNewObject(suAgreementToplan);
			suAgreementToplan.setSuAgreement(suAgreement);
		}
		this.saveSilent();
		this.save();
	}
	
	
	
	/**
	 * The yyyy-MM-dd format and parse round trip drops the time of day before months are added.
	 * Calendar clamps to the month end, so the 31st plus one month in a 30-day month lands on the
	 * 30th. Returns null if formatting or parsing throws.
	 */
	public Date date_addMonth(Date date, int number) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String s_date = sdf.format(date);
			Date d_date = sdf.parse(s_date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d_date);
			cal.add(Calendar.MONTH, number);
			return cal.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 显示和编辑子表数据的主表单
	 * 
	 */
	public EOTForm getPropertyForm() {
		return new SuAgreementToplanForm(new SuAgreementToplan(),
				"suAgreementToplan");
	}

	/**
	 * 得到该表单的不可视命令
	 */
	protected Vector<String> getUnVisibleCommand() {
		// The four standard buttons are registered as hidden before the base class returns the
		// full hidden list.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getQueryCommandId());// 查询
		addUnVisibleCommand(getSaveCommandId());// 保存
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Column name that relates these plan rows to their parent agreement record.
	 */
	public String getParentRelateName() throws Exception {
		return "agreementid";
	}

	@Override
	public boolean canNew() {
		// Adding is refused while the selected agreement's use status is FORMAL. A null status
		// falls through to the base check.
		EventList finalEventList = getParentForm().getFinalEventList();
		SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
		
		Long usestatus = suAgreement.getUsestatus();// 使用状态
		//已正式启用的总单不能新增计划
		if (usestatus != null && usestatus.equals(SuAgreementUsestatus.FORMAL))// 正式启用的总单
		{
			return false;
		}
		return super.canNew();
	}

	@Override
	public boolean canDelete() {
		// Deletion uses the same FORMAL lock as canNew.
		EventList finalEventList = getParentForm().getFinalEventList();
		SuAgreement suAgreement = (SuAgreement) finalEventList.get(getParentForm().getSelectedIndex());
		
		Long usestatus = suAgreement.getUsestatus();// 使用状态
		if (usestatus != null && usestatus.equals(SuAgreementUsestatus.FORMAL))// 正式启用的总单
		{
			return false;
		}
		return super.canDelete();
	}

	/**
	 * Rows for this table are loaded through the MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
