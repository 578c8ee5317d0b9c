/*
 * Property form for one detail line. It narrows two pickers: the price type picker gets a fixed
 * SQL filter, and the place point picker is limited to the entryid of the master Distribution that
 * owns the edited line. When placetype changes, four fields switch between required and optional.
 * When customerid changes, the form looks up that customer's EntryCustomer row to fill in the
 * settlement type. Every change is passed on to the base form afterwards.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;
import com.meldavan.scm.retail.base.distribution.domain.DistributionDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributionDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public DistributionDtlForm(
			com.meldavan.scm.retail.base.distribution.domain.DistributionDtl distributionDtl, String modelid) {
		super(distributionDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {

		return new String[] { "baseinfo", "otherinfo" };

	}
	public boolean getInitFlag(){
		return false;
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		List<HighQuery> querylist = new ArrayList();
		// For the price type picker the filter is sent as a single HighQuery whose property
		// sql_wheres carries a raw SQL fragment, with {alias} left in the string as written. Every
		// other field falls through to the base form.
		if (fieldName.equals("pricetype.opcode")) {

			String wheres = "{alias}.wholeresaleflag not in (7,8) and {alias}.workflag in (4,5) ";

			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(java.lang.Object.class);
			query.setSelect(true);
			querylist.add(query);

			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		// Runs before the field check, so every picker call needs a line that is already linked to
		// its Distribution; DistributionDtlTableForm.beforeNew sets that link on new lines.
		DistributionDtl disdtl=(DistributionDtl) this.getTmpFormObject();
		Distribution dist=disdtl.getDistribution();
		Long entryid=dist.getEntryid();
		Map map = new HashMap();
		// Only the place point picker gets this restriction. For example, a master with entryid 3
		// yields the map {entryid=3}.
		if (fieldName.equals("placepointDtl.placepointopcode")) {

			map.put("entryid",  entryid);
			return map;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}
/**
 * 当个别属性值发生变化时的处理动作 
 * 配送类型(自己配送、委托配送)发生变化时，执行 如果值为1（自己配送），配送客户，配送价格类型，结算方式,配送交货条件 四项设为必填 
 * 配送客户发生变化时，执行  根据采购合同录入结算方式
 * @param propertyName
 * @param value
 * @param oldValue
 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		
		 if(propertyName.equals("placetype")){
			 // The value is parsed from its string form, so a Long, an Integer or a numeric String
			 // all work. Null leaves val as null.
			 Long val  = value == null ? null : Long.valueOf(value.toString());
			 // val==1 compares unboxed values, so only exactly 1 makes the four fields required.
			 // Any other value, including null, makes them optional again.
			 if(val!=null &&val==1){
				//配送客户
				 this.setFieldNecessary("customer.customopcode");
				//配送价格类型
				 this.setFieldNecessary("pricetype.opcode");
				//结算方式
				 this.setFieldNecessary("settleType.settletype");

				//配送交货条件
				 this.setFieldNecessary("invtype");
				 
			 }else {
				//配送客户
				 this.setFieldUnNecessary("customer.customopcode");
				//配送价格类型
				 this.setFieldUnNecessary("pricetype.opcode");
				//结算方式
				 this.setFieldUnNecessary("settleType.settletype");

					//配送交货条件
				 this.setFieldUnNecessary("invtype");
			 }
		 }else if(propertyName.equals("customerid")){
			 // A null customer skips the lookup entirely, leaving the settlement type as it was.
			 Long customid = value == null ? null : Long.valueOf(value.toString());
			 if(customid!=null){
				//根据采购合同录入结算方式
					String hql = "from EntryCustomer as c where c.customid=:customid";
					Map params = new HashMap();
					params.put("customid", customid);
					// This HQL query runs through the client. When several EntryCustomer rows
					// match, only the first one is used.
					List<EntryCustomer> entryCustomerList = (List<EntryCustomer>) doQueryOnClient(
							EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, EntryCustomer.class);
					if (!ObjectHelper.isNULL(entryCustomerList)) {
						EntryCustomer entryCustomer = entryCustomerList.get(0);
						Long settletypeid = entryCustomer.getSettletypeid();
						// A null settletypeid leaves both settleType and settletypeid untouched.
						if (settletypeid != null) {
							hql = "from SettleType as s where s.settletypeid=:settletypeid";
							params = new HashMap();
							params.put("settletypeid", settletypeid);
							List<SettleType> settleTypeList = (List<SettleType>) doQueryOnClient(
									EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SettleType.class);
							if (!ObjectHelper.isNULL(settleTypeList)) {
								SettleType settleType = settleTypeList.get(0);
								this.setPropertyValue("settleType", settleType);
							}
							// The id is set even when the SettleType query returns no rows, so
							// settletypeid can change while settleType keeps its previous object.
							this.setPropertyValue("settletypeid", settletypeid);
						}
					}
			 }
		 }
		// This runs for every property after the local handling, so the base form sees each change
		// last.
		super.onValueChanged(propertyName, value, oldValue);
	}
	@Override
	public boolean onCheck(){
		Long placetype = (Long)getPropertyValue("placetype");
		Customer customer = (Customer)getPropertyValue("customer");
		SettleType settleType = (SettleType)getPropertyValue("settleType");
		Long invtype = (Long)getPropertyValue("invtype");
		PriceType pricetype=(PriceType)this.getPropertyValue("pricetype");
		return super.onCheck();
	}
private Logger logger = LoggerFactory.getLogger(DistributionDtlForm.class);
}
