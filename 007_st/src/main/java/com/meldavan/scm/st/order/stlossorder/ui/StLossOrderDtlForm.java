/*
 * Backs the edit form for one loss-order detail line. It does three things: it validates the line
 * before saving, keeps the quantity, unit, price and money fields consistent as the user edits
 * them, and supplies extra filter conditions to the pickers for goods, batch, lot, storage
 * position and use unit. onValueChanged is the hub of the recalculation. Dependent fields are
 * written with setPropertyValueSilent, and the next recalculation is then started by calling
 * onValueChanged again, so that goods, usepacksize, goodsqty and goodsuseqty update in a chain.
 * calcflag controls whether costing price and money are maintained (0) or cleared and locked (1).
 * The picker filters assume goods or storage has been chosen first.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StLossOrderDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * The same modelid is passed to EOTForm as the model and also set as this form's id.
	 */
	public StLossOrderDtlForm(StLossOrderDtl stLossOrderDtl, String modelid) {
		super(stLossOrderDtl, modelid);
		this.setId(modelid);
	}

	/**
	 * Two section keys split the form's fields into base and other information groups.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * Validation runs in a fixed order and stops at the first failure. First comes the header
	 * workflow bypass, then a nonzero use-unit quantity, then the cost price when calcflag is 0,
	 * then a storage position, then the whole-package rule. Only after all of these does it defer
	 * to super.onCheck.
	 */
	@Override
	public boolean onCheck() {
		StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) this.getFormObject();
		Long lsid = stLossOrderDtl.getLsid();
		String hql = "From StLossOrder as loss where loss.lsid=" + lsid;
		// Looks up the header order by this line's lsid to see whether it has already entered a
		// process.
		List doclist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StLossOrder.class);
		if (doclist != null && doclist.size() > 0) {
			StLossOrder stLossOrder = (StLossOrder) doclist.get(0);
			// Once the header has a process instance id, the method returns true at once, and
			// every check below, including super.onCheck, is skipped.
			if (stLossOrder.getProcessInstanceId() != null) {
				return true;
			}
		}
		Object goodsuseqty = this.getPropertyValue("goodsuseqty");
		// Only a non-null quantity that differs from zero goes on to the detailed checks; null or
		// zero ends in the message under the else branch.
		if (goodsuseqty != null && DoubleArith.compareTo((BigDecimal) goodsuseqty, BigDecimal.ZERO) != 0) {
			// A missing calcflag is treated as 0, which makes the cost price mandatory.
			Object calcflagValue = this.getPropertyValue("calcflag") == null ? 0L
				: this.getPropertyValue("calcflag");
		Long calcflag = Long.parseLong(calcflagValue + "");
		if (calcflag.equals(0L) && this.getPropertyValue("costingprice") == null) {
			this.showMessage("提示", "数据项'成本价'未输入");
			return false;
		}
		BigDecimal busiqty = BigDecimal.ZERO;
		BigDecimal goodsqty = BigDecimal.ZERO;
		Long goodsunitflag = null;
		StPos stPos = (StPos) this.getPropertyValue("stPos");
		if (stPos == null) {
			this.showMessage("提示", "货位不能为空！");
			return false;
		}
		goodsunitflag = stPos.getGoodsunitflag();
		// A position without goodsunitflag counts as 0, so the whole-package multiple check below
		// is skipped.
		if (goodsunitflag == null) {
			goodsunitflag = 0L;
		}
		if (goodsunitflag.equals(1L)) {
			goodsqty = (BigDecimal) this.getPropertyValue("goodsqty");
			BigDecimal packsize = (BigDecimal) this.getPropertyValue("goodsDetail.packsize");
			// For whole-package positions the loss quantity must divide evenly by the pack size.
			// For example, with packsize 12, a goodsqty of 36 passes (remainder 0) and 30 fails
			// (remainder 6).
			if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0) {
				this.showMessage("提示", "整件货位的报损数量必须是包装大小的整倍数！");
				return false;
			}
		}
		// Base-class validation runs only after every line-specific check has passed.
		return super.onCheck();
    }else {
		this.showMessage("提示", "'使用单位数量'必须大于0");
		return false;
      }
    }

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Null or empty input is replaced by 0.0 so the numeric branches below can always build a
		// BigDecimal from value.toString().
		if (value == null || "".equals(value)) {
			value = 0.0;
		}
		if (propertyName.equals("calcflag")) {
			Object calcflagValue = this.getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue + "");
			BigDecimal price = BigDecimal.ZERO;
			// calcflag 1 locks and clears both price and money. Any other value makes the price
			// editable but keeps the money read-only, because the money is only derived here from
			// quantity and price.
			if (calcflag.equals(1L)) {
				this.canEditable("costingprice", false);
				this.canEditable("costingmoney", false);
				this.setPropertyValue("costingprice", null);
				this.setPropertyValue("costingmoney", null);
			} else {
				this.canEditable("costingprice", true);
				this.canEditable("costingmoney", false);
				BatchNumber batch = (BatchNumber) this.getPropertyValue("batchNumber");
				Long batchid = batch.getBatchid();

				// The price is copied from the chosen batch's unit price only when the batch id is
				// non-negative; otherwise the current price is left as it is.
				if (batchid != null && batchid >= 0) {
					price = batch.getUnitprice();
					this.setPropertyValue("costingprice", price);
				}
			}
		} else if (propertyName.equals("costingprice")) {
			Object goodsqtyValue = this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			Object costingprices = value;
			BigDecimal costingprice = new BigDecimal(costingprices.toString());
			Object calcflagValue = this.getPropertyValue("calcflag") == null ? 0L
				: this.getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue + "");
			if (calcflag == null) {
				this.showMessage("提示", "必须先选成本计算方式!");
				return;
				}
			// With calcflag 0, money = goodsqty × price; for example, 5 × 2.40 gives 12.00. A
			// missing goodsqty counts as zero, so the money becomes 0.
			if (calcflag.equals(0L)) {
                this.setPropertyValueSilent("costingmoney", DoubleArith.mul(goodsqty, costingprice));
			}
		} else if (propertyName.equals("costingmoney")) {
			Object goodsqtyValue = this.getPropertyValue("goodsqty") == null ? BigDecimal.ZERO : this.getPropertyValue("goodsqty");
			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;
			Object costingmoneys = value;
			BigDecimal costingmoney = new BigDecimal(costingmoneys.toString());
			Object calcflagValue = this.getPropertyValue("calcflag") == null ? 0L
				: this.getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue + "");
			if (calcflag == null) {
				this.showMessage("提示", "必须先选成本计算方式!");
				return;
			}
			if (calcflag.equals(0L)) {
				if (costingmoney != null && goodsqty != null
					&& goodsqty.compareTo(BigDecimal.ZERO) != 0) {
					// This is the reverse of the price branch: price = money ÷ goodsqty, with
					// DoubleArith.div given a scale of 2. For example, 10 ÷ 3 gives 3.33. A zero
					// or missing quantity skips the division and leaves the price unchanged.
					this.setPropertyValueSilent("costingprice", DoubleArith.div(costingmoney, goodsqty, 2));
				}
			}
		} else if (propertyName.equals("goodsqty")) {
			Object goodsqtys = value;
            BigDecimal goodsqty = new BigDecimal(goodsqtys.toString());
			// A missing price is treated as zero, so with calcflag 0 the money is rewritten as 0
			// rather than left stale.
			Object costingpriceValue = this.getPropertyValue("costingprice") == null ? BigDecimal.ZERO
				: this.getPropertyValue("costingprice");
			BigDecimal costingprice = (BigDecimal) costingpriceValue;
			// A missing calcflag defaults to BigDecimal.ZERO, whose string form "0" parses to 0L,
			// so the money is recalculated.
			Object calcflagValue = this.getPropertyValue("calcflag") == null ? BigDecimal.ZERO
				: this.getPropertyValue("calcflag");
			Long calcflag = Long.parseLong(calcflagValue + "");
			if (calcflag.equals(0L)) {
				if (costingprice != null) {
				this.setPropertyValueSilent("costingmoney", costingprice.multiply(goodsqty));
				}
			}
			BigDecimal usepacksize = (BigDecimal) this.getPropertyValue("usepacksize");//单位包装大小
			BigDecimal goodsuseqty = null;
            if (
                usepacksize != null && usepacksize.compareTo(BigDecimal.ZERO) != 0) {
            	// BigDecimal.divide without a scale needs an exact quotient. 36 ÷ 12 gives 3, but
            	// a non-terminating result such as 10 ÷ 3 throws ArithmeticException.
            	goodsuseqty = goodsqty.divide(usepacksize);
            	}
				// When the pack size is zero or missing, goodsuseqty is written as null instead of
				// being divided.
				this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
			} else if (propertyName.equals("goodsuseqty")) {
			if (value != null) {
				if (value == null || "".equals(value)) {
					value = 0;
				}
				// The base quantity is recomputed from the use-unit quantity and pack size. For
				// example, 3 × 12 gives goodsqty 36. The goodsqty branch is then re-entered, which
				// updates the money and writes goodsuseqty back as 36 ÷ 12 = 3.
				BigDecimal goodsuseqty = new BigDecimal(value + "");//单位数量
				Object usepacksizeValue = this.getPropertyValue("usepacksize");
                // With no pack size, the product, and so goodsqty, becomes 0.
                usepacksizeValue = usepacksizeValue == null ? BigDecimal.ZERO : usepacksizeValue;
                BigDecimal usepacksize = (BigDecimal) usepacksizeValue;
				BigDecimal allQty = usepacksize.multiply(goodsuseqty);
				this.setPropertyValueSilent("goodsqty", allQty);
				this.onValueChanged("goodsqty", allQty, null);
			}
			} else if ("usepacksize".equals(propertyName)) {
			BigDecimal usepacksize = BigDecimal.ZERO;
			BigDecimal goodsuseqty = BigDecimal.ZERO;
			if (value != null) {
				usepacksize = (BigDecimal) value;
				}
			Object goodsuseqtyValue = this.getPropertyValue("goodsuseqty");
			if (goodsuseqtyValue != null) {
				goodsuseqty = (BigDecimal) goodsuseqtyValue;
				}
			goodsuseqty = goodsuseqty == null ? BigDecimal.ZERO : goodsuseqty;
			BigDecimal goodsqty = usepacksize.multiply(goodsuseqty);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.onValueChanged("goodsqty", goodsqty, null);
		} else if ("goods".equals(propertyName)) {
			// a cleared field arrives here as 0.0, not as a Goods
			Goods goods = value instanceof Goods ? (Goods) value : null;
			// Nothing changes for a cleared selection or a negative goods id; even the lot is
			// kept.
			if (goods == null || goods.getGoodsid() < 0) {
				return;
			}
			// The lot is cleared before the new goods id is stored, so a lot picked for the
			// previous goods does not stay on the line.
			this.resetProperty("lotNumber");
			Long goodsid = goods.getGoodsid();
			this.setPropertyValueSilent("goodsid", goodsid);
			// Reads the goods' base unit row (baseflag 1, with null counted as 0). The keys UNIT
			// and BUNIT below match these column aliases in upper case.
			String sql = "select goodsunit.goodsunit unit,goodsunit.baseunitqty bunit from  pub_goods_unit "
				+ " goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			// If no base unit row exists, the use unit and pack size keep their previous values
			// and no cascade runs.
			if (list != null && list.size() > 0) {
				Map map = (Map) list.get(0);
				String goodsunit = (String) map.get("UNIT");
				BigDecimal usepacksize = (BigDecimal) map.get("BUNIT");
				this.setPropertyValueSilent("goodsuseunit", goodsunit);
				this.setPropertyValueSilent("usepacksize", usepacksize);
				// Setting the pack size here starts the usepacksize branch, which in turn
				// recomputes goodsqty, money and goodsuseqty.
				this.onValueChanged("usepacksize", usepacksize, null);
			}
		} else if ("batchNumber".equals(propertyName)) {
			BatchNumber batchNumber = (BatchNumber) value;
			Long batchid = batchNumber.getBatchid();
			String hql = "from BatchNumber as b where b.batchid =:batchid";
			Map params = new HashMap();
			params.put("batchid",batchid);
			// The batch is reloaded by id, so the saback ids come from the stored row rather than
			// from the picked object; each follow-up lookup below runs only when its id is
			// present.
			List batchList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,BatchNumber.class);
			Long saback_salerid= null;
			Long saback_deptid= null;
			Long saback_customid= null;
			if (batchList != null && batchList.size() > 0) {
				batchNumber = (BatchNumber) batchList.get(0);
				saback_salerid= batchNumber.getSaback_salerid();
				saback_deptid= batchNumber.getSaback_deptid();
				saback_customid= batchNumber.getSaback_customid();
			}
			if (saback_salerid!= null ) {
				hql = "from Employee as e where e.employeeId =:saback_salerid";
				params = new HashMap();
				params.put("saback_salerid", saback_salerid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
				if (list != null && list.size() > 0) {
					Employee employee = (Employee)list.get(0);
					employee.getEmployeeName();
				}
			}
			if (saback_deptid!= null ) {
				hql = "from Dept as d where d.deptId =:saback_deptid";
				params = new HashMap();
				params.put("saback_deptid", saback_deptid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
				if (list != null && list.size() > 0) {
					Dept dept = (Dept)list.get(0);
					dept.getDeptName();
				}
			}
			if (saback_customid!= null ) {
				hql = "from Customer as c where c.customid =:saback_customid";
				params = new HashMap();
				params.put("saback_customid", saback_customid);
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Customer.class);
				if (list != null && list.size() > 0) {
					Customer customer = (Customer)list.get(0);
					 customer.getCustomname();
				}
			}
		}
	}

	/*
	 * 数据参照过滤项
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Builds the extra conditions for the picker opened on fieldName, and returns an empty
		// list for fields it does not handle. Conditions on the "sql_wheres" property carry a raw
		// SQL fragment in value1, in which {alias} refers to the picker's own table.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = null;
		StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) this.getFormObject();
		stLossOrderDtl.getStLossOrder().getEntry().getEntryid();
		Goods goods = (Goods) this.getPropertyValue("goods");
		Long goodsid = goods == null ? null : goods.getGoodsid();
		Storage storage = (Storage) this.getPropertyValue("storage");
		Long storageid = storage == null ? null : storage.getStorageid();
		

		// The goods picker is limited to goodsstatusid 2 and to rows with an available quantity
		// busiqty above zero.
		if (fieldName.equals("goods.opcode")) {
			query = new HighQuery();
			query.setProperties("goodsstatusid");
			query.setValue1(2L);
			query.setType("=");
			query.setClassType(Long.class);
			query.setSelect(true);
			querylist.add(query);

			// 可用数量>0
			query = new HighQuery();
			query.setProperties("busiqty");
			query.setValue1(BigDecimal.ZERO);
			query.setType(">");
			query.setClassType(BigDecimal.class);
			query.setSelect(true);
			querylist.add(query);

			return querylist;
		}

		else if (fieldName.equals("batchid")) {
			StringBuilder wheres;
			Long goodsdtlid = stLossOrderDtl.getGoodsDetail().getGoodsdtlid();
			if (goods != null && goods.getGoodsid() >= 0) {
				if (goodsdtlid != null) {
					wheres = new StringBuilder();
					wheres.append("exists (select batchid from bms_batch_def b where b.goodsid=").append(goodsid)
						.append("and b.goodsdtlid=").append(goodsdtlid).append("and b.batchid {alias}.batchid)");
					query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres.toString());
					query.setType("=");
					query.setClassType(Object.class);
					query.setSelect(true);
					querylist.add(query);
					return querylist;
				} else {
					wheres = new StringBuilder();
					wheres.append("exists (select batchid from bms_batch_def b where b.goodsid=").append(goodsid)
						.append("and b.batchid {alias}.batchid)");
					query = new HighQuery();
					query.setProperties("sql_wheres");
					query.setValue1(wheres.toString());
					query.setType("=");
					query.setClassType(Object.class);
					query.setSelect(true);
					querylist.add(query);
					return querylist;
				}

			}

			else {
				// Without a goods choice, the user is warned and the always-false condition "1>2"
				// is added, so the picker opens with no rows.
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
		} else if (fieldName.equals("lotNumber.lotid")) {
			StringBuilder wheres;
			if (goods != null && goods.getGoodsid() >= 0) {
				wheres = new StringBuilder();
				wheres.append("exists (select lotid from bms_lot_def b where b.goodsid=").append(goodsid)
					.append("and b.lotid {alias}.lotid)");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres.toString());
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}

			else {
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
		}

		/*
		 * 货位
		 */
		else if (fieldName.equals("stPos.posid")) {
			StringBuilder wheres;
			// storageid is non-null whenever storage is, because both come from the same storage
			// object.
			if (storage != null && storageid >= 0) {
				wheres = new StringBuilder();
				wheres.append(" exists (select posid from bms_storer_pos  t where t.usestatus=1 and t.sthouseid in(select sthouseid from bms_st_storehouse where storerid=(select  phystoreid from bms_st_def where storageid=")
					.append(storageid).append(")) and {alias}.posid = t.posid)");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres.toString());
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}

			else {
				JOptionPane.showMessageDialog(null, "请先选择保管账！");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}
		}
		//使用单位
		else if (fieldName.equals("goodsuseunit")) {
			StringBuilder wheres;
			// Unlike the branches above, this one also treats a goods object with a null id as "no
			// goods chosen".
			if (goods == null || goods.getGoodsid()==null||goods.getGoodsid() < 0) {
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1("1>2");
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			} else {
				wheres = new StringBuilder();
				// Unit rows must belong to the chosen goods, and any row whose goods detail has
				// usestatus 0 or 2 is excluded.
				wheres.append(" {alias}.goodsid =").append(goodsid)
					.append(" and not exists (select 1 from pub_goods_detail t where")
					.append(" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))");

				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres.toString());
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
			}

		} else {
			return querylist;
		}

	}

	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {

		if ("goods.opcode".equals(fieldName)) {
			Map map = new HashMap();
			return map;
		} else {
			return super.getMybatisPickerOtherWheres(fieldName);
		}

	}

	private Logger logger = LoggerFactory.getLogger(StLossOrderDtlForm.class);
}
