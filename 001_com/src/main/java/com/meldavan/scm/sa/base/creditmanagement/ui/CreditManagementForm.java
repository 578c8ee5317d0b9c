/*
 * Property form for a single credit-limit record, split into two sections. Before saving, onCheck
 * asks the client for confirmed records with the same department and customer and, if any exist,
 * lets the user decide whether to continue. The department picker is narrowed to the deptids role
 * parameter.
 */
package com.meldavan.scm.sa.base.creditmanagement.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;

import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class CreditManagementForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public CreditManagementForm(CreditManagement creditManagement, String modelid) {
        super(creditManagement, modelid);
        setId(modelid);
    }

    /**
     * define form separators here
     * 
     * @return
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    /**
     * 检查同部门同客户是否已存在正式的信誉额度，存在时由用户决定是否继续
     */
    @Override
    public boolean onCheck() {
        boolean check = true;
        //检查部门与客户是否已存在额度
        CreditManagement creditmanagement = (CreditManagement)getTmpFormObject( );
        Long customid = creditmanagement.getCustomid();
		Long deptid  =  creditmanagement.getDeptid();
		// Only department and customer are matched here; the entry is not part of this check.
		String sql = "select * from bms_credit_management where deptid = "+deptid+" and customid = "+customid+" and usestatus = 1";
		List<Map<String, Object>> creditlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if(creditlist != null && creditlist.size()>0){
				showMessage("提示", "存在同部门同客户且正式的信誉额度");
				int n= JOptionPane.showConfirmDialog(null, "[存在同部门"+deptid+"同客户"+customid+"且正式的信誉额度 ] 是否继续", "提示", JOptionPane.YES_NO_OPTION);
				// 0 is YES_OPTION; a yes returns true directly, so super.onCheck runs only when no
				// matching record exists.
				if(n == 0){
					return true;
				} else{
					return false;
				}
			} else{
			check = super.onCheck();
		}
        return check;
    }
 
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
    	List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if("dept.opcode".equals(fieldName)){
			 String deptids = getRoleOpParams("deptids");
			 if(deptids!=null && !"".equals(deptids)){
			// deptids is pasted into an IN clause as given, e.g. "12,15" gives companyid in
			// (12,15); when it is null or empty the picker keeps the default conditions.
			String wheres = "companyid in ("+deptids+")";
			HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
			querylist.add(query);
			return querylist;
			 }
		}
		return super.getPickerOtherWheres(fieldName);
	}
    
}
