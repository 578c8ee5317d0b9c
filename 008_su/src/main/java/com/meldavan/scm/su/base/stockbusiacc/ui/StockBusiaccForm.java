/*
 * Edit form for a stock row that links a business stock account, a goods item and a goods detail
 * for the current user's entry. Picker filters narrow each lookup to that entry. Choosing a goods
 * code triggers onValueChanged, which loads the matching entry-goods record and its supplier
 * employee; reSetGoodsDetailInfos then fills or clears the goods detail fields. onCheck blocks
 * saving until both the account fields and the goods fields are filled.
 */
package com.meldavan.scm.su.base.stockbusiacc.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockBusiaccForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public StockBusiaccForm(StockBusiacc stockBusiacc,String modelid) {
		super(stockBusiacc,modelid);
		// The model id passed to the superclass is also set as the component id.
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// The form is laid out in two sections, baseinfo and otherinfo.
		return new String[] { 
				"baseinfo","otherinfo"
			};
	}

	
	/**
	 * 关闭窗口初始化查询开关
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}
	/**
	 * 设置Picker查询条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The account picker lists only records whose entry.entryid equals the logged-in entry.
		if ("busiacc.opcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if ("goods.opcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();

			// The goods picker gets a raw SQL fragment through the sql_wheres property, with
			// {alias} standing for the outer query's alias. It excludes accflag 5 and requires a
			// pub_entry_goods row for the current entry whose GSP status is qualified and whose su
			// status is enabled. nvl maps null statuses to waiting-approval and disabled, so such
			// rows never match.
			String wheres = new StringBuilder().append(" nvl({alias}.accflag,0) <> 5 "
					+ " and exists (select 1 from pub_entry_goods t")
					.append("               where t.goodsid={alias}.goodsid")
					.append("                 and t.entryid=")
					.append(ErpClientUserManager.getEntry().getEntryid())
					.append(" and nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(suuesstatus,")
					.append(SuUsestatus.DISABLE)
					.append(") =")
					.append(SuUsestatus.ENABLE)
					.toString();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}else if ("goodsDetail.goodsdtlid".equals(fieldName)||"goodsdtlid".equals(fieldName)) {
				// The goods detail picker is limited to details of the goods already chosen; with
				// no goods, or with goods id -1, the superclass conditions apply.
				Object goodsidObj = this.getPropertyValue("goods.goodsid");
				if (!ObjectHelper.isNULL(goodsidObj)) {
					//商品ID为-1时使用默认查询条件
					if(Long.valueOf(goodsidObj.toString()).equals(-1L)){
						return super.getPickerOtherWheres(fieldName);
					}
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery();
					Long goodsid = Long.valueOf(goodsidObj.toString());
					query.setProperties("goods.goodsid");
					query.setValue1(goodsid);
					query.setType("=");
					query.setSelect(true);
					query.setClassType(Long.class);
					querylist.add(query);
					return querylist;
				}
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * 值改变触发事件
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		StockBusiacc stockBusiacc = (StockBusiacc) this.getFormModel().getFormObject();
		if ("goods.opcode".equals(propertyName)) {
			Object goodsidObj = this.getPropertyValue("goods.goodsid");
			if (!ObjectHelper.isNULL(goodsidObj)) {
				Long goodsid =  Long.valueOf(goodsidObj.toString());
				Entry entry = ErpClientUserManager.getEntry();
				Long entryid = entry.getEntryid();
				String hql = new StringBuilder()
						.append(" from ")
						.append(EntryGoods.class.getName())
						.append(" as o where o.goodsid=:goodsid and o.entryid=:entryid ")
						.toString();
				Map params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("entryid", entryid);
				// Only the first EntryGoods match is used. It is attached to the form object and,
				// when it has a supplier employee, that employee's name and id are copied into the
				// display fields.
				List<EntryGoods> entryGoodsList = 
						this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
				if (!ObjectHelper.isNULL(entryGoodsList)) {
					EntryGoods entryGoods = entryGoodsList.get(0);
					stockBusiacc.setEntryGoods(entryGoods);
					Employee supplyerMan = entryGoods.getSupplyerMan();
					if(!ObjectHelper.isNULL(supplyerMan)){
						this.setPropertyValueSilent("entryGoods.supplyerMan.employeeName", supplyerMan.getEmployeeName());
						this.setPropertyValueSilent("entryGoods.supplyerMan.employeeId", supplyerMan.getEmployeeId());
					}
				}
			}
			// Runs even when no goods id is set; in that case reSetGoodsDetailInfos does nothing.
			this.reSetGoodsDetailInfos();
		}
		// Every property change, including goods.opcode, still reaches the superclass handler.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 重设商品明细的信息
	 */
	@SuppressWarnings("unchecked")
	private void reSetGoodsDetailInfos() {
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		if (!ObjectHelper.isNULL(goodsidObj)) {
			Long goodsid = Long.valueOf(goodsidObj.toString());
			String hql = new StringBuilder().append(" from ")
					.append(GoodsDetail.class.getName())
					.append(" as o where o.goodsid =:goodsid ").toString();
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List<GoodsDetail> goodsDetailList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					GoodsDetail.class);
			// When the goods has no details, all three detail fields are cleared, so a detail from
			// a previously chosen goods does not remain.
			if (ObjectHelper.isNULL(goodsDetailList)) {
				setPropertyValueSilent("goodsDetail.goodsdtlid", null);
				setPropertyValueSilent("goodsDetail.packname", null);
				setPropertyValueSilent("goodsDetail.packsize", null);
			} else if (goodsDetailList.size() == 1) {
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)) {
					setPropertyValueSilent("goodsDetail.goodsdtlid",
							goodsDetail.getGoodsdtlid());
					setPropertyValueSilent("goodsDetail.packname",
							goodsDetail.getPackname());
					setPropertyValueSilent("goodsDetail.packsize",
							goodsDetail.getPacksize());
				}
			} else if (goodsDetailList.size() > 1) {
				// With several details, a picker filtered to this goods opens and the first
				// returned row is used; if nothing comes back, the fields keep their previous
				// values.
				GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("goods.goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				goodsDetailPicker.appendExtraWheres(querylist);
				List showView = goodsDetailPicker.showView();
				if (ObjectHelper.isNULL(showView)) {
					return;
				}
				GoodsDetail goodsDetail = (GoodsDetail)showView.get(0);
				if (!ObjectHelper.isNULL(goodsDetail)) {
					setPropertyValueSilent("goodsDetail.goodsdtlid",
							goodsDetail.getGoodsdtlid());
					setPropertyValueSilent("goodsDetail.packname",
							goodsDetail.getPackname());
					setPropertyValueSilent("goodsDetail.packsize",
							goodsDetail.getPacksize());
				}
			}
		}
	}
	
	/**
	 * 自定义校验
	 */
	@Override
	public boolean onCheck() {
		Object busiopcodeObj = this.getPropertyValue("busiacc.opcode");
		Object businameObj = this.getPropertyValue("busiacc.businame");
		Object busiaccidObj = this.getPropertyValue("busiacc.busiaccid");
		// The account check runs first, so when both groups are empty only the account message is
		// shown, and the method returns false before super.onCheck.
		if (ObjectHelper.isNULL(busiopcodeObj) || 
				ObjectHelper.isNULL(businameObj) || ObjectHelper.isNULL(busiaccidObj)) {
			this.showMessage("提示", "业务库存信息不能为空！");
            return false;
		}
		Object goodsopcodeObj = this.getPropertyValue("goods.opcode");
		Object goodsnameObj = this.getPropertyValue("goods.goodsname");
		Object goodsidObj = this.getPropertyValue("goods.goodsid");
		// All three goods fields must be present; a code and name without an id still fail.
		if (ObjectHelper.isNULL(goodsopcodeObj) || 
				ObjectHelper.isNULL(goodsnameObj) || ObjectHelper.isNULL(goodsidObj)) {
			this.showMessage("提示", "货品信息不能为空！");
            return false;
		}
		return super.onCheck();
	}
	
	private Logger logger = LoggerFactory.getLogger(StockBusiaccForm.class);

}
