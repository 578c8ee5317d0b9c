/*
 * Drives the edit form for one settlement report detail row and fills payment and buyer fields
 * from master data as the user edits. The goods picker is narrowed by a raw SQL condition.
 * onValueChanged routes each edited property: a new goods id pulls payment terms from the
 * supplier's protocol and a default buyer and department from the entry's goods record, a pay
 * limit recomputes the planned pay date from the header's credate, and a pay method toggles
 * whether the pay limit can be edited. Every lookup is scoped to the current entry from
 * ErpClientUserManager and runs through doQueryOnClient, and lookup failures are only printed.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProSetmentRepDtlForm extends EOTForm {
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The model id is also used as the form id, so the parent table form's "suProSetmentRepDtl"
	 * becomes this form's id.
	 */
	public SuProSetmentRepDtlForm(SuProSetmentRepDtl suProSetmentRepDtl,String modelid) {
		super(suProSetmentRepDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	/**
	 * Only the goods.opcode picker gets an extra condition, and every other field falls back to
	 * the base form. The condition is a single HighQuery on the pseudo-property sql_wheres, whose
	 * value is a raw EXISTS subquery. Because of nvl, a null gspusestatus counts as waiting for
	 * approval and a null suuesstatus counts as disabled, so goods with either field unset never
	 * pass the qualified and enabled tests. The entry id is written directly into the SQL text.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if ("goods.opcode".equals(fieldName)) {
			StringBuilder sqlWheres = new StringBuilder(
					" exists (select 1\n")
					.append(" from pub_entry_goods a, pub_goods b\n")
					.append(" where a.goodsid = {alias}.goodsid\n")
					.append(" and a.entryid = ")
					.append(ErpClientUserManager.getEntry().getEntryid())
			
					.append(" and nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(") =")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(suuesstatus,")
					.append(SuUsestatus.DISABLE)
					.append(") =")
					.append(SuUsestatus.ENABLE)
					.append(" and nvl(b.accflag, 0) <> 5)");
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(sqlWheres.toString());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	/**
	 * Expects the edited row to already carry its header, because both the pay limit branch and
	 * the goods branch read it. Every branch ends by calling super.onValueChanged, except a null
	 * pay method, which returns first.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SuProSetmentRepDtl suProSetmentRepDtl = (SuProSetmentRepDtl)getTmpFormObject();
		SuProSetmentRep suProSetmentRep = suProSetmentRepDtl.getSuProSetmentRep();
		if("paylimit".equals(propertyName)) {
			try {
				// A value that is not a whole number, or a null value, is caught below and
				// printed, and plnpaydate stays unchanged. A limit of 0 also leaves it unchanged.
				Long paylimit = Long.valueOf(value.toString());
				if(paylimit==null||paylimit.equals(0L)) {
				}else {
					Date credate = suProSetmentRep.getCredate();
					java.text.SimpleDateFormat sdf
				      =new java.text.SimpleDateFormat("yyyy-MM-dd");
				    Calendar aCalendar = Calendar.getInstance();
				    aCalendar.setTime(credate);
				    // Adding to DAY_OF_YEAR rolls over month and year ends: a credate on the 28th
				    // of a 31-day month plus a limit of 10 lands on the 7th of the next month.
				    // Formatting to yyyy-MM-dd and parsing back drops the time of day.
				    aCalendar.add(Calendar.DAY_OF_YEAR, paylimit.intValue());
				    String plnpaydate = sdf.format(aCalendar.getTime());
					setPropertyValue("plnpaydate", DateHelper.stringToDayDate(plnpaydate));	
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			
		}else if("goods.goodsid".equals(propertyName)) {
			// Payment terms are filled before the default buyer and department.
			Long goodsid = Long.valueOf(value.toString());
			if(!ObjectHelper.isNULL(goodsid)) {
				setPayInfo(goodsid, suProSetmentRep);
				getDefaultSupplyerMap(goodsid);
			}
		}else if("paymethod".equals(propertyName)) {
			Long paymethod = Long.valueOf(value.toString());
			if(ObjectHelper.isNULL(paymethod)) {
				return;
			}else {
				// Pay method 6 locks the pay limit field; any other method unlocks it.
				if(paymethod.equals(6L)) {
					canEditable("paylimit", false);
				}else {
					canEditable("paylimit", true);
				}
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Looks for payment terms in three steps, using the header's supplier, the current entry and
	 * the server date, which must fall between the protocol's invaliddate and invalidenddate. It
	 * tries a protocol detail line for this goods first, then the protocol header itself, and
	 * resets both fields when neither matches. When several rows match, the first row the query
	 * returns is used. Nothing happens when the header has no supplier.
	 */
	private   void setPayInfo(Long goodsid,SuProSetmentRep suProSetmentRep) {
 
		try {
			Supplyer supplyer = suProSetmentRep.getSupplyer();
			if(!ObjectHelper.isNULL(supplyer)) {
				Long supplyid = supplyer.getSupplyid();
				// 先查出来 协议档案的合同项目
				String hql = new StringBuilder("")
				.append(" select a from ")
				.append(SuProtocalDtl.class.getName()).append(" as a,")
				.append(SuProtocal.class.getName()).append(" as b ")
				.append("     where a.protocaldocid=b.protocaldocid ")
				.append("\t      and :currentDate between b.invaliddate and b.invalidenddate ")
				.append("       and b.entryid=:entryid ")
				.append("       and b.supplyid=:supplyid ")
				.append("       and a.goodsid=:goodsid").toString();
				
				Map params = new HashMap();
				params.put("currentDate", EOTServerHelper.getServerSysDate());
				params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
				params.put("supplyid", supplyid);
				params.put("goodsid", goodsid);
				List<SuProtocalDtl> suProtocalDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
				if(!ObjectHelper.isNULL(suProtocalDtlList)) {
					//获取到协议dtl里面有付款信息的数据
					SuProtocalDtl suProtocalDtl = suProtocalDtlList.get(0);
					Long paymethod = suProtocalDtl.getDtlpaymethod();
					Long paylimit = suProtocalDtl.getDtlcontroldays();
					setPropertyValue("paymethod", paymethod);
					setPropertyValue("paylimit", paylimit);
				}
				//合同dtl未查询到任何数据，则查询下协议主档内的付款信息
				else {
 
					hql = new StringBuilder("")
					.append("  from ").append(SuProtocal.class.getName()).append(" as o ")
					.append(" where :currentDate between o.invaliddate and o.invalidenddate ")
					.append("       and o.entryid=:entryid ")
					.append("       and o.supplyid=:supplyid ")
					.toString();
					
					List<SuProtocal> suProtocalList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
					if(!ObjectHelper.isNULL(suProtocalList)) {
						SuProtocal suProtocal = suProtocalList.get(0);
						Long paylimit = suProtocal.getControldays();
						Long paymethod = suProtocal.getPaymethod();
						setPropertyValue("paymethod", paymethod);
						setPropertyValue("paylimit", paylimit);
					}
					//主档也没查到数据
					else {
						resetProperty("paymethod");
						resetProperty("paylimit");
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}
    /**
     * Takes the first entry goods record for this entry and goods. When that record names a buyer,
     * the employee and the employee's department replace the row's supplyerMan and dept, and each
     * field is reset before it is set. If there is no record or no buyer, both fields keep their
     * values.
     */
    private void getDefaultSupplyerMap(Long goodsid) {
    	try {
	    	String hql = new StringBuilder("")
	    	.append("from ").append(EntryGoods.class.getName())
	    	.append(" as o where o.entryid=:entryid ")
	    	.append("and o.goodsid=:goodsid ").toString();
	    	
	    	Map params = new HashMap();
	    	params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
	    	params.put("goodsid", goodsid);
	    	List<EntryGoods> entryGoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
	    	if(!ObjectHelper.isNULL(entryGoodsList)) {
	    		EntryGoods entryGoods = entryGoodsList.get(0);
	    		Employee supplyerMan = entryGoods.getSupplyerMan();
	    		if(!ObjectHelper.isNULL(supplyerMan)) {
			        resetProperty("supplyerMan");
			        setPropertyValue("supplyerMan",supplyerMan);
			        Dept dept = supplyerMan.getDept();
			        resetProperty("dept");
			        setPropertyValue("dept",dept);
	    		}
	    	}
    	}catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    }

	    
   private Logger logger = LoggerFactory.getLogger(SuProSetmentRepDtlForm.class);

}
