/*
 * Configures a plain Picker over SalesShippingDtl lines. It has a four-field search form and a
 * display list that pulls goods, lot, batch, storage position and status data, plus header fields
 * from the owning shipping.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

public class SaDtlPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// The row() calls split the four search fields into two groups: shipping id with line id,
		// then goods id with lot number.
		builder.add("salesShipping.salesid");
		builder.add("salesdtlid");
		builder.row();
		builder.add("goods.goodsid");
		builder.add("lotNumber.lotno");
		builder.row();
		return builder;
	}
	@Override
	public EOTEntity createNewEOTEntity() {
		return new SalesShippingDtl();
	}

	@Override
	public String[] showColumns() {
		// Line-level columns come first, then header columns reached through salesShipping. The
		// ids of batch, lot, position, status, saler, department and shipping are listed last,
		// after their display names.
		String[] columns = { "salesdtlid", "salesShipping.credate",
				"storage.storagename", "goods.goodsid", "goods.goodsname", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"salesShipping.saler.employeeName", "salesShipping.salesDept.deptName",
				"goodsqty", "unitprice", "total_line", 
				"taxrate", "lotNumber.lotno", "lotNumber.invaliddate",
				"lotNumber.proddate", "lotNumber.approvedocno",
				"batchNumber.batchno", "stPos.posno",
				"goodsStatus.goodsstatus", "lastunitprice",
				"notaxmoney", "batchNumber.batchid",
				"lotNumber.lotid", "stPos.posid",
				"goodsStatus.goodsstatusid",
				"salesShipping.saler.employeeId",
				"salesShipping.salesDept.deptId", "salesShipping.salesid"
				};
		return columns;
	}

	@Override
	public String title() {
		return "勾兑销售发货单";
	}
	@Override
	public Class entityClass() {
		return SalesShippingDtl.class;
	}
}
