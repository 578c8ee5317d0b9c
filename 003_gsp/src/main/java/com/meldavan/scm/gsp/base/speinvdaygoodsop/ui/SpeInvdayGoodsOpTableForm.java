/*
 * Table of near-expiry goods records with a batch-add command. blendGoods opens a goods picker
 * limited to classified goods not yet recorded and asks once for a day count. It then adds one new
 * record per picked goods to the data store. beforeNew prepares single rows with the same
 * defaults, minus goods and days, which the service's save check later requires.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SpeInvdayGoodsOpTableForm extends EOTTableForm implements
		ApplicationListener {

	public SpeInvdayGoodsOpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SpeInvdayGoodsOpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column shown in the table can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@SuppressWarnings({ "rawtypes" })
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands() {
		addCommand("blendGoods");

		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		// blendGoods is handled here, and the call still goes on to the parent for every command
		// id, this one included.
		if ("blendGoods".equals(commandId)) {
			blendGoods();
		}

		super.doExecuteCommand(commandId);
	}

	/**
	 * Trace: picking two goods and typing 30 adds two rows with toinvdayswarn 30, the server date
	 * and the current employee. A null picker result or a bad day entry returns with no change.
	 */
	public void blendGoods() {
		GoodsPicker picker = new GoodsPicker();

		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// Same condition as the property form's picker; excluding goodsid values already in
		// gsp_invdaygoods_physic keeps each goods to one record.
		String wheres = "{alias}.goodsid  in (select d.goodsid from pub_goods_class_dtl d where d.goodsid not in (select goodsid from gsp_invdaygoods_physic))";
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);
		picker.appendExtraWheres(querylist);

		picker.showView();

		@SuppressWarnings("rawtypes")
		List result = picker.getReultList();
		if (result == null) {
			return;
		}
		Object firstdays = JOptionPane.showInputDialog("填写近效期", "");
		Long days = null;
		// An empty entry stops here. Cancelling returns null, which String.valueOf turns into
		// "null", so it ends at the format message below, as does "abc"; "-5" parses and is kept.
		if ("".equals(firstdays)) {
			showMessage("提示", "请输入近效期天数");
			return;
		} else {
			String day = String.valueOf(firstdays);
			try {
				days = Long.parseLong(day);
			} catch (Exception e) {
				showMessage("提示", "请输入正确的格式");
				return;
			}
		}

		for (int r = 0; r < result.size(); r++) {

			Goods goods = (Goods) result.get(r);
			SpeInvdayGoodsOp speInvdayGoodsOp = new SpeInvdayGoodsOp();
			// Both the transient goods and the persisted goodsid are set, so the row shows goods
			// details and also saves the link.
			speInvdayGoodsOp.setGoods(goods);
			speInvdayGoodsOp.setGoodsid(goods.getGoodsid());
			speInvdayGoodsOp.setCredate(EOTServerHelper.getServerSysDate());
			speInvdayGoodsOp.setInputMan(ErpClientUserManager.getEmployee());
			speInvdayGoodsOp.setInputmanid(ErpClientUserManager.getEmployee()
					.getEmployeeId());
			speInvdayGoodsOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			speInvdayGoodsOp.setDbStatus(EOTConstant.DBSTATUS_NEW);
			speInvdayGoodsOp.setToinvdayswarn(days);
			getDataStore().add(speInvdayGoodsOp);
			handleNewObject(speInvdayGoodsOp);
		}
	}
    @Override
    public EOTEntity beforeNew() {
    	SpeInvdayGoodsOp speInvdayGoodsOp = new SpeInvdayGoodsOp();
		speInvdayGoodsOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		speInvdayGoodsOp.setCredate(EOTServerHelper.getServerSysDate());
		speInvdayGoodsOp.setInputMan(ErpClientUserManager.getEmployee());
		speInvdayGoodsOp.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return speInvdayGoodsOp;
    }
	/**
	 * Uses the same model id string the view returns from getModelId.
	 */
	public EOTForm getPropertyForm() {
		return new SpeInvdayGoodsOpForm(new SpeInvdayGoodsOp(), "speInvdayGoodsOp");
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	private Logger logger = LoggerFactory
			.getLogger(SpeInvdayGoodsOpTableForm.class);

}
