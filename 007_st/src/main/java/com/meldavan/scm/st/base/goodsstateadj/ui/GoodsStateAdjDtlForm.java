/*
 * Edit form for one goods-state adjustment detail line, opened from a table whose parent form
 * holds the GoodsStateAdj header. onCheck checks the new position, the whole-case packing rules
 * and the stock limit before deferring to the base check. onValueChanged repeats the stock check
 * as the quantity is typed and loads the agent by id. Picker filters and the required and enabled
 * flags depend on the header's storage and on role operation parameters.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GoodsStateAdjDtl
 * 
 * @description 货态调整子单
 */
public class GoodsStateAdjDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public GoodsStateAdjDtlForm(GoodsStateAdjDtl domain, String modelid) {
		super(domain, modelid);
		this.setId(modelid);
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getInitFlag()
	 */
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	
	@Override
	public boolean onCheck(){
		// A new position is checked first; without one, no other check runs.
		Long posid = (Long) getPropertyValue("newposid");
		if(posid==null){
			showMessage("提示", "新货位不能为空！");
			return false;
		}
		Long goodsunitflag = (Long)this.getPropertyValue("newstPos.goodsunitflag");
		// The whole-case rules apply only when the new position's goodsunitflag is exactly 1; a
		// null flag skips them.
		if(goodsunitflag!=null && goodsunitflag.equals(1l)){
			BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
			BigDecimal packsize = (BigDecimal)getPropertyValue("newgoodsDetail.packsize");
			// The pack size is checked before the remainder is taken, so remainder never divides
			// by zero.
			if(packsize == null || DoubleArith.compareTo(packsize, BigDecimal.ZERO) <=0){
				showMessage("提示","调入的整件货位的新包装大小必须大于0!");
				return false;
			}
			if(goodsqty==null || DoubleArith.compareTo(goodsqty,BigDecimal.ZERO)<=0){
				showMessage("提示", "调整数量必须大于0");
				return false;
			}
			// Example: pack size 12 accepts quantity 36 (remainder 0) and rejects 30 (remainder
			// 6).
			if(goodsqty.remainder(packsize).compareTo(BigDecimal.ZERO)!=0){
				showMessage("提示","调整入整件货位的数量必须是整件包装的整倍数！");
				return false;
			}
		}
		BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
		BigDecimal timeqty = (BigDecimal) getPropertyValue("timeqty");
		// A missing stock-at-the-time value counts as zero, so any positive quantity is rejected;
		// for example quantity 5 against null stock fails.
		if(timeqty==null)
			timeqty = BigDecimal.ZERO;
		if (DoubleArith.compareTo(goodsqty,timeqty)>0) {
			showMessage("提示", "数量不能大于当时库存，请重新填写");
			// The entered quantity is reset before returning false, so the user must type it
			// again.
			resetProperty("goodsqty");
			return false;
		}
		
		Long oriGoodsStatusId = (Long) getPropertyValue("origoodsStatus.goodsstatusid");
		Long newGoodsStatusId = (Long) getPropertyValue("newgoodsStatus.goodsstatusid");
		
		return super.onCheck();
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if(propertyName.equals("goodsqty")){
			// A cleared field counts as zero, which always passes the stock check; the value goes
			// through toString, so any numeric type is accepted, but non-numeric text throws
			// NumberFormatException.
			if(value==null)
				value = BigDecimal.ZERO;
			BigDecimal goodsqty = new BigDecimal(value.toString());
			BigDecimal timeqty = (BigDecimal) getPropertyValue("timeqty");
			if(timeqty==null)
				timeqty = BigDecimal.ZERO;
			if (DoubleArith.compareTo(goodsqty,timeqty)>0) {
				showMessage("提示", "数量不能大于当时库存，请重新填写");
				resetProperty("goodsqty");
				// Returning here skips super.onValueChanged, so the base form is never told about
				// a rejected quantity.
				return;
			}
		}
		
		if(propertyName.equals("agentid")){
			// The id is read back from the form rather than from value; with no match the agent is
			// cleared, and with several matches the first one is used.
			Long agentid = (Long) this.getPropertyValue("agentid");
			if (ObjectHelper.isNULL(agentid)) {
				setPropertyValue("agent", null);
			}else {
				String hql = "from Agent as t where t.agentid = :agentid";
				Map params = new HashMap();
				params.put("agentid", agentid);
				List<Agent> elist = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						Agent.class);
				if (elist == null || elist.size() == 0) {
					this.setPropertyValue("agent",null);
				} else {
					Agent agent = elist.get(0);
					this.setPropertyValue("agent",agent);
				}
			}
		}
		 super.onValueChanged(propertyName,value,oldValue);
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		GoodsStateAdjDtl goodsStateAdjDtl = (GoodsStateAdjDtl) this.getTmpFormObject();
		// The header comes from the parent form's selected row and its storage is read for every
		// field, so a header with storage must be selected whenever any picker opens.
		GoodsStateAdj goodsStateAdj = (GoodsStateAdj) this.getTableForm().getParentForm().getSelectData();
		Storage storage = goodsStateAdj.getStorage();
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// The goods picker is limited to goods whose storageid equals the header's storage.
		if(fieldName.equals("goods.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("storageid");
			query.setValue1(storage.getStorageid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		if("newgoodsStatus.goodsstatus".equals(fieldName)){
			// The role parameter is a comma-separated id list, for example 1,3 becomes an in (1,
			// 3) filter; each entry must be plain digits, because Long.valueOf throws on spaces or
			// other text.
			String optionalGoodsState = this.getRoleOpParams("optionalGoodsState"); // 可选货态
			List optionidList = new ArrayList();
			// When the parameter is null or empty, no status filter is added and every goods
			// status can be picked.
			if(!ObjectHelper.isNULL(optionalGoodsState)){
				List<String> optionalList = Arrays.asList(optionalGoodsState.split(","));
				for(int i =0;i<optionalList.size();i++){
					String optional = optionalList.get(i);
					Long optionalid = Long.valueOf(optional);
					optionidList.add(optionalid);
				}
				HighQuery query = new HighQuery();
				query.setProperties("goodsstatusid");
				query.setValue1(optionidList);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				return querylist;
			}
		}
		return querylist;
	}
	
	 @Override
		protected Boolean isFieldNecessary(String field) {
		 // quacon is required only when the role parameter quacon is exactly "1"; any other value
		 // or none makes it optional without asking the base form.
		 if( field.equals("quacon")){
			 String quacon = getRoleOpParams("quacon");
			 if (quacon != null && "1".equals(quacon)){	
				 return true;
			 }else
				 return false;
		 }
		 return super.isFieldNecessary(field);
	 }
	
	  @Override
		protected Boolean isFieldEnable(String field) {
		  // The new goods status is always enabled, and quacon is enabled by the same role rule
		  // that makes it required.
		  if (field.equals("newgoodsStatus.goodsstatus")) {
			  return true;	
		  } if (field.equals("quacon")) {
			  String quacon = getRoleOpParams("quacon");
				 if (quacon != null && "1".equals(quacon)){	
					 return true;
				 }else
					 return false;
		  }
		  return super.isFieldEnable(field);
	  }
	  
	  protected Vector<String> getCanModifiedWhenReadOnlyFields() {
			// Adding the new goods status here keeps it editable in read-only mode, matching its
			// always-enabled flag in isFieldEnable.
			Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
			v.add("newgoodsStatus.goodsstatus");
			return v;
	 }
	  
		private org.slf4j.Logger logger = LoggerFactory
				.getLogger(GoodsStateAdjDtlForm.class);
	
}
