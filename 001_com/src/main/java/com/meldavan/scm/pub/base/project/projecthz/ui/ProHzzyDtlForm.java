/*
 * Property form for a dedicated detail line of a budget document. The customer picker hides
 * customers that already have a BMS_PROJECT_HZZYDTL line on this document within the user's entry.
 * Choosing a customer looks up its customerinfoid in bms_sacustomerinfo_doc and writes it silently
 * to the record. The project combo is narrowed to keys 1 and 2.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
* 项目化协议-专用明细Form
*/
public class ProHzzyDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public ProHzzyDtlForm(ProHzzyDtl proHzzyDtl,String modelid) {
		super(proHzzyDtl,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
    @Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        ProHzzyDtl formObject = (ProHzzyDtl)this.getTmpFormObject();
        // The temporary form object must be non-null here; its hzdocid is then replaced by the
        // form property value, which is the one used in the SQL.
        Long hzdocid = formObject.getHzdocid();
        hzdocid = (Long)this.getPropertyValue("hzdocid");
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
       
        if (fieldName.equals("customer.customopcode")) {
			{
	                HighQuery query = new HighQuery();
	                query.setProperties("sql_wheres");
	                //过滤本单已有明细的客户
	                String wheres = "not exists (select 1 from BMS_PROJECT_HZZYDTL t where exists(select 1 from BMS_PROJECT_HZDOC t1 where t1.hzdocid=t.hzdocid and t1.hzdocid="+hzdocid+" and t1.entryid="+entryid+") and t.customid={alias}.customid )";
	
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

    @Override
    public void onValueChanged(String propertyName, Object value,
        Object oldValue) {
    	// Only customer changes trigger the lookup; a cleared customer returns early, before
    	// super.onValueChanged runs.
    	if("customer".equals(propertyName)){
    		Customer customer = (Customer)value;
    		if(customer==null)return;
    		Long customid = customer.getCustomid();
    		Long entryid = ErpClientUserManager.getEntry().getEntryid();
    		String sql = "select customerinfoid from bms_sacustomerinfo_doc where customid="+customid+" and entryid="+entryid;
    		// The SQL runs from the client. Only the first row is used, and when no row matches,
    		// customerinfoid is left unchanged.
    		List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
    		if(dtllist!=null&&dtllist.size()!=0){
    			EOTMap map = (EOTMap)dtllist.get(0);
    			Long customerinfoid = map.getLong("customerinfoid");
    			//系统栏位的关联直接赋值，不能看到
    			this.setPropertyValueSilent("customerinfoid", customerinfoid);
    		}
    	}
    	
        super.onValueChanged(propertyName, value, oldValue);
    }

    @Override
    protected List<EOTComboboxItem> getComboBoxList(String fieldName)
        throws ClassNotFoundException {
        List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
        // Only project items with key text 1 or 2 are kept, in reverse of the inherited order;
        // items with a null key are dropped.
        if(fieldName.equals("project")){
            Vector<String> v = new Vector<String>();
            v.add("1");
            v.add("2");
            List tmplist = new ArrayList();   
            for (int i = comboBoxList.size() - 1; i >= 0 ; i--) {  
                EOTComboboxItem item =  comboBoxList.get(i);                
                Object key = item.getKey();
                if(key!=null&&v.contains(key.toString())){
                    tmplist.add(item);
                }
            }
            return tmplist;
        }
        
        return comboBoxList;
        
    }
}
