/*
 * Detail editor for one repair request, splitting fields under the baseinfo and otherinfo
 * separators. It narrows two pickers: the asset picker to assets whose userempid matches the
 * form's employeeid, and the submitting-department picker to organisations flagged repairselfflag
 * = 1. When an asset is chosen, its holding department is copied into the form.
 */
package com.meldavan.scm.pub.oa.repairreq.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;

import java.util.List;

public class OaRepairreqForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaRepairreqForm(OaRepairreq oaRepairreq, String modelid) {
		super(oaRepairreq, modelid);
		setId(modelid);
	}

	// 可选的分割线信息
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The base filters come first and the extra condition is appended to that same list.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		if ("assests.assetsopcode".equals(fieldName)) {
			// assetsopcode选择框增加另外的过滤条件
			Long employeeid = (Long) this.getPropertyValue("employeeid");
			// Without an employee id the user is only told, and the asset picker opens with just
			// the base filters.
			if (employeeid == null) {
				showMessage("提示", "获取不到登录人ID");
			} else {
				HighQuery h = HighQuery.createHighQuery("userempid", employeeid);
				querylist.add(h);
			}
		}
		if ("submitdept.opcode".equals(fieldName)) {// 只能选择可报修的组织
			HighQuery h = HighQuery.createHighQuery("repairselfflag", new Long(1));
			querylist.add(h);
			return querylist;
		}
		return querylist;
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Uses the silent setter so writing dept and deptid does not raise further value-change
		// handling; super still runs afterwards for the original asset change.
		if (propertyName.equals("assests.assetsopcode")) {
			Assests asset = (Assests) getPropertyValue("assests");
			if (asset != null) {
				setPropertyValueSilent("dept", asset.getHolddept());
				setPropertyValueSilent("deptid", asset.getHolddeptid());
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
