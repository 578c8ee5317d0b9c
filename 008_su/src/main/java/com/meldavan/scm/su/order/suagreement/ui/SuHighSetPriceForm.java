/*
 * Edits a SuHighSet record. Whenever baseprice, highmoney or taxesunit changes, it recomputes
 * backprice from them. Before the inherited checks run, it refuses to continue if another
 * SuHighSet row with usestatus 1 already exists for the same goodsid, supplyid and agentid. Values
 * are read and written through the form model by property name, so these names must match the
 * SuHighSet fields.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

public class SuHighSetPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuHighSetPriceForm(SuHighSet suHighSet, String modelid) {
		super(suHighSet, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Only these three inputs feed backprice; any other property goes straight to the
		// inherited handling.
		if (propertyName.equals("baseprice")||propertyName.equals("highmoney")||propertyName.equals("taxesunit")) {
			Object basepriceobj = getPropertyValue("baseprice");
			Object highmoneyobj = getPropertyValue("highmoney");
			Object taxesunitobj = getPropertyValue("taxesunit");
			if(ObjectHelper.isNULL(basepriceobj)
					||ObjectHelper.isNULL(highmoneyobj)
					||ObjectHelper.isNULL(taxesunitobj)){
				// backprice is only derived when all three amounts are present
			}else{
				BigDecimal baseprice=(BigDecimal)basepriceobj;
				BigDecimal highmoney=(BigDecimal)highmoneyobj;
				BigDecimal taxesunit=(BigDecimal)taxesunitobj;
				// backprice = highmoney − taxesunit − baseprice. For example, highmoney 120,
				// taxesunit 15 and baseprice 90 give a backprice of 15. The casts assume the form
				// holds these amounts as BigDecimal.
				BigDecimal backprice=highmoney.subtract(taxesunit).subtract(baseprice);
				// The derived value is written with the silent setter rather than as an ordinary
				// property change.
				setPropertyValueSilent("backprice", backprice);
			}
		}
		// The inherited handler runs for every property, after backprice has been recomputed.
		super.onValueChanged(propertyName, value, oldValue);
	}
	

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		return v;
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		return super.canInvokePicker(fieldName);
	}

	@Override
	public boolean onCheck() {
		// The ids come from the form's current values. Excluding this record's own suhighpriceid
		// stops a record that is already stored from matching itself when it is checked again.
		Long agentid=(Long) getPropertyValue("agentid");
		Long goodsid=(Long) getPropertyValue("goodsid");
		Long supplyid=(Long) getPropertyValue("supplyid");
		Long suhighpriceid=(Long) getPropertyValue("suhighpriceid");
		String sql=new StringBuilder(" from SuHighSet  where goodsid=")
			.append(goodsid).append(" and usestatus=1 ").append("and supplyid=")
			.append(supplyid).append(" and agentid=").append(agentid)
			.append(" and suhighpriceid!=").append(suhighpriceid).toString();
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, SuHighSet.class);
		// Any match fails the check. The first hit's goodsid and suhighpriceid appear in the
		// message, and false is returned before super.onCheck runs.
		if (list!=null&&list.size()>0) {
			SuHighSet suHighSet=(SuHighSet) list.get(0);
			showMessage("提示", new StringBuilder("货品ID").append(goodsid)
					.append("已有正式状态的采购政策单据，请作废后再生成新的确定单据【")
					.append(suHighSet.getSuhighpriceid()).append("】").toString());
			return false;
		}
		return super.onCheck();
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		return super.isFieldEnable(field);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		return super.isFieldNecessary(field);
	}

	/**
	 * Returns false for a null supplier. It also returns false when bms_su_high_price already has
	 * a usestatus 1 row for the form's goodsid and agentid with this supplier's supplyid.
	 * Otherwise it returns true.
	 */
	private boolean checkEntrustGoods(Object newValue) {
		if (ObjectHelper.isNULL(newValue))
			return false;
		// Goods and agent ids come from the form's working copy; the supplier comes from the value
		// passed in.
		SuHighSet suHighSet=(SuHighSet) getTmpFormObject();
		Supplyer  cus=(Supplyer)newValue;
		String sql=new StringBuilder("select * from bms_su_high_price where goodsid=")
			.append(suHighSet.getGoodsid()).append(" and usestatus=1 and ")
			.append("supplyid =").append(cus.getSupplyid()).append(" and agentid=")
			.append(suHighSet.getAgentid()).toString();
		List excuteSelect2 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, SaHighSet.class);
		if (excuteSelect2.size()>0) {
			showMessage("提示", new StringBuilder("货品ID").append(suHighSet.getGoodsid())
					.append("已有正式状态的销售政策单据，请作废后再生成新的单据").toString());
			return false;
		}
		return true;
	}

}
