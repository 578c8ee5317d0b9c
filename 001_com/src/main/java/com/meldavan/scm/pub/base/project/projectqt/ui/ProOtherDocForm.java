/*
 * Edit form for one ProOtherDoc header, split into baseinfo and otherinfo sections. lpflag must be
 * chosen before the customer picker opens, and it stays editable only while no customer is set.
 * Choosing a customer fills currsalesqty with that customer's confirmed quantity of the form's
 * goods in the previous calendar month. It also fills invremqty with lastremqty from the
 * customer's latest confirmed document with the same goods, lpflag and entry. Changing lpflag
 * locks or unlocks the quantity fields.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class ProOtherDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ProOtherDocForm(ProOtherDoc proOtherDoc,String modelid) {
		super(proOtherDoc,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean canInvokePicker(String fieldName) {
		// With no lpflag yet, the customer picker shows a prompt and refuses to open, because the
		// lookups run after a customer is picked filter on lpflag.
		if ("customer.customopcode".equals(fieldName)) {
			Object agentidObj = this.getPropertyValue("lpflag");
			if (agentidObj == null) {
				showMessage("提示", "请先选择两票标志！");
				return false;
			} 
		}
		return super.canInvokePicker(fieldName);
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		if ("lpflag".equals(field)) {
			ProOtherDoc ec=(ProOtherDoc) this.getTmpFormObject();
			// A null customid counts as 0, so lpflag is enabled on a document with no customer
			// yet.
			Long customid = ec.getCustomid()==null?0:ec.getCustomid();
			if (customid.equals(0L)) {//客户
				return true;
			}else {
				return false;
			}
		}
		return super.isFieldEnable(field);
	}
	
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		if ("customer".equals(propertyName)) {
			canEditable("lpflag", false);//客户赋值后，不可改票
			Long docid = (Long)this.getPropertyValue("docid");
			Long goodsid = (Long)this.getPropertyValue("goodsid");
			Long lpflag = (Long)this.getPropertyValue("lpflag");
			Customer customer = (Customer) value;
			if(customer==null){
				return;
			}
			Long customid = customer.getCustomid();
			
			Long  entryid= ErpClientUserManager.getEntry().getEntryid();
			
			//上一月
			Date accountdate = getServerSysdate();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(accountdate);
			// A server date in March gives February of the same year, and one in January gives
			// December of the previous year; s is then compared with
			// to_char(confirmdate,'yyyymm').
			calendar.add(Calendar.MONTH,-1);
			accountdate = calendar.getTime();
			DateFormat format2=new SimpleDateFormat("yyyyMM");
			String s=format2.format(accountdate);
			
			String sql0="select sum(goodsqty)goodsqty from bms_sa_goodsdtl_v WHERE customid="+customid+" AND entryid="+entryid+" AND goodsid="+goodsid+" AND to_char(confirmdate,'yyyymm')="+s;
			List<Map> dtllist0 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql0, null,null);
			// The last-month quantity is taken only for lpflag 0, 2 or 3; lpflag 1 or an empty
			// result sets currsalesqty to zero.
			if(dtllist0!=null&&dtllist0.size()!=0
					&&(lpflag.equals(0L)||lpflag.equals(3L)||lpflag.equals(2L))){
				EOTMap map0 = (EOTMap) dtllist0.get(0);
				// A SQL sum over no matching rows yields one row with a null goodsqty, which
				// becomes zero here.
				BigDecimal goodsqty = map0.getBigDecimal("goodsqty")==null?BigDecimal.ZERO:map0.getBigDecimal("goodsqty");//当前客户上一月的销售数量
				this.setPropertyValueSilent("currsalesqty", goodsqty);
			}else{
				this.setPropertyValueSilent("currsalesqty", BigDecimal.ZERO);
			}			
			//取该客户最近一张正式单据的结存数量
			String sql1="SELECT * FROM bms_proother_doc newdtl WHERE newdtl.docid=(SELECT MAX(docid) FROM bms_proother_doc dtl WHERE dtl.customid="+customid+" AND dtl.usestatus=1 and dtl.goodsid="+goodsid+" AND dtl.lpflag="+lpflag+" AND dtl.entryid="+entryid+")";
			List<Map> dtllist1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, null,null);
			if(dtllist1!=null&&dtllist1.size()!=0){
				EOTMap map1 = (EOTMap) dtllist1.get(0);
				// A null lastremqty in that row is copied as null, unlike the zero used when no
				// row exists.
				BigDecimal lastremqty = map1.getBigDecimal("lastremqty");
				this.setPropertyValueSilent("invremqty", lastremqty);
			}else{
				this.setPropertyValueSilent("invremqty", BigDecimal.ZERO);
			}
			
		}
		if(propertyName.equals("lpflag")){
			Object lpflagobj =this.getPropertyValue("lpflag");
			if(!ObjectHelper.isNULL(lpflagobj)){
				Long lpflag =(Long)lpflagobj;
				// lpflag 1 locks tjgoodsqty and unlocks currsalesqty, lpflag 2 only locks
				// tjgoodsqty, and other values change nothing here.
				if(lpflag.equals(1L)){
					canEditable("tjgoodsqty", false);
					canEditable("currsalesqty", true);
				}
				if(lpflag.equals(2L)){
					canEditable("tjgoodsqty", false);
				}
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
}
