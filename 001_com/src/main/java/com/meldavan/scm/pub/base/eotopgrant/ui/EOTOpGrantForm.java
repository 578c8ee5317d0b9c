/*
 * Edit form for one authorization request, laid out in "baseinfo" and "otherinfo" sections. When
 * the operation picker opens, it narrows the choices to operations the chosen role does not yet
 * have. If no role is chosen yet, it shows a prompt and adds a condition that matches nothing.
 */
package com.meldavan.scm.pub.base.eotopgrant.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

/** 
 * 功能授权申请单的Form处理<br>
 */
public class EOTOpGrantForm extends EOTForm {

// ~ Static fields/initializers
// =============================================

	private static final long serialVersionUID = 1L;

// ~ Constructors
// ======================================================

    /**
     * 功能授权申请单的编辑Form
     * 
     * @param eOTOpGrant {@link EOTOpGrant}
     */
    public EOTOpGrantForm(EOTOpGrant eOTOpGrant, String modelid) {
        super(eOTOpGrant,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] formSeparators = new String[] { "baseinfo", "otherinfo" };
        return formSeparators;
    }

    public boolean getInitFlag() {
        return false;
    }

// ~ Methods
// ================================================================

    /**
     * 设置参照窗体的设置。<br/>
     * 
     * @param fieldName 参照字段名
     * @return 参照的附加查询条件
     */
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
    	// Extra conditions are appended to the base class's list, so any conditions the base adds
    	// still apply.
    	List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        Long roleid;
        ErpClientUserManager.getEmployee().getEmployeeId();
        // The role picker gets only the base conditions.
        if (fieldName.equals("role.roleopcode")) {
            
        }else{
            if (fieldName.equals("opDefine.opcode")) {
                // The role is read from the form's current value, so the role must be filled in
                // before the operation can be picked.
                roleid=(Long) getPropertyValue("roleid");
                if(roleid !=null){
                    // 只参照该角色尚未拥有的功能
                    HighQuery query = new HighQuery();
                    query.setProperties("sql_wheres");
                    // For roleid 5 this becomes "not exists(select p.opid from eot_role_op p where
                    // p.roleid=5 and p.opid={alias}.opid)". The subquery is matched on opid
                    // through the {alias} placeholder.
                    String wheres ="not exists(select p.opid from "
                            + " eot_role_op p where p.roleid="+roleid+""
                                    + " and p.opid={alias}.opid)";
                    query.setValue1(wheres);
                    query.setType("=");
                    query.setSelect(true);
                    query.setClassType(String.class);
                    querylist.add(query);
                }else{
                    showMessage("提示","角色不能为空");
                    // 角色为空时不返回任何功能
                    HighQuery query = new HighQuery();
                    query.setProperties("sql_wheres");
                    // "1>2" is never true, so the picker returns no rows until a role is set.
                    query.setValue1("1>2");
                    query.setType("=");
                    query.setClassType(String.class);
                    query.setSelect(true);
                    querylist.add(query);
                }
            }
        }
        return querylist;
    }
}
