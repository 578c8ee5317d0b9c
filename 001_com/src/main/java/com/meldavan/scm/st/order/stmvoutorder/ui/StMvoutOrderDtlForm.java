/*
 * Swing property form for one move-out detail line that keeps its quantity and cost fields
 * consistent while the user edits, and narrows the pickers for goods, unit and goods detail.
 * onValueChanged recalculates dependent fields: choosing goods loads its base unit, goodsuseqty or
 * usepacksize drive goodsqty, goodsqty or costingprice drive costingmoney and goodsuseqty, and
 * costcalcflag switches manual pricing on or off. After every change, a final costcalcflag check
 * enforces the price lock, and then the base handler runs. Picker filters come either as SQL
 * fragments in HighQuery objects or, for the MyBatis path, as a parameter map built from the
 * header.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMvoutOrderDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StMvoutOrderDtlForm(StMvoutOrderDtl stMvoutOrderDtl, String modelid) {
		super(stMvoutOrderDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A null or empty value becomes the Double 0 before any branch runs. The goodsqty and
		// costingprice branches accept only String or BigDecimal, so for them a cleared field
		// keeps the stored value.
		if (value == null || "".equals(value))
			value = (Object) 0d;
		if (propertyName.equals("goods")) {
			Goods goods = (Goods) value;
			Long goodsid = goods.getGoodsid();
			Long entryid1 = ErpClientUserManager.getEntry().getEntryid();
			// 查询货品主辅单位
			String hql1 = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql1, params, GoodsUnit.class);
			if (list != null && list.size() > 0) {
				GoodsUnit goodsunit = (GoodsUnit) list.get(0);
				this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
				this.setPropertyValue("usepacksize", goodsunit.getBaseunitqty());
			}
		} else if ("goodsuseqty".equals(propertyName)) {
			if (value == null || "".equals(value))
				value = (Object) 0;
			// The value goes through String.valueOf, so a number or a string both parse. Example:
			// goodsuseqty 3 with usepacksize 12 gives goodsqty 36; a missing pack size counts as
			// zero and gives 0.
			String goodsuseqtys = String.valueOf(value);
			BigDecimal goodsuseqty = new BigDecimal(goodsuseqtys);
			BigDecimal usepacksize = (BigDecimal) this.getPropertyValue("usepacksize");
			usepacksize = usepacksize == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("usepacksize");
			BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
			this.setPropertyValue("goodsqty", goodsqty);
		} else if ("usepacksize".equals(propertyName)) {
			BigDecimal usepacksize = BigDecimal.ZERO;
			if (value != null)
				usepacksize = (BigDecimal) value;
			BigDecimal goodsuseqty = (BigDecimal) this.getPropertyValue("goodsuseqty");
			// Unlike the other branches, a missing use quantity defaults to 1 here, so setting
			// pack size 12 with no use quantity gives goodsqty 12.
			goodsuseqty = goodsuseqty == null ? new BigDecimal(1) : goodsuseqty;
			BigDecimal goodsqty = DoubleArith.mul(usepacksize, goodsuseqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			// goodsqty is written silently and then fed into the goodsqty branch directly, so
			// costingmoney and goodsuseqty follow the new quantity.
			this.onValueChanged("goodsqty", goodsqty, null);
		} else if (propertyName.equals("goodsqty") || propertyName.equals("costingprice")) {
			// Current stored values are read first, with null treated as zero. The field being
			// edited is then overridden from the incoming value.
			BigDecimal goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
			goodsqty = goodsqty == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("goodsqty");
			BigDecimal costingprice = (BigDecimal) this.getPropertyValue("costingprice");
			costingprice = costingprice == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("costingprice");
			BigDecimal usepacksize = (BigDecimal) this.getPropertyValue("usepacksize");
			usepacksize = usepacksize == null ? BigDecimal.ZERO : (BigDecimal) this.getPropertyValue("usepacksize");
			if (propertyName.equals("goodsqty")) {
				if (value instanceof String) {
					goodsqty = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					goodsqty = (BigDecimal) value;
				}
			} else if (propertyName.equals("costingprice")) {
				if (value instanceof String) {
					costingprice = new BigDecimal((String) value);
				}
				if (value instanceof BigDecimal) {
					costingprice = (BigDecimal) value;
				}
			}
			// Example: goodsqty 36, costingprice 2.5 and usepacksize 12 give costingmoney 90 and
			// goodsuseqty 3. A zero pack size leaves goodsuseqty at 0 instead of dividing.
			BigDecimal costingmoney = DoubleArith.mul(costingprice, goodsqty);
			BigDecimal goodsuseqty = BigDecimal.ZERO;
			if (usepacksize != null && usepacksize.compareTo(BigDecimal.ZERO) != 0) {
				goodsuseqty = DoubleArith.div(goodsqty, usepacksize);
			}
			// All four fields are written silently, including the one that triggered the change,
			// so stored values match what was computed.
			this.setPropertyValueSilent("costingprice", costingprice);
			this.setPropertyValueSilent("costingmoney", costingmoney);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
			Long costcalcflag = (Long) this.getPropertyValue("costcalcflag");
		} else if (propertyName.equals("costcalcflag")) {
			Long costcalcflag = (Long) value;
			BigDecimal price = BigDecimal.ZERO;
			// Flag 0 means the price is entered by hand. It starts from the chosen batch's
			// unitprice when that batch has a non-negative id, and from zero otherwise. Any other
			// flag locks price and money and clears both.
			if (costcalcflag.equals(0L)) {
				this.canEditable("costingprice", true);
				// 批号取出库价格
				BatchNumber batch = (BatchNumber) this.getPropertyValue("batchNumber");
				Long batchid = batch.getBatchid();
				if (batchid != null && batchid >= 0L) {
					price = batch.getUnitprice();
					this.setPropertyValue("costingprice", price);
				}
				this.setPropertyValue("costingprice", price);
			} else {
				this.canEditable("costingprice", false);
				this.canEditable("costingmoney", false);
				this.setPropertyValueSilent("costingprice", null);
				this.setPropertyValueSilent("costingmoney", null);
			}
		}
		// Runs after every property change, not only costcalcflag. Flag 1 keeps costingprice
		// locked and both cost fields empty, overriding whatever the branches above wrote. Any
		// other flag, or none, reopens costingprice only.
		Long costcalcflag = (Long) this.getPropertyValue("costcalcflag");
		if (costcalcflag != null && costcalcflag.equals(1L)) {
			this.canEditable("costingprice", false);
			this.setPropertyValueSilent("costingprice", null);
			this.setPropertyValueSilent("costingmoney", null);
		} else {
			this.canEditable("costingprice", true);
		}

		// The base handler runs last, with the value after the null-to-zero substitution.
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Each filter is an SQL fragment wrapped in a HighQuery on the sql_wheres property. {alias}
	 * stands for the picker table's alias.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl) getTmpFormObject();

		Goods goods = stMvoutOrderDtl.getGoods();
		Long goodsid = goods == null ? null : goods.getGoodsid();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (fieldName.equalsIgnoreCase("goods.opcode")) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Allows only goods enrolled for the current entry in pub_entry_goods. A null GSP
			// status counts as waiting for approval and must equal qualified; a null use status
			// counts as disabled and must equal enabled. Rows whose accflag is 5 are excluded.
			String wheres = " exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
					+ ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus," + PubConstant.suUsestatus.DISABLE + ") ="
					+ PubConstant.suUsestatus.ENABLE + " and t.goodsid = {alias}.goodsid and t.entryid=" + entryid
					+ ") and nvl({alias}.accflag,0)<>5";
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("goodsuseunit")) {
			if (goods == null || goods.getGoodsid() < 0) {
				// With no goods chosen, the user is prompted and the always-false 1>2 condition
				// leaves the picker list empty.
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				String wheres = "1>2";
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Limits units to those of the chosen goods, excluding any whose pub_goods_detail row
			// has usestatus 0 or 2.
			String wheres = " {alias}.goodsid =" + goods.getGoodsid() + " and not exists (select 1 from pub_goods_detail t where"
					+ " t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} else if (fieldName.equals("goodsDetail.goodsdtlid")) {
			if (goods == null || goods.getGoodsid() < 0) {
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				String wheres = "1>2";
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
			// Limits goods-detail rows to those belonging to the chosen goods.
			String wheres = " exists(select goodsdtlid from pub_goods_detail d where d.goodsdtlid ={alias}.goodsdtlid and d.goodsid=" + goodsid
					+ " )";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}

		return super.getPickerOtherWheres(fieldName);
	}

	// -----------  Mybatis实现 --------------
    private Logger logger = LoggerFactory.getLogger(StMvoutOrderDtlForm.class);
    @Override
    public Map getMybatisPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = new ArrayList<HighQuery>();
        StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl) getTmpFormObject();
        StMvoutOrder stMvoutOrder = stMvoutOrderDtl.getStMvoutOrder();
        Long goodsid = stMvoutOrderDtl.getGoodsid();
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        Long storageid = stMvoutOrder.getFromstorageid();
        if ("goods.opcode".equals(fieldName)) {
            Map map = new HashMap();
            map.put("grouptype", "2");
            map.put("useflag", "1");
            map.put("storageid", storageid);
            return map;
        } else {
            return super.getMybatisPickerOtherWheres(fieldName);
        }
    }
}
