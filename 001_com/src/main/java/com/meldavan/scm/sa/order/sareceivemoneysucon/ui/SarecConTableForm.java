/*
 * Detail grid of SarecCon rows beneath a parent form whose selected row is a SuProPay payment. The
 * blend command opens a picker of contract detail lines filtered by the payment's agent, entry and
 * supplier. It checks each picked line against its usable amount and against the payment's
 * total_out, then adds it as a new row with usestatus 0. The confirm and unconfirm commands send
 * the selected rows to the server. Editing and deleting are allowed only for initial rows in an
 * editable workflow state, and the New, Save and Query commands are hidden.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.BlendSuconDtlPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoneysucon.BlendSuConDtl;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SarecConTableForm extends EOTTableForm implements ApplicationListener {
	public SarecConTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public SarecConTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * These rows have no nested child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	/**
	 * Filtering is offered on every displayed column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A row created through New starts with usestatus initial and eotstatus new.
		SarecCon sarecCon = new SarecCon();

		sarecCon.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sarecCon.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return sarecCon;
	}

	@Override
	protected void registerCommands() {
		addCommand("blendSuConDtl");
		addCommand("confirm");
		super.registerCommands();

	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Commands are handled here first. super.doExecuteCommand then runs for every command id,
		// including these.
		if ("blendSuConDtl".equals(commandId)) {
			blendSuConDtl();

		}
		else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		} else if (commandId.equals("confirm")) {
			confirm(commandId);
		}

		super.doExecuteCommand(commandId);
	}

	/**
	 * 取消审核
	 * 
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		// With nothing selected, nothing is sent to the server.
		List<SarecCon> list = getSelectDataList();
		// 防止空异常
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * 审核
	 * 
	 * @param commandId
	 */
	private void confirm(String commandId) {
		List<SarecCon> list = getSelectDataList();
		// 防止空异常
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}
	
	
	
	
	public void blendSuConDtl() {
		List<SuProPay> selectlist = getParentForm().getSelectDataList();
		// Exactly one parent payment must be selected. With none or several, the command does
		// nothing and shows no message.
		if (selectlist == null || selectlist.size() != 1) {
			return;
		}
	
		SuProPay suProPay = (SuProPay) selectlist.get(0);
		
		Long docid = suProPay.getPayid();
		
		List<SarecCon> dtlList = getFinalEventList();
		
		// Any row not yet saved stops the command, because the over-payment check further down
		// sums only the rows stored in the database for this payment.
		for (SarecCon sarecCon : dtlList) {
			if(sarecCon.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("提示","有未保存的细单，请先进行保存！");
				return;
			}
			
		}

		Long usestatus = ((SuProPay) selectlist.get(0)).getUsestatus();
		// A null status counts as 0 and so fails the formal-status check.
		usestatus = (usestatus == null ? 0L : (long) usestatus);
		// 检查状态,不是正式单的不能自动勾兑
		if (!usestatus.equals(1L)) {
			this.showMessage("提示", "不是正式状态付款单，不能勾兑订单!");
			return;
		}
		
		// A payment with no agent filters the picker by agentid 0.
		Long agentid = (long) (((SuProPay) selectlist.get(0)).getAgentid() == null ? 0L : ((SuProPay) selectlist.get(0)).getAgentid());

		BlendSuconDtlPicker blendSuconDtlPicker = new BlendSuconDtlPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("model.agentid",agentid));
		list.add(HighQuery.createHighQuery("model.entryid", selectlist.get(0).getEntryid()));
		list.add(HighQuery.createHighQuery("model.supplyid", selectlist.get(0).getSupplyid()));
		// A raw WHERE fragment that hides contract lines with no usable amount left.
		list.add(HighQuery.createHighQuery("sql_wheres"," canusetotal!=0"));
		
		blendSuconDtlPicker.appendExtraWheres(list);

		blendSuconDtlPicker.showView();

		// The result list is read right after showView returns. An empty or null result adds
		// nothing.
		List result = blendSuconDtlPicker.getReultList();
		if (result == null || result.size() == 0) {

			return;
		}

		
		
		
		// Each picked line is checked on its own. A failed check returns at once, and lines
		// already added in earlier passes of this loop stay in the data store.
		for (int r = 0; r < result.size(); r++) {

			// 将构成合同数据插入到尾单中
			BlendSuConDtl bendSu = ((BlendSuConDtl) result.get(r));

			BigDecimal total_line = bendSu.getThistotal();
			BigDecimal maxMoney = bendSu.getCanusetotal();
			// The amount to blend may not exceed the line's usable amount. For example,
			// canusetotal 500 with thistotal 600 shows the message and stops.
			if (maxMoney.compareTo(total_line) < 0) {
				showMessage("提示", "超出最大勾兑金额!");
				return;
			}
			
			
			
			// 查询货品
			Long goodsid = bendSu.getGoodsid();
			// The goods row is looked up only to fill the transient goods object for the display
			// columns. If it is not found, goods stays null.
			String xhql = " from Goods as t where goodsid=" + goodsid;
			List<Map<String, Object>> Xlist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, xhql, null, Goods.class);
			Goods goods = null;
			if (Xlist != null && Xlist.size() > 0) {
				goods = (Goods) Xlist.get(0);
			}

			BigDecimal unitprice = bendSu.getUnitprice() == null ? BigDecimal.ZERO
					: bendSu.getUnitprice(); // 单价
			BigDecimal qty = null;
			BigDecimal midtotal = bendSu.getThistotal() == null ? BigDecimal.ZERO
					: bendSu.getThistotal(); // 金额

			// Quantity is derived as amount divided by unit price, rounded half-up to 4 places.
			// For example, 1000 / 3 gives 333.3333.
			qty = midtotal
					.divide(unitprice, 4 ,RoundingMode.HALF_UP);
			// 检测是否超额

			// 分段付款总金额
			BigDecimal total_out = suProPay.getTotal_out() == null ? BigDecimal.ZERO
					: suProPay.getTotal_out();
			// 把当前金额添加到自己的付款里面中，判断是否超额
			// 明细累加金额
			BigDecimal dtltotal = BigDecimal.ZERO;

			// Sums total_line over the rows already stored in the database for this payment.
			String dtlsql = "select * from bms_pay_dtl_con where payid=:docid";
			EOTMap params = new EOTMap();
			params.put("docid", docid);
			List<Map> dlist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_SQL, dtlsql, params, null);
			if (dlist != null && dlist.size() > 0) {
				for (int i = 0; i < dlist.size(); i++) {
					EOTMap temp = (EOTMap) dlist.get(i);
					BigDecimal dtotal_line = temp.getBigDecimal("total_line");
					dtltotal = dtltotal.add(dtotal_line);
				}
			}
			BigDecimal atotal = dtltotal.add(midtotal);
			if (DoubleArith.compareTo(total_out, atotal) < 0) {
				// 累计金额超出付款单金额
				showMessage("警告", "已超付款单金额，你不能再次勾兑！");
				return;// 退出
			}		
			
			SarecCon sarecCon = new SarecCon();
			sarecCon.setCondtlid(bendSu.getSucondtlid());
			sarecCon.setPayid(docid);
			sarecCon.setUsestatus(0L);

			sarecCon.setSigndate(bendSu.getSigndate());
			sarecCon.setGoodsid(bendSu.getGoodsid());
			sarecCon.setGoodsqty(qty);
			// The unit price is copied as given, while the quantity above was computed with a null
			// price treated as zero.
			sarecCon.setUnitprice(bendSu.getUnitprice());
			sarecCon.setTotal_line(bendSu.getThistotal());
			sarecCon.setModdate(getServerSysdate());

			sarecCon.setGoods(goods);
			getDataStore().add(sarecCon);

			// The row goes into the data store first, and handleNewObject then receives the same
			// instance.
			handleNewObject(sarecCon);
		}
	}
	@Override
    public boolean canModify()
    {
        // Editing is allowed only when usestatus equals USESTATUS_INITIAL and isWfEditable accepts
        // the row. A null status blocks it.
        SarecCon sarecCon = (SarecCon)getSelectData();
        Long usestatus = sarecCon.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(sarecCon))
		{
			return true;
		}
        return false;
    }
    @Override
    public boolean canDelete()
    {
        // Uses the same rule as canModify.
        SarecCon sarecCon = (SarecCon)getSelectData();
        Long usestatus = sarecCon.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && this.isWfEditable(sarecCon))
		{
			return true;
		}
        return false;
    }

	/**
	 * 动态增加条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// 获取当前用户单位
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// 取得当前的参数列表
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery.createHighQuery("entryid", entryid);
		return list;

	}
	
	public boolean isMybatisQuery(){
	    return true;
	}
	
    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The New, Save and Query commands are added to the hidden set before the base class
        // returns it.
        addUnVisibleCommand(getNewFormObjectCommandId());// 新增
        addUnVisibleCommand(getSaveCommandId());// 保存
        addUnVisibleCommand(getQueryCommandId());// 查询
        return super.getUnVisibleCommand();
    }

	public String getParentRelateName() throws Exception {
		// Ties the detail rows to the parent through payid, the same column blendSuConDtl fills
		// from the selected payment.
		return "payid";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// Uses a blank SarecCon and the same model id "sarecCon" that SarecConView uses.
		return new SarecConForm(new SarecCon(), "sarecCon");
	}
}
