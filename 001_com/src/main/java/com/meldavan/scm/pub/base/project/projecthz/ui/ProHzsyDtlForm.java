/*
 * Property form for a business-division detail line of a budget document. Picker filters limit
 * three employee pickers to members of the logged-in user's entry and hide customers already on
 * this document's lines. Margin and back-month fields become required depending on margintype and
 * backtype; this is checked both when the form asks isFieldNecessary and when those values change
 * in onValueChanged. The project combo is narrowed to four keys.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
* 项目化协议-事业部明细Form
*/
public class ProHzsyDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public ProHzsyDtlForm(ProHzsyDtl proHzsyDtl,String modelid) {
		super(proHzsyDtl,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
    @Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        ProHzsyDtl formObject = (ProHzsyDtl)this.getTmpFormObject();
        // hzdocid is the parent document id held on this line, while entryid comes from the
        // logged-in user rather than from the record.
        Long hzdocid = (Long)this.getPropertyValue("hzdocid");
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
       
        // The three employee pickers (invnoEmp, swEmp, yzEmp) use the same bms_invno_emp
        // membership condition for the user's entry.
        if (fieldName.equals("invnoEmp.invnoempopcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤只能选择本公司成员
	                String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
	
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        if (fieldName.equals("swEmp.invnoempopcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤只能选择本公司成员
	                String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
	
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        if (fieldName.equals("yzEmp.invnoempopcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤只能选择本公司成员
	                String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
	
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        if (fieldName.equals("customer.customopcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤本单已有明细的客户
	                String wheres = "not exists (select 1 from BMS_PROJECT_HZSYDTL t where exists(select 1 from BMS_PROJECT_HZDOC t1 where t1.hzdocid=t.hzdocid and t1.hzdocid="+hzdocid+" and t1.entryid="+entryid+") and t.customid={alias}.customid )";
	
	                // The condition hides customers that already have a BMS_PROJECT_HZSYDTL line
	                // on this hzdocid within this entry. For example, if customer 12 is on
	                // document 5, pickers for document 5 skip 12, but document 6 can still pick
	                // it.
	                query.setValue1(wheres);
	                query.setType("=");
	                query.setSelect(true);
	                query.setClassType(String.class);
	
	                querylist.add(query);
	
	                return querylist;
	            }
		}
        return querylist;
    }

    /**
     * 动态控制界面栏位是否必需
     */
    @Override
    protected Boolean isFieldNecessary(String field) {
    	// marginmoney and margindate are required only when margintype is 1; a null or any other
    	// value, such as 2, makes them optional.
    	if (field.equals("marginmoney")
    	    || field.equals("margindate")) {
            Long margintype = (Long)this.getPropertyValue("margintype");
            if (margintype!=null&&margintype.longValue()==1l) {
                return true;
            } else {
                return false;
            }
        }
    	else if(field.equals("backmonth")){
    		// backmonth is required only when backtype is 2; null or any other value makes it
    		// optional.
    		Long backtype = (Long)this.getPropertyValue("backtype");
    		if (backtype!=null&&backtype.longValue()==2l) {
                return true;
            } else {
                return false;
            }
    		
    	}else{
    	    // Every other field keeps the inherited required rule.
    	    return super.isFieldNecessary(field);
    	}
    }
    
    
    @Override
    public void onValueChanged(String propertyName, Object value,
        Object oldValue) {
    		if ("margintype".equals(propertyName)) {
    			// The value is re-read from the form property instead of the value argument, and
    			// the same rules as isFieldNecessary are applied so the required flags match what
    			// that method reports.
    			Long margintype = (Long)this.getPropertyValue("margintype");
    		    if(margintype!=null&&margintype.longValue()==1l){
    		    	this.setFieldNecessary("marginmoney");
    		    	this.setFieldNecessary("margindate");
    		    }else{
    		    	this.setFieldUnNecessary("marginmoney");
    		    	this.setFieldUnNecessary("margindate");
    		    }
    		}else if("backtype".equals(propertyName)){
    			Long backtype = (Long)this.getPropertyValue("backtype");
    			if(backtype!=null&&backtype.longValue()==2l){
    				this.setFieldNecessary("backmonth");
    			}else{
    				this.setFieldUnNecessary("backmonth");
    			}
    		}
    		// The inherited change handling always runs, after the required flags have been
    		// updated.
    		super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected List<EOTComboboxItem> getComboBoxList(String fieldName)
        throws ClassNotFoundException {
        List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
        if(fieldName.equals("project")){
            // Only project items whose key text is 7, 8, 9 or 10 are kept, and items with a null
            // key are dropped.
            Vector<String> v = new Vector<String>();
            v.add("7");
            v.add("8");
            v.add("9");
            v.add("10");
            List tmplist = new ArrayList();   
            // The loop walks backwards, so the kept items are in reverse of the inherited order;
            // for example, inherited keys [1,7,8] give [8,7].
            for (int i = comboBoxList.size() - 1; i >= 0 ; i--) {  
                EOTComboboxItem item =  comboBoxList.get(i);                
                Object key = item.getKey();
                if(key!=null&&v.contains(key.toString())){
                    tmplist.add(item);
                }
            }
            return tmplist;
        }
        
        // Combos other than project return the inherited list unchanged.
        return comboBoxList;
        
    }

}
