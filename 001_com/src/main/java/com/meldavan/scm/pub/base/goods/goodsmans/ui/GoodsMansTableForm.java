/*
 * Table of goods-mans rows shown under a parent goods form and linked to it by goodsid. New rows
 * come from beforeNew, which fills in defaults and takes goodsid from the goods selected in the
 * parent form. Rows are loaded through a MyBatis query and edited in a GoodsMansForm. The table
 * has no child table, and its own save and query commands are hidden.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class GoodsMansTableForm extends EOTTableForm implements ApplicationListener {

	public GoodsMansTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsMansTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String[] getFilterCols() {
		// Every column can be filtered on, because the filter set is the full list of column
		// property names.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		GoodsMans ans = new GoodsMans();
		// A new row starts with initial use status and new edit status. It is dated with the
		// server's time rather than the client clock and records the logged-in employee as the
		// input man.
		ans.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ans.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ans.setCredate(getServerSysdate());
		ans.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The parent form's selected data must be a Goods, otherwise the cast throws; with nothing
		// selected, getGoodsid is called on null.
		Goods goods = (Goods) this.getParentForm().getSelectData();
		ans.setGoodsid(goods.getGoodsid());
		return ans;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsMansForm(new GoodsMans(), "goodsMans");
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "goodsid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are registered as hidden before the inherited list of hidden commands is
		// returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

}
