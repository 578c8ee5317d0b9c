/*
 * Builds the entry form for an ExcelInputSales record, in baseinfo and otherinfo sections, and
 * narrows its customer and goods pickers. For those two fields, HighQuery filters on the current
 * user's entryid and on GSP and sales or supply status are added to the inherited list. Other
 * fields get the inherited conditions.
 */
package com.meldavan.scm.sa.base.excelinputsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;

import java.util.List;

public class ExcelInputSalesForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ExcelInputSalesForm(ExcelInputSales excelInputSales,String modelid) {
		super(excelInputSales,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	/**
	 * 返回表单中是否需要初始化明细表为一空记录
	 */
	public boolean getInitFlag() {
		// Returning false means the detail table opens with no blank record.
		return false;
	}

@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Starting from the inherited list means these filters add to the parent's conditions
		// rather than replacing them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if("customer.customid".equals(fieldName)){
			// 只显示本机构、GSP资格已批准且销售未停用的客户
			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			query = new HighQuery();
			// nvl reads a null status as WAITAPPROVE or DISABLE, so a customer with no recorded
			// status is judged by those values.
			String wheres = new StringBuilder(" nvl({alias}.gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			.append(")=")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl({alias}.sausestatus,")
			.append(SaUsestatus.DISABLE)
			.append(") =").append(SaUsestatus.ENABLE)
			.toString();
			// The raw SQL is sent under the property sql_wheres, with {alias} left unresolved in
			// the string.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		//批准的&&没停用的
		if(fieldName.equalsIgnoreCase("goods.goodsid")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// A goods row passes only if pub_entry_goods holds a row for its goodsid and this
			// entryid that is qualified and enabled, with nulls read as WAITAPPROVE or DISABLE.
			// Its own accflag, with null taken as 0, must also not be 5.
			String wheres = new StringBuilder(
			" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
			.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
			.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(
					" and nvl(suuesstatus,").append(SuUsestatus.DISABLE)
					.append(") =").append(SuUsestatus.ENABLE)
					.append(" and t.goodsid = {alias}.goodsid ")
					.append("and t.entryid=").append(entryid).toString() + ") and nvl({alias}.accflag,0)<>5"
					;
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
    return super.getPickerOtherWheres(fieldName);
}
	
}
