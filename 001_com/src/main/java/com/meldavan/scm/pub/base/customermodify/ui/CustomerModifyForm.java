/*
 * Property form for one customer modification record, laid out in the sections baseinfo and
 * otherinfo. Editing customname refills the customopcode and custompinyin codes. When the
 * subsystem parameter cz_customeropcode is "1", customopcode is rebuilt from the opcode, the name
 * and the id. quaperson is hidden only when the client's systemType is "2". The country picker can
 * open only after a city is chosen, and it then lists only that city's countries.
 */
package com.meldavan.scm.pub.base.customermodify.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.constant.LicenseClassType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerModifyForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomerModifyForm(CustomerModify customerModify, String modelid) {
		super(customerModify, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public Boolean isHideField(String field) {
		// For quaperson the answer is decided here in both cases and never reaches the parent's
		// rule. All other fields defer to super.
		if (field.equals("quaperson") && EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("2")) {
			return true;
		} else if (field.equals("quaperson")) {
			return false;
		}
		return super.isHideField(field);
	}

	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("customname")) {
			// The new name is passed to setFirstCodeToColumn for both code columns before the
			// optional rebuild below.
			setFirstCodeToColumn(value, "customopcode");// 助记码
			setFirstCodeToColumn(value, "custompinyin");// 拼音码
			CustomerModify customerModify = (CustomerModify) getTmpFormObject();
			try {
				// 客户助记码生成
				String cz_customeropcode = getSubSysParam(
						this.getSubsystemid(),
						"cz_customeropcode");
				if (cz_customeropcode != null
						&& cz_customeropcode
								.equals("1")) {
					// Plain string concatenation is used. For example, opcode "XY", name "Kang"
					// and id 12 give "XYKang12", and a null id would add the text "null".
					String newopcode = customerModify.getCustomopcode()
							+ customerModify.getCustomname()
							+ customerModify.getCustomid();
					this.setPropertyValue("customopcode", newopcode);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Every change, including customname, still reaches the parent handler after the local
		// handling.
		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * 参照的独立条件
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The license class picker is limited to rows whose datatype, compared as a Long, equals
		// LicenseClassType.CUSTOMER.
		if ("licenseClass.classopcode".equals(fieldName)) {
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("datatype");
			query.setValue1(LicenseClassType.CUSTOMER);// 根据表他的定义是一个数字
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else if ("country.countryopcode".equals(fieldName)
				&& !ObjectHelper.isNULL(this
						.getPropertyValue("city.cityid"))) {
			// Reached only when city.cityid is set, so the cast reads an existing id, which is
			// then used as an equality filter on cityid.
			Long cityid = (Long) this
					.getPropertyValue("city.cityid");
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query.setProperties("cityid");
			query.setValue1(cityid);// 根据表他的定义是一个数字
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		} else {
			return super.getPickerOtherWheres(fieldName);
		}
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// This guard runs before the picker opens. It makes sure getPickerOtherWheres always has a
		// city to filter countries by.
		if ("country.countryopcode".equals(fieldName)) {
			Object cityid = this
					.getPropertyValue("city.cityid");
			if (ObjectHelper.isNULL(cityid)) {
				this.showMessage("提示", "请先选择城市！");
				return false;
			}
		}
		return super.canInvokePicker(fieldName);
	}

	private Logger logger = LoggerFactory.getLogger(CustomerModifyForm.class);

}
