/*
 * Property form for one SuconDriver record that reacts to edits. Choosing a pickup company fills
 * address and phone from another record of that company, and setting jjflag toggles whether
 * jjreason is required. onValueChanged does this extra work and always hands the change on to
 * EOTForm afterwards. isFieldNecessary keeps the required state of jjreason in line with jjflag.
 */
package com.meldavan.scm.su.order.sucondriver.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuconDriverForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SuconDriverForm(SuconDriver suconDriver, String modelid) {
        super(suconDriver, modelid);
        setId(modelid);
    }

    public void onValueChanged(String propertyName, Object value, Object oldValue) {

        if(propertyName.equals("arrival_companyname")){
        	Object arrival_companynameobj = getPropertyValue("arrival_companyname");
			Object seqobj = getPropertyValue("seqid");
			if(ObjectHelper.isNULL(arrival_companynameobj)){
    		}else{
				// The current record's seqid is excluded from the lookup, so its own stored values
				// are never copied back.
				Long seqid = new Long(seqobj.toString());
			     String arrival_companyname =new String(arrival_companynameobj.toString());
		 	      String sql0="SELECT MAX(a.seqid)maxseqid FROM bms_sucon_driver a where a.arrival_companyname=:arrival_companyname and a.seqid<>:seqid";
		 	      Map  params0 = new HashMap();
		 	      params0.put("arrival_companyname", arrival_companyname);
		 	      params0.put("seqid", seqid);
		 	      List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql0,params0,null);
		 	      if(list!=null && list.size()>0){
					  EOTMap temp = (EOTMap) list.get(0);
					  // The record with the highest other seqid is the source: with records 5 and
					  // 9 for company X and record 12 being edited, maxseqid is 9 and address and
					  // phone come from record 9.
					  Long maxseqid = temp.getLong("maxseqid");
					  String sql1="select arrival_companyname,address,phone from bms_sucon_driver where seqid=:seqid ";
					  Map  params1 = new HashMap();
					  params1.put("seqid", maxseqid);
					  List<Map> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql1,params1,null);
					  if(list1!=null && list1.size()>0){
						  EOTMap temp1 = (EOTMap) list1.get(0);
						  String address = temp1.getString("address");
						  String phone = temp1.getString("phone");
						  setPropertyValue("address",address);
						  setPropertyValue("phone",phone);
					  }
				  }
			 }
        }else if(propertyName.equals("jjflag")){
			Object jjflagobj = getPropertyValue("jjflag");
			if(ObjectHelper.isNULL(jjflagobj)){
			}else{
					Long jjflag = new Long(jjflagobj.toString());
					// Only the value 1 makes jjreason required; 0 or 2, for example, clears the
					// requirement, and an emptied jjflag changes nothing.
					if(jjflag.equals(1L)){
						setFieldNecessary("jjreason");
					}else{
						setFieldUnNecessary("jjreason");
					}
			}
        }
        super.onValueChanged(propertyName, value, oldValue);
    }

	protected Boolean isFieldNecessary(String field) {
		if (field.equals("jjreason")) {
			// A null jjflag counts as 0, so jjreason is optional until jjflag is exactly 1.
			Long jjflag = (getPropertyValue("jjflag") == null) ? 0L : (Long) getPropertyValue("jjflag");
			if (jjflag == null || !jjflag.equals(1L))
				return false;
			return true;
		} else {
			return super.isFieldNecessary(field);
		}
	}

    public String[] getFormSeparators() {
        // The form is split into these two named sections.
        return new String[]{"baseinfo", "otherinfo"};
    }
}
