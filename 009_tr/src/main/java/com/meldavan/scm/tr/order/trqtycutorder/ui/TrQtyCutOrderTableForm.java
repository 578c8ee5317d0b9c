/*
 * Drives the stock-count order list. It registers five extra commands and hides the standard new
 * and modify commands. doExecuteCommand routes each command id to a handler that checks the
 * selected orders and their judgeflag, oflsflag or inputmethod, then sends them to the server
 * under the same command name. Generating an order goes through a dialog and, on success,
 * re-queries the list by the returned cutid. Two detail table forms share one data store as
 * children of this form, and the isDefRealCutQty role parameter registered here is read back when
 * real quantities are entered.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class TrQtyCutOrderTableForm extends EOTTableForm implements ApplicationListener
{
	public TrQtyCutOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public TrQtyCutOrderTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	/**
	 * 返回需要过滤的列
	 */
	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		// Both child forms are built on this one data store, so they share it. Only the second,
		// the order-detail form, is returned; the real-count form is attached only through
		// addChildForm.
		EOTDataStore dataStore = new EOTDataStore();

		RealQtyCutTableForm dtlTableForm = new RealQtyCutTableForm(dataStore, "realQtyCut");
		dtlTableForm.setPropertyForm(new RealQtyCutForm(new RealQtyCut(), "realQtyCut"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);

		TrQtyCutOrderDtlTableForm dtlTableForm2 = new TrQtyCutOrderDtlTableForm(dataStore, "trQtyCutOrderDtl");
		dtlTableForm2.setPropertyForm(new TrQtyCutOrderDtlForm(new TrQtyCutOrderDtl(), "trQtyCutOrderDtl"));
		dtlTableForm2.setParentForm(this);
		this.addChildForm(dtlTableForm2);

		return dtlTableForm2;
	}

	/*
	 * 功能:设置新增、修改按钮不显示
	 */
	@Override
	protected Vector<String> getUnVisibleCommand()
	{
		// Hides the standard new and modify buttons by adding their ids to the hidden set before
		// delegating to the base class.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());

		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands()
	{
		// These ids must match the strings tested in doExecuteCommand, and each handler reuses the
		// same name as its server command.
		addCommand("genQtyCut");
		addCommand("inputRealCutQty");
		addCommand("qtyCutPosting");
		addCommand("backQtyCutPosting");
		addCommand("genProfitAndLoss");

		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
		if ("genQtyCut".equals(commandId))
		{
			genQtyCut();
		}
		else if ("inputRealCutQty".equals(commandId))
		{
			inputRealCutQty();
		}
		else if ("qtyCutPosting".equals(commandId))
		{
			qtyCutPosting();
		}
		else if ("backQtyCutPosting".equals(commandId))
		{
			backQtyCutPosting();
		}
		else if ("genProfitAndLoss".equals(commandId))
		{
			genProfitAndLoss();
		}

		// Runs for every id, including the five handled above. The base class therefore still sees
		// a custom command after its handler returns, even when the handler stopped early on a
		// failed check.
		super.doExecuteCommand(commandId);
	}

	/**
	 * 生成损溢表
	 */
	private void genProfitAndLoss()
	{
		List<TrQtyCutOrder> docList = getSelectDataList();

		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请选择您要操作的总单！");
			return;
		}
		else if (docList.size() > 1)
		{
			showMessage("提示", "该操作每次只能选择一条总单！");
			return;
		}

		TrQtyCutOrder trQtyCutOrder = docList.get(0);

		// A missing flag counts as 0, so the order must have judgeflag exactly 1. For example,
		// null or 0 stops here with the not-posted message.
		Long judgeflag = trQtyCutOrder.getJudgeflag() == null ? 0L : trQtyCutOrder.getJudgeflag();

		Long oflsflag = trQtyCutOrder.getOflsflag() == null ? 0L : trQtyCutOrder.getOflsflag();

		if (!judgeflag.equals(1L))
		{
			showMessage("提示", "只有过账的单据才能生成损溢表！");
			return;
		}
		else if (oflsflag.equals(1L))
		{
			showMessage("提示", "已经生成损溢的单据不能重复生成！");
			return;
		}

		sendToServer("genProfitAndLoss", docList);
	}

	/**
	 * 反向实盘过账
	 */
	private void backQtyCutPosting()
	{
		List<TrQtyCutOrder> docList = getSelectDataList();

		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请选择您要操作的总单！");
			return;
		}

		// Unlike profit-and-loss and real-count entry, posting and its reversal accept any number
		// of selected orders and check no flags on this side.
		sendToServer("backQtyCutPosting", docList);
	}

	/**
	 * 实盘过账
	 */
	private void qtyCutPosting()
	{
		List<TrQtyCutOrder> docList = getSelectDataList();

		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请选择您要操作的总单！");
			return;
		}

		sendToServer("qtyCutPosting", docList);
	}

	/**
	 * 实盘录入
	 */
	private void inputRealCutQty()
	{
		List<TrQtyCutOrder> docList = getSelectDataList();

		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请选择您要操作的总单！");
			return;
		}
		else if (docList.size() > 1)
		{
			showMessage("提示", "该操作每次只能选择一条总单！");
			return;
		}

		TrQtyCutOrder trQtyCutOrder = docList.get(0);

		Long judgeflag = trQtyCutOrder.getJudgeflag() == null ? 0L : trQtyCutOrder.getJudgeflag();

		if (judgeflag.equals(1L))
		{
			showMessage("提示", "您所选的单据已过账，不能进行实盘录入操作！");
			return;
		}

		Long inputmethod = trQtyCutOrder.getInputmethod() == null ? 0L : trQtyCutOrder.getInputmethod();

		// Only inputmethod 2 qualifies. New orders from beforeNew default to 1, so that field must
		// be changed before this command accepts them.
		if (!inputmethod.equals(2L))
		{
			showMessage("提示", "所选盘点表的实盘录入方式不是“盘点表转入”，不能执行该操作！");
			return;
		}

		String isDefRealCutQty = getRoleOpParams("isDefRealCutQty");

		// An unset role parameter becomes "0", so the server never receives an empty
		// isDefRealCutQty.
		if (ObjectHelper.isNULL(isDefRealCutQty))
		{
			isDefRealCutQty = "0";
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("isDefRealCutQty", isDefRealCutQty);

		sendToServer("inputRealCutQty", reqParamMap, docList);
	}

	/**
	 * 生成盘点表单
	 */
	private void genQtyCut()
	{
		GenQtyCutDialog genQtyCutDialog = new GenQtyCutDialog();
		// The dialog is shown before its result is read. A null parameter ends the method without
		// any message.
		genQtyCutDialog.showDialog();

		GenQtyCutParam qtyCutParam = genQtyCutDialog.getGenQtyCutParam();

		Map reqParamMap = new HashMap();
		reqParamMap.put("qtyCutParam", qtyCutParam);

		if (ObjectHelper.isNULL(qtyCutParam))
		{
			return;
		}

		String cutno = qtyCutParam.getCutno();
		Long inputmethod = qtyCutParam.getInputmethod();
		Long storageid = qtyCutParam.getStorageid();
		Long sthouseid = qtyCutParam.getSthouseid();

		// If any of cutno, inputmethod, storageid or sthouseid is missing, the method also returns
		// silently and nothing is sent to the server.
		if (ObjectHelper.isNULL(cutno))
		{
			return;
		}
		else if (ObjectHelper.isNULL(inputmethod))
		{
			return;
		}
		else if (ObjectHelper.isNULL(storageid))
		{
			return;
		}
		else if (ObjectHelper.isNULL(sthouseid))
		{
			return;
		}

		Courier respCourier = sendToServerSilent("genQtyCut", reqParamMap);

		// Only the result value "genQtyCutSuccess" counts as success. Any other value, including
		// none, takes the failure branch.
		if ("genQtyCutSuccess".equals(respCourier.getParamMap().get("result")))
		{
			MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"),
					this.getMessage("生成盘点表成功！"));
			dialog.showDialog();

			Object obj = respCourier.getParamMap().get("retEntity");

			if (!ObjectHelper.isNULL(obj))
			{
				TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) obj;

				// Reloads the list with a single equality filter on cutid, so the table shows the
				// newly generated order.
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("cutid");
				query.setValue1(trQtyCutOrder.getCutid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);

				doQuery(querylist);
			}
		}
		else
		{
			String tips = this.getMessage("生成盘点表失败！");
			Object message = respCourier.getParamMap().get("message");
			// The reason is appended only when the server returned a non-empty message; otherwise
			// the generic failure text is shown.
			String str = message == null ? null : message.toString();
			if (!ObjectHelper.isNULL(str))
			{
				tips = this.getMessage("生成盘点表失败，原因为：" + str);
			}
			MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"), tips);
			dialog.showDialog();
		}
	}

	public EOTEntity beforeNew()
	{
		TrQtyCutOrder trQtyCutOrder = new TrQtyCutOrder();

		// A new order starts with initial use status, new record status, the current employee as
		// input person, the server's date as count date, inputmethod 1 and cuttype 0.
		trQtyCutOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trQtyCutOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		trQtyCutOrder.setInputMan(ErpClientUserManager.getEmployee());
		trQtyCutOrder.setCutdate(EOTServerHelper.getServerSysDate());
		trQtyCutOrder.setInputmethod(1L);
		trQtyCutOrder.setCuttype(0L);

		return trQtyCutOrder;
	}

	/**
	 * Returns a fresh edit form over an empty order on every call, under the same model id the
	 * view uses.
	 */
	public EOTForm getPropertyForm()
	{
		return new TrQtyCutOrderForm(new TrQtyCutOrder(), "trQtyCutOrder");
	}

	/**
	 * 注册角色配置参数
	 */
	@Override
	public void registRoleOpParams()
	{
		// 是否默认显示实盘数量：0-否；1-是
		addRoleOpParam(new EOTRoleOpParam("isDefRealCutQty", "", "", "是否默认显示实盘数量：0-否；1-是"));

		super.registRoleOpParams();
	}

	private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderTableForm.class);

	public boolean isMybatisQuery()
	{
		return true;
	}
}
