/*
 * Edit form for a fee rule with two tabs. When goodsid changes, it looks up the newest active
 * sales high-price policy for the form's entry and customer and fills fh and sa_highid from it; tc
 * edits are checked against 1. Pickers for goods and the two employee barcode fields are narrowed
 * with SQL conditions built from the current entryid and customerinfoid. Which fields stay
 * editable in read-only mode depends on usestatus.
 */
package com.meldavan.scm.pub.base.feerule.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FeeRuleForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public FeeRuleForm(FeeRule feeRule,String modelid){
		super(feeRule, modelid);
		setId(modelid);
	}
	/** 表单页签**/
	public String[] getFormSeparators() { 
        // Tab keys in display order; baseinfo holds the basic information.
        return new String[] { 
        		//基本信息
        		"baseinfo","otherinfo" 
        }; 
	}
	
	//输入框有变化时
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{
	//提成验证
	if(propertyName.equals("tc")){
			// The value is read back from the form. A null tc or one of 1 or more, such as 1.00,
			// only shows a notice; the value itself is not reset.
			Object tcobj = getPropertyValue("tc");
			BigDecimal tc = (BigDecimal)tcobj;
			if(ObjectHelper.isNULL(tcobj)){
				showMessage("提示","提成不能为空");
			}
			else if(tc.compareTo(BigDecimal.ONE) >= 0){
				showMessage("提示","提成不能大于1");
			}
		}
	//goodsid改变时,分红返到政策表获取
	if(propertyName.equals("goodsid") && !ObjectHelper.isNULL(value)){
			Long goodsid = (Long)value;
			Long entryid = (Long)getPropertyValue("entryid");
			Long customid = (Long)getPropertyValue("customid");
			
					// max() returns a single row even when nothing matches, with a null id that is
					// mapped to 0 below.
					String sql="SELECT max(sahighpriceid)sahighpriceid FROM bms_sa_high_price doc WHERE doc.entryid=:entryid "
					+ " and doc.customid=:customid and doc.goodsid=:goodsid and doc.agentid in (912,1262)"
					+ " and doc.usestatus=1";       
					Map params = new HashMap();
					params.put("customid", customid);
					params.put("entryid", entryid);
					params.put("goodsid", goodsid);
					List salist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
					if (salist!=null&&salist.size()>0){
						EOTMap map=(EOTMap)salist.get(0);
						Long sahighpriceid=map.getLong("sahighpriceid")==null?0:map.getLong("sahighpriceid");
						//有政策再查出来
						if(sahighpriceid != 0){
						// The dividend unit price is computed in the database by
						// get_fhunitprice_mod for the chosen policy id.
						String sql1="select get_fhunitprice_mod(sahighpriceid)fhunitprice from bms_sa_high_price"
								+ " where"
								+ " sahighpriceid=:sahighpriceid";       
								Map params1 = new HashMap();
								params1.put("sahighpriceid", sahighpriceid);
								List salist1=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, params1, null);
								if (salist1!=null&&salist1.size()>0){
									EOTMap map1=(EOTMap)salist1.get(0);
									BigDecimal fhunitprice= map1.getBigDecimal("fhunitprice");
									//返回值，保存表头价格id的值
									setPropertyValueSilent("fh",fhunitprice);
									setPropertyValueSilent("sa_highid", sahighpriceid);
								}
						}
						else{
							showMessage("提示","没有获取到政策，分红需人工指定");
						}
					}
		}
		
	// The parent handler runs for every property, after the checks and lookups above.
	super.onValueChanged(propertyName, value, oldValue);	
	}
	
	/**
	 * 获取弹出选择框的条件fieldName:参照的字段名称
	 * 
	 * @param fieldName
	 * @return
	 */
	@Override//过滤弹出列表数据
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		// Appends one raw SQL condition, keyed as sql_wheres, to the parent's filters for three
		// picker fields. The {alias} placeholder is kept in the text in place of the picked table.
		// Other fields get the parent's filters unchanged.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		FeeRule formObject = (FeeRule) getTmpFormObject();
		Long entryid = (Long) this.getPropertyValue("entryid");
		Long customerinfoid = (Long) this.getPropertyValue("customerinfoid");
		if(fieldName.equals("goods.opcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Goods qualify when no non-void rule (usestatus 0 or 1) exists yet for this customer
			// info, goods and entry, when the goods are enabled for the entry, and when they are
			// listed for this customer info unless the entry is one of the listed ids.
			String wheres = "not exists (select 1 from bms_fee_rule t where t.usestatus>=0 and t.customerinfoid=" + customerinfoid + " and t.goodsid={alias}.goodsid and "
					+"t.entryid="+entryid +" ) and exists (select 1 from pub_entry_goods where "
					+"pub_entry_goods.goodsid={alias}.goodsid and pub_entry_goods.gspusestatus=1"
					+" and pub_entry_goods.entryid="+entryid+") and (exists "
							+ "(select 1 from bms_sacustomerinfo_dtl dtl"
							+ " where dtl.goodsid={alias}.goodsid"
							+ " and dtl.customerinfoid="+customerinfoid+")or "
							+ entryid + "in (183,9008))";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
 		}
		//检索指定条码表中的条码，用于业务员指定
		if(fieldName.equals("invnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Both barcode pickers offer only employee barcodes registered for the current entry.
			String wheres = " exists (select 1 from bms_invno_emp t "
					+ "where t.invnoempid={alias}.invnoempid and t.entryid="+entryid +")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		//检索指定条码表中的条码，用于推荐人条码
		if(fieldName.equals("tcinvnoEmp.invnoempopcode")){
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from bms_invno_emp t "
					+ "where t.invnoempid={alias}.invnoempid and t.entryid="+entryid +")";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();

		FeeRule feerule = (FeeRule) this.getTmpFormObject();
		// A null usestatus becomes 99, so it never counts as 0.
		Long usestatus = feerule.getUsestatus()==null?99L:feerule.getUsestatus();

		// Only rules at usestatus 0 keep fh, tc, rewardfh and taskqty editable.
		if (usestatus!=null&&usestatus == 0) {
			v.add("fh");
			v.add("tc");
			v.add("rewardfh");
			v.add("taskqty");
		}
		//检索指定条码表中的条码，用于业务员指定
		v.add("invnoEmp.invnoempopcode");
		//检索指定条码表中的条码，用于推荐人条码
		v.add("tcinvnoEmp.invnoempopcode");
		return v;
	}
}
