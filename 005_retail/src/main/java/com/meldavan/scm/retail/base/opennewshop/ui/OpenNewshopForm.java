/*
 * Edits the master record of a new-shop request, laid out in a base section and an other section.
 * When the shop chosen in the placepointdtl field changes, it clears the distribution center and
 * request storage. It then refills them from the shop's storage and its distribution center
 * mapping before handing the change to the base class.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenNewshopForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OpenNewshopForm(OpenNewshop openNewshop, String modelid) {
		super(openNewshop, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	// 初始化窗体时，不执行由于属性值改变后的连动处理
	public boolean getInitFlag() {
		return false;
	}

	/**
	 * 根据门店的变化 ，直接很着该门店赋值 商铺自动加载 仓库和配送中心
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		// Only the shop code property triggers the lookup, but every change, matched or not, still
		// reaches super.onValueChanged at the end.
		if (propertyName.equals("placepointdtl.placepointopcode")) {
			// These are cleared first, so a shop without a storage or center mapping leaves the
			// fields empty instead of keeping the previous shop's values.
			resetProperty("distributCenter");
			resetProperty("reqstorage");
			PlacepointDtl placepointdtl = (PlacepointDtl) this
					.getPropertyValue("placepointdtl");
			if (placepointdtl == null) {
				return;
			}
			Long placepointid = placepointdtl.getPlacepointid();
			// 通过商铺的id 获取到 商铺对应的 仓库id
			Long storageid = placepointdtl.getStorageid();
			// 通过仓库id查询对应的仓库
			String hql = "From Storage as s where s.storageid=:storageid";
			Map params = new HashMap();
			params.put("storageid", storageid);
			List list = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					Storage.class);
			Storage storage = null;
			if (list != null && list.size() > 0) {
				storage = (Storage) list.get(0);
			}
			// The shop's distribution center id comes from the GPCS_PLACECENTER_TO_POINT mapping
			// table through native SQL, and only the first mapping is used.
			String sql = "select p.placecenterid placecenterid  from  GPCS_PLACECENTER_TO_POINT  p where p.placepointid=:placepointid";
			Map param = new HashMap();
			param.put("placepointid", placepointid);
			List dislist = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, sql, param, null);
			if (dislist != null && dislist.size() > 0) {
				Map map = (Map) dislist.get(0);
				BigDecimal ids = (BigDecimal) map.get("placecenterid");
				Long placecenterid = ids.longValue();
				hql = new StringBuilder(
						"From DistributCenter as d where d.placecenterid=")
						.append(placecenterid).toString();
				List cenlist = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
						DistributCenter.class);
				if (cenlist != null && cenlist.size() > 0) {
					DistributCenter distributCenter = (DistributCenter) cenlist
							.get(0);
					// All four fields are written only when a distribution center is found;
					// storage may still be null if no Storage row matched.
					this.setPropertyValueSilent("reqstorage", storage);
					this.setPropertyValueSilent("reqstorageid", storageid);
					this.setPropertyValueSilent("placecenterid", placecenterid);
					this.setPropertyValueSilent("distributCenter",
							distributCenter);
				}
			}
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(OpenNewshopForm.class);
}
