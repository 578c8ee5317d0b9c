/*
 * Read-only list of Goods records with a table of TiedSaleDtl rows beneath it, related by goodsid.
 * Goods cannot be created or changed here: the new command is hidden and canModify returns false.
 * Both tables load through the MyBatis path and use the model ids tiedSale and tiedSaleDtl, which
 * the views also use.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsQuery;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TiedSaleTableForm extends EOTTableForm implements ApplicationListener  {

	public TiedSaleTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TiedSaleTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return super.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
			// The child table gets its own data store, its own property form and a back link to
			// this form, so it can relate its rows to the selected goods.
			EOTDataStore  dataStore22 = new EOTDataStore();
			EOTTableForm  childForm22 = new TiedSaleDtlTableForm(dataStore22,"tiedSaleDtl");
			childForm22.setPropertyForm(new TiedSaleDtlForm(new TiedSaleDtl(),"tiedSaleDtl"));
			childForm22.setParentForm(this);
			this.addChildForm(childForm22);
			// The child is attached through addChildForm above, and the return value is null.
			return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		// Only the two status fields are set here; unlike detail rows, no entry is assigned.
		Goods tiedSale=new Goods();
		tiedSale.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		tiedSale.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return tiedSale;
	}

	public boolean canModify() {
		return false;
	}
	
	public EOTForm createQueryForm() {
 		return new TiedSaleQueryForm(new GoodsQuery(), this.getId())  ;
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new TiedSaleForm(new Goods(),"tiedSale");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}




}
