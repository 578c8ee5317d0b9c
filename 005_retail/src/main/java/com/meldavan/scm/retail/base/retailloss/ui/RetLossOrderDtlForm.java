/*
 * Client-side edit form for one loss-order detail line. It validates the line before saving, keeps
 * quantity, use-unit quantity, pack size, cost price and cost amount consistent while the user
 * edits, and narrows pick lists by the chosen goods and storage. onValueChanged dispatches on the
 * edited property. Choosing goods loads the base unit and pack size, which then flows through the
 * usepacksize and goodsqty branches by direct recursive calls after each setPropertyValueSilent
 * write. onCheck runs its rules in a fixed order and hands over to the parent's check only when
 * all of them pass; lookups go through doQueryOnClient with HQL or SQL.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class RetLossOrderDtlForm extends EOTForm{


	private static final long serialVersionUID = 1L;
	/**
	 * Binds the form to the detail entity and uses the model id both as the form's model and as
	 * its component id.
	 */
	public RetLossOrderDtlForm(StLossOrderDtl retLossOrderDtl ,String modelid) {
		super(retLossOrderDtl,modelid);
		setId(modelid);
	}

	/**
	 * Two separator keys that group the form's fields, base information first and other
	 * information second.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	/**
	 * If the header order already has a process instance id, this returns true at once and skips
	 * every rule, including the parent's. Otherwise each rule shows its message and returns false
	 * at the first failure.
	 */
	@Override
	public boolean onCheck() {
		StLossOrderDtl stLossOrderDtl=(StLossOrderDtl) getFormObject();
		Long lsid = stLossOrderDtl.getLsid();
		//判断是否为单据已提交状态下的操作
		String hql="From StLossOrder as loss where loss.lsid="+lsid;
		// The header is looked up by the line's lsid; an empty result simply falls through to the
		// normal checks.
		List doclist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, StLossOrder.class);
		if(null != doclist && doclist.size()>0){
			StLossOrder stLossOrder=(StLossOrder) doclist.get(0);
			if (stLossOrder.getProcessInstanceId()!=null) {
				return true;
			}
		}
		
		// A null or zero use-unit quantity blocks saving; the zero test goes through a compare, so
		// 0 and 0.00 are treated alike.
		Object goodsuseqty=getPropertyValue("goodsuseqty");
		if(null == goodsuseqty ||DoubleArith.compareTo((BigDecimal) goodsuseqty, BigDecimal.ZERO)==0){
			showMessage("提示", "'使用单位数量'必须大于0");
			return false;
		}
		//判断成本算法
		Object calcflagValue=getPropertyValue("calcflag")==null?0L:getPropertyValue("calcflag");
		Long calcflag=Long.parseLong(""+calcflagValue);
		//判断算法同时判断成本价是否录入
		if(calcflag.equals(0L)){
			Object costingprice=getPropertyValue("costingprice");
			if(costingprice==null ){
				showMessage("提示", "数据项'成本价'未输入");
				return false;
			}
		}
		/***********************检查 报损数量不能大于低于当前库存数量的检查**********************/
		BigDecimal busiqty = BigDecimal.ZERO;//库存存量
		BigDecimal goodsqty = BigDecimal.ZERO;//报损数量
		
		if(stLossOrderDtl!=null){
			Goods goods = (Goods) getPropertyValue("goods");
			Storage storage = (Storage)getPropertyValue("Storage");
			LotNumber  lotNumber = (LotNumber) getPropertyValue("lotNumber");
			BatchNumber batchNumber = (BatchNumber) getPropertyValue("batchNumber");
			StPos stPos = (StPos) getPropertyValue("stPos");
			GoodsStatus goodsStatus = (GoodsStatus) getPropertyValue("goodsStatus");
		
			Long goodsid = goods.getGoodsid();
			Long storageid = storage.getStorageid();
			Long lotid = lotNumber.getLotid();
			Long posid = stPos.getPosid();
			Long batchid = batchNumber.getBatchid();

			Long goodsstatusid = goodsStatus.getGoodsstatusid();
		
			// The stock row must match all six keys (goods, storage, lot, batch, position and
			// goods status), and only the first match's busiqty is used.
			hql = "From StQtyLst as st where  st.goodsid =:goodsid" +
					" and st.storageid=:storageid and st.lotid=:lotid and st.batchid=:batchid and st.posid=:posid" +
							" and st.goodsstatusid=:goodsstatusid";
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("goodsid", goodsid);
			params.put("storageid", storageid);
			params.put("batchid", batchid);
			params.put("posid", posid);
			params.put("lotid", lotid);
			params.put("goodsstatusid", goodsstatusid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StQtyLst.class);
			if(null != list && list.size()>0){
				StQtyLst stQtyLst = (StQtyLst)list.get(0);
				busiqty =  stQtyLst.getBusiqty();
				Object goodsqtyValue = getPropertyValue("goodsqty");
				if(goodsqtyValue!=null){
					goodsqty =(BigDecimal)goodsqtyValue; 
				}
			}
			// Example: with stock 10, a loss of 12 compares as greater and is blocked, while a
			// loss of exactly 10 passes.
			if(goodsqty.compareTo(busiqty) > 0){
				showMessage("警告", "报损数量不能大于该货品的库存数量");
				return false;
			}  
		}
		

		Long goodsunitflag=null;
		// A position is required. Its goodsunitflag (null is treated as 0) decides whether the
		// whole-pack rule below applies.
		StPos stPos=(StPos) getPropertyValue("stPos");
		if (stPos==null) {
			showMessage("提示", "货位不能为空！");
			return false;
		}
		goodsunitflag=stPos.getGoodsunitflag();
		if (goodsunitflag==null) {
			goodsunitflag=0L;
		}
		// For flag 1 the loss quantity must be an exact multiple of the goods-detail pack size.
		// With pack 12, a quantity of 24 leaves remainder 0 and passes, while 30 leaves 6 and is
		// rejected.
		if(goodsunitflag.equals(1L)){
			goodsqty=(BigDecimal) getPropertyValue("goodsqty");
			BigDecimal packsize=(BigDecimal) getPropertyValue("goodsDetail.packsize");
			if(goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!=0){
				showMessage("提示", "整件货位的报损数量必须是包装大小的整倍数！");
				return false;
			}
		}
		// The parent's checks run only after every local rule has passed.
		return super.onCheck();
	}
	
	/**
	 * A null or empty new value is first replaced by 0d, so the numeric branches always have
	 * something to parse. For example, clearing goodsqty becomes new BigDecimal("0.0").
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(value==null||"".equals(value)){
			value=0d;
		}
		// The flag is read back from the form. Under calcflag 1 both cost price and cost amount
		// are locked and cleared. Under any other value the price becomes editable and is
		// prefilled from the batch's unit price when the batch id is non-negative. The amount
		// stays read-only in both cases because the other branches derive it.
		if(propertyName.equals("calcflag")){
			Object calcflagValue=getPropertyValue("calcflag");
			Long calcflag=Long.parseLong(""+calcflagValue);
			BigDecimal price=BigDecimal.ZERO;
			if(calcflag.equals(1L)){
				canEditable("costingprice", false);//收货成本价
				canEditable("costingmoney", false);//收货成本金额
				setPropertyValue("costingprice", null);
				setPropertyValue("costingmoney", null);
			}else{
				canEditable("costingprice", true);//收货成本价
				canEditable("costingmoney", false);//收货成本金额
				BatchNumber batch=(BatchNumber) getPropertyValue("batchNumber");
				Long batchid=batch.getBatchid();
				if(batchid!=null&&batchid>=0L){
					price=batch.getUnitprice();
					setPropertyValue("costingprice", price);//收货成本价
				}
				
			}
		}else if(propertyName.equals("costingprice")){//收货成本价	
			//判断算法同时判断成本价是否录入
			Object goodsqtyValue=getPropertyValue("goodsqty")==null?BigDecimal.ZERO:getPropertyValue("goodsqty");
			BigDecimal goodsqty=(BigDecimal) goodsqtyValue;
			Object costingprices=value;//获取用户输入价格
			BigDecimal  costingprice=new BigDecimal((costingprices.toString()));
			//判断成本算法
			Object calcflagValue=getPropertyValue("calcflag")==null?0L:getPropertyValue("calcflag");
			Long calcflag=Long.parseLong(""+calcflagValue);
			if(calcflag==null){
				showMessage("提示", "必须先选成本计算方式!");
				return;
			}
			if(calcflag.equals(0L)){
				setPropertyValueSilent("costingmoney", DoubleArith.mul(goodsqty,costingprice));
			}
		}else if(propertyName.equals("costingmoney")){//收货成本金额
			//判断算法同时判断成本价是否录入
			Object goodsqtyValue=getPropertyValue("goodsqty")==null?BigDecimal.ZERO:getPropertyValue("goodsqty");
			BigDecimal goodsqty=(BigDecimal) goodsqtyValue;
			Object costingmoneys=value;//获取用户输入金额
			BigDecimal  costingmoney=new BigDecimal((costingmoneys.toString()));
			//判断成本算法
			Object calcflagValue=getPropertyValue("calcflag")==null?0L:getPropertyValue("calcflag");
			Long calcflag=Long.parseLong(""+calcflagValue);
			if(calcflag==null){
				showMessage("提示", "必须先选成本计算方式!");
				return;
			}
			if(calcflag.equals(0L)){
				if(costingmoney!=null && goodsqty!=null && goodsqty.compareTo(BigDecimal.ZERO)!=0){
					setPropertyValueSilent("costingprice", DoubleArith.div(costingmoney, goodsqty, 2));
				}
			}
			
		}else if(propertyName.equals("goodsqty")){
			//判断算法同时判断成本价是否录入
			Object goodsqtys=value;
			// Under calcflag 0 the amount is kept in step with the new quantity; a missing price
			// counts as 0, so the amount becomes 0.
			BigDecimal goodsqty=new BigDecimal((goodsqtys.toString()));
			Object costingpriceValue=getPropertyValue("costingprice")==null?BigDecimal.ZERO:getPropertyValue("costingprice");
			BigDecimal  costingprice=(BigDecimal) costingpriceValue;
			//判断成本算法
			Object calcflagValue=getPropertyValue("calcflag")==null?BigDecimal.ZERO:getPropertyValue("calcflag");
			Long calcflag=Long.parseLong(""+calcflagValue);
			if(calcflag.equals(0L)){
				if(costingprice!=null ){
					setPropertyValueSilent("costingmoney", costingprice.multiply(goodsqty));
				}
			}
			//计算使用单位数量
			BigDecimal usepacksize=(BigDecimal) getPropertyValue("usepacksize");
			BigDecimal goodsuseqty=null;
			if(usepacksize!=null && usepacksize.compareTo(BigDecimal.ZERO)!=0){
				goodsuseqty=goodsqty.divide(usepacksize);
			}
			setPropertyValueSilent("goodsuseqty", goodsuseqty);
		}else if(propertyName.equals("goodsuseqty")){//使用单位数量
			if(value!=null){
				if(value==null||"".equals(value)){
					value=0;
				}
				// Use-unit quantity times pack size gives the loss quantity, e.g. 2 × 12 = 24; a
				// missing pack size makes it 0.
				BigDecimal goodsuseqty=new BigDecimal(value +"");
				Object usepacksizeValue=getPropertyValue("usepacksize");
				usepacksizeValue=usepacksizeValue==null?BigDecimal.ZERO:usepacksizeValue;
				BigDecimal usepacksize=(BigDecimal)usepacksizeValue;
				BigDecimal goodsqty=usepacksize.multiply(goodsuseqty);
				//根据报损数量
				setPropertyValueSilent("goodsqty", goodsqty);
				// Calling the goodsqty branch directly after the silent write updates the cost
				// amount and recomputes goodsuseqty from the new quantity.
				onValueChanged("goodsqty", goodsqty, null);
			}
		}else if("usepacksize".equals(propertyName)){
			//计算使用单位数量
			//设置使用单位数量
			BigDecimal usepacksize=BigDecimal.ZERO;//使用包装大小
			BigDecimal goodsuseqty=BigDecimal.ZERO;//货品使用单位数量
			if(value!=null){
				usepacksize=(BigDecimal)value;
			}
			Object goodsuseqtyValue=getPropertyValue("goodsuseqty");
			if(goodsuseqtyValue !=null){
				goodsuseqty=(BigDecimal)goodsuseqtyValue; 
			}
			goodsuseqty=goodsuseqty==null?BigDecimal.ZERO:goodsuseqty;
			BigDecimal goodsqty=usepacksize.multiply(goodsuseqty);
			//根据报损数量
			setPropertyValueSilent("goodsqty", goodsqty);
			onValueChanged("goodsqty", goodsqty, null);
		}else if("goods".equals(propertyName)){
			Goods goods=(Goods)value;
			// A null goods or a negative goods id leaves every field untouched.
			if(goods==null || goods.getGoodsid()<0){
				return;
			}
			//根据货品设置主默认单位
			resetProperty("lotNumber");
			Long goodsid = goods.getGoodsid();
			setPropertyValueSilent("goodsid", goodsid);
			//设置主默认使用单位
			String sql="select goodsunit.goodsunit unit,goodsunit.baseunitqty bunit from  pub_goods_unit "+ 
					" goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(list!=null&&list.size()>0){
				Map map=(Map)list.get(0);
				String goodsunit=(String)map.get("UNIT");
				BigDecimal  usepacksize=(BigDecimal)map.get("BUNIT");  
				setPropertyValueSilent("goodsuseunit", goodsunit);
				setPropertyValueSilent("usepacksize", usepacksize);
				//根据包装大小修改报损数量
				onValueChanged("usepacksize", usepacksize, null);
			}
			
		}else if("batchNumber".equals(propertyName)){
			// Reloads the batch by id. When it carries saback_salerid, saback_deptid or
			// saback_customid, the matching Employee, Dept and Customer records are fetched in
			// turn, and each lookup runs only for a non-null id.
			BatchNumber batchNumber = (BatchNumber)value;
			Long batchid = batchNumber.getBatchid();
			String hql = "from BatchNumber as b where b.batchid =:batchid";
			Map params = new HashMap();
			params.put("batchid", batchid);
			List batchList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params, BatchNumber.class);
			Long saback_salerid = null; 
			Long saback_deptid = null;
			Long saback_customid = null;
			if(batchList!=null && batchList.size()>0){
				batchNumber = (BatchNumber)batchList.get(0);
				saback_salerid = batchNumber.getSaback_salerid();
				saback_deptid = batchNumber.getSaback_deptid();
				saback_customid = batchNumber.getSaback_customid(); 
			}
			if(saback_salerid!=null){
				hql = "from Employee as e where e.employeeId =:saback_salerid";
				params = new HashMap();
				params.put("saback_salerid",saback_salerid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
				if(list!=null&&list.size()>0){
					Employee employee = (Employee)list.get(0);
					employee.getEmployeeName();
				}
			}
			if(saback_deptid!=null){
				hql = "from Dept as d where d.deptId =:saback_deptid" ;
				params = new HashMap();
				params.put("saback_deptid", saback_deptid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
				if(list!=null&&list.size()>0){
					Dept dept = (Dept)list.get(0);
					dept.getDeptName();
				}
			}
			if(saback_customid!=null){
				hql = "from Customer as c where c.customid =:saback_customid" ;
				params = new HashMap();
				params.put("saback_customid", saback_customid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Customer.class);
				if(list!=null&&list.size()>0){
					Customer customer = (Customer)list.get(0);
					customer.getCustomname();
				}
			}
		}
	}
	
	/**
	 * Builds extra filter conditions for a picker field. Each HighQuery is a property, value,
	 * operator and type with select set to true. The property sql_wheres carries a raw SQL
	 * fragment in which {alias} refers to the picker's table alias. Fields not listed here get an
	 * empty list.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		StLossOrderDtl stLossOrderDtl=(StLossOrderDtl) getFormObject();
		stLossOrderDtl.getStLossOrder().getEntry().getEntryid();
		Goods goods=(Goods) getPropertyValue("goods");
		Long  goodsid=goods==null?null:goods.getGoodsid();
		Storage storage = (Storage)getPropertyValue("storage");
		Long  storageid = storage==null?null:storage.getStorageid();
		// Goods picker: goods status id 2, busiqty greater than zero, and the current storage.
		// With no storage the storage condition is still added, with a null value.
		if(fieldName.equals("goods.opcode")){
			HighQuery query=new HighQuery();
			query.setProperties("goodsstatusid");//用于关联的属性名
			query.setValue1(2l);//属性值
			query.setType("=");//比较方式
			query.setClassType(Long.class);//对应属性的类型
			query.setSelect(true);//此条件是否生效
			querylist.add(query);
			//货品数量>0
			query=new HighQuery();
			query.setProperties("busiqty");//用于关联的属性名
			query.setValue1(BigDecimal.ZERO);//属性值
			query.setType(">");//比较方式
			query.setClassType(BigDecimal.class);//对应属性的类型
			query.setSelect(true);//此条件是否生效
			querylist.add(query);
			
			//仓库
			query=new HighQuery();
			query.setProperties("storage.storageid");//用于关联的属性名
			query.setValue1(storageid);//属性值
			query.setType("=");//比较方式
			query.setClassType(Long.class);//对应属性的类型
			query.setSelect(true);//此条件是否生效
			querylist.add(query);
			return querylist;
		}else if(fieldName.equals("batchid")){
			//goods 货品
			Long goodsdtlid = stLossOrderDtl.getGoodsDetail().getGoodsdtlid();
			if(null != goods && goods.getGoodsid() >= 0){
				String wheres ="";
				if(null != goodsdtlid){
					wheres="exists (select batchid from bms_batch_def b where b.goodsid="+goodsid+" and b.goodsdtlid="+goodsdtlid+" and b.batchid = {alias}.batchid)";
					HighQuery query=new HighQuery();
					query.setProperties("sql_wheres");//用于关联的属性名
					query.setValue1(wheres);//属性值
					query.setType("=");//比较方式
					query.setClassType(Object.class);//对应属性的类型
					query.setSelect(true);//此条件是否生效
					querylist.add(query);
					return querylist;
				}else{
					wheres="exists (select batchid from bms_batch_def b where b.goodsid="+goodsid+" and b.batchid = {alias}.batchid)";
					HighQuery query=new HighQuery();
					query.setProperties("sql_wheres");//用于关联的属性名
					query.setValue1(wheres);//属性值
					query.setType("=");//比较方式
					query.setClassType(Object.class);//对应属性的类型
					query.setSelect(true);//此条件是否生效
					querylist.add(query);
					return querylist;
				}

			}else{
				// Without goods the user is warned, and the always-false fragment 1>2 makes the
				// picker list empty rather than unfiltered; the lot, position and unit pickers
				// below do the same.
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1("1>2");//属性值
				query.setType("=");//比较方式
				query.setClassType(String.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}
		}else if(fieldName.equals("lotNumber.lotid")){
			//goods 货品
			if(null != goods && goods.getGoodsid() >= 0){
				String wheres ="";
				wheres="exists (select lotid from bms_lot_def b where b.goodsid="+goodsid+" and b.lotid = {alias}.lotid)";
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1(wheres);//属性值
				query.setType("=");//比较方式
				query.setClassType(Object.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}else{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1("1>2");//属性值
				query.setType("=");//比较方式
				query.setClassType(String.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}	
		}else if(fieldName.equals("stPos.posid")){
			//货位
			if(null != storage && storageid >= 0){
				String wheres =" exists (select posid from bms_storer_pos " +
							" t where t.usestatus=1 and t.sthouseid in" +
							"(select sthouseid from bms_st_storehouse where storerid=" +
							"(select  phystoreid from bms_st_def where storageid="+storageid+")) and {alias}.posid = t.posid)";   
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1(wheres);//属性值
				query.setType("=");//比较方式
				query.setClassType(Object.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}else{
				JOptionPane.showMessageDialog(null, "请先选择保管账！");
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1("1>2");//属性值
				query.setType("=");//比较方式
				query.setClassType(String.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}	
		}else if(fieldName.equals("goodsuseunit")){
			// Unit picker: units of the selected goods, excluding those whose goods detail has
			// usestatus 0 or 2.
			if(null != goods && goods.getGoodsid() != null && goods.getGoodsid() >= 0){
				String wheres =" {alias}.goodsid ="+goodsid+" and not exists (select 1 from pub_goods_detail t where" +
						" t.goodsdtlid ={alias}.goodsdtlid and t.usestatus in(0,2))";   
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1(wheres);//属性值
				query.setType("=");//比较方式
				query.setClassType(Object.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}else{
				JOptionPane.showMessageDialog(null, "请先选择货品！");
				HighQuery query=new HighQuery();
				query.setProperties("sql_wheres");//用于关联的属性名
				query.setValue1("1>2");//属性值
				query.setType("=");//比较方式
				query.setClassType(String.class);//对应属性的类型
				query.setSelect(true);//此条件是否生效
				querylist.add(query);
				return querylist;
			}
		}
		return querylist;
	}
	
	@Override
	public Map getMybatisPickerOtherWheres(String fieldName) {
		// The MyBatis goods picker gets an empty condition map instead of the parent's; every
		// other field defers to the parent.
		if("goods.opcode".equals(fieldName)){
			Map map = new HashMap();
			return map;
		}
		return super.getMybatisPickerOtherWheres(fieldName);
	}

}
