/*
 * Edit form for one room, split into "baseinfo" and "otherinfo" sections, that fills in the
 * responsible department once the responsible employee is picked.
 */
package com.meldavan.scm.pub.oa.oaRoom.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

public class OaRoomForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaRoomForm(OaRoom oaRoom, String modelid) {
		super(oaRoom, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		new OaRoom();
		// When a headman is chosen by opcode, that employee's department object and department id
		// are copied into headdept and headdeptid. The change then goes on to the base form.
		if (propertyName.equals("headman.opcode")) {
			Employee employee = (Employee)this.getPropertyValue("headman");
			Dept headdept = employee.getDept();
			this.setPropertyValue("headdept", headdept);
			this.setPropertyValue("headdeptid", employee.getDeptid());

		}
		super.onValueChanged(propertyName, value, oldValue);
	}

}
