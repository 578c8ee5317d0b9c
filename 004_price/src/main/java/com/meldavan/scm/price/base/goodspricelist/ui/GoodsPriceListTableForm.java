/*
 * Master table of price lists with an attached detail table and a batch command that adds many
 * detail rows at once. createChildForm builds the detail table and registers it as this form's
 * child. doExecuteCommand then adds goods picked in GoodsPicker to it as new detail rows. New
 * headers from beforeNew carry the current employee and server date.
 */
package com.meldavan.scm.price.base.goodspricelist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListDtl;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 价格清单属性列表
 */
public class GoodsPriceListTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsPriceListTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsPriceListTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// 基础查询字段列表
	public String[] getFilterCols() {
		String[] cols = this.getColumnPropertyNames();
		return cols;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// The detail table gets its own empty data store, and its id matches the detail property
		// form's model id.
		GoodsPriceListDtlTableForm dtlTableForm = new GoodsPriceListDtlTableForm(dataStore, "goodsPriceListDtl");

		dtlTableForm.setPropertyForm(new GoodsPriceListDtlForm(new GoodsPriceListDtl(), "goodsPriceListDtl"));

		// 编辑从表
		dtlTableForm.setParentForm(this);
		// The parent is linked before registering, so the detail's beforeNew can read this table's
		// selected row through getParentForm.
		addChildForm(dtlTableForm);

		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// The id "batchSelectGoods" must match the check in doExecuteCommand.
		this.addCommand(this.createActionCommand("batchSelectGoods"));
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Exactly one header must be selected; then one new detail row is added per picked item
		// and the header is marked modified, e.g. one header and three picked goods give three new
		// rows.
		if ("batchSelectGoods".equals(commandId)) {
			List<GoodsPriceList> docList = getSelectDataList();
			// An empty selection shows a message and stops without reaching the superclass
			// handler.
			if (ObjectHelper.isNULL(docList)) {
				showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e00\u6761\u603b\u5355\uff01");
				return;
			}
			// With two or more headers selected, a message is shown and nothing is added.
			if (docList.size() > 1) {
				showMessage("\u63d0\u793a", "\u6bcf\u6b21\u53ea\u80fd\u9009\u62e9\u4e00\u6761\u603b\u5355\u6267\u884c\u3010\u6279\u91cf\u9009\u62e9\u8d27\u54c1\u3011\u64cd\u4f5c\uff01");
				return;
			}
			GoodsPriceList goodsPriceList = docList.get(0);

			// 1.调用货品选择器,将返回数据存入列表中
			GoodsPicker goodsPicker = new GoodsPicker();
			List<Goods> goodsList = goodsPicker.showView();

			// 2.判断列表,当列表不为空的时候,循环执行,否则,返回
			if (ObjectHelper.isNULL(goodsList)) {
				// Picking nothing ends here, leaving the header status unchanged and skipping the
				// superclass handler.
				return;
			}
			for (Goods goods : goodsList) {		
				// Each row is flagged new in its EOT, use and DB statuses, added to the child data
				// store, then passed to handleNewObject.
				GoodsPriceListDtl goodsPriceListDtl = new GoodsPriceListDtl();
				goodsPriceListDtl.setGoods(goods);
				goodsPriceListDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				goodsPriceListDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				goodsPriceListDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
				getChildForm().getDataStore().add(goodsPriceListDtl);
				getChildForm().handleNewObject(goodsPriceListDtl);
			}
			// The header is flagged modified even when its own fields are unchanged, since only
			// its detail rows grew.
			goodsPriceList.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		}
		// Every command, including a completed batchSelectGoods, also reaches the superclass
		// handler.
		super.doExecuteCommand(commandId);
	}

	public EOTEntity beforeNew() {
		GoodsPriceList goodsPriceList = new GoodsPriceList();
		goodsPriceList.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsPriceList.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The input man is the employee from ErpClientUserManager, and the creation date comes
		// from EOTServerHelper.getServerSysDate.
		goodsPriceList.setInputMan(ErpClientUserManager.getEmployee());
		goodsPriceList.setCredate(EOTServerHelper.getServerSysDate());
		return goodsPriceList;
	}

	/**
	 * 获得记录form实现
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new GoodsPriceListForm(new GoodsPriceList(), "goodsPriceList");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListTableForm.class);
}
