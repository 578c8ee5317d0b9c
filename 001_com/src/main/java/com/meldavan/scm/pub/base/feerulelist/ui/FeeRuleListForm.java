/*
 * Edits one FeeRuleList record and keeps its derived figures current. Whenever newfhvalue,
 * rewardfh or newtcvalue changes, onValueChanged queries the database for lrl, then recomputes
 * zsml from the form's price fields before passing the event to the superclass. Field enabling and
 * the read-only exceptions are both decided from the record returned by getTmpFormObject. Because
 * of that, they follow the workflow status and use status of the row being edited.
 */
package com.meldavan.scm.pub.base.feerulelist.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * 分红提成设置主表单
 * 
 */
public class FeeRuleListForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param feeRuleList
	 * @param modelid
	 */
	public FeeRuleListForm(FeeRuleList feeRuleList, String modelid) {
		super(feeRuleList, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单的页签分组
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only these three inputs trigger the recalculation; every other property goes straight to
		// the superclass call at the end.
		if (propertyName.equals("newfhvalue") || propertyName.equals("rewardfh") || propertyName.equals("newtcvalue")) {
			Long feeid = (Long)getPropertyValue("feeid");
			Long entryid = (Long)getPropertyValue("entryid");
			Long goodsid = (Long)getPropertyValue("goodsid");
			Long customid = (Long)getPropertyValue("customid");
			// Missing amounts count as zero, and fh is the sum of the two dividend values; for
			// example, 8 and 2 give an fh of 10.
			BigDecimal newfhvalue = (BigDecimal)
					getPropertyValue("newfhvalue") == null ? BigDecimal.ZERO : (BigDecimal)getPropertyValue("newfhvalue");
			BigDecimal rewardfh = (BigDecimal)
					getPropertyValue("rewardfh") == null ? BigDecimal.ZERO : (BigDecimal)getPropertyValue("rewardfh");
			BigDecimal fh = newfhvalue.add(rewardfh);
			String sql = "SELECT get_lrl_mod(sa_highid," + fh + ") lrl FROM BMS_FEE_RULE where feeid=" +  feeid;
			// An entryid of 181 keeps get_lrl_mod keyed by sa_highid, and any other entry switches
			// to get_lrl_qxmod keyed by salesdtlid; a null entryid is not handled here.
			if(!entryid.equals(181L)) {
				sql = "SELECT get_lrl_qxmod(salesdtlid," + fh + ") lrl FROM BMS_FEE_RULE where feeid=" +  feeid;
			}
			Map params = new HashMap();
			List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,  null);
			// When the query returns no row, lrl keeps its previous value.
			if(dtllist != null && dtllist.size() != 0){
				EOTMap map = (EOTMap)dtllist.get(0);
				BigDecimal lrl = map.getBigDecimal("lrl") == null ? BigDecimal.ZERO : map.getBigDecimal("lrl");
				setPropertyValueSilent("lrl", lrl);
			}
			// A zero dividend asks for confirmation, and any answer other than Yes returns early,
			// skipping both the commission reset and the superclass call; Yes forces newtcvalue to
			// zero before the margin is computed.
			if (newfhvalue.compareTo(BigDecimal.ZERO) == 0) {
				int confirmflag = JOptionPane.showConfirmDialog(getControl(), "当前数据分红为0，提成将设置为0\n是否确定？", "提示",
						JOptionPane.YES_NO_CANCEL_OPTION);
				if (confirmflag != JOptionPane.OK_OPTION) {
					return;
				}
				setPropertyValueSilent("newtcvalue", BigDecimal.ZERO);
			}
			BigDecimal newtcvalue = (BigDecimal)
					getPropertyValue("newtcvalue") == null ? BigDecimal.ZERO : (BigDecimal)getPropertyValue("newtcvalue");
			BigDecimal salesprice = (BigDecimal)
					getPropertyValue("feerule.sahigh.salesprice") == null ? BigDecimal.ZERO : (BigDecimal)getPropertyValue("feerule.sahigh.salesprice");
			// tcje is newtcvalue multiplied by salesprice, so newtcvalue acts as a rate on the
			// sales price.
			BigDecimal tcje = newtcvalue.multiply(salesprice);
			BigDecimal discout = BigDecimal.ZERO;
			// 得出经销商基价
			BigDecimal baseprice = (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.baseprice") == null
					? BigDecimal.ZERO
					: (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.baseprice");
			// 得出税差单价
			BigDecimal taxunitprice = (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.taxesunit") == null
					? BigDecimal.ZERO 
					: (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.taxesunit");
			BigDecimal privunitprice = (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.privateunitprice1") == null
					? BigDecimal.ZERO
					: (BigDecimal) getPropertyValue("feerule.sahigh.suHighSet.privateunitprice1");
			// 得出销售回扣费用
			String sqls = "select get_sarecdiscount(:entryid,:customid,:goodsid)discout from dual  ";
			Map params1 = new HashMap();
			params1.put("goodsid", goodsid);
			params1.put("customid", customid);
			params1.put("entryid", entryid);
			List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqls, params1, null);
			if (list != null && list.size() > 0) {
				EOTMap temp = (EOTMap) list.get(0);
				discout = temp.getBigDecimal("discout") == null ? BigDecimal.ZERO : temp.getBigDecimal("discout");
			}
			BigDecimal hkfy = discout.multiply(salesprice);
			// zsml is salesprice minus base price, tax unit price, private unit price, fh, tcje
			// and hkfy, rounded half-up to two places; for example, 100 − 60 − 5 − 3 − 10 − 5
			// (rate 0.05) − 2 (rebate 0.02) gives 15.00.
			BigDecimal clr = salesprice.subtract(baseprice).subtract(taxunitprice).subtract(privunitprice).subtract(fh).subtract(tcje).subtract(hkfy).setScale(2,BigDecimal.ROUND_HALF_UP);
			setPropertyValueSilent("zsml", clr);

		}

		// This call is reached for every property, except when the zero-dividend prompt is
		// declined.
		super.onValueChanged(propertyName, value, oldValue);
	}

	protected Boolean isFieldEnable(String field) {
		// mangerapproveflag is editable only while wf_status is 0, and a null status is read as 0,
		// so it also enables the field.
		if ("mangerapproveflag".equals(field)) {
			FeeRuleList ec = (FeeRuleList) this.getTmpFormObject();
			Long wf_status = ec.getWf_status() == null ? 0L : ec.getWf_status().longValue();
			if (wf_status != null && wf_status.equals(0l)) {
				return true;
			}
			return false;
		}
		return super.isFieldEnable(field);
	}

	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		FeeRuleList feeRuleList = (FeeRuleList) getTmpFormObject();
		// A null usestatus is read as 99, so only a record whose use status is exactly 0 lets
		// newtcvalue and newfhvalue be changed while the form is read-only.
		Long usestatus = feeRuleList.getUsestatus() == null ? 99l : feeRuleList.getUsestatus().longValue();
		if (usestatus != null && usestatus.longValue() == 0L) {
			v.add("newtcvalue");
			v.add("newfhvalue");
		}

		return v;

	}

}
