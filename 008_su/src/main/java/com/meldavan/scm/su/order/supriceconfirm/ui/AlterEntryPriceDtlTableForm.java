/*
 * Detail table of price-change lines under a parent price-change document, linked by alterdocid.
 * New lines can only be added, and deletes only pass canDelete, while the parent's execflag is 0,
 * and a null execflag counts as 0. Rows can always be modified. Each line gets a stock-list child
 * table, and lines whose fromprice differs from toprice are drawn in green. The save, query,
 * refresh, delete and new-form commands are hidden from the toolbar.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.awt.Color;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* AlterEntryPriceDtlTableForm定义类
*/
public class AlterEntryPriceDtlTableForm extends EOTTableForm implements ApplicationListener{

	public AlterEntryPriceDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AlterEntryPriceDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Builds the stock-list child table with its own empty data store, makes this table its
		// parent, and registers it through addChildForm. The method itself returns null.
		EOTDataStore dataStore = new EOTDataStore();
		AlterPriceStQtyLstTableForm dtlTableForm = new AlterPriceStQtyLstTableForm(dataStore, "stQtyLst");
		dtlTableForm.setPropertyForm(new AlterPriceStQtyLstForm(new StQtyLst(), "stQtyLst"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}	
	
	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceDtlTableForm.class);
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new line is tied to whichever document is currently selected in the parent form.
		AlterEntryPriceDtl alterEntryPriceDtl = new AlterEntryPriceDtl();
		alterEntryPriceDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		alterEntryPriceDtl.setAlterEntryPrice((AlterEntryPrice) getParentForm().getSelectData());
		return alterEntryPriceDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new AlterEntryPriceDtlForm(new AlterEntryPriceDtl(),"alterEntryPriceDtl");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getRefreshCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public String getParentRelateName() {
		return "alterdocid";
	}
	@Override
	public boolean canDelete() {
		// Reads the execflag of the parent's selected document. Null is treated as 0, so a
		// document with no flag yet still counts as awaiting execution. Any other value shows a
		// message and refuses the delete.
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice) getParentForm().getSelectData();
		Long flag = alterEntryPrice.getExecflag();
		if (flag==null) {
			flag = 0L;
		}
		if (!flag.equals(0L)) {
			showMessage("提示", "不是待执行状态不允许删除");
			return false;
		}
		return true;
	}
	@Override
	public boolean canModify() {
		return true;
	}
	@Override
	public boolean canNew() {
		// Same execflag rule as canDelete, applied to adding lines.
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice) getParentForm().getSelectData();
		Long flag = alterEntryPrice.getExecflag();
		if (flag==null) {
			flag = 0L;
		}
		if (!flag.equals(0L)) {
			showMessage("提示", "不是待执行状态不允许新增");
			return false;
		}
		return true;
	}
	
	@Override
	public Color getForeground(int row) {
		// A row is green only when fromprice is set and does not equal toprice. A null fromprice
		// leaves the row black, even if toprice is set.
		AlterEntryPriceDtl selectData = (AlterEntryPriceDtl) getFinalEventList().get(row);
		if (selectData.getFromprice()!=null&&!selectData.getFromprice().equals(selectData.getToprice())) {
			Color decode = Color.decode("#009a61");
			return decode;
		}
		return Color.black;
	}
	
}
