/*
 * Property form for one SuOosrec record, laid out in baseinfo and otherinfo sections.
 * getPickerOtherWheres limits the goods picker to goods enabled for the current entry and the pack
 * picker to the chosen goods. When a goods code is entered, onValueChanged loads that goods'
 * GoodsDetail rows and fills goodsDetail and goodsdtlid, either directly or through a picker.
 * canInvokePicker blocks the pack picker until a goods code exists. sumemo and samemo stay
 * editable, even on a read-only form, only when the role operation parameter of the same name is
 * "1".
 */
package com.meldavan.scm.su.base.suoosrec.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuOosrecForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	/**
	 * modelid serves both as the platform model id and as the component id.
	 */
	public  SuOosrecForm(SuOosrec suOosrec,String modelid) {
		super(suOosrec, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	public boolean getInitFlag(){
		return false;
	}
	/**
	 * 生成选择器时的where条件
	 * @param fieldName
	 * @return
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName){

		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// The entry id is read for every field, not only in the goods-code branch.
		Long entryid =	ErpClientUserManager.getEntry().getEntryid();
		if(fieldName.equalsIgnoreCase("goods.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Raw SQL condition that keeps goods having a pub_entry_goods row for this entry whose
			// gspusestatus equals QUALIFIED (a null counts as WAITAPPROVE) and whose suuesstatus
			// equals ENABLE (a null counts as DISABLE). It also drops goods whose accflag, read as
			// 0 when null, is 5. The {alias} token is left in the text and is not filled here.
			String wheres=new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,")
	            	.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(") =")
	            	.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" and nvl(suuesstatus,")
	            	.append(SuUsestatus.DISABLE).append(") =").append(SuUsestatus.ENABLE).append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
	            	.append(") and nvl({alias}.accflag,0)<>5").toString();
			
			query.setValue1(wheres);
			
			query.setType("=");
			query.setClassType(String.class);
		    query.setSelect(true);
		    querylist.add(query);
		    return querylist;
		}
		
			if(fieldName.equalsIgnoreCase("goodsDetail.packname")){
				// With no goods chosen, the user is asked to pick a goods first and an empty list
				// is returned.
				if(getPropertyValue("goods.goodsid")==null){
					showMessage("提示", "请先选择货品");
					return querylist;
				}
				// Pack details are filtered by goodsid equal to the form's current goods.
				Long goodsid = (Long) getPropertyValue("goods.goodsid");
				HighQuery query = new HighQuery(); 
				query.setProperties("goodsid");
				query.setValue1(goodsid); 
				query.setType("=");
				query.setSelect(true); 
				query.setClassType(Long.class); 
				querylist.add(query);
				return querylist;
		}
			// Any other field gets an empty list.
			return querylist;
	}
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		
		// Only a goods-code change triggers the pack lookup, and the change still reaches the base
		// handler at the end.
		if(propertyName.equals("goods.opcode")){
			
			
				// The id comes from the form's goods.goodsid property, not from the value
				// argument.
				Long goodsid = (Long) getPropertyValue("goods.goodsid");
			
				String hql=new StringBuilder(" from ").append(GoodsDetail.class.getName()).append(" as o where o.goodsid =:goodsid ").toString();
				Map<String,Object> params=new HashMap<String,Object>();
				
				params.put("goodsid", goodsid);
				
				// HQL runs from the client and returns every GoodsDetail whose goodsid matches;
				// the last argument is passed as null.
				List hqlResult =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, null);
				
				List<GoodsDetail> goodsDetailList  = (List<GoodsDetail>) hqlResult;
				// No details clears both pack fields. Exactly one detail is filled in
				// automatically. Several details open a GoodsDetailPicker limited to this goods,
				// and the first row it returns is used.
				if(ObjectHelper.isNULL(goodsDetailList)){
					resetProperty("goodsDetail");
					resetProperty("goodsdtlid");
				}
				else if(goodsDetailList.size()==1){
					GoodsDetail goodsDetail = goodsDetailList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValue("goodsDetail", goodsDetail);
						setPropertyValue("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}else if(goodsDetailList.size() > 1){

					GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
					//获取货品的条件信息
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = new HighQuery(); 
					query.setProperties("goods.goodsid");
					query.setValue1(goodsid); 
					query.setType("=");
					query.setSelect(true); 
					query.setClassType(Long.class); 
					querylist.add(query);
					
					
					goodsDetailPicker.appendExtraWheres(querylist);
					goodsDetailPicker.showView();
					List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
					// If the picker returns nothing, the method returns early: the pack fields
					// stay as they were and the base onValueChanged is not called.
					if(ObjectHelper.isNULL(reultList)){
						return;
					}
					
					GoodsDetail goodsDetail = reultList.get(0);
					if(!ObjectHelper.isNULL(goodsDetail)){
						setPropertyValue("goodsDetail", goodsDetail);
						setPropertyValue("goodsdtlid", goodsDetail.getGoodsdtlid());
					}
				}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
    
    @Override
	public boolean canInvokePicker(String fieldName){
		// The pack picker opens only once a goods code is set; every other field defers to the
		// base check.
		if(fieldName.equals("goodsDetail.packname")&&ObjectHelper.isNULL(getPropertyValue("goods.opcode"))){
			showMessage("提示", "请先选择货品！");
			return false;
		}
    	
		return super.canInvokePicker(fieldName);
	}
private Logger logger=LoggerFactory.getLogger(SuOosrecForm.class);

@Override
protected Boolean isFieldEnable(String field) {
	// sumemo and samemo are enabled only when their role operation parameter equals "1", so a
	// missing parameter disables them. All other fields follow the base rule.
	if(field.equals("sumemo")) {
		String canEditLot = getRoleOpParams("sumemo");
		if(canEditLot!=null && canEditLot.equals("1"))
			return true;
		else
			return false;
	}
	if(field.equals("samemo")) {
		String canEditLot = getRoleOpParams("samemo");
		if(canEditLot!=null && canEditLot.equals("1"))
			return true;
		else
			return false;
	}
	return super.isFieldEnable(field);
}
@Override
protected Vector<String> getCanModifiedWhenReadOnlyFields() {
	// Uses the same "1" rule as isFieldEnable. The parameter names match those registered in
	// SuOosrecTableForm.registRoleOpParams.
	Vector<String> v=super.getCanModifiedWhenReadOnlyFields();
	String sumemo = getRoleOpParams("sumemo");
	if("1".equals(sumemo)) v.add("sumemo");
	String samemo = getRoleOpParams("samemo");
	if("1".equals(samemo)) v.add("samemo");
	return v;
}
}
