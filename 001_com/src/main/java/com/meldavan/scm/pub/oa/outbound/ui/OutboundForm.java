/*
 * Property form for outbound records. It adds a filter to the picker for the "office.officeopcode"
 * field, so it offers only offices with the right canuse flag.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

public class OutboundForm extends EOTForm {
	private static final long serialVersionUID = 1l;
	public OutboundForm(Outbound outbound ,String modelid) {
		super(outbound,modelid);
		setId(modelid) ;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Outbound formObject = (Outbound)getTmpFormObject();
		Long docid = formObject.getDocid();
		Long empid = ErpClientUserManager.getEmployee().getEmployeeid();
		// By default the picker offers only offices whose canuse is 1, and a null canuse counts as
		// 0.
		String wheres=" exists (select 1 from OA_ZC_OFFICE t where t.officeid={alias}.officeid and nvl(t.canuse,0)=1)";
		//添加可以使用的员工id，可查询canuse为0的数据
		try {
			// The subsystem parameter "canUserid" is a comma-separated list of employee ids.
			// Listed employees see the offices with canuse 0 instead. Example: "1001,1002" with
			// the current employee 1002 switches the filter to canuse 0.
			String canUserid = this.getSubSysParam(this.getSubsystemid(),"canUserid");
			if(ObjectHelper.isNULL(canUserid)==false){
				String[] split = canUserid.split(",");
				List<Long> tmpList = new ArrayList();
				for (int i = 0; i < split.length; i++) {
					tmpList.add(Long.valueOf(split[i]));
				}

				if (tmpList.contains(empid)) {
					wheres = " exists (select 1 from OA_ZC_OFFICE t where t.officeid={alias}.officeid and nvl(t.canuse,0)=0)";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The filter is attached only for this field. Other fields get the inherited conditions
		// unchanged.
		if (fieldName.equals("office.officeopcode")) {
			HighQuery query=new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return  querylist;
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
