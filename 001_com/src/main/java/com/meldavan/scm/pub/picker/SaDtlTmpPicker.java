/*
 * Configures a picker over SaDtlTmp records whose displayed data all comes from the associated
 * salesDtl line and, one level further, from that line's salesDoc header. Filtering is by header
 * id and line id, and the title is the same string that SaDtlPicker uses.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;

public class SaDtlTmpPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// Both search fields go through salesDtl, so they filter on the wrapped sales line rather
		// than on SaDtlTmp's own properties.
		builder.add("salesDtl.salesDoc.salesid");
		builder.add("salesDtl.salesdtlid");
		builder.row();
		return builder;
	}
	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaDtlTmp();
	}

	@Override
	public String[] showColumns() {
		// The quantity and money columns include the unsettled figures nosettlesqty and
		// nosettlemoney. Header paths follow salesDtl.salesDoc, and the ids of customer, agent,
		// staff, entry, currency and department sit after the readable names.
		String[] columns = { 
				"salesDtl.salesdtlid", "salesDtl.salesDoc.credate",
				"salesDtl.goods.goodsid", "salesDtl.goods.goodsname", "salesDtl.goodsqty",
				"salesDtl.unitprice", "salesDtl.total_line", "salesDtl.taxrate",
				"salesDtl.nosettlesqty", "salesDtl.nosettlemoney" , 
				"salesDtl.goods.currencyname", "salesDtl.goods.goodsunit", "salesDtl.goods.goodstype", 
				"salesDtl.goods.prodarea", "salesDtl.goods.factory.factoryname",
				"salesDtl.salesDoc.saler.employeeName", "salesDtl.salesDoc.salesDept.deptName",
				"salesDtl.salesDoc.customer.customname","salesDtl.salesDoc.agent.agentname",
				"salesDtl.salesDoc.sa_mode","salesDtl.salesDoc.invtype",
				"salesDtl.salesDoc.settleType.settletype","salesDtl.salesDoc.confirmman.employeeName",
				"salesDtl.salesDoc.confirmdate","salesDtl.salesDoc.inputman.employeeName",
				"salesDtl.salesDoc.entry.entryname","salesDtl.salesDoc.forMoney.fmname","salesDtl.salesDoc.exchange",
				"salesDtl.salesDoc.satypeid",
				"salesDtl.salesDoc.customer.customid","salesDtl.salesDoc.agent.agentid",
				"salesDtl.salesDoc.confirmman.employeeId",
				"salesDtl.salesDoc.inputman.employeeId",
				"salesDtl.salesDoc.entry.entryid","salesDtl.salesDoc.forMoney.fmid",
				"salesDtl.salesDoc.saler.employeeId",
				"salesDtl.salesDoc.salesDept.deptId", "salesDtl.salesDoc.salesid"
				};
		return columns;
	}

	@Override
	public String title() {
		return "勾兑销售发货单";
	}
	@Override
	public Class entityClass() {
		return SaDtlTmp.class;
	}
}
