/*
 * Edits one credit-cancel detail row and limits its two pickers to the current entry. Choosing a
 * customer clears the salesperson, then reSetSalerInfos looks up that customer's salespeople
 * within the entry. One match is filled in directly, and several open a CustomSalerPicker. The
 * salesperson picker is filtered by the form's customid. onCheck blocks the save until the
 * adjustment item, the full salesperson data and the credit level are all present.
 */
package com.meldavan.scm.sa.base.sacreditcancel.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.picker.CustomSalerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditCancelDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The model id also becomes the form's component id.
	 */
	public SaCreditCancelDtlForm(SaCreditCancelDtl saCreditCancelDtl, String modelid) {
		super(saCreditCancelDtl, modelid);

		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {

		return false;
	}

	/**
	 * Returns extra filters for a picker field. Fields not handled below fall back to the parent's
	 * filters, and so does the salesperson picker when no customer value is set.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if ("customer.customopcode".equals(fieldName)) {
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			HighQuery query=new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			query=new HighQuery();
			// Builds a raw SQL fragment with an {alias} placeholder. A null gspusestatus counts as
			// GSP_GSPUSESTATUS_WAITAPPROVE and a null sausestatus counts as SaUsestatus.DISABLE.
			// The fragment then requires QUALIFIED and ENABLE, so customers with missing statuses
			// are left out.
			String wheres=new StringBuilder(" nvl({alias}.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl({alias}.sausestatus,").append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE).toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if ("saler.opcode".equals(fieldName)) {

			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			Object cusomidObj = this.getPropertyValue("customid");
			if (!ObjectHelper.isNULL(cusomidObj)) {
				// A customid of -1 is treated like no customer, and the parent's filters are used
				// unchanged.
				if (Long.valueOf(cusomidObj.toString()).equals(-1L)) {
					return super.getPickerOtherWheres(fieldName);
				}
				// Limits the salespeople offered to those of the selected customer in the current
				// entry.
				query.setProperties("customid");
				query.setValue1(Long.valueOf(cusomidObj.toString()));
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query=new HighQuery();
				query.setProperties("entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}

	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// Only a customer change starts this. The salesperson is reset first, so one from the
		// previous customer never stays on the row, even when the new customer has none.
		if ("customer.customopcode".equals(propertyName)) {
			this.resetProperty("saler");
			Object customidObj = this.getPropertyValue("customer.customid");
			if (!ObjectHelper.isNULL(customidObj)) {
				Long customid = Long.valueOf(customidObj.toString());
				reSetSalerInfos(customid);

			}
		}
		// The parent handler runs for every property, and only after the reset and lookup above.
		super.onValueChanged(propertyName, value, oldValue);


	}

	/**
	 * Finds CustomSaler links for the customer within the current entry, using HQL run on the
	 * client. No result leaves saler cleared and one result is applied directly. With more than
	 * one, a picker opens with the same customer and entry filters and its first returned row is
	 * used.
	 */
	private void reSetSalerInfos(Long customid) {

		String hql = "select c from CustomSaler as c ,EntryCustomer as e where c.entrycustomerid = e.entrycustomerid  and e.customid=:customid and e.entryid=:entryid";
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());

		List<CustomSaler> customSalerList = (List<CustomSaler>) this.doQueryOnClient(
				 EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomSaler.class);

		if(!ObjectHelper.isNULL(customSalerList)){
			CustomSaler customSaler=null;
			if(customSalerList.size()==1){
				customSaler=customSalerList.get(0);
			}else if(customSalerList.size()>1){
				CustomSalerPicker customSalerPicker=new CustomSalerPicker();

				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				// These property paths express the same customer and entry conditions as the HQL
				// above, so the picker offers the same set of links.
				query.setProperties("entryCustomer.customer.customid");
				query.setValue1(customid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query = new HighQuery();
				query.setProperties("entryCustomer.entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				customSalerPicker.appendExtraWheres(querylist);
				customSalerPicker.showView();
				List<CustomSaler> customSalerPickerList=customSalerPicker.getReultList();
				customSaler=customSalerPickerList.get(0);
			}
			if(!ObjectHelper.isNULL(customSaler)){
				// Only the linked saler is copied into the row, not the CustomSaler link itself.
				this.setPropertyValue("saler", customSaler.getSaler());
			}
		}
	}

	/**
	 * Checks the adjustment item, then the salesperson, then the credit level. It shows the first
	 * failing message and stops. The parent check runs only when all three pass.
	 */
	@Override
	public boolean onCheck() {
		Object adjustitemObj=this.getPropertyValue("adjustitem");
		if(ObjectHelper.isNULL(adjustitemObj)){
			showMessage("提示","调整项目不能为空！");
			return false;
		}
		Object saleropcodeObj=this.getPropertyValue("saler.opcode");
		Object saleridObj=this.getPropertyValue("saler.employeeId");
		Object salernameObj=this.getPropertyValue("saler.employeeName");

		// A salesperson whose code, id or name is missing is rejected, even if the saler object is
		// present.
		if(ObjectHelper.isNULL(saleropcodeObj)||ObjectHelper.isNULL(saleridObj)||ObjectHelper.isNULL(salernameObj)){
			showMessage("提示","业务员信息不能为空！");
			return false;
		}
		Object credit_levelObj=this.getPropertyValue("credit_level");
		if(ObjectHelper.isNULL(credit_levelObj)){
			showMessage("提示","维度不能为空！");
			return false;
		}

		return super.onCheck();
	}






	private Logger logger = LoggerFactory
			.getLogger(SaCreditCancelDtlForm.class);
}
