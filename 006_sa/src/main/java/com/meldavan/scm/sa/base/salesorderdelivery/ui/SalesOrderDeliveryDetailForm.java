/*
 * Edits one allocation row that assigns a batch and quantity to a sales order detail line; the
 * detail is the parent form's selected row and the sales order is the grandparent's. When the
 * lot-number picker opens, it builds conditions from the detail's goods, goods detail and lot
 * memo, the role's storage set, the customer's limits and bans, and the deputy. On save, onCheck
 * runs three checks in order and stops at the first failure: the quantity cap, the sales-policy
 * lookup, then a server license check. A quantity edit must be a multiple of the goods' minimum
 * sale quantity before it reaches the superclass.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.dialog.ConfirmationDialog;

public class SalesOrderDeliveryDetailForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public SalesOrderDeliveryDetailForm(
			SalesOrderDeliveryDetail salesOrderDeliveryDetail, String modelid) {
		super(salesOrderDeliveryDetail, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo"};
	}
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryDetailForm.class);
	/**
	 * 选批号时，增加条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Both casts need a selected detail in the parent form and a selected order in the
		// grandparent form.
		SalesOrderDtl salesOrderDtl=(SalesOrderDtl) this.getTableForm().getParentForm().getSelectData();
		SalesOrder salesOrder=(SalesOrder) this.getTableForm().getParentForm().getParentForm().getSelectData();
		Long customid=salesOrder.getCustomid();
		// Only the lot-number picker gets these conditions; every other field falls through to the
		// superclass at the end.
		if(fieldName.equals("lotNumber.lotno")) {
			Long goodsid=salesOrderDtl.getGoodsid();
			Long goodsdtlid=salesOrderDtl.getGoodsdtlid();
			String lotmemo=salesOrderDtl.getLotmemo();
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			querylist.add(HighQuery.createHighQuery("model.goodsid","=",goodsid));
			// Goods detail and lot memo narrow the list only when set, so a detail without them
			// lists every lot of its goods.
			if(!ObjectHelper.isNULL(goodsdtlid)) {
				querylist.add(HighQuery.createHighQuery("model.goodsdetailid","=",goodsdtlid));
			}
			if(!ObjectHelper.isNULL(lotmemo)) {
				querylist.add(HighQuery.createHighQuery("lotNumber.lotno","=",lotmemo));
			}
			// The role parameter holds a storage-set id, and lots are limited to storages listed
			// in that set's detail rows; Long.parseLong throws on a non-numeric value.
			String sabmsstsetRoleOp =this.getTableForm().getParentForm().getParentForm().getRoleOpParams("sabmsstset");
			if(sabmsstsetRoleOp != null && !"".equals(sabmsstsetRoleOp)) {
				Long sabmsstset=Long.parseLong(sabmsstsetRoleOp);
				querylist.add(HighQuery.createHighQuery("sql_wheres","=",
						" model.storageid in  (select setdtl.storageid from bms_st_set_dtl setdtl "
						+ "where setdtl.stsetid ="+ sabmsstset+") "));
			}else {
				// With no storage set, " 1=2 " is added so the picker returns no rows instead of
				// lots from every storage.
				this.showMessage("提示", "没有定义发货保管帐集合，请检查!");
				querylist.add(HighQuery.createHighQuery("sql_wheres","="," 1=2 "));
			}
			Long norigidcontrol=0L;
			String wheres=" 1=1 ";
			//只有不校验经营种类时，按客户代码过滤
			if(customid!=null&&!norigidcontrol.equals(1L)){
				// Example for customer 5: a row passes if it has no limit id and no limit set, is
				// limited to 5, or is limited to a set containing 5. It must also have a null
				// banned id, or a banned id that is not 5 and not a set containing 5.
				wheres+=" and (("
						+ "nvl(limitid,0) = 0 and nvl(limitcustomsetid,0) = 0 )"+ 
						" or "+ 
						"  limitid = "+customid+" "+ 
						" or "+ 
						"  limitcustomsetid in (select setid from pub_custom_set_dtl where customid = "+customid+")"
						+ ")"
						+"and ("
						+" bannedCustomerID is null or bannedCustomerID <> "+ customid
						+" and bannedCustomerID not in (select setid from pub_custom_set_dtl where customid = "+customid+")"
						+ ")";
				querylist.add(HighQuery.createHighQuery("sql_wheres","=",wheres));
			}
			Long agentid=salesOrderDtl.getAgentid();
			// A detail with no agent limits batches to two fixed deputy ids; otherwise only its
			// own agent's batches are listed.
			if(ObjectHelper.isNULL(agentid)) {
				//未指定代理时，取默认的两家代理
				List<Integer> agentlist=new ArrayList<Integer>();
				agentlist.add(912);
				agentlist.add(1262);
				querylist.add(HighQuery.createHighQuery("batchNumber.deputyid","in",agentlist));
			}else {
				querylist.add(HighQuery.createHighQuery("batchNumber.deputyid","=",agentid));
			}
		    return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	@Override
	public boolean onCheck() {
		// The temporary form object holds the values being edited, which are not yet committed.
		SalesOrderDeliveryDetail formObject=(SalesOrderDeliveryDetail) this.getTmpFormObject();
		Long congoodsdtlid=formObject.getCongoodsdtlid();
		SalesOrderDtl salesOrderDtl=(SalesOrderDtl) this.getTableForm().getParentForm().getSelectData();
		Long condtlid = salesOrderDtl.getCondtlid();
		SalesOrder salesOrder=(SalesOrder) this.getTableForm().getParentForm().getParentForm().getSelectData();
		BigDecimal plansaplaceqty = salesOrderDtl.getPlansaplaceqty();
		BigDecimal accstqty = salesOrderDtl.getAccstqty();
		if(ObjectHelper.isNULL(accstqty)) {
			accstqty=BigDecimal.ZERO;
		}
		// Example: planned 100 and issued 30 allow 70; a null issued quantity counts as zero.
		BigDecimal allowqty=plansaplaceqty.subtract(accstqty);//可配货数量：预分配数量减去累计出库数量
		EOTMap paramap = new EOTMap();
		paramap.put("condtlid", condtlid);
		// This sums the other allocation rows of the same detail. When an existing row is edited,
		// its congoodsdtlid excludes it, so its old quantity is not counted beside the new one
		// added below.
		String sql = " SELECT sum(t.dtlgoodsqty) goodsqty FROM bms_sa_con_goodsdtl t WHERE t.condtlid=:condtlid ";
		if(!ObjectHelper.isNULL(congoodsdtlid)) {
			sql=sql+" and t.congoodsdtlid!=:congoodsdtlid ";
			paramap.put("congoodsdtlid", congoodsdtlid);
		}
		List list = BusiHelper.doSelectBySql(sql, paramap);
		BigDecimal sumdtlgoodsqty = BigDecimal.ZERO;
		if(list!=null && list.size()>0) {
			EOTMap dtlmap = (EOTMap) list.get(0);
			sumdtlgoodsqty=dtlmap.getBigDecimal("goodsqty");
		}
		// SUM over no rows gives null, which is treated as zero.
		if(ObjectHelper.isNULL(sumdtlgoodsqty)) {
			sumdtlgoodsqty=BigDecimal.ZERO;
		}
		// Example: other rows total 50 and this row has 25, so 75 > 70 and the save is rejected.
		sumdtlgoodsqty = sumdtlgoodsqty.add(formObject.getDtlgoodsqty());
		if(sumdtlgoodsqty.compareTo(allowqty)>0) {
			this.showMessage("提示", "配货数量超出预分配数量，请核实！");
			return false;
		}
		// The policy and license checks run only after the quantity passes, and any false blocks
		// the save.
		boolean checkSaHigh=checkSaHigh();
		if(!checkSaHigh) {
			return false;
		}
		boolean newcheckLicenseWithGoods=newcheckLicenseWithGoods(salesOrder.getCustomid(),salesOrderDtl.getGoodsid(),salesOrder.getEntryid());
		return newcheckLicenseWithGoods;
	}
	
	/**
	 * 用处：在保存时，判断当前客户、当前货物、当前企业、当前使用中的销售政策是否维护
	 * 如果出错，显示一段文字，直接退出
	 */
	private boolean checkSaHigh() {
		// The whole check applies only when the subsystem parameter saAgentFromHighSet is "1". If
		// the parameter can't be read, it stays null and the method returns true.
		SalesOrder salesorder=(SalesOrder) this.getTableForm().getParentForm().getParentForm().getSelectData();
		SalesOrderDeliveryDetail salesOrderDeliveryDetail=(SalesOrderDeliveryDetail) this.getTmpFormObject();
		salesorder.getConid();
		Long entryid=salesorder.getEntryid();
		String saAgentFromHighSet=null;
		try {
			saAgentFromHighSet = (String) this.getSubSysParam(this.getSubsystemid(), "saAgentFromHighSet");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if(saAgentFromHighSet!=null&&saAgentFromHighSet.equals("1")) {
			//过滤销售政策表
			String hql=" from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus=1";
			Map params=new HashMap();
			Long customid = salesorder.getCustomid();
			params.put("customid", customid);
			Long goodsid = salesOrderDeliveryDetail.getGoodsid();
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			// Any active policy row (usestatus 1) for this customer, goods and entry lets the save
			// pass.
			List<SaHighSet> list=(List<SaHighSet>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,null);
			if(list==null||list.size()==0) {
				//指定人员在没有销售政策时可确认后继续
				String canSaWithOutSetUersids=null;
				try {
					// This list of comma-separated employee ids is read with the order's entry id.
					// Only listed employees may go on without a policy.
					canSaWithOutSetUersids= (String) this.getSubSysParam(entryid, "canSaWithOutSetUersids");
				} catch (Exception e) {
					e.printStackTrace();
					
				}
				if(canSaWithOutSetUersids==null||canSaWithOutSetUersids.equals("")) {
					this.showMessage("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
					return false;
				}
				// Tokens from split are compared unchanged with the current employee id's string
				// form.
				List userList=Arrays.asList(canSaWithOutSetUersids.split(","));
				if(!userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())) {
					this.showMessage("提示", "没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策");
					return false;
				}
				// The final map lets the anonymous dialog record a confirmation. Only onConfirm
				// sets the flag, so any other way of closing the dialog leaves it null and the
				// save is refused.
				final Map result=new HashMap();
				ConfirmationDialog dialog=new ConfirmationDialog("提示","没有找到客户ID【"+customid+"】和货品ID【"+goodsid+"】对应的销售政策，是否继续开票？") {
					@Override
					protected void onConfirm() {
						result.put("resultflag", "1");
					}
				};
				dialog.showDialog();
				String resultflag=(String) result.get("resultflag");
				if(resultflag==null||resultflag.equals("0")) {
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Sends customer, goods and entry to the server handler. The response needs a Boolean
	 * "result": false shows any message and fails, while true requires a LicenseCheckResult whose
	 * passflag decides the outcome.
	 */
	private boolean newcheckLicenseWithGoods(Long customid,Long goodsid,Long entryid) {
		Courier reqCourier=new Courier();
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "salesOrderDelivery_newcheckLicenseWithGoods");
		Map<String, Object> paramMap=respCourier.getParamMap();
		boolean result=(Boolean) paramMap.get("result");
		if(result==false) {
			String message=(String)paramMap.get("message");
			if(message!=null&&message.length()>0) {
				this.showMessage("提示", message);
			}
			return false;
		}
		LicenseCheckResult newcheckLicenseWithGoods=(LicenseCheckResult) paramMap.get("newcheckLicenseWithGoods");
		if(!newcheckLicenseWithGoods.isPassflag()) {
			this.showMessage("提示", newcheckLicenseWithGoods.getMessage());
			return false;
		}
		return true;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SalesOrderDeliveryDetail salesOrderDeliveryDetail=(SalesOrderDeliveryDetail) this.getTmpFormObject();
		// Null values return before super.onValueChanged, so they are never forwarded.
		if(ObjectHelper.isNULL(value)){
			return;
		}
		String str=value+"";
		// Grouping commas are stripped so BigDecimal can parse the value, e.g. "1,200" becomes
		// "1200". The stripped string is what is passed on to super.
		if(str.contains(",")){
			str=str.replaceAll(",", "");
			value=str;
		}
		if("dtlgoodsqty".equals(propertyName)){
			BigDecimal goodsqty=BigDecimal.ZERO;
			BigDecimal oldgoodsqty=BigDecimal.ZERO;
			if(!ObjectHelper.isNULL(value)){
				goodsqty=new BigDecimal(value+"");
				if(!ObjectHelper.isNULL(oldValue)){
					 oldgoodsqty=new BigDecimal(oldValue+"");
				}else{
					 oldgoodsqty=BigDecimal.ZERO;
				}
				// On failure the method returns without calling super; checkCount has already
				// shown a message and put back the old quantity.
				boolean isNum=checkCount(goodsqty,salesOrderDeliveryDetail.getGoodsid(),oldgoodsqty);
				if(isNum==false){
					return;
				}
			}
			
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Reads the EntryGoods row for this goods and the order's entry, and uses only the first row's
	 * minimum sale quantity. Example: a minimum of 12 rejects 30 (remainder 6) and accepts 36. No
	 * row, or a null minimum, accepts any quantity.
	 */
	private boolean checkCount(BigDecimal qty,Long goodsid,BigDecimal oldValue){
		String hql="from EntryGoods as goods where goodsid =:goodsid and entryid=:entryid";
		Map params=new HashMap();
		params.put("goodsid", goodsid);
		SalesOrderDeliveryDetail salesOrderDeliveryDetail=(SalesOrderDeliveryDetail) this.getTmpFormObject();
		SalesOrder salesOrder=(SalesOrder) this.getTableForm().getParentForm().getParentForm().getSelectData();
		Long entryid = salesOrder.getEntryid();
		params.put("entryid", entryid);
		List<EntryGoods> goodsList=(List<EntryGoods>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EntryGoods.class);
		if(!ObjectHelper.isNULL(goodsList)&&goodsList.size()>=1){
			BigDecimal leastsaleqty=goodsList.get(0).getLeastsaleqty();
			if(leastsaleqty!=null&&qty.remainder(leastsaleqty).compareTo(BigDecimal.ZERO)!=0){
				this.showMessage("提示", "数量必须是最小销售数量("+leastsaleqty+")的整倍数！");
				this.requestFocus("dtlgoodsqty");
				if(!ObjectHelper.isNULL(oldValue)){
					this.setPropertyValueSilent("dtlgoodsqty", oldValue);
				}
				return false;
			}
			return true;
		}
		return true;
		
	}
}
