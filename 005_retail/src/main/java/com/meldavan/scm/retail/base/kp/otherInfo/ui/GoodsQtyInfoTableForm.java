/*
 * Lists the stock lots of the goods chosen in GoodsInfoTableForm. That form fills it through
 * doQueryBySelectID with the picker's stock query id and its own conditions, and the rows come
 * back sorted by expiry date. Enter on a lot copies its batch, goods, storage, package, lot,
 * status, cost price and tax rate into the picker's retail detail form and moves focus to
 * "goodsqty". Left or Right returns focus to the goods table. With no rows, Enter returns focus to
 * the goods table and opens an input dialog asking for the out-of-stock quantity. This form has no
 * child level and depends on the picker that the goods table hands it.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsQtyInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	Logger logger = Logger.getLogger(GoodsQtyInfoTableForm.class);

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	private GoodsQtyPicker picker;

	public GoodsQtyInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public GoodsQtyInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * The lot table is the last level, so it builds no child form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected void registerCommands() {
	}

	@Override
	protected List registerLocalCommands() {
		List result = new ArrayList();
		return result;
	}

	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public String getQueryId() {

		// Default id only; doQueryBySelectID replaces it through setQueryId with the picker's
		// stock query id.
		return getDefaultQueryId("GoodsQtyInfo");
	}

	public EOTForm getPropertyForm() {
		EOTForm form = new EOTForm(new GoodsQtyInfo()) {
		};
		return form;
	}

	@Override
	protected String[] getColumnPropertyNames() {
		String[] cols = { "rownum", "lotNumber.lotno",
				"lotNumber.invaliddate", "goodsStatus.goodsstatus", "goodsDetail.packname","goodsDetail.packsize","busiqty" , "storage.storagename"};
		return cols;

	}

	@Override
	protected boolean isUseSum() {

		return false;
	}

	public boolean isFilterable() {

		return false;
	}

	@Override
	protected void configureTable(JTable table) {
		super.configureTable(table);
		
		// As in the goods table, Enter would otherwise move the selection to the next row before
		// the handler runs, and then the wrong lot would be copied.
		ActionMap am = table.getActionMap();
        // Disable the default traversal implementation of
        // selectNextRowCell, selectNextColumn and selectPreviousColumn
        am.remove("selectNextRowCell");
        am.remove("selectNextColumn");
        am.remove("selectPreviousColumn");
        table.setActionMap(am);
		
        table.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				//回车
				if (e.getKeyCode() == KeyEvent.VK_ENTER ) {

					// Empty-list path: the dialog blocks until it is closed, and the handler then
					// returns without writing anything to the detail form.
					if (getFinalEventList().size() <= 0) {
						getPicker().getGoodsInfoTableForm().getTable().requestFocus();

						//如果扫不到要的货品，回车键后调到个输入框调库存数量
						e.consume();

						JOptionPane.showInputDialog("货品缺货，输入缺货数量");
						return;
					}

					// Goods and storage are dereferenced without checks, so every lot row must
					// carry both. Batch, package, lot and status are optional: each object is
					// always copied, even when null, but its id only when present.
					GoodsQtyInfo info = (GoodsQtyInfo) getSelectData();
					// 选中商品的批号id
					getPicker().getRetailDtlInfoForm().setPropertyValue("batchNumber",info.getBatchNumber());
					if(info.getBatchNumber() != null)
						getPicker().getRetailDtlInfoForm().setPropertyValue("batchid",info.getBatchNumber().getBatchid());
					// 商品id
					getPicker().getRetailDtlInfoForm().setPropertyValue("goods",info.getGoods());
					getPicker().getRetailDtlInfoForm().setPropertyValue("goodsid",info.getGoods().getGoodsid());
					// 库存id
					getPicker().getRetailDtlInfoForm().setPropertyValue("storage",info.getStorage());
					getPicker().getRetailDtlInfoForm().setPropertyValue("storageid",info.getStorage().getStorageid());
					// 包装规格id
					getPicker().getRetailDtlInfoForm().setPropertyValue("goodsDetail",info.getGoodsDetail());
					if(info.getGoodsDetail() != null)
						getPicker().getRetailDtlInfoForm().setPropertyValue("goodsdtlid",info.getGoodsDetail().getGoodsdtlid());
					// 批号
					getPicker().getRetailDtlInfoForm().setPropertyValue("lotNumber",info.getLotNumber());
					if(info.getLotNumber() != null)
						getPicker().getRetailDtlInfoForm().setPropertyValue("lotid",info.getLotNumber().getLotid());
					// 商品状态
					getPicker().getRetailDtlInfoForm().setPropertyValue("goodsStatus",info.getGoodsStatus());
					if(info.getGoodsStatus() != null)
						getPicker().getRetailDtlInfoForm().setPropertyValue("goodsstatusid",info.getGoodsStatus().getGoodsstatusid());
					// 配置价，这取进货时候的单价
					if(info.getBatchNumber() != null)
						getPicker().getRetailDtlInfoForm().setPropertyValue("costingprice",info.getBatchNumber().getUnitprice());
					
					getPicker().getRetailDtlInfoForm().fillOtherData(info);
					//设置焦点到数量上去
					getPicker().getRetailDtlInfoForm().requestFocus("goodsqty");
					
					getPicker().getRetailDtlInfoForm().setPropertyValue("taxrate",info.getGoods().getSalestaxrate());
					
					info.getGoods().getGoodsid();
					e.consume();
					
				}else if (e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT ) {
					getPicker().getGoodsInfoTableForm().getTable().requestFocus();
					e.consume();
					return;
				}
				
			}
		});
	}

	/**
	 * The query id must be set before doQuery so the query runs with it. The id also stays in
	 * place for later queries on this form.
	 */
	public void doQueryBySelectID(String queryId, ArrayList arrayList) {
		setQueryId(queryId);
		doQuery(arrayList);

	}

	public String getOrderByClause() {
		
		// Earliest invaliddate first, then goods id. The goods table's setSelectedIndex(0) depends
		// on this order to preselect the lot that expires first.
		return "lotNumber.invaliddate,qtylst.goodsid";
	}

	@Override
	public void doQueryByParent(EOTEntity parentEntity) {
		super.doQueryByParent(parentEntity);
	}

	protected boolean isUseLineNum() {
		return false;
	}


}
