/*
 * Edit form for one adjustment, with two sections, "baseinfo" and "otherinfo".
 * getPickerOtherWheres narrows the employee picker with an extra "sql_wheres" condition built from
 * the form's assetsid. getComboBoxList cuts the new-company list down to entries of the
 * ASSESTS_COMPANYID dictionary, minus the old company. Both read current values from the bound
 * AssetsAdjust through getPropertyValue, so they depend on assetsid and oldcompanyid being set.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AssetsAdjustForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AssetsAdjustForm(AssetsAdjust assetsAdjust, String modelid) {
		super(assetsAdjust, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		Long assetsid = (Long) getPropertyValue("assetsid");
		// For assetsid 7 the condition drops every employee recorded as userempid on OA_ASSETS row
		// 7, so the current user cannot be picked again; other fields get the inherited list
		// unchanged.
		if (fieldName.equals("employee.opcode")) {
			HighQuery query = null;
			query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = "not exists (select 1 from OA_ASSETS t where t.userempid={alias}.employeeid and t.assetsid="
					+ assetsid + " )";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else
			return querylist;
	}

	/**
	 * 新使用部门仅限于【固定资产-使用部门】档案中除原部门以外的项
	 */
	@Override
	protected List<EOTComboboxItem> getComboBoxList(String fieldName)
			throws ClassNotFoundException {
		List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);

		if (fieldName.equals("newcompanyid")) {
			Long oldcompanyid = (Long) getPropertyValue("oldcompanyid");
			// Fetches every ddlid of the ASSESTS_COMPANYID dictionary other than the bound
			// oldcompanyid.
			String sql = " SELECT t1.ddlid FROM sys_ddl t,sys_ddl_dtl t1 WHERE t.keyword='ASSESTS_COMPANYID' AND t.sysid=t1.sysid  AND t1.ddlid!=:ddlid ";
			Map params = new HashMap();
			params.put("ddlid", oldcompanyid);
			List<Map> list = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			Vector<String> v = new Vector<String>();
			for (int i = 0; i < list.size(); i++) {
				EOTMap map = (EOTMap) list.get(i);
				v.add(map.getString("ddlid"));
			}

			List tmplist = new ArrayList();
			// Keeps only combo items whose key string is among the fetched ids, walking backwards,
			// so the order comes out reversed: keys 10, 20, 30 with old company 20 give [30, 10].
			for (int i = comboBoxList.size() - 1; i >= 0; i--) {
				EOTComboboxItem item = (EOTComboboxItem) comboBoxList.get(i);
				Object key = item.getKey();
				if (key != null) {
					String strkey = key.toString();
					if (v.contains(strkey)) {
						tmplist.add(item);
					}
				}
			}
			return tmplist;
		} else {
			return comboBoxList;
		}
	}
}
