/*
 * Edits one InvNew record in a form split into two sections, adding checks and auto-fill on top of
 * EOTForm. onCheck blocks saving when the used amount exceeds the total. onValueChanged fills the
 * bank name and number from the latest used document of the chosen issuing company, and clears the
 * employee fields when entryid changes. getPickerOtherWheres narrows three pickers with raw SQL
 * conditions, one of which reads the current entryid. Clearing the employee on an entryid change
 * and filtering the employee picker by entryid therefore depend on each other.
 */
package com.meldavan.scm.pub.base.invnonew.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class InvNewForm extends EOTForm{

	
    private static final long serialVersionUID = 1L;

    
    public InvNewForm(InvNew invNew, String modelid) {
        super(invNew, modelid);
        this.setId(modelid);
    }

    
    /**
     * Returns the keys of the two sections the form's fields are grouped under.
     */
    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
    
    @Override
    public boolean onCheck(){
        // A null usetotal counts as zero, so a record with nothing used yet passes whenever total
        // is zero or more.
        BigDecimal usetotal = (BigDecimal) getPropertyValue("usetotal") == null ? BigDecimal.ZERO
                : (BigDecimal) getPropertyValue("usetotal");
        BigDecimal total = (BigDecimal) getPropertyValue("total");
        // Fails only when total is strictly below usetotal. Total 100 with usetotal 120 gives a
        // negative compareTo and blocks the save, while 100 with 100 goes on to the inherited
        // checks.
        if (total.compareTo(usetotal)<0) {
            showMessage("提示", "使用金额必须小于总金额");
            return false;
        }
        return super.onCheck();
    }
    
    @Override
    public void onValueChanged(String propertyName, Object value,
            Object oldValue) {
    	
    	// Runs two queries. The first finds the highest invid among used documents (usestatus 1)
    	// of the selected company, and the second reads that document's bank fields. If no row
    	// comes back, the bank fields keep whatever they held.
    	if (propertyName.equals("fromcompanyname")){
    		Object fromcompanynameobj = getPropertyValue("fromcompanyname");
        	if (!ObjectHelper.isNULL(fromcompanynameobj)){
        		String fromcompanyname = new String (fromcompanynameobj.toString());
        		// 取该开票单位最近一张已用单据的银行信息
        		String sql = "select max(invid)invid from BMS_INVNO_DOC where usestatus=1 and fromcompanyname=:fromcompanyname ";
        		Map params = new HashMap();
        		params.put("fromcompanyname", fromcompanyname);
        		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, params,null );
        		if (list!=null &&list.size()>0){
        			EOTMap temp = (EOTMap)list.get(0);
        			Long invid= temp.getLong("invid");
        			String sql1 = "select bankname,bankno from BMS_INVNO_DOC where usestatus=1 and invid=:invid ";
            		Map params1 = new HashMap();
            		params1.put("invid", invid);
            		List<Map> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql1, params1,null );
            		if (list1!=null &&list1.size()>0){
            			EOTMap temp1 = (EOTMap)list1.get(0);
            			String bankname =temp1.getString("bankname");
            			String bankno = temp1.getString("bankno");
            			setPropertyValue("bankname", bankname);
        				setPropertyValue("bankno", bankno);
            		}
        		}
        	}
        } else if ("entryid".equals(propertyName)) {
            setPropertyValue("salerid", null);
            setPropertyValue("invnoEmp.invnoempopcode", null);
            setPropertyValue("invnoEmp.invnoempname", null);
        }
        // Runs after the local changes, for every property, so the inherited handling sees the
        // values already filled or cleared.
        super.onValueChanged(propertyName, value, oldValue);
    }
    
    @Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields() {
        Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
        // Keeps the bank fields writable while the form is read-only, so they can still change,
        // for example through the company auto-fill above.
        v.add("bankno");
        v.add("bankname");
        return v;
    }
    

    /**
     * Each branch appends one sql_wheres condition to the inherited list and returns it; any other
     * field name gets the inherited list unchanged.
     */
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        InvNew formObject = (InvNew)this.getTmpFormObject();
        Long entryid=(Long)this.getPropertyValue("entryid");
        
        //领用人,通过entry过滤
        if(fieldName.equals("invnoEmp.invnoempopcode")){
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // entryid is concatenated into the text. With a null entryid the condition reads
            // t.entryid=null, which SQL never treats as true, so no employee is listed. {alias} is
            // left in place for the query layer to fill in.
            String wheres=" exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.String.class);
            querylist.add(query);
            return querylist;
        }
        
        //开票公司
        if(fieldName.equals("invnocom.invnocomopcode")){
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // 1=1 adds no restriction, so every company stays selectable.
            String wheres="1=1";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.String.class);
            querylist.add(query);
            return querylist;
        }
        
        //承担公司
        if (fieldName.equals("entryid")) {
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // Limits the entry picker to the three entry ids listed in the subquery.
            String wheres=" exists (select 1 from pub_entry t where t.entryid={alias}.entryid and t.entryid in (181,183,9008))";
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.String.class);
            querylist.add(query);
            return  querylist;
        }
        return querylist;
    }
    
    
    
}
