/*
 * Edit form for a supplier modification record. It splits fields into a base group and an other
 * group and regenerates code fields whenever the name changes. It also constrains two pickers:
 * license class lists only supplier classes, and country needs a city chosen first, which then
 * filters the list.
 */
package com.meldavan.scm.pub.base.supplyermodify.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.constant.LicenseClassType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerModifyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SupplyerModifyForm(SupplyerModify supplyerModify, String modelid) {

		super(supplyerModify, modelid);
		setId(modelid);
	}

	///
	// 编辑框分组设定,指定各组之间的分割线
	//
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	/**
	 * quaperson is hidden only when the client system type is "2"; otherwise it is always shown,
	 * overriding the parent's decision. Other fields defer to the parent.
	 */
	public Boolean isHideField(String propertyName) {
		if (propertyName.equals("quaperson")
				&& EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")) {
			return true;
		}
		if (propertyName.equals("quaperson")) {
			return false;
		}
		return super.isHideField(propertyName);
	}

	public void onValueChanged(String propertyName, Object value,
			Object oldvalue) {
		// Editing supplyname rewrites both supplyopcode and supplypinyin from the new name before
		// the parent handles the change.
		if (propertyName.equals("supplyname")) {
			this.setFirstCodeToColumn(value, "supplyopcode");
			this.setFirstCodeToColumn(value, "supplypinyin");
		}
		super.onValueChanged(propertyName, value, oldvalue);
	}

	///
	// 返回picker查询时附加的过滤条件
	// @param fieldName
	// 域名
	// @return List<HighQuery> 附加查询条件
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Restricts the license class picker to rows whose Long datatype equals
		// LicenseClassType.SUPLLYER.
		if ("licenseClass.classopcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("datatype");
			query.setValue1(LicenseClassType.SUPLLYER);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("country.countryopcode".equals(fieldName)
				&& !ObjectHelper.isNULL(this.getPropertyValue("city.cityid"))) {
			Long cityid = (Long) this.getPropertyValue("city.cityid");
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("cityid");
			query.setValue1(cityid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	///
	// 返回bool值,表示是否可以弹出fieldName对应的picker，如果返回false，则表示不可以弹出picker
	// /
	// view model的fieldName,一般是：关联实体名+”.”+属性名，如”product.productopcode”
	// @return bool
	public boolean canInvokePicker(String fieldName) {
		// Blocks the country picker and prompts the user until city.cityid has a value, so the
		// filter above always has a city to use.
		if ("country.countryopcode".equals(fieldName)) {
			Object cityid = this.getPropertyValue("city.cityid");
			if (ObjectHelper.isNULL(cityid)) {
				showMessage("提示", "请先选择城市！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifyForm.class);
}
