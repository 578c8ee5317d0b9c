/*
 * Table form for SuBusiacc records that limits every query to the logged-in user's entry, fills
 * new rows with an initial status and that entry, and adds its own commands to those of the base
 * table. Command ids reach doExecuteCommand, which sends them to private handlers. Most handlers
 * first refuse to act while any listed or selected row is unsaved. They then either send the
 * command and the chosen rows to the server, or run a client-side query and show a dialog. After a
 * successful server command the table queries again through doQuery, which adds the entry filter
 * before handing off to the base class.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.BusiaccPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.subusiacc.domain.ExecuteWay;
import com.meldavan.scm.su.base.subusiacc.domain.QueryqtyOnRoute;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SuBusiaccTableForm extends EOTTableForm implements ApplicationListener {
	public SuBusiaccTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuBusiaccTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering may use every displayed column, because the column property names are returned
	 * unchanged.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore parent = new EOTDataStore();
		EOTTableForm childTableForm = null;

		return childTableForm;
	}

	@Override
	public EOTEntity beforeNew() {
		SuBusiacc object = new SuBusiacc();

		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		object.setEntry(ErpClientUserManager.getEntry());
		object.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return object;
	}

	public EOTForm getPropertyForm() {
		return new SuBusiaccForm(new SuBusiacc(), "suBusiacc");
	}

	@Override
	protected void registerCommands() {
		// Each id added here before the inherited commands is matched by name in doExecuteCommand.
		addCommand("genRecord");
		addCommand("genBusiStqtyGoods");
		addCommand("autoGenUpDownLimit");
		addCommand("querygoodsqtyonroute");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Custom ids are handled first, but super.doExecuteCommand still runs afterwards for every
		// id, including these, so the base class also receives each of them.
		if ("genBusiStqtyGoods".equals(commandId)) {
			genBusiStqtyGoods(commandId);
		} else if ("autoGenUpDownLimit".equals(commandId)) {
			autoGenUpDownLimit(commandId);
		} else if ("querygoodsqtyonroute".equals(commandId)) {
			querygoodsqtyonroute(commandId);
		} else if ("autoAlarmofSubusi".equals(commandId)) {
			autoAlarmofSubusi(commandId);
		} else if ("genRecord".equals(commandId)) {
			genRecord(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void genRecord(String commandId) {
		// Every row in the table, not only the selection, must already be saved. A single unsaved
		// row shows the save-first prompt and stops before anything is sent. On success only the
		// command id goes to the server.
		List<SuBusiacc> list = this.getFinalEventList();
		for (SuBusiacc record : list) {
			int dbStatus = record.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("", "请先保存！");
				return;
			}
		}
		this.sendToServer(commandId);
	}

	private void autoAlarmofSubusi(String commandId) {
		// An empty selection returns silently, and an unsaved selected row aborts with the
		// save-first prompt. The selection is then read again and sent with the command.
		List<SuBusiacc> records = this.getSelectDataList();
		if (records == null || records.size() < 1) {
			return;
		} else {
			for (SuBusiacc record : records) {
				int dbStatus = record.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
		}

		List<SuBusiacc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择单据进行库存下限报警");
			return;
		}

		this.sendToServer(commandId, selectlist);
	}

	private void querygoodsqtyonroute(String commandId) {
		// Requires every table row to be saved and exactly one row to be selected. No selection
		// and several selections each get their own prompt.
		List<SuBusiacc> records = this.getFinalEventList();
		if (records == null || records.size() < 1) {
			return;
		} else {
			for (SuBusiacc record : records) {
				int dbStatus = record.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
		}

		List<SuBusiacc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择单据进行在途库存查询");
			return;
		} else if (selectlist.size() > 1) {
			showMessage("提示", "请选择一条单据进行在途库存查询 ");
			return;
		}

		SuBusiacc subusi = selectlist.get(0);

		Goods g = subusi.getGoods();

		Long goodsid = g.getGoodsid();
		BigDecimal conqty = BigDecimal.ZERO;
		StringBuilder sb = new StringBuilder();
		// Sums goodsqty over detail lines joined to their documents for this row's entry and
		// goods, keeping use statuses 1 to 3 and lines whose accqty is null or zero. nvl makes the
		// sum 0 when no line matches.
		sb.append("select nvl(sum(dtl.goodsqty),0) qty ");
		sb.append(" from bms_su_con_dtl dtl ,bms_su_con_doc doc");
		sb.append(" where doc.suconid=dtl.suconid");
		sb.append(" and doc.entryid=").append(subusi.getEntryid());
		sb.append(" and dtl.usestatus in (1, 2, 3)");
		sb.append(" and nvl(dtl.accqty,0)=0");
		sb.append(" and dtl.goodsid=").append(goodsid);

		List<Map> onwayqtyList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sb.toString(), null, null);

		// Only the first result row is read. Its qty column is parsed through toString into a
		// BigDecimal, so conqty stays zero only when no row comes back. For example, two matching
		// lines of 10 and 5 give qty 15, which is shown as the waiting quantity.
		if (onwayqtyList != null && onwayqtyList.size() > 0) {
			Map m = onwayqtyList.get(0);

			BigDecimal onwayqty = new BigDecimal(m.get("qty").toString());
			conqty = onwayqty;
		}

		// The dialog's own QueryqtyOnRoute is filled before showDialog, so the goods id, name,
		// opcode and summed quantity are there when it opens.
		QueryqtyOnRouteDialog dialog = new QueryqtyOnRouteDialog();
		QueryqtyOnRoute queryqtyOnRoute = dialog.getQueryqtyOnRoute();
		queryqtyOnRoute.setGoodsid(goodsid);
		queryqtyOnRoute.setGoodsname(g.getGoodsname());
		queryqtyOnRoute.setOpcode(g.getOpcode());
		queryqtyOnRoute.setWaitsconqty(conqty);
		dialog.showDialog();
		return;
	}

	private void autoGenUpDownLimit(String commandId) {

		// Uses the same guard on the selection as the alarm handler: nothing happens on an empty
		// selection, and an unsaved row stops it.
		List<SuBusiacc> records = this.getSelectDataList();
		if (records == null || records.size() < 1) {
			return;
		} else {
			for (SuBusiacc record : records) {
				int dbStatus = record.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}
		}
		List<SuBusiacc> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择单据进行库存上下限自动设置");
			return;
		}

		// The command is sent only if the dialog returns an ExecuteWay, its flag is set and
		// executeflag is non-null. Any other outcome returns without a message. executeflag
		// travels in the params map next to the selected rows.
		ExecuteWayDialog dialog = new ExecuteWayDialog();
		dialog.showDialog();
		ExecuteWay executeWay = dialog.getExecuteWay();
		if (executeWay == null) {
			return;
		}
		if (dialog.flag) {
			Long executeflag = executeWay.getExecuteflag();

			if (executeflag == null) {
				return;
			}


			Map params = new HashMap();

			params.put("executeflag", executeflag);

			this.sendToServer(commandId, params, selectlist);
		}

		return;


	}

	private void autoGenUpDownLimitoutdate(String commandId) {
		String strUpDay = null;// 上限天数
		String strDownDay = null;// 下限天数
		String strStartDate = null;
		String strEndDate = null;
		String strLowday = null;
		String strMethod = null;
		String strGoods = null;
		String busiaccid = null;
		boolean flag = false;


		strUpDay = "5";
		strDownDay = "5";
		strStartDate = "2015-11-26";
		strEndDate = "2015-11-30";
		strLowday = "5";
		strMethod = "1";
		strGoods = "1";
		busiaccid = "1050";
		flag = false;

		if (strMethod == null || strMethod.length() == 0) {
			strMethod = "1";
		}

		if (strStartDate == null || strStartDate.equals("")) {
			flag = true;
			showMessage("提示", "请输入参考开始日期！");
		} else if (strEndDate == null || strEndDate.equals("")) {
			flag = true;
			showMessage("提示", "请输入参考结束日期！");
		} else if (strUpDay == null || strUpDay.equals("") || Integer.parseInt(strUpDay) <= 0) {
			flag = true;
			showMessage("提示", "请输入上限天数，且大于零！");
		} else if (strDownDay == null || strDownDay.equals("") || Integer.parseInt(strDownDay) <= 0) {
			flag = true;
			showMessage("提示", "请输入下限天数，且大于零!");
		} else if (strLowday == null || strLowday.equals("") || Integer.parseInt(strLowday) <= 0) {
			flag = true;
			showMessage("提示", "请输入严重下限天数，且大于零!");
		} else {
			if (strMethod.length() > 1) {
				flag = true;
				showMessage("提示", "只能选择一种生成方式!");
			} else {
				if (strGoods == null || strGoods.length() == 0) {
					strGoods = "1";

					if (ObjectHelper.isNULL(this.getSelectDataList())) {
						flag = true;
						showMessage("提示", "默认按照\"针对界面选择的货品\"生成上下限，您没有选择货品记录，请确认！");
					}
				} else {
					if (strGoods.equals("1")) {
						if (ObjectHelper.isNULL(this.getSelectDataList())) {
							flag = true;
							showMessage("提示", "您没有选择货品记录，请确认！");
						}

					} else {
						if (strGoods.length() > 1) {
							flag = true;
							showMessage("提示", "只能选择一种货品信息来生成上下限！");

						} else if (strGoods.equals("2") || strGoods.equals("3")) {
							if (busiaccid == null || busiaccid.length() == 0) {
								String[] busiacc = { "1050" };
								if (busiacc[0] != null && !busiacc[0].equals("")) {
									busiaccid = busiacc[0];
								} else {
									flag = true;
									showMessage("提示", "您需要确定哪个业务库存的货品生成上下限！");
								}
							}
						}
					}
				}
			}
		}
		if (flag) {
			return;
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("strupday", strUpDay);
		reqParamMap.put("strdownday", strDownDay);
		reqParamMap.put("enddate", strEndDate);
		reqParamMap.put("startdate", strStartDate);
		reqParamMap.put("strLowday", strLowday);

		reqParamMap.put("strMethod", strMethod);
		reqParamMap.put("strGoods", strGoods);
		reqParamMap.put("busiaccid", busiaccid);

		Courier respCourier = sendToServerSilent(commandId, getSelectDataList(), reqParamMap);
		if ((respCourier.getParamMap().get("result").equals("autoGenUpDownLimitSuccess"))) {
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("自动生成上下限成功！"));
			dialog.showDialog();
			List<HighQuery> querylist = new ArrayList();
			doQuery(querylist);
		} else {
			String tips = getMessage("自动生成上下限失败！");
			String str = respCourier.getParamMap().get("message").toString();
			if (!ObjectHelper.isNULL(str)) {
				tips = getMessage(new StringBuilder("自动生成上下限失败，原因为：").append(str).toString());
			}
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), tips);
			dialog.showDialog();
		}
	}

	private void genBusiStqtyGoods(String commandId) {
		BusiaccPicker busiaccPicker = new BusiaccPicker();
		List<HighQuery> querylist = new ArrayList();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		// Blocks until the picker closes, then reads what was picked.
		busiaccPicker.showView();

		List<Busiacc> busiaccList = busiaccPicker.getReultList();
		// An empty or null pick asks for confirmation. Any answer but Yes (0) cancels. Yes sends
		// the empty list, and the prompt says the server then covers every business stock of the
		// current accounting unit.
		if ((ObjectHelper.isNULL(busiaccList))) {
			int  result = JOptionPane.showConfirmDialog(getControl(),
					"没有选择业务库存，如果继续执行，则将生成当前核算单元下的所有业务库存对应的货品，是否继续？", "提示", JOptionPane.YES_NO_OPTION);
			if (result != 0) {
				return;
			}
		}

		Courier respCourier = sendToServerSilent(commandId, busiaccList, null);
		// Success is recognised only by this exact result string in the response's param map. On
		// success the table reloads with a new, empty query list, to which doQuery adds the entry
		// filter. Any other result shows a failure dialog.
		if ((respCourier.getParamMap().get("result").equals("genBusiStqtyGoodsSuccess"))) {
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("生成业务库存货品成功！"));
			dialog.showDialog();
			List<HighQuery> qlist = new ArrayList();
			doQuery(qlist);
		} else {
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("生成业务库存货品失败！"));
			dialog.showDialog();
		}
	}

	@Override
	public void doQuery(List<HighQuery> querylist) {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// A null or negative entry id shows a warning and adds the sql_wheres condition 1>2, which
		// matches no row, so the table loads empty instead of showing other entries. Otherwise the
		// query is narrowed to entry.entryid equal to the user's entry. The caller's list is
		// changed in place before super.doQuery runs.
		if (entryid == null || entryid < 0) {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

		}

		super.doQuery(querylist);
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds two conditions to the base class's extra wheres: entry.entryid equal to the current
		// user's entry, and entryGoods.suuesstatus equal to 1. Only rows meeting both are listed.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		HighQuery query2 = new HighQuery();
		query2.setProperties("entryGoods.suuesstatus");
		query2.setValue1(1l);
		query2.setType("=");
		query2.setSelect(true);
		query2.setClassType(Long.class);
		querylist.add(query2);

		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(SuBusiaccTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	// autocount 为 0 的记录显示为红色
	public Color getForeground(int row) {
		// Row indexes at or beyond the size of the final event list return white instead of
		// failing in get. A null autocount falls through to black, like any non-zero count. For
		// example, autocount 0L gives red and 3L gives black.
		EventList eventList = this.getFinalEventList();
		if (row >= eventList.size()) {
			return Color.white;
		}
		SuBusiacc theRow = (SuBusiacc) eventList.get(row);

		if (theRow.getAutocount() != null && theRow.getAutocount().equals(0l)) {
			return Color.red;
		} else {
			return Color.black;
		}
	}

}
