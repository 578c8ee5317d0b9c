/*
 * Header edit form for a loss order, laid out in baseinfo and otherinfo sections. The role
 * parameter deptids drives the department fields. When it is empty, dept.opcode, dept.deptId and
 * dept.deptName are hidden and dept.opcode is optional. When it is set, those fields are shown,
 * dept.opcode becomes required, and its picker is limited to the listed ids.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StLossOrderForm extends EOTForm{
    private static final long serialVersionUID = 1L;
    /**
     * The model id is also used as the form's own id.
     */
    public StLossOrderForm(StLossOrder stLossOrderForm,String modelid) {
        super(stLossOrderForm,modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    public boolean getInitFlag(){
        return false;
    }
    

    
	protected Boolean isFieldNecessary(String field) {
		if (field.equals("dept.opcode")) {
			String deptids = getRoleOpParams("deptids");
			if (deptids.equals("")) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
	public Boolean isHideField(String field) {
		if (field.equals("dept.opcode")) {
			String deptids = getRoleOpParams("deptids");
			if (deptids.equals("")) {
				return true;
			} else {
				return false;
			}
		} else if (field.equals("dept.deptId")) {
			String deptids = getRoleOpParams("deptids");
			if (deptids.equals("")) {
				return true;
			} else {
				return false;
			}
		} else if (field.equals("dept.deptName")) {
			String deptids = getRoleOpParams("deptids");
			if (deptids.equals("")) {
				return true;
			} else {
				return false;
			}
		} else {
			return super.isHideField(field);
		}
	}
	/**
	 * For dept.opcode with deptids set, the inherited conditions get an extra sql_wheres clause
	 * that inserts deptids unchanged. For example, "3,5" gives companyid in (3,5). Every other
	 * case returns a fresh call to the inherited method.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("dept.opcode".equals(fieldName)) {
			String deptids = getRoleOpParams("deptids");
			if (null != deptids && !"".equals(deptids)) {	
				// 部门选择限定在角色参数配置的部门范围内
				String wheres = new StringBuilder(
						"companyid in (").append(deptids).append(")")
						.toString();
				HighQuery query = HighQuery.createHighQuery(
						"sql_wheres", wheres);
				querylist.add(query);
				return querylist;
			}
		}
		return super.getPickerOtherWheres(fieldName);
	}
    private Logger logger = LoggerFactory.getLogger(StLossOrderForm.class);
    
}
