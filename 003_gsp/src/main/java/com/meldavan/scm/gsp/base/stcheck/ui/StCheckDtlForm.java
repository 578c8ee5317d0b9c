/*
 * Edits one detail line of a move-out order and keeps its quantities and costs consistent.
 * onValueChanged reacts to each edited property. Choosing goods looks up the goods' base unit, and
 * pack size times use quantity gives goodsqty. goodsqty and costingprice in turn give costingmoney
 * and goodsuseqty. Choosing a batch asks the server, through stCheckDtl_getBatchNumberInfo, for
 * the batch's supplier, agent, buyer and department, and copies them and their ids onto the line.
 * The picker hooks read the parent order's fromstorageid and the line's goodsid: they block some
 * pickers until goods are chosen, and they narrow others.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class StCheckDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	/**
	 * Binds the form to the given detail object; modelid serves as both the model name and the
	 * form id.
	 */
	public StCheckDtlForm(StMvoutOrderDtl stCheckDtl,String modelid) {
		super(stCheckDtl,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		// A cleared field counts as zero from here on, so the branches below and the superclass
		// see 0.0 rather than null or empty text.
		if(value == null || "".equals(value)){
			value = 0.0;
		}
		// Selecting goods loads its base unit: baseflag 1, with nvl turning a null flag into 0.
		// When no such unit exists, the use unit and pack size keep their old values.
		if(propertyName.equals("goods")){
			Goods goods = (Goods)value;
			Long goodsid = goods.getGoodsid();
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			String hql ="from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, GoodsUnit.class);
			if(list != null && list.size() > 0){
				// If several units are flagged as base, only the first row returned is used.
				GoodsUnit goodsunit = (GoodsUnit)list.get(0);
				this.setPropertyValueSilent("goodsuseunit", goodsunit.getGoodsunit());
				this.setPropertyValue("usepacksize", goodsunit.getBaseunitqty());
			}
		} else if("goodsuseqty".equals(propertyName)){
			if(value == null || "".equals(value)){
				value = 0;
			}
			// The edited value is expected as text here; new BigDecimal(String) throws
			// NumberFormatException for non-numeric input.
			String goodsuseqtys = (String)value;
			BigDecimal goodsuseqty = new BigDecimal(goodsuseqtys);
			BigDecimal usepacksize = (BigDecimal)this.getPropertyValue("usepacksize") == null?BigDecimal.ZERO:(BigDecimal)this.getPropertyValue("usepacksize");
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize,goodsuseqty,6);
			setPropertyValue("goodsqty",goodsqty);
		} else if("usepacksize".equals(propertyName)){
			BigDecimal usepacksize = BigDecimal.ZERO;
			if(value != null){
				usepacksize = (BigDecimal)value;
			}
			BigDecimal goodsuseqty = (BigDecimal)this.getPropertyValue("goodsuseqty");
			goodsuseqty = goodsuseqty == null?new BigDecimal(1):goodsuseqty;
			BigDecimal goodsqty = DecimalHelper.multi(usepacksize,goodsuseqty,6);
			this.setPropertyValue("goodsqty", goodsqty);
		} else if(propertyName.equals("goodsqty")|| propertyName.equals("costingprice")){
			BigDecimal goodsqty = (BigDecimal)getPropertyValue("goodsqty")==null?BigDecimal.ZERO :(BigDecimal)getPropertyValue("goodsqty");
			BigDecimal costingprice = (BigDecimal)getPropertyValue("costingprice")==null?BigDecimal.ZERO:(BigDecimal)getPropertyValue("costingprice");
			BigDecimal usepacksize = (BigDecimal)this.getPropertyValue("usepacksize") == null?BigDecimal.ZERO:(BigDecimal)this.getPropertyValue("usepacksize");
			if(propertyName.equals("goodsqty")){
				if(value instanceof String){
					goodsqty = new BigDecimal((String)value);
				} 
				if(value instanceof BigDecimal){
					goodsqty = (BigDecimal)value;
				}
			} else if(propertyName.equals("costingprice")){
				if(value instanceof String){
					costingprice = new BigDecimal((String)value);
				}
				if(value instanceof BigDecimal){
					costingprice = (BigDecimal)value;
				}
			}
			// costingmoney = costingprice × goodsqty with scale 2, e.g. 1.50 × 36 = 54.00.
			// goodsuseqty = goodsqty ÷ usepacksize with scale 6, e.g. 36 ÷ 12 = 3. goodsuseqty
			// stays 0 when the pack size is zero, so nothing is ever divided by zero.
			BigDecimal costingmoney = DecimalHelper.multi(costingprice, goodsqty, 2);
			BigDecimal goodsuseqty = BigDecimal.ZERO;
			if(usepacksize !=null && usepacksize.compareTo(BigDecimal.ZERO)!=0){
				goodsuseqty = DecimalHelper.divide(goodsqty, usepacksize, 6);
			}
			// All four results are written back, including the edited field itself, so that field
			// ends up holding the parsed BigDecimal rather than text.
			this.setPropertyValueSilent("costingprice", costingprice);
			this.setPropertyValueSilent("costingmoney", costingmoney);
			this.setPropertyValueSilent("goodsqty", goodsqty);
			this.setPropertyValueSilent("goodsuseqty", goodsuseqty);
		} else if(propertyName.equals("costcalcflag")){
			Long costcalcflag = (Long)value;
			BigDecimal price = BigDecimal.ZERO;
			if(costcalcflag.equals(1L)){
				this.canEditable("costingprice", false);
				this.canEditable("costingmoney", false);
				BatchNumber batch = (BatchNumber)this.getPropertyValue("batchNumber");
				Long batchid = batch.getBatchid();
				if(batchid !=null && batchid >=0) {
					price = batch.getUnitprice();
					setPropertyValue("costingprice",price);
				}
				// Runs in both cases, so the price ends at 0 when the batch id is null or
				// negative.
				this.setPropertyValue("costingprice", price);
			} else {
				this.canEditable("costingprice", true);
				this.canEditable("costingmoney", true);
				this.setPropertyValue("costingprice", null);
				this.setPropertyValue("costingmoney", null);
			}
		}
		
		// Checked apart from the branches above. Choosing a batch sends a request and uses the
		// returned Courier directly. Fields are copied only when the response's result is true.
		// Each id field is written only when its object is non-null, while the object fields are
		// written even when null.
		if(propertyName.equals("batchNumber")){
			BatchNumber batchNumber = (BatchNumber)value;
		    Long batchid = batchNumber.getBatchid();
		    Courier reqCourier = new Courier();
			reqCourier.addObject("batchid", batchid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","stCheckDtl_getBatchNumberInfo");
			Map<String,Object> paramMap = respCourier.getParamMap();
			Boolean result = (Boolean)paramMap.get("result");
			// result is auto-unboxed, so the response must carry a Boolean under the key result.
			if(result){
				String message = (String)paramMap.get("message");
				Map resultMap = (Map)paramMap.get("resultMap");
				Supplyer supplyer = (Supplyer)resultMap.get("supplyer");
				Agent agent = (Agent)resultMap.get("agent");
				Employee buyer = (Employee)resultMap.get("buyer");
				Dept dept = (Dept)resultMap.get("dept");
				this.setPropertyValueSilent("supplyer", supplyer);
				if(supplyer!=null)
					this.setPropertyValueSilent("supplyid", supplyer.getSupplyid());
				this.setPropertyValueSilent("agent", agent);
				if(agent!=null)
					this.setPropertyValueSilent("agentid", agent.getAgentid());
				this.setPropertyValueSilent("buyer", buyer);
				if(buyer!=null)
					this.setPropertyValueSilent("buyerid", buyer.getEmployeeId());
				this.setPropertyValueSilent("dept", dept);
				if(dept!=null)
					this.setPropertyValueSilent("undertakedeptid", dept.getDeptId());
			}
		}
		// The superclass always hears the change last, with value possibly already replaced by
		// 0.0.
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * The line must already reference its parent order, since that order is read before any check.
	 * The unit and goods-detail pickers build their filters from goodsid, so they stay blocked
	 * with a dialog until goods are chosen. Other fields defer to the superclass.
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)this.getTmpFormObject();
		StMvoutOrder stMvoutOrder = stMvoutOrderDtl.getStMvoutOrder();
		Long storageid = stMvoutOrder.getFromstorageid();
		Long goodsid = stMvoutOrderDtl.getGoodsid();
		if((fieldName.equals("goodsuseunit") || fieldName.equals("goodsDetail.goodsdtlid")) && goodsid == null){
			JOptionPane.showMessageDialog(null,"请先选择货品！");
			return  false;
		} else return super.canInvokePicker(fieldName);
	}
	/**
	 * Adds per-field filters for the pickers. Raw SQL fragments go under sql_wheres and use the
	 * {alias} placeholder for the picked table.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)this.getTmpFormObject();
		StMvoutOrder stMvoutOrder = stMvoutOrderDtl.getStMvoutOrder();
		Long goodsid = stMvoutOrderDtl.getGoodsid();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		Long storageid = stMvoutOrder.getFromstorageid();
		// Goods picker: limited to the parent order's source storage, plus an entry filter when
		// the logged-in entry has an id. Only this field name is matched ignoring case.
		if (fieldName.equalsIgnoreCase("goods.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("{alias}.storageid ="+storageid);
			query.setSelect(true);
			querylist.add(query);
			
			
			if (entryid != null){
				query = new HighQuery();
				query.setProperties("storage.entry.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);	
				querylist.add(query);
			}
			return querylist;
		}else if(fieldName.equals("goodsuseunit")){
			String wheres = " {alias}.goodsid =" + goodsid + " and not exists (select 1 from pub_goods_detail t where"+
			" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("goodsDetail.goodsdtlid")){
			String wheres = " exists(select goodsdtlid from pub_goods_detail d where d.goodsdtlid ={alias}.goodsdtlid and d.goodsid="+ goodsid + " )";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		} else {
			return super.getPickerOtherWheres(fieldName);
		}
	}
	//为基于Mybatis的picker添加其他条件
	public Map getMybatisPickerOtherWheres(String fieldName){
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)this.getTmpFormObject();
		StMvoutOrder stMvoutOrder = stMvoutOrderDtl.getStMvoutOrder();
		Long goodsid = stMvoutOrderDtl.getGoodsid();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		Long storageid = stMvoutOrder.getFromstorageid();
		// For the goods picker, passes fixed grouptype and useflag strings together with the
		// source storage id. Every other field uses the superclass parameters.
		if ("goods.opcode".equals(fieldName)){
			Map map = new HashMap();
			map.put("grouptype", "2");
			map.put("useflag", "1");
			map.put("storageid", storageid);
			return map;
		} else {
			return super.getMybatisPickerOtherWheres(fieldName);
		}
	}
};
