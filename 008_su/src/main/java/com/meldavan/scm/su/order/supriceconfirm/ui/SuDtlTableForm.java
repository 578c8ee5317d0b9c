/*
 * A table of purchase order lines (SuDtl) shown under a parent SuDoc form, used to confirm each
 * line's price. The standard new/modify/query/save/delete commands are hidden, and a custom
 * "suPriceConfirm" command is the table's main action. That command asks the server for the goods'
 * prices and shows them in an AlterEntryPriceDtlTableForm inside a dialog. When the dialog
 * finishes, it sends the dialog rows and the line's id back to the server, and removes the line
 * from this table on "success". Modifying and deleting are allowed only while the parent
 * document's use status is TEMPORARY.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * 采购确认-确认行
 */
@SuppressWarnings("rawtypes")
public class SuDtlTableForm  extends EOTTableForm implements ApplicationListener{
	private Logger logger = LoggerFactory.getLogger(SuDtlTableForm.class);
	
	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public String getQueryId() {
		return super.getDefaultQueryId("SuDtl");
	}

	public SuDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 手动添加表格中需要进行模糊/区间查询的字段
	 */
	public String[] getFilterCols() {
		// Every column property is returned, so any column added to the table also becomes
		// available for fuzzy or range filtering.
		return this.getColumnPropertyNames();
	}

	/**
	 * 创建子表单
	 * @param valueHolder：子表单数据
	 * @param masterList：从属子表单的表格数据集合
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	public String getParentRelateName() {
		// Child rows are tied to the parent SuDoc through the sudocid property.
		return "sudocid";
	}

	public EOTEntity beforeNew() {
		SuDtl data = new SuDtl();
		data.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return data;
	}
	public EOTForm getPropertyForm(){
		return new SuDtlForm(new SuDtl(),"suDtl");
	}
	protected Vector<String> getUnVisibleCommand() {
		// The standard editing commands are added to the hidden set before the base method returns
		// it, so the table offers only the price-confirmation action and the commands the base
		// class keeps.
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getQueryCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	protected void registerCommands() {
		addCommand("suPriceConfirm");
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		// After the custom branch runs, the same id still falls through to the base class's
		// command handling.
		if("suPriceConfirm".equals(commandId)){//采购确认，询价
			this.suPriceConfirm();
		}
		super.doExecuteCommand(commandId);
	}
	public void suPriceConfirm(){
		// The selected line is held in a final variable so the dialog's onFinish callback sends
		// the same line that was selected when the dialog opened.
		final SuDtl selectData = (SuDtl)this.getSelectData();
		EOTDataStore dataStore = new EOTDataStore();
		final AlterEntryPriceDtlTableForm dtlform = new AlterEntryPriceDtlTableForm(dataStore, "alterEntryPriceDtl");
		final JComponent control = dtlform.getControl();
		
		List list = getGoodsPrice(selectData);
		// The data store and the form's event list are both cleared and refilled with the same
		// fetched list, so the dialog shows exactly the prices just returned by the server.
		dataStore.clear();
		dtlform.getFinalEventList().clear();
		dataStore.addAll(list);
		dtlform.getFinalEventList().addAll(list);
		TitledApplicationDialog dialog = new TitledApplicationDialog() {

			@Override
			protected boolean onFinish() {
				// 点击保存后方法后调用该方法，在此方法中添加存储后逻辑操作
				suPriceConfirm(selectData,dtlform.getFinalEventList());
				// The confirmation call catches its own exceptions, so the dialog closes whether
				// or not the server accepted the confirmation.
				return true;
			}
			@Override
			protected JComponent createTitledDialogContentPane() {
				return control;
			}

			@Override
			protected String getTitle() {
				return "价格确认";
			}
		};
		dialog.showDialog();
	}
	
	protected void suPriceConfirm(SuDtl selectData,EventList list){
		try {
			Courier sendClent = null;
			Map reqParamMap = null;
			List entities = new ArrayList();
			String result;
			// The event list's rows are copied into a plain list before they are sent to the
			// server with the request.
			for(int i=0; i<list.size(); i++){
				entities.add(list.get(i));
			}
			reqParamMap = new HashMap();
			reqParamMap.put("sudocdtlid", selectData.getSudocdtlid());
			sendClent = this.sendToServerSilent("suPriceConfirm", entities, reqParamMap);
			// The server reports its outcome under "result"; only the exact value "success"
			// removes the line from this table.
			result = (String)sendClent.getParamMap().get("result");
			if(result.equals("success")){
				// The confirmed line is removed at the table's current selection index, and then
				// the table is refreshed.
				this.getFinalEventList().remove(getSelectedIndex());
				this.fireDataChanged();//刷新表格
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取商品所有价格
	 * @param selectData 采购确认列表选中行
	 * @return List 返回集合
	 */
	private List<AlterEntryPriceDtl> getGoodsPrice(SuDtl selectData) {
		Map params = new HashMap();
		params.put("goodsid", selectData.getGoodsid());
		// A line with no unit price is sent with suunitprice 0, so the price lookup still gets a
		// number.
		BigDecimal suunitprice = selectData.getUnitprice()==null?BigDecimal.ZERO:selectData.getUnitprice();
		params.put("suunitprice", suunitprice);
		Courier sendClient = this.sendToServerSilent("getGoodsPrice", params);
		// The price rows come back in the response under the key "goodsPrices".
		List list = (List)sendClient.getParamMap().get("goodsPrices");
		return list;
	}
	public boolean canModify() {
		SuDoc suDoc = (SuDoc)this.getParentForm().getFormObject();
		// Editing needs a non-null parent status equal to TEMPORARY; a null status gives false.
		if(suDoc.getUsestatus()!=null&&suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
	public boolean canDelete() {
		SuDoc suDoc = (SuDoc)this.getParentForm().getFormObject();
		// Deletion follows the same rule as canModify: allowed only while the parent document is
		// TEMPORARY.
		if(suDoc.getUsestatus()!=null&&suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
}
